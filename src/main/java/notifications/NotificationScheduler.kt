/*
 * Turns each kind of reminder into one AlarmManager alarm, whose PendingIntent is built by
 * pendingIntent from a NotificationType and an id. Habit and wellbeing alarms fire once, so every
 * firing must set the next one. Weight and article alarms repeat on their own. The wellbeing
 * window goes into AppPreferences before it is scheduled, so scheduleWellbeingFromData and
 * rescheduleAll can rebuild it later. Cancelling matches on type and id, so a caller must pass the
 * id used when the alarm was set; for habits that is habitNotificationId.
 */
package notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.preferences.AppPreferences
import app.preferences.NotificationPermissions
import app.preferences.currentDateTime
import app.preferences.findNearestReminderAt
import habit.TaskRepository
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import life.femin.pregnancy.period.data.model.wellbeing.WellbeingReminderData
import life.femin.pregnancy.period.db.habit.HabitTask
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Sets and cancels the alarms behind reminder notifications. Each alarm is a broadcast to
 * ReminderReceiver carrying the extras MainActivity reads when the notification is opened
 * ("notification_intent", "alarm_type"); the habit's id goes along as "task_id". The receiver
 * posts the notification and sets the next alarm of a reminder that repeats.
 */
class NotificationScheduler(private val context: Context) : KoinComponent {

    /**
     * Sets the alarm for the habit's nearest reminder from [from] on; a habit with no reminder left
     * (none set, repetitions used up, past its end) gets none.
     */
    fun scheduleHabitTask(task: HabitTask, from: LocalDateTime = LocalDateTime.currentDateTime()) {
        // Neither early return cancels anything, so an alarm already set for this habit stays as
        // it was.
        val reminderAt = task.findNearestReminderAt(from) ?: return
        // When the concatenated digits do not fit an Int, the id is null and no alarm is set,
        // because both cancelling and the notification depend on that id.
        val id = habitNotificationId(task) ?: return
        // reminderAt is in epoch seconds, the alarm clock in milliseconds.
        setAlarm(reminderAt * 1000, pendingIntent(NotificationType.HABIT_TRACKER, id) { putExtra("task_id", task.id) })
    }

    /** Cancels the alarm set under this type and id; a null id cancels nothing. */
    fun cancelAlarm(type: NotificationType, id: Int?) {
        id ?: return
        // An empty extras block is enough here. PendingIntent matching ignores extras, so the
        // action, the receiver class and the request code (the id) identify the alarm.
        alarmManager().cancel(pendingIntent(type, id) {})
    }

    /** Sets the weekly reminder to check and log the weight, the first one a week from now. */
    fun scheduleWeightReminder() {
        // INTERVAL_DAY is 86,400,000 ms, so the interval is 604,800,000 ms. setRepeating keeps
        // firing at that interval without ReminderReceiver setting it again.
        val week = AlarmManager.INTERVAL_DAY * 7
        alarmManager().setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + week,
            week,
            pendingIntent(NotificationType.WEIGHT, NotificationType.WEIGHT.value) {}
        )
    }

    /**
     * Sets the daily notification of the module's content (the pregnancy week's, or the cycle
     * phase's), the first one a day from now.
     */
    fun scheduleArticleAlarm() {
        // setInexactRepeating lets the system batch this alarm with others, so it may fire some
        // time off the exact hour. Nothing sets it again after it fires.
        alarmManager().setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY,
            pendingIntent(NotificationType.ARTICLE, NotificationType.ARTICLE.value) {}
        )
    }

    /** Cancels the daily content notification that scheduleArticleAlarm sets. */
    fun cancel() = cancelAlarm(NotificationType.ARTICLE, NotificationType.ARTICLE.value)

    /**
     * Stores the daily window and how many wellbeing reminders fall in it (the reminder screen
     * shows them again, and scheduleWellbeingFromData sets them after a restart), then sets the
     * next one.
     */
    fun scheduleWellbeingReminders(startTime: String, endTime: String, reminderCount: Int) {
        val data = WellbeingReminderData(reminderCount, startTime, endTime)
        // It is stored before scheduling because ReminderReceiver calls scheduleWellbeingFromData
        // at every firing and must read this same window.
        get<AppPreferences>().setWellbeingReminderData(data)
        scheduleWellbeing(data)
    }

    /** Sets the next wellbeing reminder from the stored window; with none stored, none is set. */
    fun scheduleWellbeingFromData() {
        get<AppPreferences>().getWellbeingReminderData()?.let { scheduleWellbeing(it) }
    }

    /** Sets again what a restart of the device cleared: the alarms of every reminder still on. */
    suspend fun rescheduleAll() {
        // Each habit's alarm is computed from the current time. Tasks with no nearest reminder are
        // dropped inside scheduleHabitTask.
        get<TaskRepository>().getTasksWithReminder().forEach { scheduleHabitTask(it) }
        scheduleWellbeingFromData()
        // The first weight reminder after a restart comes a week after the restart, not a week
        // after it was first requested.
        if (get<AppPreferences>().weightNotifyRequested) scheduleWeightReminder()
        // As the app does: the content notification is set once the permission is granted, and
        // below Android 13 cancelled at every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && NotificationPermissions.isNotificationPermissionGranted(context)) {
            scheduleArticleAlarm()
        }
    }

    /**
     * reminderCount reminders a day, evenly spaced from startTime ("HH:mm") on, before endTime.
     * One alarm stands at a time: the next time after now, today or else tomorrow's first.
     */
    private fun scheduleWellbeing(data: WellbeingReminderData) {
        val now = LocalDateTime.currentDateTime()
        // LocalTime.parse takes ISO times such as "09:00"; a stored string in another form throws
        // here.
        val start = LocalTime.parse(data.startTime).toSecondOfDay()
        val end = LocalTime.parse(data.endTime).toSecondOfDay()
        // A count of 0 or less is treated as 1, which also keeps the division below from dividing
        // by zero.
        val count = data.reminderCount.coerceAtLeast(1)
        // Example: from 09:00 to 21:00 with 3 reminders, start is 32400 and end is 75600, so step
        // is 43200 / 3 = 14400 s and the times are 09:00, 13:00 and 17:00. endTime itself never
        // becomes a time. An end before the start gives a step of 0, so every reminder falls on
        // startTime.
        val step = (end - start).coerceAtLeast(0) / count
        val times = (0 until count).map { LocalTime.fromSecondOfDay(start + it * step) }
        // A time equal to now is skipped, so a reminder firing at its own minute sets the
        // following one. After today's last time, tomorrow's first time is used.
        val next = times.map { LocalDateTime(now.date, it) }.firstOrNull { it > now }
            ?: LocalDateTime(now.date.plus(1, DateTimeUnit.DAY), times.first())
        // The time is converted in the device's zone as it is when this runs, so a later zone
        // change takes effect only at the next computation.
        setAlarm(
            next.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds(),
            pendingIntent(NotificationType.WELLBEING, NotificationType.WELLBEING.value) {}
        )
    }

    private fun alarmManager() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // Exact where the app may set exact alarms (always below Android 12), else as near as the
    // system allows.
    private fun setAlarm(atMillis: Long, operation: PendingIntent) {
        val alarms = alarmManager()
        // The version check comes first because canScheduleExactAlarms exists only from Android
        // 12. Both branches use the AllowWhileIdle forms, so the alarm can fire during Doze.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation)
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, operation)
        }
    }

    // The same type and id give an equal PendingIntent, so cancelAlarm finds what was set. The id
    // is also the notification's, so a reminder's next notification replaces its last.
    private fun pendingIntent(type: NotificationType, id: Int, extras: Intent.() -> Unit): PendingIntent {
        // setClass makes the broadcast explicit, so only ReminderReceiver gets it.
        val intent = Intent(ACTION_REMINDER).setClass(context, ReminderReceiver::class.java)
            .putExtra("notification_intent", true)
            .putExtra("alarm_type", type.value)
            .putExtra("notification_id", id)
            .apply(extras)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so an
        // alarm set again carries its latest task_id. Android 12 and later require an explicit
        // mutability flag, here FLAG_IMMUTABLE.
        return PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Example for habitNotificationId: HABIT_TRACKER's value 2 and task id 37 give "237", so the
     * id is 237. Digits beyond Int's range give null.
     */
    companion object {
        const val ACTION_REMINDER = "life.femin.pregnancy.period.REMINDER"

        /** A habit's notification id: the habit type's value followed by the habit's id. */
        fun habitNotificationId(task: HabitTask): Int? =
            (NotificationType.HABIT_TRACKER.value.toString() + task.id.toString()).toIntOrNull()
    }
}
