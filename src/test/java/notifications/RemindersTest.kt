/*
 * Schedules reminders through NotificationScheduler under Robolectric and checks the alarms that
 * result and the notifications posted when they fire. The test builds its own AppPreferences on a
 * DataStore file in a temporary folder, plus an in-memory AppDatabase. It starts a Koin graph that
 * holds only those preferences and the task DAO, and the article test adds a PregnancyNotifier to
 * it. Alarms are read from the shadow AlarmManager and fired by hand, and then the posted
 * notification and its tap intent are inspected.
 */
package notifications

import ai.repository.WellbeingRepository
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.PeriodPredictor
import app.preferences.PregnancyNotifier
import app.preferences.currentDate
import app.preferences.currentDateTime
import app.preferences.toEpochSecond
import habittracker.view.cancelTaskNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.data.model.wellbeing.WellbeingReminderData
import life.femin.pregnancy.period.db.habit.HabitTask
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import reminder.ReminderFrequency
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * An IO dispatcher with a SupervisorJob for the DataStore; it is cancelled in close so its
     * work stops with the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val prefs = AppPreferences(
        Json { ignoreUnknownKeys = true },
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
    )
    /**
     * Built from the application context, so it schedules on the same AlarmManager that the shadow
     * reads.
     */
    private val scheduler = NotificationScheduler(context)
    /**
     * The shadows expose scheduled alarms and posted notifications to the assertions.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val posted = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun koin() {
        // Only prefs and the task DAO are offered, as single instances shared with the test's own
        // references.
        startKoin { modules(module { single { prefs }; single { db.getTaskDao() } }) }
    }

    @After
    fun close() {
        // Koin stops first, then the database closes, then the DataStore scope is cancelled.
        stopKoin()
        db.close()
        scope.cancel()
    }

    // Fires the alarm and waits for the receiver, which posts from a background thread.
    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm): Notification {
        // fireAlarm delivers the alarm's pending intent; the loop below idles the main looper
        // every 20 ms for up to 10 s until a notification appears.
        alarms.fireAlarm(alarm)
        val end = System.currentTimeMillis() + 10_000
        while (posted.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single fails if nothing was posted or if more than one notification was.
        return posted.allNotifications.single()
    }

    private fun habit(reminderAt: Long) = HabitTask(
        name = "Journal", startDate = LocalDate.currentDate(), repeatType = ReminderFrequency.DAILY,
        repeatInterval = 1, repeatDays = listOf(1), reminderAt = reminderAt,
    ).apply { id = runBlocking { db.getTaskDao().insert(this@apply) } }

    @Test
    fun habitReminderFiresOnItsChannelAndOpensTheApp() {
        prefs.setWelcomeModule(WelcomeModule.GetPregnant)
        // toEpochSecond gives seconds, so the alarm 30 s ahead triggers at soon × 1000 ms.
        val soon = LocalDateTime.currentDateTime().toEpochSecond() + 30
        scheduler.scheduleHabitTask(habit(soon))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(soon * 1000, alarm.triggerAtTime)

        val notification = fire(alarm)
        assertEquals("3", notification.channelId)
        assertEquals("Journal", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap opens MainActivity with the notification flag and the habit-tracker type, the
        // same extras MainActivityTest sends.
        assertEquals("life.femin.pregnancy.period.MainActivity", tap.component?.className)
        assertTrue(tap.getBooleanExtra("notification_intent", false))
        assertEquals(NotificationType.HABIT_TRACKER.value, tap.getIntExtra("alarm_type", 0))
        // The habit's next reminder, a day later, stands in its place.
        assertEquals((soon + 86_400) * 1000, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun dailyContentInThePregnancyModuleIsTheWeeksCard() {
        prefs.setWelcomeModule(WelcomeModule.PregnancyTracker)
        // Week 10, day 1: the day of the mom card.
        prefs.setPregnancyStartDate(LocalDate.currentDate().minus(71, DateTimeUnit.DAY))
        // The notifier is added after start-up; its last argument comes from the graph, and its
        // affirmation repository reads the test database.
        loadKoinModules(module {
            single { PregnancyNotifier(WellbeingRepository(prefs, Json, db.getWellbeingAffirmationDao()), PeriodPredictor(prefs), prefs, get()) }
        })
        scheduler.scheduleArticleAlarm()

        val notification = fire(alarms.peekNextScheduledAlarm()!!)
        assertEquals("1", notification.channelId)
        // The text names week 10 day 1, which matches 71 days since the start: 10 × 7 + 1.
        assertEquals("pregnancy notify week 10 day 1", notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationType.ARTICLE.value, tap.getIntExtra("alarm_type", 0))
        assertEquals("Mom", tap.getStringExtra("pregnancy_card_type"))
    }

    @Test
    fun wellbeingRemindersAreSetFromTheStoredWindow() {
        // Two a day, evenly spaced from midnight on, before noon: at 00:00 and 06:00.
        prefs.setWellbeingReminderData(WellbeingReminderData(2, "00:00", "12:00"))
        scheduler.scheduleWellbeingFromData()

        val now = LocalDateTime.currentDateTime()
        // The expected next alarm is 06:00 today while it is still before 06:00, and otherwise
        // 00:00 tomorrow; at 09:30, for example, it is tomorrow's midnight.
        val next = if (now.time < LocalTime(6, 0)) LocalDateTime(now.date, LocalTime(6, 0))
        else LocalDateTime(now.date.plus(1, DateTimeUnit.DAY), LocalTime(0, 0))
        val alarm = alarms.peekNextScheduledAlarm()!!
        // Converted through the system default zone and compared in epoch milliseconds.
        assertEquals(next.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds(), alarm.triggerAtTime)
        // The alarm's pending intent carries the wellbeing type.
        assertEquals(
            NotificationType.WELLBEING.value,
            shadowOf(alarm.operation).savedIntent.getIntExtra("alarm_type", 0)
        )
    }

    @Test
    fun cancelledReminderIsNotSet() {
        // An hour ahead, so the alarm is pending rather than already due.
        val task = habit(LocalDateTime.currentDateTime().toEpochSecond() + 3600)
        scheduler.scheduleHabitTask(task)
        // As the tracker cancels a deleted habit's reminder.
        cancelTaskNotification(task, scheduler)
        // No alarm remains after the cancel, and nothing was posted.
        assertNull(alarms.peekNextScheduledAlarm())
        assertTrue(posted.allNotifications.isEmpty())
    }
}
