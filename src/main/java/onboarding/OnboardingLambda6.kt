/*
 * Adapts the shared page signature to OnboardingYesNoQuestion; with OnboardingLambda9 it is one of
 * two entries that pass pager state on.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a YesNoQuestion or the cast throws ClassCastException; pager state and onNext are
 * forwarded.
 */
internal val OnboardingLambda6: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingYesNoQuestion(
            yesNoQuestion = data as YesNoQuestion,
            pagerState = pagerState,
            onNext = onNext
        )
    }
