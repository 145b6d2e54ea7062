/*
 * Draws one cell of a period calendar. Edit mode, the selected date and the logged dates are
 * collected from the view model, and the day's display and edit states are rebuilt on every
 * recomposition. Only days of the current month draw anything, but a selectable day outside it
 * still takes taps. Box children draw in call order, so later circles and icons sit on top of
 * earlier ones.
 */
package app.monthlycalendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.period.viewmodel.PeriodViewModel
import app.preferences.currentDate
import app.ui.theme.ColorPalette
import calendar.CalendarDay
import kotlinx.datetime.LocalDate

/**
 * One day of a period calendar: its number over the mark of what the day is (logged, predicted or
 * late period, fertile day, ovulation), a dot when something is logged for it, and while the
 * period days are edited the tick circle instead. A tap goes to the view model (which ticks the
 * day while editing and selects it otherwise) unless the day cannot be ticked, then to
 * [onDayClicked]. With [showDayTips] the period and ovulation days carry their icon.
 */
@Composable
fun PeriodDayItem(
    modifier: Modifier,
    viewModel: PeriodViewModel,
    day: CalendarDay,
    onDayClicked: ((LocalDate) -> Unit)?,
    showDayTips: Boolean,
) {
    val multiSelect by viewModel.multiSelectFlow.collectAsState()
    val selectedDate by viewModel.selectedDateStateFlow.collectAsState()
    val logDates by viewModel.periodCycleHistory.collectAsState(initial = emptyList())
    val info = viewModel.buildDayDisplayState(day)
    val editState = viewModel.buildDayEditState(day)

    Box(
        modifier = modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .clip(CircleShape)
            .clickable(enabled = day.isSelectable) {
                // In edit mode, a day that is neither checkable nor already checked is not passed
                // on. Outside edit mode, every tap reaches the view model.
                if (!multiSelect || editState.isCheckable || editState.isChecked) {
                    viewModel.onDayClicked(day, editState)
                }
                // Runs after the check whatever its outcome; a null callback is skipped.
                onDayClicked?.invoke(day.date)
            },
        contentAlignment = Alignment.Center
    ) {
        if (day.isInCurrentMonth) {
            // In edit mode, a checkable or selected day shows only the tick circle. Other days
            // fall through to their normal marks, without the selection ring, since multiSelect is
            // true.
            if (multiSelect && (editState.isCheckable || info.isSelected)) {
                SelectedCircle(info.state, info.isSelected)
            } else {
                when (info.state) {
                    DayDisplayState.Period -> PeriodCircle()
                    DayDisplayState.PredictedPeriod -> StateDaysCircle(ColorPalette.primaryColor())
                    DayDisplayState.Fertile -> StateDaysCircle(ColorPalette.colorFF7180E2())
                    DayDisplayState.Ovulation -> TopOvulationCircle()
                    DayDisplayState.Overdue -> OverdueCircle()
                    DayDisplayState.None -> {}
                }
                if (showDayTips) {
                    when (info.state) {
                        DayDisplayState.Ovulation -> InfoCalendarTopOvulationPeriodIcon()
                        DayDisplayState.PredictedPeriod -> InfoCalendarOvulationPeriodIcon()
                        else -> {}
                    }
                }
                // The selection ring draws last of the marks, over the state circle, and only
                // outside edit mode.
                if (!multiSelect && day.date == selectedDate) {
                    StateDaysCircle(ColorPalette.textPrimary())
                }
            }
            // Outside edit mode, period and overdue days get a white number and dot to stand out
            // on their solid circles.
            val filled = !multiSelect && (info.state == DayDisplayState.Period || info.state == DayDisplayState.Overdue)
            // Today is read during composition, so the bold day moves only when the cell
            // recomposes.
            Text(
                text = day.date.dayOfMonth.toString(),
                color = if (filled) Color.White else ColorPalette.textPrimary(),
                fontSize = 14.sp,
                fontWeight = if (day.date == LocalDate.currentDate()) FontWeight.Bold else FontWeight.Normal
            )
            // The logged dates start as an empty list, so no dot shows until the history flow
            // first emits.
            if (day.date in logDates) {
                LogCircle(
                    Modifier.align(Alignment.BottomCenter),
                    if (filled) Color.White else ColorPalette.primaryColor()
                )
            }
        }
    }
}
