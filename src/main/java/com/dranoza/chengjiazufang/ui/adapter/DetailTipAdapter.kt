/*
 * Binds each tip element to an item_detail_tip row: its title and content as text, and its picture
 * loaded by Glide into iv_icon.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.ListElement

class DetailTipAdapter : BaseQuickAdapter<ListElement, BaseViewHolder>(R.layout.item_detail_tip) {
    override fun convert(holder: BaseViewHolder, item: ListElement) {
        holder.setText(R.id.tv_title, item?.title)
        holder.setText(R.id.tv_content, item?.content)
        Glide.with(context).load(item?.picture).into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
