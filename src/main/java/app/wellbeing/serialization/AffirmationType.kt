/*
 * Maps each affirmation category to the id string used in the affirmations data, plus two
 * constants for sources that are not a single category.
 */
package app.wellbeing.serialization

/**
 * Where the wellbeing home takes its affirmations from: the stored selection, the liked list, or
 * one category, named by the category id of the affirmations data.
 */
enum class AffirmationType(val id: String?) {
    /**
     * The only constant with no id, so its value and category are null as well.
     */
    FromCategory(null),
    /**
     * Its id "liked" is the one WellbeingScreen compares a category id with to tell the liked list
     * apart.
     */
    FromLiked("liked"),
    ThinkPositive("think_positive"),
    ManifestWealth("manifest_wealth"),
    SucceedInYourCareer("succeed_in_your_carreer"),
    StartANewBeginning("start_a_new_beginning"),
    ManifestFertility("manifest_fertility"),
    EnjoyYourPregnancy("enjoy_your_pregnancy"),
    General("general"),
    StartYourDay("start_your_day"),
    EndingOfDay("ending_of_day"),
    SettingGoals("setting_goals"),
    ControlStressAndAnxiety("control_stress_and_anxiety"),
    SelfCare("self_care"),
    FeelingSpicy("feeling_spicy"),
    AchieveSelfGrowth("achieve_self_growth"),
    BeConfident("be_confident"),
    LoveYourself("love_yourself"),
    IncreaseSelfEsteem("increase_self_esteem"),
    LawOfAttraction("law_of_attraction"),
    FindYourHappiness("find_your_happiness"),
    PracticeGratitude("practice_gratitude"),
    FindMotivation("find_motivation"),
    PracticeFaith("practice_faith"),
    ConnectWithUniverse("connect_with_universe"),
    NavigateGrief("navigate_grief"),
    FightDepression("fight_depression"),
    StopOverthinking("stop_overthinking"),
    OvercomeHardTimes("overcome_hard_times"),
    Hustling("hustling"),
    SucceedAtSchool("succeed_at_school"),
    GrowYourBusiness("grow_your_business"),
    JustForKids("just_for_kids"),
    NavigatePostpartum("navigate_postpartum"),
    Parenting("parenting"),
    GrowAsACouple("grow_as_a_couple"),
    FocusOnYourHealth("focus_on_your_health"),
    LifeWithChronicPain("life_with_chronic_pain"),
    StopSmoking("stop_smoking"),
    ConquerAddiction("conquer_addiction"),
    Fitness("fitness"),
    FindCalm("find_calm"),
    ReclaimInnerPeace("reclaim_inner_peace"),
    HandlePanicAttacks("handle_panic_attacks"),
    LovingKindnessMeditation("loving_kindness_meditation"),
    StartHealingJourney("start_healing_journey"),
    BodyPositivity("body_positivity");

    /**
     * value and category both return id unchanged, so all three read the same string.
     */
    val value: String? get() = id
    val category: String? get() = id

    companion object {
        /**
         * Returns entries in declaration order, FromCategory and FromLiked included.
         */
        fun all() = entries
    }
}
