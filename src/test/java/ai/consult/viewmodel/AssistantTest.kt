/*
 * Drives the assistant's chats two ways: one test launches MainActivity under MyApplication's Koin
 * graph and walks a chat by tapping answer texts until its recommendation switches tabs, the other
 * builds AIRepository by hand and steps the same tree through advanceQuestion. The rules,
 * temporary folder, coroutine scope and lazy fields are per test and torn down in close, which
 * stops Koin and cancels the scope so the next test can start its own graph and DataStore.
 */
package ai.consult.viewmodel

import ai.consult.model.Answer
import ai.repository.AIRepository
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.centerLeft
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.context.AppContextHolder
import app.preferences.AppPreferences
import app.preferences.PeriodPredictor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.MainActivity
import life.femin.pregnancy.period.MyApplication
import life.femin.pregnancy.period.data.local.AppDatabase
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

// The assistant with the chats the app ships (res/raw/ai_chats.json).
@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Lazy, so only the test that touches it gets an in-memory database, and nothing is kept
     * between tests.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build() }
    /**
     * Runs the DataStore's coroutines; close cancels it so the store's work does not outlive the
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Unknown keys are skipped and invalid values fall back to defaults, so decoding does not
     * throw on fields or values the models do not expect.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false }
    private val prefs by lazy {
        // Lazy because folder.root throws until the TemporaryFolder rule has created the folder.
        AppPreferences(json, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }
    /**
     * Null until a test launches the activity, hence the safe call in close.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
        // Stops the graph MyApplication started in the first test; the second test builds its
        // objects without Koin.
        stopKoin()
        scope.cancel()
    }

    // The view model waits 500 ms (on the main looper) before it shows a question's answers.
    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        // Robolectric's paused main looper only moves when told, so each poll advances it 100 ms;
        // the 500 ms answer delay passes after about five polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // fetchSemanticsNodes returns an empty list instead of failing, so the condition keeps
        // polling while the text is absent.
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun back() {
        // Goes through the activity's dispatcher so the app's registered back handlers run as for
        // a system back press.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun tap(text: String) {
        waitForText(text)
        // Matching text and click action together picks the tappable node; onNode fails if none or
        // several match.
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }

    @Test
    @Config(application = MyApplication::class)
    fun aChatOnTheAssistantTabWalksItsTreeAndItsRecommendationOpensTheHabitTracker() {
        // Koin is already running from MyApplication, so the module is stored through its
        // AppPreferences before the activity starts and reads it.
        GlobalContext.get().get<AppPreferences>().setWelcomeModule(WelcomeModule.GetPregnant)
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        // Moves the compose clock past the splash so the main screen is showing before the first
        // tap.
        compose.mainClock.advanceTimeBy(4_000)
        compose.waitForIdle()
        tap("ai chat title")
        // The module's consultants with their chats; Livia's is for the period tracker only.
        waitForText("lauren chat")
        compose.onNodeWithText("sienna chat").assertExists()
        compose.onNodeWithText("livia chat").assertDoesNotExist()
        // Lauren's picture, at the start of her row, opens her about screen.
        compose.onNodeWithText("lauren chat").performTouchInput { click(centerLeft + Offset(35.dp.toPx(), 0f)) }
        waitForText("lauren bio")
        back()

        tap("hazel chat")
        tap("hazel chat q1 a1")
        tap("hazel chat q2 a1")
        waitForText("hazel chat q3")
        // Back on the chat home the chat is listed, and it opens again where it stood.
        back()
        tap("hazel chat")
        waitForText("hazel chat q3")
        // Hazel's last step has no answers: her recommendation's chip is the one left to tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tap("chat action tracker")
        // The habit tracker entry must be selected, proving the chip switched tabs.
        compose.onNode(hasText("habit tracker") and isSelected()).assertExists()
    }

    @Test
    fun stepWithNeitherAnswersNorNextIdEndsTheChat() {
        // No application fills the shared context holder in this test, so it is set by hand.
        AppContextHolder.context = context
        prefs.setWelcomeModule(WelcomeModule.GetPregnant)
        // Built from the test's own preferences, a PeriodPredictor over them and the in-memory
        // database's symptom log DAO.
        val repository = AIRepository(json, prefs, PeriodPredictor(prefs), db.getSymptomLogDao())
        // The module's chats are listed once the stored module has been read.
        compose.waitUntil(5_000) { repository.chatListState.value.isNotEmpty() }
        repository.bringChatToFront("hazel_chat")
        // Without an answer, advanceQuestion returns the first question of the chat brought to
        // front.
        assertEquals("hazel_chat_q1", repository.advanceQuestion()?.id)
        assertEquals("hazel_chat_q2", repository.advanceQuestion(Answer("hazel_chat_q2", "a1"))?.id)
        // q3 has no answers but goes on by itself to end2, where the tree ends.
        assertEquals("hazel_chat_q3", repository.advanceQuestion(Answer("hazel_chat_q3", "a1"))?.id)
        // The chat stays active while a step is still to come.
        assertEquals(true, repository.chatListState.value.single { it.chat.id == "hazel_chat" }.isActive)
        assertEquals("hazel_chat_end2", repository.advanceQuestion()?.id)
        assertEquals(false, repository.chatListState.value.single { it.chat.id == "hazel_chat" }.isActive)
        // Past the end step there is nothing left, so null.
        assertEquals(null, repository.advanceQuestion())
        db.close()
    }
}
