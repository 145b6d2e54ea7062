/*
 * Lets the user pick a luteal phase length with a number setter and reports it through onUpdate
 * when Done is pressed. The value starts from lutealLength and is held in remembered int state,
 * and each change from the setter overwrites that state. The two explanatory texts are static. The
 * column scrolls vertically, so the button below the texts can still be reached on short screens.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

@Composable
fun LutealLengthDialog(lutealLength: Int, onUpdate: (Int?) -> Unit) {
    // There is no remember key, so a new lutealLength passed after the first composition is
    // ignored. Nothing here clamps the initial value to the 8..17 range given to the setter.
    val LutealLengthState = remember { mutableIntStateOf(lutealLength) }
    // This bare Modifier is shared by the spacer and the setter. Modifiers are immutable chains,
    // so reusing it carries no state between them.
    val modifier = Modifier
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.luteal_phase_length),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            color = ColorPalette.titleText(),
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )

        // Padding on an empty Spacer only reserves 30.dp of blank space between the title and the
        // setter.
        Spacer(modifier = modifier.padding(top = 30.dp))

        // Luteal phase length is limited to 8..17 days
        NumberSetter(
            modifier = modifier,
            value = LutealLengthState.intValue,
            min = 8,
            max = 17,
            onValueChange = {
                LutealLengthState.intValue = it
            },
            true
        )

        // The start padding indents the hint texts, while the title above is centered across the
        // full width.
        Text(
            text = stringResource(R.string.we_will_predict_your_ovulation_based_on_your_average_cycle_stats),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.extraSmall
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.W100,
            color = ColorPalette.textSecondary()
        )

        Text(
            text = stringResource(R.string.if_you_know_your_luteal_phase_length_just_enter_it),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.W100,
            color = ColorPalette.textSecondary()
        )

        RoundedIconButton(
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.large,
                bottom = 4.dp
            ),
            textRes = R.string.done,
            height = 50.dp,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400
        ) {
            // This always sends a non-null Int here, even though the callback type allows null. It
            // is the last value the setter reported, or the initial lutealLength if the setter was
            // never changed.
            onUpdate(LutealLengthState.intValue)
        }
    }
}
