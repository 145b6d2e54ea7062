/*
 * Renders one article card for Compose: a fixed-width column holding a cropped thumbnail with a
 * title below it. The thumbnail URL is the string from BlowfishDecryptor.getText() with the
 * article's thumbnailUrl appended, and Coil loads it. A shimmer placeholder covers the image until
 * Coil reports success. The category chip, the reading-time chip and the optional action icon all
 * sit inside the image Box, so the order they are drawn in decides which one appears on top.
 */
package ui.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.BlowfishDecryptor
import app.ui.effects.shimmerEffect
import app.ui.theme.TextOnDark
import app.ui.theme.spacing
import coil.compose.rememberAsyncImagePainter
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.Article

/**
 * A reusable Composable for displaying an article item.
 * 
 * @param article The article data to display
 * @param onItemClick Optional callback for the action button on the image. Set to null to hide the button.
 * @param onClick Callback when the article item is clicked
 */
@Composable
fun ArticleItem(
    article: Article,
    onItemClick: ((Article) -> Unit)? = null,
    onClick: () -> Unit
) {
    // This one 150 dp width sizes the outer column, the image box and the title, so changing it
    // here resizes the whole card.
    val itemWidth = remember { 150.dp }
    val imageHeight = 190.dp
    
    // This is plain concatenation with no separator, so the prefix and thumbnailUrl must already
    // join into a complete address.
    val imageUrl: String = BlowfishDecryptor.getText() + article.thumbnailUrl

    // The flag is remembered per call site and is not keyed to the URL. Only the onSuccess
    // callback clears it, so a failed load leaves the shimmer in place.
    val isImageLoading: MutableState<Boolean> = remember { mutableStateOf(value = true) }

    // Taps anywhere on the card, image or title, go to onClick. The action icon has its own
    // clickable, which handles taps inside its own bounds.
    Column(
        modifier = Modifier
            .width(itemWidth)
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(itemWidth, imageHeight)
                .clip(RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = imageUrl,
                    onSuccess = { isImageLoading.value = false }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // The shimmer is drawn after the image so it covers it while loading. The icon and
            // chips come later in the Box, so they stay above the shimmer.
            if (isImageLoading.value) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .shimmerEffect()
                )
            }

            // Optional action button over the image
            if (onItemClick != null) {
                // The painter comes from a raw numeric resource id rather than an R.drawable name.
                // Because the clip comes before clickable, the touch ripple is cut to the same
                // round shape.
                Image(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(MaterialTheme.spacing.medium)
                        .clip(RoundedCornerShape(50))
                        .clickable { onItemClick(article) },
                    painter = painterResource(id = 2131231425),
                    contentDescription = null,
                )
            }

            // Category and reading time, laid over the bottom of the image
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(MaterialTheme.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both chips share this modifier. The background is applied before the padding, so
                // the padding lies inside the dark backing behind the TextOnDark text.
                val chipModifier = Modifier
                    .background(
                        Color.Black.copy(alpha = 0.65f),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(MaterialTheme.spacing.small)

                val chipTextStyle = LocalTextStyle.current.copy(
                    color = TextOnDark,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 11.sp,
                )

                // This chip adds a second small horizontal padding on top of the shared one, so it
                // has more room at the sides than the reading-time chip. A null localizedCategory
                // still draws an empty, padded chip.
                Box(
                    modifier = chipModifier
                        .height(IntrinsicSize.Min)
                        .padding(
                            horizontal = MaterialTheme.spacing.small,
                        )
                ) {
                    Text(
                        text = article.localizedCategory ?: "",
                        maxLines = 2,
                        style = chipTextStyle
                    )
                }

                // Flexible gap between the category and the reading time
                Box(modifier = Modifier.weight(1f).widthIn(min = MaterialTheme.spacing.medium))

                // The spacer before this chip has weight 1f, which pushes this chip to the right
                // edge. The spacer's minimum width keeps at least medium spacing from a long
                // category.
                Box(
                    modifier = chipModifier
                ) {
                    // The value passed to R.string.minute is readingDuration divided by 60, so a
                    // readingDuration of 180 shows 3.
                    Text(
                        text = stringResource(R.string.minute, article.readingDuration / 60),
                        maxLines = 1,
                        style = chipTextStyle
                    )
                }
            }
        }

        // The title shows at most two lines and ends in an ellipsis when it is longer.
        Text(
            text = article.title,
            modifier = Modifier.width(itemWidth),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
