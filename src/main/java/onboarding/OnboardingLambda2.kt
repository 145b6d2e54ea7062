/*
 * Adapts the shared page signature to OnboardingVerticalPicker, forwarding data, welcome module
 * data, the pregnancy view model and onNext.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a SelectVerticalPicker or the cast throws ClassCastException; pager state and the
 * onboarding view model are ignored.
 */
internal val OnboardingLambda2: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingVerticalPicker(
            selectVerticalPicker = data as SelectVerticalPicker,
            welcomeModuleData = welcomeModuleData,
            pregnancyViewModel = pregnancyViewModel,
            onNext = onNext
        )
    }
