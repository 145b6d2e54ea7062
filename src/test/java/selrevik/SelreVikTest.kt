package selrevik

import androidx.compose.material3.Text
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation2.Route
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
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Route.SelreVik.route) {
                composable(Route.SelreVik.route) { SelreVik(navController) }
                composable(Route.SelreVikResult.route) { Text("result shown") }
            }
        }
        compose.onNode(hasClickAction()).performClick()
        compose.mainClock.advanceTimeBy(3_000)
        compose.waitForIdle()
        assertEquals(Route.SelreVikResult.route, navController.currentDestination?.route)
        compose.onNodeWithText("result shown").assertExists()
    }
}
