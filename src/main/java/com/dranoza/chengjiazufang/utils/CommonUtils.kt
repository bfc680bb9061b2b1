package com.dranoza.chengjiazufang.utils

import android.view.View

object CommonUtils {
    /** Measures the view at its wanted size, so its measured width and height can be read. */
    @JvmStatic
    fun measureWidthAndHeight(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
    }
}
