/*
 * Shows a bottom sheet where the user logs water intake against a daily goal, adding or removing
 * one container volume per tap. The current amount comes from the caller's string. The goal and
 * container volume come from AppPreferences. All three live in remembered MutableState, and the
 * small private helpers at the end of the file do every read and write of them. Choosing a goal or
 * container size updates the state and the preferences right away. The water amount reaches the
 * caller only when Save is pressed, as a Float string through onUpdateValue. VolumeSelector draws
 * each labelled dropdown and reports the chosen option as a Float.
 */
package dalnolor.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import model.SymptomCategory as SymptomType
import app.preferences.AppPreferences
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.BottomSheet
import app.ui.theme.TextSecondary as LabelColor
import app.ui.theme.HighlightColor as LightBackgroundColor
import app.ui.theme.AccentColor as ProgressColor
import app.ui.theme.TitleTextStyle
import app.ui.theme.spacing
import org.koin.compose.koinInject

@Composable
fun DialogSymptomWater(
    currentValue: String,
    onUpdateValue: (symptomKey: SymptomType, value: String) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // The preferences come from Koin injection and are read only while the remembered states are
    // first created, so changes made elsewhere while the sheet stays composed are not picked up.
    val preferences: AppPreferences = koinInject()

    // Estados iniciales con valores guardados
    val waterAmount = remember { mutableStateOf(currentValue.toFloatOrNull() ?: 0f) }
    // Like waterAmount, which falls back to 0 when currentValue does not parse as a number, these
    // start values are captured once by remember and survive recompositions.
    val goalAmount = remember { mutableStateOf(preferences.dailyWaterIntake) }
    val sliderPosition = remember { mutableStateOf(preferences.containerVolume) }

    // Estados para los menús desplegables
    val isMenuLiterExpanded = remember { mutableStateOf(false) }
    val isMenuMlExpanded = remember { mutableStateOf(false) }

    // Calcula el progreso respecto al objetivo
    val progress = getWaterAmount(waterAmount) / getGoalAmount(goalAmount)
    // The bar slides to each new fraction instead of jumping when a tap or a new goal changes it.
    val animatedProgress by animateFloatAsState(targetValue = progress)

    BottomSheet(
        onClose = onClose
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.mediumPlus),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.water),
                style = LocalTextStyle.current.merge(TitleTextStyle)
            )

            // Controles de agua (botones + y -)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // Resta el volumen del recipiente sin bajar de cero
                            if (getWaterAmount(waterAmount) - getSliderValue(sliderPosition) >= 0f) {
                                // The amount is lowered only when the result stays at or above
                                // zero. With 200 logged and a 250 container, 200 - 250 is
                                // negative, so the tap does nothing and 200 stays. With 500
                                // logged, it drops to 250.
                                setWaterAmount(waterAmount, getWaterAmount(waterAmount) - getSliderValue(sliderPosition))
                            }
                        },
                    painter = painterResource(id = R.drawable.bluewaterdroplet),
                    contentDescription = null
                )
                Row {
                    // Amounts are kept in millilitres and shown in litres, so 1500 appears as "1.5
                    // /".
                    Text(
                        "${getWaterAmount(waterAmount) / 1000.0f} /",
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        " ${getGoalAmount(goalAmount) / 1000.0f}",
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Light
                    )
                }

                Image(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // Adding has no upper cap, so the logged amount can grow past the
                            // goal.
                            setWaterAmount(waterAmount, getWaterAmount(waterAmount) + getSliderValue(sliderPosition))
                        },
                    painter = painterResource(id = R.drawable.waterglass),
                    contentDescription = null
                )
            }

            // Barra de progreso
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(LightBackgroundColor)
            ) {
                // The inner box takes the animated fraction of the track's width, drawn in the
                // progress colour over the lighter track.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(animatedProgress)
                        .fillMaxHeight()
                        .background(ProgressColor, RoundedCornerShape(5.dp))
                )
            }

            // The goal selector divides by 1000 for its button, so 2000 shows as "2.0 L". Each
            // choice is written to both the state and preferences, so it persists even if the
            // sheet is closed without saving.
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
            ) {
                // Menú de selección de litros
                VolumeSelector(
                    labelResId = R.string.litres,
                    buttonText = "${getGoalAmount(goalAmount) / 1000} L",
                    list = getLiterOptions(),
                    onClickMenuItem = {
                        setWaterAmountValue(goalAmount, it.toFloat())
                        preferences.dailyWaterIntake = it
                    }
                )
                // Selector de mililitros
                VolumeSelector(
                    labelResId = R.string.mls,
                    buttonText = "${getSliderValue(sliderPosition)} ML",
                    list = getMlOptions(),
                    onClickMenuItem = {
                        setSliderValue(sliderPosition, it.toFloat())
                        preferences.containerVolume = it
                    }
                )

            }

            // Save only hands the amount to onUpdateValue, e.g. "1500.0" under SymptomType.Water.
            // Closing the sheet is left to the BottomSheet's onClose.
            RoundedIconButton(
                textRes = R.string.save,
                height = 40.dp,
                onClick = {
                    onUpdateValue(SymptomType.Water, getWaterAmount(waterAmount).toString())
                }
            )
        }
    }
}

/**
 * The label and the clickable box share the row with equal weights, so each takes half the width.
 * The expanded flag is remembered per call, so the two selectors open and close independently.
 */
@Composable
fun VolumeSelector(
    labelResId: Int,
    buttonText: String,
    list: List<Int>,
    onClickMenuItem: (Float) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f),
            text = stringResource(id = labelResId),
            color = LabelColor
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .height(45.dp)
                .background(LightBackgroundColor, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(5.dp))
                .clickable { OpenMenu(expanded) }
                .padding(MaterialTheme.spacing.small),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = buttonText
            )

            // Menú desplegable
            Image(
                painter = painterResource(R.drawable.dropdownarrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
            // The DropdownMenu is composed only while the flag is true, so passing expanded = true
            // is enough. A dismiss outside the menu clears the flag and removes it.
            if (getMenuExpandedState(expanded)) {

                DropdownMenu(
                    expanded = true,
                    onDismissRequest = { CloseMenu(expanded) }
                ) {
                    // Each item clears the flag before reporting its value, converted from Int to
                    // Float, so the menu is gone by the time the caller updates state and
                    // preferences.
                    list.forEach { value ->
                        DropdownMenuItem(
                            onClick = {
                                setMenuExpandedState(expanded, false)
                                onClickMenuItem(value.toFloat())
                            }
                        ) {
                            Text("$value ML")
                        }
                    }

                }
            }
        }
    }
}

/**
 * Holds the multiples of 50 from 50 to 1000, which is 20 entries. It is built lazily on first
 * access and then reused by every selector call.
 */
private val mlOptionValues by lazy {
    buildList {
        for (value in 50..1000) {
            if (value % 50 == 0) add(value)
        }
    }
}

/**
 * Holds the multiples of 250 from 250 to 3000, which is 12 entries. They are millilitre values
 * used as daily goals.
 */
private val literOptionValues by lazy {
    buildList {
        for (value in 250..3000) {
            if (value % 250 == 0) add(value)
        }
    }
}

private fun getMlOptions() = mlOptionValues

private fun getLiterOptions() = literOptionValues

/**
 * Each setter below writes state.value directly. That write is what schedules recomposition of any
 * composable reading the same state.
 */
private fun setSliderValue(state: MutableState<Float>, value: Float) {
    state.value = value
}

/**
 * Each getter returns state.value. Reading it during composition subscribes that scope to later
 * changes.
 */
private fun getSliderValue(state: MutableState<Float>): Float = state.value

private fun setMenuExpandedState(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}

private fun setWaterAmount(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun getWaterAmount(valueState: MutableState<Float>) = valueState.value

private fun setWaterAmountValue(valueState: MutableState<Float>, value: Float) {
    valueState.value = value
}
private fun getGoalAmount(valueState: MutableState<Float>) = valueState.value

// Funciones auxiliares para el menú
private fun getMenuExpandedState(expandedState: MutableState<Boolean>) = expandedState.value

/**
 * Opening and closing just flip the shared flag. DropdownMenu's visibility follows it on the next
 * recomposition.
 */
private fun OpenMenu(expandedState: MutableState<Boolean>) {
    expandedState.value = true
}

private fun CloseMenu(expandedState: MutableState<Boolean>) {
    expandedState.value = false
}
