/*
 * Shows the article held in articleState as a full article screen and turns that screen's
 * callbacks into changes of state the caller shares. Tapping another article puts it in the pair
 * with no story and passes it to the article view model. Navigating away and dismissing both hide
 * the navigator and clear the article pair and the pending notification target, and navigating
 * then opens the chosen route. Clearing articleState is what closes the preview, because
 * MainContentBody shows it only while that state is non-null.
 */
package life.femin.pregnancy.period

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation2.Route
import ui.discover.ArticleScreen
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article

/**
 * Article preview shown inside the AnimatedVisibility of the main content.
 */
class ArticleDetailVisibility(
    private val articleState: MutableState<Pair<Article, Story?>?>,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val pendingState: MutableState<Pair<Long, String?>?>
) {
    @Composable
    fun RenderAnimatedArticle(visibilityScope: AnimatedVisibilityScope) {
        // While the state holds null nothing is drawn, and the pair is split into the article and
        // its optional story.
        articleState.value?.let { (article, story) ->
            ArticleScreen(
                article = article,
                viewModel = MainActivity.articleViewModelOf(activity),
                onTap = { selectedArticle ->
                    openArticle(activity, articleState, selectedArticle)
                },
                onNavigate = { screen ->
                    navigateToScreen(activity, navController, articleState, pendingState, screen)
                },
                story = story,
                onDismiss = {
                    clearArticleState(activity, articleState, pendingState, it)
                }
            )
        }
    }

    companion object {
        private fun openArticle(
            activity: MainActivity,
            articleState: MutableState<Pair<Article, Story?>?>,
            article: Article
        ) {
            // The story is set to null, so a story that came with the previous article is not
            // shown beside the newly tapped one.
            articleState.value = Pair(article, null)
            // The pair is updated first, so the preview switches to the new article in the same
            // step that the view model learns the selection.
            MainActivity.articleViewModelOf(activity).updateSelectedArticle(article)
        }

        private fun navigateToScreen(
            activity: MainActivity,
            navController: NavHostController,
            articleState: MutableState<Pair<Article, Story?>?>,
            pendingState: MutableState<Pair<Long, String?>?>,
            screen: Route
        ) {
            // Both shared states are cleared before navigating, so the preview and any pending
            // notification target are gone when the new route shows.
            activity.navigator.setVisible(false)
            articleState.value = null
            pendingState.value = null
            navController.navigate(screen.route)
        }

        /**
         * Performs the same reset as navigateToScreen but stays on the current route.
         */
        private fun clearArticleState(
            activity: MainActivity,
            articleState: MutableState<Pair<Article, Story?>?>,
            pendingState: MutableState<Pair<Long, String?>?>,
            @Suppress("UNUSED_PARAMETER") handled: Boolean
        ) {
            activity.navigator.setVisible(false)
            articleState.value = null
            pendingState.value = null
        }
    }
}
