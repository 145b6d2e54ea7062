/*
 * Shows the appearance settings and opens at most one bottom sheet at a time, chosen by the dialog
 * state. The language row reads the profile flow. The units row reads the stored unit directly and
 * rereads it whenever the dialog state changes. Picking a language both stores it in the profile
 * and hands it to AppCompat as the app's locale.
 */
package settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.LocaleListCompat
import app.navigation.ScreenViewModel
import app.preferences.AppPreferences
import app.profile.LanguageDialog
import app.profile.MetricsUnitsDialog
import app.profile.languages
import app.profile.title
import app.ui.component.BottomSheet
import life.femin.pregnancy.period.R
import org.koin.compose.koinInject

/**
 * Names which sheet is open; null means none.
 */
private enum class AppearanceDialog { Language, Units }

/**
 * How the app reads: its language and the unit system for weights and lengths. Each row shows the
 * stored choice and opens the dialog that changes it.
 */
@Composable
fun AppearanceScreen(screenViewModel: ScreenViewModel) {
    val prefs = koinInject<AppPreferences>()
    // Null until the profile loads, so the language row shows no value and the language sheet
    // stays empty.
    val profile by prefs.profileFlow.collectAsState(initial = null)
    var dialog by remember { mutableStateOf<AppearanceDialog?>(null) }
    // The units dialog stores each tap at once, so the stored unit is read again when it closes.
    val unitType = remember(dialog) { prefs.unitType }

    LaunchedEffect(Unit) { screenViewModel.setTitleResId(R.string.appearance) }

    SettingsList {
        // A stored code missing from languages leaves the row without a value.
        val language = languages.find { it.code == profile?.languageCode }
        SettingsRow(R.string.language, language?.let { stringResource(it.title) }) { dialog = AppearanceDialog.Language }
        SettingsRow(R.string.units, stringResource(unitType.title)) { dialog = AppearanceDialog.Units }
    }

    // With no dialog open, nothing past the list is composed.
    val current = dialog ?: return
    BottomSheet(onClose = { dialog = null }) {
        when (current) {
            AppearanceDialog.Language -> LanguageDialog(profile ?: return@BottomSheet) { language ->
                // Null means the stored code is not listed and nothing was picked, so nothing changes.
                if (language != null) {
                    // Copies the stored profile rather than the collected one and changes only the
                    // language code, before the locale is applied.
                    prefs.profile = prefs.profile.copy(languageCode = language.code)
                    // AppCompat applies this locale to the app and recreates the running
                    // activities.
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
                }
                // Closes the sheet whether or not a language was picked.
                dialog = null
            }
            AppearanceDialog.Units -> MetricsUnitsDialog()
        }
    }
}
