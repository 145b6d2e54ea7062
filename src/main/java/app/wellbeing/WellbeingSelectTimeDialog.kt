/*
 * Shows a dialog body for choosing a time of day in half-hour steps, with a title, a labeled
 * picker over 48 options from 00:00 to 23:30, and a confirm button. The picker writes each
 * selection into a remembered one-element array, and the button passes the last stored value to
 * onTimeSelected.
 */
package app.wellbeing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import picker.LabeledPicker

@Composable
fun WellbeingSelectTimeDialog(
    selectedTime: String = "00:00",
    onTimeSelected: (String) -> Unit
) {
    val options = remember { buildTimeOptions() }
    // A remembered holder, not Compose state, so updating it does not recompose; the confirm button
    // reads its latest value.
    val selected = remember { arrayOf(selectedTime) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Set Time",
            color = ColorPalette.textColor(),
            fontSize = 18.sp,
            fontWeight = FontWeight.W300,
            textAlign = TextAlign.Center
        )

        LabeledPicker(
            list = options,
            selectedIndex = options.indexOf(selected[0]),
            onSelected = { selected[0] = it as String }
        )

        RoundedIconButton(
            textRes = 2131822575,
            onClick = { onTimeSelected(selected[0]) }
        )
    }
}

/**
 * Options are ordered hour first, so h = 9 yields "09:00" at index 18 and "09:30" at index 19,
 * with %02d zero-padding the hour.
 */
private fun buildTimeOptions(): List<String> =
    (0..23).flatMap { h ->
        listOf("00", "30").map { m -> "%02d:$m".format(h) }
    }
