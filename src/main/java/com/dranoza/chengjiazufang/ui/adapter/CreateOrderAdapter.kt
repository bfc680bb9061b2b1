/*
 * Renders each purchasable product as an item_order_create card with its name and price
 * description. The item's isSelect flag drives the look: bold text, a checked icon and a 1-pixel
 * primary-colour border when selected, or plain text, an unchecked icon and no border otherwise.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.OrderAddBeforeBean
import com.flyco.roundview.RoundLinearLayout

class CreateOrderAdapter : BaseQuickAdapter<OrderAddBeforeBean.Data.Info, BaseViewHolder>(R.layout.item_order_create) {

    override fun convert(holder: BaseViewHolder, item: OrderAddBeforeBean.Data.Info) {
        // The views are fetched once so that the paint and the border delegate can be changed
        // directly below.
        val textPN = holder.getView<TextView>(R.id.tv_product_name)
        val textPD = holder.getView<TextView>(R.id.tv_price_desc)
        val roundItem = holder.getView<RoundLinearLayout>(R.id.ll_item)
        holder.setText(R.id.tv_product_name, item.productName)
        holder.setText(R.id.tv_price_desc, item.priceDesc)

        // isSelect is nullable, so only true counts as selected, and false or null take the
        // unselected style.
        if (item.isSelect == true) {
            textPN.paint.isFakeBoldText = true
            textPD.paint.isFakeBoldText = true
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select)
            roundItem.delegate.strokeColor = context.resources.getColor(R.color.colorPrimary)
            roundItem.delegate.strokeWidth = 1
        } else {
            textPN.paint.isFakeBoldText = false
            textPD.paint.isFakeBoldText = false
            // White stroke colour with width 0 removes the border and undoes the selected state on
            // recycled rows.
            holder.setImageResource(R.id.iv_select, R.drawable.icon_unselect)
            roundItem.delegate.strokeColor = context.resources.getColor(R.color.white)
            roundItem.delegate.strokeWidth = 0
        }

    }


}
