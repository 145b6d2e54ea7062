/*
 * Adapts the shared page signature to OnboardingPersonalizedInsight.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Only onNext is forwarded; data and the four other arguments are ignored, so no cast can fail.
 */
internal val OnboardingLambda13: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingPersonalizedInsight(onNext = onNext)
    }
