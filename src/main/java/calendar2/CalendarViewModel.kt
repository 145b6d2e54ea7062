/*
 * Holds the displayed month, the day list built for it and the selected date. Every month change,
 * whether from nextMonth, previousMonth or selectDate, goes through monthFlow. The collector
 * started in init rebuilds selectedDateState from that flow.
 */
package calendar2

import calendar.CalendarDay
import kotlinx.datetime.LocalDate
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.preferences.AppPreferences
import app.preferences.CalendarUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import time.yearmonth.YearMonth

class CalendarViewModel(
    private val configManager: AppPreferences
) : ViewModel() {

    val selectedDateState: SnapshotStateList<CalendarDay> =
        mutableStateListOf()

    /**
     * monthFlow is public and mutable, so callers outside this class can also emit months that the
     * collector will turn into day lists.
     */
    val monthFlow: MutableStateFlow<YearMonth> = MutableStateFlow(YearMonth.now())
    private val selectedDateFlow: MutableStateFlow<LocalDate?> = MutableStateFlow(null)
    val selectedDateStateFlow: StateFlow<LocalDate?> = selectedDateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // Rebuild the day list from the current month whenever the month changes
            monthFlow.collectLatest {
                // The list is cleared and then refilled, so it always holds exactly one month's
                // days.
                selectedDateState.clear()
                selectedDateState.addAll(CalendarUtils.buildCalendarDays(monthFlow.value))
            }
        }
    }

    fun nextMonth() {
        viewModelScope.launch {
            monthFlow.emit(monthFlow.value.plusMonths(1))
        }
    }

    fun previousMonth() {
        viewModelScope.launch {
            monthFlow.emit(monthFlow.value.minusMonths(1))
        }
    }

    fun selectDate(selectedDate: LocalDate) {
        viewModelScope.launch {
            selectedDateFlow.emit(selectedDate)
            // The date is emitted first, then the month moves to the one that contains it. For
            // example, tapping a day from the next month moves the view to that month.
            monthFlow.emit(YearMonth.from(selectedDate))
        }
    }
}
