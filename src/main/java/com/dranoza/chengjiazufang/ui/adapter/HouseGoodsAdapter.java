/*
 * Binds each HousingGoodsBean, an item of house equipment, to a cell that shows only its icon;
 * Glide loads it and shows a grey color placeholder until the image is ready.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.data.bean.HousingGoodsBean;

import java.util.List;

/**
 * 房屋配置
 */

public class HouseGoodsAdapter extends BaseQuickAdapter<HousingGoodsBean, BaseViewHolder> {
    private Context mContext;

    public HouseGoodsAdapter(Context mContext, List<HousingGoodsBean> list) {
        super(R.layout.item_house_good, list);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, HousingGoodsBean item) {
        ImageView goodImg = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getIcon()).placeholder(R.color.bg_color_grey1).into(goodImg);
    }
}
