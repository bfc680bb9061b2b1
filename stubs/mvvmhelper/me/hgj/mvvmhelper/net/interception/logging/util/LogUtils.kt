// Replacement for the unserved MvvmHelper library: debug logging, on when MvvmHelper.init's debug is.
package me.hgj.mvvmhelper.net.interception.logging.util

import android.util.Log
import me.hgj.mvvmhelper.base.MvvmHelper

object LogUtils {
    private const val TAG = "MvvmHelper"

    fun debugInfo(message: String) {
        if (MvvmHelper.isDebug) Log.d(TAG, message)
    }
}
