/*
 * Shows a calendar as a vertically scrolling list of months, drawn from one of three month lists
 * in PeriodViewModel, under a row of day headers. The view scrolls to the current month once after
 * its first layout and again on each refreshEvents emission. Day clicks go to CalendarViewModel
 * only when the calendar is selectable.
 */
package app.ui.component

import app.monthlycalendar.PeriodMonthItem
import app.period.viewmodel.PeriodViewModel
import app.ui.theme.DividerColor
import app.ui.theme.spacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import calendar2.CalendarViewModel
import calendar2.DayHeaders
import cycle.CycleInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import time.yearmonth.YearMonth

@Composable
fun ScrollableBaseCalendar(
    modifier: Modifier = Modifier,
    height: Dp = 320.dp,
    calendarViewModel: CalendarViewModel = koinViewModel(),
    periodViewModel: PeriodViewModel = koinViewModel(),
    showOvulation: Boolean = false,
    cycleInfo: CycleInfo? = null,
    isSelectable: Boolean = false,
    isEditable:Boolean = false,
){
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val hasTriggered = remember { mutableStateOf(false) }
    // The order sets priority: a non-null cycleInfo picks fertileState even when showOvulation is
    // true, and periodLengthState is used only when neither applies.
    val items = when{
        cycleInfo != null -> periodViewModel.fertileState.collectAsState()
        showOvulation -> periodViewModel.ovulationState.collectAsState()
        else -> periodViewModel.periodLengthState.collectAsState()
    }

    // The lambda reads items.value when it runs, not when it is built, so a scroll uses the latest
    // list.
    val scrollToCurrentMonth: suspend () -> Unit = remember(items, scrollState) {
        {
            val currentMonth = YearMonth.now()
            val currentMonthIndex = items.value.indexOf(currentMonth)
            // indexOf returns -1 when the current month is absent, and getOrNull(-1) is null, so
            // no scroll happens in that case.
            if (items.value.getOrNull(currentMonthIndex) != null) {
                scrollState.scrollToItem(currentMonthIndex)
            }
        }
    }
    // This runs on every recomposition and passes the current cycleInfo through, null included.
    periodViewModel.setCycleInfo(cycleInfo)

    // The constant key starts this collector once while the composable stays in composition.
    // collectLatest cancels an unfinished scroll when a new refresh event arrives.
    LaunchedEffect(true) {
        periodViewModel.refreshEvents.collectLatest {
            scrollToCurrentMonth()
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(5.dp)
            )
            // Scroll to the current month once, after the first layout.
            .onGloballyPositioned {
                // The flag is set only after the scroll coroutine finishes, so later layout passes
                // after that do not scroll again.
                if (!hasTriggered.value) {
                    coroutineScope.launch {
                        scrollToCurrentMonth()
                        hasTriggered.value = true
                    }
                }
            },
    ) {

        DayHeaders(modifier = Modifier.padding(vertical = MaterialTheme.spacing.small))

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor)
        )

        // A height of 0.dp makes the list take the Column's remaining space through weight. Any
        // other value, such as the default 320.dp, fixes the list height.
        val finalModifier = if (height == 0.dp) {
            Modifier
                .fillMaxWidth()
                .weight(1f)
        } else {
            Modifier
                .fillMaxWidth()
                .height(height)
        }

        LazyColumn(
            modifier = finalModifier,
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        ) {
            // onDayClicked is null unless isSelectable, and day tips are shown only when the
            // calendar is not editable.
            items(items.value) { month ->
                PeriodMonthItem(
                    modifier = Modifier,
                    yearMonth = month,
                    viewModel = periodViewModel,
                    onDayClicked = if (isSelectable) { { calendarViewModel.selectDate(it) } } else null,
                    showDayTips = !isEditable
                )
            }
        }
    }
}
