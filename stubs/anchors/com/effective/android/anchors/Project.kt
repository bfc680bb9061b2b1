// Replacement for the unserved Anchors library: a named group of tasks, itself a task.
package com.effective.android.anchors

class Project private constructor(name: String, val tasks: List<Task>) : Task(name, false) {

    /** Runs the tasks one after another on this thread. */
    override fun run(name: String) {
        tasks.forEach { it.run(it.id) }
    }

    open class TaskFactory(private val creator: TaskCreator) {
        private val cache = HashMap<String, Task>()

        @Synchronized
        fun getTask(id: String): Task = cache.getOrPut(id) { creator.createTask(id) }
    }

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val tasks = ArrayList<Task>()

        fun add(id: String): Builder = apply { tasks.add(factory.getTask(id)) }

        fun build(): Project = Project(name, tasks)
    }
}
