package com.dranoza.chengjiazufang.utils

import android.content.Context

object DensityUtil {
    /** dp to px at the context's density, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
