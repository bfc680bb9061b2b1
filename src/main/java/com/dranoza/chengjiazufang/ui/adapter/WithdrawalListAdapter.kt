/*
 * Renders one withdrawal history record per row. Title, creation time, amount, pay method and
 * status text are set unconditionally. Then withdrawStatus decides whether the status text or the
 * ll2 row is visible, and sets the status colour. LoadMoreModule lets further pages be appended.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.baidu.mshield.x0.EngineImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.WithdrawalListBean

/**
 * 提现列表适配器
 */
class WithdrawalListAdapter :
    BaseQuickAdapter<WithdrawalListBean.DataDTO.WithdrawHistoryListDTO, BaseViewHolder>(R.layout.item_withdrawal_ist),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WithdrawalListBean.DataDTO.WithdrawHistoryListDTO) {
        holder.setText(R.id.tv_title, item.withdrawHeaderTitle)
        holder.setText(R.id.tv_date, item.createTime)
        holder.setText(R.id.tv_amount, "金额：${item.realMoney}")
        holder.setText(R.id.tv_pay_type, "支付方式：${item.withdrawPayWayTypeTitle}")
        holder.setText(R.id.tv_status1, item.withdrawStatusTitle)
        holder.setText(R.id.tv_status2, item.withdrawStatusTitle)
        // The reason text is always filled in, even for rows where ll2 stays hidden.
        holder.setText(R.id.tv_reason, "拒绝原因：${item.withdrawalErrorReason}")
        // status 3 shows the rejection reason row instead of the status text
        if (item.withdrawStatus == 1) {
            // Statuses 1 and 2 both show tv_status1 and hide ll2, differing only in colour:
            // colorPrimary1 for 1, colorPrimary for 2.
            holder.setGone(R.id.tv_status1, false)
            holder.setGone(R.id.ll2, true)
            holder.setTextColor(
                R.id.tv_status1,
                EngineImpl.mContext.resources.getColor(R.color.colorPrimary1)
            )
        } else if (item.withdrawStatus == 2) {
            holder.setGone(R.id.tv_status1, false)
            holder.setGone(R.id.ll2, true)
            holder.setTextColor(
                R.id.tv_status1,
                EngineImpl.mContext.resources.getColor(R.color.colorPrimary)
            )
        } else if (item.withdrawStatus == 3) {
            holder.setGone(R.id.tv_status1, true)
            holder.setGone(R.id.ll2, false)
            holder.setTextColor(
                R.id.tv_status1,
                EngineImpl.mContext.resources.getColor(R.color.colorPrimary)
            )
        }
    }


}
