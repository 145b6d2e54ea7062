/*
 * A single-line name input and the colour picker side by side in a white rounded row. It holds no
 * state: name and color come from the caller, and each edit or pick goes straight back through
 * onNameChange or onColorChange. The field therefore shows a new value only after the caller
 * recomposes it with one.
 */
package habittracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.model.HabitColor
import app.ui.theme.AccentColor
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

/**
 * The habit's name, typed on one line, with the colour picker at its end. Every edit and every
 * colour pick is reported; the caller holds both values.
 */
@Composable
fun HabitNameField(
    modifier: Modifier,
    name: String,
    color: HabitColor,
    onNameChange: (String) -> Unit,
    onColorChange: (HabitColor) -> Unit,
) {
    val spacing = MaterialTheme.spacing
    // The row is built from a fresh Modifier, not the modifier parameter, and is padded on the
    // start only, so the picker reaches the row's end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(4.dp))
            .padding(start = spacing.medium, top = spacing.small, bottom = spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier, with weight(1f), lets the text take whatever width the picker
        // leaves.
        BasicTextField(
            value = name,
            onValueChange = onNameChange,
            modifier = modifier.weight(1f).padding(vertical = spacing.small),
            singleLine = true,
            textStyle = TextStyle(color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done,
            ),
            cursorBrush = SolidColor(AccentColor),
            decorationBox = { field ->
                if (name.isEmpty()) {
                    // The hint shows only while name is empty and is emitted before field(), so
                    // the typed text and cursor draw above it.
                    Text(text = stringResource(R.string.habit_name_hint), color = TextSecondary, fontSize = 16.sp)
                }
                field()
            },
        )
        // Receives the same modifier as the text field, so anything the caller adds applies to
        // both.
        HabitColorPicker(modifier = modifier, selectedColorValue = color, onColorSelected = onColorChange)
    }
}
