// Replacement for the unserved Anchors library (com.effective.android.anchors): one start-up task.
package com.effective.android.anchors

abstract class Task(val id: String, val isAsyncTask: Boolean) {
    abstract fun run(name: String)
}
