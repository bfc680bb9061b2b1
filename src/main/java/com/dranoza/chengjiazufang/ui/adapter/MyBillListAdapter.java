/*
 * Binds each BillBean into a bill row in two stages. The first stage fills the shared fields and
 * uses payStatus to decide whether the select icon, top-right badge and paid label show. The
 * second stage is keyed on billType, which is set through setType, and it retitles labels and
 * shows or hides row groups. Types 2 and 3 overwrite some values and visibilities from the first
 * stage, so the order of the stages matters. convert reads billType on every bind, so call setType
 * before the list binds.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.data.bean.BillBean;

import java.util.List;

public class MyBillListAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Set by setType and 0 until then. With 0, or any value other than 1 to 3, only the shared
     * first stage runs.
     */
    private int billType;

    public MyBillListAdapter(Context mContext, List<BillBean> data) {
        super(R.layout.item_bill_list, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder holder, BillBean bean) {
        // Each image and visibility is set in both branches because bound rows are reused and
        // would otherwise keep an earlier bill's state.
        if (bean.isSelected()) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_select);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_unselect);
        }
        holder.setText(R.id.tv_bill_title, bean.getBillName());
        holder.setText(R.id.tv_payment_time, bean.getCollectionDate());
        holder.setText(R.id.tv_payment_money, "¥" + bean.getPayMoney());
        holder.setText(R.id.tv_deposit, "¥" + bean.getDeductEarnest());
        holder.setText(R.id.tv_other_expenses, "¥" + bean.getOtherCost());
        holder.setText(R.id.tv_service, "¥" + bean.getServiceMoney());
        holder.setText(R.id.tv_effective_date, bean.getStartValidDate() + "-" + bean.getEndValidDate());
        holder.setText(R.id.tv_amount, "¥" + bean.getTotalMoney());
        holder.setText(R.id.tv_paid, "[已付完： " + bean.getRealPayDate() + "]");
        // payStatus 3 shows the top-right badge and paid label and hides the select icon, and any
        // other status does the reverse. Type 2 repeats this check against status 2 and replaces
        // the result.
        if (bean.getPayStatus() == 3) {
            holder.setGone(R.id.iv_top_right, false);
            holder.setGone(R.id.iv_select, true);
            holder.setGone(R.id.tv_paid, false);
        } else {
            holder.setGone(R.id.iv_top_right, true);
            holder.setGone(R.id.iv_select, false);
            holder.setGone(R.id.tv_paid, true);
        }

        if (billType == 1) {
            holder.setText(R.id.tv_payment_time_title, "应缴纳时间：");
            // Deposit bills hide the other-cost row and the late-fee value. The late-fee title
            // then shows the other-cost description, or an empty string when that is null or
            // empty.
            if (bean.getIsDeposit() == 1) {
                holder.setText(R.id.tv_payment_money_title, "应缴纳押金：");
                holder.setGone(R.id.ll_other, true);
                holder.setGone(R.id.tv_late_fee, true);
                holder.setText(R.id.tv_late_fee_title, TextUtils.isEmpty(bean.getOtherCostDesc()) ? "" : bean.getOtherCostDesc());
            } else {
                holder.setText(R.id.tv_payment_money_title, "应缴纳租金：");
                holder.setGone(R.id.ll_other, false);
                holder.setGone(R.id.tv_late_fee, false);
                holder.setText(R.id.tv_late_fee_title, "滞纳金：");
                holder.setText(R.id.tv_late_fee, "￥" + bean.getLateFeeMoney());
            }
            holder.setText(R.id.tv_effective_date_title, "有效日期：");
            holder.setGone(R.id.ll1, false);
            holder.setGone(R.id.ll2, false);
            holder.setGone(R.id.ll3, false);
        } else if (billType == 2) {
            holder.setText(R.id.tv_payment_time_title, "应缴纳时间：");
            holder.setText(R.id.tv_effective_date_title, "有效日期：");
            // Replaces the plain collection date set in the first stage with the date plus a fixed
            // suffix.
            holder.setText(R.id.tv_payment_time, bean.getCollectionDate() + "   0 点 前");
            holder.setGone(R.id.ll1, true);
            holder.setGone(R.id.ll2, true);
            holder.setGone(R.id.ll3, true);
            if (bean.getPayStatus() == 2) {
                holder.setGone(R.id.iv_top_right, false);
                holder.setGone(R.id.iv_select, true);
                holder.setGone(R.id.tv_paid, false);
            } else {
                holder.setGone(R.id.iv_top_right, true);
                holder.setGone(R.id.iv_select, false);
                holder.setGone(R.id.tv_paid, true);
            }
        } else if (billType == 3) {
            holder.setText(R.id.tv_payment_time_title, "欠款时间：");
            holder.setText(R.id.tv_payment_money_title, "欠款金额：");
            holder.setText(R.id.tv_effective_date_title, "还款期限：");
            // Type 3 replaces the total set in the first stage with finalMoney, keeping the ¥
            // prefix.
            holder.setText(R.id.tv_amount, "¥" + bean.getFinalMoney());
            holder.setGone(R.id.ll1, false);
            holder.setGone(R.id.ll2, true);
            holder.setGone(R.id.ll3, true);
            holder.setGone(R.id.ll_other, true);
        }
    }

    public void setType(int type) {
        this.billType = type;
    }
}
