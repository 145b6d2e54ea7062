package app.preferences

import life.femin.pregnancy.period.R

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import app.navigation2.Route

/** The route lists the bottom bar and the toolbar decide by. */
object RouteRegistry {

/**
 * Entries with {name} placeholders, such as the wellbeing home query, are templates; a route with
 * its arguments filled in differs from them as text.
 */
val allRoutes: List<String> = listOf(
    Route.Splash.route,
    Route.SplashSecond.route,
    Route.Welcome.route,
    Route.BabySize.route,
    Route.RalriMex.route,
    Route.RalriMexMain.route,
    Route.RalriMexDetail.route,
    Route.LettersToMyBabyList.route,
    Route.LettersToMyBaby2.route,
    Route.LettersToMyBabyAddNew.route,
    Route.SelreVik.route,
    Route.SelreVikResult.route,
    Route.KickCounter.route,
    Route.DalveZa.route,
    Route.MomToDoList.route,
    Route.MomWeightTracker.route,
    Route.MomWeightTrackerMain.route,
    Route.MomWeightTrackerInfo.route,
    Route.AddHabit.route,
    Route.SampleHabits.route,
    Route.HabitInfo.route,
    Route.Timeline.route,
    Route.HabitOnboarding1.route,
    Route.HabitOnboarding2.route,
    Route.HabitOnboarding3.route,
    Route.HabitOnboarding4.route,
    Route.Info.route,
    Route.HabitSuccess.route,
    Route.HabitStreak.route,
    Route.WellbeingOnboarding1.route,
    Route.WellbeingOnboarding2.route,
    Route.WellbeingHome().route,
    Route.WellbeingHome().route +
            "?affirmationType={affirmationType}&affirmationId={affirmationId}",
    Route.WellbeingSetDailyReminder.route,
    Route.WellbeingSuccess.route,
    Route.WellbeingStreak.route,
    Route.WellbeingSelectCategory.route,
    Route.WellbeingProgress.route,
    Route.WellbeingSecondSuccess.route,
    Route.SubscriptionManagementScreen.route,
    Route.Paywall().route + "?source={source}",
    Route.PregnancyModeScreen.route + "?targetModule={targetModule}",
    Route.EndPregnantScreen.route + "?targetModule={targetModule}",
    Route.BabyBirthCongrats.route,
    Route.AIChatScreen.route,
    Route.AIAssistantAboutScreen.route,
    Route.BreathTraining.route
)

val singleRoutes: List<String> = listOf(
    Route.Onboarding.route
)

/**
 * Several routes here also appear in allRoutes; a route may belong to more than one of these
 * lists.
 */
val tabRoutes: List<String> = listOf(
    Route.Splash.route,
    Route.SplashSecond.route,
    Route.AreYouPregnant.route,
    Route.GetPregnant.route,
    Route.GetStarted.route,
    Route.Welcome.route,
    Route.Profile2.route,
    Route.Test.route,
    Route.DalnoLor.route,
    Route.DalnoLorMonthly.route,
    Route.DalnoLorDaily.route,
    Route.DalnoLorSymptoms.route,
    Route.HabitSuccess.route,
    Route.HabitStreak.route,
    Route.WellbeingSuccess.route,
    Route.WellbeingStreak.route,
    Route.WellbeingSecondSuccess.route,
    Route.Paywall().route + "?source={source}",
    Route.BabyBirthCongrats.route,
    Route.BreathTraining.route,
)

/**
 * AiChat is listed with its {chatId} placeholder, not in bare form.
 */
val chatRoutes: List<String> = listOf(
    Route.Onboarding.route,
    Route.DalnoLor.route,
    Route.AIChatScreen.route + "/{chatId}"
)

/**
 * Holds Route objects, not route strings, unlike the lists above.
 */
val moduleScreens: List<Route> = listOf(
    Route.Home, Route.Pregnancy, Route.Baby, Route.Mom,
    Route.HabitTracker, Route.AIChatHomeScreen, Route.Discover
)

/**
 * Route.WellbeingHome() is a fresh instance; a lookup with another instance hits only if Route
 * equality treats them as equal.
 */
val screenTitles = mapOf<Route, Int>(
    Route.Pregnancy to R.string.pregnancy,
    Route.Baby to R.string.baby,
    Route.Mom to R.string.mom,
    Route.Settings to R.string.settings,
    Route.BabySize to R.string.baby_size,
    Route.RalriMexMain to R.string.baby_names,
    Route.DalveZa to R.string.baby_heartbeat,
    Route.BabyGuide to R.string.baby_guide,
    Route.KickCounter to R.string.kick_counter,
    Route.MomToDoList to R.string.mom_todo_list,
    Route.LettersToMyBaby2 to R.string.letters_to_my_baby,
    Route.LettersToMyBabyList to R.string.letters_to_my_baby,
    Route.LettersToMyBabyAddNew to R.string.letter_add_title,
    Route.MomHealthGuide to R.string.mom_health_guide,
    Route.MomWeightTracker to R.string.mom_weight_tracker,
    Route.MomWeightTrackerInfo to R.string.mom_weight_tracker,
    Route.MomWeightTrackerMain to R.string.mom_weight_tracker,
    Route.Profile2 to R.string.profile,
    Route.Discover to R.string.discover,
    Route.HabitTracker to R.string.habit_tracker,
    Route.AddHabit to R.string.add_habit,
    Route.SampleHabits to R.string.sample_habits,
    Route.HabitInfo to R.string.habit_info,
    Route.Timeline to R.string.habit_stats,
    Route.HabitOnboarding1 to R.string.habit_tracker,
    Route.HabitOnboarding2 to R.string.habit_tracker,
    Route.HabitOnboarding3 to R.string.habit_tracker,
    Route.HabitOnboarding4 to R.string.habit_tracker,
    Route.WellbeingHome() to R.string.wellness_habit,
    Route.WellbeingSelectCategory to R.string.habit_select_categories,
    Route.Info to R.string.period_information,
    Route.PregnancyModeScreen to R.string.pregnancy_mode_title,
    Route.AIChatHomeScreen to R.string.ai_chat_title,
    Route.BreathTrainingInfo to R.string.relaxation_modes
)

val routePatterns: List<String> = listOf(
    Route.Splash.route,
    Route.SplashSecond.route,
    Route.Welcome.route,
    Route.Onboarding.route,
    Route.Paywall().route + "?source={source}",
    Route.AIChatScreen.route + "/{chatId}",
    Route.AIQuestionSelectScreen.route + "/{aiConsultant}",
    Route.AIAssistantAboutScreen.route + "/{aiConsultant}",
    Route.Wellbeing.route,
    Route.WellbeingHome().route +
            "?affirmationType={affirmationType}&affirmationId={affirmationId}",
    Route.WellbeingSelectCategory.route,
    Route.WellbeingSetDailyReminder.route,
    Route.WellbeingOnboarding1.route,
    Route.WellbeingOnboarding2.route,
    Route.WellbeingSuccess.route,
    Route.WellbeingSecondSuccess.route,
    Route.WellbeingStreak.route,
    Route.BreathTraining.route,
    Route.BreathTrainingOnboarding1.route,
    Route.BreathTrainingOnboarding2.route,
    Route.BreathTrainingFirstSuccess.route,
    Route.BreathTrainingSecondSuccess.route,
    Route.BreathTrainingStreak.route
)

/**
 * Bare routes with no argument suffix; blank lines only group entries.
 */
val bottomBarRoutes = listOf(
    Route.BabySize.route,
    Route.DalveZa.route,
    Route.RalriMexMain.route,

    Route.Timeline.route,
    Route.KickCounter.route,
    Route.MomWeightTrackerMain.route,
    Route.MomToDoList.route,

    Route.LettersToMyBabyList.route,
    Route.SelreVik.route,

    Route.Info.route
)

/**
 * The baby size screen's routes (also opened as the pregnancy routes by the home's baby and bump
 * tools): it measures the space the week's baby card sheet peeks into, and the sheet shows there.
 */
val babyCardRoutes = listOf(Route.BabySize.route, Route.Pregnancy.route)

/** The main tabs: the toolbar shows the profile button, the title and the streak chip on them. */
val mainRoutes get() = moduleScreens

/** Screens drawing their own top bar: the toolbar stays hidden on routes starting with these. */
val hiddenToolbarRoutePrefixes get() = routePatterns

/** Screens whose toolbar has the premium button beside the back arrow. */
val premiumBackRoutePrefixes get() = chatRoutes

/**
 * Set by a screen that must confirm leaving (unsaved input): the toolbar's back arrow hands it a
 * callback, and navigates up only when that is called with true.
 */
var backPressInterceptor: ((proceed: (Boolean) -> Unit) -> Unit)? = null
}

/**
 * The routes the home's for-you suggestion stays off: the full-screen tools, and the screens with a
 * control under its place at the bottom start (article grids, habit rows and buttons, symptom chips,
 * calendar days, the breath training pages' buttons).
 */
val suggestionHiddenRoutes = RouteRegistry.allRoutes + listOf(
    Route.Discover.route, Route.Baby.route, Route.Mom.route, Route.HabitTracker.route, Route.HabitTabs.route,
    Route.DalnoLorSymptoms.route + "?module={module}", Route.DalnoLorMonthly.route,
    Route.BreathTrainingOnboarding1.route, Route.BreathTrainingOnboarding2.route, Route.BreathTrainingStreak.route
)

fun Activity.enableEdgeToEdge() {
    // LAYOUT_FULLSCREEN lets content draw beneath the status bar; LAYOUT_STABLE keeps reported
    // insets fixed as system bars show or hide.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  // Extend layout behind system UI
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // The status bar color is ignored while translucent status is set, so the flag is cleared for
    // the transparent color below to apply.
    setWindowFlag(
        activity = this, flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, on = false
    )
    // Transparent, so content drawn beneath the status bar shows through.
    window.statusBarColor = Color.TRANSPARENT
}

private fun setWindowFlag(activity: Activity, flag: Int, on: Boolean) {
    val winParams = activity.window.attributes
    // Sets or clears just this bit; other window flags are kept.
    if (on) winParams.flags = winParams.flags or flag
    else winParams.flags = winParams.flags and flag.inv()
    // Changed params only take effect once written back to the window.
    activity.window.attributes = winParams
}

/**
 * Global and mutable; null until assigned.
 */
var navigationHandler: ((String) -> Unit)? = null
