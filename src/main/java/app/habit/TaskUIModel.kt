/*
 * UI form of a habit task: its schedule, repeat rule, reminder, colour and repetition count. Only
 * taskHistory is mutable, and the HabitTask mappers leave it out, so it is null after mapping
 * back.
 */
package app.habit

import kotlinx.datetime.LocalDate as CalendarDay
import life.femin.pregnancy.period.db.habit.TaskHistory
import reminder.ReminderFrequency

data class TaskUIModel(
    val id: Long = 0,
    val name: String,
    val startDate: CalendarDay,
    val endDate: CalendarDay? = null,
    val repeatType: ReminderFrequency,
    val repeatInterval: Int? = null,
    val repeatDays: List<Int>? = null,
    val reminderAt: Long? = null,
    val bgColor: Int? = null,
    val numberOfRepetition: Int? = null,
    val isDeleted: Boolean = false,
    var taskHistory: TaskHistory? = null,
)
