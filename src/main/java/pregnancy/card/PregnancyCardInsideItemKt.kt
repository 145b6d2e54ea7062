/*
 * Draws one selectable card for a pregnancy card type: a rounded, tappable box with an icon and a
 * title, plus a small triangle pointer under it when selected. Selection switches three things.
 * The background changes between the full accent colour and the accent colour at 40% alpha. The
 * text changes between the type's selected colour and the accent colour. The icon changes between
 * the selected and normal resources. A tap only reports the type to the caller, which owns the
 * selection state and passes it back as isSelected.
 */
package pregnancy.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

@Composable
fun PregnancyCardInsideItem(
    modifier: Modifier = Modifier,
    pregnancyCardType: PregnancyCardType,
    isSelected: Boolean,
    onSelected: (PregnancyCardType) -> Unit
) {
    val containerColor = when (isSelected) {
        true -> ColorPalette.accentColor()
        false -> ColorPalette.accentColor().copy(alpha = 0.4f)
    }
    val contentColor = when (isSelected) {
        true -> pregnancyCardType.selectedTextColor
        false -> ColorPalette.accentColor()
    }
    val paddingMedium = MaterialTheme.spacing.medium

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(containerColor, RoundedCornerShape(6.dp))
                .clip(RoundedCornerShape(6.dp))
                .clickable { onSelected(pregnancyCardType) }
                .padding(paddingMedium),
            verticalArrangement = Arrangement.spacedBy(paddingMedium, Alignment.CenterVertically)
        ) {
            val imageByState = when(isSelected) {
                true -> pregnancyCardType.selectedIconRes
                false -> pregnancyCardType.iconRes
            }
            Image(
                painter = painterResource(imageByState),
                contentDescription = null
            )
            Text(
                text = stringResource(pregnancyCardType.titleRes),
                color = contentColor,
                fontWeight = FontWeight.Medium,
            )
        }
        // Only the selected card gets the pointer, so unselected cards end right at the box.
        if (isSelected) {
            // Downward pointing triangle below the selected card
            Canvas(
                modifier = Modifier.size(width = 20.dp, height = 10.dp)
            ) {
                drawPath(
                    path = Path().apply {
                        // triangleHeight (20dp) serves as the horizontal base and triangleWidth
                        // (10dp) as the depth, filling the 20 by 10 canvas.
                        val triangleHeight = 20.dp.toPx()
                        val triangleWidth = 10.dp.toPx()
                        // On the 20dp-wide canvas, the path starts at x = 10 - 10 = 0 on the top
                        // edge, dips to the apex (10, 10dp) and returns to (20, 0).
                        moveTo(
                            size.width / 2 - triangleHeight / 2,
                            0f
                        )

                        lineTo(
                            size.width / 2,
                            triangleWidth
                        )

                        lineTo(
                            size.width / 2 + triangleHeight / 2,
                            0f
                        )
                        close()
                    },
                    style = Fill,
                    color = containerColor
                )
            }

        }
    }
}
