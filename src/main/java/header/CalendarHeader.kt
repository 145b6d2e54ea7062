package header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import calendar2.DayHeaders
import java.time.DayOfWeek

/** The weekday names Sunday first, over ScrollableCalendar's grid, whose weeks start on Sunday. */
@Composable
fun CalendarHeader(modifier: Modifier = Modifier) =
    DayHeaders(modifier, days = (0L..6L).map { DayOfWeek.SUNDAY.plus(it) })
