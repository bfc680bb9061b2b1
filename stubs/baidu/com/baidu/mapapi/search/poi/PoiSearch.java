// Plain stand-in for the Baidu search SDK's PoiSearch: nearby searches answered, on the main thread, from
// the stand-in's data file by distance, keyword, tag and page.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed) {
            return false;
        }
        PoiResult result = new PoiResult();
        if (option.location == null || option.keyword == null || option.pageCapacity <= 0 || option.pageNum < 0) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
        } else {
            List<PoiInfo> all = SearchData.nearby(option.location, option.radius, option.keyword, option.tag, option.scope == 2);
            int from = option.pageNum * option.pageCapacity;
            if (from >= all.size()) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            } else {
                result.allPoi = new ArrayList<>(all.subList(from, Math.min(all.size(), from + option.pageCapacity)));
            }
        }
        // The whole search and paging run at once inside this call, from local data, and only the
        // delivery to the listener waits for the main thread; the SDK searches over the network
        // instead.
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
