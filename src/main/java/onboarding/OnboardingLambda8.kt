/*
 * Adapts the shared page signature to OnboardingGetReminders, forwarding welcome module data and
 * onNext.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data is not read or cast, so any data value works; both view models and pager state are ignored.
 */
internal val OnboardingLambda8: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingGetReminders(
            welcomeModuleData = welcomeModuleData,
            onNext = onNext
        )
    }
