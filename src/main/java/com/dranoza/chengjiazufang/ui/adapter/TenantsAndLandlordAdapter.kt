/*
 * Binds each Info to a card titled with item.head, refilling its LinearLayout on every bind with
 * one inflated key/value row per entry in item.body.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.Info

class TenantsAndLandlordAdapter :
    BaseQuickAdapter<Info?, BaseViewHolder>(R.layout.item_tenants_and_landlord) {

    override fun convert(holder: BaseViewHolder, item: Info?) {
        holder.setText(R.id.tv_title, item?.head)
        val view = holder.getView<LinearLayout>(R.id.linear)
        // Holders are reused, so rows left from an earlier item are cleared before the new ones
        // are added.
        view.removeAllViews()
        // A null item or a null body gives zero iterations and an empty list.
        for (i in 0 until (item?.body?.size ?: 0)) {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_tenants_and_landlord_list, null)
            val tvKey = inflate.findViewById<TextView>(R.id.tv_key)
            val tvValue = inflate.findViewById<TextView>(R.id.tv_value)
            tvKey.text = item?.body?.get(i)?.key
            tvValue.text = item?.body?.get(i)?.value
            view.addView(inflate)
        }
    }


}
