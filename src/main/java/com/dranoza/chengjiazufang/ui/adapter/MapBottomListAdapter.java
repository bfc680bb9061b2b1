/*
 * Binds HousingBean listings in the bottom list of the map screen, showing name, area, location,
 * price and a cover image. Area and price are optional: a missing area hides its text and divider,
 * and a missing price hides the whole price row.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.data.bean.HousingBean;

import java.util.List;

public class MapBottomListAdapter extends BaseQuickAdapter<HousingBean, BaseViewHolder> {

    private Context mContext;

    public MapBottomListAdapter(Context mContext, List<HousingBean> data) {
        super(R.layout.item_map_bottom_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, HousingBean item) {
        holder.setText(R.id.tv_name, item.getProperty());
        if (item.getBuildingSpace() != null) {
            holder.setText(R.id.tv_space, item.getBuildingSpace() + " ㎡");
            holder.setGone(R.id.tv_space, false);
            holder.setGone(R.id.tv_space_line, false);
        } else {
            holder.setGone(R.id.tv_space, true);
            holder.setGone(R.id.tv_space_line, true);
        }
        holder.setText(R.id.tv_position, item.getPosition());
        // A null price hides the whole price block instead of showing empty text; both branches
        // set visibility because rows are recycled.
        if (item.getPricingMoney() != null) {
            holder.setText(R.id.tv_price, item.getPricingMoney() + "");
            holder.setGone(R.id.ll_price, false);
        } else {
            holder.setGone(R.id.ll_price, true);
        }
        ImageView iv_house = holder.getView(R.id.iv_house);
        // Uses a different placeholder image from the home list for the same kind of data.
        Glide.with(mContext).load(item.getUrl()).placeholder(R.mipmap.bg_holder5).into(iv_house);
    }
}
