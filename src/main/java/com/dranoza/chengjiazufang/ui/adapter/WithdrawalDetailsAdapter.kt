/*
 * Shows each withdrawal detail entry as a key/value row, and LoadMoreModule lets further pages be
 * appended to the same adapter.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.WithdrawalDetailsBean

/**
 * 提现明细适配器
 */
class WithdrawalDetailsAdapter :
    BaseQuickAdapter<WithdrawalDetailsBean.DataDTO.DetailDTO, BaseViewHolder>(R.layout.item_withdrawal_details),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WithdrawalDetailsBean.DataDTO.DetailDTO) {
        // toString() lets key and value be shown whatever type the bean holds.
        holder.setText(R.id.tv_key, item.key.toString())
        holder.setText(R.id.tv_value, item.value.toString())
    }
}
