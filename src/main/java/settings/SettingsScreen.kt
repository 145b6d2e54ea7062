/*
 * Shows the settings list and, through one dialog state, at most one bottom sheet at a time. The
 * length rows show what PeriodViewModel reports. Each length sheet writes its result to
 * AppPreferences, closes, and launches a recalculation of the stored cycles in the screen's
 * coroutine scope. The module row lists every onboarding option except the current module, and
 * GoalItemContent drives the switch through shared mutable states. SettingsList and SettingsRow
 * are shared with the appearance screen.
 */
package settings

import ai.repository.PeriodRepository
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.content.AnalyticsHelper
import app.navigation2.Route
import app.period.viewmodel.PeriodViewModel
import app.preferences.AppPreferences
import app.preferences.TrackScreen
import app.pregnancy.ui.PregnancyViewModel
import app.profile.CycleLengthDialog
import app.profile.GoalItemContent
import app.profile.LutealLengthDialog
import app.profile.PeriodLengthDialog
import app.profile.PrivacyPolicyDialog
import app.profile.TermsDialog
import app.ui.component.BottomSheet
import app.ui.theme.DividerColor
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import app.ui.welcome.OnboardingOptions
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule
import org.koin.compose.koinInject

/**
 * Names which sheet is open; null means none.
 */
private enum class SettingsDialog { CycleLength, PeriodLength, LutealLength, PrivacyPolicy, Terms }

/**
 * The settings list: each row shows the value in use and opens the dialog that changes it; the
 * dialogs store their result in AppPreferences and the predictions are worked out again with it.
 * The module buttons are GoalItemContent's, and appearance and subscription management open their
 * screens.
 */
@Composable
fun SettingsScreen(navController: NavController, periodViewModel: PeriodViewModel, pregnancyViewModel: PregnancyViewModel) {
    val prefs = koinInject<AppPreferences>()
    val periodRepository = koinInject<PeriodRepository>()
    val scope = rememberCoroutineScope()
    // Loads the stored cycles, treating null as none, and recalculates them. The job runs in the
    // screen's scope, so leaving the screen cancels a run still in progress.
    val recalculate = { scope.launch { periodRepository.recalculateCycles(periodRepository.loadPeriodCycles().orEmpty()) } }
    // The lengths the predictions use: with smart calculation on, those of the logged cycles.
    val cycleLength by periodViewModel.cycleLengthFlow.collectAsState(initial = null)
    // 0 stands for no average yet, and the cycle length sheet then falls back to the set length.
    val averageCycle by periodViewModel.averageCycleFlow.collectAsState(initial = 0)
    // Until the stored flags arrive, both smart options and the irregular-cycle option read as on.
    val smartCycleLength by prefs.smartCalculateCycleLengthFlow.collectAsState(initial = true)
    val ignoreIrregularCycle by prefs.ignoreIrregularCycleFlow.collectAsState(initial = true)
    val periodLength by periodViewModel.periodLengthFlow.collectAsState(initial = null)
    val smartPeriodLength by prefs.smartCalculatePeriodLengthFlow.collectAsState(initial = true)
    // Null until loaded, so the row shows no value and its sheet stays empty.
    val lutealLength by prefs.periodLutealPhaseFlow.collectAsState(initial = null)
    // Remembering the flow keeps one collection across recompositions, and the stored value seeds
    // it so the first frame already has the module.
    val module by remember { prefs.welcomeModuleFlow }.collectAsState(initial = prefs.welcomeModule)
    var dialog by remember { mutableStateOf<SettingsDialog?>(null) }
    // Appended to each known length, so 28 shows as 28 followed by this word.
    val days = stringResource(R.string.days)
    // GoalItemContent's states: the module in use, the module it takes and whether to offer it,
    // and the pregnancy's start, end (the baby born) and week. Leaving a pregnancy past week 20
    // goes to the pregnancy mode screen; before it, or after the birth, the sheet offers the switch.
    val currentModule = remember(module) { mutableStateOf(module ?: WelcomeModule.DalnoLor) }
    // currentModule is rebuilt whenever the stored module changes, with null counting as DalnoLor.
    // This state has no key, so it starts at the first current module, and later changes come
    // through GoalItemContent, which receives it.
    val takenModule = remember { mutableStateOf(currentModule.value) }
    val offerTaken = remember { mutableStateOf(false) }
    val pregnancyStart = remember { prefs.pregnancyStartDateFlow }.collectAsState(initial = prefs.pregnancyStartDate)
    val babyBorn = remember { prefs.velviVelFlow }.collectAsState(initial = prefs.isVelviVel)
    val pregnancyWeek = pregnancyViewModel.weekAndDay.collectAsState()
    // Not remembered, so it is filtered again on each composition and always leaves out the
    // current module.
    val goals = OnboardingOptions.getOptions().filter { it.type != currentModule.value }
    val goalItems = GoalItemContent(
        goals, currentModule, prefs, navController, pregnancyStart, takenModule, offerTaken, babyBorn, pregnancyWeek
    )
    // A module taken is offered in the sheet of the handler MainScreenContent registers.
    LaunchedEffect(offerTaken.value) {
        // Resetting first lets the next taken module flip the key back to true and run the effect
        // again.
        if (offerTaken.value) {
            offerTaken.value = false
            // Without a registered handler the call is skipped and nothing is offered; the
            // trailing lambda does nothing.
            AnalyticsHelper.getEventHandler()?.invoke(takenModule.value) {}
        }
    }

    TrackScreen(Route.Settings.route)

    SettingsList {
        // Rows show a value only once it is known, and the sheets for unknown values open empty.
        SettingsRow(R.string.cycle_length, cycleLength?.let { "$it $days" }) { dialog = SettingsDialog.CycleLength }
        SettingsRow(R.string.period_length, periodLength?.let { "$it $days" }) { dialog = SettingsDialog.PeriodLength }
        SettingsRow(R.string.luteal_phase_length, lutealLength?.let { "$it $days" }) { dialog = SettingsDialog.LutealLength }
        Text(stringResource(R.string.switch_module), Modifier.padding(top = MaterialTheme.spacing.medium), color = TextPrimary)
        LazyRow(
            Modifier.padding(vertical = MaterialTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
        ) {
            // Each index points into goals, the same list handed to GoalItemContent.
            items(goals.size) { index -> goalItems.Item(this, index) }
        }
        HorizontalDivider(color = DividerColor)
        SettingsRow(R.string.appearance) { navController.navigate(Route.Appearance.route) }
        SettingsRow(R.string.premium_title) { navController.navigate(Route.SubscriptionManagementScreen.route) }
        SettingsRow(R.string.privacy_policy) { dialog = SettingsDialog.PrivacyPolicy }
        SettingsRow(R.string.term_or_service) { dialog = SettingsDialog.Terms }
    }

    // With no dialog open, nothing past the list is composed.
    val current = dialog ?: return
    BottomSheet(onClose = { dialog = null }) {
        when (current) {
            // Smart calculation holds to the logged cycles' average, or with none to the set length.
            SettingsDialog.CycleLength -> CycleLengthDialog(
                cycleLength = cycleLength ?: return@BottomSheet,
                presetLength = averageCycle.takeIf { it > 0 } ?: cycleLength ?: return@BottomSheet,
                flag = smartCycleLength,
                otherFlag = ignoreIrregularCycle
            ) { length, smartCalculate, ignoreIrregular ->
                prefs.setPeriodCycleDayCount(length)
                // The length and both flags are stored before the recalculation is launched, and
                // the sheet closes without waiting for it.
                prefs.setSmartCalculateCycleLength(smartCalculate)
                prefs.setIgnoreIrregularCycle(ignoreIrregular)
                recalculate()
                dialog = null
            }
            // Both the starting and the current value come from the same period length, and the
            // sheet opens empty while that length is unknown.
            SettingsDialog.PeriodLength -> PeriodLengthDialog(
                initialPeriodLength = periodLength ?: return@BottomSheet,
                length = periodLength ?: return@BottomSheet,
                checked = smartPeriodLength
            ) { length, smartCalculate ->
                prefs.setPeriodDayCount(length)
                prefs.setSmartCalculatePeriodLength(smartCalculate)
                recalculate()
                dialog = null
            }
            // A null result closes the sheet without storing anything.
            SettingsDialog.LutealLength -> LutealLengthDialog(lutealLength ?: return@BottomSheet) { length ->
                length?.let {
                    // Stored at once; the cycle rewrite and the recalculation then run in order
                    // inside one coroutine.
                    prefs.setPeriodLutealPhase(it)
                    // The stored cycles carry their luteal length, so they are written again first.
                    scope.launch {
                        periodRepository.updatePeriodDays(emptyList(), keepLogged = true)
                        recalculate()
                    }
                }
                dialog = null
            }
            // These sheets take no callback, so only the sheet's own close clears the dialog.
            SettingsDialog.PrivacyPolicy -> PrivacyPolicyDialog()
            SettingsDialog.Terms -> TermsDialog()
        }
    }
}

/**
 * Both settings screens lay out their rows in this scrolling column. A vertically scrolling lazy
 * list placed in rows would fail, because Compose rejects nested unbounded vertical scrolling.
 */
@Composable
internal fun SettingsList(rows: @Composable () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium)
    ) {
        rows()
    }
}

/** One settings row: its title, the stored value when there is one, and a divider below. */
@Composable
internal fun SettingsRow(@StringRes title: Int, value: String? = null, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) takes the free width, so the value sits at the row's end.
        Text(stringResource(title), Modifier.weight(1f), color = TextPrimary)
        if (value != null) Text(value, color = TextSecondary)
    }
    // Sits outside the Row, so it is not part of the clickable area.
    HorizontalDivider(color = DividerColor)
}
