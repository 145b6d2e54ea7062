/*
 * Draws a screen header made of a back arrow that calls onClose, the selected date with a day
 * count under it, and a single-line search field. The caller owns the field's text through
 * searchText and onUpdateText. The date and both day counts are collected from the view model's
 * flows. Which count is shown depends on whether the selected date lies after today.
 */
package welvovo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.period.viewmodel.PeriodViewModel
import app.preferences.currentDate
import app.preferences.formatDateWithMonth
import app.preferences.formatNumber
import app.preferences.isAfterNullable
import app.ui.theme.TextSecondary as secondaryText
import app.ui.theme.spacing
import kotlinx.datetime.LocalDate

@Composable
fun WelvoVoToolbar(
    searchText: String,
    onUpdateText: (String) -> Unit,
    onClose: () -> Unit,
    viewModel: PeriodViewModel,
) {
    val currentMonthState = viewModel.selectedDateStateFlow.collectAsState()
    // Both counts read 0 until their flows first emit.
    val unavailabilityState = viewModel.daysUntilNextPeriod.collectAsState(
        0
    )
    val ovulationState = viewModel.cycleDayNumber.collectAsState(
        0
    )
    val date = currentMonthState.value
    val today = LocalDate.currentDate()
    // When isAfterNullable reports the selected date as after today, the cycle day number is
    // shown. Otherwise the days until the next period are shown. For example, with today the 10th,
    // selecting the 12th uses the first branch and selecting the 8th uses the second.
    val days: Int = when {
        // cycleDayNumber can hold null, which falls back to 0 here.
        date.isAfterNullable(today) -> ovulationState.value ?: 0
        else -> unavailabilityState.value
    }
    Column(verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The arrow is clipped to a 50 percent rounded shape before clickable, so its touch
            // ripple stays round.
            Image(painterResource(id = R.drawable.ic_arrow_left), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = onClose))
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                // The title date is capped at today, so a future selection still shows today's
                // date while the count below comes from the first branch of days.
                Text(formatDateWithMonth(date.coerceAtMost(today)), fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
                Text(
                    text = stringResource(R.string.period_day, formatNumber(days)),
                    fontSize = 12.sp,
                    color = secondaryText,
                )
            }

        }
        // The field keeps no text of its own. Typing only calls onUpdateText, so the displayed
        // text changes only when the caller passes the new value back as searchText.
        TextField(searchText, onValueChange = onUpdateText,modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(Color.White, RoundedCornerShape(25.dp))
            .clip(RoundedCornerShape(25.dp)),
            placeholder = { Text(stringResource(R.string.search)) },
            trailingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ))
    }
}
