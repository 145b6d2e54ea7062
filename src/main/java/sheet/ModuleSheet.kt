package sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.profile.SwitchModuleDialog
import locale.util.WelcomeModule

/**
 * The sheet offering the switch to [module] from the stored module: switching stores the new
 * module, and both switching and "later" close the sheet.
 */
@Composable
fun ModuleSheet(
    module: WelcomeModule,
    pregnancyCardViewModel: PregnancyViewModel,
    storyRepository: PeriodViewModel,
    onDismiss: () -> Unit
) {
    val prefs = pregnancyCardViewModel.configManager
    Box(Modifier.padding(24.dp)) {
        SwitchModuleDialog(
            currentModule = prefs.welcomeModule ?: WelcomeModule.DalnoLor,
            targetModule = module,
            onDismiss = onDismiss,
            onSwitch = { data ->
                prefs.setWelcomeModule(data.type)
                onDismiss()
            }
        )
    }
}
