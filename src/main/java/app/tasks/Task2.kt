package app.tasks

abstract class Task2(val name: String, val isDaemon: Boolean = true) {

    var queue: TaskQueue? = null
    var nextRunTime = -1L

    // A task may only ever belong to one queue.
    fun initQueue(queue: TaskQueue) {
        // Adding to the same queue again is allowed, but a second queue throws.
        if (this.queue === queue) return
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }

    abstract fun execute(): Long

    override fun toString() = name
}
