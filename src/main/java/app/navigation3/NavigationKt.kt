/*
 * Builds the app's Compose navigation graph. It is a NavHost that starts at the splash route and
 * registers the splash, get-started and welcome screens, a nested onboarding graph and further
 * routes. View models created by the caller are handed straight to the screens. The onboarding
 * screens instead obtain one OnboardingViewModel through Koin, keyed to the nested graph's back
 * stack entry, so its state carries across those screens. The onboarding screen that takes a
 * module argument resolves it against OnboardingOptions before rendering.
 */
package app.navigation3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.navigation.GetStartedScreen
import app.navigation.ScreenViewModel
import app.navigation.SplashScreen
import app.navigation.SplashSecondScreen
import app.navigation2.Route
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.OnboardingOptions
import app.ui.welcome.Welcome
import app.wellbeing.AffirmationViewModel
import forYou.HomeViewModel
import onboarding.AreYouPregnantScreen
import onboarding.OnboardingScreen
import onboarding.OnboardingViewModel
import onboarding.OnboardingWantToGetPregnant
import ui.discover.GuideViewModel
import viewmodel2.HabitViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun Navigation(navController: NavHostController, screenViewModel: ScreenViewModel, pregnancyViewModel: PregnancyViewModel, homeViewModel: HomeViewModel, discoverViewModel: GuideViewModel, periodViewModel: PeriodViewModel, habitViewModel: HabitViewModel, wellbeingViewModel: AffirmationViewModel, context: Context) {

    // This prints on every composition and recomposition of Navigation, not just once.
    println("navigation starts")
    NavHost(navController = navController, startDestination = Route.Splash.route) {

        addNavHostGraph(context = context, screenViewModel, navController, periodViewModel, discoverViewModel, homeViewModel, pregnancyViewModel, habitViewModel, wellbeingViewModel)


    }

}
/**
 * The order of registration does not affect matching, since each destination is looked up by its
 * route string.
 */
private fun NavGraphBuilder.addNavHostGraph(context: Context, screenViewModel:ScreenViewModel, navController: NavHostController, periodViewModel: PeriodViewModel, discoverViewModel: GuideViewModel, homeViewModel: HomeViewModel, pregnancyViewModel: PregnancyViewModel, habitViewModel: HabitViewModel, wellbeingViewModel: AffirmationViewModel) {

    composable(Route.Splash.route) {
        SplashScreen(navController = navController, homeViewModel)
    }

    composable(Route.SplashSecond.route) {
        SplashSecondScreen(navController = navController, homeViewModel)
    }


    composable(Route.GetStarted.route) {
        GetStartedScreen(navController)
    }

    composable(Route.Welcome.route) {
        Welcome(navController)
    }

    // Navigating to "onboarding_flow" lands on AreYouPregnant. The back stack entry of this nested
    // graph is the parent entry the onboarding screens look up.
    navigation(startDestination = Route.AreYouPregnant.route, route = "onboarding_flow") {
        addNavigationGraph(navController, pregnancyViewModel, periodViewModel)
    }
    addNavigationRoutes(context, screenViewModel, navController, periodViewModel, discoverViewModel, homeViewModel,pregnancyViewModel, habitViewModel, wellbeingViewModel)


}

// Screens of the onboarding flow share one OnboardingViewModel scoped to the parent graph's entry.
private fun NavGraphBuilder.addNavigationGraph(navController: NavHostController, pregnancyViewModel: PregnancyViewModel, periodViewModel: PeriodViewModel) {

    composable(Route.AreYouPregnant.route) { backStackEntry ->
        val parentEntry = backStackEntry.destination.parent?.route?.let {
            // remember keyed on the entry avoids calling getBackStackEntry again on each
            // recomposition. While a child of the graph is shown, the graph's own entry is on the
            // back stack, so the lookup finds it.
            remember(backStackEntry) {
                navController.getBackStackEntry(it)
            }
        }

        // With the parent entry as owner, all three onboarding screens receive the same instance.
        // The fallback scopes a separate view model to this entry alone.
        val sharedViewModel:OnboardingViewModel = if (parentEntry != null) koinViewModel(viewModelStoreOwner = parentEntry) else koinViewModel()

        AreYouPregnantScreen(navController, sharedViewModel)
    }

    composable(Route.GetPregnant.route) { backStackEntry ->

        val parentEntry = backStackEntry.destination.parent?.route?.let {
            remember(backStackEntry) {
                navController.getBackStackEntry(it)
            }
        }
        val sharedViewModel:OnboardingViewModel = if (parentEntry != null) koinViewModel(viewModelStoreOwner = parentEntry) else koinViewModel()

        OnboardingWantToGetPregnant(navController, sharedViewModel)
    }


    // A navigation to, for example, Route.Onboarding.route plus "/X" places "X" in the
    // welcomeModule string argument.
    composable(Route.Onboarding.route + "/{welcomeModule}",
        arguments = listOf(navArgument("welcomeModule") { type = NavType.StringType })
    ) { backStackEntry ->

        val currentModule = requireNotNull(backStackEntry.arguments).getString("welcomeModule")

        val parentEntry = backStackEntry.destination.parent?.route?.let {
            remember(backStackEntry) {
                navController.getBackStackEntry(it)
            }
        }
        val sharedViewModel:OnboardingViewModel = if (parentEntry != null) koinViewModel(viewModelStoreOwner = parentEntry) else koinViewModel()
        // The argument is compared with each option's type.name. If none matches, including when
        // the argument is null, first throws NoSuchElementException.
        val welcomeModule = OnboardingOptions.getOptions().first { it.type.name == currentModule}


        OnboardingScreen(navController, pregnancyViewModel, welcomeModule, sharedViewModel, periodViewModel)

    }

}
