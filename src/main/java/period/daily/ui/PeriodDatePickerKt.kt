/*
 * Shows a vertically scrolling, snapping column of calendar days around the view model's selected
 * date and reports the day in the focus row through a callback. On first composition a
 * LaunchedEffect builds a sorted list of 1001 days (500 before, the start day, 500 after), fills
 * the state list and scrolls so the start day sits one row below the top. selectedIndex is derived
 * from the list's first visible index plus one plus someIndex, and calls onSelectedDate each time
 * it is recomputed. selectedDate maps that index into the list, and each row compares itself to it
 * to pick larger, highlighted text.
 */
package period.daily.ui

import kotlinx.datetime.LocalDate as CalendarDay
import app.period.viewmodel.PeriodViewModel
import app.preferences.dayAndMonthParts
import app.preferences.plusDaysByUnit
import app.preferences.minusDays
import app.preferences.currentDate as today
import app.ui.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

 @Composable
 fun PeriodVerticalDateItem(
    modifier: Modifier = Modifier,
    localDate: CalendarDay,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Splits the date into the large day text and the short month label stacked under it.
    val (dayText, monthShort) = dayAndMonthParts(localDate)
    // Both texts share this one color, so a row's highlight is all-or-nothing.
    val color = if (isSelected) ColorPalette.bannerTextColor() else ColorPalette.unselectedTextColor()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Shifts the stacked texts up 6dp inside the row box; the today mark is drawn separately
        // at the box bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = (-6).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The selected row's day grows from 50sp to 62sp; dropping font padding keeps the text
            // height close to the glyphs in the fixed 110dp row.
            Text(
                text = dayText,
                fontSize = if (isSelected) 62.sp else 50.sp,
                style = TextStyle(
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )

            // The month label grows from 11sp to 14sp when selected, in step with the day text.
            Text(
                text = monthShort,
                fontSize = if (isSelected) 14.sp else 11.sp,
                style = TextStyle(
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )

        }

        // Show a small mark for today
        if (localDate == CalendarDay.today()) {
                // A short rounded bar at 80% width, lifted 2dp from the bottom edge, drawn only
                // when this row's date equals the current date.
                Divider(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = (-2).dp)
                        .fillMaxWidth(0.8f)
                        .width(2.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(ColorPalette.unselectedTextColor())
                )
        }
    }
}

@Composable
fun PeriodVerticalDatePicker(
    modifier: Modifier = Modifier,
    periodViewModel: PeriodViewModel,
    onSelectedDate: (CalendarDay) -> Unit
) {
    // The same list state drives the snap fling and is read by selectedIndex to find the focus
    // row.
    val listState = rememberLazyListState()
    val currentMonthState = periodViewModel.selectedDateStateFlow.collectAsState()
    val flingBehavior = rememberSnapFlingBehavior(listState)
    val coroutineScope = rememberCoroutineScope()
    // Starts empty and is filled once by the LaunchedEffect below.
    val dates = remember { mutableStateListOf<CalendarDay>() }
    // Extra offset added to the focus index; nothing in this code changes it from 0.
    val someIndex = remember { mutableStateOf(0) }
    // Reads firstVisibleItemIndex, so it recomputes as the list scrolls, and each recompute also
    // sends the picked date to onSelectedDate.
    val selectedIndex = remember {
        derivedStateOf {
            scrollToDate(listState, onSelectedDate, dates, someIndex)
        }
    }
    // Depends on selectedIndex, so each row re-reads it and recomposes when the focus row changes.
    val selectedDate = remember {
        derivedStateOf {
            getDateAtIndex(dates, selectedIndex)
        }
    }
    val loading = remember { mutableStateOf(false) }

    // A constant key runs this block once each time the picker enters composition.
    LaunchedEffect(true) {
        setLoadingFlag(loading, true)
        // Takes the flow's value once; later emissions do not rebuild the list.
        val today = getDate(currentMonthState)
        // For i = 0 the pair is start−1 and start+1; for i = 499 it is ±500, so with the start day
        // added there are 1001 days and sorting puts the start day at index 500.
        val dayList = buildList {
            for(i in 0 until 500) {
                val days = i + 1L
                val minusDayRes = today.minusDays(days)
                val plusDayRes = today.plusDaysByUnit(days)
                add(minusDayRes)
                add(plusDayRes)
            }
            add(today)
        }.sorted()

        dates.clear()
        dates.addAll(dayList)

        delay(200)

        val indexOfToday = dates.indexOf(today)
        // For index 500 this scrolls to 499, and scrollToDate then yields 499 + 1 + 0 = 500, the
        // start day.
        listState.animateScrollToItem(indexOfToday - 1)

        setLoadingFlag(loading, false)
    }

    // A 330dp box holds three 110dp rows, so the focus row (first visible + 1) is the middle one.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .height(330.dp),
        contentAlignment = Alignment.Center
    ) {
        // Vertical scrollable date list
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            // Passes the LazyColumn's receiver scope so the helper can add items to it.
            buildDateList(dates, selectedDate, this)
        }

    }

}

private fun buildDateList(
    dates: List<CalendarDay>,
    selectedDate: State<CalendarDay>,
    lazyColumn: LazyListScope,
) {
    with(lazyColumn) {
        // A null key keys items by position, and a null content type makes every row the same type
        // for reuse.
        itemsIndexed(
            items = dates,
            key = null,
            contentType = { index, item -> null }
        ) { index, date ->
            val isChildSelected = readSelectedDate(selectedDate) == date
            PeriodVerticalDateItem(
                modifier = Modifier
                    .height(110.dp)
                    .fillMaxWidth(),
                localDate = date,
                isSelected = isChildSelected, // pass flag
                onClick = { }
            )
        }
    }
}

/**
 * Does not scroll; it computes the focus index, e.g. first visible 120 with offset 0 gives 121,
 * and hands dates[121] to the callback.
 */
private fun scrollToDate(
    listState: LazyListState,
    onDate: (CalendarDay) -> Unit,
    dates: List<CalendarDay>,
    someIndex: MutableState<Int>
): Int {
    // Prints the first visible index to standard output on each recompute.
    println("first: ${listState.firstVisibleItemIndex}")
    val idx = listState.firstVisibleItemIndex + 1 + getCurrentIndex(someIndex)
    val pickedDate = dates[idx]
    onDate(pickedDate)
    return idx
}
/**
 * Each of these one-line helpers only reads or writes a State value, through one extra call in
 * some cases.
 */
private fun getDate(currentMonthState: State<CalendarDay>) = unwrapDate(currentMonthState)
private fun unwrapDate(currentMonthState: State<CalendarDay>) = currentMonthState.value
private fun readSelectedDate(selectedDate: State<CalendarDay>) = unwrapSelectedDate(selectedDate)
private fun unwrapSelectedDate(selectedDate: State<CalendarDay>) = selectedDate.value
private fun getCurrentIndex(someIndex: MutableState<Int>) = someIndex.value
/**
 * Writes the flag through setLoadingState; the LaunchedEffect sets it true before loading and
 * false after scrolling.
 */
private fun setLoadingFlag(loading: MutableState<Boolean>, flag: Boolean) {
    setLoadingState(loading, flag)
}

private fun setLoadingState(loading: MutableState<Boolean>, flag: Boolean) {
    loading.value = flag
}

/**
 * Reading selectedIndex here, inside derivedStateOf, registers it as the dependency of
 * selectedDate.
 */
private fun getDateAtIndex(
    dates: List<CalendarDay>, selectedIndex: State<Int>
): CalendarDay {
    val index = readSelectedIndex(selectedIndex)
    return dates[index]
}

private fun readSelectedIndex(selectedIndex: State<Int>) = selectedIndex.value
