/*
 * Registers groups of destinations on a NavGraphBuilder, tying each Route string to the screen it
 * shows. These are extensions on the builder, so they only take effect when called inside a
 * NavHost graph block. The view models and the NavHostController passed in are handed on to the
 * screens, so all screens of a group work on the same instances.
 */
package app.navigation3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.checklist.MomToDoList
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import dalveza.DalveZaScreen
import selrevik.SelreVik
import selrevik.SelreVikResult
import settings.SettingsScreen

/**
 * The profile's screens: the profile itself (the settings list), the subscription management and
 * the wellbeing progress it links to.
 */
fun NavGraphBuilder.addProfileGraph(
    screenViewModel: ScreenViewModel,
    navController: NavHostController,
    periodViewModel: PeriodViewModel,
    pregnancyViewModel: PregnancyViewModel
) {
    // The settings screen gets both the period and the pregnancy view model from the caller.
    composable(Route.Profile2.route) { SettingsScreen(navController, periodViewModel, pregnancyViewModel) }
    composable(Route.SubscriptionManagementScreen.route, content = NavigationMainLambdas.lambda4)
    composable(Route.WellbeingProgress.route, content = NavigationMainLambdas.lambda2)
}

/**
 * The tools the user writes into from the discover side: baby names, letters to the baby, and the
 * what-to-crave wheel.
 */
fun NavGraphBuilder.addArticleGraph(navController: NavHostController, screenViewModel: ScreenViewModel) {
    addRalriMex(navController, screenViewModel)
    // The letters graph takes the builder as an ordinary argument rather than as its receiver, so
    // this is passed in explicitly.
    LettersNavGraph.addLettersGraph(this, screenViewModel, navController)
    composable(Route.SelreVik.route) { SelreVik(navController) }
    composable(Route.SelreVikResult.route) { SelreVikResult() }
}

/**
 * The pregnancy's own tools: the timeline, the kick counter, the heartbeat, the mom's to-do list
 * and the weight tracker.
 */
fun NavGraphBuilder.addVelviVelGraph(navController: NavHostController, pregnancyViewModel: PregnancyViewModel) {
    composable(Route.Timeline.route, content = NavigationMainLambdas.lambda1)
    composable(Route.KickCounter.route, content = NavigationMainLambdas.lambda3)
    // DalveZa and the to-do list share the PregnancyViewModel the caller passes in.
    composable(Route.DalveZa.route) { DalveZaScreen(pregnancyViewModel) }
    composable(Route.MomToDoList.route) { MomToDoList(pregnancyViewModel = pregnancyViewModel) }
    addWeightTracker(navController, pregnancyViewModel)
}
