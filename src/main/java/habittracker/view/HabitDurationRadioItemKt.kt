/*
 * Draws one radio row for a single duration type and shares the selected type with sibling rows
 * through a MutableState that every row reads and writes. Selecting a row stores its type in that
 * shared state and reports it through onDurationTypeChanged. When TIMES is the selected row, its
 * label is replaced by an input field followed by the lowercased timesText, and edits in the field
 * go to onEndDateChanged. Any other selected row except FOREVER shows durationText after its
 * label.
 */
package habittracker.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.habit.model.DurationType

/**
 * The modifier is applied to the row before fillMaxWidth and the click handler; interval only
 * seeds the TIMES field.
 */
@Composable
fun HabitDurationRadioItem(
    modifier: Modifier,
    durationTypeItem: DurationType,
    selectedDurationValue: MutableState<DurationType>,
    radioItemString: String,
    timesText: String = "",
    interval: Int? = null,
    onDurationTypeChanged: (DurationType) -> Unit,
    onEndDateChanged: (interval: Int) -> Unit
) {
    // Trailing text for a selected type other than TIMES; it is never written here
    val durationText by remember { mutableStateOf("") }

    // The key is a constant, so this runs once when the row enters composition and not on
    // recomposition. A row that starts out selected reports itself once: with an initial state of
    // TIMES, only the TIMES row calls onDurationTypeChanged(TIMES).
    LaunchedEffect(true) {
        if (selectedDurationValue.value == durationTypeItem) {
            onDurationTypeChanged(durationTypeItem)
        }
    }

    Row(modifier = modifier
        .fillMaxWidth()
        .clickable {
            // Clicking the row when it is already selected does nothing, so the callback fires
            // only on a real change.
            if (selectedDurationValue.value != durationTypeItem) {
                selectedDurationValue.value = durationTypeItem
                onDurationTypeChanged(durationTypeItem)
            }
        }, verticalAlignment = Alignment.CenterVertically) {
        // Unlike the row click, tapping the button itself writes the state and calls the callback
        // even when this row is already selected.
        RadioButton(
            selected = selectedDurationValue.value == durationTypeItem,
            onClick = {
                selectedDurationValue.value = durationTypeItem
                onDurationTypeChanged(durationTypeItem)
            }, colors = RadioButtonDefaults.colors(
                selectedColor = ColorPalette.accentColor(),
                unselectedColor = ColorPalette.accentColor()
            )
        )

        // The label is blanked only for the selected TIMES row, where the field and timesText take
        // its place; any other selected type still shows radioItemString.
        Text(
            text = if (selectedDurationValue.value == durationTypeItem && durationTypeItem == DurationType.TIMES) "" else radioItemString,
            color = ColorPalette.textPrimary(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            maxLines = 1
        )

        AnimatedVisibility(visible = selectedDurationValue.value == durationTypeItem && durationTypeItem == DurationType.TIMES) {
            // A null interval makes the field start at 1.
            MyBasicTextField(interval ?: 1, onEndDateChanged)
        }

        // Shown only on the selected row and never for FOREVER; for TIMES, a timesText of "Times"
        // is shown as "times", while other types show durationText.
        if (selectedDurationValue.value == durationTypeItem && selectedDurationValue.value != DurationType.FOREVER) {
            val text =
                if (durationTypeItem == DurationType.TIMES) timesText.lowercase()
                else durationText
            Text(
                text = text,
                color = ColorPalette.textPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
        }
    }
}
