package com.dranoza.chengjiazufang.app.widget.callback

import com.dranoza.chengjiazufang.R
import me.hgj.mvvmhelper.loadsir.callback.Callback

/**
 * The loading page shown over a screen while a loadingType 2 request runs.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
