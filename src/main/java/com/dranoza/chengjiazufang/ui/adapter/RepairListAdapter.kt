/*
 * Binds each repair bill entry to a row with its times, remarks and four status descriptions, then
 * styles each status step by its numeric code. Each step maps its code to a text colour and a
 * Glide-loaded icon (icon_flow_true, icon_flow_false or icon_flow_wait). The audit, sate and urnal
 * steps also colour a view_*_state bar. Items may be null; then every value reads null and each
 * when falls to its else branch, the waiting style.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.RepairBillListBean

class RepairListAdapter :
    BaseQuickAdapter<RepairBillListBean.Data.Info?, BaseViewHolder>(R.layout.item_repair_list) {

    override fun convert(holder: BaseViewHolder, item: RepairBillListBean.Data.Info?) {
        // Each value comes through a null-safe chain, so a missing entry or status object passes
        // null instead of throwing.
        holder.setText(R.id.tv_create_time, item?.createTime)
        holder.setText(R.id.tv_service_time, item?.serviceTime)
        holder.setText(R.id.tv_desc, item?.remarks)
        holder.setText(R.id.tv_create_state, item?.createStatusVO?.desc)
        holder.setText(R.id.tv_audit_state, item?.auditStatusVO?.desc)
        holder.setText(R.id.tv_sate_state, item?.sateStatusVO?.desc)
        holder.setText(R.id.tv_urnal_state, item?.urnalStatusVO?.desc)

        // Create step: 2 is green with the true icon, 1 is the reject colour with the false icon,
        // and any other code or null is colorPrimary with the wait icon.
        when (item?.createStatusVO?.status) {
            2 -> {
                holder.setTextColor(R.id.tv_create_state, context.resources.getColor(R.color.colorGreen))
                // Every branch sets both colour and icon, so a recycled row from another bill
                // never keeps a stale state.
                Glide.with(context).load(R.mipmap.icon_flow_true).into(holder.getView(R.id.img_create_state))
            }
            1 -> {
                holder.setTextColor(R.id.tv_create_state, context.resources.getColor(R.color.text_reject_color))
                Glide.with(context).load(R.mipmap.icon_flow_false).into(holder.getView(R.id.img_create_state))
            }
            else -> {
                holder.setTextColor(R.id.tv_create_state, context.resources.getColor(R.color.colorPrimary))
                Glide.with(context).load(R.mipmap.icon_flow_wait).into(holder.getView(R.id.img_create_state))
            }
        }

        // Same codes as the create step, and view_audit_state is also coloured: green for both 1
        // and 2, colorPrimary otherwise.
        when (item?.auditStatusVO?.status) {
            2 -> {
                holder.setTextColor(R.id.tv_audit_state, context.resources.getColor(R.color.colorGreen))
                holder.setBackgroundColor(R.id.view_audit_state, context.resources.getColor(R.color.colorGreen))
                Glide.with(context).load(R.mipmap.icon_flow_true).into(holder.getView(R.id.img_audit_state))
            }
            1 -> {
                holder.setTextColor(R.id.tv_audit_state, context.resources.getColor(R.color.text_reject_color))
                holder.setBackgroundColor(R.id.view_audit_state, context.resources.getColor(R.color.colorGreen))
                Glide.with(context).load(R.mipmap.icon_flow_false).into(holder.getView(R.id.img_audit_state))
            }
            else -> {
                holder.setTextColor(R.id.tv_audit_state, context.resources.getColor(R.color.colorPrimary))
                holder.setBackgroundColor(R.id.view_audit_state, context.resources.getColor(R.color.colorPrimary))
                Glide.with(context).load(R.mipmap.icon_flow_wait).into(holder.getView(R.id.img_audit_state))
            }
        }

        // This step has only two styles: code 1 is green with the true icon, and every other code,
        // including 2 and null, shows the waiting style.
        when (item?.sateStatusVO?.status) {
            1 -> {
                holder.setTextColor(R.id.tv_sate_state, context.resources.getColor(R.color.colorGreen))
                holder.setBackgroundColor(R.id.view_sate_state, context.resources.getColor(R.color.colorGreen))
                Glide.with(context).load(R.mipmap.icon_flow_true).into(holder.getView(R.id.img_sate_state))
            }
            else -> {
                holder.setTextColor(R.id.tv_sate_state, context.resources.getColor(R.color.colorPrimary))
                holder.setBackgroundColor(R.id.view_sate_state, context.resources.getColor(R.color.colorPrimary))
                Glide.with(context).load(R.mipmap.icon_flow_wait).into(holder.getView(R.id.img_sate_state))
            }
        }

        // Codes 3 and 2 share the green true style, 1 gives reject-coloured text and the false
        // icon on a green bar, and anything else gets the waiting style.
        when (item?.urnalStatusVO?.status) {
            3 -> {
                holder.setTextColor(R.id.tv_urnal_state, context.resources.getColor(R.color.colorGreen))
                holder.setBackgroundColor(R.id.view_urnal_state, context.resources.getColor(R.color.colorGreen))
                Glide.with(context).load(R.mipmap.icon_flow_true).into(holder.getView(R.id.img_urnal_state))
            }
            2 -> {
                holder.setTextColor(R.id.tv_urnal_state, context.resources.getColor(R.color.colorGreen))
                holder.setBackgroundColor(R.id.view_urnal_state, context.resources.getColor(R.color.colorGreen))
                Glide.with(context).load(R.mipmap.icon_flow_true).into(holder.getView(R.id.img_urnal_state))
            }
            1 -> {
                holder.setTextColor(R.id.tv_urnal_state, context.resources.getColor(R.color.text_reject_color))
                holder.setBackgroundColor(R.id.view_urnal_state, context.resources.getColor(R.color.colorGreen))
                Glide.with(context).load(R.mipmap.icon_flow_false).into(holder.getView(R.id.img_urnal_state))
            }
            else -> {
                holder.setTextColor(R.id.tv_urnal_state, context.resources.getColor(R.color.colorPrimary))
                holder.setBackgroundColor(R.id.view_urnal_state, context.resources.getColor(R.color.colorPrimary))
                Glide.with(context).load(R.mipmap.icon_flow_wait).into(holder.getView(R.id.img_urnal_state))
            }
        }

    }
}
