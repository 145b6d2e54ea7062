package life.femin.pregnancy.period

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.navigation3.Navigation
import app.ui.component.Background
import app.ui.component.Toolbar

/**
 * Main screen content placed in the scaffold body: background, toolbar and navigation host.
 */
class MainScreenContent(
    private val currentDestination: NavDestination?,
    private val activity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun RenderScreen(paddingValues: PaddingValues) {
        // Only the bottom inset from the scaffold is applied, so the background and toolbar are
        // not pushed down by any top padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // The background is drawn first in the Box, so the toolbar and navigation column sit
            // on top of it.
            Background(currentDestination)

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The toolbar and the navigation host get the same navigator, settings repository,
                // subscription manager, destination and controller from the activity.
                Toolbar(
                    navigator = activity.navigator,
                    settingsRepository = MainActivity.settingsRepositoryOf(activity),
                    subscriptionManager = MainActivity.subscriptionManagerOf(activity),
                    currentDestination = currentDestination,
                    navController = navController
                )

                Navigation(
                    navController = navController,
                    navigator = activity.navigator,
                    pregnancyCardViewModel = activity.pregnancyCardViewModel,
                    mainViewModel = MainActivity.mainViewModelOf(activity),
                    articleViewModel = MainActivity.articleViewModelOf(activity),
                    periodViewModel = activity.periodViewModel,
                    settingsRepository = MainActivity.settingsRepositoryOf(activity),
                    subscriptionManager = MainActivity.subscriptionManagerOf(activity),
                    activity = activity
                )
            }
        }
    }
}
