/*
 * Works as a day-click callback: invoking it first passes the day to viewModel.selectDate, then
 * forwards the same day to onClick, which is skipped when null.
 */
package app.ui.component

import calendar2.CalendarViewModel
import kotlinx.datetime.LocalDate as CalendarDay

class DateSelectHandler(private val viewModel: CalendarViewModel, private val onClick: ((CalendarDay) -> Unit)? = null):(CalendarDay)->Unit {
    private fun handleDateSelection(day: CalendarDay) {
        viewModel.selectDate(day)
        onClick?.invoke(day)
    }

    override fun invoke(day: CalendarDay) {
        handleDateSelection(day)
    }
}
