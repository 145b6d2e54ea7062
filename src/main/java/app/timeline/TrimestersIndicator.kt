/*
 * Draws a three-stage trimester progress strip. TrimestersIndicator places three equal-width
 * TrimesterItem columns in a bordered white card, and uses the week value to color each stage in
 * the accent color once it is reached, or in the track color otherwise. Each TrimesterItem draws a
 * ringed circle between two dashed connectors, with its label underneath. The first item leaves
 * out its left connector. Every item except the last ends its right connector with a chevron that
 * points toward the next stage.
 */
package app.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette

/**
 * Both connectors and the ring use this item's own color. So where two items meet, the left
 * connector takes the color of the item on the right, not the item on the left.
 */
@Composable
fun TrimesterItem(
    modifier: Modifier = Modifier,
    color: Color,
    text: String,
    isFirst: Boolean = false,
    isLast: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left and right canvases both have weight 1f, so they split the space left over
            // after the 16.dp circle equally. This keeps the marker centred over the centred
            // label.
            Canvas(
                modifier =
                    Modifier
                        .height(1.dp)
                        .weight(1f),
                onDraw =
                    remember(isFirst, color) {
                        {
                            // The first item leaves this half blank but still takes up the space,
                            // so its marker stays centred.
                            if (!isFirst) {
                                // The stroke is 5px wide, centred on y = 0 of a 1.dp-tall canvas,
                                // so it extends above the canvas top. The dash pattern is 7px
                                // drawn, 3px gap, starting at phase 0.
                                drawLine(
                                    color = color,
                                    start = Offset(0f, 0f),
                                    end = Offset(this.size.width, 0f),
                                    strokeWidth = 5f,
                                    cap = StrokeCap.Butt,
                                    pathEffect =
                                        PathEffect.dashPathEffect(
                                            floatArrayOf(7f, 3f),
                                            0f
                                        )
                                )
                            }
                        }
                    }
            )
            // The clip comes before the white background so that the fill is round. The 4.dp ring
            // in the item color leaves an 8.dp white centre.
            Box(
                modifier =
                    Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .border(
                            4.dp,
                            color,
                            CircleShape
                        )
            )
            // remember keys the draw lambda on isLast and color, so a new lambda is built only
            // when one of them changes.
            Canvas(
                modifier =
                    Modifier
                        .height(1.dp)
                        .weight(1f),
                onDraw =
                    remember(isLast, color) {
                        {
                            // Both the right connector and its chevron are skipped for the last
                            // item.
                            if (!isLast) {
                                drawLine(
                                    color = color,
                                    start = Offset(0f, 0f),
                                    end = Offset(this.size.width, 0f),
                                    strokeWidth = 5f,
                                    cap = StrokeCap.Butt,
                                    pathEffect =
                                        PathEffect.dashPathEffect(
                                            floatArrayOf(7f, 3f),
                                            0f
                                        )
                                )
                                // The chevron is built from two 20px barbs at 45 degrees to the
                                // line.
                                val arrowAngle = 45.0
                                val arrowLength = 20.0f

                                // Calculate arrow points
                                val arrowPoint1 =
                                    Offset(
                                        this.size.width - arrowLength * kotlin.math.cos(
                                            Math.toRadians(arrowAngle)
                                        ).toFloat(),
                                        -arrowLength * kotlin.math.sin(Math.toRadians(arrowAngle)).toFloat()
                                    )
                                // Worked example: cos and sin of 45 degrees are both about 0.7071,
                                // so each barb ends at (width − 14.14, ∓14.14). The barbs are 90
                                // degrees apart and point right. They reach well outside the 1.dp
                                // canvas height.
                                val arrowPoint2 =
                                    Offset(
                                        this.size.width - arrowLength * kotlin.math.cos(
                                            Math.toRadians(arrowAngle)
                                        ).toFloat(),
                                        arrowLength * kotlin.math.sin(Math.toRadians(arrowAngle)).toFloat()
                                    )

                                // This is the upper barb, which has a negative y.
                                drawLine(
                                    color = color,
                                    start = Offset(this.size.width, 0f),
                                    end = arrowPoint1,
                                    strokeWidth = 5f,
                                    cap = StrokeCap.Butt
                                )
                                // This is the lower barb. It mirrors the upper one across the
                                // connector.
                                drawLine(
                                    color = color,
                                    start = Offset(this.size.width, 0f),
                                    end = arrowPoint2,
                                    strokeWidth = 5f,
                                    cap = StrokeCap.Butt
                                )
                            }
                        }
                    }
            )
        }
        // The label color is a fixed pink, not the item color. minLines = 2 reserves two lines of
        // height, so labels of different lengths keep the same block height.
        Text(
            text = text,
            color = Color(0xFFF6B1CA),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            minLines = 2
        )
    }
}

/**
 * The week is compared with strict greater-than. For example, week 13.0 leaves only the first
 * stage in the accent color, 13.5 colors the first two, 27.0 still colors two, and 27.5 colors all
 * three. The first stage is always in the accent color, whatever the week.
 */
@Composable
fun TrimestersIndicator(
    modifier: Modifier = Modifier,
    week: Float
) {
    // The padding comes after the border and background, so the 10.dp top and 4.dp bottom insets
    // are white space inside the card. There is no horizontal padding, so the outer columns reach
    // the card's edges.
    Column(
        modifier =
            modifier
                .border(
                    2.dp,
                    ColorPalette.trackColor(),
                    RoundedCornerShape(8.dp)
                )
                .background(Color.White)
                .padding(
                    top = 10.dp,
                    bottom = 4.dp
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All three children have weight 1f, so together they fill the row and each gets a third.
        // SpaceBetween then has no free space left to distribute.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TrimesterItem(
                modifier = Modifier.weight(1f),
                color = ColorPalette.accentColor(),
                text = stringResource(R.string.title_first_trimester),
                isFirst = true
            )
            // isFirst = false repeats the default. The item keeps both connectors and ends with a
            // chevron.
            TrimesterItem(
                modifier = Modifier.weight(1f),
                color =
                    if (week > 13) {
                        ColorPalette.accentColor()
                    } else {
                        ColorPalette.trackColor()
                    },
                text = stringResource(R.string.title_second_trimester),
                isFirst = false
            )
            // isLast removes this item's right connector and chevron, so the strip ends at the
            // third marker.
            TrimesterItem(
                modifier = Modifier.weight(1f),
                color =
                    if (week > 27) {
                        ColorPalette.accentColor()
                    } else {
                        ColorPalette.trackColor()
                    },
                text = stringResource(R.string.title_third_trimester),
                isFirst = false,
                isLast = true
            )
        }
    }
}
