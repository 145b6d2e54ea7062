package app.content;

import life.femin.pregnancy.period.R;

import app.R;
import resources.CycleStageInfo;

/**
 * Holder of CycleStageInfo entries, each wrapping one R.string resource id. Field names do not
 * always follow the resource key they wrap, so search by the R.string name, not the field name.
 * Every getter returns a static final field, so each call returns the same object for as long as
 * the class stays loaded.
 */
public final class ContentKeys {

    /**
     * Assigned only in the static block below. The JVM runs class initialization once and under a
     * lock, so any thread that reads INSTANCE sees it set and sees every field initialized above
     * the block.
     */
    public static final ContentKeys INSTANCE;

    /**
     * Returned by getChocolateDonutNote. Only the getter has the Note suffix; the field and the
     * key do not.
     */
    public static final CycleStageInfo chocolateDonut = new CycleStageInfo(R.string.chocolate_donut);

    public static final CycleStageInfo pizza = new CycleStageInfo(R.string.pizza);

    /**
     * The field name is shortened, but the getter getAnInspiringAffirmationForYourFertilityJourney
     * keeps the full key name.
     */
    public static final CycleStageInfo affirmationFertilityJourney = new CycleStageInfo(R.string.get_an_inspiring_affirmation_for_your_fertility_journey);

    public static final CycleStageInfo kumquat = new CycleStageInfo(R.string.kumquat);

    public static final CycleStageInfo pea = new CycleStageInfo(R.string.pea);

    public static final CycleStageInfo mango = new CycleStageInfo(R.string.mango);

    /**
     * This is a field, not a method, despite the get prefix. It wraps module_info_period_answer_5.
     * The getters for period answers 1, 2, 3, 4 and 6 read moduleInfoPeriodAnswerN fields, so
     * answer 5 is only reachable through this name.
     */
    public static final CycleStageInfo getModuleInfoPeriodFirstAnswer5 = new CycleStageInfo(R.string.module_info_period_answer_5);

    /**
     * Wraps module_info_period_question_6, although the field name ends in Frequency7.
     * getPeriodQuestion6 returns this object.
     */
    public static final CycleStageInfo getPregnantFrequency7 = new CycleStageInfo(R.string.module_info_period_question_6);

    /**
     * The field and the method getPregnantCalendarTitle() share one name. Java keeps fields and
     * methods in separate namespaces, so the bare name inside that method body refers to this
     * field.
     */
    public static final CycleStageInfo getPregnantCalendarTitle = new CycleStageInfo(R.string.module_info_get_pregnant_calendar_title);

    /**
     * Wraps module_info_cycle_clarity_answer_3, not a get-pregnant key. The getter pattern
     * getModuleInfoCycleClarityAnswerN is only shown for answers 1 and 2.
     */
    public static final CycleStageInfo getPregnantFirstAnswer3 = new CycleStageInfo(R.string.module_info_cycle_clarity_answer_3);

    /**
     * Wraps module_info_pregnancy_and_intimacy_question_4. It is returned by
     * getModuleInfoPregnancyAndIntimacyQuestion4, while questions 1, 2, 3 and 5 read
     * moduleInfoPregnancyAndIntimacyQuestionN fields.
     */
    public static final CycleStageInfo getPregnantFirstQuestion4 = new CycleStageInfo(R.string.module_info_pregnancy_and_intimacy_question_4);

    public static final CycleStageInfo whenDoPeriodsReturn = new CycleStageInfo(R.string.when_do_periods_return);

    public static final CycleStageInfo healthyDevelopmentForBabyAndMother = new CycleStageInfo(R.string.healthy_development_for_baby_and_mother);

    public static final CycleStageInfo siennaBio = new CycleStageInfo(R.string.sienna_bio);

    /**
     * Wraps Hazel_3_init_message, which has no _extended suffix, unlike the Sienna and Lauren keys
     * below. getHazel3InitMessage returns this object. getHazel3InitMessageText reads the separate
     * field hazel3InitMessage.
     */
    public static final CycleStageInfo hazel3InitMessageText = new CycleStageInfo(R.string.Hazel_3_init_message);

    /**
     * Wraps Sienna_3_init_message_extended. The getter is getSienna3InitMessageExtended; the Text
     * suffix exists only on the field.
     */
    public static final CycleStageInfo sienna3InitMessageText = new CycleStageInfo(R.string.Sienna_3_init_message_extended);

    /**
     * Wraps Lauren_3_init_message_extended and is returned by getLauren3InitMessageExtended.
     * getLauren3InitMessage reads the separate field lauren3InitMessage, so the two getters are
     * not interchangeable.
     */
    public static final CycleStageInfo lauren3InitMessageText = new CycleStageInfo(R.string.Lauren_3_init_message_extended);

    /**
     * These field names copy the week and day numbers from the key, so pregnancyNotifyWeek14Day2
     * wraps pregnancy_notify_week_14_day_2. Renaming a resource means renaming the matching field
     * here too.
     */
    public static final CycleStageInfo pregnancyNotifyWeek7Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_7_day_0);

    public static final CycleStageInfo pregnancyNotifyWeek14Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_14_day_2);

    public static final CycleStageInfo pregnancyNotifyWeek14Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_14_day_3);

    public static final CycleStageInfo pregnancyNotifyWeek21Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_21_day_5);

    public static final CycleStageInfo pregnancyNotifyWeek21Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_21_day_6);

    public static final CycleStageInfo pregnancyNotifyWeek29Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_1);

    public static final CycleStageInfo pregnancyNotifyWeek29Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_2);

    public static final CycleStageInfo pregnancyNotifyWeek36Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_4);

    public static final CycleStageInfo pregnancyNotifyWeek36Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_5);

    /**
     * From here the fields carry a Text suffix. Where a getter is shown, it drops the suffix:
     * getPeriodPeriodNotify3 reads periodPeriodNotify3Text.
     */
    public static final CycleStageInfo getPregnantPeriodNotify8Text = new CycleStageInfo(R.string.get_pregnant_period_notify_8);

    public static final CycleStageInfo getPregnantPeriodNotify9Text = new CycleStageInfo(R.string.get_pregnant_period_notify_9);

    public static final CycleStageInfo getPregnantInfertileNotify8Text = new CycleStageInfo(R.string.get_pregnant_infertile_notify_8);

    public static final CycleStageInfo periodPeriodNotify3Text = new CycleStageInfo(R.string.period_period_notify_3);

    public static final CycleStageInfo periodPeriodNotify4Text = new CycleStageInfo(R.string.period_period_notify_4);

    public static final CycleStageInfo periodInfertileNotify11Text = new CycleStageInfo(R.string.period_infertile_notify_11);

    public static final CycleStageInfo periodInfertileNotify12Text = new CycleStageInfo(R.string.period_infertile_notify_12);

    public static final CycleStageInfo periodLutealDailyDay5Text = new CycleStageInfo(R.string.period_luteal_daily_day_5);

    public static final CycleStageInfo periodLutealDailyDay6Text = new CycleStageInfo(R.string.period_luteal_daily_day_6);

    public static final CycleStageInfo periodPreOvulationNoteDay3Text = new CycleStageInfo(R.string.period_pre_ovulation_note_day_3);

    public static final CycleStageInfo periodLutealNoteDay5Text = new CycleStageInfo(R.string.period_luteal_note_day_5);

    public static final CycleStageInfo periodLutealNoteDay6Text = new CycleStageInfo(R.string.period_luteal_note_day_6);

    /**
     * Read by getPeriodLutealNoteRandom3. The getters for Random1 and Random2 read fields without
     * the Text suffix.
     */
    public static final CycleStageInfo periodLutealNoteRandom3Text = new CycleStageInfo(R.string.period_luteal_note_random_3);

    public static final CycleStageInfo periodPreOvulationTipsDay1Text = new CycleStageInfo(R.string.period_pre_ovulation_tips_day_1);

    public static final CycleStageInfo getPregnantPeriodDailyRandom2Text = new CycleStageInfo(R.string.get_pregnant_period_daily_random_2);

    public static final CycleStageInfo getPregnantPostOvulationNoteDay3Text = new CycleStageInfo(R.string.get_pregnant_post_ovulation_note_day_3);

    public static final CycleStageInfo velviVelMessageDailyDay20Text = new CycleStageInfo(R.string.post_pregnancy_message_daily_day_20);

    public static final CycleStageInfo velviVelMessageDailyDay21Text = new CycleStageInfo(R.string.post_pregnancy_message_daily_day_21);

    public static final CycleStageInfo velviVelTipsDay40Text = new CycleStageInfo(R.string.post_pregnancy_tips_day_40);

    public static final CycleStageInfo velviVelTipsDay41Text = new CycleStageInfo(R.string.post_pregnancy_tips_day_41);

    public static final CycleStageInfo velviVelNoteDay30Text = new CycleStageInfo(R.string.post_pregnancy_note_day_30);

    public static final CycleStageInfo velviVelNoteDay31Text = new CycleStageInfo(R.string.post_pregnancy_note_day_31);

    /**
     * The key is camel case, unlike the snake_case keys around it. R.string field names copy the
     * resource name exactly, so the spelling here must match the resource.
     */
    public static final CycleStageInfo vaginalItching = new CycleStageInfo(R.string.vaginalItching);

    public static final CycleStageInfo yellowish = new CycleStageInfo(R.string.yellowish);

    /**
     * Wraps glucose_challenge_test. Despite the name, it is not a second copy of chocolateDonut,
     * whose key is chocolate_donut.
     */
    public static final CycleStageInfo chocolateDonut2 = new CycleStageInfo(R.string.glucose_challenge_test);

    public static final CycleStageInfo firstTrimesterScreening = new CycleStageInfo(R.string.first_trimester_screening);

    static {
        // Java runs static field initializers and static blocks in source order. Every
        // CycleStageInfo above is therefore built before INSTANCE is set, and a static field
        // declared below this block would be built after it.
        ContentKeys contentKeys = new ContentKeys();
        INSTANCE = contentKeys;
    }

    /**
     * The getters are instance methods, but each one only returns a static field, so every
     * ContentKeys instance returns the same objects. Callers reach them through INSTANCE.
     */
    public final CycleStageInfo getPeriodLutealNoteDay5() {
        return periodLutealNoteDay5Text;
    }

    public final CycleStageInfo getPeriodPeriodNotify3() {
        return periodPeriodNotify3Text;
    }

    public final CycleStageInfo getPeriodPreOvulationNoteDay3() {
        return periodPreOvulationNoteDay3Text;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay20() {
        return velviVelMessageDailyDay20Text;
    }

    public final CycleStageInfo getVelviVelNoteDay30() {
        return velviVelNoteDay30Text;
    }

    public final CycleStageInfo getVelviVelTipsDay40() {
        return velviVelTipsDay40Text;
    }

    /**
     * Returns the field built from R.string.Sienna_3_init_message_extended.
     */
    public final CycleStageInfo getSienna3InitMessageExtended() {
        return sienna3InitMessageText;
    }

    public final CycleStageInfo getYellowish() {
        return yellowish;
    }

    /**
     * Returns the field built from R.string.chocolate_donut.
     */
    public final CycleStageInfo getChocolateDonutNote() {
        return chocolateDonut;
    }

    public final CycleStageInfo getFirstTrimesterScreening() {
        return firstTrimesterScreening;
    }

    public final CycleStageInfo getPregnantInfertileNotify8() {
        return getPregnantInfertileNotify8Text;
    }

    public final CycleStageInfo getPregnantPeriodDailyRandom2() {
        return getPregnantPeriodDailyRandom2Text;
    }

    public final CycleStageInfo getPregnantPostOvulationNoteDay3() {
        return getPregnantPostOvulationNoteDay3Text;
    }

    /**
     * Returns hazel3InitMessageText, built from R.string.Hazel_3_init_message. The similarly named
     * getHazel3InitMessageText reads a different field.
     */
    public final CycleStageInfo getHazel3InitMessage() {
        return hazel3InitMessageText;
    }

    public final CycleStageInfo getKumquat() {
        return kumquat;
    }

    public final CycleStageInfo getMango() {
        return mango;
    }

    /**
     * The method name equals the field name it returns; see the field declaration.
     */
    public final CycleStageInfo getPregnantCalendarTitle() {
        return getPregnantCalendarTitle;
    }

    /**
     * Returns getPregnantFrequency7, built from R.string.module_info_period_question_6.
     */
    public final CycleStageInfo getPeriodQuestion6() {
        return getPregnantFrequency7;
    }

    public final CycleStageInfo getPea() {
        return pea;
    }

    public final CycleStageInfo getPeriodLutealNoteDay6() {
        return periodLutealNoteDay6Text;
    }

    public final CycleStageInfo getPeriodPeriodNotify4() {
        return periodPeriodNotify4Text;
    }

    public final CycleStageInfo getPeriodPreOvulationTipsDay1() {
        return periodPreOvulationTipsDay1Text;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay21() {
        return velviVelMessageDailyDay21Text;
    }

    public final CycleStageInfo getVelviVelNoteDay31() {
        return velviVelNoteDay31Text;
    }

    public final CycleStageInfo getVelviVelTipsDay41() {
        return velviVelTipsDay41Text;
    }

    public final CycleStageInfo getSiennaBio() {
        return siennaBio;
    }

    public final CycleStageInfo getYoga() {
        return yoga;
    }

    public final CycleStageInfo getChoosingYourBirthControl() {
        return choosingYourBirthControl;
    }

    public final CycleStageInfo getFishAndChips() {
        return fishAndChips;
    }

    /**
     * The suffix placement is reversed from getPregnantInfertileNotify8Text. Here the getter ends
     * in Text and the field, getPregnantInfertileNotify9, does not.
     */
    public final CycleStageInfo getPregnantInfertileNotify9Text() {
        return getPregnantInfertileNotify9;
    }

    /**
     * Returns the field getPregnantPeriodDailyRandom3. The method name does not follow that
     * field's name, so look up this getter by the field when tracing a resource.
     */
    public final CycleStageInfo getAnInspiringAffirmationForYourWellbeing() {
        return getPregnantPeriodDailyRandom3;
    }

    public final CycleStageInfo getPregnantPostOvulationTipsDay1() {
        return getPregnantPostOvulationTipsDay1;
    }

    /**
     * Returns hazel3InitMessage, not hazel3InitMessageText. The two fields differ only by suffix,
     * so choose between this and getHazel3InitMessage by the field each returns.
     */
    public final CycleStageInfo getHazel3InitMessageText() {
        return hazel3InitMessage;
    }

    public final CycleStageInfo getLasagna() {
        return lasagna;
    }

    public final CycleStageInfo getMaternityLeave() {
        return maternityLeave;
    }

    public final CycleStageInfo getModuleInfoGetPregnantFirstSectionArticleTitle() {
        return moduleInfoGetPregnantFirstSectionArticleTitle;
    }

    public final CycleStageInfo getModuleInfoPeriodSecondSectionArticleTitle() {
        return moduleInfoPeriodSecondSectionArticleTitle;
    }

    public final CycleStageInfo getPeriod() {
        return period;
    }

    public final CycleStageInfo getPeriodLutealNoteDay7() {
        return periodLutealNoteDay7;
    }

    /**
     * Returns periodNotify5. The neighbouring getPeriodPeriodNotify4 returns
     * periodPeriodNotify4Text, so "Period" is not doubled in this field name.
     */
    public final CycleStageInfo getPeriodNotify5Text() {
        return periodNotify5;
    }

    public final CycleStageInfo getPeriodPreOvulationTipsDay2() {
        return periodPreOvulationTipsDay2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay22() {
        return velviVelMessageDailyDay22;
    }

    public final CycleStageInfo getVelviVelNoteDay32() {
        return velviVelNoteDay32;
    }

    public final CycleStageInfo getVelviVelTipsDay5() {
        return velviVelTipsDay5;
    }

    public final CycleStageInfo getSkinCare() {
        return skinCare;
    }

    public final CycleStageInfo getComfortOnYourPeriod() {
        return comfortOnYourPeriod;
    }

    public final CycleStageInfo getFocusOnYourFamily() {
        return focusOnYourFamily;
    }

    /**
     * In this group the Text suffix sits on the getter and the field has none, the reverse of the
     * fields declared at the top.
     */
    public final CycleStageInfo getPregnantLutealDailyDay1Text() {
        return getPregnantLutealDailyDay1;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay1() {
        return getPregnantPeriodNoteDay1;
    }

    public final CycleStageInfo getPregnantPostOvulationTipsDay2() {
        return getPregnantPostOvulationTipsDay2;
    }

    public final CycleStageInfo getHazel4InitMessage2() {
        return hazel4InitMessage2;
    }

    public final CycleStageInfo getLastMenstrualPeriod() {
        return lastMenstrualPeriod;
    }

    public final CycleStageInfo getMaternityLeaveWorkCertificateStart() {
        return maternityLeaveWorkCertificateStart;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion1() {
        return moduleInfoGetPregnantQuestion1;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer1() {
        return moduleInfoPregnancyAndIntimacyAnswer1;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay1() {
        return periodFollicularDailyDay1;
    }

    public final CycleStageInfo getPeriodLutealNoteDay8() {
        return periodLutealNoteDay8;
    }

    public final CycleStageInfo getPeriodPeriodNotify6() {
        return periodPeriodNotify6;
    }

    public final CycleStageInfo getPeriodPreOvulationTipsDay3() {
        return periodPreOvulationTipsDay3;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay23() {
        return velviVelMessageDailyDay23;
    }

    public final CycleStageInfo getVelviVelNoteDay33() {
        return velviVelNoteDay33;
    }

    public final CycleStageInfo getVelviVelTipsDay6() {
        return velviVelTipsDay6;
    }

    public final CycleStageInfo getSkinHealth() {
        return skinHealth;
    }

    public final CycleStageInfo getComfortablePositions() {
        return comfortablePositions;
    }

    public final CycleStageInfo getFolicAcidSupplementation() {
        return folicAcidSupplementation;
    }

    public final CycleStageInfo getPregnantLutealDailyDay2Text() {
        return getPregnantLutealDailyDay2;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay10() {
        return getPregnantPeriodNoteDay10;
    }

    public final CycleStageInfo getPregnantPostOvulationTipsDay3() {
        return getPregnantPostOvulationTipsDay3;
    }

    public final CycleStageInfo getHazel4InitMessage() {
        return hazel4InitMessage;
    }

    public final CycleStageInfo getLauren1InitMessage2() {
        return lauren1InitMessage2;
    }

    public final CycleStageInfo getMaximizeChancesOfConception() {
        return maximizeChancesOfConception;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion2() {
        return moduleInfoGetPregnantQuestion2;
    }

    /**
     * Returns moduleInfoPregnancyAndIntimacyAnswer2. The getters for answers 1, 3, 5 and 6 use the
     * full moduleInfoPregnancyAndIntimacy name instead of this short form.
     */
    public final CycleStageInfo getPregnancyAnswerTwo() {
        return moduleInfoPregnancyAndIntimacyAnswer2;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay2() {
        return periodFollicularDailyDay2;
    }

    public final CycleStageInfo getPeriodLutealNoteDay9() {
        return periodLutealNoteDay9;
    }

    public final CycleStageInfo getPeriodPeriodNotify7() {
        return periodPeriodNotify7;
    }

    public final CycleStageInfo getPeriodPreovulationNotify1() {
        return periodPreovulationNotify1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay24() {
        return velviVelMessageDailyDay24;
    }

    public final CycleStageInfo getVelviVelNoteDay34() {
        return velviVelNoteDay34;
    }

    public final CycleStageInfo getVelviVelTipsDay7() {
        return velviVelTipsDay7;
    }

    public final CycleStageInfo getSleep() {
        return sleep;
    }

    public final CycleStageInfo getConflictResolution() {
        return conflictResolution;
    }

    public final CycleStageInfo getFollicularPhase() {
        return follicularPhase;
    }

    public final CycleStageInfo getPregnantLutealDailyDay3Text() {
        return getPregnantLutealDailyDay3;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay2() {
        return getPregnantPeriodNoteDay2;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay1() {
        return getPregnantPostPeriodDailyDay1;
    }

    public final CycleStageInfo getHazelBio() {
        return hazelBio;
    }

    public final CycleStageInfo getLauren1InitMessage() {
        return lauren1InitMessage;
    }

    public final CycleStageInfo getMediation() {
        return mediation;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion3() {
        return moduleInfoGetPregnantQuestion3;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer3() {
        return moduleInfoPregnancyAndIntimacyAnswer3;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay3() {
        return periodFollicularDailyDay3;
    }

    public final CycleStageInfo getPeriodLutealNoteRandom1() {
        return periodLutealNoteRandom1;
    }

    public final CycleStageInfo getPeriodPeriodNotify8() {
        return periodPeriodNotify8;
    }

    public final CycleStageInfo getPeriodPreovulationNotify2() {
        return periodPreovulationNotify2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay25() {
        return velviVelMessageDailyDay25;
    }

    public final CycleStageInfo getVelviVelNoteDay35() {
        return velviVelNoteDay35;
    }

    public final CycleStageInfo getVelviVelTipsDay8() {
        return velviVelTipsDay8;
    }

    public final CycleStageInfo getSouffle() {
        return souffle;
    }

    public final CycleStageInfo getConfused() {
        return confused;
    }

    public final CycleStageInfo getFollowYourDreams() {
        return followYourDreams;
    }

    public final CycleStageInfo getPregnantLutealDailyDay4Text() {
        return getPregnantLutealDailyDay4;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay3() {
        return getPregnantPeriodNoteDay3;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay2() {
        return getPregnantPostPeriodDailyDay2;
    }

    public final CycleStageInfo getHeadache() {
        return headache;
    }

    public final CycleStageInfo getLauren2InitMessage2() {
        return lauren2InitMessage2;
    }

    public final CycleStageInfo getMedium() {
        return medium;
    }

    public final CycleStageInfo getJobs() {
        return jobs;
    }

    public final CycleStageInfo getExtraInfo() {
        return extraInfo;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay4() {
        return periodFollicularDailyDay4;
    }

    public final CycleStageInfo getPeriodLutealNoteRandom2() {
        return periodLutealNoteRandom2;
    }

    public final CycleStageInfo getPeriodPeriodNotify9() {
        return periodPeriodNotify9;
    }

    public final CycleStageInfo getPeriodPreovulationNotify3() {
        return periodPreovulationNotify3;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay26() {
        return velviVelMessageDailyDay26;
    }

    public final CycleStageInfo getVelviVelNoteDay36() {
        return velviVelNoteDay36;
    }

    public final CycleStageInfo getVelviVelTipsDay9() {
        return velviVelTipsDay9;
    }

    public final CycleStageInfo getSpaghetti() {
        return spaghetti;
    }

    public final CycleStageInfo getConstipation() {
        return constipation;
    }

    public final CycleStageInfo getFoodAversions() {
        return foodAversions;
    }

    public final CycleStageInfo getPregnantLutealDailyDay5Text() {
        return getPregnantLutealDailyDay5;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay4() {
        return getPregnantPeriodNoteDay4;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay3() {
        return getPregnantPostPeriodDailyDay3;
    }

    public final CycleStageInfo getHealingTimeAfterBirth() {
        return healingTimeAfterBirth;
    }

    public final CycleStageInfo getLauren2InitMessage() {
        return lauren2InitMessage;
    }

    public final CycleStageInfo getMenstrualPeriodComfort() {
        return menstrualPeriodComfort;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion5() {
        return moduleInfoGetPregnantQuestion5;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer5() {
        return moduleInfoPregnancyAndIntimacyAnswer5;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay5() {
        return periodFollicularDailyDay5;
    }

    /**
     * Reads periodLutealNoteRandom3Text, built from R.string.period_luteal_note_random_3.
     */
    public final CycleStageInfo getPeriodLutealNoteRandom3() {
        return periodLutealNoteRandom3Text;
    }

    public final CycleStageInfo getPeriodPeriodTipsDay1() {
        return periodPeriodTipsDay1;
    }

    public final CycleStageInfo getPeriodPreovulationNotify4() {
        return periodPreovulationNotify4;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay27() {
        return velviVelMessageDailyDay27;
    }

    public final CycleStageInfo getVelviVelNoteDay37() {
        return velviVelNoteDay37;
    }

    public final CycleStageInfo getPostTermPregnancy() {
        return postTermPregnancy;
    }

    public final CycleStageInfo getSpanishNames() {
        return spanishNames;
    }

    public final CycleStageInfo getAdaptingToBodyChanges() {
        return adaptingToBodyChanges;
    }

    public final CycleStageInfo getAerobics() {
        return aerobics;
    }

    public final CycleStageInfo getFoodSafety() {
        return foodSafety;
    }

    public final CycleStageInfo getPregnantLutealDailyDay6Text() {
        return getPregnantLutealDailyDay6;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay5() {
        return getPregnantPeriodNoteDay5;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay4() {
        return getPregnantPostPeriodDailyDay4;
    }

    public final CycleStageInfo getHealthyDevelopmentForBabyAndMother() {
        return healthyDevelopmentForBabyAndMother;
    }

    /**
     * Returns lauren3InitMessage. The entry built from Lauren_3_init_message_extended is returned
     * by getLauren3InitMessageExtended.
     */
    public final CycleStageInfo getLauren3InitMessage() {
        return lauren3InitMessage;
    }

    public final CycleStageInfo getMenstrualPeriodTracking() {
        return menstrualPeriodTracking;
    }

    public final CycleStageInfo getModuleInfoGetPregnantSecondSectionArticleTitle() {
        return moduleInfoGetPregnantSecondSectionArticleTitle;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer6() {
        return moduleInfoPregnancyAndIntimacyAnswer6;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay6() {
        return periodFollicularDailyDay6;
    }

    public final CycleStageInfo getPeriodLutealTipsDay1() {
        return periodLutealTipsDay1;
    }

    public final CycleStageInfo getPeriodPeriodTipsDay2() {
        return periodPeriodTipsDay2;
    }

    public final CycleStageInfo getPeriodPreovulationNotify5() {
        return periodPreovulationNotify5;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay28() {
        return velviVelMessageDailyDay28;
    }

    public final CycleStageInfo getVelviVelNoteDay38() {
        return velviVelNoteDay38;
    }

    public final CycleStageInfo getPostureTips() {
        return postureTips;
    }

    public final CycleStageInfo getStretchMarks() {
        return stretchMarks;
    }

    public final CycleStageInfo getAfterbirthPains() {
        return afterbirthPains;
    }

    public final CycleStageInfo getContractions() {
        return contractions;
    }

    public final CycleStageInfo getForgetfulness() {
        return forgetfulness;
    }

    public final CycleStageInfo getPregnantLutealDailyDay7Text() {
        return getPregnantLutealDailyDay7;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay6() {
        return getPregnantPeriodNoteDay6;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay5() {
        return getPregnantPostPeriodDailyDay5;
    }

    public final CycleStageInfo getHealthyEating() {
        return healthyEating;
    }

    /**
     * Returns lauren3InitMessageText, built from R.string.Lauren_3_init_message_extended.
     */
    public final CycleStageInfo getLauren3InitMessageExtended() {
        return lauren3InitMessageText;
    }

    public final CycleStageInfo getMentalHealth() {
        return mentalHealth;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer1() {
        return moduleInfoPeriodAnswer1;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion1() {
        return moduleInfoPregnancyAndIntimacyQuestion1;
    }

    public final CycleStageInfo getPeriodFollicularNoteDay1() {
        return periodFollicularNoteDay1;
    }

    public final CycleStageInfo getPeriodLutealTipsDay2() {
        return periodLutealTipsDay2;
    }

    public final CycleStageInfo getPeriodPeriodTipsDay3() {
        return periodPeriodTipsDay3;
    }

    public final CycleStageInfo getPeriodPreovulationNotify6() {
        return periodPreovulationNotify6;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay29() {
        return velviVelMessageDailyDay29;
    }

    public final CycleStageInfo getVelviVelNoteDay39() {
        return velviVelNoteDay39;
    }

    public final CycleStageInfo getPrenatalVitamins() {
        return prenatalVitamins;
    }

    public final CycleStageInfo getSwelling() {
        return swelling;
    }

    public final CycleStageInfo getAlcoholAndPregnancy() {
        return alcoholAndPregnancy;
    }

    public final CycleStageInfo getCordBloodBanking() {
        return cordBloodBanking;
    }

    public final CycleStageInfo getFraternalTwins() {
        return fraternalTwins;
    }

    public final CycleStageInfo getPregnantLutealDailyDay8Text() {
        return getPregnantLutealDailyDay8;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay7() {
        return getPregnantPeriodNoteDay7;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay6() {
        return getPregnantPostPeriodDailyDay6;
    }

    public final CycleStageInfo getHeartburn() {
        return heartburn;
    }

    public final CycleStageInfo getLaurenBio() {
        return laurenBio;
    }

    public final CycleStageInfo getMidwife() {
        return midwife;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer2() {
        return moduleInfoPeriodAnswer2;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion2() {
        return moduleInfoPregnancyAndIntimacyQuestion2;
    }

    public final CycleStageInfo getPeriodFollicularNoteDay2() {
        return periodFollicularNoteDay2;
    }

    public final CycleStageInfo getPeriodLutealTipsDay3() {
        return periodLutealTipsDay3;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay1() {
        return periodPreOvulationDailyDay1;
    }

    public final CycleStageInfo getPeriodTracking() {
        return periodTracking;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay3() {
        return velviVelMessageDailyDay3;
    }

    public final CycleStageInfo getVelviVelNoteDay4() {
        return velviVelNoteDay4;
    }

    public final CycleStageInfo getQuickening() {
        return quickening;
    }

    public final CycleStageInfo getSwimming() {
        return swimming;
    }

    public final CycleStageInfo getAllergies() {
        return allergies;
    }

    public final CycleStageInfo getCramps() {
        return cramps;
    }

    public final CycleStageInfo getFrequentUrination() {
        return frequentUrination;
    }

    public final CycleStageInfo getPregnantLutealDailyDay9Text() {
        return getPregnantLutealDailyDay9;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay8() {
        return getPregnantPeriodNoteDay8;
    }

    public final CycleStageInfo getPregnantPreOvulationDailyDay1() {
        return getPregnantPreOvulationDailyDay1;
    }

    public final CycleStageInfo getHemorrhoids() {
        return hemorrhoids;
    }

    public final CycleStageInfo getLegCramps() {
        return legCramps;
    }

    public final CycleStageInfo getMigraines() {
        return migraines;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer3() {
        return moduleInfoPeriodAnswer3;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion3() {
        return moduleInfoPregnancyAndIntimacyQuestion3;
    }

    public final CycleStageInfo getPeriodFollicularNoteDay3() {
        return periodFollicularNoteDay3;
    }

    public final CycleStageInfo getPeriodOvulationDailyDay1() {
        return periodOvulationDailyDay1;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay2() {
        return periodPreOvulationDailyDay2;
    }

    public final CycleStageInfo getPilates() {
        return pilates;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay30() {
        return velviVelMessageDailyDay30;
    }

    public final CycleStageInfo getVelviVelNoteDay40() {
        return velviVelNoteDay40;
    }

    public final CycleStageInfo getRelaxation() {
        return relaxation;
    }

    public final CycleStageInfo getToddlerTips() {
        return toddlerTips;
    }

    public final CycleStageInfo getAmniocentesis() {
        return amniocentesis;
    }

    public final CycleStageInfo getCravings() {
        return cravings;
    }

    public final CycleStageInfo getFruitSmoothie() {
        return fruitSmoothie;
    }

    public final CycleStageInfo getPregnantLutealDailyRandom1Text() {
        return getPregnantLutealDailyRandom1;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay9() {
        return getPregnantPeriodNoteDay9;
    }

    public final CycleStageInfo getPregnantPreOvulationDailyDay2() {
        return getPregnantPreOvulationDailyDay2;
    }

    public final CycleStageInfo getHerbalTea() {
        return herbalTea;
    }

    public final CycleStageInfo getLibido() {
        return libido;
    }

    public final CycleStageInfo getMilkSupply() {
        return milkSupply;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer4() {
        return moduleInfoPeriodAnswer4;
    }

    /**
     * Returns getPregnantFirstQuestion4, built from
     * R.string.module_info_pregnancy_and_intimacy_question_4.
     */
    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion4() {
        return getPregnantFirstQuestion4;
    }

    public final CycleStageInfo getPeriodFollicularTipsDay1() {
        return periodFollicularTipsDay1;
    }

    public final CycleStageInfo getPeriodOvulationDailyDay2() {
        return periodOvulationDailyDay2;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay3() {
        return periodPreOvulationDailyDay3;
    }

    public final CycleStageInfo getPlacenta() {
        return placenta;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay4() {
        return velviVelMessageDailyDay4;
    }

    public final CycleStageInfo getVelviVelNoteDay41() {
        return velviVelNoteDay41;
    }

    public final CycleStageInfo getRestlessLegs() {
        return restlessLegs;
    }

    public final CycleStageInfo getToxoplasmosis() {
        return toxoplasmosis;
    }

    public final CycleStageInfo getAnemia() {
        return anemia;
    }

    public final CycleStageInfo getDairyProducts() {
        return dairyProducts;
    }

    public final CycleStageInfo getGasAndBloating() {
        return gasAndBloating;
    }

    public final CycleStageInfo getPregnantLutealDailyRandom2Text() {
        return getPregnantLutealDailyRandom2;
    }

    public final CycleStageInfo getPregnantPeriodNoteRandom1() {
        return getPregnantPeriodNoteRandom1;
    }

    public final CycleStageInfo getPregnantPreOvulationDailyDay3() {
        return getPregnantPreOvulationDailyDay3;
    }

    public final CycleStageInfo getHiccups() {
        return hiccups;
    }

    public final CycleStageInfo getLightExercise() {
        return lightExercise;
    }

    public final CycleStageInfo getMindfulness() {
        return mindfulness;
    }

    /**
     * The period answers jump from 4 to 6 here. The entry for module_info_period_answer_5 is the
     * static field getModuleInfoPeriodFirstAnswer5.
     */
    public final CycleStageInfo getModuleInfoPeriodAnswer6() {
        return moduleInfoPeriodAnswer6;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion5() {
        return moduleInfoPregnancyAndIntimacyQuestion5;
    }

    public final CycleStageInfo getPeriodFollicularTipsDay2() {
        return periodFollicularTipsDay2;
    }

    public final CycleStageInfo getPeriodOvulationDailyDay3() {
        return periodOvulationDailyDay3;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay4() {
        return periodPreOvulationDailyDay4;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay1() {
        return velviVelMessageDailyDay1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay5() {
        return velviVelMessageDailyDay5;
    }

    public final CycleStageInfo getVelviVelNoteDay5() {
        return velviVelNoteDay5;
    }

    public final CycleStageInfo getRoundLigamentPain() {
        return roundLigamentPain;
    }

    public final CycleStageInfo getTravelTips() {
        return travelTips;
    }

    public final CycleStageInfo getAnxiety() {
        return anxiety;
    }

    public final CycleStageInfo getDatingScan() {
        return datingScan;
    }

    public final CycleStageInfo getGenderReveal() {
        return genderReveal;
    }

    public final CycleStageInfo getPregnantLutealDailyRandom3Text() {
        return getPregnantLutealDailyRandom3;
    }

    public final CycleStageInfo getPregnantPeriodNoteRandom2() {
        return getPregnantPeriodNoteRandom2;
    }

    public final CycleStageInfo getPregnantPreOvulationTipsDay1() {
        return getPregnantPreOvulationTipsDay1;
    }

    public final CycleStageInfo getHormoneChanges() {
        return hormoneChanges;
    }

    public final CycleStageInfo getLochia() {
        return lochia;
    }

    public final CycleStageInfo getMiscarriage() {
        return miscarriage;
    }

    public final CycleStageInfo getModuleInfoPeriodFirstSectionArticleTitle() {
        return moduleInfoPeriodFirstSectionArticleTitle;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacySecondSectionArticleTitle() {
        return moduleInfoPregnancyAndIntimacySecondSectionArticleTitle;
    }

    public final CycleStageInfo getPeriodFollicularTipsDay3() {
        return periodFollicularTipsDay3;
    }

    public final CycleStageInfo getPeriodOvulationNoteDay1() {
        return periodOvulationNoteDay1;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay5() {
        return periodPreOvulationDailyDay5;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay10() {
        return velviVelMessageDailyDay10;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay6() {
        return velviVelMessageDailyDay6;
    }

    public final CycleStageInfo getVelviVelNoteDay6() {
        return velviVelNoteDay6;
    }

    public final CycleStageInfo getSafeExercise() {
        return safeExercise;
    }

    public final CycleStageInfo getTwins() {
        return twins;
    }

    public final CycleStageInfo getAppetiteChanges() {
        return appetiteChanges;
    }

    public final CycleStageInfo getDehydration() {
        return dehydration;
    }

    public final CycleStageInfo getGeneticTesting() {
        return geneticTesting;
    }

    public final CycleStageInfo getPregnantLutealNoteDay1() {
        return getPregnantLutealNoteDay1;
    }

    public final CycleStageInfo getPregnantPeriodNoteRandom3() {
        return getPregnantPeriodNoteRandom3;
    }

    public final CycleStageInfo getPregnantPreOvulationTipsDay2() {
        return getPregnantPreOvulationTipsDay2;
    }

    public final CycleStageInfo getHydration() {
        return hydration;
    }

    public final CycleStageInfo getLoveLanguages() {
        return loveLanguages;
    }

    public final CycleStageInfo getModuleInfoCycleClarityAnswer1() {
        return moduleInfoCycleClarityAnswer1;
    }

    public final CycleStageInfo getModuleInfoPeriodQuestion1() {
        return moduleInfoPeriodQuestion1;
    }

    public final CycleStageInfo getMoodSwings() {
        return moodSwings;
    }

    public final CycleStageInfo getPeriodLutealDailyDay1() {
        return periodLutealDailyDay1;
    }

    public final CycleStageInfo getPeriodOvulationNoteDay2() {
        return periodOvulationNoteDay2;
    }

    public final CycleStageInfo getPeriodPreOvulationNoteDay1() {
        return periodPreOvulationNoteDay1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay11() {
        return velviVelMessageDailyDay11;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay7() {
        return velviVelMessageDailyDay7;
    }

    public final CycleStageInfo getVelviVelNoteDay7() {
        return velviVelNoteDay7;
    }

    public final CycleStageInfo getSciatica() {
        return sciatica;
    }

    public final CycleStageInfo getUltrasoundScan() {
        return ultrasoundScan;
    }

    public final CycleStageInfo getAromatherapy() {
        return aromatherapy;
    }

    public final CycleStageInfo getDentalCare() {
        return dentalCare;
    }

    public final CycleStageInfo getGestationalDiabetes() {
        return gestationalDiabetes;
    }

    public final CycleStageInfo getPregnantLutealNoteDay2() {
        return getPregnantLutealNoteDay2;
    }

    public final CycleStageInfo getPregnantPeriodTipsDay1() {
        return getPregnantPeriodTipsDay1;
    }

    public final CycleStageInfo getPregnantPreOvulationTipsDay3() {
        return getPregnantPreOvulationTipsDay3;
    }

    public final CycleStageInfo getHypnobirthing() {
        return hypnobirthing;
    }

    public final CycleStageInfo getLowerBackPain() {
        return lowerBackPain;
    }

    public final CycleStageInfo getModuleInfoCycleClarityAnswer2() {
        return moduleInfoCycleClarityAnswer2;
    }

    public final CycleStageInfo getModuleInfoPeriodQuestion2() {
        return moduleInfoPeriodQuestion2;
    }

    public final CycleStageInfo getMorningSickness() {
        return morningSickness;
    }

    public final CycleStageInfo getPeriodLutealDailyDay2() {
        return periodLutealDailyDay2;
    }

    public final CycleStageInfo getPeriodOvulationNoteDay3() {
        return periodOvulationNoteDay3;
    }

    public final CycleStageInfo getPeriodPreOvulationNoteDay2() {
        return periodPreOvulationNoteDay2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay12() {
        return velviVelMessageDailyDay12;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay8() {
        return velviVelMessageDailyDay8;
    }

    public final CycleStageInfo getVelviVelNoteDay8() {
        return velviVelNoteDay8;
    }

    public final CycleStageInfo getSexDuringPregnancy() {
        return sexDuringPregnancy;
    }

    public final CycleStageInfo getVitaminD() {
        return vitaminD;
    }

    public final CycleStageInfo getAvocado() {
        return avocado;
    }

    public final CycleStageInfo getDepression() {
        return depression;
    }

    /**
     * Returns affirmationFertilityJourney, built from
     * R.string.get_an_inspiring_affirmation_for_your_fertility_journey.
     */
    public final CycleStageInfo getAnInspiringAffirmationForYourFertilityJourney() {
        return affirmationFertilityJourney;
    }

    public final CycleStageInfo getPregnantLutealNoteDay3() {
        return getPregnantLutealNoteDay3;
    }

    public final CycleStageInfo getPregnantPeriodTipsDay2() {
        return getPregnantPeriodTipsDay2;
    }

    public final CycleStageInfo getGratitudeJournal() {
        return gratitudeJournal;
    }
}
