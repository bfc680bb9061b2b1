/*
 * Binds housing search results into rows showing property name, position, optional building area
 * and price, and a cover image loaded with Glide. The area and price views are shown or hidden per
 * item depending on whether the value is null. Both branches are always set, so reused rows never
 * keep an earlier item's visibility.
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

public class SeachListAdapter extends BaseQuickAdapter<HousingBean, BaseViewHolder> {

        private Context mContext;

        public SeachListAdapter(Context mContext, List<HousingBean> data) {
            super(R.layout.item_seach_list, data);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, HousingBean item) {
            holder.setText(R.id.tv_name, item.getProperty());
            if (item.getBuildingSpace() != null){
                // An area of 89.5 shows as "89.5 ㎡". The separator line is shown and hidden
                // together with the area.
                holder.setText(R.id.tv_space, item.getBuildingSpace() + " ㎡");
                holder.setGone(R.id.tv_space, false);
                holder.setGone(R.id.tv_space_line, false);
            }else{
                holder.setGone(R.id.tv_space, true);
                holder.setGone(R.id.tv_space_line, true);
            }
            holder.setText(R.id.tv_position, item.getPosition());
            if (item.getPricingMoney() != null){
                holder.setText(R.id.tv_price,item.getPricingMoney()+"");
                holder.setGone(R.id.ll_price, false);
            }else{
                // A null price hides the whole price block, not just the number.
                holder.setGone(R.id.ll_price, true);
            }

            ImageView imageView = (ImageView) holder.getView(R.id.iv_house);
            // The placeholder image shows until the image at the item's URL has loaded.
            Glide.with(mContext).load(item.getUrl()).placeholder(R.mipmap.bg_holder5).into(imageView);

        }
}
