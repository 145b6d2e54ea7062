package life.femin.pregnancy.period

import B.t0_2
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

/**
 * Scaffold holding the bottom bar and the main screen content.
 */
class MainContentHost(
    private val currentDestination: NavDestination?,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun RenderHomeContent() {
        // The scaffold's padding values go to the screen content, which applies only their bottom
        // part so the body clears the bottom bar.
        Scaffold(
            modifier = t0_2.b(Modifier),
            bottomBar = {
                MainBottomBar(currentDestination, navController, activity, onDismiss).Render()
            },
            content = { paddingValues ->
                MainScreenContent(
                    currentDestination = currentDestination,
                    activity = activity,
                    navController = navController
                ).RenderScreen(paddingValues)
            }
        )
    }
}
