/*
 * Adapts the shared page signature to OnboardingScrollableDatePicker with pageAnimatedIn set to
 * true.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data is not read; welcome module data and both view models are forwarded, and this entry differs
 * from OnboardingLambda4 only in passing true for pageAnimatedIn.
 */
internal val OnboardingLambda3: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingScrollableDatePicker(
            welcomeModuleData = welcomeModuleData,
            pregnancyViewModel = pregnancyViewModel,
            onboardingViewModel = onboardingViewModel,
            pageAnimatedIn = true,
            onNext = onNext
        )
    }
