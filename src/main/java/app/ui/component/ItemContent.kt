/*
 * Draws one calendar cell per grid index as a DayItem, holding the settings passed from buildGrid
 * so the lazy grid's item lambda only needs to supply an index. The highlighted day comes either
 * from fixedSelectedDay or from the collected view-model state, and the circle colour follows the
 * same flag. Each cell gets a new DateSelectHandler, so a tap selects the date in the view model
 * before calling onClick.
 */
package app.ui.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.theme.ColorPalette
import calendar2.CalendarViewModel
import calendar2.DayItem
import calendar.CalendarDay as DayCell
import kotlinx.datetime.LocalDate as CalendarDay

internal class ItemContent(
    private val days: List<DayCell>,
    private val useExternalSelection: Boolean,
    private val fixedSelectedDay: CalendarDay?,

    showCurrentMonth: Boolean,
    private val showToday: Boolean,
    private val todayDay: CalendarDay?,

    private val selectedState: State<CalendarDay?>,
    private val viewModel: CalendarViewModel,
    private val onClick:((CalendarDay) -> Unit)? =null,
) {
    private val showCurrentMonthState = showCurrentMonth

    @Composable
    fun renderItem(itemScope: LazyGridItemScope, index: Int) {
        // The index comes from the grid's range 0 until days.size, so it is in bounds for this
        // list.
        val day = days[index]

        // 使用useExternalSelection标志决定是否使用外部选择状态
        val selectedDay = if (useExternalSelection) fixedSelectedDay else selectedState.value

        DayItem(
            day = day,
            selectedDate = selectedDay,
            showDefaultCircle = false,
            circleColor = if (useExternalSelection)
                ColorPalette.selectedColor()
            else
                ColorPalette.defaultColor(),
            disablePast = false,
            disableFuture = false,
            maxDate = null,
            highlightSelected = true,
            onClick = DateSelectHandler(viewModel, onClick)
        )
    }


}
