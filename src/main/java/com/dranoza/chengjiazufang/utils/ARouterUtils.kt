package com.dranoza.chengjiazufang.utils

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import me.hgj.mvvmhelper.base.appContext

/**
 * Opens the activity registered for the path (routes of ARouter$$Group$$activity), with the bundle
 * as its extras. Green channel: arouter-api's interceptor service is found only by its dex scan,
 * and the app declares no interceptors. The application context is given as ARouter would take its own
 * (its static one outlives the Application of a test).
 */
object ARouterUtils {
    @JvmStatic
    fun start(path: String) {
        ARouter.getInstance().build(path).greenChannel().navigation(appContext)
    }

    @JvmStatic
    fun start(path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).greenChannel().navigation(appContext)
    }
}
