/*
 * Keeps the route last passed to setData. getOverlayOptions turns that route into a single
 * polyline of width 10 that runs through every step's way points in step order.
 */
package com.dranoza.chengjiazufang.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.search.route.WalkingRouteLine

/**
 * A walking route drawn as one line through the points of its steps.
 */
class WalkingRouteOverlay(baiduMap: BaiduMap) : OverlayManager(baiduMap) {
    private var routeLine: WalkingRouteLine? = null

    fun setData(line: WalkingRouteLine) {
        routeLine = line
    }

    override fun getOverlayOptions(): List<OverlayOptions> {
        val points = routeLine?.allStep?.flatMap { it.wayPoints } ?: emptyList()
        // A polyline needs at least two points, so a missing route, missing steps or fewer than
        // two points draw nothing.
        if (points.size < 2) return emptyList()
        return listOf(PolylineOptions().points(points).width(10).color(0xFF3385FF.toInt()))
    }
}
