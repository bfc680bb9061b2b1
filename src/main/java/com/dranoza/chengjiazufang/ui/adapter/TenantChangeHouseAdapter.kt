/*
 * Binds SiftRoomBean rows with the same item_switch_houses layout used for house switching,
 * showing roomName and choosing icon_select or icon_unselect from isSelected. LoadMoreModule
 * enables the library's load-more paging for this list.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean

class TenantChangeHouseAdapter :
    BaseQuickAdapter<SiftRoomBean, BaseViewHolder>(R.layout.item_switch_houses), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SiftRoomBean) {
        holder.setText(R.id.tv_house_name,item.roomName)
        if (item.isSelected){
            holder.setImageResource(R.id.iv_select,R.drawable.icon_select)
        }else{
            holder.setImageResource(R.id.iv_select,R.drawable.icon_unselect)
        }
    }
}
