/*
 * Holds one lambda that forwards its BoxScope receiver and its day, selected and isToday arguments
 * to DayContent, ready to pass as a day-content slot.
 */
package onboarding

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import calendar.CalendarDay

object ScrollableDatePickerSingletons {
    val calendarDayContent: @Composable BoxScope.(CalendarDay, Boolean, Boolean) -> Unit =
        { calendarDay, selected, isToday ->
            ScrollableDatePickerDayContent.DayContent(this, calendarDay, selected, isToday)
        }
}
