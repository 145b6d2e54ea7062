/*
 * Draws a horizontal week picker for pregnancy tracking: a back arrow, a LazyRow of week cells
 * that the user cannot scroll, a forward arrow, and below them a "go this week" pill. The parent
 * owns the selection: a tap on an arrow, a cell or the pill only calls onWeekSelected with a new
 * index, and the parent passes it back as currentDayIndex. Effects keyed on that index and on the
 * first visible item call scrollToCenter and recompute which arrows show and whether the pill
 * shows. Cell width and list width come from the same screen width, so five cells fill the list.
 */
package app.pregnancy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.component.AutoResizedTextStyled
import app.ui.theme.TextPrimary as BlackText
import app.ui.theme.AccentColor as Primary
import app.ui.theme.spacing
import app.weighttracker.scrollToCenter
import kotlinx.coroutines.delay

@Composable
fun PregnancyDaySelectionView(
    modifier: Modifier,
    dayList: List<Int>,
    currentDayIndex: Int, //Currently selected dayIndex
    currentWeekIndex: Int, //Current week,
    onWeekSelected: (Int) -> Unit, //Handles click of Particular Tab
    isLastWeek: Boolean,
    weekRange: IntRange = IntRange(0, 42),
    isOverAllTrackerView: Boolean = false
) {
    // days is built from weekRange, not dayList. It only bounds the forward arrow and the forward
    // step, while the cells come from dayList. With the default 0..42 it holds 43 entries.
    val days = weekRange.toList()
    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val config = LocalConfiguration.current
    val coroutineScope = rememberCoroutineScope()
    val selectForward = remember { mutableStateOf(true) }
    val isBackwardVisible = remember { mutableStateOf(true) }

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Remembered without keys, so it keeps the screen width read at first composition. Subtracting
    // 130dp matches PregnancyWeekItem: a 390dp screen gives a 260dp list holding five 52dp cells.
    val listWidthNeems by remember {
        mutableStateOf(config.screenWidthDp.dp - (24.dp + 106.dp))
    }
    // Reads firstVisibleItemIndex through derivedStateOf, so the effect keyed on it restarts only
    // when the leading visible cell changes, not on every scroll offset.
    val currentItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // True when the selected week is not the current week; it drives the go-this-week pill.
    var showBackward by remember { mutableStateOf(false) }

    // Runs for each new selection or current week and moves the list to the selected cell. The
    // days check skips scrolling when the range is empty.
    LaunchedEffect(currentDayIndex, currentWeekIndex) {
        if (days.isNotEmpty()) {

            listState.scrollToCenter(currentDayIndex, coroutineScope)
            showBackward = currentDayIndex != currentWeekIndex
        }
    }

    // Steps back one week, clamped at zero, so tapping back on week 0 selects 0 again.
    val setSelection = {
        onWeekSelected((currentDayIndex - 1).coerceAtLeast(0))
    }

    // Steps forward one week, clamped at the last index of days. With 0..42, tapping forward on 42
    // gives 43, which is coerced to 42.
    val setNextSelection = {
        onWeekSelected((currentDayIndex + 1).coerceAtMost(days.size - 1))
    }

    // Recomputes arrow visibility whenever the leading visible cell changes.
    LaunchedEffect(currentItemIndex) {

        // The forward arrow shows while more than four cells lie beyond the first visible one.
        // With 43 days, first index 37 gives 41 < 42 and shows it; 38 gives 42 < 42 and hides it.
        selectForward.value = currentItemIndex + 4 < days.size - 1
        // The back arrow hides only when the list starts at index 0.
        isBackwardVisible.value = currentItemIndex != 0

        // If the selected cell has become the leading visible cell, the list is centred on it
        // again.
        if (currentItemIndex == currentDayIndex) {

            listState.scrollToCenter(currentDayIndex, coroutineScope)
            showBackward = currentDayIndex != currentWeekIndex
        }
    }

    // Starts true so the pill is hidden; the delayed effect below clears it after 200 ms.
    var scrollBtnKey by remember {
        mutableStateOf(true)
    }

    // Set by the pill and reset by its effect. Resetting it to false lets the next tap change the
    // key again and rerun the effect.
    var goToCurrentWeek by remember { mutableStateOf(false) }

    // Keeps the "go this week" button hidden for a short moment after the first composition.
    LaunchedEffect(true) {
        delay(200)
        scrollBtnKey = false
    }

    // The dayList check means no week is selected while there are no cells.
    LaunchedEffect(goToCurrentWeek) {
        if (dayList.isNotEmpty() && goToCurrentWeek) {

            onWeekSelected(currentWeekIndex)
            goToCurrentWeek = false
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // When the arrow is hidden, a Spacer with the same padding and size keeps the list from
        // shifting sideways.
        if (isBackwardVisible.value) {
            // graphicsLayer turns the arrow 180 degrees around the Y axis in right-to-left
            // layouts, so it points the other way.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium)
                    .size(24.dp)
                    .graphicsLayer { rotationY = if (isRtl) 180f else 0f }
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { setSelection() }
            )
        } else {
            Spacer(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium)
                    .padding(top = 14.dp)
                    .size(24.dp)
            )
        }

        // User scrolling is off, so the list only moves through the scrollToCenter calls in the
        // effects above.
        LazyRow(
            modifier = Modifier.width(listWidthNeems),
            state = listState,
            horizontalArrangement = Arrangement.Center,
            flingBehavior = flingBehavior,
            userScrollEnabled = false
        ) {
            itemsIndexed(dayList) { _, day ->
                Row(modifier = Modifier.wrapContentSize()) {
                    // Cells call onWeekSelected with their own week, the same path the arrows use.
                    // With current week 10 and isLastWeek false, week 15 is blurred and week 14 is
                    // not.
                    PregnancyWeekItem(
                        Modifier,
                        day,
                        day == currentDayIndex,
                        // Weeks more than four ahead of the current one are blurred
                        !isLastWeek && day - currentWeekIndex > 4,
                        onWeekSelected,
                        isOverAllTrackerView
                    )
                }
            }
        }

        // The forward arrow is the same drawable rotated 180 degrees, then turned around the Y
        // axis again in right-to-left layouts.
        if (selectForward.value) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.medium)
                    .size(24.dp)
                    .rotate(180f)
                    .graphicsLayer { rotationY = if (isRtl) 180f else 0f }
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { setNextSelection() }
            )
        } else {
            Spacer(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.medium)
                    .padding(top = 14.dp)
                    .size(24.dp)
            )
        }
    }

    // The pill receives the row's modifier too. It shows only while showBackward is true and the
    // start-up delay has cleared scrollBtnKey.
    PregnancyShowGoThisWeekView(modifier, showBackward, scrollBtnKey) {
        goToCurrentWeek = true
    }
}

@Composable
private fun PregnancyShowGoThisWeekView(
    modifier: Modifier,
    showButton: Boolean,
    isHidden: Boolean,
    onClick: () -> Unit
) {
    // Both conditions must hold: a week other than the current one is selected, and isHidden is
    // false.
    AnimatedVisibility(visible = showButton && !isHidden) {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The clip rounds only the bottom corners, so the click area and its ripple follow
            // that shape.
            Row(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            bottomStart = MaterialTheme.spacing.large,
                            bottomEnd = MaterialTheme.spacing.large
                        )
                    )
                    .clickable { onClick() }
            ) {
                Text(
                    text = stringResource(id = R.string.go_this_week),
                    modifier = Modifier
                        .background(
                            BlackText,
                            RoundedCornerShape(
                                bottomStart = MaterialTheme.spacing.extraSmall,
                                bottomEnd = MaterialTheme.spacing.extraSmall
                            )
                        )
                        .padding(horizontal = MaterialTheme.spacing.medium, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 13.sp,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Draws one week cell. The selected cell gets a filled 48dp tile, a larger number, a week label
 * and a tinted dot.
 */
@Composable
private fun PregnancyWeekItem(
    modifier: Modifier,
    day: Int,
    selected: Boolean,
    showArrow: Boolean = false,
    dayListFor: (Int) -> Unit,
    isCommunityTracker: Boolean = false
) {
    // Five items share the screen width left after the arrows and paddings.
    val itemWidth = (LocalConfiguration.current.screenWidthDp.dp - 130.dp).value / 5f

    // Clickable with no indication, so taps show no ripple. When showArrow is true, blur is
    // applied after clickable.
    Box(
        modifier = modifier
            .width(itemWidth.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                dayListFor(day)
            }
            .then(if (showArrow) Modifier.blur(3.dp) else Modifier),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier
                .width(itemWidth.dp)
                .padding(top = MaterialTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .then(
                        if (selected) Modifier.background(Primary, RoundedCornerShape(12.dp))
                        else Modifier
                    ),
                contentAlignment = Alignment.Center
            ) {

                Column(modifier = Modifier.fillMaxSize()) {

                    // With isCommunityTracker the label counts from one: week index 0 shows as 1.
                    Text(
                        text = (if (isCommunityTracker) day + 1 else day).toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .then(Modifier.offset(y = if (selected) 4.dp else 8.dp)),
                        color = BlackText,
                        fontSize = if (selected) 16.sp else 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 2.sp,
                        maxLines = 1
                    )

                    // Only the selected cell shows the week word, passed lowercased to
                    // AutoResizedTextStyled.
                    if (selected) {
                        AutoResizedTextStyled(
                            stringResource(id = R.string.week).lowercase(),
                            TextStyle(
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            ),
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .offset(y = 4.dp),
                            BlackText
                        )
                    }
                }
            }

            // Unselected cells draw the same dot at alpha 0, so every cell keeps the same height
            // and the numbers stay aligned.
            if (selected) Image(
                painter = painterResource(id = R.drawable.radio_button_checked),
                contentDescription = "",
                modifier = Modifier.offset(y = (-6).dp),
                colorFilter = ColorFilter.tint(Primary)
            )
            else Image(
                painter = painterResource(id = R.drawable.radio_button_checked),
                contentDescription = "",
                modifier = Modifier
                    .offset(y = (-6).dp)
                    .alpha(0f),
                colorFilter = ColorFilter.tint(Primary)
            )
        }
    }
}
