/*
 * Declares the habit task operations: the two list reads return Flows, while lookups by id, the
 * reminder list and all writes are suspend calls that run once.
 */
package life.femin.pregnancy.period.db.habit

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Habits in the Task table. Deleting a habit the user may still see in its history is done by
 * update with isDeleted set; delete removes the row.
 */
@Keep
interface TaskDao {
    fun getSelectedDayTasks(date: LocalDate): Flow<List<HabitTask>>

    fun getAllTasks(): Flow<List<HabitTask>>

    /**
     * The nullable result lets an id without a task come back as null.
     */
    suspend fun getTaskById(id: Long): HabitTask?

    suspend fun getTasksWithReminder(): List<HabitTask>

    // Returns the id of the new row.
    suspend fun insert(task: HabitTask): Long

    suspend fun update(task: HabitTask)

    suspend fun delete(task: HabitTask)
}
