// Replacement for the unserved Anchors library: makes the task for an id.
package com.effective.android.anchors

interface TaskCreator {
    fun createTask(taskName: String): Task
}
