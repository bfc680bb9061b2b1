package com.dranoza.chengjiazufang.utils

import android.widget.Toast
import me.hgj.mvvmhelper.base.appContext

/**
 * A short toast of the text, shown from the application context.
 */
object ToasterUtils {
    @JvmStatic
    fun show(text: String?) {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }
}
