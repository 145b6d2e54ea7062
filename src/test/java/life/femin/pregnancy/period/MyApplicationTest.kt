package life.femin.pregnancy.period

import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.context.ResourceStringHolder
import app.navigation.ScreenViewModel
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.wellbeing.AffirmationViewModel
import forYou.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paywall.PaywallViewModel
import ui.discover.GuideViewModel
import viewmodel2.HabitViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MyApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startingTheAppMakesTheReminderChannelsTheLightThemeAndAGraphTheScreensResolveFrom() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(listOf("1", "2", "3"), channels.map { it.id }.sorted())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(app.getString(R.string.app_name), ResourceStringHolder.getStringByName("app_name"))
        // Each view model the activity and the main screens take is built from the graph's
        // repositories, preferences and database.
        val koin = GlobalContext.get()
        listOf(
            ScreenViewModel::class, HomeViewModel::class, PregnancyViewModel::class, PeriodViewModel::class,
            GuideViewModel::class, HabitViewModel::class, AffirmationViewModel::class, PaywallViewModel::class,
        ).forEach { koin.get<Any>(it) }
    }
}
