/*
 * Draws the month header: a left arrow, the formatted current month and a right arrow. The arrows
 * call previousMonth and nextMonth on the view model, which emit a new value into monthFlow. That
 * flow is read here as Compose state, so the label redraws with each new month.
 */
package calendar2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.preferences.formatYearMonth
import life.femin.pregnancy.period.R

@Composable
fun CalendarTop(
    modifier: Modifier = Modifier,
    viewModel: CalendarViewModel
) {
    // collectAsState subscribes for as long as this composable is shown. Reading
    // currentMonth.value inside Text makes the label recompose on every new month.
    val currentMonth  = viewModel.monthFlow.collectAsState()

    // SpaceBetween pins the two arrows to the row's edges and puts the label in the space between
    // them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before clickable so the touch area and press feedback take the rounded shape;
        // RoundedCornerShape(50) means 50 percent corners, which makes a circle or pill.
        Image(
             painter = painterResource(R.drawable.ic_left),
             contentDescription = "previous month",
             modifier = Modifier
                 .clip(RoundedCornerShape(50))
                 .clickable { viewModel.previousMonth() }
        )

        Text(
            text = formatYearMonth(currentMonth.value),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Image(
            painter = painterResource(R.drawable.ic_right),
            contentDescription = "next month",
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable { viewModel.nextMonth() }

        )
    }
}
