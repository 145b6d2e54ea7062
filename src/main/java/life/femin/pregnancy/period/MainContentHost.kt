/*
 * Lays out a Material scaffold, padded for the navigation bars, with the bottom-sheet body as its
 * bottom bar and MainScreenContent as its body. The scaffold's padding values reach the body,
 * which uses them to stay clear of the bottom bar.
 */
package life.femin.pregnancy.period

import androidx.compose.foundation.layout.navigationBarsPadding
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
        // onDismiss reaches the bottom bar unchanged; it is the menu-click handler from
        // RenderMainContent.
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            bottomBar = {
                BottomSheetBodyContent(currentDestination, navController, activity, MainActivity.homeViewModelOf(activity), onDismiss).renderBottomSheetBody()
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
