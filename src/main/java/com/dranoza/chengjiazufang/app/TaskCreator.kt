/*
 * Turns anchors task ids into new task instances. Ids "1", "2" and "3" give the network, common UI
 * and MMKV tasks. Any other id gives an empty InitDefault.
 */
package com.dranoza.chengjiazufang.app

import com.effective.android.anchors.Task

object TaskCreator: com.effective.android.anchors.TaskCreator {

    override fun createTask(taskName: String): Task {
        return when (taskName) {
            InitNetWork.TASK_ID -> {
                InitNetWork()
            }
            InitComm.TASK_ID ->{
                InitComm()
            }
            InitUtils.TASK_ID ->{
                InitUtils()
            }
            else -> {
                return InitDefault()
            }
        }
    }
}
