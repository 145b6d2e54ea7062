package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be an InfoCard or the cast throws ClassCastException; onNext is forwarded unchanged.
 */
internal val OnboardingLambda7: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        OnboardingWeCanHelp(
            weCanHelp = data as InfoCard,
            onNext = onNext
        )
    }
