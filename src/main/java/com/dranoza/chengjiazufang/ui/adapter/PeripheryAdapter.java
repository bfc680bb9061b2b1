/*
 * Binds Baidu Maps PoiInfo results into rows. Each row shows the name, the area and address joined
 * by " | ", and the distance from the POI detail info with an "m" suffix.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;

import java.util.List;

public class PeripheryAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public PeripheryAdapter(Context context, List<PoiInfo> data) {
        super(R.layout.item_periphery, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo bean) {
        holder.setText(R.id.tv_content, bean.name);
        holder.setText(R.id.tv_des,bean.area + " | " + bean.address);
        // getPoiDetailInfo is dereferenced directly, so every item needs detail info.
        holder.setText(R.id.tv_distance, bean.getPoiDetailInfo().getDistance() + "m");
    }
}
