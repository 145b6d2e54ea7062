/*
 * Shows a calendar sheet for choosing the baby's expected due date and passes the chosen day back
 * through onClose. When it enters composition, it pushes selectedDate (the default or the caller's
 * value) into the CalendarViewModel. It then reads the selection back from that view model's state
 * flow, so the calendar and the continue button work from the same day. The view model and
 * preferences come from Koin unless the caller passes them in.
 */
package velvivel.ui

import app.ui.component.BaseCalendar
import app.ui.component.SafePrivacyContent
import app.ui.button.RoundedButton as RoundedIconButton
import kotlinx.datetime.LocalDate as CalendarDay
import calendar2.CalendarViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.femin.pregnancy.period.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.preferences.AppPreferences
import app.preferences.plusWeeks
import app.preferences.currentDate as today

/**
 * Without a stored pregnancy start date, the default selectedDate falls back to today; otherwise
 * it is that start date plus 40 weeks, the due date.
 */
@Composable
fun SelectPregnancyDueDateBottomSheet(calendarViewModel: CalendarViewModel = koinViewModel(), appPreferences: AppPreferences = koinInject(), selectedDate : CalendarDay = appPreferences.pregnancyStartDate?.plusWeeks(40)?: CalendarDay.today(), onClose: (CalendarDay?) -> Unit) {

    // Keyed on Unit, this runs once each time the sheet enters composition and resets the view
    // model's selection to selectedDate.
    LaunchedEffect(Unit) {
        calendarViewModel.selectDate(selectedDate)
    }

    // This value follows each selection made through the view model and is collected with
    // lifecycle awareness. Collection pauses while the lifecycle owner is below the started state.
    val selectedCalendarDate by calendarViewModel.selectedDateStateFlow.collectAsStateWithLifecycle()

    Column (modifier = Modifier
        .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {


        Text(text = stringResource(R.string.select_your_baby_s_expected_due_date), color = PrimaryTextColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, lineHeight = 24.55.sp)

        Spacer(Modifier.height(30.dp))

        BaseCalendar(
            fixedSelectedDay = selectedDate,
            viewModel = calendarViewModel
        )

        Spacer(Modifier.height(30.dp))

        SafePrivacyContent()

        Spacer(Modifier.height(34.dp))

        // Continue sends the view model's current selection, not the initial selectedDate, so a
        // day picked in the calendar takes priority. Closing the sheet is left to the caller.
        RoundedIconButton(textRes = R.string.continue_key){
            onClose(selectedCalendarDate)
        }
    }






}
