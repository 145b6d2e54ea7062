/*
 * Registers a nested navigation graph holding a main weight-tracker screen and an info screen
 * under one parent route. Each destination resolves its WeightViewModel from the parent graph's
 * back stack entry when it has a parent, so both screens share one instance that lives while the
 * graph stays on the back stack. The PregnancyViewModel passed in goes unchanged to both screens.
 */
package app.navigation3

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.navigation2.Route
import app.pregnancy.ui.PregnancyViewModel
import app.weighttracker.MomWeightTrackerScreen
import app.weighttracker.MomWeightTrackerInfoScreen
import app.weighttracker.WeightViewModel
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.addWeightTracker(
    navController: NavHostController,
    pregnancyViewModel: PregnancyViewModel,
) {
    navigation(
        startDestination = Route.MomWeightTrackerMain.route,
        route = Route.MomWeightTracker.route
    ) {
        // Main screen
        composable(Route.MomWeightTrackerMain.route) { backStackEntry ->

            // Scope the view model to the parent graph's entry when there is one
            val parentRoute = backStackEntry.destination.parent?.route
            val viewModel: WeightViewModel = if (parentRoute == null) {
                // Without a parent, the view model is scoped to this destination's own entry and
                // is not shared with the info screen.
                koinViewModel()
            } else {
                // Keyed on backStackEntry so the lookup is not repeated on every recomposition;
                // getBackStackEntry throws if the parent route is not on the back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
                koinViewModel(viewModelStoreOwner = parentEntry)
            }

            MomWeightTrackerScreen(
                navController = navController,
                viewModel = viewModel,
                pregnancyViewModel = pregnancyViewModel
            )
        }

        // Info screen
        composable(Route.MomWeightTrackerInfo.route) { backStackEntry ->

            // Scope the view model to the parent graph's entry when there is one
            val parentRoute = backStackEntry.destination.parent?.route
            // The same lookup as on the main screen, so the info screen sees the main screen's
            // data.
            val viewModel: WeightViewModel = if (parentRoute == null) {
                koinViewModel()
            } else {
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
                koinViewModel(viewModelStoreOwner = parentEntry)
            }

            MomWeightTrackerInfoScreen(
                navController = navController,
                viewModel = viewModel,
                pregnancyViewModel = pregnancyViewModel
            )
        }
    }
}
