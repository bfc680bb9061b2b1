package com.dranoza.chengjiazufang.utils

import android.view.WindowManager
import me.hgj.mvvmhelper.base.appContext

object WindowDispaly {
    /** The display's full height in px, system bars included. */
    @JvmStatic
    fun getRealHeight(): Int {
        val wm = appContext.getSystemService(WindowManager::class.java)
        return wm.maximumWindowMetrics.bounds.height()
    }
}
