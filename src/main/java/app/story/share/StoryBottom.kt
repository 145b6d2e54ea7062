/*
 * Builds the bottom panel of a story screen with three parts: a hint area showing a chevron and
 * two texts, a divider, and a white row holding the share and favorite icons. An upward drag
 * anywhere on the outer column calls onStoryDragged, and so does tapping the chevron. The share
 * and favorite icons only forward taps to their callbacks. isFavorite is read only to pick which
 * favorite icon is drawn, so the caller must pass the new value after a toggle.
 */
package app.story.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import life.femin.pregnancy.period.R
import app.ui.theme.DividerColor
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing

@Composable
fun StoryBottom(
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    onShare: () -> Unit,
    onToggleFavorite: () -> Unit,
    onStoryDragged: () -> Unit
) {
    val spacing = MaterialTheme.spacing
    // This source is remembered for the chevron's clickable. It is paired with a null indication,
    // so tapping the chevron shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .pointerInput(Unit) {
                // The handler runs for each drag movement, so one long swipe can call
                // onStoryDragged several times. Downward drags, where dragAmount is positive, are
                // ignored.
                detectVerticalDragGestures { change, dragAmount ->
                    // An upward drag of more than 5px counts as a swipe
                    if (dragAmount < -5f) {
                        onStoryDragged()
                    }
                }
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the chevron does the same thing as swiping up.
            Image(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .clickable(interactionSource, null, onClick = { onStoryDragged() })
            )
            Text(
                text = stringResource(R.string.text_swipe_exit_story),
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = stringResource(R.string.text_swipe_to_clip),
                color = TextSecondary,
                fontSize = 14.sp
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor)
        )
        // Icons sit large spacing apart and are centered as a group in a fixed 75 dp white bar.
        Row(
            modifier = Modifier.height(75.dp).fillMaxWidth().background(Color.White),
            horizontalArrangement = Arrangement.spacedBy(spacing.large, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ){
            // Clipping at 50 percent makes the icon's click ripple circular.
            Image(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = null,
                modifier = Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onShare)
            )

            // The icon only reflects isFavorite. Tapping it calls onToggleFavorite and leaves any
            // state change to the caller.
            Image(
                painter = painterResource(if (isFavorite) R.drawable.ic_fav_enable else R.drawable.ic_fav),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(50)).clickable(onClick = onToggleFavorite)
            )
        }
    }
}
