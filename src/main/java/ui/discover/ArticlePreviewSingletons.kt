/*
 * Keeps three composable lambdas as vals of one object, so each is built once and reused.
 * previewVisibilityContent, for an AnimatedVisibility content slot, draws a full-width
 * surface-coloured row with a small circled icon beside the preview disclaimer text.
 * previewListContent fills ReadersAlsoEnjoyed with three copies of the article from
 * getPreviewArticle. previewCallbackContent shows CreateWaterReminderWrapper with callbacks that
 * do nothing. The three lambdas share no state.
 */
package ui.discover

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import life.femin.pregnancy.period.R

/*
 * Shared composable lambda instances used by the article preview screen and its previews.
 */
internal object ArticlePreviewSingletons {
    /**
     * The AnimatedVisibilityScope receiver limits this lambda to slots that supply that scope,
     * though the body uses none of its members.
     */
    val previewVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.surface),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 2dp padding sits inside the 22dp circular background, which leaves the glyph
            // 18dp. A null contentDescription makes screen readers skip the icon and rely on the
            // text beside it.
            Icon(
                modifier = Modifier
                    .size(22.dp)
                    .background(Color.h(), CircleShape)
                    .padding(2.dp),
                imageVector = T.a_2.a(Icons.Default),
                tint = ColorPalette.onSurface,
                contentDescription = null,
            )
            // The text's 24dp vertical padding, not the Row, sets the height of the bar.
            Text(
                modifier = Modifier.padding(vertical = 24.dp),
                text = stringResource(id = R.string.preview_disclaimer),
                color = ColorPalette.onSurface,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
            )
        }
    }

    /**
     * Reusing one article three times gives the list several entries to lay out without needing
     * distinct data.
     */
    val previewListContent: @Composable () -> Unit = {
        val article = getPreviewArticle()
        val previewItems = listOf(article, article, article)
        ReadersAlsoEnjoyed(
            articles = previewItems,
            youMayAlsoLike = {}
        )
    }

    /**
     * Empty handlers mean finishing the stories or long-pressing has no effect in this content.
     */
    val previewCallbackContent: @Composable () -> Unit = {
        CreateWaterReminderWrapper(
            onStoriesFinished = {},
            onLongPress = {}
        )
    }
}
