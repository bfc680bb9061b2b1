/*
 * An empty task that TaskCreator returns for any unrecognised task id.
 */
package com.dranoza.chengjiazufang.app

import com.effective.android.anchors.Task

class InitDefault: Task(TASK_ID, true)  {
    companion object {
        const val TASK_ID = "0"
    }

    override fun run(name: String) {


    }
}
