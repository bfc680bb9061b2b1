// Replacement for the unserved Anchors library: starts a project's tasks (async ones on a thread
// pool, the others on the calling thread) and blocks until the anchor tasks have finished; an
// anchor's failure is thrown from start().
package com.effective.android.anchors

import android.util.Log
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnchorsManager private constructor() {

    private var debuggable = false
    private val anchors = LinkedHashSet<String>()

    fun debuggable(debuggable: Boolean): AnchorsManager = apply { this.debuggable = debuggable }

    fun addAnchor(vararg ids: String): AnchorsManager = apply { anchors.addAll(ids) }

    fun start(task: Task) {
        val tasks = if (task is Project) task.tasks else listOf(task)
        val futures = HashMap<String, Future<*>>()
        for (t in tasks) {
            if (t.isAsyncTask) futures[t.id] = pool.submit { runLogged(t) } else runLogged(t)
        }
        for (id in anchors) {
            try {
                futures[id]?.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        anchors.clear()
    }

    private fun runLogged(task: Task) {
        val start = System.currentTimeMillis()
        task.run(task.id)
        if (debuggable) Log.d("Anchors", "task ${task.id} took ${System.currentTimeMillis() - start} ms")
    }

    companion object {
        private val instance = AnchorsManager()

        private val pool = Executors.newCachedThreadPool { r -> Thread(r, "anchors").apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
