/*
 * Renders a white card with a tinted icon beside a one-line title and description that scroll when
 * too long. Tapping the card sets a local expanded flag, which opens a popup listing each entry of
 * list by its string-resource title. Picking an entry passes it to onItemClicked and closes the
 * popup, and dismissing the popup also clears the flag. The flag lives only in this composition,
 * so the caller receives choices but never controls whether the popup is open.
 */
package app.ui.breath

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.ui.theme.ColorPalette

/**
 * The opt-ins cover the clickable material Card overload and basicMarquee, which those libraries
 * mark experimental.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun BreathTrainingPropertyCard(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    description: String,
    list: List<BreathTrainingProperty> = emptyList(),
    onItemClicked: (BreathTrainingProperty) -> Unit = {}
) {
    // Remembered, so the flag survives recomposition but resets to false if the card leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // The whole card is the tap target, and its onClick only sets expanded to true, so closing is
    // left to the popup's dismiss request or an item tap.
    Card(
        onClick = { expanded = true },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        // Option list, shown while the card is expanded
        if (expanded) {
            // IntOffset is in pixels, so the 140-pixel upward shift from the card's top centre
            // covers a different visual distance on screens of different density.
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(0, -140),
                onDismissRequest = { expanded = false }
            ) {
                // Clipping before the background rounds the white backdrop's corners to match the
                // card.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty list still opens the popup, which then shows an empty column.
                    list.forEachIndexed { index, item ->
                        Column(
                            modifier = Modifier
                                .background(Color.White)
                                .clickable {
                                    // The callback runs first, while the popup is still showing
                                    // the selected entry.
                                    onItemClicked(item)
                                    // Expanded is true whenever an item can be tapped, so this
                                    // toggle always closes the popup.
                                    expanded = !expanded
                                },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(item.title),
                                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                                color = ColorPalette.primaryText(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                lineHeight = 17.73.sp,
                            )
                            // Dividers go only between entries: with three items, one follows
                            // index 0 and one follows index 1, and none follows index 2.
                            if (index != list.lastIndex)
                                HorizontalDivider(
                                    modifier = Modifier.width(90.dp),
                                    color = ColorPalette.dividerColor()
                                )
                        }
                    }
                }
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services skip it as
            // decorative, and the tint recolours the painter with the accent colour.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = ColorPalette.accentColor()
            )
            Column {
                // With maxLines at 1, Immediately makes overflowing text scroll at once rather
                // than waiting for focus, and text that fits stays still.
                Text(
                    text = title,
                    modifier = Modifier.basicMarquee(animationMode = MarqueeAnimationMode.Immediately),
                    color = ColorPalette.primaryText(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
                // The description follows the same single-line scrolling rule, in the secondary
                // text colour.
                Text(
                    text = description,
                    modifier = Modifier.basicMarquee(animationMode = MarqueeAnimationMode.Immediately),
                    color = ColorPalette.textSecondary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                )
            }
        }
    }
}
