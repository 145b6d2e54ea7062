/*
 * Shows the confirmation content for moving the user from one welcome module to another, as a
 * vertically scrollable column. Both module enums are resolved to their entries in
 * OnboardingOptions.modules, and those entries supply the title strings and the value handed back
 * through onSwitch. The current module, the target and isLocked together choose the heading
 * wording, whether an image is shown, the warning text and the confirm button label. The dialog
 * performs no switch itself: confirming calls onSwitch with the target entry, and the outlined
 * button calls onDismiss.
 */
package app.profile

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import locale.util.WelcomeModule
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.button.MyOutlinedButton
import app.ui.welcome.OnboardingOptions
import app.ui.welcome.WelcomeModuleData
import app.ui.theme.ColorPalette

@Composable
fun SwitchModuleDialog(
    currentModule: WelcomeModule,
    targetModule: WelcomeModule,
    isLocked: Boolean = false,
    onDismiss: () -> Unit,
    onSwitch: (WelcomeModuleData) -> Unit
) {
    val scrollState = rememberScrollState()

    // Each lookup uses first, which throws NoSuchElementException if no entry in
    // OnboardingOptions.modules has the given type; remember keeps the found entry across
    // recompositions.
    val currentData = remember { OnboardingOptions.modules.first { it.type == currentModule } }
    val targetData = remember { OnboardingOptions.modules.first { it.type == targetModule } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading names the current module by its title, except for a locked PregnancyTracker,
        // which is named with R.string.flower instead; the target is always named by its own
        // title.
        Text(
            text = stringResource(
                R.string.switch_module_title,
                stringResource(if (currentData.type == WelcomeModule.PregnancyTracker && isLocked) R.string.flower else currentData.title),
                stringResource(targetData.title)
            ),

            color = ColorPalette.textPrimary(),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 24.55.sp
        )

        // This is the inverse of the heading's special case: an unlocked PregnancyTracker keeps
        // its own title and gets the flower image, while a locked one gets the flower string and
        // no image.
        if (currentModule == WelcomeModule.PregnancyTracker && !isLocked) {
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.flower),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Branch order decides the message. Leaving an unlocked PregnancyTracker always gets the
        // deletion warning, even if the target has its own message. For example, PregnancyTracker
        // to DalnoLor shows the deletion text, not the lose-track text.
        val subtitleForTargetModule = if (!isLocked && currentModule == WelcomeModule.PregnancyTracker)
            stringResource(R.string.switch_module_all_data_will_be_delete, stringResource(targetData.title))
        else if (targetModule == WelcomeModule.PregnancyTracker)
            // Reached for a PregnancyTracker target only when the user is not leaving an unlocked
            // PregnancyTracker, for example GetPregnant to PregnancyTracker shows the backup
            // message.
            stringResource(R.string.public_module_data_will_be_backUp)
        else if (targetModule == WelcomeModule.GetPregnant)
            stringResource(R.string.you_will_lose_track_of_your_menstrual_cycle)
        else if (targetModule == WelcomeModule.DalnoLor)
            stringResource(R.string.you_will_lose_track_of_your_pregnancy)
        else
            stringResource(R.string.you_can_still_access_data_in_settings, stringResource(targetData.title))
        Text(
            text = subtitleForTargetModule,
            color = ColorPalette.textSecondary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The label ignores isLocked and checks the target first, so DalnoLor to PregnancyTracker
        // gets the backup label, while leaving PregnancyTracker, locked or not, for any other
        // module shows get_started.
        RoundedIconButton(
            textRes = if (targetModule == WelcomeModule.PregnancyTracker)
                R.string.switch_module_switch_to_pregnancy_and_backUp
            else if (currentModule == WelcomeModule.PregnancyTracker)
                R.string.get_started
            else if (currentModule == WelcomeModule.DalnoLor && targetModule == WelcomeModule.GetPregnant)
                R.string.switch_to_get_pregnant_tracker
            else R.string.switch_module_switch_to_target_module,

            onClick = {
                onSwitch(targetData)
            }
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Dismissing only calls onDismiss; no module data is passed back.
        MyOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            textId = R.string.change_later,
            onClick = onDismiss
        )
    }
}
