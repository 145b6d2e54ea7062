package notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.preferences.findNearestReminderAt
import life.femin.pregnancy.period.db.habit.HabitTask

/**
 * Sets and cancels the alarms behind reminder notifications. Each alarm is a broadcast to this app
 * carrying the extras MainActivity reads when the notification is opened ("notification_intent",
 * "alarm_type"); the habit's id goes along as "task_id".
 */
class NotificationScheduler(private val context: Context) {

    /**
     * Sets the alarm for the habit's nearest reminder; a habit with no reminder left (none set,
     * repetitions used up, past its end) gets none.
     */
    fun scheduleHabitTask(task: HabitTask) {
        val reminderAt = task.findNearestReminderAt() ?: return
        val id = habitNotificationId(task) ?: return
        // reminderAt is in epoch seconds, the alarm clock in milliseconds.
        alarmManager().set(
            AlarmManager.RTC_WAKEUP,
            reminderAt * 1000,
            pendingIntent(NotificationType.HABIT_TRACKER, id) { putExtra("task_id", task.id) }
        )
    }

    /** Cancels the alarm set under this type and id; a null id cancels nothing. */
    fun cancelAlarm(type: NotificationType, id: Int?) {
        id ?: return
        alarmManager().cancel(pendingIntent(type, id) {})
    }

    /** Sets the weekly reminder to check and log the weight, the first one a week from now. */
    fun scheduleWeightReminder() {
        val week = AlarmManager.INTERVAL_DAY * 7
        alarmManager().setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + week,
            week,
            pendingIntent(NotificationType.WEIGHT, NotificationType.WEIGHT.value) {}
        )
    }

    private fun alarmManager() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // The same type and id give an equal PendingIntent, so cancelAlarm finds what was set.
    private fun pendingIntent(type: NotificationType, id: Int, extras: Intent.() -> Unit): PendingIntent {
        val intent = Intent(ACTION_REMINDER).setPackage(context.packageName)
            .putExtra("notification_intent", true)
            .putExtra("alarm_type", type.value)
            .apply(extras)
        return PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val ACTION_REMINDER = "life.femin.pregnancy.period.REMINDER"

        /** A habit's notification id: the habit type's value followed by the habit's id. */
        fun habitNotificationId(task: HabitTask): Int? =
            (NotificationType.HABIT_TRACKER.value.toString() + task.id.toString()).toIntOrNull()
    }
}
