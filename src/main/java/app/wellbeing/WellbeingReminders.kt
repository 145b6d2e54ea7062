package app.wellbeing

import app.preferences.AppPreferences
import life.femin.pregnancy.period.data.model.wellbeing.WellbeingReminderData
import notifications.NotificationScheduler
import org.koin.core.context.GlobalContext

/**
 * Stores the chosen daily window and how many wellbeing reminders fall in it, which the reminder
 * screen shows again and MainActivity sets the reminders from (scheduleWellbeingFromData). Setting
 * their alarms is NotificationScheduler's reminder work; a member of this name takes over from
 * this function once it has one.
 */
fun NotificationScheduler.scheduleWellbeingReminders(startTime: String, endTime: String, reminderCount: Int) {
    GlobalContext.get().get<AppPreferences>()
        .setWellbeingReminderData(WellbeingReminderData(reminderCount, startTime, endTime))
}
