/*
 * Starts MyApplication under Robolectric and checks what its start-up leaves behind: three
 * notification channels, the light night mode, string lookup by name, and a Koin graph in which
 * every definition can be built. After each test the global Koin graph is stopped, so the next
 * application start can create it again.
 */
package life.femin.pregnancy.period

import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.context.ResourceStringHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paywall.PaywallViewModel

@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MyApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startingTheAppMakesTheReminderChannelsTheLightThemeAndAGraphWhoseEveryDefinitionResolves() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        // Channel ids are sorted, so the check ignores the order in which they were created.
        assertEquals(listOf("1", "2", "3"), channels.map { it.id }.sorted())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(app.getString(R.string.app_name), ResourceStringHolder.getStringByName("app_name"))
        // Every definition of the graph (repositories, preferences, database, DAOs, view models)
        // resolves from what the graph itself declares; view models get their SavedStateHandle as
        // the app's koinViewModel passes it.
        val koin = GlobalContext.get()
        // The registry has one entry per binding, so a definition bound to several types shows up
        // more than once; distinct keeps each definition once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // Guards against an empty or partial registry: the view models must be among the
        // definitions.
        assertTrue(definitions.any { it.primaryType == PaywallViewModel::class })
        // Builds each definition by its primary type and qualifier; any that cannot be resolved
        // throws and fails the test, and the SavedStateHandle parameter is offered to all of them.
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) { parametersOf(SavedStateHandle()) } }
    }
}
