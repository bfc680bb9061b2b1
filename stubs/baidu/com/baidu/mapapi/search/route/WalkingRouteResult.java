// Plain stand-in for the Baidu search SDK's WalkingRouteResult: the answer of a walking route search.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class WalkingRouteResult extends SearchResult {
    List<WalkingRouteLine> routeLines;

    /** Null when no route was planned. */
    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
