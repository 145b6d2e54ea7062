/*
 * Builds the fixed list of welcome choices once, when the object is first used. Each entry joins a
 * module to its button picture, title, tracking event and onboarding question set.
 */
package app.ui.welcome

import life.femin.pregnancy.period.R
import locale.util.WelcomeModule
import onboarding.QuestionSets
import onboarding.SelectableItem
import tracking.AdjustTracker

/**
 * The modules offered at welcome, each with the onboarding questions it asks. GetPregnant relates
 * to DalnoLor because both keep their dates as period starts; the pregnancy tracker keeps its own.
 */
object OnboardingOptions {

    /**
     * Each question list is cast to List<SelectableItem> without a check, since generic element
     * types are erased at runtime and the cast tests only that the value is a List. Both
     * cycle-based modules set DalnoLor as their related module, and PregnancyTracker relates to
     * itself.
     */
    @Suppress("UNCHECKED_CAST")
    val modules: List<WelcomeModuleData> = listOf(
        WelcomeModuleData(
            type = WelcomeModule.DalnoLor,
            welcomeButtonDrawable = R.drawable.img_info_period,
            title = R.string.menstrual_cycle,
            relatedModule = WelcomeModule.DalnoLor,
            adjustEvent = AdjustTracker.Event.DalnoLorSelected,
            onboardingScenario = QuestionSets.getCycleQuestions() as List<SelectableItem>
        ),
        WelcomeModuleData(
            type = WelcomeModule.GetPregnant,
            welcomeButtonDrawable = R.drawable.img_info_get_pregnant,
            title = R.string.get_pregnant,
            relatedModule = WelcomeModule.DalnoLor,
            adjustEvent = AdjustTracker.Event.GetPregnantSelected,
            onboardingScenario = QuestionSets.getPregnancyQuestions() as List<SelectableItem>
        ),
        WelcomeModuleData(
            type = WelcomeModule.PregnancyTracker,
            welcomeButtonDrawable = R.drawable.img_info_pregnancy,
            title = R.string.pregnancy_tracker,
            relatedModule = WelcomeModule.PregnancyTracker,
            adjustEvent = AdjustTracker.Event.PregnancyTrackerSelected,
            onboardingScenario = QuestionSets.getSymptomQuestions() as List<SelectableItem>
        ),
    )

    /**
     * Returns the same list instance on every call, not a copy.
     */
    fun getOptions(): List<WelcomeModuleData> = modules
}
