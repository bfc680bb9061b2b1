/*
 * Binds HousingBean listing rows on the home page, showing name, area, location, price and a cover
 * image loaded by Glide. A feature tag appears only for feature types 1 and 2, and the area text
 * and its separator line are hidden together when no area is given.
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

public class HomeRecommendAdapter extends BaseQuickAdapter<HousingBean, BaseViewHolder> {

    private Context mContext;

    public HomeRecommendAdapter(Context mContext, List<HousingBean> data) {
        super(R.layout.item_home_fragment, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, HousingBean item) {
        // Any feature type other than 1 or 2 hides the tag; because rows are recycled, both
        // branches must set visibility explicitly.
        if (item.getFeatureHousingType() == 1 || item.getFeatureHousingType() == 2) {
            holder.setGone(R.id.tv_house_type, false);
            // Spaces around the title pad the tag text inside its background.
            holder.setText(R.id.tv_house_type, " " + item.getFeatureHousingTitle() + " ");
        } else {
            holder.setGone(R.id.tv_house_type, true);
        }
        holder.setText(R.id.tv_name, item.getProperty());
        // The area text and its divider share one visibility rule, so a missing area never leaves
        // a stray divider; e.g. 85 shows as "85 ㎡".
        if (item.getBuildingSpace() != null) {
            holder.setText(R.id.tv_space, item.getBuildingSpace() + " ㎡");
            holder.setGone(R.id.tv_space, false);
            holder.setGone(R.id.tv_space_line, false);
        } else {
            holder.setGone(R.id.tv_space, true);
            holder.setGone(R.id.tv_space_line, true);
        }
        holder.setText(R.id.tv_position, item.getPosition());
        holder.setText(R.id.tv_price, item.getPricingMoney() + "");
        ImageView iv_house = holder.getView(R.id.iv_house);
        // The placeholder shows while the cover loads, and also when its URL cannot be loaded.
        Glide.with(mContext).load(item.getUrl()).placeholder(R.mipmap.bg_holder1).into(iv_house);
    }
}
