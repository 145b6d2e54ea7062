/*
 * Draws a horizontally scrolling day ruler on a 40dp canvas: day numbers 0 to 43, with a "now"
 * label before them and a "future" label in place of the number 43. The caller's startedDays
 * shifts every label by the same amount. allDays picks the day drawn in the accent colour and
 * underlined with a capsule. All positions are recomputed on each draw from the canvas size and
 * the layout direction.
 */
package app.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * allDays is the highlighted day index, startedDays is a pixel offset added to every position, and
 * displayDimensions is the pixel spacing between neighbouring days.
 */
@Composable
fun TimelineScale(
    allDays: Int,
    startedDays: Float,
    displayDimensions: Float,
) {
    val context = LocalContext.current
    val textMeasurer = rememberTextMeasurer()

    var text: String by remember { mutableStateOf("") }
    val textStyles = TextStyle(
        color = ColorPalette.textColor(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )
    // The measured width of text is used to centre each day number on its slot, and the
    // measurement is redone only when text changes.
    val textLayoutResult =
        remember(text) {
            textMeasurer.measure(text, textStyles)
        }

    val allDatesText = remember { mutableMapOf<Float, String>() }

    val layoutDirectionIsRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Canvas(
                modifier = Modifier.fillMaxWidth().height(40.dp)
            ) {
                allDatesText.clear()
                val labelPastOrNow = context.getString(R.string.label_now)
                val labelFuture = context.getString(R.string.label_future)
                // On draw, calculate positions and draw number values on scale
                val labelNowTextLayout = textMeasurer.measure(
                    AnnotatedString(labelPastOrNow),
                    textStyles
                )
                val canvasWidth = size.width
                val canvasHeight = size.height
                // Day allDays lands at centerX + allDays * displayDimensions, which equals
                // startedDays + canvasWidth / 2, so a startedDays of 0 centres the highlighted
                // day. For example, allDays 10, spacing 50 and width 400 give centerX =
                // startedDays - 300 and day 10 at startedDays + 200.
                val gapBetweenDays = allDays * displayDimensions
                // The now label ends one day spacing before day 0's position, moved left by its
                // own measured width, and it is not mirrored for right-to-left layouts.
                val initialStartingX = startedDays -
                        (gapBetweenDays - canvasWidth / 2) -
                        labelNowTextLayout.size.width - displayDimensions

                drawText(
                    textMeasurer = textMeasurer,
                    text = labelPastOrNow,
                    topLeft = Offset(initialStartingX, canvasHeight / 4),
                    style = textStyles.copy(color = ColorPalette.textColor()),
                )

                for (dayIndex in 0..43) {
                    val centerX = startedDays -
                        (gapBetweenDays - canvasWidth / 2)

                    text = dayIndex.toString()
                    // Subtracting half the measured label width centres the number on its slot.
                    // dayIndex is always below 100 here, so the 10 px nudge is always added, and
                    // in left-to-right layouts the 10 subtracted at drawText cancels it.
                    val formarthteX = (dayIndex * displayDimensions) -
                        (textLayoutResult.size.width / 2f) +
                        centerX + if (dayIndex < 100) 10 else 0

                    // Right-to-left layouts mirror the position against the canvas width, so day 0
                    // starts at the right.
                    val actualX: Float = if (layoutDirectionIsRtl) {
                        canvasWidth - formarthteX
                    } else {
                        formarthteX
                    }

                    // Labels that start past the right edge, or further left than minus allDays
                    // pixels, are skipped.
                    if (actualX > canvasWidth || actualX < -allDays) continue

                    // Index 43 shows the future label instead of its number, and the day equal to
                    // allDays uses the accent colour.
                    drawText(
                        textMeasurer = textMeasurer,
                        text = if (dayIndex == 43) labelFuture else text,
                        topLeft = Offset(
                            x = actualX - 10,
                            y = canvasHeight / 4
                        ),
                        style = textStyles
                            .copy(
                                color = if (dayIndex == allDays) {
                                    ColorPalette.accentColor()
                                } else {
                                    ColorPalette.textColor()
                                }
                            ),
                    )
                    if (dayIndex == allDays) {
                        val capsuleWidthPx = 72.dp.toPx()
                        val capsuleHeightPx = 3.dp.toPx()

                        // The capsule is 72dp wide and centred on the slot plus 10 px. Its top
                        // edge sits 3 px plus half its 3dp height above the canvas bottom, and the
                        // 45dp corner radius rounds its ends.
                        val centerY = canvasHeight - 3 - (capsuleHeightPx / 2)
                        drawRoundRect(
                            color = ColorPalette.accentColor(),
                            topLeft = Offset(
                                x = actualX - (capsuleWidthPx / 2) + 10,
                                y = centerY
                            ),
                            size = Size(capsuleWidthPx, capsuleHeightPx),
                            cornerRadius = CornerRadius(45.dp.toPx(), 45.dp.toPx())
                        )
                    }
                }
                // A 1dp divider is drawn last along the bottom, across the full canvas width.
                drawLine(
                    color = Color(0xFFF7D8E5),
                    start = Offset(0f, canvasHeight - 1),
                    end = Offset(canvasWidth, canvasHeight - 1),
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
    }

}
