/*
 * Binds each DiamondBean on the home page to a grid cell with its title and an icon that Glide
 * loads from the bean's icon URL.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.data.bean.DiamondBean;

import java.util.List;

/**
 * 首页钻展
 */
public class HomediamondAdapter extends BaseQuickAdapter<DiamondBean, BaseViewHolder> {


    private Context mContext;
    public HomediamondAdapter(Context mContext, List<DiamondBean> data) {
        super(R.layout.item_diamond, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiamondBean item) {
        helper.setText(R.id.tv_diamond_name,item.getTitle());
        ImageView iv_diamond_ivimg = helper.getView(R.id.iv_diamond);
        // No placeholder is set, so a recycled cell may briefly show the previous icon until the
        // new one loads.
        Glide.with(mContext).load(item.getIcon()).into(iv_diamond_ivimg);

    }
}
