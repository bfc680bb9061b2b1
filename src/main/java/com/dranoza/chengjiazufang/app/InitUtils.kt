/*
 * A startup task that initialises MMKV with the application context before MMKV storage is opened.
 */
package com.dranoza.chengjiazufang.app

import com.effective.android.anchors.Task
import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.base.appContext

class InitUtils :Task(TASK_ID,true){

    companion object {
        const val TASK_ID = "3"
    }

    override fun run(name: String) {
        MMKV.initialize(appContext)
    }
}
