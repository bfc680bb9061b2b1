/*
 * Renders each order, which may be null, as an item_order_list row showing its number, product
 * name, ¥-prefixed amount and status description. The numeric status decides whether the pay row
 * is visible and how the status badge is coloured.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.OrderListBean
import com.flyco.roundview.RoundLinearLayout

class OrderListAdapter :
    BaseQuickAdapter<OrderListBean.Data.Info?, BaseViewHolder>(R.layout.item_order_list) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean.Data.Info?) {
        // The badge's background is set through this layout's delegate on every bind, because rows
        // are recycled.
        val orderLayout = holder.getView<RoundLinearLayout>(R.id.ll_order_state)


        // setGone with false shows the pay row, so only status 0 offers payment. Other statuses or
        // a null item hide the pay row and use the same styling as status 1.
        when (item?.status) {
            0 -> {
                holder.setGone(R.id.ll_pay, false)
                // Status 0 inverts the badge colours: a primary-colour background with
                // bg_image_holder2 text, where the other statuses use a bg_image_holder2
                // background.
                orderLayout.delegate.backgroundColor =
                    context.resources.getColor(R.color.colorPrimary)
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.bg_image_holder2))
            }

            1 -> {
                holder.setGone(R.id.ll_pay, true)
                orderLayout.delegate.backgroundColor =
                    context.resources.getColor(R.color.bg_image_holder2)
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.common_text_blue))
            }

            2 -> {
                holder.setGone(R.id.ll_pay, true)
                orderLayout.delegate.backgroundColor =
                    context.resources.getColor(R.color.bg_image_holder2)
                // Status 2 differs from status 1 only in its green text.
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.colorGreen))
            }

            else -> {
                holder.setGone(R.id.ll_pay, true)
                orderLayout.delegate.backgroundColor =
                    context.resources.getColor(R.color.bg_image_holder2)
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.common_text_blue))
            }
        }

        holder.setText(R.id.tv_order_code, "订单编号：${item?.orderId}")
        holder.setText(R.id.tv_order_type, item?.productName)
        holder.setText(R.id.tv_order_fee, "¥${item?.amount}")
        // The shown text comes from statusDesc, which is separate from the numeric status that
        // chose the colours above.
        holder.setText(R.id.tv_state, item?.statusDesc)

    }

}
