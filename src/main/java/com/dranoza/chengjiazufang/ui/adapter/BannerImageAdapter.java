/*
 * Banner adapter that shows each BannerImageBean as a full-size, center-cropped image loaded with
 * Glide. Tapping a slide rebuilds a LocalMedia list from every banner item and opens the photo
 * preview at the index of the tapped slide, so the user can page through all banner images.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.data.bean.BannerImageBean;
import com.dranoza.chengjiazufang.utils.MdUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图适配器
 */
public class BannerImageAdapter extends BannerAdapter<BannerImageBean, BannerImageAdapter.BannerViewHolder> {

    private Context mContext;

    public BannerImageAdapter(Context mContext, List<BannerImageBean> datas) {
        super(datas);
        this.mContext = mContext;
    }

    // 创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView is built in code and is the whole item view, so the holder uses it
        // directly without inflating a layout.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerImageBean data, final int position, int size) {
        // Disk caching of all variants lets banner images reload from disk when slides cycle back,
        // and the placeholder shows until the image loads.
        Glide.with(holder.itemView)
                .load(data.getImage())
                .placeholder(R.mipmap.bg_holder4)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview list is built fresh from mDatas on every tap, so it matches the
                // banner data at that moment; each media's position is its index, e.g. three
                // banners give positions 0, 1 and 2.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(mDatas.get(i).getImage());
                    media.setPosition(i);
                    selectList.add(media);
                }
                // The position passed here is the data index given to onBindView, so the preview
                // opens on the tapped image.
                MdUtils.getInstance().openPreviewPhoto(mContext, position, selectList);
            }
        });
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
