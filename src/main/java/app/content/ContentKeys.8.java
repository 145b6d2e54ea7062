package app.content;

import model.CycleStageInfo;
import app.pregnancy.resources.StringResources;

// Content entries wrapping string resources, with accessors returning them.
public final class ContentKeys {
    /**
     * Every field is public, static and final, so each is built exactly once when the class
     * initializes. Every reader, whether through the field or an accessor, gets that same
     * instance. No field reads another, so reordering them changes nothing. Each wraps exactly one
     * StringResources entry. The field name is a camel-case handle that does not always match the
     * resource name, so trace a text by its resource name rather than by the field.
     */
    public static final CycleStageInfo high = new CycleStageInfo(StringResources.high);
    public static final CycleStageInfo hospitalBag = new CycleStageInfo(StringResources.hospital_bag);
    public static final CycleStageInfo detailedUltrasound = new CycleStageInfo(StringResources.detailed_ultrasound_scan);
    public static final CycleStageInfo pregnancyTest = new CycleStageInfo(StringResources.pregnancy_test);
    public static final CycleStageInfo positive = new CycleStageInfo(StringResources.positive);
    public static final CycleStageInfo apathetic = new CycleStageInfo(StringResources.apathetic);
    /**
     * The resource name is already camel case, unlike the snake-case entries around it. Keep that
     * spelling when referring to it in StringResources.
     */
    public static final CycleStageInfo kegelExercise = new CycleStageInfo(StringResources.kegelExercise);
    /**
     * The field keeps the resource's spelling, humus.
     */
    public static final CycleStageInfo humus = new CycleStageInfo(StringResources.humus);
    public static final CycleStageInfo swollenAnkles = new CycleStageInfo(StringResources.swollen_ankles);
    public static final CycleStageInfo getAnInspiringAffirmationForYourPregnancyJourney = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_pregnancy_journey);
    public static final CycleStageInfo lentil = new CycleStageInfo(StringResources.lentil);
    public static final CycleStageInfo lemon = new CycleStageInfo(StringResources.lemon);
    public static final CycleStageInfo bellPepper = new CycleStageInfo(StringResources.bell_pepper);
    public static final CycleStageInfo swissChard = new CycleStageInfo(StringResources.swiss_chard);
    /**
     * This wraps module_info_get_pregnant_answer_2, not module_info_pregnant_answer_2, which the
     * next field holds. The two differ only by "get", so swapping them would show the other
     * module's answer. Despite its get prefix this is a field, not an accessor.
     */
    public static final CycleStageInfo getPregnantAnswer2 = new CycleStageInfo(StringResources.module_info_get_pregnant_answer_2);
    public static final CycleStageInfo moduleInfoPregnantAnswer2 = new CycleStageInfo(StringResources.module_info_pregnant_answer_2);
    public static final CycleStageInfo moduleInfoPregnantAnswer3 = new CycleStageInfo(StringResources.module_info_pregnant_answer_3);
    public static final CycleStageInfo cycleClarityAnswer3 = new CycleStageInfo(StringResources.module_info_cycle_clarity_answer_3);
    public static final CycleStageInfo cycleClarityAnswer4 = new CycleStageInfo(StringResources.module_info_cycle_clarity_answer_4);
    /**
     * The module_info prefix is dropped from this field name, and its accessor
     * getMasteringPeriodQuestion4 follows the field rather than the getModuleInfoMasteringPeriod
     * pattern of the other questions.
     */
    public static final CycleStageInfo masteringPeriodQuestion4 = new CycleStageInfo(StringResources.module_info_mastering_period_question_4);
    public static final CycleStageInfo masteringPeriodAnswer4 = new CycleStageInfo(StringResources.module_info_mastering_period_answer_4);
    public static final CycleStageInfo masteringPeriodAnswer7 = new CycleStageInfo(StringResources.module_info_mastering_period_answer_7);
    public static final CycleStageInfo masteringPeriodAnswer8 = new CycleStageInfo(StringResources.module_info_mastering_period_answer_8);
    public static final CycleStageInfo doesStressImpactYourCycle = new CycleStageInfo(StringResources.does_stress_impact_your_cycle);
    /**
     * The field name shortens take_control_of_your_cycle. Its accessor getTakeControl returns this
     * entry.
     */
    public static final CycleStageInfo takeControl = new CycleStageInfo(StringResources.take_control_of_your_cycle);
    public static final CycleStageInfo benefitsOfIntimacy = new CycleStageInfo(StringResources.benefits_of_intimacy);
    public static final CycleStageInfo sexPregnancySafety = new CycleStageInfo(StringResources.sex_pregnancy_safety);
    /**
     * This holds the period-started card's description text. getPeriodStartedCard returns it, and
     * getPeriodStartedCardTitle returns a separate field.
     */
    public static final CycleStageInfo periodStartedCard = new CycleStageInfo(StringResources.period_started_card_description);
    /**
     * The resource names keep the capital S as written in StringResources. The field names lower
     * it.
     */
    public static final CycleStageInfo sienna2Init = new CycleStageInfo(StringResources.Sienna_2_init_message);
    public static final CycleStageInfo sienna3Init = new CycleStageInfo(StringResources.Sienna_3_init_message);
    /**
     * The week and day in each field name copy the resource name, e.g. notifyWeek9Day2 wraps
     * pregnancy_notify_week_9_day_2. These fields have no accessors here and are read as static
     * fields.
     */
    public static final CycleStageInfo notifyWeek1Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_6);
    public static final CycleStageInfo notifyWeek2Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_0);
    public static final CycleStageInfo notifyWeek9Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_2);
    public static final CycleStageInfo notifyWeek9Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_3);
    public static final CycleStageInfo notifyWeek16Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_5);
    public static final CycleStageInfo notifyWeek16Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_6);
    public static final CycleStageInfo notifyWeek24Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_1);
    public static final CycleStageInfo notifyWeek24Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_2);
    public static final CycleStageInfo notifyWeek31Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_31_day_4);
    public static final CycleStageInfo notifyWeek39Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_39_day_0);
    /**
     * Fields named getPregnant... are fields for the get_pregnant resources, not accessors. Java
     * keeps method and field names apart, so the accessor getPregnantPeriodNotify2() can share
     * this field's name.
     */
    public static final CycleStageInfo getPregnantPeriodNotify2 = new CycleStageInfo(StringResources.get_pregnant_period_notify_2);
    public static final CycleStageInfo getPregnantInfertileNotify15 = new CycleStageInfo(StringResources.get_pregnant_infertile_notify_15);
    /**
     * "prepreovulation" is spelled as in the resource name.
     */
    public static final CycleStageInfo periodPrepreovulationNotify2 = new CycleStageInfo(StringResources.period_prepreovulation_notify_2);
    /**
     * The resource name repeats "period", but this field name drops one of the two.
     * periodPeriodTipsRandom1 below keeps both.
     */
    public static final CycleStageInfo periodNoteDay6 = new CycleStageInfo(StringResources.period_period_note_day_6);
    public static final CycleStageInfo periodPeriodTipsRandom1 = new CycleStageInfo(StringResources.period_period_tips_random_1);
    public static final CycleStageInfo follicularTipsDay3 = new CycleStageInfo(StringResources.period_follicular_tips_day_3);
    public static final CycleStageInfo follicularTipsDay4 = new CycleStageInfo(StringResources.period_follicular_tips_day_4);
    public static final CycleStageInfo lutealTipsRandom1 = new CycleStageInfo(StringResources.period_luteal_tips_random_1);
    public static final CycleStageInfo lutealTipsRandom2 = new CycleStageInfo(StringResources.period_luteal_tips_random_2);
    /**
     * This wraps get_pregnant_pre_ovulation_note_day_2, with "pre_ovulation" as two words. Other
     * resources spell it preovulation or prepreovulation.
     */
    public static final CycleStageInfo getPregnantPreOvulationNoteDay2 = new CycleStageInfo(StringResources.get_pregnant_pre_ovulation_note_day_2);
    public static final CycleStageInfo getPregnantLutealNoteDay4 = new CycleStageInfo(StringResources.get_pregnant_luteal_note_day_4);
    public static final CycleStageInfo velviVelDailyDay36 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_36);
    public static final CycleStageInfo velviVelNoteDay9 = new CycleStageInfo(StringResources.post_pregnancy_note_day_9);

    /**
     * Accessors are instance methods that return the shared static field. Every ContentKeys
     * instance therefore returns the identical object, and the result never depends on the
     * instance it is called on.
     */
    public CycleStageInfo getHospitalBag() {
        return hospitalBag;
    }

    public CycleStageInfo getLemon() {
        return lemon;
    }

    public CycleStageInfo getCycleClarityAnswer3() {
        return cycleClarityAnswer3;
    }

    public CycleStageInfo getMasteringPeriodAnswer7() {
        return masteringPeriodAnswer7;
    }

    /**
     * Returns moduleInfoPregnantAnswer2 (module_info_pregnant_answer_2). It does not return the
     * field getPregnantAnswer2, which holds the get-pregnant module's answer.
     */
    public CycleStageInfo getModuleInfoPregnantAnswer2() {
        return moduleInfoPregnantAnswer2;
    }

    public CycleStageInfo getFollicularTipsDay3() {
        return follicularTipsDay3;
    }

    public CycleStageInfo getLutealTipsRandom1() {
        return lutealTipsRandom1;
    }

    /**
     * The accessor drops one "period" from its name. It returns periodPeriodTipsRandom1, the
     * period_period_tips_random_1 entry.
     */
    public CycleStageInfo getPeriodTipsRandom1() {
        return periodPeriodTipsRandom1;
    }

    /**
     * Returns the description entry for the period-started card, not its title.
     */
    public CycleStageInfo getPeriodStartedCard() {
        return periodStartedCard;
    }

    public CycleStageInfo getVelviVelDailyDay36() {
        return velviVelDailyDay36;
    }

    public CycleStageInfo getVelviVelNoteDay9() {
        return velviVelNoteDay9;
    }

    public CycleStageInfo getPregnancyTest() {
        return pregnancyTest;
    }

    public CycleStageInfo getSwissChard() {
        return swissChard;
    }

    public CycleStageInfo getApathetic() {
        return apathetic;
    }

    public CycleStageInfo getDetailedUltrasound() {
        return detailedUltrasound;
    }

    /**
     * Shorter than the field it returns, getAnInspiringAffirmationForYourPregnancyJourney. This is
     * the pregnancy-journey affirmation, distinct from the wellbeing affirmation returned by
     * getGetAnInspiringAffirmationForYourWellbeing.
     */
    public CycleStageInfo getInspiringAffirmation() {
        return getAnInspiringAffirmationForYourPregnancyJourney;
    }

    /**
     * Returns the get-pregnant luteal note for day 4. The accessor leaves the "GetPregnant" part
     * of the field name out, unlike the getGetPregnant... accessors further down.
     */
    public CycleStageInfo getLutealNoteDay4() {
        return getPregnantLutealNoteDay4;
    }

    /**
     * The method and the field share this name. With parentheses it calls this accessor; the bare
     * name reads the static field directly, and both yield the same object.
     */
    public CycleStageInfo getPregnantPeriodNotify2() {
        return getPregnantPeriodNotify2;
    }

    /**
     * Returns the get-pregnant pre-ovulation note for day 2. The "GetPregnant" part is again left
     * out of the accessor name.
     */
    public CycleStageInfo getPreOvulationNoteDay2() {
        return getPregnantPreOvulationNoteDay2;
    }

    public CycleStageInfo getHumus() {
        return humus;
    }

    public CycleStageInfo getLentil() {
        return lentil;
    }

    public CycleStageInfo getCycleClarityAnswer4() {
        return cycleClarityAnswer4;
    }

    public CycleStageInfo getMasteringPeriodAnswer8() {
        return masteringPeriodAnswer8;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer3() {
        return moduleInfoPregnantAnswer3;
    }

    public CycleStageInfo getFollicularTipsDay4() {
        return follicularTipsDay4;
    }

    public CycleStageInfo getLutealTipsRandom2() {
        return lutealTipsRandom2;
    }

    public CycleStageInfo getPeriodPeriodTipsRandom2() {
        return periodPeriodTipsRandom2;
    }

    public CycleStageInfo getPeriodStartedCardTitle() {
        return periodStartedCardTitle;
    }

    public CycleStageInfo getVelviVelMessageDailyDay37() {
        return velviVelMessageDailyDay37;
    }

    public CycleStageInfo getVelviVelTipsDay1() {
        return velviVelTipsDay1;
    }

    public CycleStageInfo getPregnancyTestPositive() {
        return pregnancyTestPositive;
    }

    public CycleStageInfo getSwollenAnkles() {
        return swollenAnkles;
    }

    public CycleStageInfo getAppName() {
        return appName;
    }

    public CycleStageInfo getDiarrhea() {
        return diarrhea;
    }

    public CycleStageInfo getGetAnInspiringAffirmationForYourWellbeing() {
        return getAnInspiringAffirmationForYourWellbeing;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay5() {
        return getPregnantLutealNoteDay5;
    }

    public CycleStageInfo getGetPregnantPeriodNotify3() {
        return getPregnantPeriodNotify3;
    }

    public CycleStageInfo getGetPregnantPreOvulationNoteDay3() {
        return getPregnantPreOvulationNoteDay3;
    }

    public CycleStageInfo getHydrationTips() {
        return hydrationTips;
    }

    public CycleStageInfo getLettuce() {
        return lettuce;
    }

    public CycleStageInfo getModuleInfoCycleClarityAnswer5() {
        return moduleInfoCycleClarityAnswer5;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodAnswer9() {
        return moduleInfoMasteringPeriodAnswer9;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer4() {
        return moduleInfoPregnantAnswer4;
    }

    public CycleStageInfo getPeriodFollicularTipsDay5() {
        return periodFollicularTipsDay5;
    }

    public CycleStageInfo getPeriodLutealTipsRandom3() {
        return periodLutealTipsRandom3;
    }

    public CycleStageInfo getPeriodPeriodTipsRandom3() {
        return periodPeriodTipsRandom3;
    }

    public CycleStageInfo getPeriodTopOvulationBeforeNotify1() {
        return periodTopOvulationBeforeNotify1;
    }

    public CycleStageInfo getVelviVelMessageDailyDay38() {
        return velviVelMessageDailyDay38;
    }

    public CycleStageInfo getVelviVelTipsDay10() {
        return velviVelTipsDay10;
    }

    public CycleStageInfo getPremenstrualPhasePhase() {
        return premenstrualPhasePhase;
    }

    public CycleStageInfo getSymptoms() {
        return symptoms;
    }

    public CycleStageInfo getApple() {
        return apple;
    }

    public CycleStageInfo getDietitian() {
        return dietitian;
    }

    public CycleStageInfo getGetInspired() {
        return getInspired;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay6() {
        return getPregnantLutealNoteDay6;
    }

    public CycleStageInfo getGetPregnantPeriodNotify4() {
        return getPregnantPeriodNotify4;
    }

    public CycleStageInfo getGetPregnantPreOvulationTipsDay1() {
        return getPregnantPreOvulationTipsDay1;
    }

    public CycleStageInfo getImpactOnTheBaby() {
        return impactOnTheBaby;
    }

    public CycleStageInfo getLibidoEnhancement() {
        return libidoEnhancement;
    }

    public CycleStageInfo getModuleInfoCycleClarityAnswer6() {
        return moduleInfoCycleClarityAnswer6;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodFirstSectionArticleTitle() {
        return moduleInfoMasteringPeriodFirstSectionArticleTitle;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer5() {
        return moduleInfoPregnantAnswer5;
    }

    public CycleStageInfo getPeriodFollicularTipsDay6() {
        return periodFollicularTipsDay6;
    }

    public CycleStageInfo getPeriodOverdueDaily() {
        return periodOverdueDaily;
    }

    public CycleStageInfo getPeriodPmsDailyDay1() {
        return periodPmsDailyDay1;
    }

    public CycleStageInfo getPeriodTopOvulationDaily() {
        return periodTopOvulationDaily;
    }

    public CycleStageInfo getVelviVelMessageDailyDay39() {
        return velviVelMessageDailyDay39;
    }

    public CycleStageInfo getVelviVelTipsDay11() {
        return velviVelTipsDay11;
    }

    public CycleStageInfo getPreventingPregnancyTips() {
        return preventingPregnancyTips;
    }

    public CycleStageInfo getTaco() {
        return taco;
    }

    public CycleStageInfo getArabicNames() {
        return arabicNames;
    }

    public CycleStageInfo getDigestiveSymptoms() {
        return digestiveSymptoms;
    }

    public CycleStageInfo getGetPregnant() {
        return getPregnant;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay7() {
        return getPregnantLutealNoteDay7;
    }

    public CycleStageInfo getGetPregnantPeriodNotify5() {
        return getPregnantPeriodNotify5;
    }

    public CycleStageInfo getGetPregnantPreOvulationTipsDay2() {
        return getPregnantPreOvulationTipsDay2;
    }

    public CycleStageInfo getImperial() {
        return imperial;
    }

    public CycleStageInfo getLime() {
        return lime;
    }

    public CycleStageInfo getModuleInfoCycleClarityFirstSectionArticleTitle() {
        return moduleInfoCycleClarityFirstSectionArticleTitle;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion1() {
        return moduleInfoMasteringPeriodQuestion1;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer6() {
        return moduleInfoPregnantAnswer6;
    }

    public CycleStageInfo getPeriodInfertileNotify1() {
        return periodInfertileNotify1;
    }

    public CycleStageInfo getPeriodOverdueNote() {
        return periodOverdueNote;
    }

    public CycleStageInfo getPeriodPmsDailyDay2() {
        return periodPmsDailyDay2;
    }

    public CycleStageInfo getPeriodTopOvulationNote() {
        return periodTopOvulationNote;
    }

    public CycleStageInfo getVelviVelMessageDailyDay4() {
        return velviVelMessageDailyDay4;
    }

    public CycleStageInfo getVelviVelTipsDay12() {
        return velviVelTipsDay12;
    }

    public CycleStageInfo getPreventingVaginalInfections() {
        return preventingVaginalInfections;
    }

    public CycleStageInfo getTakeCareOfYourHealth() {
        return takeCareOfYourHealth;
    }

    public CycleStageInfo getAvocado() {
        return avocado;
    }

    public CycleStageInfo getDischarge() {
        return discharge;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay1() {
        return getPregnantFollicularDailyDay1;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay8() {
        return getPregnantLutealNoteDay8;
    }

    public CycleStageInfo getGetPregnantPeriodNotify6() {
        return getPregnantPeriodNotify6;
    }

    public CycleStageInfo getGetPregnantPreOvulationTipsDay3() {
        return getPregnantPreOvulationTipsDay3;
    }

    public CycleStageInfo getImplantation() {
        return implantation;
    }

    public CycleStageInfo getLivia1InitMessage2() {
        return livia1InitMessage2;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion1() {
        return moduleInfoCycleClarityQuestion1;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion10() {
        return moduleInfoMasteringPeriodQuestion10;
    }

    public CycleStageInfo getModuleInfoPregnantFirstSectionArticleTitle() {
        return moduleInfoPregnantFirstSectionArticleTitle;
    }

    public CycleStageInfo getPeriodInfertileNotify10() {
        return periodInfertileNotify10;
    }

    public CycleStageInfo getPeriodOverdueTips() {
        return periodOverdueTips;
    }

    public CycleStageInfo getPeriodPmsDailyDay3() {
        return periodPmsDailyDay3;
    }

    public CycleStageInfo getPeriodTopOvulationNotify1() {
        return periodTopOvulationNotify1;
    }

    public CycleStageInfo getVelviVelMessageDailyDay40() {
        return velviVelMessageDailyDay40;
    }

    public CycleStageInfo getVelviVelTipsDay13() {
        return velviVelTipsDay13;
    }

    public CycleStageInfo getProtectedSex() {
        return protectedSex;
    }

    /**
     * Returns takeControl, whose resource is take_control_of_your_cycle.
     */
    public CycleStageInfo getTakeControl() {
        return takeControl;
    }

    public CycleStageInfo getBabyHereCardDescription() {
        return babyHereCardDescription;
    }

    public CycleStageInfo getDoctorsNoteForAirTravel() {
        return doctorsNoteForAirTravel;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay2() {
        return getPregnantFollicularDailyDay2;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay9() {
        return getPregnantLutealNoteDay9;
    }

    public CycleStageInfo getGetPregnantPeriodNotify7() {
        return getPregnantPeriodNotify7;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify1() {
        return getPregnantPreovulationNotify1;
    }

    public CycleStageInfo getImproveYourMindset() {
        return improveYourMindset;
    }

    public CycleStageInfo getLivia1InitMessage() {
        return livia1InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion2() {
        return moduleInfoCycleClarityQuestion2;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion2() {
        return moduleInfoMasteringPeriodQuestion2;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion1() {
        return moduleInfoPregnantQuestion1;
    }

    public CycleStageInfo getPeriodInfertileNotify11() {
        return periodInfertileNotify11;
    }

    public CycleStageInfo getPeriodPeriodDailyDay1() {
        return periodPeriodDailyDay1;
    }

    public CycleStageInfo getPeriodPmsNoteDay1() {
        return periodPmsNoteDay1;
    }

    public CycleStageInfo getPeriodTopOvulationTips() {
        return periodTopOvulationTips;
    }

    public CycleStageInfo getVelviVelMessageDailyDay41() {
        return velviVelMessageDailyDay41;
    }

    public CycleStageInfo getVelviVelTipsDay14() {
        return velviVelTipsDay14;
    }

    public CycleStageInfo getProvideCommentsAnyAdditionalSymptoms() {
        return provideCommentsAnyAdditionalSymptoms;
    }

    public CycleStageInfo getTeamSports() {
        return teamSports;
    }

    public CycleStageInfo getBabyHereCardTitle() {
        return babyHereCardTitle;
    }

    public CycleStageInfo getDoesStressImpactYourCycle() {
        return doesStressImpactYourCycle;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay3() {
        return getPregnantFollicularDailyDay3;
    }

    public CycleStageInfo getGetPregnantLutealNoteRandom1() {
        return getPregnantLutealNoteRandom1;
    }

    public CycleStageInfo getGetPregnantPeriodNotify8() {
        return getPregnantPeriodNotify8;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify2() {
        return getPregnantPreovulationNotify2;
    }

    public CycleStageInfo getImprovementOfEggQuality() {
        return improvementOfEggQuality;
    }

    public CycleStageInfo getLivia2InitMessage2() {
        return livia2InitMessage2;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion3() {
        return moduleInfoCycleClarityQuestion3;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion3() {
        return moduleInfoMasteringPeriodQuestion3;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion2() {
        return moduleInfoPregnantQuestion2;
    }

    public CycleStageInfo getPeriodInfertileNotify12() {
        return periodInfertileNotify12;
    }

    public CycleStageInfo getPeriodPeriodDailyDay10() {
        return periodPeriodDailyDay10;
    }

    public CycleStageInfo getPeriodPmsNoteDay2() {
        return periodPmsNoteDay2;
    }

    public CycleStageInfo getPhysicalActivity() {
        return physicalActivity;
    }

    public CycleStageInfo getVelviVelMessageDailyDay5() {
        return velviVelMessageDailyDay5;
    }

    public CycleStageInfo getVelviVelTipsDay15() {
        return velviVelTipsDay15;
    }

    public CycleStageInfo getPumpkin() {
        return pumpkin;
    }

    public CycleStageInfo getTendersBreasts() {
        return tendersBreasts;
    }

    public CycleStageInfo getBackache() {
        return backache;
    }

    public CycleStageInfo getEarOfCorn() {
        return earOfCorn;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay4() {
        return getPregnantFollicularDailyDay4;
    }

    public CycleStageInfo getGetPregnantLutealNoteRandom2() {
        return getPregnantLutealNoteRandom2;
    }

    public CycleStageInfo getGetPregnantPeriodNotify9() {
        return getPregnantPeriodNotify9;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify3() {
        return getPregnantPreovulationNotify3;
    }

    public CycleStageInfo getIncreasedAppetite() {
        return increasedAppetite;
    }

    public CycleStageInfo getLivia2InitMessage() {
        return livia2InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion4() {
        return moduleInfoCycleClarityQuestion4;
    }

    /**
     * Unlike the neighbouring question accessors, this one has no ModuleInfo prefix, matching its
     * field name. It still returns the module_info_mastering_period_question_4 entry.
     */
    public CycleStageInfo getMasteringPeriodQuestion4() {
        return masteringPeriodQuestion4;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion3() {
        return moduleInfoPregnantQuestion3;
    }

    public CycleStageInfo getPeriodInfertileNotify13() {
        return periodInfertileNotify13;
    }

    public CycleStageInfo getPeriodPeriodDailyDay2() {
        return periodPeriodDailyDay2;
    }

    public CycleStageInfo getPeriodPmsNoteDay3() {
        return periodPmsNoteDay3;
    }

    public CycleStageInfo getPhysicalChanges() {
        return physicalChanges;
    }

    public CycleStageInfo getVelviVelMessageDailyDay6() {
        return velviVelMessageDailyDay6;
    }

    public CycleStageInfo getVelviVelTipsDay16() {
        return velviVelTipsDay16;
    }

    public CycleStageInfo getReducePregnancyRisk() {
        return reducePregnancyRisk;
    }

    public CycleStageInfo getTermOnsetOfLabor() {
        return termOnsetOfLabor;
    }

    public CycleStageInfo getBaklava() {
        return baklava;
    }

    public CycleStageInfo getEarlyPregnancyGuide() {
        return earlyPregnancyGuide;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay5() {
        return getPregnantFollicularDailyDay5;
    }

    public CycleStageInfo getGetPregnantLutealNoteRandom3() {
        return getPregnantLutealNoteRandom3;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay1() {
        return getPregnantPeriodTipsDay1;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify4() {
        return getPregnantPreovulationNotify4;
    }

    public CycleStageInfo getIndianNames() {
        return indianNames;
    }

    public CycleStageInfo getLivia3InitMessage2() {
        return livia3InitMessage2;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion5() {
        return moduleInfoCycleClarityQuestion5;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion5() {
        return moduleInfoMasteringPeriodQuestion5;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion4() {
        return moduleInfoPregnantQuestion4;
    }

    public CycleStageInfo getPeriodInfertileNotify14() {
        return periodInfertileNotify14;
    }

    public CycleStageInfo getPeriodPeriodDailyDay3() {
        return periodPeriodDailyDay3;
    }

    public CycleStageInfo getPeriodPmsTipsDay1() {
        return periodPmsTipsDay1;
    }

    public CycleStageInfo getPhysicalSymptoms() {
        return physicalSymptoms;
    }

    public CycleStageInfo getVelviVelMessageDailyDay7() {
        return velviVelMessageDailyDay7;
    }

    public CycleStageInfo getVelviVelTipsDay17() {
        return velviVelTipsDay17;
    }

    public CycleStageInfo getRelationshipHealth() {
        return relationshipHealth;
    }

    public CycleStageInfo getTherapyRelationshipCoach() {
        return therapyRelationshipCoach;
    }

    public CycleStageInfo getBanana() {
        return banana;
    }

    public CycleStageInfo getEarlyPregnancySymptoms() {
        return earlyPregnancySymptoms;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay6() {
        return getPregnantFollicularDailyDay6;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay1() {
        return getPregnantLutealTipsDay1;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay10() {
        return getPregnantPeriodTipsDay10;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify5() {
        return getPregnantPreovulationNotify5;
    }

    public CycleStageInfo getInfoCardAmIPregnantDesc() {
        return infoCardAmIPregnantDesc;
    }

    public CycleStageInfo getLivia3InitMessage() {
        return livia3InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion6() {
        return moduleInfoCycleClarityQuestion6;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion6() {
        return moduleInfoMasteringPeriodQuestion6;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion5() {
        return moduleInfoPregnantQuestion5;
    }

    public CycleStageInfo getPeriodInfertileNotify15() {
        return periodInfertileNotify15;
    }

    public CycleStageInfo getPeriodPeriodDailyDay4() {
        return periodPeriodDailyDay4;
    }

    public CycleStageInfo getPeriodPmsTipsDay2() {
        return periodPmsTipsDay2;
    }

    public CycleStageInfo getPineapple() {
        return pineapple;
    }

    public CycleStageInfo getVelviVelMessageDailyDay8() {
        return velviVelMessageDailyDay8;
    }

    public CycleStageInfo getVelviVelTipsDay18() {
        return velviVelTipsDay18;
    }

    public CycleStageInfo getRussianNames() {
        return russianNames;
    }

    public CycleStageInfo getThirdTrimester() {
        return thirdTrimester;
    }

    public CycleStageInfo getBeautyExpert() {
        return beautyExpert;
    }

    public CycleStageInfo getEdemaInArmsAndLegs() {
        return edemaInArmsAndLegs;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay1() {
        return getPregnantFollicularNoteDay1;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay2() {
        return getPregnantLutealTipsDay2;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay2() {
        return getPregnantPeriodTipsDay2;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify6() {
        return getPregnantPreovulationNotify6;
    }

    public CycleStageInfo getInfoCardComfortOnYourPeriodDesc() {
        return infoCardComfortOnYourPeriodDesc;
    }

    public CycleStageInfo getLivia4InitMessage2() {
        return livia4InitMessage2;
    }

    public CycleStageInfo getModuleInfoCycleClaritySecondSectionArticleTitle() {
        return moduleInfoCycleClaritySecondSectionArticleTitle;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion7() {
        return moduleInfoMasteringPeriodQuestion7;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion6() {
        return moduleInfoPregnantQuestion6;
    }

    public CycleStageInfo getPeriodInfertileNotify2() {
        return periodInfertileNotify2;
    }

    public CycleStageInfo getPeriodPeriodDailyDay5() {
        return periodPeriodDailyDay5;
    }

    public CycleStageInfo getPeriodPmsTipsDay3() {
        return periodPmsTipsDay3;
    }

    public CycleStageInfo getPizza() {
        return pizza;
    }

    public CycleStageInfo getVelviVelMessageDailyDay9() {
        return velviVelMessageDailyDay9;
    }

    public CycleStageInfo getVelviVelTipsDay19() {
        return velviVelTipsDay19;
    }

    public CycleStageInfo getRutabaga() {
        return rutabaga;
    }

    public CycleStageInfo getTomato() {
        return tomato;
    }

    public CycleStageInfo getBeforeFirstCycle() {
        return beforeFirstCycle;
    }

    public CycleStageInfo getEggWhite() {
        return eggWhite;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay2() {
        return getPregnantFollicularNoteDay2;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay3() {
        return getPregnantLutealTipsDay3;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay3() {
        return getPregnantPeriodTipsDay3;
    }

    public CycleStageInfo getGetPregnantPreperiodNotify1() {
        return getPregnantPreperiodNotify1;
    }

    public CycleStageInfo getInfoCardCycleClarityDesc() {
        return infoCardCycleClarityDesc;
    }

    public CycleStageInfo getLivia4InitMessage() {
        return livia4InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityThirdSectionArticleTitle() {
        return moduleInfoCycleClarityThirdSectionArticleTitle;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion8() {
        return moduleInfoMasteringPeriodQuestion8;
    }

    public CycleStageInfo getModuleInfoPregnantSecondSectionArticleTitle() {
        return moduleInfoPregnantSecondSectionArticleTitle;
    }

    public CycleStageInfo getPeriodInfertileNotify3() {
        return periodInfertileNotify3;
    }

    public CycleStageInfo getPeriodPeriodDailyDay6() {
        return periodPeriodDailyDay6;
    }

    public CycleStageInfo getPeriodPostOvulationDailyDay1() {
        return periodPostOvulationDailyDay1;
    }

    public CycleStageInfo getPmsAndEmotionalHealth() {
        return pmsAndEmotionalHealth;
    }

    public CycleStageInfo getVelviVelNoteDay1() {
        return velviVelNoteDay1;
    }

    public CycleStageInfo getVelviVelTipsDay2() {
        return velviVelTipsDay2;
    }

    public CycleStageInfo getSad() {
        return sad;
    }

    public CycleStageInfo getTopBirthControlMethods() {
        return topBirthControlMethods;
    }

    public CycleStageInfo getBellPepper() {
        return bellPepper;
    }

    public CycleStageInfo getEggplant() {
        return eggplant;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay3() {
        return getPregnantFollicularNoteDay3;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay4() {
        return getPregnantLutealTipsDay4;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay4() {
        return getPregnantPeriodTipsDay4;
    }

    public CycleStageInfo getGetPregnantPreperiodNotify2() {
        return getPregnantPreperiodNotify2;
    }

    public CycleStageInfo getInfoCardEarlyPregnancyGuideDesc() {
        return infoCardEarlyPregnancyGuideDesc;
    }

    public CycleStageInfo getLiviaBio() {
        return liviaBio;
    }

    public CycleStageInfo getModuleEarlyPregnancyAnswer1() {
        return moduleEarlyPregnancyAnswer1;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion9() {
        return moduleInfoMasteringPeriodQuestion9;
    }

    public CycleStageInfo getMood() {
        return mood;
    }

    public CycleStageInfo getPeriodInfertileNotify4() {
        return periodInfertileNotify4;
    }

    public CycleStageInfo getPeriodPeriodDailyDay7() {
        return periodPeriodDailyDay7;
    }

    public CycleStageInfo getPeriodPostOvulationDailyDay2() {
        return periodPostOvulationDailyDay2;
    }

    public CycleStageInfo getPmsFightingFoods() {
        return pmsFightingFoods;
    }

    public CycleStageInfo getVelviVelNoteDay10() {
        return velviVelNoteDay10;
    }

    public CycleStageInfo getVelviVelTipsDay20() {
        return velviVelTipsDay20;
    }

    public CycleStageInfo getSafeSexPositions() {
        return safeSexPositions;
    }

    public CycleStageInfo getTripleQuadScreenTest() {
        return tripleQuadScreenTest;
    }

    public CycleStageInfo getBenefitsOfIntimacy() {
        return benefitsOfIntimacy;
    }

    public CycleStageInfo getEmotionalFluctuations() {
        return emotionalFluctuations;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay4() {
        return getPregnantFollicularNoteDay4;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay5() {
        return getPregnantLutealTipsDay5;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay5() {
        return getPregnantPeriodTipsDay5;
    }

    public CycleStageInfo getGetPregnantPreperiodNotify3() {
        return getPregnantPreperiodNotify3;
    }

    public CycleStageInfo getInfoCardGetPregnantDesc() {
        return infoCardGetPregnantDesc;
    }

    public CycleStageInfo getLobster() {
        return lobster;
    }

    public CycleStageInfo getModuleEarlyPregnancyAnswer2() {
        return moduleEarlyPregnancyAnswer2;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodSecondSectionArticleTitle() {
        return moduleInfoMasteringPeriodSecondSectionArticleTitle;
    }

    public CycleStageInfo getMoodSwings() {
        return moodSwings;
    }

    public CycleStageInfo getPeriodInfertileNotify5() {
        return periodInfertileNotify5;
    }

    public CycleStageInfo getPeriodPeriodDailyDay8() {
        return periodPeriodDailyDay8;
    }

    public CycleStageInfo getPeriodPostOvulationDailyDay3() {
        return periodPostOvulationDailyDay3;
    }

    public CycleStageInfo getPmsMoodControl() {
        return pmsMoodControl;
    }

    public CycleStageInfo getVelviVelNoteDay11() {
        return velviVelNoteDay11;
    }

    public CycleStageInfo getVelviVelTipsDay21() {
        return velviVelTipsDay21;
    }

    public CycleStageInfo getSafetyOfTreatments() {
        return safetyOfTreatments;
    }

    public CycleStageInfo getTurkishNames() {
        return turkishNames;
    }

    public CycleStageInfo getBestTimeForEpidural() {
        return bestTimeForEpidural;
    }

    public CycleStageInfo getEmpty() {
        return empty;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay5() {
        return getPregnantFollicularNoteDay5;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay6() {
        return getPregnantLutealTipsDay6;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay6() {
        return getPregnantPeriodTipsDay6;
    }

    public CycleStageInfo getGetPregnantPrepreovulationNotify1() {
        return getPregnantPrepreovulationNotify1;
    }

    public CycleStageInfo getInfoCardGettingReadyForBirthDesc() {
        return infoCardGettingReadyForBirthDesc;
    }

    public CycleStageInfo getLogYourSleepQuality() {
        return logYourSleepQuality;
    }

    public CycleStageInfo getModuleEarlyPregnancyAnswer3() {
        return moduleEarlyPregnancyAnswer3;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodThirdSectionArticleTitle() {
        return moduleInfoMasteringPeriodThirdSectionArticleTitle;
    }

    public CycleStageInfo getMorningSickness() {
        return morningSickness;
    }

    public CycleStageInfo getPeriodInfertileNotify6() {
        return periodInfertileNotify6;
    }

    public CycleStageInfo getPeriodPeriodDailyDay9() {
        return periodPeriodDailyDay9;
    }

    public CycleStageInfo getPeriodPostOvulationNoteDay1() {
        return periodPostOvulationNoteDay1;
    }

    public CycleStageInfo getPmsRelief() {
        return pmsRelief;
    }

    public CycleStageInfo getVelviVelNoteDay12() {
        return velviVelNoteDay12;
    }

    public CycleStageInfo getVelviVelTipsDay22() {
        return velviVelTipsDay22;
    }

    public CycleStageInfo getScallion() {
        return scallion;
    }

    public CycleStageInfo getTurnip() {
        return turnip;
    }

    public CycleStageInfo getBestTimeForPregnancyTest() {
        return bestTimeForPregnancyTest;
    }

    public CycleStageInfo getEnergetic() {
        return energetic;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay6() {
        return getPregnantFollicularNoteDay6;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay7() {
        return getPregnantLutealTipsDay7;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay7() {
        return getPregnantPeriodTipsDay7;
    }

    public CycleStageInfo getGetPregnantPrepreovulationNotify2() {
        return getPregnantPrepreovulationNotify2;
    }

    public CycleStageInfo getInfoCardIrregularitiesAndConcernsDesc() {
        return infoCardIrregularitiesAndConcernsDesc;
    }

    public CycleStageInfo getLogYourWaterIntake() {
        return logYourWaterIntake;
    }

    public CycleStageInfo getModuleInfoEarlyPregnancyAnswer4() {
        return moduleInfoEarlyPregnancyAnswer4;
    }

    public CycleStageInfo getModuleInfoPeriodAnswer1() {
        return moduleInfoPeriodAnswer1;
    }

    public CycleStageInfo getMostPopular() {
        return mostPopular;
    }

    public CycleStageInfo getPeriodInfertileNotify7() {
        return periodInfertileNotify7;
    }

    public CycleStageInfo getPeriodPeriodDailyRandom1() {
        return periodPeriodDailyRandom1;
    }

    public CycleStageInfo getPeriodPostOvulationNoteDay2() {
        return periodPostOvulationNoteDay2;
    }

    public CycleStageInfo getPopcorn() {
        return popcorn;
    }

    public CycleStageInfo getVelviVelNoteDay13() {
        return velviVelNoteDay13;
    }

    public CycleStageInfo getVelviVelTipsDay23() {
        return velviVelTipsDay23;
    }

    public CycleStageInfo getScandinavianNames() {
        return scandinavianNames;
    }

    public CycleStageInfo getUnprotectedSex() {
        return unprotectedSex;
    }
}
