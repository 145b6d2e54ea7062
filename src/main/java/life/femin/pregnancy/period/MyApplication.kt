/*
 * Sets up the process-wide services at start: onCreate initializes Firebase, starts Koin with the
 * modules from configureKoin, fixes night mode off, registers three notification channels, builds
 * an Adjust config and hands it to SubscriptionManager, and finally stores the application in two
 * context holders. The order matters where one step feeds the next, such as the config passed into
 * SubscriptionManager.initialize.
 */
package life.femin.pregnancy.period

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.adjust.sdk.AdjustConfig
import app.context.AppContextHolder
import app.context.ResourceStringHolder
import app.di.AppModule
import di.ServiceModules
import di.ViewModelModules
import app.di.AppModule.module as appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import app.subscription.SubscriptionManager
import com.google.firebase.FirebaseApp
import tracking.AdjustTracker

class MyApplication : Application() {
    /**
     * Runs inside the startKoin block and binds this application as Koin's Android context before
     * the modules load, so definitions needing a Context can get it.
     */
    fun configureKoin(application: MyApplication, koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(
            AppModule.module,
            ViewModelModules.viewModelModule,
            appModule,
            ServiceModules.serviceModule
        )
    }

    fun createNotificationChannels() {
        // NotificationChannel exists only from API 26; on older versions nothing is registered
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channel ids paired with their visible names
            val channels = listOf(
                Pair(
                    "1",
                    applicationContext.getString(R.string.notification_channel_pregnancy_reminders_title)
                ),
                Pair(
                    "2",
                    applicationContext.getString(R.string.notification_channel_period_reminders_title)
                ),
                Pair(
                    "3",
                    applicationContext.getString(R.string.notification_channel_ovulation_reminders_title)
                )
            )

            // Creating a channel whose id already exists does not duplicate it, so repeating this
            // on every start only refreshes the visible names.
            for (channel in channels) {
                manager.createNotificationChannel(
                    NotificationChannel(channel.first, channel.second, NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }

    /**
     * Builds the Adjust config through AdjustTracker and records a session-start event on each
     * call.
     */
    fun createAdjustConfig(): AdjustConfig {
        // App secret id followed by the secret's parts
        val appSecret = listOf(1L, 0L, 0L, 0L, 0L)
        val fbAppId = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            .getString("com.facebook.sdk.ApplicationId")
        val tracker = AdjustTracker
        val config = tracker.createConfig(this, "YOUR_ADJUST_APP_TOKEN", false, appSecret = appSecret)
        // The app id from the manifest meta-data is set only when present and not blank.
        if (fbAppId != null && !fbAppId.isBlank()) {
            config.setFbAppId(fbAppId)
        }
        tracker.trackEvent(AdjustTracker.Event.SessionStart)
        return config
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase first: Crashlytics (CrashReporter) and Analytics (SubscriptionManager) need the
        // default app. On a device its init provider has made it already, and this returns it.
        FirebaseApp.initializeApp(this)

        startKoin { configureKoin(this@MyApplication, this) }

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        createNotificationChannels()
        // The config must exist before SubscriptionManager.initialize, which receives it.
        val config = createAdjustConfig()
        SubscriptionManager.initialize(this, "YOUR_PUBLIC_SDK_KEY", config)

        initSdks()
    }

    fun initSdks() {
        ResourceStringHolder.context = this
        AppContextHolder.context = this
    }
}
