package com.dranoza.chengjiazufang.app

import com.effective.android.anchors.Project

/**
 * @Description:TaskFactory
 */
class AppTaskFactory : Project.TaskFactory(TaskCreator)
