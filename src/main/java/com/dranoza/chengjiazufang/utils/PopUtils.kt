package com.dranoza.chengjiazufang.utils

import android.view.View

/**
 * Touch checks of the filter popups.
 */
object PopUtils {
    /** True when the raw screen point (x, y) lies inside the view as it is shown on screen. */
    @JvmStatic
    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return x >= location[0] && x <= location[0] + view.width && y >= location[1] && y <= location[1] + view.height
    }
}
