/*
 * Draws one day cell of the scrollable date picker inside a Box scope. A selected day of the
 * current month gets an accent ring, and every day shows its number. The number's color depends on
 * month membership, selectability and selection, and today's number is bold and underlined. Days
 * outside the current month keep their slot but draw transparent text, so the grid layout stays
 * intact.
 */
package onboarding

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import calendar.CalendarDay
import app.ui.theme.ColorPalette

object ScrollableDatePickerDayContent {
    @Composable
    fun DayContent(
        scrollableCalendar: BoxScope,
        calendarDay: CalendarDay,
        selected: Boolean,
        isToday: Boolean
    ) {
        // Selected days of the current month are circled.
        if (selected && calendarDay.isInCurrentMonth) {
            // fillMaxSize stretches the 4 dp circular border over the whole cell.
            Box(
                modifier = Modifier.fillMaxSize().border(
                    4.dp,
                    ColorPalette.accentColor(),
                    CircleShape
                )
            )
        }
        // Order of checks: a day outside the month is transparent. An unselectable day uses the
        // unselected color even when selected. A selectable selected day is accent, and any other
        // day is black.
        val dayColor = if (calendarDay.isInCurrentMonth) {
            if (!calendarDay.isSelectable) {
                ColorPalette.unselectedTextColor()
            } else {
                if (selected) {
                    ColorPalette.accentColor()
                } else {
                    Color.Black
                }
            }
        } else {
            Color.Transparent
        }
        Text(
            text = calendarDay.date.dayOfMonth.toString(),
            color = dayColor,
            fontSize = 14.sp,
            fontWeight = if (isToday) FontWeight.Bold else FontWeight.Normal,
            textDecoration = if (isToday) TextDecoration.Underline else null,
            textAlign = TextAlign.Center
        )
    }
}
