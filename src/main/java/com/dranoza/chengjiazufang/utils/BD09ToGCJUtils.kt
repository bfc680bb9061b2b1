/*
 * Converts Baidu BD-09 points by taking off a fixed offset and small position-dependent
 * corrections in polar form.
 */
package com.dranoza.chengjiazufang.utils

import com.baidu.mapapi.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Baidu (BD-09) coordinates to the GCJ-02 ones other map apps use.
 */
object BD09ToGCJUtils {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * Shifts the point by fixed offsets, then shrinks the radius and turns the angle slightly
     * before rebuilding the point, with sin giving the latitude and cos the longitude.
     */
    fun BD2GCJ(bd: LatLng): LatLng {
        val x = bd.longitude - 0.0065
        val y = bd.latitude - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return LatLng(z * sin(theta), z * cos(theta))
    }
}
