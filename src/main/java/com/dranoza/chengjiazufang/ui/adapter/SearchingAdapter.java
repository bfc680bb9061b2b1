/*
 * Binds search suggestions showing area name, count and property address name, with the first
 * occurrence of the current search text colored inside the name. The search text comes from
 * setSearchingText. It must be set to a non-null value before binding, because convert uses it
 * directly.
 */
package com.dranoza.chengjiazufang.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.data.bean.SearchingBean;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SearchingAdapter extends BaseQuickAdapter<SearchingBean.DataDTO.PropertyAdrrListDTO, BaseViewHolder> {

    private Context mContext;
    private String searchText;

    public SearchingAdapter(Context mContext, List<SearchingBean.DataDTO.PropertyAdrrListDTO> data) {
        super(R.layout.item_searching_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchingBean.DataDTO.PropertyAdrrListDTO item) {
        holder.setText(R.id.tv_addr, item.getHouseAreaName());
        holder.setText(R.id.tv_count, item.getCount());
        String privacyStr = item.getPropertyAdrrName();

        // indexOf finds only the first, case-sensitive match. For the name "Green Park Road" and
        // the search "Park", index is 6 and length is 4, so characters 6 to 9 are colored.
        int index = privacyStr.indexOf(searchText);
        int length = searchText.length();
        Logger.e("privacyStr:" + index + "  " + length + "  " + searchText + "  " + privacyStr);
        SpannableString spannableString = new SpannableString(privacyStr);
        // No match gives index -1, and the name is left uncolored.
        if (index >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2A6EEB")), index, length + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.setText(R.id.tv_title, spannableString);
    }

    public void setSearchingText(String searchingText) {
        this.searchText = searchingText;
    }
}
