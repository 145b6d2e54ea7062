/*
 * Shows a bottom sheet in which the user types a whole-number weight and saves it through a
 * callback. The typed value lives in one nullable Int state. The text field shows that value and
 * rewrites it on every edit, and the save button reads it to decide whether saving is allowed.
 * Saving passes the Weight category and the number as text to onUpdateValue, while dismissing the
 * sheet goes to onClose.
 */
package dalnolor.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import life.femin.pregnancy.period.R
import model.SymptomCategory as SymptomType
import app.ui.button.RoundedButton
import app.ui.component.BottomSheet
import app.ui.theme.TextSecondary as HintTextColor
import app.ui.theme.DividerColor as InputBackgroundColor
import app.ui.theme.TitleTextStyle
import app.ui.theme.spacing

@Composable
fun DialogSymptomWeight(
    weightInitValue: String? = null,
    onUpdateValue: (SymptomType, String) -> Unit,
    onClose: () -> Unit
) {
    // The state is seeded once from weightInitValue: "68" gives 68, while null or non-numeric text
    // such as "68.5" falls back to 50. Later changes to weightInitValue do not reseed it, since
    // remember has no key.
    var currentWeights by remember {
        mutableStateOf<Int?>(weightInitValue?.toIntOrNull() ?: 50)
    }

    BottomSheet(onClose = onClose) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.set_current_weight),
                style = LocalTextStyle.current.merge(TitleTextStyle)
            )
            // Each edit stores the parsed Int or null, so text that is not a whole number ("",
            // "7a", or digits beyond Int range) clears the field. Leading zeros vanish, since
            // "070" comes back as "70". The NumberPassword keyboard offers digits only.
            TextField(
                value = currentWeights?.toString() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = InputBackgroundColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(0.dp),
                textStyle = LocalTextStyle.current.copy(
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    fontSize = 22.sp
                ),
                onValueChange = {
                    currentWeights = it.toIntOrNull()
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.NumberPassword
                ),
                maxLines = 1,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = InputBackgroundColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            Text(
                text = stringResource(id = R.string.weight_picker_label),
                color = HintTextColor
            )
            // enabled is false for null and for anything outside 25..300, such as 24 or 301, so
            // onUpdateValue only receives the text of an integer in that range, such as "75".
            RoundedButton(
                height = 40.dp,
                textRes = R.string.save,
                enabled = currentWeights in (25..300),
                onClick = {
                    onUpdateValue(SymptomType.Weight, "$currentWeights")
                }
            )
        }
    }
}
