/*
 * Exercises the habit task and task history DAOs of AppDatabase under Robolectric, on a database
 * opened with migration1To2 and closed after each test. One test checks a weekly habit's stored
 * days, its lookup by date span and its reminder query. The other traces how upsert, for one task
 * on one day, inserts, replaces or removes a history row.
 */
package life.femin.pregnancy.period.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.migration.migration1To2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reminder.ReminderFrequency
import tasks.TaskStatus

// Habits and their history through the DAOs of the app's database; HabitRepository waits for the
// habit screens' models.
@RunWith(RobolectricTestRunner::class)
class HabitTablesTest {
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java, "woman-health-db"
    ).addMigrations(migration1To2).build()

    @After
    fun close() = db.close()

    @Test
    fun habitIsFoundOnTheDaysItSpans() = runBlocking {
        val dao = db.getTaskDao()
        // insert returns the new row id, which every lookup below uses.
        val id = dao.insert(
            HabitTask(name = "Walk", startDate = LocalDate(2024, 5, 1), endDate = LocalDate(2024, 5, 31),
                repeatType = ReminderFrequency.WEEKLY, repeatDays = listOf(1, 4), reminderAt = 28_800_000)
        )

        assertEquals(listOf(1, 4), dao.getTaskById(id)!!.repeatDays)
        // A day inside the start-to-end span finds the habit; the day after the end date finds
        // nothing.
        assertEquals(listOf(id), dao.getSelectedDayTasks(LocalDate(2024, 5, 15)).first().map { it.id })
        assertEquals(emptyList<HabitTask>(), dao.getSelectedDayTasks(LocalDate(2024, 6, 1)).first())
        // Found because reminderAt is set on this habit.
        assertEquals(listOf(id), dao.getTasksWithReminder().map { it.id })
    }

    @Test
    fun upsertTogglesTheSameStatusAndReplacesAnotherOne() = runBlocking {
        val dao = db.getTaskHistoryDao()
        val day = LocalDate(2024, 5, 2)
        // Every row built here is for task 7 on the same day, so each upsert targets the same task
        // and date.
        fun history(status: TaskStatus) = TaskHistory(taskId = 7, taskStatus = status, taskDate = day, completionDate = day)

        // No row exists yet: COMPLETED is inserted and upsert returns true.
        assertTrue(dao.upsert(history(TaskStatus.COMPLETED)))
        // A different status for the same task and day replaces the row; upsert returns false and
        // one SKIPPED row remains.
        assertFalse(dao.upsert(history(TaskStatus.SKIPPED)))
        assertEquals(listOf(TaskStatus.SKIPPED), dao.getAllTaskHistory().first().map { it.taskStatus })

        // The same status again toggles it off: the row is removed and upsert returns false,
        // leaving the history empty.
        assertFalse(dao.upsert(history(TaskStatus.SKIPPED)))
        assertEquals(emptyList<TaskHistory>(), dao.getAllTaskHistory().first())
    }
}
