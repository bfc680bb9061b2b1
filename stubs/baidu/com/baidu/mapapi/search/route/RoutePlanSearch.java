// Plain stand-in for the Baidu search SDK's RoutePlanSearch: plans walking routes (straight legs between
// the two points) and answers on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (destroyed) {
            return false;
        }
        WalkingRouteResult result = new WalkingRouteResult();
        if (option.from == null || option.to == null || option.from.getLocation() == null || option.to.getLocation() == null) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
        } else {
            // The route is built on the device from the two points, with no network request,
            // unlike the Baidu SDK, whose walking search asks Baidu's route service.
            WalkingRouteLine line = new WalkingRouteLine(option.from.getLocation(), option.to.getLocation());
            if (line.getAllStep().isEmpty()) {
                result.error = SearchResult.ERRORNO.ST_EN_TOO_NEAR;
            } else {
                result.routeLines = Collections.singletonList(line);
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetWalkingRouteResult(result);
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
