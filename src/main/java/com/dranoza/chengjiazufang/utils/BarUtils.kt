package com.dranoza.chengjiazufang.utils

import android.app.Activity
import android.content.Context
import android.view.WindowInsets

object BarUtils {
    /** Whether the activity's window shows a navigation bar now. */
    @JvmStatic
    fun isShowNavBar(context: Context): Boolean {
        val insets = (context as? Activity)?.window?.decorView?.rootWindowInsets ?: return false
        return insets.isVisible(WindowInsets.Type.navigationBars())
    }
}
