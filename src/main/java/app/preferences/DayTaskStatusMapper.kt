/*
 * Maps task progress to a string resource: completed only for ALL_COMPLETED, on-going for every
 * other value.
 */
package app.preferences

import life.femin.pregnancy.period.R
import task.TaskProgress

fun getStatusTextRes(eDayTaskCompleteStatus: TaskProgress): Int {
    return when {
        eDayTaskCompleteStatus === TaskProgress.ALL_COMPLETED -> R.string.completed
        else -> R.string.on_going
    }
}
