/*
 * Lists payment options as item_payment_method rows. Each row gets a WeChat or Alipay icon and
 * title, chosen by matching payerCode, and a check mark taken from the bean's isChecked flag.
 * Implementing LoadMoreModule gives the adapter the library's load-more support.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.PayWayBean

class PaymentMethodAdapter(context: Context) :
    BaseQuickAdapter<PayWayBean, BaseViewHolder>(R.layout.item_payment_method),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PayWayBean) {
        val wxIcon = holder.getView<ImageView>(R.id.iv_payment_icon)
        // The match is by substring, and the WECHAT test runs first, so a code containing both
        // words is shown as WeChat.
        if (item.payerCode.contains("WECHAT")) {
            Glide.with(context).load(R.mipmap.icon_wx_pay).into(wxIcon)
            holder.setText(R.id.tv_payment_title, "微信支付")
        } else if (item.payerCode.contains("ALIPAY")) {
            Glide.with(context).load(R.mipmap.icon_ali_pay).into(wxIcon)
            holder.setText(R.id.tv_payment_title, "支付宝")
        }

        val claimantSelect = holder.getView<ImageView>(R.id.iv_payment_check)
        // Selection lives in the bean, so callers change isChecked and refresh the row to move the
        // check mark.
        if (item.isChecked) {
            claimantSelect.setImageResource(R.drawable.icon_select)
        } else {
            claimantSelect.setImageResource(R.drawable.icon_unselect)
        }
    }

}
