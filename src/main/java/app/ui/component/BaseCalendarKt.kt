/*
 * Renders a month calendar: CalendarTop on top, then weekday headers, then a seven-column lazy
 * grid of day cells taken from the view model's selectedDateState list. buildGrid wraps that list
 * in an ItemProvider, which supplies content types, and an ItemContent, which draws each cell. A
 * tap goes through DateSelectHandler to viewModel.selectDate and then to the optional onClick. The
 * highlighted day comes from selectedDateStateFlow, collected as Compose state, unless
 * useExternalSelection pins it to fixedSelectedDay. Each grid resize writes new values into two
 * remembered Int states through updateCellIndex.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import app.ui.theme.spacing
import calendar2.CalendarTop
import calendar2.CalendarViewModel
import calendar2.DayHeaders
import calendar.CalendarDay as DayCell
import kotlinx.datetime.LocalDate as CalendarDay

/**
 * CalendarTop, the cells and every DateSelectHandler all receive this same viewModel, which
 * defaults to the instance resolved by Koin's koinViewModel().
 */
@Composable
fun BaseCalendar(
    modifier: Modifier = Modifier,
    useExternalSelection: Boolean = false,
    showCurrentMonth: Boolean = false,
    fixedSelectedDay: CalendarDay? = null,
    viewModel: CalendarViewModel = koinViewModel(),
    onClick: ((CalendarDay) -> Unit)? = null,
    showToday: Boolean = false,
    todayDay: CalendarDay? = null
) {
    // These values are remembered across recompositions, and updateCellIndex overwrites both
    // whenever the grid's measured size changes.
    val cellRowIndex = remember { mutableStateOf(0) }
    val cellColumnIndex = remember { mutableStateOf(0) }

    // This list sets the cell count, because buildGrid emits exactly one grid item per element.
    val days = viewModel.selectedDateState
    // Each new value emitted by the flow recomposes the cells that read selectedState.value.
    val selectedState = viewModel.selectedDateStateFlow.collectAsState()
    val spacing = MaterialTheme.spacing

    Column(verticalArrangement = Arrangement.spacedBy(spacing.medium)) {
        CalendarTop(viewModel = viewModel)

        Column(modifier = modifier
            .background(Color.White, RoundedCornerShape(5.dp))
            .padding(top = spacing.medium)
        ) {
            DayHeaders()

            Box {
                // Fixed(7) gives one column per weekday, so list index i lands in row i / 7 and
                // column i % 7; for example, index 9 falls in row 1, column 2.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(7),
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { updateCellIndex(cellRowIndex, cellColumnIndex,it) }
                        .padding(bottom = spacing.small),
                    verticalArrangement = Arrangement.spacedBy(spacing.extraSmall),
                    horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall),
                    content = {
                        buildGrid(days,useExternalSelection,fixedSelectedDay,showCurrentMonth,showToday,todayDay, selectedState, viewModel, onClick,this)
                    }
                )
            }
        }
    }
}

/**
 * The helpers are rebuilt each time the grid content lambda runs, and days.size items are
 * registered. Each item calls renderItem with its index, which reads the same days list, so the
 * index stays within that list's bounds.
 */
private fun buildGrid(
    days:List<DayCell>,
    useExternalSelection: Boolean,
    fixedSelectedDay: CalendarDay?,
    showCurrentMonth: Boolean,
    showToday: Boolean,
    todayDay: CalendarDay?,
    selectedState: State<CalendarDay?>,
    viewModel: CalendarViewModel,
    onClick:((CalendarDay)->Unit)? =null,
    gridScope: LazyGridScope
) {
    val itemProvider = ItemProvider(days)
    val itemContent = ItemContent(days,useExternalSelection,fixedSelectedDay,showCurrentMonth,showToday,todayDay, selectedState, viewModel, onClick)

    gridScope.items(
        count = days.size,
        contentType = itemProvider,
        itemContent = { itemContent.renderItem(this, it) }
    )
}

/**
 * Integer division stores width / 7 in the row state and height / 7 in the column state, so a 700
 * × 350 px grid gives 100 and 50.
 */
private fun updateCellIndex(rowState:MutableState<Int>, columnState: MutableState<Int>, size: IntSize) {
    rowState.value = size.width / 7
    columnState.value = size.height / 7


}
