/*
 * Koin bindings for the preferences store and the subscription manager, each a single, so every
 * injection shares one instance.
 */
package di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.subscription.SubscriptionManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The services beside the data graph: the one preferences store AppPreferences reads and writes
 * (a file "settings" in the app's data store folder), and the subscription manager the paywall
 * injects.
 */
object ServiceModules {
    val serviceModule = module {
        single<DataStore<Preferences>> {
            // Kept single because DataStore allows only one active instance per file in a process;
            // a second one on "settings" would fail when used.
            PreferenceDataStoreFactory.create { androidContext().preferencesDataStoreFile("settings") }
        }
        single { SubscriptionManager }
    }
}
