package app.ui.welcome

import analytics.AnalyticsEvents.AdjustEvent
import modules.RelatedModule
import locale.util.WelcomeModule

/**
 * onboardingScenario is a var, so reassigning it changes equality and hash results.
 */
data class WelcomeModuleData(
    val type: WelcomeModule,
    val welcomeButtonDrawable: Int,
    val title: Int,
    val relatedModule: RelatedModule,
    val adjustEvent: AdjustEvent,
    var onboardingScenario: List<OnboardingScenario>
)
