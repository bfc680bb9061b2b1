/*
 * Fills an item_contract_list row for each contract, which may be null. It loads the house
 * picture, writes the address, period and number, and shows either the signed or the unsigned
 * badge. It then shows at most one of five contract-type badges chosen by contractType. Every view
 * is set on each bind, so recycled rows carry nothing over from their last item.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.Info
import com.flyco.roundview.RoundTextView

class ContractListAdapter :
    BaseQuickAdapter<Info?, BaseViewHolder>(R.layout.item_contract_list) {

    override fun convert(holder: BaseViewHolder, item: Info?) {
        // The bg_holder5 placeholder is shown while the house picture loads.
        Glide.with(context).load(item?.housePic).placeholder(R.mipmap.bg_holder5)
            .into(holder.getView<ImageView>(R.id.iv_house))
        holder.setText(R.id.tv_title, item?.propertyAdrrName)
        holder.setText(R.id.tv_cycle, "合同周期：${item?.contractPeriod}")
        holder.setText(R.id.tv_code, "合同编号：${item?.contractNo}")

        // Only isSign equal to 1 shows the signed badge. Any other value, or a null item, shows
        // the unsigned one.
        if (item?.isSign == 1) {
            holder.getView<RoundTextView>(R.id.sign_view).visibility = View.VISIBLE
            holder.getView<RoundTextView>(R.id.unsign_view).visibility = View.GONE
        } else {
            holder.getView<RoundTextView>(R.id.sign_view).visibility = View.GONE
            holder.getView<RoundTextView>(R.id.unsign_view).visibility = View.VISIBLE
        }



        // All five type badges are hidden first, and the when below then reveals at most one. For
        // example, contractType 3 shows only tv_contract_type3, while 0, 6 or null leave all five
        // hidden.
        holder.getView<RoundTextView>(R.id.tv_contract_type1).visibility = View.GONE
        holder.getView<RoundTextView>(R.id.tv_contract_type2).visibility = View.GONE
        holder.getView<RoundTextView>(R.id.tv_contract_type3).visibility = View.GONE
        holder.getView<RoundTextView>(R.id.tv_contract_type4).visibility = View.GONE
        holder.getView<RoundTextView>(R.id.tv_contract_type5).visibility = View.GONE

        when(item?.contractType){
            1->{
                holder.getView<RoundTextView>(R.id.tv_contract_type1).visibility = View.VISIBLE
            }
            2->{
                holder.getView<RoundTextView>(R.id.tv_contract_type2).visibility = View.VISIBLE
            }
            3->{
                holder.getView<RoundTextView>(R.id.tv_contract_type3).visibility = View.VISIBLE
            }
            4->{
                holder.getView<RoundTextView>(R.id.tv_contract_type4).visibility = View.VISIBLE
            }
            5->{
                holder.getView<RoundTextView>(R.id.tv_contract_type5).visibility = View.VISIBLE
            }
        }
    }
}
