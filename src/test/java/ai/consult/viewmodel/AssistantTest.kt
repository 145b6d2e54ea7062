package ai.consult.viewmodel

import ai.consult.model.Answer
import ai.repository.AIRepository
import ai.repository.ArticlesRepository
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.context.AppContextHolder
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.PeriodPredictor
import consultant.AiConsultant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.local.AppDatabase
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.discover.GuideViewModel
import java.io.File
import java.io.InputStream
import java.time.Duration

// The assistant on its repository, with the chat content of src/test/resources/ai/chats.json.
@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false }
    private val prefs by lazy {
        AppPreferences(json, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    @Before
    fun chatContent() {
        // The app reads its chats from R.raw.ai_chats; here that file is the test's chats.json.
        val base = context.resources
        AppContextHolder.context = object : ContextWrapper(context) {
            override fun getResources(): Resources =
                object : Resources(base.assets, base.displayMetrics, base.configuration) {
                    override fun openRawResource(id: Int): InputStream =
                        if (id == R.raw.ai_chats) javaClass.getResourceAsStream("/ai/chats.json")!! else base.openRawResource(id)
                }
        }
        prefs.setWelcomeModule(WelcomeModule.GetPregnant)
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    // The view model waits 500 ms (on the main looper) before it shows a question's answers.
    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun repository() = AIRepository(json, prefs, PeriodPredictor(prefs), db.getSymptomLogDao())

    @Test
    fun chatStartedFromTheHomeWalksItsQuestionsAndEndsAtTheBottomOfTheList() {
        val repository = repository()
        val guides = GuideViewModel(db.getTaskDao(), context, ArticlesRepository(db.getArticleDao(), db.getSymptomLogDao(), db.getStoryDao(), prefs))
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Route.AIChatHomeScreen.route) {
                composable(Route.AIChatHomeScreen.route) {
                    AIChatHomeScreen(navController, viewModel { AiConsultViewModel(createSavedStateHandle(), repository, context) })
                }
                composable(Route.AIChatScreen.route + "/{chatId}") {
                    AIChatScreen(
                        navController,
                        viewModel { AiConsultViewModel(createSavedStateHandle(), repository, context) },
                        guides,
                        ScreenViewModel(),
                    )
                }
            }
        }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Sleeping better").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("Lauren_1", "Hazel_1"), repository.chatListState.value.map { it.chat.id })

        compose.onNodeWithText("Trying for a baby").performClick()
        waitForText("A few months")
        compose.onNodeWithText("How long have you been trying?").assertExists()
        compose.onNodeWithText("A few months").performClick()
        waitForText("Yes")
        compose.onNodeWithText("Do you track ovulation?").assertExists()
        compose.onNodeWithText("Yes").performClick()
        waitForText("Keep logging your cycle.")

        // The tree ended there, so the chat is inactive and listed after the active one.
        compose.runOnUiThread { navController.popBackStack() }
        compose.onNodeWithText("Trying for a baby").assertExists()
        assertEquals(listOf("Hazel_1" to true, "Lauren_1" to false), repository.chatListState.value.map { it.chat.id to it.isActive })
    }

    @Test
    fun stepWithNeitherAnswersNorNextIdEndsTheChat() {
        val repository = repository()
        repository.bringChatToFront("Lauren_1")
        assertEquals("q1", repository.advanceQuestion()?.id)
        // "Not yet" leads to q5, which goes on by itself to q6, where the tree ends.
        assertEquals("q5", repository.advanceQuestion(Answer("q5", "Not yet"))?.id)
        assertEquals(true, repository.chatListState.value.single { it.chat.id == "Lauren_1" }.isActive)
        assertEquals("q6", repository.advanceQuestion()?.id)
        assertEquals(false, repository.chatListState.value.single { it.chat.id == "Lauren_1" }.isActive)
        assertEquals(null, repository.advanceQuestion())
    }

    @Test
    fun aboutScreenShowsTheConsultantWithHerVideo() {
        compose.setContent { AIAssistantAboutScreen(rememberNavController(), AiConsultant.Lauren) }
        compose.onNodeWithText("expert lauren").assertExists()
        compose.onNodeWithText("lauren bio").assertExists()
    }
}
