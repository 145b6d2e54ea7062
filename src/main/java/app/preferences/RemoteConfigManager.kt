/*
 * Wraps Firebase Remote Config in a process-wide singleton that keeps the caller's defaults map
 * alongside the Firebase instance. Call initialize first: it stores both, applies the settings and
 * defaults, and starts a fetch and activate. Until then, getString and getLong read only the
 * stored map, while getBoolean and getValue2 query Firebase directly.
 */
package app.preferences

import android.app.Activity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

object RemoteConfigManager {
    private var remoteConfig: FirebaseRemoteConfig? = null
    private var defaults: Map<String, Any>? = null

    fun initialize(
        activity: Activity,
        defaultsMap: Map<String, Any> = emptyMap(),
        onComplete: (() -> Unit)? = null
    ) {
        // Initialize Remote Config
        remoteConfig = Firebase.remoteConfig
        defaults = defaultsMap
        // Configure settings
        val configSettings = remoteConfigSettings {
            // A fetch made within an hour of the last successful one is served from Firebase's
            // cache.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig?.setConfigSettingsAsync(configSettings)
        // Set default values
        remoteConfig?.setDefaultsAsync(defaultsMap)

        // Fetch and activate config
        remoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener(activity) {
                // Runs whether the fetch succeeded or failed; the listener is tied to the
                // activity's lifecycle.
                onComplete?.invoke()
            }
    }

    // Specific getters for different types
    fun getString(key: String): String? {
        return remoteConfig?.getString(key) ?: defaults?.get(key) as String?
    }

    fun getBoolean(key: String): Boolean {
        return Firebase.remoteConfig.getBoolean(key)
            ?.takeIf {
                // For example, a key with no server value but an entry in defaults reports the
                // static source, so the map's value is returned.
                getValue2(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC || defaults?.get(key) == null
            }
            ?: (defaults?.get(key) as Boolean)
    }

    fun getLong(key: String): Long {
        return remoteConfig?.getLong(key)
            ?: (defaults?.get(key) as Long)
    }

    fun getValue2(key: String): FirebaseRemoteConfigValue {
        return Firebase.remoteConfig.getValue(key)
    }

}
