/*
 * Shows the discover tab: a tab strip, then either the For You content or a grid of articles
 * filtered for the chosen tab, plus an opened article after them. selectedIndex indexes one list
 * made of the TabType constants followed by the view model's categories, so index 3 is the first
 * category. Opening an article sets openedArticle and calls screenViewModel.setVisible(true);
 * closing it undoes both.
 */
package ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.TrackScreen
import app.ui.theme.spacing
import life.femin.pregnancy.period.db.Article
import reader.ReaderType

/**
 * The discover tab: the fixed tabs and the articles' categories, then the articles of the chosen
 * tab. Articles of another reader than [type] are left out, unless [type] is Default.
 */
@Composable
fun DiscoverScreen(
    navController: NavController,
    discoverViewModel: GuideViewModel,
    screenViewModel: ScreenViewModel,
    type: ReaderType,
) {
    TrackScreen(Route.Discover.route)
    // Keyed on type, so the view model's selection changes only when the reader type does.
    LaunchedEffect(type) { discoverViewModel.updateSelectedItem(type) }

    val visible by discoverViewModel.filteredArticles.collectAsState()
    val favorites by discoverViewModel.favoriteArticles.collectAsState(emptyList())
    val categories by discoverViewModel.categories.collectAsState(emptyList())
    // rememberSaveable keeps the chosen tab across recreation; it starts at For You.
    var selectedIndex by rememberSaveable { mutableIntStateOf(TabType.ForYou.ordinal) }
    var openedArticle by remember { mutableStateOf<Article?>(null) }
    // A second tap on the Discover tab (the bottom bar) goes back to the first tab.
    DisposableEffect(Unit) {
        // onDispose clears the shared hook, so a stale lambda no longer writes to this screen's
        // state once it leaves composition.
        DiscoverScreen.scrollAction = { selectedIndex = TabType.ForYou.ordinal }
        onDispose { DiscoverScreen.scrollAction = null }
    }

    // This list feeds only the Popular, Favorites and category tabs; ForYouContents is given type
    // instead.
    val articles = visible.filter { type == ReaderType.Default || it.articleType == type }
    val onOpen: (Article) -> Unit = { article ->
        screenViewModel.setVisible(true)
        openedArticle = article
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        ArticleTabs(categories, selectedIndex) { selectedIndex = it }
        when (selectedIndex) {
            TabType.ForYou.ordinal -> ForYouContents(discoverViewModel, onOpen, type)
            else -> {
                val shown = when (selectedIndex) {
                    TabType.Popular.ordinal -> articles.filter { it.isPopular }
                    // Favorites match by id, so an article object from another source still counts
                    // when its id is among the favorites.
                    TabType.Favorites.ordinal -> articles.filter { article -> favorites.any { it.id == article.id } }
                    else -> {
                        // Category tabs start after the fixed tabs: with three TabType entries,
                        // index 4 reads categories[1]. An index past the list gives null, which
                        // keeps only articles whose localizedCategory is null.
                        val category = categories.getOrNull(selectedIndex - TabType.entries.size)
                        articles.filter { it.localizedCategory == category }
                    }
                }
                // Favoriting passes an empty completion lambda, so the grid does nothing further
                // when the view model finishes.
                GuidesGrid(
                    articles = shown,
                    onSelectGuide = onOpen,
                    onFavArticle = { discoverViewModel.onArticleSelected(it) {} }
                )
            }
        }
    }

    // onTap replaces the opened article, so a related article opens in place and ArticleScreen's
    // id-keyed effect loads its text.
    openedArticle?.let { article ->
        ArticleScreen(
            article = article,
            viewModel = discoverViewModel,
            onTap = { openedArticle = it },
            onNavigate = { navController.navigate(it.route) },
            story = null,
        ) {
            // Undoes the setVisible(true) from onOpen; the Boolean ArticleScreen passes is not
            // read here.
            screenViewModel.setVisible(false)
            openedArticle = null
        }
    }
}
