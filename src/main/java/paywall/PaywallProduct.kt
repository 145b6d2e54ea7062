/*
 * Draws one product option as a rounded, bordered card that the caller selects by tapping, and
 * reports each tap through onSelected without keeping any selection of its own. The caller owns
 * isSelected and must pass a new value for the accent border and tint to change. The left column
 * holds the title and an optional subtitle, and the right column holds the price and an optional
 * period. A badge, when given, is laid over the card's top end edge. Any null text argument is
 * left out rather than drawn empty.
 */
package paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.component.fixedSp
import app.ui.theme.BorderColor

/**
 * A selectable paywall product card with title, optional subtitle, price,
 * optional price period and an optional badge.
 */
@Composable
fun PaywallProduct(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    price: String,
    pricePeriod: String? = null,
    isSelected: Boolean,
    onSelected: () -> Unit,
    badge: String? = null,
) {
    // The outer Box wraps the card so the badge can be aligned to its TopEnd corner on top of the
    // Row, and the caller's modifier applies to this Box, not the Row.
    Box(modifier = modifier) {
        // Modifier order matters here: clip comes before background and clickable, so the tint and
        // the touch ripple stay inside the rounded corners, and padding comes last, so the whole
        // card, padding included, responds to taps. An unselected card keeps the same chain with a
        // fully transparent tint (alpha 0).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (isSelected) ColorPalette.accentColor() else BorderColor,
                    RoundedCornerShape(12.dp),
                )
                .clip(RoundedCornerShape(12.dp))
                .background(ColorPalette.accentColor().copy(alpha = if (isSelected) 0.2f else 0f))
                .clickable { onSelected() }
                .padding(horizontal = 24.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the width the price column leaves free, so a long
            // title wraps instead of pushing the price off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = title,
                    color = ColorPalette.textPrimary(),
                    fontSize = 15.fixedSp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 17.fixedSp,
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = ColorPalette.textSecondary(),
                        fontSize = 13.fixedSp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 15.fixedSp,
                    )
                }
            }

            // The price column is measured at its own content width, and the row's 12.dp spacing
            // separates it from the title column.
            Column(
                modifier = Modifier.padding(top = 2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = price,
                    color = ColorPalette.textPrimary(),
                    fontSize = 16.fixedSp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.fixedSp,
                )
                if (pricePeriod != null) {
                    Text(
                        text = pricePeriod,
                        color = ColorPalette.textSecondary(),
                        fontSize = 13.fixedSp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 15.fixedSp,
                    )
                }
            }
        }

        // offset moves the badge up 10.dp only when drawn and leaves the Box's measured size
        // unchanged, so part of the badge is painted above the Box's bounds and the card layout
        // does not grow.
        if (badge != null) {
            // Badge overlaps the top edge of the card near its end
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 20.dp)
                    .offset(y = (-10).dp)
                    .background(
                        Brush.horizontalGradient(listOf(ColorPalette.accentColor(), Color(0xFFEB7CE9))),
                        RoundedCornerShape(28.dp),
                    ),
            ) {
                // lineHeight equals fontSize, so the pill's height is one line of text plus 4.dp
                // of padding above and below.
                Text(
                    text = badge,
                    modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 13.fixedSp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 13.fixedSp,
                )
            }
        }
    }
}
