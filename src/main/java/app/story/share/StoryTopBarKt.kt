/*
 * Shows a story's category centred in a full-width row, with a close icon pinned to its end;
 * tapping the icon calls onClose. Spacing comes from MaterialTheme.spacing, medium on both sides
 * and below.
 */
package app.story.share

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.story.Story
import app.ui.theme.spacing

@Composable
public fun StoryTopBar(
    story: Story,
    onClose: () -> Unit,
) {
    val spacing = MaterialTheme.spacing
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.medium)
            .padding(bottom = spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        // A null category shows as empty text, keeping the bar and its close icon in place.
        Text(
            text = story.category ?: "",
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )

        // RoundedCornerShape(50) means 50 percent per corner, a circle for a square icon; clipping
        // before clickable bounds the touch ripple to that shape.
        Image(
            painter = painterResource(id = R.drawable.ic_close_filled),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onClose)
        )
    }
}
