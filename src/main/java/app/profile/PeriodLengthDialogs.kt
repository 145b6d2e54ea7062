/*
 * Builds the content of the period-length dialog: a question, a smart-calculation toggle card, a
 * day picker and a Done button. The dialog keeps its own copies of the toggle and the length in
 * remembered state, seeded from the caller's values. While the toggle is on, the length is
 * overwritten with the supplied calculated length and the picker's last argument turns false.
 * Nothing reaches the caller until Done hands both local values to onUpdate. SmartCalculateView is
 * a reusable card holding text beside a switch whose state the caller owns.
 */
package app.profile

import app.ui.component.FeminSwitch
import app.ui.button.RoundedButton as RoundedIconButton
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.CardBackground
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing

@Composable
fun PeriodLengthDialog(
    initialPeriodLength: Int,
    length: Int,
    checked: Boolean,
    onUpdate: (periodLength: Int, checked: Boolean) -> Unit
) {
    // remember has no key, so a later change to the checked parameter is ignored after first
    // composition; only the switch changes this value from then on.
    var checkedState by remember { mutableStateOf(checked) }
    // Seeded from initialPeriodLength, not length: with initialPeriodLength 5, length 4 and
    // checked true, the first frame shows 5 and the effect below then sets 4.
    var periodLength by remember { mutableIntStateOf(initialPeriodLength) }

    // While smart calculation is on, the picker follows the calculated length
    LaunchedEffect(checkedState) {
        // Keyed only on checkedState, so the effect reruns when the toggle flips, not when length
        // changes. Switching off keeps the last calculated value rather than restoring an earlier
        // manual choice.
        if (checkedState) {
            periodLength = length
        }
    }

    // verticalScroll lets the content scroll when it is taller than the space the dialog gives it.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.how_long_was_your_last_period_question),
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(top = 30.dp))
        SmartCalculateView(
            checked = checkedState
        ) {
            // The switch writes only the local state. The caller sees the choice only when Done is
            // pressed.
            checkedState = it
        }
        Text(
            text = stringResource(R.string.this_information_can_enhance_your_predictive_accuracy),
            modifier = Modifier.padding(start = MaterialTheme.spacing.medium, top = MaterialTheme.spacing.large),
            color = TextSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.W100
        )
        // Arguments are positional: the local length, the numbers 1 and 13, a setter for the local
        // length, and the negated toggle, which is false whenever smart calculation is on.
        NumberSetter(
            Modifier.padding(top = MaterialTheme.spacing.medium),
            periodLength,
            1,
            13,
            { periodLength = it },
            !checkedState
        )
        Text(
            text = stringResource(R.string.number_of_days),
            modifier = Modifier.padding(start = MaterialTheme.spacing.medium, top = MaterialTheme.spacing.large),
            color = TextSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.W100
        )
        RoundedIconButton(
            modifier = Modifier.padding(top = MaterialTheme.spacing.extraLarge, bottom = 4.dp),
            textRes = R.string.done,
            height = 50.dp,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400
        ) {
            // If the toggle is on, periodLength normally equals length here, because the effect
            // has already copied it.
            onUpdate(periodLength, checkedState)
        }
    }
}

/**
 * Holds no state of its own: checked comes from the caller, and each switch change goes straight
 * to onCheckedChange.
 */
@Composable
fun SmartCalculateView(
    modifier: Modifier = Modifier,
    @StringRes text: Int = R.string.we_can_suggest_your_exact_date_of_menstruation_with_accuracy_increasing_as_you_track_it_s_tracking,
    @StringRes secondText: Int? = R.string.based_on_average_days,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        modifier
            .fillMaxWidth()
            .background(
                CardBackground,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.small,
                bottom = MaterialTheme.spacing.extraSmall
            ),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width left after the switch is measured, so long
        // text wraps instead of pushing the switch out of the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = stringResource(text),
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 21.sp
            )
            // A null secondText drops the second line entirely, leaving only the main text.
            secondText?.let {
                Text(
                    text = stringResource(it),
                    color = TextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W100,
                    lineHeight = 16.sp
                )
            }
        }
        FeminSwitch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
