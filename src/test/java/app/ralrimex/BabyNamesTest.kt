/*
 * Tests favouriting baby names through RalriMexViewModel and BabyNameRepository, over the database
 * that AppGraph provides. The first test favourites a girl's name on the list screen. It then
 * builds a fresh view model to show that the favourite comes from the database. The second test
 * seeds favourites directly and checks which of them the view model's flows yield for the open
 * list, the selected gender, and the visible setting.
 */
package app.ralrimex

import ai.repository.BabyNameRepository
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.preferences.RemoteConfigManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.names.BabyNameGender
import app.names.RalriMex
import app.testing.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.femin.pregnancy.period.db.BabyName
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BabyNamesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * The graph is closed after each test.
     */
    private val app = AppGraph()
    /**
     * The American list is taken from the bundled lists by its type. Both tests open it.
     */
    private val american = RalriMex.getAllLists().first { it.nameType == BabyNameGender.American }

    /**
     * Remote config is initialized with the activity before each test, ahead of any composed
     * screen.
     */
    @Before
    fun remoteConfig() = RemoteConfigManager.initialize(compose.activity, mapOf("min_rate_to_store" to 4L))

    @After
    fun close() = app.close()

    // As AppModule's Koin graph would build it, on the app's database.
    private fun viewModel() = RalriMexViewModel(BabyNameRepository(app.db.getBabyNameDao()))

    @Test
    fun girlsNameFavouritedInTheListIsAmongTheFavouritesOfANewViewModel() {
        val detail = viewModel().apply { setNameType(american) }
        // The screen is held in mutable state, so the test can swap in the favourites screen
        // later. setContent runs only once per test.
        var screen by mutableStateOf<@Composable () -> Unit>({ RalriMexDetail(detail) })
        compose.setContent { screen() }
        compose.onNodeWithText("Liam").assertExists()

        // The filter row reads boys, girls, "most popular", alphabetical.
        val clickable = compose.onAllNodes(hasClickAction())
        // Among the clickable nodes, the one just before the "most popular" filter is the girls'
        // filter, per the order noted above.
        clickable[clickable.fetchSemanticsNodes().indexOfFirst { hasText("most popular").matches(it) } - 1].performClick()
        compose.onNodeWithText("Liam").assertDoesNotExist()
        compose.onNodeWithText("Olivia").assertExists()
        // With the girls' filter on, the first clickable node is the heart of the first girl's
        // name.
        compose.onAllNodes(hasClickAction())[0].performClick() // the first heart: Olivia's
        // The save runs off the test thread, so the test polls until the favourite row is stored.
        compose.waitUntil(5_000) { runBlocking { app.db.getBabyNameDao().getBabyNameList().first() }.isNotEmpty() }

        // A new view model reads only the database, so showing the name proves it was stored, not
        // just held in memory.
        val favourites = viewModel().apply { setVisible(false) }
        screen = { FavoriteNames(favourites) }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Olivia")).fetchSemanticsNodes().isNotEmpty() }
        // single() also asserts that exactly one row was stored.
        val stored = runBlocking { app.db.getBabyNameDao().getBabyNameList().first() }.single()
        assertEquals(Triple("Olivia", false, BabyNameGender.American), Triple(stored.name, stored.isMale, stored.nameType))
    }

    @Test
    fun favouritesAreFilteredByTheOpenListAndByTheSelectedGender() = runBlocking {
        val repository = BabyNameRepository(app.db.getBabyNameDao())
        repository.saveBabyName("Olivia", isMale = false, type = BabyNameGender.American, isFavorite = true)
        repository.saveBabyName("Liam", isMale = true, type = BabyNameGender.American, isFavorite = true)
        repository.saveBabyName("Emma", isMale = false, type = BabyNameGender.British, isFavorite = true)
        repository.insertBabyName(BabyName(name = "Ada", isMale = false)) // typed in, on no list
        val viewModel = RalriMexViewModel(repository)

        // With no list opened, only the typed-in name with no list type is shown.
        assertEquals(setOf("Ada"), viewModel.filteredNames.first().map { it.name }.toSet())
        viewModel.setNameType(american)
        assertEquals(setOf("Olivia", "Liam"), viewModel.filteredNames.first().map { it.name }.toSet())
        // With the list open and visible set, maleNames keeps only that list's boys.
        assertEquals(setOf("Liam"), viewModel.maleNames.first().map { it.name }.toSet())
        // With visible set to false, maleNames yields the girls' names of every list, including
        // the one typed in, instead of the open list's boys.
        viewModel.setVisible(false)
        assertEquals(setOf("Olivia", "Emma", "Ada"), viewModel.maleNames.first().map { it.name }.toSet())
    }
}
