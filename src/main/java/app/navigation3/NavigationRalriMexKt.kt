package app.navigation3

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.ralrimex.RalriMexDetail
import app.ralrimex.RalriMexScreen
import app.ralrimex.RalriMexViewModel
import app.navigation2.Route
import app.navigation.ScreenViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Builds a nested graph so the list and detail screens share one RalriMexViewModel, stored in the
 * graph's back stack entry and cleared when the graph is popped.
 */
fun NavGraphBuilder.addRalriMex(
    navController: NavHostController,
    screenViewModel: ScreenViewModel
) {
    navigation(
        startDestination = Route.RalriMexMain.route,
        route = Route.RalriMex.route
    ) {
        // Main screen
        composable(Route.RalriMexMain.route) { backStackEntry ->

            // Scope the view model to the parent graph's entry when there is one
            val parentRoute = backStackEntry.destination.parent?.route
            // With no parent route, each screen gets its own instance from its own entry, so state
            // is not shared.
            val viewModel: RalriMexViewModel = if (parentRoute == null) {
                koinViewModel()
            } else {
                // Remembered per entry to avoid repeating the lookup on recomposition.
                // getBackStackEntry throws if the parent route is not on the back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
                koinViewModel(viewModelStoreOwner = parentEntry)
            }

            RalriMexScreen(
                navController = navController,
                screenViewModel = screenViewModel,
                viewModel = viewModel
            )
        }

        // Detail screen
        composable(Route.RalriMexDetail.route) { backStackEntry ->

            // Scope the view model to the parent graph's entry when there is one
            val parentRoute = backStackEntry.destination.parent?.route
            val viewModel: RalriMexViewModel = if (parentRoute == null) {
                koinViewModel()
            } else {
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
                koinViewModel(viewModelStoreOwner = parentEntry)
            }

            RalriMexDetail(viewModel)
        }
    }
}
