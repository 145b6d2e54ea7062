package life.femin.pregnancy.period

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import spotlight.SpotlightView
import spotlight.Spotlight
import app.navigation2.SheetState
import app.navigation2.Route
import app.preferences.suggestionHiddenRoutes
import app.preferences.RouteRegistry.babyCardRoutes
import app.ui.component.ArticleSuggestion
import app.ui.component.MyBottomSheetScaffold as BottomSheetLayout
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.data.model.pregnancy.PregnancyCard

/**
 * Root content: bottom sheet layout around the main scaffold, the animated article preview,
 * the spotlight and the article suggestion.
 */
class MainContentBody(
    private val currentDestination: NavDestination?,
    private val sheetLayoutState: BottomSheetState,
    private val shellState: State<Boolean>,
    private val articlesState: State<List<Article>>,
    private val sheetState: MutableState<SheetState?>,
    private val attachedContentState: State<PregnancyCard?>,
    private val attachedOffsetState: State<Dp>,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val onDismiss: () -> Unit,
    private val articleState: MutableState<Pair<Article, Story?>?>,
    private val pendingState: MutableState<Pair<Long, String?>?>,
    private val spotlightState: State<Spotlight?>,
    private val suggestionsEnabledState: State<Boolean>
) {
    @Composable
    fun Render() {
        Box {
            // Without a sheet, the layout still gets a height of 30 dp.
            val sheetHeight = sheetState.value?.height ?: 30.dp
            // The offset is non-zero only for an Attached sheet that has content. The route is cut
            // at the first slash, so "baby_size/1" compares as "baby_size".
            val route = currentDestination?.route?.substringBefore("/")
            val sheetOffset = if (sheetState.value is SheetState.BabySheet && attachedContentState.value != null) {
                // Offset only on the baby size screen's routes, which measure the space for it
                if (route in babyCardRoutes) {
                    attachedOffsetState.value
                } else {
                    0.dp
                }
            } else {
                0.dp
            }
            // The sheet content, its height and its offset are passed in, and the main scaffold is
            // the body the sheet sits over.
            BottomSheetLayout(
                sheetLayoutState,
                {
                    BottomSheetScaffoldContent(sheetState, activity, MainActivity.articleViewModelOf(activity), currentDestination, navController, attachedContentState)
                        .renderBottomSheetContent(this)
                },
                sheetHeight,
                sheetOffset
            ) {
                MainContentHost(
                    currentDestination = currentDestination,
                    navController = navController,
                    activity = activity,
                    onDismiss = onDismiss
                ).RenderHomeContent()
            }

            // The preview, the spotlight and the suggestion come after the sheet layout in the Box,
            // so they draw above it.
            AnimatedVisibility(visible = articleState.value != null) {
                ArticleDetailVisibility(articleState, activity, navController, pendingState)
                    .RenderAnimatedArticle(this)
            }

            val spotlight = spotlightState.value
            if (spotlight != null) {
                SpotlightView(spotlight, navController)
            }

            // The suggestion needs a visible route, suggestions enabled, shellState true and at
            // least one article. The emptiness check keeps first() from throwing on an empty list.
            // It stays off the onboarding pages, and waits while a sheet, which it would cover, shows.
            if (route !in suggestionHiddenRoutes && currentDestination?.parent?.route != "onboarding_flow" &&
                suggestionsEnabledState.value && shellState.value && articlesState.value.isNotEmpty() && sheetLayoutState.targetValue == BottomSheetValue.Collapsed && sheetOffset == 0.dp
            ) {
                ArticleSuggestion(article = articlesState.value.first()) { article ->
                    selectArticle(activity, articleState, article)
                }
            }
        }
    }

    companion object {
        private fun selectArticle(
            activity: MainActivity,
            articleState: MutableState<Pair<Article, Story?>?>,
            article: Article
        ) {
            // The navigator is shown and the article is tracked and selected before the state is
            // set, which is what makes the preview appear.
            activity.navigator.setVisible(true)
            MainActivity.articleViewModelOf(activity).bookmarkArticle(article)
            MainActivity.articleViewModelOf(activity).updateSelectedArticle(article)
            articleState.value = Pair(article, null)
        }
    }
}
