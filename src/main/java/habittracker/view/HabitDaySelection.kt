/*
 * Draws a horizontally scrolling, week-by-week strip of days where each day shows whether its
 * habit tasks are not done, partly done or all done. HabitTrackerDaySelectionView splits the day
 * list into weeks of seven for a snapping LazyRow and renders each day with HabitTrackerDayItem.
 * Its scroll state drives two overlays: a vertical month label that animates up or down with the
 * scroll direction, and a "go to today" pill that appears when today's week is off screen. Taps on
 * a day or on the pill report the chosen date through onDaySelected.
 */
package habittracker.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.habit.TaskUIModel as TaskUiModel
import app.habit.state.DayStatus
import app.ui.theme.AccentColor
import app.ui.theme.TextPrimary as DayNumberColor
import app.ui.theme.EmptyDayColor
import app.ui.theme.TextSecondary as WeekdayTextColor
import app.ui.theme.spacing
import app.preferences.isAfterNullable as isAfterDate
import app.preferences.isSameDate
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.currentDate as now
import app.preferences.formatMonth as toMonthName
import app.preferences.formatShortDay as toShortName
import app.preferences.centerLayout as vertical
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate

/**
 * Shows the month of the day under the scroll position as rotated text over an arrow image 90.dp
 * tall; under a right-to-left layout the image is turned 180 degrees and the text is rotated 90
 * instead of -90 degrees.
 */
@Composable
private fun HabitMonthNameOfVisibleFirstDay(
    modifier: Modifier,
    monthName: String,
    isForward: Boolean
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_down_journal),
            contentDescription = "",
            modifier
                .height(90.dp)
                .graphicsLayer {
                    rotationZ = if (isRtl) 180f else 0f
                })
        // When isForward is true the new name enters from below and the old one leaves upward;
        // otherwise both move the other way, each with a 200 ms fade.
        AnimatedContent(
            targetState = monthName,
            modifier = modifier.height(90.dp),
            transitionSpec = {
                // The month name slides in the scroll direction
                ContentTransform(
                    if (isForward) slideInVertically { it } + fadeIn(animationSpec = tween(durationMillis = 200))
                    else slideInVertically { -it } + fadeIn(animationSpec = tween(durationMillis = 200)),
                    if (isForward) slideOutVertically { -it } + fadeOut(animationSpec = tween(durationMillis = 200))
                    else slideOutVertically { it } + fadeOut(animationSpec = tween(durationMillis = 200))
                )
            },
            label = "monthName"
        ) { month ->
            Text(
                text = month,
                modifier = modifier
                    .height(20.dp)
                    .padding(start = 4.dp)
                    .vertical()
                    .then(modifier.rotate(if (isRtl) 90f else -90f)),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Pill tab with rounded bottom corners that invokes onClick when tapped; it is visible only while
 * show is true and goToToday is false.
 */
@Composable
private fun HabitShowGoTodayView(
    modifier: Modifier,
    show: Boolean,
    goToToday: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(visible = show && !goToToday) {

        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Clipping before clickable keeps the touch ripple inside the same bottom-rounded
            // shape as the text background.
            Row(modifier = modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = MaterialTheme.spacing.small,
                        bottomEnd = MaterialTheme.spacing.small
                    )
                )
                .clickable {
                    onClick()
                }
            ) {
                Text(
                    text = stringResource(R.string.go_to_today).replaceFirstChar { it.uppercase() },
                    modifier = modifier
                        .background(
                            AccentColor,
                            RoundedCornerShape(
                                bottomStart = MaterialTheme.spacing.small,
                                bottomEnd = MaterialTheme.spacing.small
                            )
                        )
                        .padding(horizontal = MaterialTheme.spacing.small),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    maxLines = 1
                )

            }
        }
    }
}

/**
 * Draws one day cell: the short weekday name above the day number, with a marker chosen from the
 * day's task completion, an accent fill when selected and an accent border when the day is today.
 */
@Composable
private fun HabitTrackerDayItem(
    modifier: Modifier,
    day: LocalDate,
    tasks: List<TaskUiModel>?,
    isSelected: Boolean,
    onClick: (LocalDate) -> Unit,

    ) {
    // Cell sizes derive from this width: for a width of 300.dp the outer box is 40.dp wide and the
    // inner column is about 28.6.dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - MaterialTheme.spacing.large

    // Copies of the tasks, so that changes inside the same list are noticed too
    val taskSnapshot = tasks?.map { it.copy() }

    // Determine completion state for the background

    val dayStatus = remember(taskSnapshot) {
        if (tasks == null) DayStatus.EMPTY
        else {
            val totalTasks = tasks.size
            val completedTasks = tasks.count { it.taskHistory != null }
            when {
                // The totalTasks != 0 check keeps an empty list, where 0 of 0 tasks are done, from
                // counting as FULL.
                totalTasks != 0 && completedTasks == totalTasks -> DayStatus.FULL
                completedTasks > 0 -> DayStatus.HALF
                else -> DayStatus.EMPTY
            }
        }
    }


    Box(
        modifier.width(screenWidth / 7.5f).height(90.dp).clickable { onClick(day) },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = modifier
                .width(screenWidth / 10.5f)
                .background(if (isSelected) AccentColor else Color.White, RoundedCornerShape(32.dp))
                .then(
                    if (day.isSameDate(LocalDate.now())) modifier.border(1.dp, AccentColor, RoundedCornerShape(32.dp))
                    else modifier
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = day.dayOfWeek.toShortName(),
                color = if (isSelected) Color.White else WeekdayTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // Children of this Box are stacked in order, so later ones draw over earlier ones.
            Box(contentAlignment = Alignment.Center) {
                // Days with no progress show the number on a 32.dp circle, tinted with the accent
                // colour when selected.
                if (dayStatus == DayStatus.EMPTY) {
                    Box(
                        modifier
                            .size(32.dp)
                            .background(if (isSelected) AccentColor else EmptyDayColor, CircleShape)
                    )
                }
                Text(
                    text = day.dayOfMonth.toString(),
                    color = if (isSelected) Color.White else DayNumberColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // Days with progress show the half or full image lifted by 2.dp, with a small
                // white copy of the day number drawn over it.
                if (dayStatus != DayStatus.EMPTY) {
                    Box(modifier.offset(y = (-2).dp)) {
                        Image(
                            painter = painterResource(
                                id = if (dayStatus == DayStatus.HALF) R.drawable.ic_day_half else R.drawable.ic_day_full
                            ),
                            contentDescription = null,
                            modifier = modifier
                                .width(screenWidth / 10.5f)
                                .clip(RoundedCornerShape(50))
                        )
                        Text(
                            text = day.dayOfMonth.toString(),
                            modifier = modifier
                                .fillMaxWidth()
                                .offset(y = (-3).dp),
                            color = Color.White,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }
         }
    }
}

/**
 * Hosts the week strip and its overlays; dayList is grouped into weeks by position, allTaskList
 * supplies each day's tasks, and selectedDay picks the highlighted cell.
 */
@Composable
fun HabitTrackerDaySelectionView(
    modifier: Modifier,
    dayList: List<LocalDate>,
    allTaskList: Map<LocalDate, List<TaskUiModel>>,
    selectedDay: LocalDate,
    onDaySelected: (LocalDate) -> Unit
) {

    // chunked(7) groups days by position, so weeks begin with whatever weekday dayList begins
    // with, and a list whose length is not a multiple of seven ends with a shorter week.
    val weekList = dayList.chunked(7)
    val lazyRowState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyRowState)
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val context = LocalContext.current
    // Row width in pixels, taken from the screen width less 48.dp; it is remembered without keys,
    // so it stays at its first value for as long as this composable stays in the composition.
    val rowWidth by remember {
        mutableFloatStateOf(configuration.screenWidthDp * density.density - 48 * density.density)
    }
    // Recomputed each time the index of the first visible week changes, and logs a
    // "habit_week_swiped" event on every recomputation, including the first read.
    val firstVisibleIndex by remember {
        derivedStateOf {
            val index = lazyRowState.firstVisibleItemIndex
            logEvent(context, "habit_week_swiped")
            index
        }
    }
    val scrollOffset by remember {
        derivedStateOf { lazyRowState.firstVisibleItemScrollOffset }
    }
    // Maps the horizontal scroll offset to a column in the first visible week: with rowWidth 624
    // px, (624 - 25) / 7 is about 85.6 px per column, so an offset of 200 px gives column 2.
    val dayAtPosition by remember(scrollOffset) {
        derivedStateOf {
            // The divisor uses the size of the last week, so a shorter final week widens each
            // column in this calculation.
            val columnIndex = (scrollOffset / ((rowWidth - 25) / weekList.last().size))
                .toInt()
                .coerceIn(0, 6) // 6 is the last index in a week
            weekList[firstVisibleIndex][columnIndex]
        }
    }
    val monthName by remember(dayAtPosition) {
        derivedStateOf { dayAtPosition.toMonthName() }
    }
    val visibleWeek by remember(firstVisibleIndex) {
        derivedStateOf { weekList[firstVisibleIndex] }
    }
    // Remembers the last day seen under the scroll position so that the next one can be compared
    // with it.
    var previousDay by remember { mutableStateOf(LocalDate.now()) }
    // True when the new day under the scroll position falls after the previous one; the derivation
    // also stores the new day as previousDay for the next comparison.
    val isForward by remember(dayAtPosition) {
        derivedStateOf {
            if (dayAtPosition.isAfterDate(previousDay)) {
                previousDay = dayAtPosition
                true
            } else {
                previousDay = dayAtPosition
                false
            }
        }
    }
    // Runs whenever dayList changes and, after a 100 ms delay, jumps without animation to the week
    // containing today, or to the middle week if today is absent.
    LaunchedEffect(dayList) {
        if (dayList.isEmpty()) return@LaunchedEffect
        delay(100L)
        lazyRowState.scrollToItem(weekIndexOfToday(weekList))
    }
    var scrollToToday by remember { mutableStateOf(false) }
    // True when no day of the visible week equals today, which lets the pill offer a way back.
    val shouldShowGoToday by remember {
        derivedStateOf {
            visibleWeek.firstOrNull { it.isSameDate(LocalDate.now()) } == null
        }

    }
    // Keyed on the flag, so it runs on first composition and again each time the flag flips; each
    // run animates to today's week and then selects today.
    LaunchedEffect(scrollToToday) {
        if (dayList.isEmpty()) return@LaunchedEffect
        delay(100L)
        lazyRowState.animateScrollToItem(weekIndexOfToday(weekList))
        onDaySelected(LocalDate.now())
        // Resetting the flag lets the next tap change the key again.
        scrollToToday = false
    }
    // Stays true for the first 200 ms, which keeps the pill hidden while the 100 ms delayed first
    // scroll to today's week runs.
    var isInitial by remember { mutableStateOf(true) }
    LaunchedEffect(true) {
        delay(200)
        isInitial = false
    }

    // The row, the pill and the month label are stacked in this Box, so both overlays draw on top
    // of the strip.
    Box(modifier = modifier)
    {
        // Each item is a whole week, so the snap fling behaviour settles the row on week
        // boundaries.
        LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(start = MaterialTheme.spacing.small),
            state = lazyRowState,
            contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            flingBehavior = flingBehavior
        ) {
            itemsIndexed(weekList) { _, week ->
                Row(
                    modifier = modifier.wrapContentWidth()
                ) {
                    // Day taps go straight to onDaySelected; selection is shown only through the
                    // selectedDay passed in by the caller.
                    week.forEach { day ->
                        Box(modifier = modifier, contentAlignment = Alignment.Center) {
                            HabitTrackerDayItem(
                                modifier = modifier,
                                day = day,
                                tasks = allTaskList[day],
                                isSelected = day == selectedDay,
                                onClick = onDaySelected
                            )
                        }
                    }
                }
            }
        }
        // isInitial is passed as goToToday, so the pill stays hidden during the first 200 ms even
        // when today's week is off screen.
        HabitShowGoTodayView(modifier, shouldShowGoToday, isInitial) {
            logEvent(context, "habit_today_clicked")
            scrollToToday = true
        }
        HabitMonthNameOfVisibleFirstDay(modifier, monthName, isForward)
    }
}

/**
 * Returns the index of the first week containing today's date; if no week contains it, returns the
 * middle index, so 10 weeks give 5 and an empty list gives 0.
 */
private fun weekIndexOfToday(weekList: List<List<LocalDate>>): Int {
    weekList.forEachIndexed { index, week ->
        week.forEach { date ->
            if (date == LocalDate.now()) return index
        }
    }
    return weekList.size / 2
}
