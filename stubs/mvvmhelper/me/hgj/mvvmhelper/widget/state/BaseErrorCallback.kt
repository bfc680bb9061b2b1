// Replacement for the unserved MvvmHelper library: the error page; a click on it retries.
package me.hgj.mvvmhelper.widget.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import me.hgj.mvvmhelper.loadsir.callback.Callback

class BaseErrorCallback : Callback() {
    override fun onBuildView(context: Context): View =
        TextView(context).apply { text = "加载失败，点击重试"; gravity = Gravity.CENTER }
}
