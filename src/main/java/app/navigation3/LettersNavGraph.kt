/*
 * Builds a nested navigation graph, routed as Route.LettersToMyBaby2, that starts at the letters
 * list and also holds the add or edit letter screen. Both destinations get
 * LettersToMyBabyViewModel from the nested graph's back stack entry, so the list and the editor
 * share one instance while that graph stays on the back stack. The editor reads a Boolean path
 * argument and passes it on as isNewLetter. Call addLettersGraph while the outer builder is still
 * building, because it adds the finished graph to it.
 */
package app.navigation3

import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.letters.LettersToMyBabyAddNew
import app.letters.LettersToMyBabyScreen
import app.letters.LettersToMyBabyViewModel
import app.navigation.ScreenViewModel
import app.navigation2.Route
import org.koin.androidx.compose.koinViewModel

/**
 * Letters to my baby NavGraph
 */
object LettersNavGraph {

    fun addLettersGraph(
        navGraphBuilder: NavGraphBuilder,
        screenViewModel: ScreenViewModel,
        navController: NavHostController,
    ) {
        val route = Route.LettersToMyBabyList.route
        // The inner builder reuses the outer navigator provider, so its composable destinations
        // resolve to the same Compose navigator as the rest of the host.
        val innerNavGraphBuilder = NavGraphBuilder(
            provider = navGraphBuilder.provider,
            startDestination = route,
            route = Route.LettersToMyBaby2.route
        )
        innerNavGraphBuilder.composable(route = route) {
            // Share the viewModel of the parent graph's back stack entry.
            // If the parent route is unknown, use the current ViewModelStoreOwner.
            val parentRoute = it.destination.parent?.route
            val viewModel: LettersToMyBabyViewModel = if (parentRoute != null) {
                // Keying remember on the entry runs the back stack lookup once per entry instead
                // of on every recomposition, and getBackStackEntry throws if the parent route is
                // not on the back stack.
                val viewModelStoreOwner: ViewModelStoreOwner = remember(it) {
                    navController.getBackStackEntry(parentRoute)
                }
                koinViewModel<LettersToMyBabyViewModel>(viewModelStoreOwner = viewModelStoreOwner)
            } else {
                koinViewModel<LettersToMyBabyViewModel>()
            }

            LettersToMyBabyScreen(
                navController = navController,
                viewModel = viewModel,
            )
        }

        innerNavGraphBuilder.composable(
            route = Route.LettersToMyBabyAddNew.route + "/{addNew}",
            arguments = listOf(navArgument("addNew") {
                type = NavType.BoolType
            })
        ) {
            // Share the viewModel of the parent graph's back stack entry.
            // If the parent route is unknown, use the current ViewModelStoreOwner.
            val parentRoute = it.destination.parent?.route
            val viewModel: LettersToMyBabyViewModel = if (parentRoute != null) {
                val viewModelStoreOwner: ViewModelStoreOwner = remember(it) {
                    navController.getBackStackEntry(parentRoute)
                }
                koinViewModel<LettersToMyBabyViewModel>(viewModelStoreOwner = viewModelStoreOwner)
            } else {
                koinViewModel<LettersToMyBabyViewModel>()
            }

            // A path ending in /true yields true, and requireNotNull throws if the entry has no
            // arguments bundle.
            val addNew: Boolean = requireNotNull(it.arguments).getBoolean("addNew")

            LettersToMyBabyAddNew(
                screenViewModel = screenViewModel,
                navController = navController,
                viewModel = viewModel,
                isNewLetter = addNew
            )
        }

        // Without this registration, neither destination above can be reached from the host.
        navGraphBuilder.destination(innerNavGraphBuilder)
    }
}
