/*
 * Asks whether the user wants to get pregnant and routes to the module scenario the answer picks:
 * yes leads to GetPregnant and no to DalnoLor. Each answer gives haptic feedback, logs its
 * analytics event and navigates to "onboarding/<module name>". The screen's lifecycle drives the
 * view model: it logs the seen event on creation and resumes or pauses the view model, while the
 * sound toggle shows playingFlow.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.preferences.AnalyticsLogger
import app.ui.component.LifecycleObserver
import app.ui.welcome.OnboardingOptions
import app.ui.welcome.WelcomeModuleData
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule

@Composable
fun OnboardingWantToGetPregnant(
    navController: NavController,
    onboardingViewModel: OnboardingViewModel,
) {
    val context = LocalContext.current
    // Set just before navigating. The route uses its type name, so an option missing from the list
    // gives "onboarding/null".
    val selectedOption = remember { mutableStateOf<WelcomeModuleData?>(null) }
    val haptic = LocalHapticFeedback.current
    // Collection follows the lifecycle, so the play-button state is not updated while the screen
    // is stopped.
    val nextState = onboardingViewModel.playingFlow.collectAsStateWithLifecycle()

    // Logs the seen event only on ON_CREATE, not on every return to the screen.
    LifecycleObserver(
        onEvent = { event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                AnalyticsLogger.logEvent(
                    context = context,
                    event = "onboarding_seen_0b",
                    null,
                )
            }

        },
    )


    // Resume or pause the view model along with the screen's lifecycle
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner disposes the old observer before a fresh one is added.
    DisposableEffect(lifecycleOwner) {
        // The view model runs only while the screen is resumed.
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onboardingViewModel.resume()
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                // The owner pauses when the screen leaves for another destination too, so pause
                // also runs on navigation.
                onboardingViewModel.pause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this ties removeObserver to the effect's disposal.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }


    // questionId 0 lies outside QuestionTopic's ids 1 to 5, so this answer cannot collide with
    // theirs.
    OnboardingCenterQuestionYesNo(
        yesNoQuestion = YesNoQuestion(
            questionId = 0,
            questionTextRes = R.string.onboarding_want_to_get_pregnant,
            null,
            null,
            imageRes = R.drawable.onboarding_want_to_get_pregnant,
        ),
        onYesClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            AnalyticsLogger.logEvent(context, "onboarding_next_0b_true")
            selectedOption.value =
                OnboardingOptions.modules.firstOrNull { it.type == WelcomeModule.GetPregnant }
            navController.navigate("onboarding/${selectedOption.value?.type?.name}") {
                // Repeated taps do not stack duplicate copies of the destination.
                launchSingleTop = true
            }
        },
        onBack = { navController.popBackStack() },
        onNoClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            AnalyticsLogger.logEvent(context, "onboarding_next_0b_false")
            selectedOption.value =
                OnboardingOptions.modules.firstOrNull { it.type == WelcomeModule.DalnoLor }
            navController.navigate("onboarding/${selectedOption.value?.type?.name}") {
                // The two answers differ only in the module looked up and the event name.
                launchSingleTop = true
            }
        },
        hideBack = false,
        soundOn = nextState.value,
        onSound = { onboardingViewModel.togglePlaying() },
    )
}
