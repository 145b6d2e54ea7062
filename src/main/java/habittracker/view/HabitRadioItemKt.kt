/*
 * Renders one repeat-frequency row for a reminder: a radio button, a fixed "every" label, an
 * interval field and a lowercase unit label. Several rows share one MutableState holding the
 * selected ReminderFrequency. Tapping a row or its radio writes that state and reports the choice
 * through onRepeatTypeChanged. The interval field keeps its own text state, keeps only digits,
 * ignores edits longer than three characters and reports each parseable number through
 * onRepeatIntervalChanged. Pressing Done clears focus and raises a value below 1 to "1".
 */
package habittracker.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import life.femin.pregnancy.period.R
import reminder.ReminderFrequency
import app.ui.theme.ColorPalette
import app.ui.theme.AppFontFamily as appFontFamily
import app.ui.theme.spacing

@Composable
fun HabitRepeatRadioItem(
    modifier: Modifier,
    repeatTypeItem: ReminderFrequency,
    selectedValue: MutableState<ReminderFrequency>,
    secondString: String,
    interval: Int,
    onRepeatTypeChanged: (ReminderFrequency) -> Unit,
    onRepeatIntervalChanged: (Int) -> Unit
) {
    // The key true never changes, so this runs once when the row first enters composition. If this
    // row already holds the selection, the caller is told, so the parent learns the starting
    // frequency without a tap.
    LaunchedEffect(true) {
        if (selectedValue.value == repeatTypeItem) {
            onRepeatTypeChanged(repeatTypeItem)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { selectRepeatType(selectedValue, repeatTypeItem, onRepeatTypeChanged) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // MONTHLY also counts as selected for its week-day variants
        val isSelected = if (repeatTypeItem == ReminderFrequency.MONTHLY) {
            selectedValue.value == ReminderFrequency.MONTH_SAME_WEEK_DAY || selectedValue.value == ReminderFrequency.MONTHLY || selectedValue.value == ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY
        }
        else {
            selectedValue.value == repeatTypeItem
        }
        // Unlike the row click, the radio always writes the state and fires the callback, even
        // when this item is already the exact selected value.
        RadioButton(
            selected = isSelected,
            onClick = {
                forceSelectRepeatType(selectedValue, repeatTypeItem, onRepeatTypeChanged)
            },
            colors = RadioButtonDefaults.colors(
                selectedColor = ColorPalette.accentColor(),
                unselectedColor = ColorPalette.accentColor(),
            )
        )
        Text(
            // to have the "every" text static for every radioItem
            text = stringResource(R.string.every),
            color = ColorPalette.textColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        )
        // The field needs an exact match, so while MONTH_SAME_WEEK_DAY is selected the MONTHLY
        // radio shows as on but no interval field appears.
        AnimatedVisibility (selectedValue.value == repeatTypeItem) {
            MyBasicTextField(interval, onRepeatIntervalChanged)
        }
        // No space between the interval input and the time unit for a daily repeat frequency
        val secondText = if (repeatTypeItem == ReminderFrequency.DAILY) secondString.lowercase() else " ${secondString.lowercase()}"
        Text(
            text = secondText,
            color = ColorPalette.textColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Writes and reports only when the value differs, so tapping an already selected row does nothing.
 * Example: tapping the MONTHLY row while MONTH_SAME_LAST_WEEK_DAY is selected changes the state to
 * MONTHLY.
 */
private fun selectRepeatType(
    selectedValue: MutableState<ReminderFrequency>,
    repeatTypeItem: ReminderFrequency,
    onRepeatTypeChanged: (ReminderFrequency) -> Unit
) {
    if (selectedValue.value != repeatTypeItem){
        selectedValue.value = repeatTypeItem
        onRepeatTypeChanged(repeatTypeItem)
    }
}

/**
 * Writes and reports without comparing, so the callback fires even when the value is unchanged.
 */
private fun forceSelectRepeatType(
    selectedValue: MutableState<ReminderFrequency>,
    repeatTypeItem: ReminderFrequency,
    onRepeatTypeChanged: (ReminderFrequency) -> Unit
) {
    selectedValue.value = repeatTypeItem
    onRepeatTypeChanged(repeatTypeItem)
}

@Composable
fun MyBasicTextField(
    interval: Int,
    onRepeatIntervalChanged: (Int) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // remember has no key, so the text is taken from interval only when the field enters
    // composition. Later changes to the interval argument do not reach it until the field leaves
    // composition and returns.
    val intervalText = remember { mutableStateOf(interval.toString()) }

    LaunchedEffect(true) {
        // Reports the starting number once when the field appears, so the caller has an interval
        // even if the user never edits it.
        onRepeatIntervalChanged(intervalText.getText().toInt())
    }

    Box(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium)
    ) {
        BasicTextField(
            value = intervalText.getText(),
            onValueChange = { changedValue ->
                onIntervalTextChanged(onRepeatIntervalChanged, intervalText, changedValue)
            },
            modifier = Modifier
                .width(30.dp)
                .padding(bottom = 2.dp),
            singleLine = false,
            maxLines = 1,
            textStyle = TextStyle(
                color = ColorPalette.textColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onIntervalImeAction(focusManager, intervalText, this)
                    intervalText.getText().toIntOrNull()?.let(onRepeatIntervalChanged)
                }
            ),
            cursorBrush = SolidColor(ColorPalette.accentColor()),
            readOnly = false,
        )
        // underline below the input
        Box(modifier = Modifier
            .height(1.dp)
            .width(30.dp)
            .background(ColorPalette.accentColor())
            .align(Alignment.BottomStart)
        )
    }
}

/**
 * Clears focus first. A parseable value below 1, such as "0" or "000", becomes "1". Empty text is
 * left as is. The onDone caller reads the text afterwards, so typing "0" and pressing Done reports
 * 1.
 */
fun onIntervalImeAction(
    focusManager: FocusManager,
    intervalText: MutableState<String>,
    scope: KeyboardActionScope
) {
    focusManager.clearFocus()
    if (intervalText.getText().toIntOrNull() != null) {
        if (intervalText.getText().toInt() < 1) {
            intervalText.setText("1")
        }
    }
}

fun onIntervalTextChanged(
    onRepeatIntervalChanged: (Int) -> Unit,
    intervalText: MutableState<String>,
    changedValue: String
) {
    // An edit longer than three characters is dropped as a whole and the previous text stays,
    // which caps the value at 999. The length is checked before filtering, so "12a4" is rejected
    // even though it holds three digits, while "1a2" is kept as "12".
    if (changedValue.length <= 3) {
        // only allow digits
        val filteredText = StringBuilder()
        for (char in changedValue) {
            if (char.isDigit()) {
                filteredText.append(char)
            }
        }
        intervalText.setText(filteredText.toString())
        // Empty text after deleting every digit is stored but not reported, so the caller keeps
        // the last number. "007" is reported as 7. "0" is reported as 0 here, because the floor of
        // 1 is applied only on Done.
        if (intervalText.getText().toIntOrNull() != null) {
            onRepeatIntervalChanged(intervalText.getText().toInt())
        }
    }
}

/**
 * Reads and writes the field's text state, which is shared between the edit and Done handlers.
 */
private fun MutableState<String>.getText(): String {
    return this.value
}

private fun MutableState<String>.setText(text: String) {
    this.value = text
}
