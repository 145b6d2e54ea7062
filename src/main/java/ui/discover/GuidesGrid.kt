/*
 * Lays out articles in a two-column vertical grid with medium spacing between cells, each cell an
 * ArticleItem. A tap reports that cell's article to onSelectGuide. onFavArticle is passed through
 * unchanged and defaults to null.
 */
package ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.femin.pregnancy.period.db.Article
import app.ui.theme.spacing

@Composable
fun GuidesGrid(
    modifier: Modifier = Modifier,
    articles: List<Article>,
    onSelectGuide: (Article) -> Unit,
    onFavArticle: ((Article) -> Unit)? = null
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        addGuideItems(articles, onSelectGuide, onFavArticle)
    }
}

/**
 * Adds one cell per article in list order; an empty list adds no cells.
 */
fun LazyGridScope.addGuideItems(
    articles: List<Article>,
    onSelectGuide: (Article) -> Unit,
    onFavArticle: ((Article) -> Unit)?
) {
    items(articles) {
        // The trailing lambda captures this cell's article, so a click reports it.
        ArticleItem(it, onFavArticle) { onSelectGuide(it) }
    }
}
