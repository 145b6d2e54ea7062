/*
 * Adapts the shared page signature to OnboardingShowSelectedMotivates, which receives only the
 * onboarding view model and onNext.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data is never read or cast here, so any value, even one of an unexpected type, is accepted.
 */
internal val OnboardingLambda12: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingShowSelectedMotivates(
            onboardingViewModel = onboardingViewModel,
            onNext = onNext
        )
    }
