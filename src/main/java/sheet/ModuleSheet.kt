/*
 * Shows the module switch dialog inside 24 dp of padding and decides how a confirmed switch is
 * carried out. The current module is read once from the view model's configManager. Onboarding
 * finishes the switch when it involves the pregnancy tracker.
 */
package sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation2.Route
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.profile.SwitchModuleDialog
import locale.util.WelcomeModule

/**
 * The sheet offering the switch to [module] from the stored module. A switch into or out of the
 * pregnancy tracker goes through the new module's onboarding, which asks its dates (the due date,
 * or the last period, dropping the pregnancy's) and stores the module at its end; a switch between
 * the period modules stores the new module. Both switching and "later" close the sheet.
 */
@Composable
fun ModuleSheet(
    module: WelcomeModule,
    pregnancyCardViewModel: PregnancyViewModel,
    periodViewModel: PeriodViewModel,
    navController: NavController,
    onDismiss: () -> Unit
) {
    val prefs = pregnancyCardViewModel.configManager
    // With no stored module, the switch starts from DalnoLor.
    val currentModule = prefs.welcomeModule ?: WelcomeModule.DalnoLor
    Box(Modifier.padding(24.dp)) {
        SwitchModuleDialog(
            currentModule = currentModule,
            targetModule = module,
            onDismiss = onDismiss,
            onSwitch = { data ->
                if (data.type == WelcomeModule.PregnancyTracker || currentModule == WelcomeModule.PregnancyTracker) {
                    navController.navigate(Route.Onboarding.route + "/" + data.type.name)
                } else {
                    // Between the other modules, the new one is stored at once with no onboarding.
                    prefs.setWelcomeModule(data.type)
                }
                onDismiss()
            }
        )
    }
}
