package settings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.content.AnalyticsHelper
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.TrackScreen
import app.profile.CycleLengthDialog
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
import life.femin.pregnancy.period.R
import org.koin.compose.koinInject

private enum class SettingsDialog { CycleLength, PeriodLength, LutealLength, PrivacyPolicy, Terms }

/**
 * The settings list: each row shows the stored value and opens the dialog that changes it; the
 * dialogs store their result in AppPreferences, and the rows read it back.
 */
@Composable
fun SettingsScreen(navController: NavController) {
    val prefs = koinInject<AppPreferences>()
    val cycleLength by prefs.periodCycleDayCountFlow.collectAsState(initial = null)
    val smartCycleLength by prefs.smartCalculateCycleLengthFlow.collectAsState(initial = true)
    val ignoreIrregularCycle by prefs.ignoreIrregularCycleFlow.collectAsState(initial = true)
    val periodLength by prefs.periodDayCountFlow.collectAsState(initial = null)
    val smartPeriodLength by prefs.smartCalculatePeriodLengthFlow.collectAsState(initial = true)
    val lutealLength by prefs.periodLutealPhaseFlow.collectAsState(initial = null)
    val module by remember { prefs.welcomeModuleFlow }.collectAsState(initial = prefs.welcomeModule)
    var dialog by remember { mutableStateOf<SettingsDialog?>(null) }
    val days = stringResource(R.string.days)

    TrackScreen(Route.Settings.route)

    SettingsList {
        SettingsRow(R.string.cycle_length, cycleLength?.let { "$it $days" }) { dialog = SettingsDialog.CycleLength }
        SettingsRow(R.string.period_length, periodLength?.let { "$it $days" }) { dialog = SettingsDialog.PeriodLength }
        SettingsRow(R.string.luteal_phase_length, lutealLength?.let { "$it $days" }) { dialog = SettingsDialog.LutealLength }
        // The other modules: a row opens the sheet that offers the switch (the handler MainScreenContent registers).
        OnboardingOptions.getOptions().filter { it.type != module }.forEach { option ->
            SettingsRow(option.title) { AnalyticsHelper.getEventHandler()?.invoke(option.type) {} }
        }
        SettingsRow(R.string.privacy_policy) { dialog = SettingsDialog.PrivacyPolicy }
        SettingsRow(R.string.term_or_service) { dialog = SettingsDialog.Terms }
    }

    val current = dialog ?: return
    BottomSheet(onClose = { dialog = null }) {
        when (current) {
            // The app keeps one cycle length, so it is also the length smart calculation holds to.
            SettingsDialog.CycleLength -> CycleLengthDialog(
                cycleLength = cycleLength ?: return@BottomSheet,
                presetLength = cycleLength ?: return@BottomSheet,
                flag = smartCycleLength,
                otherFlag = ignoreIrregularCycle
            ) { length, smartCalculate, ignoreIrregular ->
                prefs.setPeriodCycleDayCount(length)
                prefs.setSmartCalculateCycleLength(smartCalculate)
                prefs.setIgnoreIrregularCycle(ignoreIrregular)
                dialog = null
            }
            SettingsDialog.PeriodLength -> PeriodLengthDialog(
                initialPeriodLength = periodLength ?: return@BottomSheet,
                length = periodLength ?: return@BottomSheet,
                checked = smartPeriodLength
            ) { length, smartCalculate ->
                prefs.setPeriodDayCount(length)
                prefs.setSmartCalculatePeriodLength(smartCalculate)
                dialog = null
            }
            SettingsDialog.LutealLength -> LutealLengthDialog(lutealLength ?: return@BottomSheet) { length ->
                length?.let { prefs.setPeriodLutealPhase(it) }
                dialog = null
            }
            SettingsDialog.PrivacyPolicy -> PrivacyPolicyDialog()
            SettingsDialog.Terms -> TermsDialog()
        }
    }
}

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
        Text(stringResource(title), Modifier.weight(1f), color = TextPrimary)
        if (value != null) Text(value, color = TextSecondary)
    }
    HorizontalDivider(color = DividerColor)
}
