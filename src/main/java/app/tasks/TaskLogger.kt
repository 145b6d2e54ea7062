package app.tasks

fun logTask(task: Task2, queue: TaskQueue, action: String) {
    writeLog(task, queue, action)
}

fun writeLog(task: Task2, queue: TaskQueue, action: String) {
    // The action is left-aligned in 22 characters so task names line up.
    TaskRunner.logger.fine("${queue.name} ${String.format("%-22s", action)}: ${task.name}")
}

// Rounds a nanosecond duration to the nearest s, ms or µs, right-aligned in six characters.
fun formatNanos(n: Long): String = String.format(
    "%6s",
    when {
        // Negative values round away from zero, e.g. -1500000 gives "-2 ms".
        n <= -999500000 -> "${(n - 500000000) / 1000000000} s "
        n <= -999500 -> "${(n - 500000) / 1000000} ms"
        n <= 0 -> "${(n - 500) / 1000} \u00b5s"
        // The 999500 bounds print values that round to 1000 in the next unit up.
        n < 999500 -> "${(n + 500) / 1000} \u00b5s"
        n < 999500000 -> "${(n + 500000) / 1000000} ms"
        else -> "${(n + 500000000) / 1000000000} s "
    }
)
