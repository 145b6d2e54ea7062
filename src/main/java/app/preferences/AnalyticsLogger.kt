package app.preferences

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    /**
     * Logs a custom event to Firebase Analytics
     * @param context Context used to obtain the analytics instance
     * @param event The name of the event to log
     * @param params Optional bundle of event parameters
     */
    fun logEvent(context: Context, event: String, params: Bundle? = null) {
        // A null params logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}
