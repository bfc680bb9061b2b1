/*
 * Binds Baidu map PoiInfo results near a house, showing each place's name and its distance in
 * meters. The keyword passed at construction picks one icon for every row, so an adapter instance
 * serves a single category of results.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;

import java.util.List;

/**
 * 房屋周边
 */
public class HousePeripheryAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Fixed for the adapter's lifetime and compared with equals, so it must not be null; it
     * decides which icon every row shows.
     */
    private String poiSearchKeyword;

    public HousePeripheryAdapter(Context mContext, List<PoiInfo> data, String keyword) {
        super(R.layout.item_house_periphery, data);
        this.mContext = mContext;
        this.poiSearchKeyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_content, item.name);
        // Reads the distance from the POI detail info, so every item must carry detail info; e.g.
        // 350 shows as "350m".
        helper.setText(R.id.tv_distance, item.getPoiDetailInfo().getDistance() + "m");

        AppCompatImageView ivIcon = helper.getView(R.id.iv_icon);
        // Only the five listed keywords set an icon; with any other keyword the icon view keeps
        // whatever it showed before.
        if (poiSearchKeyword.equals("公交站")) {
            Glide.with(mContext).load(R.mipmap.icon_traffic).into(ivIcon);
        } else if (poiSearchKeyword.equals("学校")) {
            Glide.with(mContext).load(R.mipmap.icon_education).into(ivIcon);
        } else if (poiSearchKeyword.equals("医院")) {
            Glide.with(mContext).load(R.mipmap.icon_hospital).into(ivIcon);
        } else if (poiSearchKeyword.equals("购物")) {
            Glide.with(mContext).load(R.mipmap.icon_supermarket).into(ivIcon);
        } else if (poiSearchKeyword.equals("休闲")) {
            Glide.with(mContext).load(R.mipmap.icon_leisure).into(ivIcon);
        }
    }
}
