/*
 * Handles reminder-alarm and boot broadcasts, doing the work in an IO coroutine that goAsync keeps
 * alive until it ends. For a reminder, post picks the title and text by type, sets the next alarm
 * of a habit or wellbeing reminder before posting, and adds content extras to the tap intent. A
 * missing or deleted task, or article content missing for today, ends the broadcast with no
 * notification. BootReceiver hands everything to NotificationScheduler.rescheduleAll.
 */
package notifications

import ai.repository.WellbeingRepository
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.preferences.AppPreferences
import app.preferences.PregnancyNotifier
import app.preferences.currentDateTime
import app.preferences.plusUnits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.TaskDao
import locale.util.WelcomeModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Posts the notification of a reminder alarm NotificationScheduler set, on the channel its type
 * names, and sets the next alarm of a habit or wellbeing reminder. Tapping the notification opens
 * MainActivity with the alarm's extras and those of its content.
 */
class ReminderReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != NotificationScheduler.ACTION_REMINDER) return
        // A missing alarm_type reads as 0, which matches no type, so the broadcast is dropped.
        val type = NotificationType.of(intent.getIntExtra("alarm_type", 0)) ?: return
        // goAsync keeps the broadcast alive after onReceive returns. The finally block calls
        // finish even if post throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                post(context, type, intent)
            } finally {
                pending?.finish()
            }
        }
    }

    private suspend fun post(context: Context, type: NotificationType, alarm: Intent) {
        val prefs = get<AppPreferences>()
        val scheduler = NotificationScheduler(context)
        // The tap intent starts as a copy of every alarm extra, including notification_id and, for
        // habits, task_id. NEW_TASK lets the activity start from outside one, and CLEAR_TOP clears
        // activities above an existing MainActivity.
        val tap = Intent().setClassName(context, MAIN_ACTIVITY).putExtras(alarm)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val (title, text) = when (type) {
            NotificationType.HABIT_TRACKER -> {
                val task = get<TaskDao>().getTaskById(alarm.getLongExtra("task_id", -1))
                // A missing or deleted habit posts nothing and sets no further alarm, which ends
                // its chain of reminders.
                if (task == null || task.isDeleted) return
                // From a minute on, so the reminder that fired now is not set again.
                scheduler.scheduleHabitTask(task, LocalDateTime.currentDateTime().plusUnits(1, DateTimeUnit.MINUTE))
                // The habit's name is the title, and the notification has no body text.
                task.name to null
            }

            NotificationType.WELLBEING -> {
                // This runs before the category lookup, so the next alarm is set even if the
                // lookup throws.
                scheduler.scheduleWellbeingFromData()
                // An affirmation of the category the user chose, if the affirmations have one.
                val category = get<WellbeingRepository>().getCategoryById(prefs.selectedCategory)
                // randomOrNull gives null for an empty list. Then the generic description becomes
                // the body and no affirmation extras are added.
                val affirmation = category?.affirmations?.randomOrNull()
                if (category != null && affirmation != null) {
                    tap.putExtra("wellbeing_affirmation_id", affirmation.id)
                        .putExtra("wellbeing_affirmation_category", category.id)
                }
                context.getString(R.string.wellbeing__daily_reminder_title) to
                    (affirmation?.text ?: context.getString(R.string.wellbeing__daily_reminder_desc))
            }

            NotificationType.WEIGHT -> context.getString(R.string.log_your_weight) to null

            // With no content for today, nothing is posted. The repeating article alarm still
            // fires on later days.
            NotificationType.ARTICLE -> articleTexts(context, prefs.welcomeModule, tap) ?: return
        }
        // Falls back to the type's value when the extra is missing. The same number is the tap
        // PendingIntent's request code and the notify id, so a later notification with this id
        // replaces the earlier one and its tap extras.
        val id = alarm.getIntExtra("notification_id", type.value)
        // The channel follows the module saved now, not the one saved when the alarm was set.
        val notification = NotificationCompat.Builder(context, type.channelId(prefs.welcomeModule))
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    /**
     * The day's content as PregnancyNotifier gives it: in the pregnancy module the week's (a mom or
     * baby card, or an article), otherwise the cycle phase's, from the get-pregnant texts in that
     * module and the period texts in the period module. Null when there is none for today.
     */
    private fun articleTexts(context: Context, module: WelcomeModule?, tap: Intent): Pair<String, String?>? {
        val notifier = PregnancyNotifier.instance
        if (module == WelcomeModule.PregnancyTracker) {
            val notification = notifier.buildPregnancyNotification() ?: return null
            // stringId is a resource name looked up at runtime. getIdentifier returns 0 when no
            // string has that name, and then nothing is posted.
            val textRes = context.resources.getIdentifier(notification.stringId, "string", context.packageName)
            if (textRes == 0) return null
            notification.articleId?.let { tap.putExtra("article_id", it) }
            notification.pregnancyCard?.let { tap.putExtra("pregnancy_card_type", it.name) }
            return context.getString(notification.title.textRes) to context.getString(textRes)
        }
        val notification =
            if (module == WelcomeModule.GetPregnant) notifier.getFirstPhaseDetails() else notifier.getFirstPhaseInfo()
        // -1 marks a phase without an article, so no article_id extra is added.
        if (notification.articleId != -1L) tap.putExtra("article_id", notification.articleId)
        return context.getString(notification.title.textRes) to context.getString(notification.description.textRes)
    }

    companion object {
        const val MAIN_ACTIVITY = "life.femin.pregnancy.period.MainActivity"
    }
}

/** Sets the reminders' alarms again once the device has restarted, which clears them all. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // Same goAsync pattern as ReminderReceiver. rescheduleAll suspends on the task repository,
        // so it runs on IO, and finish is called whether it completes or fails.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                NotificationScheduler(context).rescheduleAll()
            } finally {
                pending?.finish()
            }
        }
    }
}
