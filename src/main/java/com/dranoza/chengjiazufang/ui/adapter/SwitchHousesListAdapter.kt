/*
 * Binds LandlordHouseBean rows from item_switch_houses, showing the property name and the
 * icon_select or icon_unselect drawable by isSelcet. Both branches set the icon, so recycled rows
 * show the current item's state, and LoadMoreModule provides the library's paging.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean

class SwitchHousesListAdapter :
    BaseQuickAdapter<LandlordHouseBean, BaseViewHolder>(R.layout.item_switch_houses), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LandlordHouseBean) {
        holder.setText(R.id.tv_house_name,item.property)
        if (item.isSelcet){
            holder.setImageResource(R.id.iv_select,R.drawable.icon_select)
        }else{
            holder.setImageResource(R.id.iv_select,R.drawable.icon_unselect)
        }
    }
}
