/*
 * Draws a two-wheel hour and minute picker and reports the chosen time through onTimeChanged. Each
 * wheel is a LazyColumn over its value list repeated ten times, with snap flinging so it settles
 * on whole rows. On first composition both wheels scroll so the initial hour and minute land in
 * the selected slot. The selected index of each wheel is derived from its list state, and that
 * index drives both the callback and the larger, recolored text on the matching row.
 */
package picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.LocalDateTime as ZoneDateTime
import app.ui.theme.BorderColor
import app.ui.theme.HighlightColor
import app.ui.theme.SelectedColor
import app.ui.theme.UnselectedColor
import app.ui.theme.spacing
import app.preferences.currentDateTime
import app.preferences.ListSearch.indexOfFromMiddle
import app.preferences.withHour
import app.preferences.withMinute

/**
 * Only the hour and minute of initial are read, and the default is 13:00. The date handed to
 * onTimeChanged is taken from currentDateTime again each time the selection changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimePicker(
    modifier: Modifier,
    initial: ZoneDateTime = ZoneDateTime.currentDateTime().withHour(13).withMinute(0),
    onTimeChanged: (ZoneDateTime) -> Unit
) {

    // The value at any index of a repeated list is that index modulo the list size, so index 49 of
    // the hour list is 49 % 24 = 1, shown as 01.
    val hours = (0..23).toList()
    val minutes = (0..59).toList()

    // The value lists are repeated so the wheels can scroll in both directions
    val midMultiple = 10

    // Ten copies give 240 hour rows and 600 minute rows. The wheels stop at either end rather than
    // wrapping.
    val hoursMiddle = mutableListOf<Int>().apply {
        for (i in 0..<midMultiple)
            addAll(hours)
    }

    val minutesMiddle = mutableListOf<Int>().apply {
        for (i in 0..<midMultiple)
            addAll(minutes)
    }

    val hourListState: LazyListState = rememberLazyListState()
    val hourFlingBehavior = rememberSnapFlingBehavior(hourListState)
    val minuteListState: LazyListState = rememberLazyListState()
    val minuteFlingBehavior = rememberSnapFlingBehavior(minuteListState)

    // The selected row is the one below the first visible row
    val selectedHour: State<Int> = remember {
        // Wrapping the index in derivedStateOf means readers recompose only when the first visible
        // index changes, not on every pixel of scroll. Rows are 50 dp tall in a 148 dp viewport,
        // so about three rows are visible, and the one after the first sits over the centered
        // highlight.
        derivedStateOf {
            hourListState.firstVisibleItemIndex + 1
        }
    }
    val selectedMinute: State<Int> = remember {
        derivedStateOf {
            minuteListState.firstVisibleItemIndex + 1
        }
    }

    // Keyed on a constant, so this runs once when the picker enters composition, and later changes
    // to initial are ignored. Scrolling to the match minus one puts it at first visible plus one.
    // For hour 13 found at index 13, the wheel scrolls to 12. When the value isn't found (-1), the
    // wheel stays at the top.
    LaunchedEffect(true) {
        val hourIndex = hoursMiddle.indexOfFromMiddle(initial.hour)
        val minuteIndex = minutesMiddle.indexOfFromMiddle(initial.minute)
        if (hourIndex != -1)
            hourListState.scrollToItem(hourIndex - 1)
        if (minuteIndex != -1)
            minuteListState.scrollToItem(minuteIndex - 1)
    }

    // Reruns whenever either index changes. Before the initial scroll lands, both indices are 0 +
    // 1 = 1, so this can fire with 01:01 first and again once the wheels reach their initial rows.
    LaunchedEffect(selectedHour.value, selectedMinute.value) {
        onTimeChanged(
            ZoneDateTime.currentDateTime().withHour(hoursMiddle[selectedHour.value]).withMinute(
                minutesMiddle[selectedMinute.value]
            )
        )
    }

    // The highlight and the wheel row share this Box. The highlight is centered and 50 dp tall,
    // matching one item, so it sits under the middle visible row once a snap settles.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = BorderColor,
                RoundedCornerShape(8.dp)
            )
            .padding(MaterialTheme.spacing.medium)
    ) {

        // Highlight behind the selected row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(HighlightColor, RoundedCornerShape(5.dp))
                .align(Alignment.Center)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {

            LazyColumn(
                modifier = Modifier
                    .width(100.dp)
                    .height(148.dp),
                state = hourListState,
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = hourFlingBehavior
            ) {
                // The State object itself is passed rather than its value, so each row reads the
                // index inside its own item scope.
                addHourItems(hoursMiddle, modifier, selectedHour = selectedHour)
            }


            LazyColumn(
                modifier = Modifier
                    .width(100.dp)
                    .height(148.dp),
                state = minuteListState,
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = minuteFlingBehavior
            ) {
                addMinuteItems(minutesMiddle, modifier, selectedMinute = selectedMinute)
            }
        }
    }

}

/**
 * Rows are compared by list index, not by hour, because every hour appears ten times and only the
 * copy in the selected slot should be emphasized.
 */
private fun LazyListScope.addHourItems(
    items: List<Int>,
    modifier: Modifier,
    selectedHour: State<Int>
) {

    itemsIndexed(items) { index: Int, hour: Int ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = hour.toString().padStart(2, '0'),
                modifier = Modifier.fillMaxWidth(),
                color = if (index == selectedHour.value) SelectedColor else UnselectedColor,
                fontSize = if (index == selectedHour.value) 22.sp else 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        } // Column(...)
    } // itemsIndexed { ... }

} // LazyListScope.addHourItems(...)

/**
 * Mirrors addHourItems for minutes. padStart turns 5 into "05", so every row is two digits wide.
 */
private fun LazyListScope.addMinuteItems(
    items: List<Int>,
    modifier: Modifier,
    selectedMinute: State<Int>
) {

    itemsIndexed(items) { index: Int, min: Int ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = min.toString().padStart(2, '0'),
                modifier = Modifier.fillMaxWidth(),
                color = if (index == selectedMinute.value) SelectedColor else UnselectedColor,
                fontSize = if (index == selectedMinute.value) 22.sp else 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        } // Column(...)
    } // itemsIndexed { ... }

} // LazyListScope.addMinuteItems(...)
