package habit

import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskDao

/** The habits kept in the Task table, for code outside the tracker (reminders, notifiers). */
class TaskRepository(private val taskDao: TaskDao) {
    // Habits that carry a reminder time, so their alarms can be set again.
    suspend fun getTasksWithReminder(): List<HabitTask> = taskDao.getTasksWithReminder()
}
