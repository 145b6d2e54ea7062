/*
 * Shows a draggable week timeline capped at 42 weeks, with a scale, a selection, interval rows and
 * a trimester indicator that all read shared state. Dragging moves markerX in pixels and derives
 * cursorOffset in weeks from it. When the drag ends, the cursor is clamped and markerX becomes the
 * baseline for the next drag. A tap turns its x position into a week slot and selects it, and
 * clicking an interval selects that interval's range.
 */
package app.timeline

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intervals.IntervalItem
import app.intervals.IntervalUtils
import app.navigation2.Route
import app.preferences.TrackScreen
import app.preferences.toColor

@Composable
fun Timeline(
    currentWeek: Int
) {
    // This is taken from the first currentWeek only, so later parameter changes reach it only
    // through the cap below.
    val weekCount = remember { mutableIntStateOf(currentWeek) }

    val maxWeekCount = 42

    // This runs before the remembers below, so cursorOffset and selectedWeek start from the capped
    // week; for currentWeek 50, all three start at 42.
    if (currentWeek > maxWeekCount) {
        weekCount.intValue = maxWeekCount
    }

    // Cursor position on the scale, in weeks.
    val cursorOffset = remember { mutableFloatStateOf(weekCount.intValue.toFloat()) }

    // Selected week.
    val selectedWeek = remember { mutableStateOf((weekCount.intValue - 0.5)..(weekCount.intValue + 0.5)) }

    TrackScreen(screenName = Route.Timeline.route)

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    val slotWidth = remember { mutableFloatStateOf(
        with(density) { configuration.screenWidthDp.dp.toPx() }
    ) }

    // This is used as pixels per week: on a 1080 px screen one week spans about 154.3 px, so seven
    // weeks fill the width.
    val dayWidth = remember { mutableFloatStateOf(slotWidth.floatValue / 7.0f) }

    // Drag state.

    val markerX = remember { mutableFloatStateOf(0.0f) }

    // trackX is the pointer x where the drag began, and thumbX is markerX as left by the previous
    // drag, so each drag adds its displacement to that baseline.
    val trackX = remember { mutableFloatStateOf(0.0f) }

    val thumbX = remember { mutableFloatStateOf(0.0f) }

    // UI.

    val modifier = Modifier
        .fillMaxWidth()
        .pointerInput(Unit) {
            // Dragging right raises markerX and lowers cursorOffset. With weekCount 20, dayWidth
            // 150 and thumbX 0, a 300 px drag gives markerX 300 and week 18. On release, a cursor
            // of -1.5 is clamped to 0 and markerX becomes 3000.
            detectHorizontalDragGestures(
                onDragStart = { offset ->
                    trackX.floatValue = offset.x
                },
                onDragEnd = {
                    cursorOffset.floatValue = cursorOffset.floatValue.coerceIn(0f, maxWeekCount.toFloat())
                    markerX.floatValue = (weekCount.intValue - cursorOffset.floatValue) * dayWidth.floatValue
                    thumbX.floatValue = markerX.floatValue
                },
                onHorizontalDrag = { change, _ ->
                    markerX.floatValue = thumbX.floatValue - (trackX.floatValue - change.position.x)
                    cursorOffset.floatValue = weekCount.intValue - markerX.floatValue / dayWidth.floatValue
                }
            )
        }
        .pointerInput(Unit) {
            // The tap x is mapped back through markerX and dayWidth, then 3 is subtracted and the
            // result truncated toward zero. With markerX 0, dayWidth 150 and a tap at 600, week is
            // 24 and slot is 21, so the selection becomes 20.5..21.5. Slots outside 0..42 are
            // ignored.
            detectTapGestures(
                onTap = { offset ->
                    val x = (markerX.floatValue - offset.x) / dayWidth.floatValue
                    val week = weekCount.intValue - x

                    val weekSlot = (week - 3).toInt()

                    if (weekSlot in 0..maxWeekCount) {
                        selectedWeek.value = (weekSlot - 0.5)..(weekSlot + 0.5)
                    }

                }
            )
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TimelineScale(
            allDays = weekCount.intValue,
            startedDays = markerX.floatValue,
            displayDimensions = dayWidth.floatValue
        )

        Box(
            modifier = Modifier.fillMaxHeight().weight(1.0f),
            contentAlignment = Alignment.CenterStart
        ) {
            TimelineSelection(
                weekRange = selectedWeek.value,
                cursorOffset = cursorOffset.floatValue
            )

            // Each group from groupOverlapping becomes one row, with its indicators stacked in one
            // Box and shifted by the same cursorOffset.
            LazyColumn(
                content = {
                    val groups = IntervalUtils.groupOverlapping(IntervalItem.entries)

                    items(groups) { group ->
                        Box(
                            contentAlignment = Alignment.CenterStart
                        ) {
                            for (interval in group) {
                                // A click selects the interval's own range instead of a one-week
                                // slot.
                                TimelineIntervalIndicator(
                                    offsetDays = cursorOffset.floatValue,
                                    weekRange = interval.range,
                                    title = stringResource(interval.label.textRes),
                                    color = interval.colorValue.toColor(),
                                    width = dayWidth.floatValue,
                                    onClick = {
                                        selectedWeek.value = interval.range
                                    }
                                )
                            }
                        }
                    }

                }
            )

            // This is drawn at the end of the box, over the rows.
            TrimestersIndicator(
                modifier = Modifier.align(Alignment.CenterEnd)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                week = cursorOffset.floatValue
            )
        }
    }

}
