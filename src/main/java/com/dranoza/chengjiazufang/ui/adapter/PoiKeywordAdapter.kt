/*
 * Binds each PoiKeywordBean to an item_poi_keyword row showing its keyword, styled by isSelected:
 * colorPrimary text on the select background when true, common_text_black on the unselect
 * background otherwise. Both branches set colour and background, so recycled rows never keep an
 * earlier state.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.PoiKeywordBean

class PoiKeywordAdapter :
    BaseQuickAdapter<PoiKeywordBean, BaseViewHolder>(R.layout.item_poi_keyword) {
    override fun convert(holder: BaseViewHolder, item: PoiKeywordBean) {
        holder.setText(R.id.item_tv,item.keyword)
        if (item.isSelected){
            holder.setTextColor(R.id.item_tv,context.resources.getColor(R.color.colorPrimary))
            holder.setBackgroundResource(R.id.item_view,R.drawable.shape_keyword_select_bg)
        }else{
            holder.setTextColor(R.id.item_tv,context.resources.getColor(R.color.common_text_black))
            holder.setBackgroundResource(R.id.item_view,R.drawable.shape_keyword_unselect_bg)
        }
    }
}
