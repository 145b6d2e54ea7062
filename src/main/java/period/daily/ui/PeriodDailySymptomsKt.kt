/*
 * Renders the daily symptom picker for one calendar day: a heading, a wrapping row of up to eight
 * symptom chips, and a button that opens the full symptom list. The view-model overload collects
 * the selected day, period log and symptom log from state flows. It passes them, with the stored
 * module setting and two save callbacks, to the stateless overload. That overload keeps snapshot
 * lists of category/symptom-name pairs, rebuilds them whenever the period log changes, and draws
 * one chip per shown pair. Tapping a chip goes through toggleSymptomSelection, which saves the
 * category's new symptom names and the updated set of symptom ids through the callbacks.
 */
package period.daily.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import app.period.viewmodel.PeriodViewModel
import app.preferences.AppPreferences
import app.preferences.formatDateLabel
import app.preferences.toEpochSeconds
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.toColor
import app.preferences.currentDate as today
import locale.util.WelcomeModule
import model.Symptom
import model.SymptomCategory
import app.ui.theme.AccentColor as Primary
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.PeriodLog
import life.femin.pregnancy.period.db.SymptomLog
import org.koin.compose.koinInject

/**
 * Draws one chip. The category colour always outlines it; when selected, the chip is also filled
 * with the category's background colour and its label is tinted. The tap callback receives the
 * current selected flag so the caller knows whether to remove or add the symptom.
 */
@Composable
fun CurrentSymptomItem(
    symptomCategory: SymptomCategory,
    symptom: Symptom,
    selected: Boolean,
    onToggleItem: (Boolean, SymptomCategory, Symptom) -> Unit
) {
    // One shape is shared by the background, border and clip, so the fill, outline and tap area
    // all follow the same 16dp corners.
    val shape = RoundedCornerShape(16.dp)
    val borderModifier = if (selected) {
        Modifier
            .background(symptomCategory.backgroundColor?.toColor()!!, shape)
            .border(1.dp, symptomCategory.color?.toColor()!!, shape)
    } else {
        Modifier.border(1.dp, symptomCategory.color?.toColor()!!, shape)
    }

    // Clipping before clickable keeps the touch area rounded, and indication = null turns off the
    // ripple, so the selected styling is the visible response to a tap.
    val symptomItemModifier = Modifier
        .then(borderModifier)
        .clip(shape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onToggleItem(selected, symptomCategory, symptom) }
        .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.small)
    Row(
        modifier = symptomItemModifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes from the category, so every chip of the same category shows the same
        // image.
        Image(
            painter = painterResource(symptomCategory.icon.drawableResId),
            contentDescription = null,
        )
        Text(
            text = stringResource(symptom.label.textRes),
            color = if (selected) symptomCategory.color?.toColor()!! else TextPrimary,
            fontSize = 12.sp,
        )
    }
}

/**
 * Fixed chip that ends the row, filled with the accent colour at 10% alpha; taps are forwarded
 * unchanged to onClick.
 */
@Composable
fun OtherSymptomsButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .border(1.dp, Primary, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(Primary.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.period_calendar_other_symptoms),
            modifier = Modifier
                .padding(start = 12.dp)
                .padding(vertical = MaterialTheme.spacing.small),
            color = Primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PeriodDailySymptoms(
    modifier: Modifier = Modifier,
    selectedDay: LocalDate,
    periodLog: PeriodLog?,
    symptomLog: SymptomLog?,
    periodViewModelDefaults: WelcomeModule?,
    insertPeriodLog: (LocalDate, Pair<SymptomCategory, List<String>>) -> Unit,
    insertNewSymptomLog: (LocalDate, List<Int>) -> Unit,
    onClickOtherSymptoms: () -> Unit,
) {
    // The context is captured here only so the toggle handler can pass it to the analytics logger.
    val context: Context = LocalContext.current
    // symptoms that are currently marked as selected
    val selectedSymptoms = remember {
        mutableStateListOf<Pair<SymptomCategory, String>>()
    }
    // symptoms that are shown in the row
    val symptomsFlat = remember {
        mutableStateListOf<Pair<SymptomCategory, String>>()
    }
    // logged symptoms that are already shown in the row
    val symptomsFlatChecked = remember {
        mutableStateListOf<Pair<SymptomCategory, String>>()
    }
    // This set is not remembered, so each recomposition starts it empty; toggleSymptomSelection
    // clears it and refills it from symptomLog before use, so its earlier contents are never read.
    val selectedSymptomsChecked: MutableSet<Int> = mutableSetOf()
    val hapticFeedback = LocalHapticFeedback.current
    // the first symptom of every category that belongs to the current module
    val symptoms by remember {
        mutableStateOf(
            SymptomCategory.entries
                .filter { it.modules.contains(periodViewModelDefaults) && it.symptoms.isNotEmpty() }
                .map { it to it.symptoms.first().name }
        )
    }
    // Runs on first composition and again whenever periodLog changes.
    LaunchedEffect(key1 = periodLog) {
        val loggedSymptoms: List<Pair<SymptomCategory, String>>? =
            periodLog?.periodSymptomMap?.filter {
                it.key.symptoms.isNotEmpty()
            }?.flatMap { entry ->
                entry.value.map { symptom -> entry.key to symptom }
            }
        symptomsFlatChecked.clear()
        // Keeps only the logged pairs whose name is already present in the row as it currently
        // stands.
        loggedSymptoms?.let { logged ->
            symptomsFlatChecked.addAll(
                logged.filter { it.second in symptomsFlat.map { shown -> shown.second } }
            )
        }
        // If every logged symptom is already visible, the row is kept and only the selection is
        // replaced, so chip order stays put. E.g. row [a,b,c] with log [a,c]: 2 checked == 2
        // logged, so the row is unchanged and the selection is [a,c]. With log [a,d] and d not
        // shown, 1 != 2, so the else branch runs.
        if (symptomsFlatChecked.isNotEmpty() && !loggedSymptoms.isNullOrEmpty()
            && symptomsFlatChecked.size == loggedSymptoms.size
        ) {
            selectedSymptoms.clear()
            selectedSymptoms.addAll(loggedSymptoms)
        } else {
            // Otherwise the row is rebuilt with the logged pairs first, followed by the defaults
            // that are not selected.
            selectedSymptoms.clear()
            symptomsFlat.clear()
            loggedSymptoms?.let {
                selectedSymptoms.addAll(it)
                symptomsFlat.addAll(it)
            }
            // fill the row up with the symptoms that are not selected
            if (symptoms.size > selectedSymptoms.size) {
                symptomsFlat.addAll(
                    symptoms.filter {
                        it.second !in selectedSymptoms.map { selectedSymptom -> selectedSymptom.second }
                    }.take(symptoms.size - selectedSymptoms.size)
                )
            }
        }
    }
    // Binds the current state and callbacks once, so each chip supplies only its own flag,
    // category and symptom.
    val onToggleItem: (selected: Boolean, category: SymptomCategory, item: Symptom) -> Unit =
        { selected, category, item ->
            toggleSymptomSelection(
                selectedSymptoms,
                context,
                insertPeriodLog,
                selectedDay,
                selectedSymptomsChecked,
                symptomLog,
                insertNewSymptomLog,
                hapticFeedback,
                selected, category, item
            )
        }
    Column(
        modifier = modifier
            .padding(bottom = MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // Today's date gets its own heading; any other day shows a message containing the
        // formatted date.
        Text(
            text = if (selectedDay == LocalDate.today()) {
                stringResource(R.string.symptoms_today)
            } else {
                stringResource(R.string.symptoms_still_needed, formatDateLabel(selectedDay.toEpochSeconds()))
            },
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.spacing.medium,
                Alignment.CenterHorizontally
            ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // Only the first eight pairs are drawn; later entries in symptomsFlat get no chip.
            symptomsFlat.take(8).forEach {
                CurrentSymptomItem(
                    symptomCategory = it.first,
                    symptom = Symptom.valueOf(it.second),
                    selected = selectedSymptoms.map { selectedSymptom -> selectedSymptom.second }
                        .contains(it.second),
                    onToggleItem = onToggleItem
                )
            }
            OtherSymptomsButton(onClick = onClickOtherSymptoms)
        }
    }
}

@Composable
fun PeriodDailySymptoms(
    modifier: Modifier = Modifier,
    periodViewModel: PeriodViewModel,
    onClickOtherSymptoms: () -> Unit
) {
    // AppPreferences is resolved from the Koin container.
    val appPreferences: AppPreferences = koinInject()
    val selectedDay by periodViewModel.selectedDateStateFlow.collectAsState()
    val periodLog by periodViewModel.cycleState.collectAsState()
    val symptomLog by periodViewModel.currentPeriodDays.collectAsState()
    // Remembered without keys, so the module setting is read once for the life of this composable.
    val defaults = remember {
        appPreferences.welcomeModule
    }

    PeriodDailySymptoms(
        modifier = modifier,
        selectedDay = selectedDay,
        periodLog = periodLog,
        symptomLog = symptomLog,
        periodViewModelDefaults = defaults,
        insertPeriodLog = periodViewModel::saveDayDetails,
        insertNewSymptomLog = periodViewModel::saveSymptoms,
        onClickOtherSymptoms = onClickOtherSymptoms
    )
}

/**
 * Works on one category per tap. It builds that category's selected names, removes or adds the
 * tapped name, and saves the result for the day. It then does the same for the full id set and
 * saves that. The passed-in list is not modified here, so the chips change only when a new
 * periodLog arrives and the effect reruns.
 */
private fun toggleSymptomSelection(
    list: SnapshotStateList<Pair<SymptomCategory, String>>,
    context: Context,
    insertPeriodLog: (LocalDate, Pair<SymptomCategory, List<String>>) -> Unit,
    selectedDay: LocalDate,
    selectedSymptomsChecked: MutableSet<Int>,
    symptomLog: SymptomLog?,
    insertNewSymptomLog: (LocalDate, List<Int>) -> Unit,
    hapticFeedback: HapticFeedback,
    selected: Boolean,
    category: SymptomCategory,
    symptom: Symptom
) {
    // E.g. list [(A,x), (B,y), (A,z)] with category A gives [x, z].
    val newList = list.filter { it.first == category }
        .map { it.second }
        .toMutableList()
    if (selected) {
        // remove drops only the first matching name.
        newList.remove(symptom.name)
    } else {
        newList.add(
            symptom.name
        )
        // An analytics event is logged only when a symptom is added, not when one is removed.
        logEvent(
            context, "symptoms_added", bundleOf(
                "symptom_name" to symptom.label.textRes
            )
        )
    }
    // the logged day is never later than today
    insertPeriodLog.invoke(
        selectedDay.coerceAtMost(LocalDate.today()),
        category to newList
    )
    selectedSymptomsChecked.clear()
    // Starting from the stored symptomLog ids means the saved list is the stored log plus this one
    // change. E.g. stored [3,7]: tapping unselected id 9 saves [3,7,9], and tapping selected id 7
    // saves [3].
    symptomLog?.symptoms?.forEach { selectedSymptomsChecked.add(it) }
    if (selected) {
        selectedSymptomsChecked.remove(symptom.id)
    } else {
        selectedSymptomsChecked.add(symptom.id)
    }
    insertNewSymptomLog.invoke(
        selectedDay.coerceAtMost(LocalDate.today()),
        selectedSymptomsChecked.toMutableStateList()
    )
    // Haptic feedback fires after both saves have been requested.
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
}
