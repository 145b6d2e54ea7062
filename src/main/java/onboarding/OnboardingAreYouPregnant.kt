/*
 * Shows the onboarding yes/no question about pregnancy and routes the user based on the answer.
 * The screen logs a view event once the lifecycle reaches created. It ties the view model's audio
 * player to the owner's create, resume and pause events, and reads playingFlow as state so the
 * sound toggle always matches the view model. A yes answer looks up the pregnancy tracker module
 * in OnboardingOptions and navigates to that module's onboarding route. A no answer goes to the
 * get-pregnant route.
 */
package onboarding

import life.femin.pregnancy.period.R

import app.preferences.AnalyticsLogger.logEvent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.ui.component.LifecycleObserver
import locale.util.WelcomeModule
import app.navigation2.Route
import app.ui.welcome.WelcomeModuleData
import app.ui.welcome.OnboardingOptions

@Composable
fun AreYouPregnantScreen(
    navController: NavController,
    onboardingViewModel: OnboardingViewModel
) {
    val context = LocalContext.current
    // Written only in the yes handler, just before its value is read to build the navigation
    // route.
    var selectedChoice by remember { mutableStateOf<WelcomeModuleData?>(null) }
    val hapticFeedback = LocalHapticFeedback.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // soundOn follows the flow while the screen is visible.
    val playing by onboardingViewModel.playingFlow.collectAsStateWithLifecycle()

    LifecycleObserver { event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            logEvent(context, "onboarding_seen_0a", null)
        }
    }

    // The event name ends with the boolean, so a yes tap logs "onboarding_next_0a_true" and a no
    // tap logs "onboarding_next_0a_false".
    val logNextClick: (Boolean) -> Unit = { isPregnant ->
        logEvent(context, "onboarding_next_0a_$isPregnant")
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // On registration, a lifecycle observer is replayed the events up to the current state. So
    // initPlayer also runs when the owner is already created, and runs again for every new owner.
    // Removing the observer on dispose stops callbacks after this screen leaves.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                onboardingViewModel.initPlayer(context)
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                onboardingViewModel.resume()
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                onboardingViewModel.pause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }

    // System back is swallowed on this screen
    BackHandler { }

    // In the yes branch, if OnboardingOptions.modules has no PregnancyTracker entry, the safe
    // calls give null and the route becomes "onboarding/null". launchSingleTop keeps repeated taps
    // from stacking the same destination on top of itself. onBack is empty, matching the swallowed
    // system back.
    OnboardingCenterQuestionYesNo(
        yesNoQuestion = YesNoQuestion(
            questionId = 0,
            questionTextRes = R.string.question_are_you_pregnant,
            null,
            null,
            imageRes = R.drawable.yesno_pregnancy_1
        ),
        onBack = { },
        onYesClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            logNextClick(true)
            selectedChoice = OnboardingOptions.modules.find { it.type == WelcomeModule.PregnancyTracker }

            navController.navigate("onboarding/${selectedChoice?.type?.name}") {
                launchSingleTop = true
            }
        },
        onNoClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            logNextClick(false)

            navController.navigate(Route.GetPregnant.route)
        },
        soundOn = playing,
        onSound = {
            onboardingViewModel.togglePlaying()
        }
    )
}
