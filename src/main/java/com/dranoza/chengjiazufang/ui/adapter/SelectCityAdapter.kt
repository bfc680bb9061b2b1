/*
 * Binds CityBean rows showing cityName, with the check icon visible and colorPrimary text only
 * when isSelcet is true, and the icon hidden with common_text_black text otherwise. LoadMoreModule
 * adds the library's load-more paging to this list.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.CityBean

class SelectCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_select_city), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.setText(R.id.tv_city_name,item.cityName)
        if (item.isSelcet){
            holder.setGone(R.id.iv_select_city,false)
            holder.setTextColor(R.id.tv_city_name,context.resources.getColor(R.color.colorPrimary))
        }else{
            holder.setGone(R.id.iv_select_city,true)
            holder.setTextColor(R.id.tv_city_name,context.resources.getColor(R.color.common_text_black))
        }
    }
}
