/*
 * Two bottom-sheet dialogs that each edit one day's symptom value: sleep hours or a free note.
 * Each keeps its own draft in remembered Compose state, seeded once from currentValue and redrawn
 * as the user types. The draft goes to onUpdateValue, tagged with its SymptomCategory, only when
 * save is tapped. Save never calls onClose, so whether the sheet shuts after an update is up to
 * the caller, and dismissing the sheet reports nothing.
 */
package dalnolor.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.ContentKeys
import app.ui.button.RoundedButton
import app.ui.component.BottomSheet
import app.ui.theme.DividerColor as InputBackgroundColor
import app.ui.theme.TextSecondary as HintTextColor
import app.ui.theme.TitleTextStyle
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import model.SymptomCategory

/**
 * The hours slept, as a whole number like the weight dialog takes it: the field starts from the
 * stored value, and save is enabled from 0 to 24 hours, so it reports a plain number such as "7".
 */
@Composable
fun SymptomSleepDialog(
    currentValue: String,
    onUpdateValue: (SymptomCategory, String) -> Unit,
    onClose: () -> Unit
) {
    // Seeded once, because remember has no key, so a later currentValue does not reset a draft in
    // progress. A stored value that isn't a whole number, such as "7.5", starts the field empty.
    var hours by remember { mutableStateOf(currentValue.toIntOrNull()) }

    BottomSheet(onClose = onClose) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = ContentKeys.sleep.textRes),
                style = LocalTextStyle.current.merge(TitleTextStyle)
            )
            // The field shows the parsed number, not the raw text, so typing "07" leaves "7".
            // Anything toIntOrNull rejects, such as a cleared field or a number too long for an
            // Int, makes hours null and blanks the field.
            TextField(
                value = hours?.toString() ?: "",
                onValueChange = { hours = it.toIntOrNull() },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(InputBackgroundColor, RoundedCornerShape(5.dp)),
                textStyle = LocalTextStyle.current.copy(
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    fontSize = 22.sp
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword),
                maxLines = 1,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = InputBackgroundColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            Text(
                text = stringResource(id = ContentKeys.logYourSleepQuality.textRes),
                color = HintTextColor
            )
            // The Int? overload of range contains gives false for null, so save stays disabled
            // while the field is empty or above 24. When save is enabled, hours is non-null, and
            // "$hours" is a plain number such as "24", never "null".
            RoundedButton(
                height = 40.dp,
                textRes = R.string.save,
                enabled = hours in (0..24),
                onClick = { onUpdateValue(SymptomCategory.Sleep, "$hours") }
            )
        }
    }
}

/**
 * A free note for the day: the field starts from the stored note, and save, enabled once the note
 * holds more than blanks, reports it without its surrounding blanks.
 */
@Composable
fun SymptomNotesDialog(
    currentValue: String,
    onUpdateValue: (SymptomCategory, String) -> Unit,
    onClose: () -> Unit
) {
    // Also seeded once without a key; the draft keeps the raw text, blanks and line breaks
    // included, until save.
    var note by remember { mutableStateOf(currentValue) }

    BottomSheet(onClose = onClose) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = ContentKeys.notes.textRes),
                style = LocalTextStyle.current.merge(TitleTextStyle)
            )
            // No maxLines, so the note grows over several lines past its 120 dp minimum height.
            TextField(
                value = note,
                onValueChange = { note = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp)
                    .background(InputBackgroundColor, RoundedCornerShape(5.dp)),
                placeholder = { Text(stringResource(id = ContentKeys.provideCommentsAnyAdditionalSymptoms.textRes)) },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = InputBackgroundColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            // isNotBlank keeps a note of only spaces or line breaks from being saved; trim then
            // drops the surrounding blanks, so "  tired " is reported as "tired".
            RoundedButton(
                height = 40.dp,
                textRes = R.string.save,
                enabled = note.isNotBlank(),
                onClick = { onUpdateValue(SymptomCategory.Notes, note.trim()) }
            )
        }
    }
}
