package com.dranoza.chengjiazufang.utils

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the activity registered for the path (routes of ARouter$$Group$$activity), with the bundle
 * as its extras. Green channel: arouter-api's interceptor service is found only by its dex scan,
 * and the app declares no interceptors.
 */
object ARouterUtils {
    @JvmStatic
    fun start(path: String) {
        ARouter.getInstance().build(path).greenChannel().navigation()
    }

    @JvmStatic
    fun start(path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).greenChannel().navigation()
    }
}
