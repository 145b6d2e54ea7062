/*
 * Draws one tappable day cell of a month grid from a CalendarDay. It works out whether the date is
 * today, and whether it is disabled as past, future or beyond maxDate. It then stacks an optional
 * selection circle, an optional track-colored circle and the day number inside a circular 36dp tap
 * target. A small label is drawn under the number for today.
 */
package calendar2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.preferences.currentDate
import app.preferences.isAfterNullable
import app.preferences.isBeforeNullable
import app.preferences.isSameDate
import kotlinx.datetime.LocalDate
import calendar.CalendarDay
import kotlin.Unit

@Composable
fun DayItem(
    day: CalendarDay,
    selectedDate: LocalDate?,
    showDefaultCircle: Boolean,
    circleColor: Color = ColorPalette.selectedColor(),
    disablePast: Boolean,
    disableFuture: Boolean,
    maxDate: LocalDate?,
    highlightSelected: Boolean = false,
    onClick: (LocalDate) -> Unit
) {
    val date = day.date

    val isToday = date.isSameDate(LocalDate.currentDate())
    // The && short-circuits, so the comparison with today runs only when disablePast is set; the
    // same holds for disableFuture below.
    val isPastDisabled =
        disablePast && LocalDate.currentDate().isAfterNullable(day.date)
    val isFutureDisabled =
        disableFuture && LocalDate.currentDate().isBeforeNullable(day.date)
    // 当前日期是否超过 maxDate
    val isAfterMaxDate = maxDate?.let {
        // With a null maxDate, the elvis yields false, so only the two past/future flags can
        // disable the cell.
        day.date.isAfterNullable(maxDate)
    } ?: false
    // A cell stays clickable only when none of the three checks hold.
    val isEnabled = !isPastDisabled && !isFutureDisabled && !isAfterMaxDate

    Box(
        contentAlignment = Alignment.Center
    ) {
        // RoundedCornerShape(50) is 50 percent of the size, so the clip turns the 36dp box into a
        // circle, and the tap area and ripple follow that circle.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(36.dp)
                .clip(RoundedCornerShape(50))
                .clickable(
                    enabled = isEnabled
                ) {
                    onClick(day.date)
                },
            contentAlignment = Alignment.Center
        ) {
            // Selection circle
            if (selectedDate != null && day.date
                    .isSameDate(selectedDate)
            ) {
                // Both circles fill the same 36dp box, and later Box children draw on top. When
                // showDefaultCircle is true, the track circle drawn next fully covers this
                // selection circle.
                Canvas(modifier = Modifier.size(36.dp)) {
                    drawCircle(
                        color = circleColor
                    )
                }
            }

            // Default circle
            if (showDefaultCircle) {
                Canvas(modifier = Modifier.size(36.dp)) {
                    drawCircle(
                        color = ColorPalette.trackColor()
                    )
                }
            }
            // Text
            val isSelected = selectedDate != null && day.date.isSameDate(selectedDate)
            Text(
                text = day.date.dayOfMonth.toString(),
                color = when {
                    // The branch order matters: out-of-month or disabled dates take the muted
                    // color even when selected, so white is used only for an enabled in-month
                    // selection with highlightSelected set.
                    !day.isInCurrentMonth || !isEnabled -> ColorPalette.unselectedTextColor()
                    isSelected && highlightSelected -> Color.White
                    else -> MaterialTheme.colorScheme.onSurface
                },
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
        // Label for today
        if (isToday) {
            // This label aligns to the bottom of the outer Box, and its 26dp top padding makes
            // that Box taller than the 36dp circle, so the label sits over the lower edge of the
            // circle and below it.
            Text(
                modifier = Modifier
                    .padding(top = 26.dp)
                    .align(Alignment.BottomCenter)
                    .background(ColorPalette.primaryColor(), shape = RoundedCornerShape(5.dp))
                    .padding(2.dp),
                text = stringResource(R.string.fulltime),
                color = Color.White,
                fontSize = 8.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
