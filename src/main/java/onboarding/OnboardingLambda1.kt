/*
 * Adapts the shared six-argument page signature to OnboardingStart, using only the data and onNext
 * arguments.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a TitledItem or the cast throws ClassCastException; the other four arguments are
 * ignored.
 */
internal val OnboardingLambda1: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingStart(
            onboardingStartData = data as TitledItem,
            onNext = onNext
        )
    }
