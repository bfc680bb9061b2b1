// Replacement for the unserved MvvmHelper library: the empty page; a click on it reloads.
package me.hgj.mvvmhelper.widget.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import me.hgj.mvvmhelper.loadsir.callback.Callback

class BaseEmptyCallback : Callback() {
    override fun onBuildView(context: Context): View =
        TextView(context).apply { text = "暂无数据"; gravity = Gravity.CENTER }
}
