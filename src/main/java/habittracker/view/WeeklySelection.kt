/*
 * Draws a single-row, seven-column grid of tappable weekday circles and keeps the selection in
 * remembered Compose state. buildWeekMap supplies the order of the cells once. Each cell hands the
 * same selected state to a DayToggleAction, which reports every toggle through
 * onRepeatDaysChanged. The initial repeatDays are also reported once on first composition, so the
 * caller receives the starting set before any click.
 */
package habittracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import app.ui.theme.AccentColor as SelectedDayBackground
import app.ui.theme.UnselectedDayBackground
import app.ui.theme.TextSecondary as UnselectedDayText
import app.ui.theme.spacing
import app.preferences.minusDays
import app.preferences.plusDays
import app.preferences.currentDate as today
import androidx.compose.ui.text.intl.Locale
import app.preferences.getDayName

@Composable
fun WeeklySelectionView(
    modifier: Modifier,
    selectedDay: LocalDate,
    repeatDays: List<DayOfWeek>,
    onRepeatDaysChanged: (days: List<Int>) -> Unit
) {
    val context = LocalContext.current
    // Because it is remembered, buildWeekMap runs only on first composition. With the default
    // start day, the keys are MONDAY through SUNDAY.
    val weeks by remember { mutableStateOf(buildWeekMap()) }
    // Seeded from repeatDays only once. remember has no key here, so later changes to the
    // repeatDays argument do not reset the selection.
    val selected = remember { mutableStateOf(repeatDays) }

    // The constant key makes this run once each time the view enters composition. It reports the
    // initial days in their given order, without sorting.
    LaunchedEffect(true) {
        onRepeatDaysChanged(repeatDays.map { it.value }.toMutableList())
    }

    val spacing = MaterialTheme.spacing

    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = spacing.medium, vertical = spacing.small),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
        userScrollEnabled = false
    ) {
        // mutableMapOf keeps insertion order, so the cells appear in the week order that
        // buildWeekMap built.
        val days = weeks.keys.toList()
        items(days) { week ->
            val isSelected = selected.value.contains(week)

            // The Text is drawn after the circle inside the same centered Box, so it sits on top.
            // White text is used only over the selected colour.
            Box(contentAlignment = Alignment.Center) {
                // Each day circle starts from a plain Modifier
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            if (isSelected) SelectedDayBackground else UnselectedDayBackground,
                            CircleShape
                        )
                        .clip(CircleShape)
                        .clickable(onClick = DayToggleAction(selected, week, context, onRepeatDaysChanged))
                )
                Text(
                    text = week.getDayName(short = true, locale = Locale.current),
                    color = if (isSelected) Color.White else UnselectedDayText,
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
 * Steps back from today to the most recent [wantedDay] and maps the seven days
 * starting there to their labels, in order.
 */
fun buildWeekMap(wantedDay: DayOfWeek = DayOfWeek.MONDAY): Map<DayOfWeek, String> {
    var day = LocalDate.today()
    // Walks back at most six days, and does not loop at all if today is already wantedDay. For
    // example, if today is Thursday and wantedDay is MONDAY, it steps back three days.
    while (day.dayOfWeek != wantedDay) {
        day = day.minusDays(1)
    }

    val weeks = mutableMapOf<DayOfWeek, String>()
    // Seven consecutive days cover each DayOfWeek exactly once, so no key is overwritten and the
    // map always ends with seven entries.
    for (i in 0 until 7) {
        weeks[day.dayOfWeek] = day.dayOfWeek.getDayName(short = true, locale = Locale.current)
        day = day.plusDays(1)
    }

    return weeks
}
