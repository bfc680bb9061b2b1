/*
 * Shows each string in its list as the text of one item in the item_button_search layout, with no
 * other formatting.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public SearchHistoryAdapter(Context mContext, List<String> data) {
            super(R.layout.item_button_search, data);
            this.mContext = mContext;

        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            holder.setText(R.id.textview, s);
        }
}
