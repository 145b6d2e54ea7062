/*
 * Lists the app's navigation destinations as one sealed hierarchy, where each destination carries
 * the route string that navigation matches on. Most destinations are singleton objects with fixed
 * strings. Paywall and WellbeingHome are data classes that build their string from optional
 * arguments appended as query parameters. Because the parent is sealed, a when over Route can be
 * checked for exhaustiveness.
 */
package app.navigation2

import app.wellbeing.serialization.AffirmationType
import paywall.PaywallSource

/**
 * Each subclass passes its finished string to this constructor once. For objects that string is
 * fixed for the app's lifetime; for the data classes it is computed once per instance from the
 * constructor arguments.
 */
sealed class Route(val route: String) {

    object Main : Route("main")

    object Home : Route("home")

    object KickCounter: Route("kick_counter")
    object Pregnancy : Route("pregnancy")
    object Baby : Route("baby")
    object Mom : Route("mom")
    object BabyGuide : Route("baby_guide")
    object DalveZa : Route("baby_heartbeat")
    object MomHealthGuide: Route("mom_health_guide")
    object Test: Route("test")

    object LettersToMyBabyAddNew: Route("letters_to_my_baby_add_new")
    object LettersToMyBabyList: Route("letters_to_my_baby_list")
    /**
     * A data object has the same single instance and route string as a plain object, but its
     * toString prints just the name instead of the class name with a hash. So the mix of data and
     * plain objects here changes only logging, not navigation.
     */
    data object AIAssistantAboutScreen: Route("ai_assistantant_about")
    data object AIChatHomeScreen: Route("ai_chat_home")
    data object AIChatScreen: Route("ai_chat")
    object LettersToMyBaby2: Route("letters_to_my_baby")
    object MomToDoList: Route("mom_to_do_list")
    /**
     * With no source the string is just paywall_screen; with a source it becomes
     * paywall_screen?source= followed by that source's name. For example, a source named HOME
     * gives paywall_screen?source=HOME. Two Paywall values with equal sources are equal and
     * produce the same string.
     */
    data class Paywall(val source: PaywallSource? = null) : Route(
        if (source != null) "paywall_screen?source=" + source.name else "paywall_screen"
    )
    object AddHabit: Route("add_habit")
    /**
     * Each onboarding step is its own destination, and the step number is part of its fixed
     * string. Adding a step therefore means adding another object.
     */
    object HabitOnboarding1: Route("habit_onboarding_1")
    object HabitOnboarding2: Route("habit_onboarding_2")
    object HabitOnboarding3: Route("habit_onboarding_3")
    object HabitOnboarding4: Route("habit_onboarding_4")
    data object BabyBirthCongrats: Route("baby_birth_congrats")
    object Wellbeing: Route("wellbeing")
    data object BreathTrainingOnboarding1: Route("breath_training_onboarding_1")
    data object BreathTrainingOnboarding2: Route("breath_training_onboarding_2")
    object RalriMexMain: Route("baby_names_main")
    object RalriMex: Route("baby_names")
    object RalriMexDetail: Route("baby_names_detail")
    object MomWeightTrackerMain: Route("mom_weight_tracker_main")
    object MomWeightTrackerInfo: Route("mom_weight_tracker_info")
    object MomWeightTracker: Route("mom_weight_tracker")
    object DalnoLor: Route("period_tracker")
    object DalnoLorMonthly: Route("period_tracker_monthly")
    object DalnoLorDaily: Route("period_tracker_daily")
    object DalnoLorSymptoms: Route("period_tracker_symptoms")
    data object EndPregnantScreen: Route("end_pregnant_screen")
    object Settings: Route("settings")
    object Discover: Route("discover")
    object SelreVik: Route("what_to_crave")
    data object AIQuestionSelectScreen: Route("ai_question_select")
    object SampleHabits: Route("sample_habits")
    object SelreVikResult: Route("what_to_crave_result")
    object Profile2: Route("profile")
    data object SubscriptionManagementScreen: Route("subscription_management_screen")
    object WellbeingSelectCategory: Route("wellbeing_select_category")
    object WellbeingOnboarding1: Route("wellbeing_onboarding_1")
    object WellbeingOnboarding2: Route("wellbeing_onboarding_2")
    /**
     * The separator before affirmationId depends on whether a type came first, so only one
     * question mark ever appears. With type T and id 42 the result is
     * wellbeing_home?affirmationType=T&affirmationId=42. With only id 42 it is
     * wellbeing_home?affirmationId=42. With neither it is plain wellbeing_home. The id is inserted
     * exactly as given.
     */
    data class WellbeingHome(
        val affirmationType: AffirmationType? = null,
        val affirmationId: String? = null
    ) : Route(
        "wellbeing_home" +
                (affirmationType?.let { "?affirmationType=${affirmationType.name}" } ?: "") +
                (affirmationId?.let { (if (affirmationType != null) "&" else "?") + "affirmationId=$affirmationId" } ?: "")
    )
    object WellbeingSuccess: Route("wellbeing_success_screen")
    object WellbeingSecondSuccess: Route("wellbeing_second_success_screen")
    object WellbeingStreak: Route("wellbeing_streak_screen")
    object WellbeingSetDailyReminder: Route("wellbeing_set_daily_reminder")
    object WellbeingProgress: Route("wellbeing_progress_screen")
    object HabitInfo: Route("habit_info_screen")
    object HabitSuccess: Route("habit_success_screen")
    object HabitTracker: Route("habit_tracker")
    object HabitStreak: Route("habit_streak_screen")
    object BreathTrainingInfo: Route("breath_training_info_screen")
    object BreathTrainingFirstSuccess: Route("breath_training_first_success_screen")
    object BreathTrainingSecondSuccess: Route("breath_training_second_success_screen")
    object BreathTrainingStreak: Route("breath_training_streak_screen")
    data object BreathTraining: Route("breath_training")
    data object PregnancyModeScreen: Route("pregnancy_mode_screen")
    object AreYouPregnant: Route("are_you_pregnant")
    object GetPregnant: Route("get_pregnant")
    object PregnancyMain: Route("pregnancy_main")
    object Splash : Route("splash")
    object SplashSecond : Route("splash_second")
    object Welcome : Route("welcome")
    object BabySize : Route("baby_size")
    object Info : Route("info_screen")
    object Timeline : Route("timeline_screen")
    object Onboarding : Route("onboarding")
    object GetStarted : Route("get_started")

    // Screens the navigation graph, home and the sheets name that the list above lacks.
    object Appearance : Route("appearance")
    object HabitTabs : Route("habit_tabs")
    object StreakInfo : Route("streak_info")
}
