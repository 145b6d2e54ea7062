/*
 * Room entity recording one status for a task on a given task date, tied to its task through
 * taskId.
 */
package life.femin.pregnancy.period.db.habit

import kotlinx.datetime.LocalDate

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import tasks.TaskStatus

/**
 * An id of 0 makes Room generate the key.
 */
@Keep
@Entity
data class TaskHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var taskId: Long,
    var taskStatus: TaskStatus,
    var taskDate: LocalDate,
    var completionDate: LocalDate
)
