/*
 * Tests the discover tab in two ways. The first two tests compose DiscoverScreen directly over an
 * in-memory database and a GuideViewModel; the rest launch MainActivity under MyApplication with
 * its bundled articles and the app's own Koin graph. In every test, article texts are fetched over
 * HTTP from a LocalContentServer, whose base URL reaches the app through a system property. The
 * server records each requested path, which awaitServed polls to know that a fetch has happened.
 * stop clears the property and closes the server, database, scope and Koin.
 */
package ui.discover

import ai.repository.ArticlesRepository
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.context.AppContextHolder
import app.navigation.ScreenViewModel
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.plusDays
import app.preferences.ShortcutHelper
import content.server.LocalContentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.MainActivity
import life.femin.pregnancy.period.MyApplication
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.Article
import locale.util.WelcomeModule
import notifications.NotificationType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.ReaderType
import java.io.File
import java.net.URL

// The discover tab on the app's database, with article texts from the local content server.
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Used only by showDiscover; the app-launch tests reach the app's own Article.Dao through
     * Koin.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var server: LocalContentServer

    @Before
    fun serveArticleTexts() {
        // Set before anything in the screens can read the holder.
        AppContextHolder.context = context
        // Serves the files under the test resources' articles folder; !! fails at once if that
        // folder is missing.
        server = LocalContentServer(File(javaClass.getResource("/articles")!!.toURI()))
        // Cleared in stop, so the URL does not outlive the test.
        System.setProperty(ShortcutHelper.CONTENT_BASE_URL_PROPERTY, server.baseUrl)
        // The server's first answer loads the JDK's locale data (for its Date header), which takes
        // seconds here: answer once before the screen waits on it.
        URL(server.baseUrl + "nutrition/iron.txt").readText()
        // Clears the warm-up request, so it cannot satisfy a later awaitServed.
        server.requestedPaths.clear()
    }

    @After
    fun stop() {
        System.clearProperty(ShortcutHelper.CONTENT_BASE_URL_PROPERTY)
        server.close()
        db.close()
        scope.cancel()
        stopKoin()
    }

    // Waits off the UI thread: the server answers slowly while compose polls.
    private fun awaitServed(path: String) {
        compose.waitForIdle()
        // Polls every 50 ms for up to 10 wall-clock seconds and returns without failing if the
        // path never arrives; the extra 200 ms gives the answer time to reach the screen.
        val end = System.currentTimeMillis() + 10_000
        while (path !in server.requestedPaths && System.currentTimeMillis() < end) Thread.sleep(50)
        Thread.sleep(200)
        compose.waitForIdle()
    }

    /**
     * Only id, title, category and textUrl vary; the maps are null and the image URLs empty.
     */
    private fun article(id: Long, title: String, category: String, textUrl: String) = Article(
        id = id, title = title, titleMap = null, section = "Basics", sectionMap = null, category = category,
        categoryMap = null, isPopular = false, textUrl = textUrl, textUrlMap = null, thumbnailUrl = "", imageUrl = "",
    )

    private fun showDiscover(vararg articles: Article) {
        // Fresh preferences in the temporary folder for each call, so nothing stored carries over.
        val prefs = AppPreferences(
            Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false },
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
        )
        val repository = ArticlesRepository(db.getArticleDao(), db.getSymptomLogDao(), db.getStoryDao(), prefs)
        val viewModel = GuideViewModel(db.getTaskDao(), context, repository)
        // Inserted before setContent, so the screen's first load already sees them.
        runBlocking { articles.forEach { db.getArticleDao().insert(it) } }
        compose.setContent {
            DiscoverScreen(rememberNavController(), viewModel, ScreenViewModel(), ReaderType.Default)
        }
        // Waits until the first article's category appears; first() throws when no articles are
        // passed.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(articles.first().category).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun categoryShowsOnlyItsArticlesAndAnOpenedOneShowsTheServedText() {
        showDiscover(
            article(1, "Iron for two", "Nutrition", "nutrition/iron.txt"),
            article(2, "Sleeping on your side", "Sleep", "sleep/side.txt"),
        )
        // The tabs come first, before the category chips on the article cards.
        compose.onAllNodesWithText("Nutrition").onFirst().performClick()
        compose.onNodeWithText("Iron for two").assertExists()
        // Choosing Nutrition hides the Sleep article.
        compose.onNodeWithText("Sleeping on your side").assertDoesNotExist()

        compose.onNodeWithText("Iron for two").performClick()
        // The text is the served file's contents; the substring match tolerates text around it.
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("Iron carries oxygen to you and to your baby.", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun articleTheServerLacksShowsNoText() {
        showDiscover(article(3, "Folate early on", "Nutrition", "nutrition/folate.txt"))
        compose.onAllNodesWithText("Nutrition").onFirst().performClick()
        compose.onNodeWithText("Folate early on").performClick()
        awaitServed("/nutrition/folate.txt")
        // The fetch failed (404): the article keeps its progress indicator in place of a text.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    @Config(application = MyApplication::class, qualifiers = "w411dp-h891dp")
    fun theAppStartsWithItsBundledArticlesForTheModuleAndAStoredFavouriteKeepsItsFlags() {
        // Favourited and read at an earlier start: the bundled list leaves it as stored.
        val dao = GlobalContext.get().get<Article.Dao>()
        // Stored before launch, so the bundled list meets an existing row with both flags set.
        runBlocking { dao.insert(article(101, "Article 101", "Category 1", "101.txt").copy(isRead = true, isFavorite = true)) }
        GlobalContext.get().get<AppPreferences>().setWelcomeModule(WelcomeModule.DalnoLor)
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).use {
            compose.mainClock.advanceTimeBy(4_000)
            compose.onNodeWithText("discover").performClick()
            // For you: section 2 holds 103, 104 and 105, of which the period tracker may see 103 alone.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Section 2").fetchSemanticsNodes().isNotEmpty() }
            // Article 104 is hidden for the period tracker module.
            compose.onNodeWithText("Article 104").assertDoesNotExist()
            compose.onNodeWithText("favorites").performClick()
            // Its card (with its category), not the home's suggestion, which may name it too.
            compose.onNode(hasText("Article 101") and hasText("Category 1")).assertExists()
            // The read flag survives startup.
            assertTrue(runBlocking { dao.getArticleById(101)!!.isRead })
            compose.onAllNodesWithText("Category 2").onFirst().performClick()
            // The first is the card; the suggestion may name it too.
            compose.onAllNodesWithText("Article 103").onFirst().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Article 103 text", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    @Config(application = MyApplication::class, qualifiers = "w411dp-h891dp")
    fun aReturningUserOfEachModuleIsSuggestedItsFirstUnreadArticleOnTheHome() {
        // Read (and kept) at an earlier start: each module is suggested the first of its own articles.
        val dao = GlobalContext.get().get<Article.Dao>()
        runBlocking { dao.insert(article(101, "Article 101", "Category 1", "101.txt").copy(isRead = true, isFavorite = true)) }
        // Each pair gives a module and the article it should be offered. Article 101 is read, so
        // it is never the first unread one, and every pass launches a new activity on the same
        // stored data.
        for ((module, id) in listOf(WelcomeModule.PregnancyTracker to 102, WelcomeModule.DalnoLor to 103, WelcomeModule.GetPregnant to 104)) {
            GlobalContext.get().get<AppPreferences>().setWelcomeModule(module)
            ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).use {
                compose.mainClock.advanceTimeBy(4_000)
                // Matches only the suggestion card, which carries both the "for you" label and the
                // title.
                val suggestion = hasText("for you") and hasText("Article $id")
                compose.waitUntil(5_000) { compose.onAllNodes(suggestion).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(suggestion).performClick()
                compose.waitUntil(5_000) { compose.onAllNodesWithText("Article $id text", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    @Test
    @Config(application = MyApplication::class, qualifiers = "w411dp-h891dp")
    fun anArticleOpenedFromThePregnancyWeeksCardShowsItsServedText() {
        GlobalContext.get().get<AppPreferences>().run {
            setWelcomeModule(WelcomeModule.PregnancyTracker)
            // 71 days is 10 × 7 + 1, week 10 day 1, and 71 + 209 = 280 days to the labor date.
            setPregnancyStartDate(LocalDate.currentDate().plusDays(-71))
            setPregnancyLaborDate(LocalDate.currentDate().plusDays(209))
        }
        // The tap of the day's notification, week 10 day 1, opens the week's mom card on the home.
        val tap = Intent(context, MainActivity::class.java).putExtra("notification_intent", true)
            .putExtra("alarm_type", NotificationType.ARTICLE.value).putExtra("pregnancy_card_type", "Mom")
        ActivityScenario.launch<MainActivity>(tap).use {
            compose.mainClock.advanceTimeBy(4_000)
            // Two upward swipes on the week card bring the article into view.
            repeat(2) { compose.onNodeWithText("week dynamic 10", substring = true).performTouchInput { swipeUp() } }
            compose.onNodeWithText("Article 102").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Article 102 text", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
