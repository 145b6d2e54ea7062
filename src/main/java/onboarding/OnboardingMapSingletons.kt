/*
 * Holds the thirteen page composables OnboardingLambda1 through OnboardingLambda13 as fields of
 * one object. Every field has the same signature: page data typed as Any, welcome module data,
 * pager state, the pregnancy and onboarding view models, and an onNext callback. Each renderer
 * casts or ignores the data argument itself, so a caller must pair a field with data of the type
 * that renderer expects, or a ClassCastException follows.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Fields are set when the object is first used, and each refers to the same function value as its
 * matching top-level lambda rather than wrapping it.
 */
internal object OnboardingMapSingletons {
    val lambda1: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda1
    val lambda2: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda2
    /**
     * lambda3 and lambda4 both render OnboardingScrollableDatePicker and differ only in the
     * pageAnimatedIn flag.
     */
    val lambda3: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda3
    val lambda4: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda4
    val lambda5: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda5
    val lambda6: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda6
    val lambda7: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda7
    val lambda8: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda8
    val lambda9: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda9
    val lambda10: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda10
    val lambda11: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda11
    /**
     * lambda12 never reads its data argument, like lambda3, lambda4, lambda8 and lambda13, so
     * these five accept any data value.
     */
    val lambda12: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda12
    val lambda13: @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit = OnboardingLambda13
}
