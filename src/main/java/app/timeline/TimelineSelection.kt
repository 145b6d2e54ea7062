/*
 * Draws a highlighted band over a range of weeks on the timeline.
 */
package app.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.theme.HighlightColor

/**
 * Shades the selected weeks behind the timeline, on the same scale as the interval pills: a
 * seventh of the screen width per week, with the window starting three weeks before
 * cursorOffset.
 */
@Composable
fun TimelineSelection(
    weekRange: ClosedRange<Double>,
    cursorOffset: Float,
) {
    // Integer division: a screen 360 dp wide gives 51 dp per week. With weekRange 10.0..12.5 and
    // cursorOffset 11, start is 51 * (10 - 8) = 102 dp and width is 51 * 2.5 = 127.5 dp.
    val weekDp = LocalConfiguration.current.screenWidthDp / 7
    val start = weekDp * (weekRange.start - (cursorOffset - 3))
    val width = weekDp * (weekRange.endInclusive - weekRange.start)
    // A range starting before the window gives a negative offset, and a reversed range is clamped
    // to zero width.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .offset(x = start.dp)
            .width(width.coerceAtLeast(0.0).dp)
            .background(HighlightColor)
    )
}
