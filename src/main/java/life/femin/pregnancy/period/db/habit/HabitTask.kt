/*
 * Room entity for one habit task: its name, start and optional end date, repeat rule, optional
 * reminder time, background colour and a deletion flag.
 */
package life.femin.pregnancy.period.db.habit

import kotlinx.datetime.LocalDate

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import reminder.ReminderFrequency

/**
 * Leaving id at 0 lets Room assign a new key on insert.
 */
@Keep
@Entity
data class HabitTask(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var name: String,
    var startDate: LocalDate,
    var endDate: LocalDate? = null,
    var repeatType: ReminderFrequency,
    var repeatInterval: Int? = null,
    var repeatDays: List<Int>? = null,
    var reminderAt: Long? = null,
    var bgColor: Int? = null,
    var numberOfRepetition: Int? = null,
    var isDeleted: Boolean = false
)
