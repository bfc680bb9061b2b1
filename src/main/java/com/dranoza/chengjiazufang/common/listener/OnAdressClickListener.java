package com.dranoza.chengjiazufang.common.listener;

import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * A suggested address chosen at a position of a list.
 */
public interface OnAdressClickListener {
    void onAdressClick(int position, SuggestionResult.SuggestionInfo adressInfo);
}
