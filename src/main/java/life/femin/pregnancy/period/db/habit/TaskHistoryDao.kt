/*
 * Room access to task history rows, built from single-row lookups, a live list and plain writes.
 * On top of these, upsert removes a repeated status, overwrites another status for the same task
 * and date, or adds a new row. So when every write goes through upsert, each task and date keeps
 * at most one row.
 */
package life.femin.pregnancy.period.db.habit

import kotlinx.datetime.LocalDate

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import tasks.TaskStatus

import kotlinx.coroutines.flow.Flow

@Keep
@Dao
interface TaskHistoryDao {

    @Query("select * from TaskHistory where taskId = :taskId AND taskDate = :taskDate AND taskStatus = :taskStatus limit 1")
    suspend fun getTaskHistory(
        taskId: Long,
        taskDate: LocalDate,
        taskStatus: TaskStatus
    ): TaskHistory?

    @Query("select * from TaskHistory where taskId = :taskId AND taskDate = :taskDate limit 1")
    suspend fun getTaskHistoryForSameTaskIdTaskDate(
        taskId: Long,
        taskDate: LocalDate
    ): TaskHistory?

    @Query("delete from taskhistory where taskId == :id")
    suspend fun deleteWithTaskId(id: Long)

    /**
     * Room emits a fresh list whenever the table changes, with the highest ids first.
     */
    @Query("select * from TaskHistory order by id DESC")
    fun getAllTaskHistory(): Flow<List<TaskHistory>>

    /**
     * With REPLACE, inserting a row whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: TaskHistory)

    @Delete
    suspend fun delete(history: TaskHistory)

    @Update
    suspend fun update(history: TaskHistory)

    // Returns true only when a new record was inserted
    suspend fun upsert(history: TaskHistory): Boolean {
        // Example: sending the same status twice for one task and date deletes the row on the
        // second call, so that day is left with no status.
        this.getTaskHistory(
            history.taskId,
            history.taskDate,
            history.taskStatus
        )?.let {
            //if existing history has same state
            //delete that and return
            //coz its toggling
            this.delete(it)
            return false
        }

        // A different status is already stored for this task and date; copying its id makes update
        // overwrite that row.
        this.getTaskHistoryForSameTaskIdTaskDate(history.taskId, history.taskDate)
            ?.let {
                this.update(history.copy(id = it.id))
                return false
            }
        // No row exists for this task and date yet.
        this.insert(history)
        return true
    }
}
