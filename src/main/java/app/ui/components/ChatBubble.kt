/*
 * Renders one message row of a chat list. It keeps no state: the caller decides the side, whether
 * the link shows and what the link does.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import life.femin.pregnancy.period.R

/**
 * One chat message: the user's on the end side, the assistant's on the start side. With
 * [showAction] a link under the bubble calls [onActionClick].
 */
@Composable
fun ChatBubble(
    text: String,
    isUser: Boolean,
    showAction: Boolean,
    onActionClick: () -> Unit,
) {
    // The column fills the row's width, so horizontalAlignment can push the bubble and its link to
    // one edge together. A 6dp gap separates the bubble from the link.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isUser) Alignment.End else Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The width is capped at 280dp, so a long message wraps instead of spanning the row. Clip
        // comes before background, so the colour takes the rounded shape, and padding comes last,
        // so it only insets the text. The user's bubbles are accent-coloured with white text; the
        // others are white with primary text.
        Text(
            text = text,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (isUser) ColorPalette.accentColor() else ColorPalette.colorFFFFFFFF())
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (isUser) ColorPalette.colorFFFFFFFF() else ColorPalette.textPrimary(),
            fontSize = 14.sp
        )
        // The link is composed only when showAction is true. Its clip comes before clickable, so
        // the touch ripple stays inside the rounded corners.
        if (showAction) {
            Text(
                text = stringResource(R.string.chat_continue),
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onActionClick)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = ColorPalette.accentColor(),
                fontSize = 13.sp
            )
        }
    }
}
