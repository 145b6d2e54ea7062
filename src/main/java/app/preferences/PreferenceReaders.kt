/*
 * Reads and writes typed values in a Preferences DataStore by key name, blocking the calling
 * thread. Each read builds a typed key from the string and takes the first item of a flow over the
 * store's data, where a missing key maps to the given default. An IOException while reading
 * becomes empty preferences, so the read yields the default. Writes and removals run edit on the
 * IO dispatcher inside runBlocking and return only after the change is applied.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Each plain read name forwards to its Blocking counterpart, so all five block the caller.
 */
fun DataStore<Preferences>.readBoolean(key: String, default: Boolean): Boolean = readBooleanBlocking(key, default)

fun DataStore<Preferences>.readFloat(key: String, default: Float): Float = readFloatBlocking(key, default)

fun DataStore<Preferences>.readInt(key: String, default: Int): Int = readIntBlocking(key, default)

fun DataStore<Preferences>.readLong(key: String, default: Long): Long = readLongBlocking(key, default)

fun DataStore<Preferences>.readString(key: String, default: String?): String? = readStringBlocking(key, default)

fun DataStore<Preferences>.readBooleanBlocking(key: String, default: Boolean): Boolean = runBlocking {
    // first() takes the current snapshot and stops collecting; on an empty store,
    // readBooleanBlocking("x", true) returns true.
    observeValueOrDefault(booleanPreferencesKey(key), default).first()
}

fun DataStore<Preferences>.readFloatBlocking(key: String, default: Float): Float = runBlocking {
    observeValueOrDefault(floatPreferencesKey(key), default).first()
}

fun DataStore<Preferences>.readIntBlocking(key: String, default: Int): Int = runBlocking {
    observeValueOrDefault(intPreferencesKey(key), default).first()
}

fun DataStore<Preferences>.readLongBlocking(key: String, default: Long): Long = runBlocking {
    observeValueOrDefault(longPreferencesKey(key), default).first()
}

/**
 * Same mapping as observeValueOrDefault, but equal consecutive results are dropped, so a change to
 * an unrelated key emits nothing new to collectors.
 */
fun <T> DataStore<Preferences>.observeDistinctValueOrDefault(
    key: Preferences.Key<T & Any>,
    default: T,
): Flow<T> = data
    // An unreadable store is treated as empty; other errors propagate.
    .catch { exception ->
        if (exception is IOException) emit(emptyPreferences())
        else throw exception
    }
    .map { preferences ->
        preferences[key] ?: default
    }
    .distinctUntilChanged()

fun DataStore<Preferences>.readStringBlocking(key: String, default: String?): String? = runBlocking {
    // The default may be null, so an absent string key returns null; dropping repeats has no
    // effect on a single first() read.
    observeDistinctValueOrDefault(stringPreferencesKey(key), default).first()
}

fun <T> DataStore<Preferences>.observeValueOrDefault(
    key: Preferences.Key<T & Any>,
    default: T,
): Flow<T> = data
    // An unreadable store is treated as empty; other errors propagate.
    .catch { exception ->
        if (exception is IOException) emit(emptyPreferences())
        else throw exception
    }
    .map { preferences ->
        preferences[key] ?: default
    }

/**
 * Writes value under key. runBlocking holds the caller until the edit completes.
 */
fun <T> DataStore<Preferences>.writeValue(key: Preferences.Key<T>, value: T) {
    runBlocking {
        withContext(Dispatchers.IO) {
            // The caller's thread stays blocked while the edit runs on IO.
            edit { preferences ->
                preferences[key] = value
            }
        }
    }
}

/**
 * Returns the Preferences snapshot that edit produces after the removal; an absent key leaves the
 * data unchanged.
 */
fun <T> DataStore<Preferences>.removeValue(key: Preferences.Key<T>): Preferences = runBlocking {
    withContext(Dispatchers.IO) {
        edit { preferences ->
            preferences.remove(key)
        }
    }
}
