/*
 * Runs the letters navigation graph in a bare ComponentActivity, in a NavHost that starts at the
 * letters list, with the view model supplied through AppGraph's Koin module on its database.
 * openList opens the editor and types a note before every test, so each test starts with an
 * unsaved edit. storedNotes reads the DAO directly to confirm what was saved or discarded, and the
 * tests cover saving and deleting, the exit sheet on back, and RouteRegistry's back interceptor.
 */
package app.letters

import ai.repository.LettersToMyBabyRepository
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.navigation3.LettersNavGraph
import app.preferences.RouteRegistry
import app.testing.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.robolectric.RobolectricTestRunner

// The letters graph as the app's nav host holds it, its view model from Koin on the app's database.
@RunWith(RobolectricTestRunner::class)
class LettersTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Adds the view model definition to the graph's Koin module, with its repository on graph.db.
     */
    private val app = AppGraph { graph ->
        viewModel { LettersToMyBabyViewModel(LettersToMyBabyRepository(graph.db.getLettersToMyBabyDao())) }
    }

    @Before
    fun openList() {
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = Route.LettersToMyBaby2.route) {
                LettersNavGraph.addLettersGraph(this, ScreenViewModel(), navController)
            }
        }
        compose.onNodeWithText("add note").performClick()
        // Assumes the editor has one text field; onNode fails if several match.
        compose.onNode(hasSetTextAction()).performTextInput("Dear baby")
    }

    @After
    fun close() = app.close()

    /**
     * first takes one snapshot of the table instead of collecting the flow.
     */
    private fun storedNotes() = runBlocking { app.db.getLettersToMyBabyDao().getLettersToMyBabyList().first() }.map { it.note }

    /**
     * Back press handlers must run on the UI thread.
     */
    private fun pressBack() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun letterWrittenIsListedAndThenDeleted() {
        compose.onNodeWithText("new letter").performClick()
        compose.waitUntil { compose.onAllNodes(hasText("Dear baby")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("Dear baby"), storedNotes())

        // Taps the one clickable child of the letter's node, then confirms in the sheet.
        compose.onNodeWithText("Dear baby").onChildren().filterToOne(hasClickAction()).performClick()
        compose.onNodeWithText("button confirm").performClick()
        // The delete reaches the database later, so the table is polled instead of checked at
        // once.
        compose.waitUntil { storedNotes().isEmpty() }
        compose.onNodeWithText("letters to my baby empty letters").assertExists()
    }

    @Test
    fun leavingAnEditedLetterAsksFirstAndDiscardsOnlyOnExit() {
        pressBack()
        compose.onNodeWithText("exit without saving text").assertExists()
        compose.onAllNodes(hasText("cancel")).onLast().performClick() // the sheet's, not the editor's
        compose.onNodeWithText("Dear baby").assertExists()

        pressBack()
        compose.onNodeWithText("exit").performClick()
        compose.onNodeWithText("letters to my baby empty letters").assertExists()
        // Exit discards the edit: nothing was written.
        assertEquals(emptyList<String>(), storedNotes())
    }

    // The toolbar's back arrow runs RouteRegistry's interceptor and navigates up once it passes true.
    @Test
    fun toolbarArrowAsksFirstAndIsFreedOnceTheEditorIsLeft() {
        // Invoked directly with a callback that fails the test if navigation is allowed at once;
        // with an unsaved edit the sheet must show instead.
        compose.runOnUiThread { RouteRegistry.backPressInterceptor!! { fail("left without asking") } }
        compose.onNodeWithText("exit without saving text").assertExists()
        compose.onAllNodes(hasText("cancel")).onLast().performClick()
        compose.onNodeWithText("Dear baby").assertExists()

        pressBack()
        compose.onNodeWithText("exit").performClick()
        compose.waitForIdle()
        // Once the editor is left the interceptor is cleared, so the arrow no longer asks.
        assertNull(RouteRegistry.backPressInterceptor)
    }
}
