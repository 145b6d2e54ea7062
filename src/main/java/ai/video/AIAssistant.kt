/*
 * Two overloads of a Compose row that place a 70 dp circular picture beside a column that takes
 * the remaining width. The first reads its title and description string resources from an
 * AiConsultant, passes a 70 dp circle-clipped modifier to AssistantVideoImage and has no click
 * handling. The second takes plain values and lambdas. Its whole row calls onClick and its picture
 * calls onProfileClick, while its column stacks a name line with an optional label chip above a
 * message bubble marked with a sender-colored dot. All text colors come from ColorPalette theme
 * functions.
 */
package ai.video

import consultant.AiConsultant
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.ui.theme.labelText
import app.ui.theme.otherBubble
import app.ui.theme.ownBubble
import app.ui.theme.subtleSurface

/**
 * Both texts are resolved with stringResource, so the title and description of aiConsultant must
 * each expose a textRes string resource id.
 */
@Composable
fun AIAssistant(
    modifier: Modifier = Modifier,
    aiConsultant: AiConsultant,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AssistantVideoImage(
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape),
            aiConsultant = aiConsultant,
        )

        // With weight(1f) the column gets the width left after the 70 dp picture and the 12 dp
        // gap, so long text wraps instead of pushing the picture out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The 15 sp line height is below the 16 sp font size, so wrapped title lines sit
            // closer together than the glyph height.
            Text(
                text = stringResource(aiConsultant.title.textRes),
                color = ColorPalette.primaryText(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 15.sp,
            )

            Text(
                text = stringResource(aiConsultant.description.textRes),
                color = ColorPalette.textSecondary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.sp,
            )
        }
    }
}

@Composable
fun AIAssistant(
    modifier: Modifier = Modifier,
    onProfileClick: () -> Unit,
    onClick: () -> Unit,
    isMine: Boolean,
    name: String,
    subtitle: String? = null,
    profilePicture: Painter,
    label: String? = null,
    message: String,
) {
    // The clickable comes after fillMaxWidth, so the tap target spans the full row width, not just
    // the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This clickable is nested inside the row's, so a tap on the picture calls onProfileClick
        // and not onClick. With contentDescription null, accessibility services skip the image.
        Image(
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape)
                .clickable(onClick = onProfileClick),
            painter = profilePicture,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For example, name "Guide" with subtitle "Video" gives "Guide - Video", and a
                // null subtitle shows the name alone.
                Text(
                    text = if (subtitle != null) "$name - $subtitle" else name,
                    color = ColorPalette.primaryText(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 15.sp,
                )

                // Only a null label hides the chip. An empty string still draws an empty padded
                // pill.
                if (label != null) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(ColorPalette.subtleSurface())
                            .padding(horizontal = 12.dp, vertical = 1.dp),
                        color = ColorPalette.labelText(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            // The bubble takes the TopStart position, while the dot below overrides it with its
            // own BottomEnd alignment.
            Box(contentAlignment = Alignment.TopStart) {
                // Modifier order matters here. The 2 dp top and end padding comes before clip, so
                // the bubble stops short of the Box's end and the 8 dp dot overlaps its bottom-end
                // corner. Clip and border share one shape whose top-start corner stays square, so
                // the outline follows the bubble. The final 12 dp padding is inner spacing between
                // the border and the text.
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp, end = 2.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 8.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp,
                            ),
                        )
                        .border(
                            width = 1.dp,
                            color = ColorPalette.subtleSurface(),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 8.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp,
                            ),
                        )
                        .background(Color.Black.copy(alpha = 0.5f))
                        .padding(12.dp),
                    color = ColorPalette.textSecondary(),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp,
                )

                // Small dot in the bubble's bottom-end corner, colored by sender
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(if (isMine) ColorPalette.ownBubble() else ColorPalette.otherBubble()),
                )
            }
        }
    }
}
