/*
 * Base quick adapter whose convert does nothing, so callers subclass it, for example as anonymous
 * classes, to bind items. It can also cap how many items the list reports through getItemCount.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private boolean mIsShowOnlyCount;
    private int mCount = 1;

    public RBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {

    }

    /**
     * switch limited show item
     *
     * @param isShow is limited
     */
    public void setShowOnlyThree(boolean isShow) {
        // Turns the cap on or off with a count of 1.
        setShowOnlyCount(isShow, 1);
    }

    /**
     * 显示固定多少条
     *
     * @param isShow
     * @param count  显示个数
     */
    public void setShowOnlyCount(boolean isShow, int count) {
        mIsShowOnlyCount = isShow;
        mCount = count;
        // Rebinds the whole list so the new cap takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mIsShowOnlyCount) {
            // With the cap on, the count is the smaller of the data size and mCount. For example,
            // with a cap of 3, five items report 3 and two items report 2.
            if (super.getItemCount() > mCount) {
                return mCount;
            }
        }
        return super.getItemCount();
    }
}
