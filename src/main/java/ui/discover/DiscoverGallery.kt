/*
 * Shows recommended articles as a horizontally swiping gallery with a row of page dots beneath it.
 * The view model's article flow feeds the top row. Each article fills the row's width, and each
 * one becomes a clickable card: its image loads over a shimmer placeholder, and its title sits in
 * a white box over the image. One LazyListState is shared by the gallery row, its snap fling and
 * the dot row, so the first visible item decides which dot is highlighted. Clicks hand the tapped
 * Article back to the caller.
 */
package ui.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import life.femin.pregnancy.period.db.Article
import app.preferences.BlowfishDecryptor
import app.ui.effects.shimmerEffect
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import app.ui.theme.White

@Composable
fun GuideGallery(discoverViewModel: GuideViewModel, onClickGalleryItem: (Article) -> Unit) {
    // The list starts empty until the flow emits, so the gallery renders no items at first instead
    // of blocking.
    val articles by discoverViewModel.recommendedArticles.collectAsState(listOf())

    val listState: LazyListState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(listState)
    // derivedStateOf makes readers recompose only when the index changes, not on every scroll
    // pixel. For example, dragging halfway from item 0 to item 1 keeps the index at 0 until item 0
    // leaves the viewport.
    val selectedIndex by remember { derivedStateOf { listState.firstVisibleItemIndexOrNull() } }

    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyRow(
            modifier =  Modifier.fillMaxWidth()
                .height(250.dp),
            state = listState,
            flingBehavior = flingBehavior,
            content = buildDiscoverGalleryRow(articles, onClickGalleryItem)
        )
        LazyRow(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            content = buildDiscoverGalleryIndicators(selectedIndex)
        )
    }
}

/**
 * The result is null when nothing is laid out, such as with an empty article list. Null matches no
 * dot, so every dot stays dim.
 */
private fun LazyListState.firstVisibleItemIndexOrNull(): Int? =
    layoutInfo.visibleItemsInfo.firstOrNull()?.index

/**
 * fillParentMaxWidth makes each article as wide as the row, so one article fills the viewport.
 * Together with the snap fling, this makes swiping move one page at a time.
 */
private fun buildDiscoverGalleryRow(
    articles: List<Article>,
    onClickGalleryItem: (Article) -> Unit,
): LazyListScope.() -> Unit = {
    items(articles) { article ->
        GuideGalleryItem(
            modifier = Modifier.fillParentMaxWidth(),
            article.title,
            article.imageUrl,
        ) {
            // The callback receives the whole Article rather than only the title and URL shown
            // here.
            onClickGalleryItem(article)
        }
    }
}

// Page indicator dots; the one matching the first visible item is enlarged and opaque.
private fun buildDiscoverGalleryIndicators(selectedIndex: Int?): LazyListScope.() -> Unit = {
    items(5) { index ->
        Box(
            modifier = Modifier.size(if(index == selectedIndex) 10.dp else 6.dp)
                .background(
                    ColorPalette.White.copy(alpha = if (index == selectedIndex) 1f else 0.4f),
                    RoundedCornerShape(50)
                )
        )
    }
}

/**
 * Box children draw in order, so the shimmer is painted first and stays visible until the image
 * paints over it. The title is drawn last, on top of both.
 */
@Composable
fun GuideGalleryItem(
    modifier: Modifier,
    title: String,
    imageUrl: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.clickable(onClick = onClick),
    ) {
        // The request URL is the text from BlowfishDecryptor.getText() with imageUrl appended.
        // Size.ORIGINAL loads the image at full resolution instead of the box's size. The request
        // is rebuilt on each recomposition.
        val request = ImageRequest.Builder(LocalContext.current)
            .data("${BlowfishDecryptor.getText()}$imageUrl")
            .size(Size.ORIGINAL)
            .crossfade(true)
            .build()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(5.dp))
                .shimmerEffect(),
        )
        // Crop fills the rounded box and trims whatever overflows. The image has no content
        // description because the title Text carries the card's text.
        Image(
            painter = rememberAsyncImagePainter(request),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(5.dp)),
            contentScale = ContentScale.Crop
        )

        // The first padding spaces the white box away from the card's corner. The second padding,
        // applied after the background, adds space inside the white box.
        Text(
            text = title,
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium)
                .align(Alignment.BottomStart)
                .background(ColorPalette.White)
                .padding(MaterialTheme.spacing.large),
            color = Color.Black,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
