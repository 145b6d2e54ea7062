package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Data must be WeCanHelpData or the cast throws ClassCastException; onNext is forwarded unchanged.
 */
internal val OnboardingLambda7: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit =
    { data, welcomeModuleData, pagerState, pregnancyViewModel, onboardingViewModel, onNext ->
        WeCanHelpScreen(
            weCanHelpData = data as WeCanHelpData,
            onNext = onNext
        )
    }
