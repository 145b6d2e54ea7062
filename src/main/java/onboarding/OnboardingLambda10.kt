package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be a SummaryCard or the cast throws ClassCastException; onNext is forwarded unchanged.
 */
internal val OnboardingLambda10: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        PlanReadyScreen(
            planReady = data as SummaryCard,
            onNext = onNext
        )
    }
