/*
 * Draws a pill-shaped timeline marker for a range of days, placed horizontally by converting days
 * to dp at one seventh of the screen width. The composable keeps two remembered boolean states,
 * read and written only through the private accessors. The title's text layout callback updates
 * those states after each layout, and the resulting recomposition decides whether the title sits
 * inside the pill or above it next to a tick mark. The start position goes through a scroll-backed
 * offset modifier, and the tick is drawn straight into a draw scope that mirrors in right-to-left
 * layouts.
 */
package app.timeline

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TimelineIntervalIndicator(
    modifier: Modifier = Modifier,
    offsetDays: Float,
    weekRange: ClosedRange<Double>,
    title: String,
    color: Color,
    width: Float,
    onClick: () -> Unit = {}
) {
    val configuration = LocalConfiguration.current
    // Integer division gives dp per day, so a 392dp wide screen gives 56dp; it is computed only on
    // first composition.
    val dayDp = remember { configuration.screenWidthDp / 7 }
    val scroll = rememberScrollState()
    // The range is inclusive, hence the +1: 2.0..4.0 at 56dp per day spans 3 days, so 168dp.
    val indicatorWidth = dayDp * (weekRange.endInclusive.toDouble() - weekRange.start.toDouble() + 1)
    // Position counts from three days before offsetDays: with offsetDays 1 and start 2.0 it is 56
    // * (2 - (-2)) = 224dp, and it turns negative once the range starts more than three days
    // before offsetDays.
    val paddingStart = dayDp * (weekRange.start.toDouble() - (offsetDays - 3))
    // True draws the title above the pill instead of inside it; it starts true for spans of at
    // most two days, and onTextLayout can set it later.
    val singleLine = remember { mutableStateOf(weekRange.endInclusive.toDouble() - weekRange.start.toDouble() <= 2) }
    // Set after text layout; when true, the inside title uses a doubled line height.
    val multiLine = remember { mutableStateOf(false) }
    val layoutDirection = LocalLayoutDirection.current
    // The 16dp top padding applies only when no title row is drawn above the pill.
    Row(
        modifier = modifier
            .scrollWithPadding(paddingStart, scroll)
            .padding(bottom = 15.dp, top = if (isSingleLine(singleLine)) 0.dp else 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        Column {
            if (isSingleLine(singleLine)) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(34.dp))
                    Box(modifier = Modifier
                        .size(12.dp)
                        .drawBehind {
                            this.drawIntervalTicks(layoutDirection, color)
                        })
                    Text(
                        text = title,
                        color = color,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Thin,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.37.sp
                    )
                }
            }
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier.width(indicatorWidth.dp).padding(horizontal = (width/7).dp).border(1.dp, color, CircleShape).padding(4.dp).clickable(interactionSource = interactionSource, indication = null) {
                 onClick.invoke()
                }, contentAlignment = Alignment.TopStart) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // This dot and the one after the title mark the pill's ends, pushed apart by
                    // SpaceBetween.
                    Box(modifier = Modifier.size(16.dp).clip(shape = CircleShape).background(color = color))
                    if (!singleLine.value) {
                        // Composed only while the title sits inside; once its layout callback sets
                        // singleLine, this branch leaves the composition and nothing here clears
                        // singleLine again.
                        Text(
                            text = title,
                            color = color,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Thin,
                            textAlign = TextAlign.Center,
                            lineHeight = if (isMultiLine(multiLine)) 30.74.sp else 15.37.sp,
                            modifier = Modifier.weight(1f),
                            onTextLayout = {
                                onTextLayout(multiLine, singleLine, it)
                            }
                        )
                    } else {
                        // Keeps the pill the height of two title lines when the title is drawn
                        // above it.
                        Spacer(modifier = Modifier.height(30.74.dp))
                    }
                    Box(modifier = Modifier.size(16.dp).clip(shape = CircleShape).background(color = color))
                }

            }
        }
    }
}

private fun onTextLayout(
    multiLine: MutableState<Boolean>,
    singleLine: MutableState<Boolean>,
    textLayoutResult: TextLayoutResult
) {
    // A one-line title gets the doubled line height, matching a two-line title's height; three or
    // more lines move the title above the pill on the next composition, and exactly two lines
    // clear both flags.
    setMultiLine(multiLine, textLayoutResult.lineCount == 1)
    setSingleLine(singleLine, textLayoutResult.lineCount > 2)
}

private fun isSingleLine(singleLine: MutableState<Boolean>) = singleLine.value

private fun setSingleLine(singleLine: MutableState<Boolean>, newValue: Boolean) {
    singleLine.value = newValue
}

private fun isMultiLine(multiLine: MutableState<Boolean>) = multiLine.value

private fun setMultiLine(multiLine: MutableState<Boolean>, newValue: Boolean) {
    multiLine.value = newValue
}

/**
 * Draws an L-shaped tick: a vertical stroke along the start edge from a third of the height to the
 * bottom, and a horizontal stroke across the full width at a third of the height. Stroke width is
 * 6 pixels, not dp.
 */
private fun DrawScope.drawIntervalTicks(layoutDirection: LayoutDirection, color: Color) {
    // Mirror the ticks in right-to-left layouts
    val isRtl = layoutDirection == LayoutDirection.Rtl

    val width = size.width
    val height = size.height

    val startX = if (isRtl) width else 0f
    val endX = if (isRtl) 0f else width

    // Vertical line
    this.drawLine(
        color = color,
        start = Offset(startX, height / 3),
        end = Offset(startX, height),
        strokeWidth = 6f
    )

    // Horizontal line
    this.drawLine(
        color = color,
        start = Offset(startX, height / 3),
        end = Offset(endX, height / 3),
        strokeWidth = 6f
    )
}

private fun Modifier.scrollWithPadding(paddingStart: Double, scroll: ScrollState): Modifier {
    return if (paddingStart > 0) {
        // For a positive start, the offset sits outside the scroll container and moves the whole
        // row; disabled scrolling blocks dragging while the content is still measured without a
        // width limit.
        this.offset(x = paddingStart.toFloat().dp).horizontalScroll(scroll, enabled = false)
    } else {
        // For a negative start, the offset sits inside the scroll container, which clips, so
        // whatever moves past the start edge is cut off.
        this.horizontalScroll(scroll, enabled = false).offset(x = paddingStart.toFloat().dp)
    }
}
