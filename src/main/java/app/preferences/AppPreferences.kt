/*
 * Exposes app settings as typed properties and methods over one Preferences DataStore, each bound
 * to a fixed string key with a default that applies when the key is absent. Reads go through the
 * readX helpers, writes through writeValue or removeValue, and the Flow properties through
 * observeValueOrDefault, so a write to a key reaches every flow on that key. Most dates are kept
 * as LocalDate.toString text and parsed back. Structured objects are kept as JSON strings using
 * the injected Json. Apart from the DataStore, the only shared state is the in-memory
 * rateAppChecked flag used by the rate-app check.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.compose.ui.text.intl.Locale
import app.data.BreathTrainingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.model.Profile
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import life.femin.pregnancy.period.data.model.wellbeing.WellbeingReminderData
import org.koin.core.component.KoinComponent
import units.UnitPreferences
import locale.util.WelcomeModule

/**
 * Both constructor values are used throughout: dataStore holds every setting and json encodes and
 * decodes the object-valued ones.
 */
class AppPreferences(
    private val json: Json,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Held in memory only, so it starts false for each new instance. getShouldShowRateApp sets it,
     * which lets the open-count rule fire at most once per instance.
     */
    private var rateAppChecked = false

    companion object : KoinComponent {
        /**
         * Resolved from Koin on first access and then reused, so Koin must already have an
         * AppPreferences binding when this is first read.
         */
        val instance by lazy { getKoin().get<AppPreferences>() }

        /** Marks a one-time event as seen, in the instance Koin holds. */
        fun setFlag(flag: Flag) = instance.dataStore.writeValue(booleanPreferencesKey(flag.key), true)
    }

    /** One-time events the app records as seen, each under its own key. */
    enum class Flag(val key: String) {
        /**
         * The key string is what gets stored, so renaming it would make an already-set flag read
         * as unset.
         */
        PaywallSeen("paywall_seen"),
    }

    /**
     * Emits 5 until setPeriodDayCount stores a value.
     */
    val periodDayCountFlow: Flow<Int>
        get() = dataStore.observeValueOrDefault(intPreferencesKey("period_day_count"), 5)

    /**
     * Stays true until incrementPregnancyViewSizeCounter has run three times: a counter of 2 gives
     * true and 3 gives false.
     */
    val shouldShowPregnancyView: Boolean
        get() = dataStore.readInt("pregnancy_view_size_should_show", 0) < 3

    /**
     * A stored empty string is treated like a missing key and gives null.
     */
    val periodStartDate: LocalDate?
        get() = dataStore.readString("period_start_date", null)?.let { if (it.isNotEmpty()) LocalDate.parse(it) else null }

    /**
     * The date is stored as LocalDate.toString and read back with LocalDate.parse, so those
     * two must round-trip.
     */
    fun setPeriodStartDate(date: LocalDate) = dataStore.writeValue(stringPreferencesKey("period_start_date"), date.toString())

    /**
     * Uses the same key as periodStartDate, and both null and empty text map to null.
     */
    val periodStartDateFlow: Flow<LocalDate?>
        get() = dataStore.observeValueOrDefault(stringPreferencesKey("period_start_date"), null).map { if (!it.isNullOrEmpty()) LocalDate.parse(it) else null }

    /**
     * Returns null when nothing is stored or after clearPregnancyLaborDate removes the key.
     */
    val pregnancyLaborDate: LocalDate?
        get() = dataStore.readString("pregnancy_labor_date", null)?.let { LocalDate.parse(it) }

    fun setPregnancyLaborDate(date: LocalDate) = dataStore.writeValue(stringPreferencesKey("pregnancy_labor_date"), date.toString())

    /**
     * Removing the key makes pregnancyLaborDate and pregnancyLaborDateFlow yield null.
     */
    fun clearPregnancyLaborDate() = dataStore.removeValue(stringPreferencesKey("pregnancy_labor_date"))

    val pregnancyLaborDateFlow: Flow<LocalDate?>
        get() = dataStore.observeValueOrDefault(stringPreferencesKey("pregnancy_labor_date"), null).map { if (!it.isNullOrEmpty()) LocalDate.parse(it) else null }

    /**
     * Returns null until setPregnancyStartDate runs, and again after clearPregnancyStartDate.
     */
    val pregnancyStartDate: LocalDate?
        get() = dataStore.readString("pregnancy_start_date", null)?.let { LocalDate.parse(it) }

    fun setPregnancyStartDate(date: LocalDate) = dataStore.writeValue(stringPreferencesKey("pregnancy_start_date"), date.toString())

    fun clearPregnancyStartDate() = dataStore.removeValue(stringPreferencesKey("pregnancy_start_date"))

    val pregnancyStartDateFlow: Flow<LocalDate?>
        get() = dataStore.observeValueOrDefault(stringPreferencesKey("pregnancy_start_date"), null).map { if (!it.isNullOrEmpty()) LocalDate.parse(it) else null }

    /**
     * Reads the same key that isVelviVel writes, so setting that property updates this flow.
     */
    val velviVelFlow: Flow<Boolean>
        get() = dataStore.observeValueOrDefault(booleanPreferencesKey("is_post_pregnancy"), false)

    var isVelviVel: Boolean
        get() = dataStore.readBoolean("is_post_pregnancy", false)
        set(isVelviVel) = dataStore.writeValue(booleanPreferencesKey("is_post_pregnancy"), isVelviVel)

    /**
     * A missing or empty value gives a default Profile(), so collectors always receive a non-null
     * Profile.
     */
    val profileFlow: Flow<Profile>
        get() = dataStore.observeValueOrDefault(stringPreferencesKey("profile"), null).map { if (!it.isNullOrEmpty()) json.decodeFromString(Profile.serializer(), it) else Profile() }

    /**
     * Decoding as a nullable Profile means stored JSON null also falls back to Profile(). The
     * setter overwrites the whole object.
     */
    var profile: Profile
        get() = dataStore.readString("profile", null)?.let { json.decodeFromString<Profile?>(it) } ?: Profile()
        set(profile) = dataStore.writeValue(stringPreferencesKey("profile"), json.encodeToString(profile))

    /**
     * Defaults to true, as does the period-length flag below.
     */
    val smartCalculateCycleLengthFlow: Flow<Boolean>
        get() = dataStore.observeValueOrDefault(booleanPreferencesKey("smart_calculate_cycle_length"), true)

    fun setSmartCalculateCycleLength(smartCalculate: Boolean) = dataStore.writeValue(booleanPreferencesKey("smart_calculate_cycle_length"), smartCalculate)

    val smartCalculatePeriodLengthFlow: Flow<Boolean>
        get() = dataStore.observeValueOrDefault(booleanPreferencesKey("smart_calculate_period_length"), true)

    fun setSmartCalculatePeriodLength(smartCalculate: Boolean) = dataStore.writeValue(booleanPreferencesKey("smart_calculate_period_length"), smartCalculate)

    /**
     * The default of 1000 applies until a value is written. containerVolume defaults to 150 under
     * its own key.
     */
    var dailyWaterIntake: Float
        get() = dataStore.readFloat("daily_water_intake", 1000f)
        set(value) = dataStore.writeValue(floatPreferencesKey("daily_water_intake"), value)

    var containerVolume: Float
        get() = dataStore.readFloat("water_container_volume", 150f)
        set(value) = dataStore.writeValue(floatPreferencesKey("water_container_volume"), value)

    fun setPeriodDayCount(value: Int) = dataStore.writeValue(intPreferencesKey("period_day_count"), value)

    fun setPeriodCycleDayCount(value: Int) = dataStore.writeValue(intPreferencesKey("period_cycle_day_count"), value)

    fun setPeriodLutealPhase(value: Int) = dataStore.writeValue(intPreferencesKey("period_luteal_phase"), value)

    /**
     * The defaults, 28 for cycle length and 14 for luteal phase, apply until the matching setter
     * stores a value.
     */
    val periodCycleDayCountFlow: Flow<Int>
        get() = dataStore.observeValueOrDefault(intPreferencesKey("period_cycle_day_count"), 28)

    val periodLutealPhaseFlow: Flow<Int>
        get() = dataStore.observeValueOrDefault(intPreferencesKey("period_luteal_phase"), 14)

    /**
     * This key is separate from period_start_date, so changing one date leaves the other
     * unchanged.
     */
    val savedLastPeriodStartDate: LocalDate?
        get() = dataStore.readString("saved_last_period_start_date", null)?.let { LocalDate.parse(it) }

    fun setSavedLastPeriodStartDate(date: LocalDate) = dataStore.writeValue(stringPreferencesKey("saved_last_period_start_date"), date.toString())

    fun setIgnoreIrregularCycle(value: Boolean) = dataStore.writeValue(booleanPreferencesKey("ignore_irregular_cycle"), value)

    /**
     * Defaults to true until setIgnoreIrregularCycle stores a value.
     */
    val ignoreIrregularCycleFlow: Flow<Boolean>
        get() = dataStore.observeValueOrDefault(booleanPreferencesKey("ignore_irregular_cycle"), true)

    var unitType: UnitPreferences
        get() {
            // The region comes from the current Compose locale and is used only to choose a
            // default when no unit has been stored yet.
            val country = Locale.current.region
            // Imperial units are the default in the US, Liberia and Myanmar
            val defaultUnit = if (country in listOf("US", "LR", "MM")) "Imperial" else "Metric"
            // The stored text must be a UnitPreferences constant name, because valueOf throws for
            // any other string. The !! relies on the non-null default being returned when the key
            // is missing.
            return UnitPreferences.valueOf(dataStore.readString("unit_type", defaultUnit)!!)
        }
        set(unitType) = dataStore.writeValue(stringPreferencesKey("unit_type"), unitType.name)

    val rateAppSkipCount: Int
        get() = dataStore.readInt("rate_app_skip_count", 0)

    /**
     * Reads the current count and writes one more, so the first call stores 1.
     */
    fun incrementRateAppSkipCounter() = dataStore.writeValue(
        intPreferencesKey("rate_app_skip_count"),
        rateAppSkipCount + 1)

    var appOpenCount: Int
        get() = dataStore.readInt("app_open_count", 0)
        /**
         * The setter is private, so incrementAppOpenCount is the only way to change the count.
         */
        private set(value) = dataStore.writeValue(intPreferencesKey("app_open_count"), value)

    fun incrementAppOpenCount() {
        appOpenCount = appOpenCount + 1
    }

    /**
     * Shows only while should_show_rate_app is true, which is its default. A skip count of 0
     * passes the first test, so before any skip the method returns true on every call. After 1 to
     * 4 skips, only the open-count rule applies. It matches at open counts 2, 5, 8 and so on,
     * while count 0 gives -2 in Kotlin and does not match. rateAppChecked is set after shouldShow
     * is computed, so the first matching call can still return true. Later matches in the same
     * instance return false.
     */
    fun getShouldShowRateApp(): Boolean {
        val openCountMatches = (appOpenCount - 2) % 3 == 0
        val shouldShow = dataStore.readBoolean("should_show_rate_app", true) && (
                rateAppSkipCount % 5 == 0 || (openCountMatches && !rateAppChecked))
        if (openCountMatches) {
            rateAppChecked = true
        }
        return shouldShow
    }

    /**
     * Writes false so getShouldShowRateApp returns false from then on. Nothing here writes the key
     * back to true.
     */
    fun setShouldShowRateApp() = dataStore.writeValue(
        booleanPreferencesKey("should_show_rate_app"),
        false)

    /**
     * Stays true until setRibbonFirstTime writes false.
     */
    val isRibbonFirstTime: Boolean
        get() = dataStore.readBoolean("ribbon_first_time", true)

    var isRibbonEnabled: Boolean
        get() = dataStore.readBoolean("ribbon_enabled", true)
        set(shown) = dataStore.writeValue(booleanPreferencesKey("ribbon_enabled"), shown)

    val ribbonOffset: Float
        get() = dataStore.readFloat("ribbon_offset", 0f)

    /**
     * Set to true only by setRibbonAutoShow, and read only by shouldAutoShowRibbon.
     */
    private val isRibbonAlreadyAutoShowed: Boolean
        get() = dataStore.readBoolean("ribbon_auto_show", false)

    fun setRibbonFirstTime() = dataStore.writeValue(booleanPreferencesKey("ribbon_first_time"), false)

    fun setRibbonOffset(offset: Float) = dataStore.writeValue(floatPreferencesKey("ribbon_offset"), offset)

    fun setRibbonAutoShow() = dataStore.writeValue(booleanPreferencesKey("ribbon_auto_show"), true)

    /**
     * Qualifying counts include 0, 5 and 10 from the first test and 2, 5, 8 and 11 from the
     * second. This method does not record anything itself, so the caller must call
     * setRibbonAutoShow for it to return false afterwards.
     */
    fun shouldAutoShowRibbon(): Boolean {
        return !isRibbonAlreadyAutoShowed && (appOpenCount % 5 == 0 || (appOpenCount - 2) % 3 == 0)
    }

    /**
     * This file writes the flag but has no getter for it.
     */
    fun setTimelineShowed() = dataStore.writeValue(booleanPreferencesKey("timeline_is_showed"), true)

    //habit
    val isHabitTutorialShowed: Boolean
        get() = dataStore.readBoolean("habit_tutorial_is_showed", false)

    val isHabitOnboardingShowed: Boolean
        get() = dataStore.readBoolean("habit_onboarding_is_showed", false)

    val isHabitInfoNotifyIconShowed: Boolean
        get() = dataStore.readBoolean("habit_info_notify_icon_showed", false)

    fun setHabitInfoNotifyIconShowed() = dataStore.writeValue(booleanPreferencesKey("habit_info_notify_icon_showed"), true)

    fun setHabitOnboardingShowed() = dataStore.writeValue(booleanPreferencesKey("habit_onboarding_is_showed"), true)

    fun setHabitTutorialShowed() = dataStore.writeValue(booleanPreferencesKey("habit_tutorial_is_showed"), true)

    val isPrePopulateHabitTasks: Boolean
        get() = dataStore.readBoolean("pre_populate_habit_tasks", false)

    fun setPrePopulateHabitTasks() = dataStore.writeValue(booleanPreferencesKey("pre_populate_habit_tasks"), true)

    val isAddHabitInfoBubbleShowed: Boolean
        get() = dataStore.readBoolean("add_habit_info_bubble_showed", false)

    fun setAddHabitInfoBubbleShowed() = dataStore.writeValue(booleanPreferencesKey("add_habit_info_bubble_showed"), true)

    val userSubscribedFlow: Flow<Boolean>
        get() = dataStore.observeValueOrDefault(booleanPreferencesKey("is_user_subscribed"), false)

    fun setUserSubscribed(isSubscribed: Boolean) = dataStore.writeValue(booleanPreferencesKey("is_user_subscribed"), isSubscribed)

    fun setInfoBubbleShowed() = dataStore.writeValue(booleanPreferencesKey("info_bubble_showed"), true)

    val isBaby3dShowed: Boolean
        get() = dataStore.readBoolean("baby_3d_showed", false)

    fun setBaby3dShowed() = dataStore.writeValue(booleanPreferencesKey("baby_3d_showed"), true)

    val isMyBumpShowed: Boolean
        get() = dataStore.readBoolean("my_bump_showed", false)

    fun setMyBumpShowed() = dataStore.writeValue(booleanPreferencesKey("my_bump_showed"), true)

    /**
     * Defaults to true until setPregnancyNewHome stores a value.
     */
    fun isPregnancyNewHome() : Boolean
        = dataStore.readBoolean("pregnancy_new_home", true)

    fun setPregnancyNewHome(newHome: Boolean)
        { dataStore.writeValue(booleanPreferencesKey("pregnancy_new_home"), newHome) }

    //bump and baby zoom counters

    val shouldShowBumpZoom: Boolean
        get() = dataStore.readInt("bump_zoom_show_counter", 0) < 3

    /**
     * The bump and baby zoom hints each stay visible until their own counter reaches 3.
     */
    val shouldShowBabyZoom: Boolean
        get() = dataStore.readInt("baby_zoom_show_counter", 0) < 3

    /**
     * Each call reads the counter and writes it back one higher. No method here resets it, so once
     * it reaches 3 the zoom hint stays hidden.
     */
    fun incrementBumpZoomShowCounter() {
        dataStore.writeValue(intPreferencesKey("bump_zoom_show_counter"), dataStore.readInt("bump_zoom_show_counter", 0) + 1)
    }

    fun incrementBabyZoomShowCounter() {
        dataStore.writeValue(intPreferencesKey("baby_zoom_show_counter"), dataStore.readInt("baby_zoom_show_counter", 0) + 1)
    }

    /**
     * Stores an Int under the key that shouldShowPregnancyView compares with 3.
     */
    fun incrementPregnancyViewSizeCounter() {
        dataStore.writeValue(intPreferencesKey("pregnancy_view_size_should_show"), dataStore.readInt("pregnancy_view_size_should_show", 0) + 1)
    }

    // Notification type

    val notifyType: String? get() = dataStore.readString("notify_type", "story")

    /**
     * notifyType returns "story" until this method stores another value.
     */
    fun setNotifyType(value: String) = dataStore.writeValue(stringPreferencesKey("notify_type"), value)

    val weightNotifyRequested: Boolean get() = dataStore.readBoolean("weight_notify_requested", false)

    /**
     * Writes the key that weightNotifyRequested reads.
     */
    fun setNotifyRequested(value: Boolean) = dataStore.writeValue(booleanPreferencesKey("weight_notify_requested"), value)

    //Pregnancy story hint

    val storyHintShowed: Boolean
        get() = dataStore.readBoolean("story_hint_showed", false)

    fun setStoryHintShowed() = dataStore.writeValue(booleanPreferencesKey("story_hint_showed"), true)

    //Welcome module

    fun setWelcomeModule(welcomeModule: WelcomeModule)
    { dataStore.writeValue(stringPreferencesKey("welcome_module"), welcomeModule.name) }

    /**
     * Stored by enum name and returns null when unset. valueOf throws if the stored name matches
     * no WelcomeModule constant.
     */
    val welcomeModule get()
    = dataStore.readString("welcome_module", null)?.let { WelcomeModule.valueOf(it) }

    /**
     * Emits null until a module is stored, then the constant whose name matches the stored text.
     */
    val welcomeModuleFlow get()
    = dataStore.observeValueOrDefault(stringPreferencesKey("welcome_module"), null).map { it?.let { str -> WelcomeModule.valueOf(str) } }


    // Breath training
    val isBreathTrainingOnboardingShowed: Boolean
        get() = dataStore.readBoolean("breath_training_onboarding_is_showed", false)

    fun setBreathTrainingOnboardingShowed() = dataStore.writeValue(booleanPreferencesKey("breath_training_onboarding_is_showed"), true)

    val isBreathTrainingTutorialShowed: Boolean
        get() = dataStore.readBoolean("breath_training_tutorial_is_showed", false)

    fun setBreathTrainingTutorialShowed() = dataStore.writeValue(booleanPreferencesKey("breath_training_tutorial_is_showed"), true)

    /**
     * The whole object is stored as one JSON string and replaces any earlier value.
     */
    fun saveBreathTrainingInfo(info: BreathTrainingInfo) {
        dataStore.writeValue(
            stringPreferencesKey("breath_training_info"),
            json.encodeToString(BreathTrainingInfo.serializer(), info)
        )
    }

    /**
     * A missing value or stored JSON null gives a default BreathTrainingInfo(), so callers never
     * receive null.
     */
    fun getBreathTrainingInfo(): BreathTrainingInfo =
        dataStore.readString("breath_training_info", null)?.let {
            json.decodeFromString<BreathTrainingInfo?>(it)
        } ?: BreathTrainingInfo()


    // Wellbeing

    val isWellbeingOnboardingShowed: Boolean
        get() = dataStore.readBoolean("wellbeing_onboarding_is_showed", false)

    fun setWellbeingOnboardingShowed() = dataStore.writeValue(booleanPreferencesKey("wellbeing_onboarding_is_showed"), true)

    val isWellbeingSwipeTutorialShowed: Boolean
        get() = dataStore.readBoolean("wellbeing_swipe_tutorial_is_showed", false)

    fun setWellbeingSwipeTutorialShowed() = dataStore.writeValue(booleanPreferencesKey("wellbeing_swipe_tutorial_is_showed"), true)

    val selectedCategory: String?
        get() = dataStore.readString("wellbeing_selected_category", null)

    /**
     * selectedCategory returns this id, and null until it is first set.
     */
    fun setSelectedCategory(categoryId: String) {
        dataStore.writeValue(stringPreferencesKey("wellbeing_selected_category"), categoryId)
    }

    /**
     * Each day gets its own key, so day 3 writes "yes_no_answer_3" and answers for different days
     * build up side by side.
     */
    fun setYesNoAnswer(day: Int, answer: Boolean) {
        dataStore.writeValue(booleanPreferencesKey("yes_no_answer_" + day), answer)
    }

    fun setWellbeingReminderData(data: WellbeingReminderData) {
        dataStore.writeValue(
            stringPreferencesKey("wellbeing_reminder_data"),
            json.encodeToString(WellbeingReminderData.serializer(), data)
        )
    }

    /**
     * Unlike getBreathTrainingInfo, this returns null when nothing is stored.
     */
    fun getWellbeingReminderData(): WellbeingReminderData? =
        dataStore.readString("wellbeing_reminder_data", null)?.let {
            json.decodeFromString<WellbeingReminderData?>(it)
        }

    fun setLastProgressDate(date: LocalDate) {
        // Unlike the other dates, which are stored as text, this one is stored as a Long from
        // toEpochSeconds.
        dataStore.writeValue(longPreferencesKey("wellbeing_last_progress_date"), date.toEpochSeconds())
    }

    /**
     * When the key is absent, -1 is passed to dateFromEpochSeconds, so that helper decides what an
     * unset date yields.
     */
    val lastProgressDate: LocalDate?
        get() = dateFromEpochSeconds(dataStore.readLong("wellbeing_last_progress_date", -1L))

    fun setCurrentProgress(progress: Int) {
        dataStore.writeValue(intPreferencesKey("wellbeing_current_progress"), progress)
    }

    fun getCurrentProgress(): Int {
        // Defaults to 1, and getCurrentProgressFib defaults to 1 under its own key.
        return dataStore.readInt("wellbeing_current_progress", 1)
    }

    fun setCurrentProgressFib(progress: Int) {
        dataStore.writeValue(intPreferencesKey("wellbeing_current_progress_fib"), progress)
    }

    fun getCurrentProgressFib(): Int {
        return dataStore.readInt("wellbeing_current_progress_fib", 1)
    }

    /**
     * The best streak changes only when the new value is strictly higher. With a best of 5,
     * setting 6 raises it to 6, and later setting 2 leaves it at 6.
     */
    fun setCurrentStreak(streak: Int) {
        dataStore.writeValue(intPreferencesKey("wellbeing_current_streak"), streak)
        if (streak > getBestStreak()) {
            dataStore.writeValue(intPreferencesKey("wellbeing_best_streak"), streak)
        }
    }

    /**
     * Both streaks read 0 until setCurrentStreak first runs.
     */
    fun getCurrentStreak(): Int {
        return dataStore.readInt("wellbeing_current_streak", 0)
    }

    fun getBestStreak(): Int {
        return dataStore.readInt("wellbeing_best_streak", 0)
    }

    fun setProgressDay(progressDay: Int) {
        dataStore.writeValue(intPreferencesKey("wellbeing_progress_day"), progressDay)
    }

    /**
     * Defaults to 0 until setProgressDay stores a value.
     */
    fun getProgressDay(): Int {
        return dataStore.readInt("wellbeing_progress_day", 0)
    }

    // Weight tracker

    fun setWeightTrackerInfo(weightTrackerInfo: WeightTrackerInfo) {
        dataStore.writeValue(stringPreferencesKey("weight_tracker_info"), json.encodeToString(WeightTrackerInfo.serializer(), weightTrackerInfo))
    }

    /**
     * Returns null when nothing is stored, or when the stored JSON is null.
     */
    fun getWeightTrackerInfo(): WeightTrackerInfo? {
        val infoStr = dataStore.readString("weight_tracker_info", null)
        return infoStr?.let { json.decodeFromString<WeightTrackerInfo?>(it) }
    }

    // Camera permission
    val isCameraPermissionAsked: Boolean
        get() = dataStore.readBoolean("camera_permission_asked", false)

    /**
     * Once written, isCameraPermissionAsked stays true, because nothing here clears it.
     */
    fun setCameraPermissionAsked() = dataStore.writeValue(booleanPreferencesKey("camera_permission_asked"), true)

    val isHeartBeatSound: Boolean
        get() = dataStore.readBoolean("heart_beat_sound", false)

    /**
     * isHeartBeatSound reads false until this method stores true.
     */
    fun setHeartBeatSound(enabled: Boolean) = dataStore.writeValue(booleanPreferencesKey("heart_beat_sound"), enabled)

    // Water reminder
    val isCheckedWaterReminder: Boolean
        get() = dataStore.readBoolean("checked_water_reminder", false)

    /**
     * Writes only true, so this check cannot be undone through this class.
     */
    fun setCheckedWaterReminder() = dataStore.writeValue(booleanPreferencesKey("checked_water_reminder"), true)

    /**
     * Defaults to true, so the toolbar counts as pinned until setStreakInfoToolbarPinned stores
     * false.
     */
    val isStreakInfoToolbarPinned: Boolean
        get() = dataStore.readBoolean("streak_info_toolbar_is_pinned", true)

    fun setStreakInfoToolbarPinned(value: Boolean) = dataStore.writeValue(booleanPreferencesKey("streak_info_toolbar_is_pinned"), value)
}
