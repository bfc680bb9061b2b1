/*
 * Binds each claimant record to an item_claimant_list row, showing its creation time and status
 * name, with the status text green when status is the string "2" and the primary colour otherwise.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.ClamantLisBean

class ClaimantListAdapter :
    BaseQuickAdapter<ClamantLisBean.Data.InfosBean, BaseViewHolder>(R.layout.item_claimant_list) {
    override fun convert(holder: BaseViewHolder, item: ClamantLisBean.Data.InfosBean) {
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_status,item.statusName)
        // Both branches set a colour, so a recycled row never keeps the previous item's colour.
        if(item.status=="2"){
            holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.colorGreen))
        }else{
            holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.colorPrimary))
        }
    }
}
