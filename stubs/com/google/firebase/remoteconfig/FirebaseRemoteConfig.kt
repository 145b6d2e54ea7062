// Stand-in for Firebase Remote Config (firebase-config), which no registry here serves. It fetches
// nothing: every key answers with the default the app passed to setDefaultsAsync, or with the
// library's static default ("", 0, false) when the app passed none.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, Any> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so no new values are activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue = DefaultValue(defaults[key])

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    private class DefaultValue(private val value: Any?) : FirebaseRemoteConfigValue {
        override val source: Int get() = if (value == null) VALUE_SOURCE_STATIC else VALUE_SOURCE_DEFAULT

        override fun asString(): String = value?.toString() ?: DEFAULT_VALUE_FOR_STRING

        // Any string that is not a true word gives false here; the real asBoolean throws
        // IllegalArgumentException for a string that is neither a true nor a false word.
        override fun asBoolean(): Boolean = when (value) {
            null -> DEFAULT_VALUE_FOR_BOOLEAN
            is Boolean -> value
            else -> value.toString().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
        }

        // Text that is not a whole number gives 0 here, and a Number such as 1.5 gives 1; the real
        // asLong throws IllegalArgumentException for both when the value comes from defaults or
        // remote.
        override fun asLong(): Long = (value as? Number)?.toLong() ?: value?.toString()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

interface FirebaseRemoteConfigValue {
    val source: Int
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
