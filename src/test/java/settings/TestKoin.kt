/*
 * Shared start-up for tests whose screens inject only the preferences and the subscription object;
 * callers must call stopKoin afterwards, as PaywallTest does, because Koin is global.
 */
package settings

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.preferences.AppPreferences
import app.subscription.SubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import java.io.File

/**
 * Starts Koin with what the settings, paywall and rate screens inject, built as the app's graph
 * builds it: AppPreferences over the app's Json settings and a real preferences DataStore, and the
 * SubscriptionManager object. Returns the preferences.
 */
fun startTestKoin(context: Context, dir: File, scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())): AppPreferences {
    // The DataStore file goes under the caller's directory, so a TemporaryFolder gives every test
    // empty settings.
    val prefs = AppPreferences(
        Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") },
    )
    // Throws if Koin is already running, so a previous test must have stopped it.
    startKoin {
        androidContext(context)
        modules(module {
            single { prefs }
            // The object itself is registered, so every injection gets that one instance.
            single { SubscriptionManager }
        })
    }
    return prefs
}
