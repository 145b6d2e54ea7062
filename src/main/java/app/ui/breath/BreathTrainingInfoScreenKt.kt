/*
 * Shows four breath-training statistics as tappable tiles in a two-by-two grid and opens a bottom
 * sheet describing whichever tile was tapped. The screen-level composable reads the stored totals
 * once and hands them to the content composable, which owns the selection. That selection is one
 * remembered nullable state: a tile tap writes its metric, and the sheet's close handler and close
 * button both write null. A non-null value is what makes the sheet appear. The private extensions
 * at the end are thin helpers that read or write that one state's value.
 */
package app.ui.breath

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.data.BreathTrainingInfo
import habittracker.model.StatType as SelectedMetric
import app.preferences.AppPreferences
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.BottomSheet
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import habittracker.view.StreakInfoItem
import org.koin.compose.koinInject

@Composable
fun BreathTrainingInfoScreen(navController: NavController) {
    val preferences: AppPreferences = koinInject()
    // A keyless remember reads preferences only on the first composition of this screen, so totals
    // saved while it stays composed show up only after it leaves and re-enters composition.
    val breathTrainingInfo: BreathTrainingInfo = remember { preferences.getBreathTrainingInfo() }

    BreathTrainingInfoScreenContent(
        modifier = Modifier.padding(24.dp),
        breathTrainingInfo = breathTrainingInfo,
    )
}

@Composable
fun BreathTrainingInfoScreenContent(
    modifier: Modifier = Modifier,
    breathTrainingInfo: BreathTrainingInfo,
) {
    // Null means no sheet is open. Plain remember keeps the selection across recompositions but
    // not across activity recreation, so a rotation closes an open sheet.
    val selectedMetric = remember { mutableStateOf<SelectedMetric?>(null) }
    val spacing = MaterialTheme.spacing
    // The medium weight is reused for the sheet title and close button, and the thin weight for
    // the sheet description.
    val headerSuccessFontWeight = FontWeight.W500
    val headerFontWeight = FontWeight.W100
    Column(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // Both rows take weight 1f, so they split the column's height equally.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(
                space = spacing.medium,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // Weight 1f without fill gives each tile at most half the row's width and lets it be
            // narrower; spacedBy then centres the pair with a medium gap.
            StreakInfoItem(
                modifier = Modifier.weight(1f, false),
                type = SelectedMetric.BREATH_CYCLES,
                value = breathTrainingInfo.breathCycles,
                onClick = { selectedMetric.selectBreathCycles() }
            )
            StreakInfoItem(
                modifier = Modifier.weight(1f, false),
                type = SelectedMetric.TOTAL_BREATH_TIME,
                value = breathTrainingInfo.totalBreathTime,
                onClick = { selectedMetric.selectTotalBreathTime() }
            )
        }
        // The vertical padding applies only to this second row, so it also sets the gap between
        // the two rows.
        Row(
            modifier = Modifier
                .padding(top = spacing.medium, bottom = spacing.medium)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(
                space = spacing.medium,
                alignment = Alignment.CenterHorizontally
            ),
        ) {
            StreakInfoItem(
                modifier = Modifier.weight(1f, false),
                type = SelectedMetric.TOTAL_BREATH_TRAINING,
                value = breathTrainingInfo.trainingCount,
                onClick = { selectedMetric.selectTotalBreathTraining() }
            )
            StreakInfoItem(
                modifier = Modifier.weight(1f, false),
                type = SelectedMetric.CALM_BREATH_DAYS,
                value = breathTrainingInfo.calmDaysCount,
                onClick = { selectedMetric.selectCalmBreathDays() }
            )
        }
    }
    // This state is read outside the grid's Column, so the sheet is emitted as a sibling of the
    // grid and is not laid out inside it. Because the read happens during composition, any write
    // to the state recomposes this block.
    val selectedStreakUnit = selectedMetric.getSelectedMetric()
    if (selectedStreakUnit != null) {
        BottomSheet(
            onClose = { selectedMetric.clearSelectedMetric() },
        ) {
            val spacing = MaterialTheme.spacing
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 60dp circle holding a centred 40dp icon leaves a 10dp ring of card colour
                // around the icon.
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .background(ColorPalette.cardColor(), shape = CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(selectedStreakUnit.iconRes),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp)
                    )
                }
                // With maxLines set to 1, a long title is cut to one line, while the description
                // below has no line limit.
                Text(
                    text = stringResource(selectedStreakUnit.titleRes),
                    modifier = Modifier.padding(top = spacing.small),
                    color = ColorPalette.primaryText(),
                    fontSize = 18.sp,
                    fontWeight = headerSuccessFontWeight,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                Text(
                    text = stringResource(selectedStreakUnit.descriptionRes),
                    modifier = Modifier.padding(top = spacing.medium),
                    color = ColorPalette.textSecondary(),
                    fontSize = 16.sp,
                    fontWeight = headerFontWeight,
                    textAlign = TextAlign.Center,
                )
                // The button writes null just as the sheet's onClose does, so both routes close
                // the sheet the same way.
                RoundedIconButton(
                    modifier = Modifier.padding(
                        top = spacing.extraSmall,
                        bottom = spacing.large
                    ),
                    textRes = R.string.btn_close,
                    height = 40.dp,
                    fontSize = 17.sp,
                    fontWeight = headerSuccessFontWeight,
                    onClick = { selectedMetric.updateSelectedMetric(null) }
                )
            }
        }
    }
}

/**
 * Each tile has its own setter that passes a fixed metric, so a tile click always opens that
 * tile's description.
 */
private fun MutableState<SelectedMetric?>.selectCalmBreathDays() {
    setSelectedMetric(SelectedMetric.CALM_BREATH_DAYS)
}

private fun MutableState<SelectedMetric?>.selectTotalBreathTraining() {
    setSelectedMetric(SelectedMetric.TOTAL_BREATH_TRAINING)
}

private fun MutableState<SelectedMetric?>.selectBreathCycles() {
    setSelectedMetric(SelectedMetric.BREATH_CYCLES)
}

private fun MutableState<SelectedMetric?>.selectTotalBreathTime() {
    setSelectedMetric(SelectedMetric.TOTAL_BREATH_TIME)
}

/**
 * Used by the sheet's onClose so that dismissing the sheet resets the selection.
 */
private fun MutableState<SelectedMetric?>.clearSelectedMetric() {
    setSelectedMetric(null)
}

/**
 * Reading value here during composition subscribes the caller to later changes.
 */
private fun MutableState<SelectedMetric?>.getSelectedMetric(): SelectedMetric? {
    return this.value
}

/**
 * Every write goes through this assignment. With mutableStateOf's default structural equality,
 * writing the value already held does not trigger recomposition.
 */
private fun MutableState<SelectedMetric?>.setSelectedMetric(metric: SelectedMetric?) {
    this.value = metric
}

/**
 * Passes its argument straight through, so null clears the selection and any metric opens that
 * metric's sheet.
 */
private fun MutableState<SelectedMetric?>.updateSelectedMetric(streakType: SelectedMetric?) {
    setSelectedMetric(streakType)
}
