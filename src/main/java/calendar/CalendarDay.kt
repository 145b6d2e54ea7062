/*
 * Holds one calendar grid cell: its date, whether it belongs to the shown month, and whether it is
 * selectable.
 */
package calendar

import kotlinx.datetime.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val isInCurrentMonth: Boolean,
    val isSelectable: Boolean
)
