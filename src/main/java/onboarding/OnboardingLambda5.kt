package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a MultipleChoice or the cast throws ClassCastException; the onboarding view
 * model is handed to the screen too.
 */
internal val OnboardingLambda5: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        MultipleChoice(
            welcomeModuleData = welcomeModuleData,
            multipleChoice = data as MultipleChoice,
            onNext = onNext,
            onboardingViewModel = onboardingViewModel
        )
    }
