/*
 * Holds one welcome option: its type, drawable and title resource ids, related module, tracking
 * event and replaceable onboarding scenarios.
 */
package app.ui.welcome

import tracking.AdjustTracker.Event as AdjustEvent
import locale.util.WelcomeModule
import onboarding.SelectableItem as OnboardingScenario

data class WelcomeModuleData(
    val type: WelcomeModule,
    val welcomeButtonDrawable: Int,
    val title: Int,
    val relatedModule: WelcomeModule,
    val adjustEvent: AdjustEvent,
    var onboardingScenario: List<OnboardingScenario>
)
