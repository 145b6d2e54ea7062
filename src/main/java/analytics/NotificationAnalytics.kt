/*
 * Sends one analytics event whose only parameter is the type's enum constant name.
 */
package analytics

import android.content.Context
import androidx.core.os.bundleOf
import app.preferences.AnalyticsLogger
import notifications.NotificationType

/** Logs that the user turned on the reminders of a module, with the module's notification type. */
fun logNotificationEnabled(context: Context, type: NotificationType) {
    AnalyticsLogger.logEvent(context, "notification_enabled", bundleOf("type" to type.name))
}
