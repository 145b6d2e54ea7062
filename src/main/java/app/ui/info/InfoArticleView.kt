/*
 * Renders an info screen as up to three titled, white rounded cards of article rows.
 * InfoArticleView reads the user's welcome module from AppPreferences through Koin and passes it
 * to each InfoArticleSection. Each section filters its list of article and module pairs against
 * that module. Every row loads a thumbnail with Coil and shows a shimmer until the image succeeds.
 * A tap first logs an analytics event and then forwards the Article to the caller's callback.
 */
package app.ui.info

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cycle.CycleInfo
import app.ui.effects.shimmerEffect
import app.ui.theme.ColorPalette
import app.ui.theme.articleTitleText
import app.ui.theme.sectionTitleText
import app.ui.theme.spacing
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.BlowfishDecryptor
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import life.femin.pregnancy.period.db.Article
import locale.util.WelcomeModule
import org.koin.compose.koinInject

/**
 * One tappable row with an 84dp rounded, cropped thumbnail on the left and the title beside it,
 * cut off with an ellipsis after three lines.
 */
@Composable
fun InfoArticleItem(
    modifier: Modifier,
    article: Article,
    onArticleClick: (Article) -> Unit
) {
    val context = LocalContext.current

    // Remembered per row so that recomposition keeps the loaded flag; only the Coil success
    // callback sets it to false.
    val isLoading = remember { mutableStateOf(true) }

    Row(
        modifier = modifier
            .padding(bottom = MaterialTheme.spacing.medium)
            .clickable { handleArticleClick(context, onArticleClick, article) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Article image
        Box(
            modifier = Modifier
                .size(84.dp)
                .clip(RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The thumbnail URL is the string from BlowfishDecryptor.getText() followed by the
            // article's thumbnailUrl, so thumbnailUrl is used as a suffix rather than a full
            // address.
            val imageUrl = BlowfishDecryptor.getText() + article.thumbnailUrl
            Image(
                painter = rememberAsyncImagePainter(
                    model = imageUrl,
                    onSuccess = { onImageStateChange(isLoading, it) }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Drawn after the Image inside the same Box, so the shimmer sits on top of it and
            // covers it while isLoading is true.
            if (isLoading.value) { // Show shimmer effect when loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .shimmerEffect()
                )
            }
        }

        Column(
            modifier = modifier
                .padding(horizontal = MaterialTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = article.title,
                modifier = modifier,
                color = ColorPalette.articleTitleText(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}

/**
 * Wraps InfoArticleItem and, when showDivider is true, puts a full-width divider and a top-padded
 * spacer above the row.
 */
@Composable
fun InfoArticleItemWithDivider(
    modifier: Modifier,
    article: Article,
    onArticleClick: (Article) -> Unit,
    showDivider: Boolean
) {
    if (showDivider) {
        Divider(
            modifier = modifier
                .fillMaxWidth()
        )
        Spacer(
            modifier = modifier
                .padding(top = MaterialTheme.spacing.medium)
        )
    }
    InfoArticleItem(
        modifier = modifier,
        article = article,
        onArticleClick = onArticleClick
    )
}


/**
 * Draws a section title and then a white card with the section's rows. Rows go into a Column, so
 * every matching article is composed at once, with no lazy loading.
 */
@Composable
fun InfoArticleSection(
    modifier: Modifier,
    title: String,
    articles: List<Pair<Article?, WelcomeModule?>?>,
    module: WelcomeModule?,
    onArticleClick: (Article) -> Unit
) {
    Text(
        text = title,
        modifier = modifier
            .padding(
                top = MaterialTheme.spacing.small,
                bottom = MaterialTheme.spacing.large
            ),
        color = ColorPalette.sectionTitleText(),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 21.sp
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(MaterialTheme.spacing.large)
            )
            .padding(MaterialTheme.spacing.large),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // Null entries and pairs whose Article is null are skipped with no placeholder, so
            // they take no space.
            articles.forEach { article ->
                if (article == null) return@forEach
                val articleEntity = article.first ?: return@forEach

                // The module decides whether a row is shown. For example, with module
                // PregnancyTracker and the pairs (A, null), (B, PregnancyTracker) and (C, any
                // other module), A and B are shown and C is skipped. The check uses equality, so a
                // pair's module must equal the current one.
                if (article.second != null) {
                    // Show only if it matches the current module
                    if (article.second == module) {
                        InfoArticleItemWithDivider(
                            modifier = modifier,
                            article = articleEntity,
                            onArticleClick = onArticleClick,
                            showDivider = article != articles.last()
                        )
                    }
                } else {
                    // Articles without a module are always shown
                    InfoArticleItemWithDivider(
                        modifier = modifier,
                        article = articleEntity,
                        onArticleClick = onArticleClick,
                        showDivider = article != articles.first()
                    )
                }
            }
        }
    }
}




/**
 * Fills the sections from the CycleInfo value. The first and second sections are always drawn, and
 * the third only when eInfoType provides one. All three share the same current module and click
 * callback.
 */
@Composable
fun InfoArticleView(
    modifier: Modifier,
    eInfoType: CycleInfo,
    firstSectionArticles: List<Pair<Article?, WelcomeModule?>?>,
    secondSectionArticles: List<Pair<Article?, WelcomeModule?>?>,
    thirdSectionArticles: List<Pair<Article?, WelcomeModule?>?>,
    onArticleClicked: (Article) -> Unit
) {
    val context = LocalContext.current
    // AppPreferences is resolved from Koin during composition. A null welcomeModule falls back to
    // PregnancyTracker, so sections never compare against null.
    val appPreferences: AppPreferences = koinInject()

    // Retrieve or set default module
    val currentModule = appPreferences.welcomeModule ?: WelcomeModule.PregnancyTracker



    Box(
        modifier = modifier
            .padding(bottom = MaterialTheme.spacing.large),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // The section title comes from a string resource that the CycleInfo section exposes
            // through titleRes(), so the text follows the device locale.
            InfoArticleSection(
                modifier = modifier,
                title = stringResource(eInfoType.firstSection().titleRes()),
                articles = firstSectionArticles,
                module = currentModule,
                onArticleClick = onArticleClicked
            )

            InfoArticleSection(
                modifier = modifier,
                title = stringResource(id = eInfoType.secondSection().titleRes()),
                articles = secondSectionArticles,
                module = currentModule,
                onArticleClick = onArticleClicked
            )

            // thirdSection() can be null. In that case thirdSectionArticles is ignored and no
            // title or card is drawn for it.
            eInfoType.thirdSection()?.let { section ->
                InfoArticleSection(
                    modifier = modifier,
                    title = stringResource(id = section.titleRes()),
                    articles = thirdSectionArticles,
                    module = currentModule,
                    onArticleClick = onArticleClicked
                )
            }
        }
    }
}

/**
 * Called only from Coil's onSuccess. It clears the loading flag, and that state change recomposes
 * the row without the shimmer. The state argument is not read.
 */
private fun onImageStateChange(isLoading: MutableState<Boolean>, state: AsyncImagePainter.State.Success) {
    isLoading.value = false
}

/**
 * Runs on each tap. It logs first and then calls the callback, so navigation done in
 * onArticleClick happens after the event is recorded.
 */
private fun handleArticleClick(
    context: Context,
    onArticleClick: (Article) -> Unit,
    article: Article
) {
    // The event name is the fixed string "info_article_clicked", with no article details attached.
    AnalyticsLogger.logEvent(context, "info_article_clicked")
    onArticleClick(article)
}
