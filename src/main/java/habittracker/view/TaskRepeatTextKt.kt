/*
 * Builds the readable repeat line for a task: how often it recurs, on which days, how many times
 * and at what reminder time. taskRepeatText maps a TaskUiModel into buildRepeatDescription, fills
 * defaults for a missing interval or missing days, and prefixes the repeat string for every
 * frequency except one-time. buildRepeatDescription appends its pieces in a fixed order: the
 * interval, the period word, the day clause, the repetition count and then the time. Its day
 * clause comes from weekDaysToString, repeatDaysToString or formatDateLabel, depending on the
 * frequency. The sample builders make preview models that run from today to ten days later.
 */
package habittracker.view

import android.content.Context
import kotlinx.datetime.LocalDate as CalendarDay
import kotlinx.datetime.LocalDateTime as ZoneSource
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.TaskHistory
import app.habit.TaskUIModel as TaskUiModel
import app.habit.model.Motive
import reminder.ReminderFrequency
import tasks.TaskStatus
import app.preferences.currentDate
import app.preferences.OrdinalSuffix
import app.preferences.dateTimeFromEpochSecond
import app.preferences.formatShortDay
import app.preferences.formatTime
import app.preferences.ordinalWeek
import app.preferences.plusDays
import app.preferences.weekOfMonth

fun sampleDailyTask() = TaskUiModel(
	name = "Take a deep breath",
	startDate = CalendarDay.currentDate(),
	endDate = CalendarDay.currentDate().plusDays(10),
	repeatType = ReminderFrequency.DAILY,
	repeatInterval = null,
	repeatDays = null,
	reminderAt = null,
	bgColor = null,
)

fun sampleCompletedTask() = TaskUiModel(
	name = "Take a deep breath",
	startDate = CalendarDay.currentDate(),
	endDate = CalendarDay.currentDate().plusDays(10),
	repeatType = ReminderFrequency.DAILY,
	repeatInterval = null,
	repeatDays = null,
	reminderAt = null,
	bgColor = null,
	taskHistory = TaskHistory(
		taskId = 0L,
		id = 0L,
		taskStatus = TaskStatus.COMPLETED,
		completionDate = CalendarDay.currentDate(),
		taskDate = CalendarDay.currentDate(),
	)
)

/**
 * An interval of 1 is left out, so a daily task reads just the day word. For example, WEEKLY with
 * interval 2, days [1, 3], SHORT format and no count or time gives "2", the lowercased week
 * string, the on string, then "Mon, Wed" in an English locale.
 */
internal fun buildRepeatDescription(
	context: Context,
	weekDayFormat: TextStyle = TextStyle.FULL,
	repeatType: ReminderFrequency,
	interval: Int,
	repeatDays: List<Int>,
	time: ZoneSource?,
	numberOfRepetition: Int?,
	startDate: CalendarDay?,
	motive: Motive? = null,
) = buildString {
	if (interval != 1) {
		append(interval.toString())
		append(" ")
	}
	// ONE_TIME adds no period word and no day clause, so its text holds only the count and the
	// time.
	append(when (repeatType) {
		ReminderFrequency.ONE_TIME              -> ""
		ReminderFrequency.DAILY                 -> context.getString(R.string.day).lowercase()
		ReminderFrequency.WEEKLY                -> context.getString(R.string.week).lowercase()
		ReminderFrequency.MONTHLY               -> context.getString(R.string.month).lowercase()
		ReminderFrequency.MONTH_SAME_WEEK_DAY   -> context.getString(R.string.month).lowercase()
		ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY -> context.getString(R.string.month).lowercase()
	})
	append(when (repeatType) {
		ReminderFrequency.ONE_TIME -> ""
		ReminderFrequency.DAILY    -> ""
		ReminderFrequency.WEEKLY   -> " ${context.getString(R.string.on)} ${weekDaysToString(repeatDays, weekDayFormat)}"
		// For MONTHLY, SAME_WEEK and SAME_WEEK_LAST describe the start date's weekday position,
		// and any other motive lists day-of-month ordinals. The isLastWeek argument is false here,
		// so the last form appears only when the start date falls after week four. taskRepeatText
		// passes no motive, so its MONTHLY text always lists ordinals.
		ReminderFrequency.MONTHLY  -> if (motive == Motive.SAME_WEEK || motive == Motive.SAME_WEEK_LAST)
			" ${context.getString(R.string.on)} ${formatDateLabel(context, startDate, false)}"
		else
			" ${context.getString(R.string.on)} ${repeatDaysToString(repeatDays)}"

		ReminderFrequency.MONTH_SAME_WEEK_DAY, ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY ->
			" ${context.getString(R.string.on)} ${formatDateLabel(context, startDate, repeatType == ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY)}"
	})

	// A count above 1 takes the plural time string; 1 or less takes the singular.
	if (numberOfRepetition != null) {
		append(" (")
		append("$numberOfRepetition ")
		append(context.getString(if (numberOfRepetition > 1) R.string.time_plural else R.string.time))
		append(")")
	}

	if (time != null) {
		append(" ")
		append(time.formatTime())
	}
}

/**
 * A missing interval counts as 1, and missing days become [1]. That renders Monday for WEEKLY and
 * the first ordinal for MONTHLY.
 */
internal fun taskRepeatText(context: Context, taskUIModel: TaskUiModel) = buildRepeatDescription(
	context = context,
	weekDayFormat = TextStyle.SHORT,
	repeatType = taskUIModel.repeatType,
	interval = taskUIModel.repeatInterval ?: 1,
	repeatDays = taskUIModel.repeatDays ?: listOf(1),
	time = taskUIModel.reminderAt?.let { dateTimeFromEpochSecond(it) },
	numberOfRepetition = taskUIModel.numberOfRepetition,
	startDate = taskUIModel.startDate
).let { description ->
	if (taskUIModel.repeatType != ReminderFrequency.ONE_TIME) {
		"${context.getString(R.string.repeat)} $description"
	} else {
		description
	}
}

/**
 * Days use ISO numbering from 1 for Monday to 7 for Sunday, named in the device's default locale.
 */
fun weekDaysToString(
	repeatDays: List<Int>, weekDayFormat: TextStyle
) = buildString {
	repeatDays.forEachIndexed { index, day ->
		if (day <= 7) {
			append(DayOfWeek.of(day).getDisplayName(weekDayFormat, Locale.getDefault()))
		}
		if (index != repeatDays.size - 1) append(", ")
	}
}

/**
 * Each day number goes through OrdinalSuffix.format and is joined with ", "; an empty list gives
 * an empty string.
 */
fun repeatDaysToString(repeatDays: List<Int>): String {
	return buildString {
		repeatDays.forEachIndexed { index, day ->
			append(OrdinalSuffix.format(day))
			if (index != repeatDays.size - 1) append(", ")
		}
	}
}

/**
 * A null date gives an empty label. Otherwise isLastWeek forces the last form, and a date in, say,
 * week 2 gets the ordinalWeek text plus the short day name.
 */
fun formatDateLabel(context: Context, dateTime: CalendarDay?, isLastWeek: Boolean): String {
	if (dateTime == null) return ""
	// Weeks after the fourth one are labelled as the last week of the month
	return if (dateTime.weekOfMonth() > 4 || isLastWeek) {
		"${context.getString(R.string.last)} ${dateTime.dayOfWeek.formatShortDay()}"
	} else {
		"${dateTime.ordinalWeek()} ${dateTime.dayOfWeek.formatShortDay()}"
	}
}
