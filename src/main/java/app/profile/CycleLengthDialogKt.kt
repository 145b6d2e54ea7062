/*
 * Renders the content of a dialog for editing a cycle length and two on/off options, and reports
 * the result only when the save button is pressed. The three values are kept in local Compose
 * state, seeded once from the parameters. While the first option is on, an effect resets the
 * length to the preset value and the length stepper is disabled. The stepper moves the value one
 * step at a time within 21 to 42. On save, the current length and both options are passed to
 * onUpdate.
 */
package app.profile

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

@Composable
fun CycleLengthDialog(
    cycleLength: Int,
    presetLength: Int,
    flag: Boolean,
    otherFlag: Boolean,
    onUpdate: (Int, Boolean, Boolean) -> Unit
) {
    // remember has no keys, so these states take the parameter values only on first composition;
    // later changes to cycleLength, flag or otherFlag from the caller do not reset what the user
    // has edited.
    val cycleLengthState = remember {
        mutableIntStateOf(cycleLength)
    }
    val flagState = remember { mutableStateOf(flag) }
    val otherFlagState = remember { mutableStateOf(otherFlag) }
    // Reading the state here makes the dialog recompose when the switch changes, and the value
    // becomes the key of the effect below.
    val isChecked = getFlag(flagState)
    // While the flag is on, the cycle length falls back to the preset value
    LaunchedEffect(isChecked) {
        // The effect runs on first composition and again each time isChecked changes. It acts only
        // when the flag is on: with cycleLength 30, presetLength 28 and flag true, the stepper
        // shows 28 at once. Turning the flag off leaves 28 in place rather than restoring 30.
        if (isFlagEnabled(flagState)) {
            applyCycleLength(cycleLengthState, presetLength)
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) gives this scrolling column all the height left over, so the save button
        // below stays visible however long the text is.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.calc_problem),
                color = ColorPalette.textPrimary(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.padding(top = 30.dp))
            // Toggling this switch writes flagState, which recomposes the dialog and reruns the
            // effect above.
            SmartCalculateView(checked = isChecked, onCheckedChange = { updateFlag(flagState, it) })
            Text(
                text = stringResource(R.string.cycle_length),
                color = ColorPalette.textSecondary(),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                    start = MaterialTheme.spacing.small
                )
            )
            // The stepper itself does not own the value. Each tap passes a proposed value to
            // onValueChange, which writes cycleLengthState, and the new number appears on
            // recomposition.
            NumberSetter(
                value = getCycleLength(cycleLengthState),
                min = 21,
                max = 42,
                onValueChange = { updateCycleLength(cycleLengthState, it) },
                enabled = !isChecked,
                modifier = Modifier.padding(top = MaterialTheme.spacing.small)
            )
            Text(
                text = stringResource(R.string.auto_calc_title),
                color = ColorPalette.textSecondary(),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                    start = MaterialTheme.spacing.small
                )
            )
            // This second switch changes only otherFlagState. It has no effect on the cycle length
            // or on whether the stepper is enabled.
            SmartCalculateView(
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                text = R.string.auto_calc_subtitle,
                null,
                checked = getOtherFlag(otherFlagState),
                onCheckedChange = {
                    updateOtherFlag(otherFlagState, it)
                }
            )
            Text(
                text = stringResource(R.string.auto_calc_instruction),
                color = ColorPalette.textSecondary(),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                    start = MaterialTheme.spacing.small
                )
            )
            Text(
                text = stringResource(R.string.auto_calc_link_prompt),
                color = ColorPalette.textSecondary(),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                    start = MaterialTheme.spacing.small
                )
            )
        }
        // Nothing is reported before this click. The values are read from state at the moment of
        // the tap, so any edits are lost if the dialog closes without saving.
        RoundedIconButton(
            textRes = R.string.save,
            height = 50.dp,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            onClick = {
                invokeOnUpdate(
                    onUpdate,
                    cycleLengthState,
                    flagState,
                    otherFlagState
                )
            },
            modifier = Modifier.padding(top = MaterialTheme.spacing.large, bottom = 4.dp)
        )
    }
}

/**
 * Renders a stateless stepper: the caller supplies value and must store what onValueChange
 * delivers. When enabled is false, both buttons are faded, the text uses the unselected colour,
 * and no click handlers are attached.
 */
@Composable
fun NumberSetter(
    modifier: Modifier = Modifier,
    value: Int,
    min: Int = 0,
    max: Int,
    onValueChange: (Int) -> Unit,
    enabled: Boolean
) {
    val backgroundColor = if (enabled) {
        ColorPalette.primaryColor()
    } else {
        ColorPalette.faded()
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        modifier = modifier
            .fillMaxWidth()
            .background(color = ColorPalette.cardColor(), shape = RoundedCornerShape(5.dp))
            .padding(MaterialTheme.spacing.small)
    ) {
        Text(
            text = value.toString(),
            color = if (enabled) ColorPalette.textPrimary() else ColorPalette.unselectedTextColor(),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
        Text(
            text = stringResource(R.string.days),
            color = if (enabled) {
                ColorPalette.textSecondary()
            } else {
                ColorPalette.unselectedTextColor()
            }
        )

        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.bg_white_minus),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .background(color = backgroundColor, shape = RoundedCornerShape(4.dp))
                .then(if (enabled) Modifier.clickable { decrementNumber(value, min, onValueChange) } else Modifier)
                .padding(8.dp)
        )

        Image(
            painter = painterResource(R.drawable.bg_white_plus),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .background(color = backgroundColor, shape = RoundedCornerShape(4.dp))
                .then(if (enabled) Modifier.clickable { incrementNumber(value, max, onValueChange) } else Modifier)
                .padding(8.dp)
        )
    }
}

private fun getCycleLength(state: IntState) = state.value
private fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    setFlag(state, value)
}
private fun updateCycleLength(state: MutableIntState, value: Int) {
    setCycleLength(state, value)
}
private fun updateOtherFlag(state: MutableState<Boolean>, value: Boolean) {
    setOtherFlag(state, value)
}
/**
 * The values are passed in the order length, flag, otherFlag, matching the order of the onUpdate
 * parameters. Each is read at the time of the call.
 */
private fun invokeOnUpdate(
    onUpdate: (Int, Boolean, Boolean) -> Unit,
    cycleLengthState: IntState,
    flagState: MutableState<Boolean>,
    otherFlagState: MutableState<Boolean>
) {
    onUpdate(
        getCycleLength(cycleLengthState),
        getFlag(flagState),
        getOtherFlag(otherFlagState)
    )
}
private fun setCycleLength(state: MutableIntState, value: Int) {
    state.value = value
}
private fun getFlag(state: MutableState<Boolean>) = state.value
private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun getOtherFlag(state: MutableState<Boolean>) = state.value
private fun setOtherFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
/**
 * Only the lower bound is checked. With value 21 and min 21, the result 20 is below min, so
 * nothing is reported. With value 45, the result 44 is allowed, because max is not checked here.
 */
private fun decrementNumber(value: Int, min: Int, onValueChange: (Int) -> Unit) {
    val updated = value - 1
    if (updated >= min) {
        onValueChange(updated)
    }
}
/**
 * The bound is checked on the current value before adding. With value 41 and max 42, the callback
 * receives 42. With value 42, nothing is reported.
 */
private fun incrementNumber(value: Int, max: Int, onValueChange: (Int) -> Unit) {
    if (value < max) {
        onValueChange(value + 1)
    }
}
/**
 * Used only by the effect. The write goes through setCycleLength, which sets the MutableIntState,
 * so the stepper recomposes with the preset value.
 */
private fun applyCycleLength(state: MutableIntState, value: Int) {
    setCycleLength(state, value)
}
/**
 * This reads the flag state when the effect runs rather than using the captured key. Both values
 * come from the same state, so they agree when the effect starts.
 */
private fun isFlagEnabled(state: MutableState<Boolean>) = getFlag(state)
