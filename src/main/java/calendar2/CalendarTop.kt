package calendar2

import B.c_2
import Z0.B_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.preferences.formatYearMonth
import app.util.atomic.e_2
import life.femin.pregnancy.period.R

@Composable
fun CalendarTop(
    modifier: Modifier = Modifier,
    viewModel: CalendarViewModel
) {
    // Reading the value recomposes this row whenever the month changes, starting from the flow's
    // current month.
    val currentMonth  = viewModel.monthFlow.collectAsState()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = c_2.a.e(),
        verticalAlignment = e_2.a.i()
    ) {
        // Clipping before clickable keeps the press ripple inside the round shape instead of a
        // square.
        Image(
             painter = painterResource(R.drawable.ic_left),
             contentDescription = "previous month",
             modifier = Modifier
                 .clip(RoundedCornerShape(50))
                 .clickable { viewModel.previousMonth() }
        )

        // Shows the month held in the view model, so both arrows and date selection update this
        // label.
        Text(
            text = currentMonth.value.formatYearMonth(),
            fontSize = 16.sp,
            fontWeight = B_2.b.h()
        )

        // Mirrors the left arrow, moving one month forward.
        Image(
            painter = painterResource(R.drawable.ic_right),
            contentDescription = "next month",
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable { viewModel.nextMonth() }

        )
    }
}
