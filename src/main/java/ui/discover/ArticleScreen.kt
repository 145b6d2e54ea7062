/*
 * Renders a full-screen, scrollable article page whose text and related list come from
 * GuideViewModel flows, not from parameters. On entry, and whenever a different article id
 * arrives, it marks the article as selected in the view model and asks for its text, then
 * recomposes as articleText and relatedArticles emit. ReadersAlsoEnjoyed turns the related list
 * into a horizontal row whose taps go back out through onTap.
 */
package ui.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.navigation2.Route
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article

/**
 * An opened article: its title and category, its text as [GuideViewModel.fetchArticleText] loads it
 * (a progress indicator until a text has come), and the articles of its section. [onTap] opens
 * one of those; [onDismiss] closes the article, with true when the screen under it should close
 * too. [story] is the story the article was opened from, if any.
 */
@Composable
fun ArticleScreen(
    article: Article,
    viewModel: GuideViewModel,
    onTap: (Article) -> Unit,
    onNavigate: (Route) -> Unit,
    story: Story? = null,
    onDismiss: (Boolean) -> Unit,
) {
    // Both are collected as state, so each emission recomposes the page; the view model owns the
    // values and is the same one DiscoverScreen passes in.
    val text by viewModel.articleText.collectAsState()
    val related by viewModel.relatedArticles.collectAsState()

    // Keyed on the id, so recomposing with the same article does not refetch, while switching to a
    // related article reruns both calls in this order.
    LaunchedEffect(article.id) {
        viewModel.updateSelectedArticle(article)
        viewModel.fetchArticleText(article)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.colorFFFFFFFF())
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        // The icon is the only close control drawn here, and it has no content description.
        Image(
            painter = painterResource(R.drawable.ic_close_filled),
            contentDescription = null,
            modifier = Modifier.clickable { onDismiss(false) }
        )
        if (story != null) {
            Text(text = story.title, color = ColorPalette.textSecondary(), fontSize = 14.sp)
        }
        Text(
            text = article.title,
            color = ColorPalette.textPrimary(),
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Falls back to the raw category when there is no localized one.
        Text(text = article.localizedCategory ?: article.category, color = ColorPalette.textSecondary(), fontSize = 14.sp)
        // Copied to a local val because a delegated property cannot be smart-cast, which the null
        // check below needs.
        val content = text
        if (content == null) {
            CircularProgressIndicator()
        } else {
            Text(text = content, color = ColorPalette.textPrimary(), fontSize = 16.sp, lineHeight = 24.sp)
        }
        // Placed inside the vertical scroll after the text, so it appears once the reader scrolls
        // past the article.
        ReadersAlsoEnjoyed(articles = related, youMayAlsoLike = onTap)
    }
}

/** A row of articles to read next; a tap opens one. Nothing is shown for an empty list. */
@Composable
fun ReadersAlsoEnjoyed(articles: List<Article>, youMayAlsoLike: (Article) -> Unit) {
    // Returning early emits nothing, so the parent column adds no spacing gap for an absent row.
    if (articles.isEmpty()) return
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        items(articles) { article ->
            ArticleItem(article) { youMayAlsoLike(article) }
        }
    }
}
