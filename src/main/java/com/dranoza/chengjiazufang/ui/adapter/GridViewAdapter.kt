package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R

/**
 * Supplies a list of Int items to rows inflated from item_repair_pic.
 */
class GridViewAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_repair_pic){
    override fun convert(holder: BaseViewHolder, item: Int) {

    }
}
