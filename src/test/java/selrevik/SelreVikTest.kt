/*
 * Puts a NavHost on the SelreVik route with the article graph, taps the wheel and steps the
 * virtual clock until navigation reaches the result route. The check then relies on exact text
 * matching to tell the result's title from the wheel's subtitle.
 */
package selrevik

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.navigation3.addArticleGraph
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelreVikTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingTheWheelSpinsItAndOpensTheResult() {
        // Assigned during composition and read only after the clock has run.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Route.SelreVik.route) {
                addArticleGraph(navController, ScreenViewModel())
            }
        }
        // onNode needs exactly one match, so the wheel must be the only clickable node on the
        // screen.
        compose.onNode(hasClickAction()).performClick()
        // One step a second, so the delay that follows the spin's animation runs out too.
        repeat(4) { compose.mainClock.advanceTimeBy(1_000); compose.waitForIdle() }
        assertEquals(Route.SelreVikResult.route, navController.currentDestination?.route)
        // The wheel's subtitle has gone with it; the result's title stands over the picked dish.
        compose.onNodeWithText("what to crave text").assertDoesNotExist()
        compose.onNodeWithText("what to crave").assertExists()
    }
}
