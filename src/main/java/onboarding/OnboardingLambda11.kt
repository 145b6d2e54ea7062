/*
 * Adapts the shared page signature to OnboardingSelectMotivates, forwarding data, the onboarding
 * view model and onNext.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a MotivatesOption or the cast throws ClassCastException; the other three arguments
 * are ignored.
 */
internal val OnboardingLambda11: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingSelectMotivates(
            selectMotivates = data as MotivatesOption,
            onboardingViewModel = onboardingViewModel,
            onNext = onNext
        )
    }
