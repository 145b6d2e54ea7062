/*
 * Picks what a bottom sheet shows from the sheet held in sheetState, with one branch per kind of
 * sheet, and draws it inside the caller's column. The class only keeps the activity, view models,
 * navigation objects and states it is given, and the sheets' own onClose callbacks do the closing.
 * Because sheetState.value and cardState.value are read during composition, setting either state
 * recomposes this content with the new sheet or card.
 */
package life.femin.pregnancy.period

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import ui.discover.GuideViewModel as ArticleViewModel
import app.lifecycle.BabyCardBottomSheetContent
import life.femin.pregnancy.period.data.model.pregnancy.PregnancyCard
import app.navigation2.Route
import app.preferences.RouteRegistry.babyCardRoutes
import app.navigation2.SheetState as SheetContent
import sheet.ModuleSheet
import app.story.share.StoryScreen as StoryScreenContent

class BottomSheetScaffoldContent(
    private val sheetState: MutableState<SheetContent?>,
    private val activity: MainActivity,
    private val articleViewModel: ArticleViewModel,
    private val currentDestination: NavDestination?,
    private val navController: NavHostController,
    private val cardState: State<PregnancyCard?>
) {
    @Composable
    fun renderBottomSheetContent(scope: ColumnScope) {
        when (val sheet = sheetState.value) {
            // No sheet is selected, so the sheet body stays empty.
            null -> {}
            is SheetContent.StorySheet -> {
                StoryScreenContent(
                    screenViewModel = activity.navigator,
                    discoverViewModel = articleViewModel,
                    selectedStory = sheet.selectedStory,
                    onNavigate = { screen -> navigateToScreen(sheet, activity, navController, screen) },
                    onClose = sheet.onClose
                )
            }

            is SheetContent.TextSheet -> Text(sheet.text)

            is SheetContent.WelcomeSheet -> {
                ModuleSheet(
                    module = sheet.requestedWelcomeModule,
                    pregnancyCardViewModel = activity.pregnancyCardViewModel,
                    periodViewModel = activity.periodViewModel,
                    navController = navController,
                    onDismiss = sheet.onClose
                )
            }

            is SheetContent.BabySheet -> {
                // Only the text before the first "/" is compared, so a route with arguments still
                // matches the baby size screen's routes. Without a "/", the whole route is used.
                val bottomSheetType = currentDestination?.route?.substringBefore("/")
                if (bottomSheetType in babyCardRoutes) {
                    val card = cardState.value
                    // The baby card is drawn only while cardState holds a card; until then this
                    // branch shows nothing.
                    if (card != null) {
                        BabyCardBottomSheetContent(babySizeCurrentCard = card)
                    }
                } else {
                    // Outside the baby size screens the sheet shows nothing, and the selected week
                    // is cleared each time this branch is composed.
                    activity.pregnancyCardViewModel.setWeek(null)
                }
            }
        }
    }

    companion object {
        private fun navigateToScreen(sheet: SheetContent, activity: MainActivity, navController: NavHostController, screen: Route) {
            // The cast holds because this helper is called only from the StorySheet branch's
            // onNavigate. The sheet is closed and the navigator hidden before the route is
            // navigated to.
            val storyBottomSheet = sheet as SheetContent.StorySheet
            storyBottomSheet.onClose()
            activity.navigator.setVisible(false)
            navController.navigate(screen.route)
        }
    }
}
