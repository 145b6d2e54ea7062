/*
 * Compose UI for choosing how a monthly reminder repeats. MonthlySelectionView shows a row of
 * SelectionItem chips for the same day of month, the same weekday in a given week, the last such
 * weekday, or a custom set of dates. Each chip choice is reported upward as a Motive. When the
 * custom option is active, HabitMonthView shows a grid of days 1 to 31 that toggles dates and
 * reports a sorted list through the same onRepeatDaysChanged callback. The chip choice lives in
 * MonthlySelectionView's remembered state, and the grid keeps its own remembered copy of the
 * chosen days.
 */
package habittracker.view

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.OrdinalSuffix
import app.preferences.findLastWeekday
import app.preferences.formatShortDay
import app.preferences.ordinalWeek
import app.preferences.weekOfMonth
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import kotlinx.datetime.LocalDate as CalendarDay
import app.habit.model.Motive
import life.femin.pregnancy.period.R
import reminder.ReminderFrequency

/**
 * Grid of day numbers for picking which days of the month a habit repeats on; every tap reports
 * the chosen days to onRepeatDaysChanged.
 */
@Composable
fun HabitMonthView(
    modifier: Modifier,
    repeatDays: List<Int>,
    onRepeatDaysChanged: (List<Int>) -> Unit
) {
    val context = LocalContext.current
    // The day list is always 1 to 31, whatever the length of any real month.
    val calendarDays by remember { mutableStateOf((1..31).toList()) }
    // remember has no key, so this is seeded from repeatDays only when the grid enters
    // composition; later changes to repeatDays from the parent do not reset it.
    val selectedDays = remember { mutableStateOf(repeatDays) }
    val spacing = MaterialTheme.spacing

    // 31 days in 7 columns make 5 rows, and scrolling is off, so the fixed 208dp height must hold
    // all five rows.
    LazyVerticalGrid(
        modifier = modifier
            .fillMaxWidth().height(208.dp).padding(
                horizontal = spacing.medium,
                vertical = spacing.small
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
        columns = GridCells.Fixed(7),
        userScrollEnabled = false,
    ) {
        // Selection is read per cell from the shared state, so a tap recomposes the cells with the
        // new colours.
        items(calendarDays) { dayValue ->
            val isSelected = selectedDays.value.contains(dayValue)

            Box(
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = modifier
                        .size(32.dp)
                        .background(
                            if (isSelected) ColorPalette.accentColor()
                            else ColorPalette.barBackground(),
                            CircleShape
                        )
                        .clip(CircleShape)
                        .clickable {
                            // A day not yet chosen is added. A chosen day is removed only while
                            // more than one remains, so the set never becomes empty. With only [5]
                            // chosen, tapping 5 shows the toast and leaves [5].
                            if (!selectedDays.value.contains(dayValue)) {
                                selectedDays.value =
                                    selectedDays.value + dayValue
                            }
                            else if (selectedDays.value.count() > 1) {
                                selectedDays.value =
                                    selectedDays.value - dayValue
                            }
                            else Toast
                                .makeText(
                                    context,
                                    context.getString(R.string.habit_must_be_repeated_at_least_once),
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                            // The state keeps tap order, but the callback gets a sorted copy; [20,
                            // 3] plus a tap on 12 is reported as [3, 12, 20]. The callback also
                            // fires on the toast path, with the list unchanged.
                            val selectedDaysNew = mutableListOf<Int>()
                            selectedDays.value.forEach { selectedDaysNew.add(it) }
                            selectedDaysNew.sort()
                            onRepeatDaysChanged(selectedDaysNew)
                        }
                )
                // The label sits over the circle in the outer Box and turns white on the accent
                // fill when selected.
                Text(
                    text = dayValue.toString(),
                    color = if (isSelected) Color.White else ColorPalette.textSecondary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }

}

/**
 * Chip row for picking the monthly repeat rule of selectedDay, with the custom date grid shown
 * below it when that rule is chosen.
 */
@Composable
fun MonthlySelectionView(
    modifier: Modifier,
    selectedDay: CalendarDay,
    repeatDays: List<Int>,
    selectedValue: MutableState<ReminderFrequency>,
    onRepeatDaysChanged: (List<Int>) -> Unit,
    onMonthlySelectionTypeChanged: (Motive) -> Unit
) {
    // Starts on SAME_DAY. The effect below may replace this on first composition.
    var selectedMonthlySubItem by remember { mutableStateOf(Motive.SAME_DAY) }

    // Runs again whenever repeatDays changes. It echoes a copy back to the parent, then infers the
    // rule: more than one day means SELECT_DATE. With a single day, the frequency
    // MONTH_SAME_WEEK_DAY gives SAME_WEEK and MONTH_SAME_LAST_WEEK_DAY gives SAME_WEEK_LAST; any
    // other frequency keeps the current choice.
    LaunchedEffect(repeatDays) {
        onRepeatDaysChanged(repeatDays.toMutableList())

        if (repeatDays.size > 1) {
            selectedMonthlySubItem = Motive.SELECT_DATE
        } else {
            if (selectedValue.value == ReminderFrequency.MONTH_SAME_WEEK_DAY) {
                selectedMonthlySubItem = Motive.SAME_WEEK
            } else if (selectedValue.value == ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY) {
                selectedMonthlySubItem = Motive.SAME_WEEK_LAST
            }
        }
        // Reported even when the choice did not change, so the parent always hears the inferred
        // rule.
        onMonthlySelectionTypeChanged(selectedMonthlySubItem)
    }

    // Any chip choice collapses the repeat days to the selected day alone, so for the 14th the
    // days become [14], even when switching to SELECT_DATE.
    val handleMonthlyItemClick: (Motive) -> Unit = { itemType ->
        selectedMonthlySubItem = itemType
        onRepeatDaysChanged(listOf(selectedDay.dayOfMonth))
        onMonthlySelectionTypeChanged(selectedMonthlySubItem)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    vertical = MaterialTheme.spacing.medium
                ),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)

        ) {

            // Label is the "on the" text plus the ordinal form of the day of month.
            SelectionItem(
                "${stringResource(R.string.on_the)} ${OrdinalSuffix.format(selectedDay.dayOfMonth)}",
                Motive.SAME_DAY,
                selectedMonthlySubItem,
                handleMonthlyItemClick
            )

            val onTheText = stringResource(R.string.on_the)
            val weekNumber = selectedDay.weekOfMonth()

            // When weekOfMonth is above 4, the label uses the "last" text instead of an ordinal
            // week.
            val weekOfMonthString =
                if (weekNumber > 4) "${stringResource(R.string.last)} ${selectedDay.dayOfWeek.formatShortDay()}"
                else "${selectedDay.ordinalWeek()} ${selectedDay.dayOfWeek.formatShortDay()}"

            SelectionItem(
                "$onTheText $weekOfMonthString",
                Motive.SAME_WEEK,
                selectedMonthlySubItem,
                handleMonthlyItemClick
            )


            // The separate "last weekday" chip appears only when the day falls in week 4 and
            // findLastWeekday, called with 0 and the day's weekday, returns that same week number.
            if (selectedDay.weekOfMonth() == 4) {
                if (findLastWeekday(
                        selectedDay,
                        0,
                        selectedDay.dayOfWeek
                    ) == selectedDay.weekOfMonth()
                ) {
                    SelectionItem(
                        "${stringResource(R.string.on_the)} ${stringResource(R.string.last)} ${
                            selectedDay.dayOfWeek.formatShortDay()
                        }",
                        Motive.SAME_WEEK_LAST,
                        selectedMonthlySubItem,
                        handleMonthlyItemClick
                    )
                }
            }

            // Choosing this chip also resets the days to the selected day, so the grid opens with
            // that single date.
            SelectionItem(
                text = stringResource(R.string.select_date),
                Motive.SELECT_DATE,
                selectedMonthlySubItem,
                onItemSelected = handleMonthlyItemClick,
            )


        }

        // Content leaves composition once hidden, so showing it again seeds the grid afresh from
        // the current repeatDays.
        AnimatedVisibility(selectedMonthlySubItem == Motive.SELECT_DATE) {
            HabitMonthView(modifier, repeatDays, onRepeatDaysChanged)
        }

    }
}

/**
 * One rounded chip. Its look depends on whether its own Motive equals the current choice.
 */
@Composable
fun SelectionItem(
    text: String,
    monthlyItemType: Motive,
    selectedMonthlySubItem: Motive,
    onItemSelected: (Motive) -> Unit
) {
    // The accent fill marks the chosen chip, and the bar background marks the others.
    val color =
        if (monthlyItemType == selectedMonthlySubItem) ColorPalette.accentColor() else ColorPalette.barBackground()
    val spacing = MaterialTheme.spacing
    Row(
        modifier = Modifier
            .height(32.dp)
            .background(
                color = color, shape = RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                // Clicks have no ripple. Tapping the chip that is already chosen does nothing, so
                // it does not reset the repeat days to one date.
                if (monthlyItemType != selectedMonthlySubItem) {
                    onItemSelected(monthlyItemType)
                }
            }
            .padding(
                horizontal = spacing.small,
                vertical = spacing.small
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text turns white on the accent fill, matching the day cells in the grid.
        Text(
            text,
            color = if (monthlyItemType == selectedMonthlySubItem) Color.White else ColorPalette.textSecondary(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
