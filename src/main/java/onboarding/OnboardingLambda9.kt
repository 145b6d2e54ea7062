package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a Generating or the cast throws; pager state, module data and onboarding view model
 * all reach OnboardingGenerating.
 */
internal val OnboardingLambda9: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingGenerating(
            generating = data as Generating,
            onNext = onNext,
            pagerState = pagerState,
            welcomeModuleData = welcomeModuleData,
            onboardingViewModel = onboardingViewModel
        )
    }
