/*
 * A startup task that builds the shared OkHttpClient from NetHttpClient's preset builder and
 * installs it in RxHttpPlugins for later RxHttp requests.
 */
package com.dranoza.chengjiazufang.app

import com.dranoza.chengjiazufang.app.api.NetHttpClient
import com.effective.android.anchors.Task
import rxhttp.RxHttpPlugins

class InitNetWork : Task(TASK_ID, true) {

    companion object {
        const val TASK_ID = "1"
    }

    override fun run(name: String) {
        //初始化 RxHttp 使用的 OkHttpClient
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
    }


}
