/*
 * Attaches the device language and the selected welcome module as custom keys on crash reports
 * each time setupCrashKeys runs.
 */
package app.preferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

object CrashReporter : KoinComponent {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Resolved lazily through Koin, so Koin must be started before setupCrashKeys first runs.
     */
    private val cache: AppPreferences by inject()

    /**
     * Attaches the device language and the selected welcome module to crash reports.
     */
    fun setupCrashKeys() {
        crashlytics.setCustomKeys {
            key("DeviceLanguage", Locale.getDefault().language)
            key("WelcomeModule", cache.welcomeModule?.name ?: "null")
        }
    }
}
