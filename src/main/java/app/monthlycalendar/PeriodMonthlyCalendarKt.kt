/*
 * Shows a scrolling list of months below a row of day headers, drawing one PeriodMonthItem for
 * each YearMonth in the view model's currentDayState list. Two things trigger a scroll to the
 * current month: each emission of refreshEvents, and any change to the month list or the loading
 * flag while loading is true. A day tap opens the symptom dialog or counts taps on far-future
 * dates. Which one happens depends on the welcome module, the pregnancy start date and whether
 * multi-select tracking is on.
 */
package app.monthlycalendar

import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import life.femin.pregnancy.period.R
import app.period.viewmodel.PeriodViewModel
import app.preferences.AppPreferences
import app.preferences.isAfterNullable as isAfter
import app.preferences.isBeforeNullable as isBefore
import app.preferences.currentDate as today
import app.ui.theme.DividerColor
import app.ui.theme.spacing
import calendar2.DayHeaders
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate as CalendarDay
import kotlinx.datetime.plus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locale.util.WelcomeModule
import org.koin.compose.koinInject
import time.yearmonth.YearMonth

@Composable
fun PeriodMonthlyCalendar(
    modifier: Modifier,
    viewModel: PeriodViewModel,
    showSymptomDialog: () -> Unit,
) {
    val prefs: AppPreferences = koinInject()
    val listState = rememberLazyListState()
    val dates by viewModel.currentDayState.collectAsState()
    // The lambda is remembered with dates and listState as keys, so it always searches the current
    // list. indexOf returns -1 when the current month is not in the list, and in that case no
    // scroll happens.
    val scrollToToday: suspend () -> Unit =
        remember(dates, listState) {
            {
                val scrollTo = dates.indexOf(YearMonth.now())
                println(
                    "current: ${listState.firstVisibleItemIndex} currentoffset: ${listState.firstVisibleItemScrollOffset} animating $scrollTo",
                )
                if (scrollTo >= 0) {
                    listState.animateScrollToItem(scrollTo)
                }
            }
        }
    // This works like scrollToToday but targets the month before the current one. It is only used
    // after the future-date hint is shown.
    val scrollToPrevious: suspend () -> Unit =
        remember(dates, listState) {
            {
                val scrollTo = dates.indexOf(YearMonth.now().minusMonths(1))
                println(
                    "current: ${listState.firstVisibleItemIndex} " +
                        "currentoffset: ${listState.firstVisibleItemScrollOffset} animating $scrollTo",
                )
                if (scrollTo >= 0) {
                    listState.animateScrollToItem(scrollTo)
                }
            }
        }
    val isAnimating by viewModel.isCalendarLoading.collectAsState()
    val isTrackingEnabled by viewModel.multiSelectFlow.collectAsState()
    val context = LocalContext.current
    // The counter is never reset, so it only equals 3 once per composition lifetime. Taps one and
    // two do nothing visible, tap three shows the toast, and taps four and later only increase the
    // count.
    var count by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Both preferences are read once, on first composition. A later change to them is not seen
    // until this composable leaves and re-enters composition.
    val welcomeModule = remember { prefs.welcomeModule }
    // This local shadows the imported today alias and holds the pregnancy start date. It is used
    // only for the pregnancy-tracker gate on day taps.
    val today = remember {
        prefs.pregnancyStartDate
    }
    // The constant key means this collector starts once and runs for the whole composition.
    // collectLatest cancels a scroll that is still running when a new refresh event arrives.
    LaunchedEffect(key1 = true) {
        viewModel.refreshEvents.collectLatest { scrollToToday() }
    }
    // The effect restarts when the list or the loading flag changes. It scrolls only while loading
    // is true.
    LaunchedEffect(key1 = dates, key2 = isAnimating) {
        if (!isAnimating) {
            return@LaunchedEffect
        }
        println("animating")
        scrollToToday()
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(5.dp),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DayHeaders(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium),
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor),
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        ) {
            items(dates) { date ->
                PeriodMonthItem(
                    yearMonth = date,
                    viewModel = viewModel,
                    onDayClicked = { date ->
                        if (welcomeModule != WelcomeModule.PregnancyTracker || !date.isBefore(today)) {
                            // Example with today on the 10th: the bound is the 17th, so the dialog
                            // opens only for dates up to the 16th, and only while tracking is off.
                            // With tracking off, a tap on the 17th or later does nothing.
                            if (!isTrackingEnabled && date.isBefore(CalendarDay.today().plus(1, DateTimeUnit.WEEK))) {
                                showSymptomDialog()
                            } else {
                                if (isTrackingEnabled) {
                                    // With tracking on, only dates strictly after the 17th in the
                                    // example above are counted. A tap on the 17th itself does
                                    // nothing.
                                    if (date.isAfter(CalendarDay.today().plus(1, DateTimeUnit.WEEK))) {
                                        count++
                                        // The hint is shown once, on the third tap on such a date.
                                        if (count == 3) {
                                            Toast.makeText(context, R.string.no_future_dates, Toast.LENGTH_LONG).show()
                                            // onDayClicked is not a suspend function, so the
                                            // suspend scroll runs in the remembered composition
                                            // scope.
                                            scope.launch {
                                                scrollToPrevious()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
