package calendar

import app.monthlycalendar.DayDisplayState

/**
 * How one day cell of the period calendar is drawn: its [state], and whether it is ticked while the
 * period days are edited.
 */
data class DayDisplayInfo(
    val state: DayDisplayState,
    val isSelected: Boolean,
)

/**
 * Whether a day can be ticked while the period days are edited (days up to a week from today can),
 * and whether it is ticked now.
 */
data class DayEditState(
    val isCheckable: Boolean,
    val isChecked: Boolean,
)
