/*
 * Shows each string as an image that Glide loads into iv_image of an item_claimant_details row,
 * with bg_holder5 shown until loading finishes.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R

class ImageAndVideoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_claimant_details) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).placeholder(R.mipmap.bg_holder5)
            .into(holder.getView<ImageView>(R.id.iv_image))
    }
}
