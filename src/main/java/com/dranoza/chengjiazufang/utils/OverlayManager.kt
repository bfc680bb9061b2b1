package com.dranoza.chengjiazufang.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLngBounds

/**
 * Overlays of one kind on a map, added and removed together; subclasses give their options.
 */
abstract class OverlayManager(protected val baiduMap: BaiduMap) {
    private val overlays = ArrayList<Overlay>()

    abstract fun getOverlayOptions(): List<OverlayOptions>

    fun addToMap() {
        removeFromMap()
        overlays.addAll(baiduMap.addOverlays(getOverlayOptions()))
    }

    /** Takes this manager's overlays off the map; those a map clear() took off already stay off. */
    fun removeFromMap() {
        overlays.forEach { it.remove() }
        overlays.clear()
    }

    /** Moves the map so that all of this manager's overlays are in view. */
    fun zoomToSpan() {
        val points = overlays.flatMap {
            when (it) {
                is Marker -> listOf(it.position)
                is Polyline -> it.points
                else -> emptyList()
            }
        }
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }
}
