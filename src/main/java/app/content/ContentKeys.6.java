package app.content;

import app.pregnancy.resources.StringResources;
import text.CycleStageInfo;

/**
 * Text resource constants for content screens, tips and notification messages.
 */
public final class ContentKeys {
    /**
     * Every constant here is built during class initialization, in declaration order. That happens
     * the first time any of these static fields is read or an instance is created. If the
     * CycleStageInfo constructor throws for any one key, the whole class fails to initialize, and
     * every later access throws NoClassDefFoundError. Each field then holds one shared object for
     * the life of the class, so two reads of the same field compare equal by reference.
     */
    public static final CycleStageInfo nasalCongestion = new CycleStageInfo(StringResources.nasal_congestion);
    public static final CycleStageInfo bleeding = new CycleStageInfo(StringResources.bleeding);
    public static final CycleStageInfo logYourSleepQuality = new CycleStageInfo(StringResources.log_your_sleep_quality);
    public static final CycleStageInfo logYourWaterIntake = new CycleStageInfo(StringResources.log_your_water_intake);
    public static final CycleStageInfo logYourWeight = new CycleStageInfo(StringResources.log_your_weight);
    public static final CycleStageInfo unusual = new CycleStageInfo(StringResources.unusual);
    public static final CycleStageInfo anxious = new CycleStageInfo(StringResources.anxious);
    public static final CycleStageInfo sad = new CycleStageInfo(StringResources.sad);
    public static final CycleStageInfo pregnancy = new CycleStageInfo(StringResources.pregnancy);
    public static final CycleStageInfo estimatedDueDate = new CycleStageInfo(StringResources.estimated_due_date);
    public static final CycleStageInfo overdue = new CycleStageInfo(StringResources.overdue);
    public static final CycleStageInfo secondTrimester = new CycleStageInfo(StringResources.second_trimester);
    public static final CycleStageInfo portugueseNames = new CycleStageInfo(StringResources.portuguese_names);
    public static final CycleStageInfo italianNames = new CycleStageInfo(StringResources.italian_names);
    public static final CycleStageInfo lookOnTheBrightSide = new CycleStageInfo(StringResources.look_on_the_bright_side);
    public static final CycleStageInfo poppySeed = new CycleStageInfo(StringResources.poppy_seed);
    public static final CycleStageInfo lettuce = new CycleStageInfo(StringResources.lettuce);
    public static final CycleStageInfo swissChard = new CycleStageInfo(StringResources.swiss_chard);
    public static final CycleStageInfo moduleInfoPeriodAnswer2 = new CycleStageInfo(StringResources.module_info_period_answer_2);
    public static final CycleStageInfo moduleInfoPeriodAnswer3 = new CycleStageInfo(StringResources.module_info_period_answer_3);
    public static final CycleStageInfo moduleInfoPregnantAnswer1 = new CycleStageInfo(StringResources.module_info_pregnant_answer_1);
    public static final CycleStageInfo moduleInfoPregnantQuestion2 = new CycleStageInfo(StringResources.module_info_pregnant_question_2);
    /**
     * The field names in this group drop the "info" that the resource identifiers carry. For
     * example, moduleEarlyPregnancyAnswer1 wraps module_info_early_pregnancy_answer_1, so a search
     * by field name will not match the resource name.
     */
    public static final CycleStageInfo moduleEarlyPregnancyFirstSectionArticleTitle = new CycleStageInfo(StringResources.module_info_early_pregnancy_first_section_article_title);
    public static final CycleStageInfo moduleEarlyPregnancyQuestion1 = new CycleStageInfo(StringResources.module_info_early_pregnancy_question_1);
    public static final CycleStageInfo moduleEarlyPregnancyAnswer1 = new CycleStageInfo(StringResources.module_info_early_pregnancy_answer_1);
    public static final CycleStageInfo moduleEarlyPregnancyAnswer5 = new CycleStageInfo(StringResources.module_info_early_pregnancy_answer_5);

    /**
     * The getters are instance methods even though they only return static fields. A caller needs
     * a ContentKeys instance, but the result does not depend on it. It is the same object as
     * reading the static field directly.
     */
    public final CycleStageInfo getNasalCongestion() {
        return nasalCongestion;
    }

    public final CycleStageInfo getBleeding() {
        return bleeding;
    }

    public final CycleStageInfo getLogYourWeight() {
        return logYourWeight;
    }

    public final CycleStageInfo getUnusual() {
        return unusual;
    }

    public final CycleStageInfo getEstimatedDueDate() {
        return estimatedDueDate;
    }

    public final CycleStageInfo getSecondTrimester() {
        return secondTrimester;
    }

    public final CycleStageInfo getPortugueseNames() {
        return portugueseNames;
    }

    public final CycleStageInfo getLookOnTheBrightSide() {
        return lookOnTheBrightSide;
    }

    public final CycleStageInfo getPoppySeed() {
        return poppySeed;
    }

    /**
     * This getter name drops the "Info" in the field name moduleInfoPeriodAnswer2, so searching
     * for the getter's spelling will not find the field.
     */
    public final CycleStageInfo getModulePeriodAnswer2() {
        return moduleInfoPeriodAnswer2;
    }

    public final CycleStageInfo getModulePeriodAnswer3() {
        return moduleInfoPeriodAnswer3;
    }

    /**
     * This getter takes its name from the field, not from the resource identifier, which has
     * "info" after "module".
     */
    public final CycleStageInfo getModuleEarlyPregnancyFirstSectionArticleTitle() {
        return moduleEarlyPregnancyFirstSectionArticleTitle;
    }

    public final CycleStageInfo getModuleEarlyPregnancyAnswer5() {
        return moduleEarlyPregnancyAnswer5;
    }

    /**
     * Static initializers run in textual order, so this second block is built after the first one.
     * The getters in between do not take part in initialization order.
     */
    public static final CycleStageInfo infoCardPostpartumRecoveryAndCareDesc = new CycleStageInfo(StringResources.info_card_postpartum_recovery_and_care_desc);
    public static final CycleStageInfo bestWaysToIncreaseFertility = new CycleStageInfo(StringResources.best_ways_to_increase_fertility);
    public static final CycleStageInfo maximizeChancesOfConception = new CycleStageInfo(StringResources.maximize_chances_of_conception);
    public static final CycleStageInfo amIPregnant = new CycleStageInfo(StringResources.am_i_pregnant);
    public static final CycleStageInfo infoCardPregnancyInformationTipsDesc = new CycleStageInfo(StringResources.info_card_pregnancy_information_tips_desc);
    public static final CycleStageInfo expertHazel = new CycleStageInfo(StringResources.expert_hazel);
    public static final CycleStageInfo therapyRelationshipCoach = new CycleStageInfo(StringResources.therapy_relationship_coach);
    public static final CycleStageInfo pregnancyMenstruationExpert = new CycleStageInfo(StringResources.pregnancy_menstruation_expert);
    public static final CycleStageInfo naturalBeautyRemedies = new CycleStageInfo(StringResources.natural_beauty_remedies);
    /**
     * The resource identifiers in these two lines start with a capital "Lauren_", while the field
     * names use lower case.
     */
    public static final CycleStageInfo lauren4InitMessage = new CycleStageInfo(StringResources.Lauren_4_init_message);
    public static final CycleStageInfo lauren5InitMessage = new CycleStageInfo(StringResources.Lauren_5_init_message);
    /**
     * These names pair a week with a day, and Day0 is used here. The post-pregnancy series below
     * start at Day1, so a day-to-name mapping written for one will not fit the other.
     */
    public static final CycleStageInfo pregnancyNotifyWeek11Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek19Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek26Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek34Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_34_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek41Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_41_day_3);
    public static final CycleStageInfo getPregnantTopOvulationBeforeNotify1 = new CycleStageInfo(StringResources.get_pregnant_top_ovulation_before_notify_1);
    /**
     * The resource identifier here is get_pregnant_prepreovulation_notify_3. It differs from the
     * field name, so search for each spelling separately.
     */
    public static final CycleStageInfo getPregnantPreovulationNotify3 = new CycleStageInfo(StringResources.get_pregnant_prepreovulation_notify_3);
    public static final CycleStageInfo periodPeriodNotify3 = new CycleStageInfo(StringResources.period_period_notify_3);
    public static final CycleStageInfo periodInfertileNotify8 = new CycleStageInfo(StringResources.period_infertile_notify_8);
    public static final CycleStageInfo periodPeriodDailyRandom2 = new CycleStageInfo(StringResources.period_period_daily_random_2);
    public static final CycleStageInfo periodPostPeriodDailyDay3 = new CycleStageInfo(StringResources.period_post_period_daily_day_3);
    public static final CycleStageInfo periodPreOvulationNoteDay1 = new CycleStageInfo(StringResources.period_pre_ovulation_note_day_1);
    public static final CycleStageInfo periodPostOvulationNoteDay3 = new CycleStageInfo(StringResources.period_post_ovulation_note_day_3);
    /**
     * In this block the period-tips series has only Day8 and Day9.
     */
    public static final CycleStageInfo getPregnantPeriodTipsDay8 = new CycleStageInfo(StringResources.get_pregnant_period_tips_day_8);
    public static final CycleStageInfo getPregnantPeriodTipsDay9 = new CycleStageInfo(StringResources.get_pregnant_period_tips_day_9);
    public static final CycleStageInfo getPregnantFollicularTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_follicular_tips_day_1);
    public static final CycleStageInfo getPregnantFollicularTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_follicular_tips_day_2);
    public static final CycleStageInfo getPregnantTopOvulationTips = new CycleStageInfo(StringResources.get_pregnant_top_ovulation_tips);
    public static final CycleStageInfo getPregnantPostOvulationTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_post_ovulation_tips_day_1);
    public static final CycleStageInfo getPregnantPostOvulationTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_post_ovulation_tips_day_2);
    public static final CycleStageInfo getPregnantPostOvulationTipsDay3 = new CycleStageInfo(StringResources.get_pregnant_post_ovulation_tips_day_3);
    /**
     * The luteal tips have day-numbered entries Day1 to Day9 and three Random entries. The Random
     * ones carry their own numbering, which does not continue the day numbers.
     */
    public static final CycleStageInfo getPregnantLutealTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_1);
    public static final CycleStageInfo getPregnantLutealTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_2);
    public static final CycleStageInfo getPregnantLutealTipsDay3 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_3);
    public static final CycleStageInfo getPregnantLutealTipsDay4 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_4);
    public static final CycleStageInfo getPregnantLutealTipsDay5 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_5);
    public static final CycleStageInfo getPregnantLutealTipsDay6 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_6);
    public static final CycleStageInfo getPregnantLutealTipsDay7 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_7);
    public static final CycleStageInfo getPregnantLutealTipsDay8 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_8);
    public static final CycleStageInfo getPregnantLutealTipsDay9 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_9);
    public static final CycleStageInfo getPregnantLutealTipsRandom1 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_random_1);
    public static final CycleStageInfo getPregnantLutealTipsRandom2 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_random_2);
    public static final CycleStageInfo getPregnantLutealTipsRandom3 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_random_3);
    /**
     * The PMS tips run Day1 to Day3 only.
     */
    public static final CycleStageInfo getPregnantPmsTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_pms_tips_day_1);
    public static final CycleStageInfo getPregnantPmsTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_pms_tips_day_2);
    public static final CycleStageInfo getPregnantPmsTipsDay3 = new CycleStageInfo(StringResources.get_pregnant_pms_tips_day_3);
    public static final CycleStageInfo getPregnantOverdueTips = new CycleStageInfo(StringResources.get_pregnant_overdue_tips);
    /**
     * The daily messages run from Day1 to Day41 with no Day0. A lookup that turns a day number n
     * into DayN has constants only for 1 through 41. Day 0 or day 42 has no matching field.
     */
    public static final CycleStageInfo velviVelMessageDailyDay1 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_1);
    public static final CycleStageInfo velviVelMessageDailyDay2 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_2);
    public static final CycleStageInfo velviVelMessageDailyDay3 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_3);
    public static final CycleStageInfo velviVelMessageDailyDay4 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_4);
    public static final CycleStageInfo velviVelMessageDailyDay5 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_5);
    public static final CycleStageInfo velviVelMessageDailyDay6 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_6);
    public static final CycleStageInfo velviVelMessageDailyDay7 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_7);
    public static final CycleStageInfo velviVelMessageDailyDay8 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_8);
    public static final CycleStageInfo velviVelMessageDailyDay9 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_9);
    public static final CycleStageInfo velviVelMessageDailyDay10 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_10);
    public static final CycleStageInfo velviVelMessageDailyDay11 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_11);
    public static final CycleStageInfo velviVelMessageDailyDay12 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_12);
    public static final CycleStageInfo velviVelMessageDailyDay13 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_13);
    public static final CycleStageInfo velviVelMessageDailyDay14 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_14);
    public static final CycleStageInfo velviVelMessageDailyDay15 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_15);
    public static final CycleStageInfo velviVelMessageDailyDay16 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_16);
    public static final CycleStageInfo velviVelMessageDailyDay17 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_17);
    public static final CycleStageInfo velviVelMessageDailyDay18 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_18);
    public static final CycleStageInfo velviVelMessageDailyDay19 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_19);
    public static final CycleStageInfo velviVelMessageDailyDay20 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_20);
    public static final CycleStageInfo velviVelMessageDailyDay21 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_21);
    public static final CycleStageInfo velviVelMessageDailyDay22 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_22);
    public static final CycleStageInfo velviVelMessageDailyDay23 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_23);
    public static final CycleStageInfo velviVelMessageDailyDay24 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_24);
    public static final CycleStageInfo velviVelMessageDailyDay25 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_25);
    public static final CycleStageInfo velviVelMessageDailyDay26 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_26);
    public static final CycleStageInfo velviVelMessageDailyDay27 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_27);
    public static final CycleStageInfo velviVelMessageDailyDay28 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_28);
    public static final CycleStageInfo velviVelMessageDailyDay29 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_29);
    public static final CycleStageInfo velviVelMessageDailyDay30 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_30);
    public static final CycleStageInfo velviVelMessageDailyDay31 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_31);
    public static final CycleStageInfo velviVelMessageDailyDay32 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_32);
    public static final CycleStageInfo velviVelMessageDailyDay33 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_33);
    public static final CycleStageInfo velviVelMessageDailyDay34 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_34);
    public static final CycleStageInfo velviVelMessageDailyDay35 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_35);
    public static final CycleStageInfo velviVelMessageDailyDay36 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_36);
    public static final CycleStageInfo velviVelMessageDailyDay37 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_37);
    public static final CycleStageInfo velviVelMessageDailyDay38 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_38);
    public static final CycleStageInfo velviVelMessageDailyDay39 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_39);
    public static final CycleStageInfo velviVelMessageDailyDay40 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_40);
    public static final CycleStageInfo velviVelMessageDailyDay41 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_41);
    /**
     * The tips series covers the same range as the daily messages, Day1 to Day41, so day n of both
     * series has an entry.
     */
    public static final CycleStageInfo velviVelTipsDay1 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_1);
    public static final CycleStageInfo velviVelTipsDay2 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_2);
    public static final CycleStageInfo velviVelTipsDay3 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_3);
    public static final CycleStageInfo velviVelTipsDay4 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_4);
    public static final CycleStageInfo velviVelTipsDay5 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_5);
    public static final CycleStageInfo velviVelTipsDay6 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_6);
    public static final CycleStageInfo velviVelTipsDay7 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_7);
    public static final CycleStageInfo velviVelTipsDay8 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_8);
    public static final CycleStageInfo velviVelTipsDay9 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_9);
    public static final CycleStageInfo velviVelTipsDay10 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_10);
    public static final CycleStageInfo velviVelTipsDay11 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_11);
    public static final CycleStageInfo velviVelTipsDay12 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_12);
    public static final CycleStageInfo velviVelTipsDay13 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_13);
    public static final CycleStageInfo velviVelTipsDay14 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_14);
    public static final CycleStageInfo velviVelTipsDay15 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_15);
    public static final CycleStageInfo velviVelTipsDay16 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_16);
    public static final CycleStageInfo velviVelTipsDay17 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_17);
    public static final CycleStageInfo velviVelTipsDay18 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_18);
    public static final CycleStageInfo velviVelTipsDay19 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_19);
    public static final CycleStageInfo velviVelTipsDay20 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_20);
    public static final CycleStageInfo velviVelTipsDay21 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_21);
    public static final CycleStageInfo velviVelTipsDay22 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_22);
    public static final CycleStageInfo velviVelTipsDay23 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_23);
    public static final CycleStageInfo velviVelTipsDay24 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_24);
    public static final CycleStageInfo velviVelTipsDay25 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_25);
    public static final CycleStageInfo velviVelTipsDay26 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_26);
    public static final CycleStageInfo velviVelTipsDay27 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_27);
    public static final CycleStageInfo velviVelTipsDay28 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_28);
    public static final CycleStageInfo velviVelTipsDay29 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_29);
    public static final CycleStageInfo velviVelTipsDay30 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_30);
    public static final CycleStageInfo velviVelTipsDay31 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_31);
    public static final CycleStageInfo velviVelTipsDay32 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_32);
    public static final CycleStageInfo velviVelTipsDay33 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_33);
    public static final CycleStageInfo velviVelTipsDay34 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_34);
    public static final CycleStageInfo velviVelTipsDay35 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_35);
    public static final CycleStageInfo velviVelTipsDay36 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_36);
    public static final CycleStageInfo velviVelTipsDay37 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_37);
    public static final CycleStageInfo velviVelTipsDay38 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_38);
    public static final CycleStageInfo velviVelTipsDay39 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_39);
    public static final CycleStageInfo velviVelTipsDay40 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_40);
    public static final CycleStageInfo velviVelTipsDay41 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_41);
    /**
     * The notes also run Day1 to Day41. Messages, tips and notes therefore line up day for day, 41
     * entries each.
     */
    public static final CycleStageInfo velviVelNoteDay1 = new CycleStageInfo(StringResources.post_pregnancy_note_day_1);
    public static final CycleStageInfo velviVelNoteDay2 = new CycleStageInfo(StringResources.post_pregnancy_note_day_2);
    public static final CycleStageInfo velviVelNoteDay3 = new CycleStageInfo(StringResources.post_pregnancy_note_day_3);
    public static final CycleStageInfo velviVelNoteDay4 = new CycleStageInfo(StringResources.post_pregnancy_note_day_4);
    public static final CycleStageInfo velviVelNoteDay5 = new CycleStageInfo(StringResources.post_pregnancy_note_day_5);
    public static final CycleStageInfo velviVelNoteDay6 = new CycleStageInfo(StringResources.post_pregnancy_note_day_6);
    public static final CycleStageInfo velviVelNoteDay7 = new CycleStageInfo(StringResources.post_pregnancy_note_day_7);
    public static final CycleStageInfo velviVelNoteDay8 = new CycleStageInfo(StringResources.post_pregnancy_note_day_8);
    public static final CycleStageInfo velviVelNoteDay9 = new CycleStageInfo(StringResources.post_pregnancy_note_day_9);
    public static final CycleStageInfo velviVelNoteDay10 = new CycleStageInfo(StringResources.post_pregnancy_note_day_10);
    public static final CycleStageInfo velviVelNoteDay11 = new CycleStageInfo(StringResources.post_pregnancy_note_day_11);
    public static final CycleStageInfo velviVelNoteDay12 = new CycleStageInfo(StringResources.post_pregnancy_note_day_12);
    public static final CycleStageInfo velviVelNoteDay13 = new CycleStageInfo(StringResources.post_pregnancy_note_day_13);
    public static final CycleStageInfo velviVelNoteDay14 = new CycleStageInfo(StringResources.post_pregnancy_note_day_14);
    public static final CycleStageInfo velviVelNoteDay15 = new CycleStageInfo(StringResources.post_pregnancy_note_day_15);
    public static final CycleStageInfo velviVelNoteDay16 = new CycleStageInfo(StringResources.post_pregnancy_note_day_16);
    public static final CycleStageInfo velviVelNoteDay17 = new CycleStageInfo(StringResources.post_pregnancy_note_day_17);
    public static final CycleStageInfo velviVelNoteDay18 = new CycleStageInfo(StringResources.post_pregnancy_note_day_18);
    public static final CycleStageInfo velviVelNoteDay19 = new CycleStageInfo(StringResources.post_pregnancy_note_day_19);
    public static final CycleStageInfo velviVelNoteDay20 = new CycleStageInfo(StringResources.post_pregnancy_note_day_20);
    public static final CycleStageInfo velviVelNoteDay21 = new CycleStageInfo(StringResources.post_pregnancy_note_day_21);
    public static final CycleStageInfo velviVelNoteDay22 = new CycleStageInfo(StringResources.post_pregnancy_note_day_22);
    public static final CycleStageInfo velviVelNoteDay23 = new CycleStageInfo(StringResources.post_pregnancy_note_day_23);
    public static final CycleStageInfo velviVelNoteDay24 = new CycleStageInfo(StringResources.post_pregnancy_note_day_24);
    public static final CycleStageInfo velviVelNoteDay25 = new CycleStageInfo(StringResources.post_pregnancy_note_day_25);
    public static final CycleStageInfo velviVelNoteDay26 = new CycleStageInfo(StringResources.post_pregnancy_note_day_26);
    public static final CycleStageInfo velviVelNoteDay27 = new CycleStageInfo(StringResources.post_pregnancy_note_day_27);
    public static final CycleStageInfo velviVelNoteDay28 = new CycleStageInfo(StringResources.post_pregnancy_note_day_28);
    public static final CycleStageInfo velviVelNoteDay29 = new CycleStageInfo(StringResources.post_pregnancy_note_day_29);
    public static final CycleStageInfo velviVelNoteDay30 = new CycleStageInfo(StringResources.post_pregnancy_note_day_30);
    public static final CycleStageInfo velviVelNoteDay31 = new CycleStageInfo(StringResources.post_pregnancy_note_day_31);
    public static final CycleStageInfo velviVelNoteDay32 = new CycleStageInfo(StringResources.post_pregnancy_note_day_32);
    public static final CycleStageInfo velviVelNoteDay33 = new CycleStageInfo(StringResources.post_pregnancy_note_day_33);
    public static final CycleStageInfo velviVelNoteDay34 = new CycleStageInfo(StringResources.post_pregnancy_note_day_34);
    public static final CycleStageInfo velviVelNoteDay35 = new CycleStageInfo(StringResources.post_pregnancy_note_day_35);
    public static final CycleStageInfo velviVelNoteDay36 = new CycleStageInfo(StringResources.post_pregnancy_note_day_36);
    public static final CycleStageInfo velviVelNoteDay37 = new CycleStageInfo(StringResources.post_pregnancy_note_day_37);
    public static final CycleStageInfo velviVelNoteDay38 = new CycleStageInfo(StringResources.post_pregnancy_note_day_38);
    public static final CycleStageInfo velviVelNoteDay39 = new CycleStageInfo(StringResources.post_pregnancy_note_day_39);
    public static final CycleStageInfo velviVelNoteDay40 = new CycleStageInfo(StringResources.post_pregnancy_note_day_40);
    public static final CycleStageInfo velviVelNoteDay41 = new CycleStageInfo(StringResources.post_pregnancy_note_day_41);
    /**
     * The app name is kept with the content keys and wrapped the same way as every other text.
     */
    public static final CycleStageInfo appName = new CycleStageInfo(StringResources.app_name);

    /**
     * Only some fields have a getter. The rest are read through the public static field.
     */
    public final CycleStageInfo getInfoCardPostpartumRecoveryAndCareDesc() {
        return infoCardPostpartumRecoveryAndCareDesc;
    }

    public final CycleStageInfo getBestWaysToIncreaseFertility() {
        return bestWaysToIncreaseFertility;
    }

    public final CycleStageInfo getInfoCardPregnancyInformationTipsDesc() {
        return infoCardPregnancyInformationTipsDesc;
    }

    public final CycleStageInfo getExpertHazel() {
        return expertHazel;
    }

    public final CycleStageInfo getNaturalBeautyRemedies() {
        return naturalBeautyRemedies;
    }

    /**
     * Fields whose names start with "get" end up with a doubled "getGet" prefix on their getters.
     * Callers have to use that spelling.
     */
    public final CycleStageInfo getGetPregnantTopOvulationBeforeNotify1() {
        return getPregnantTopOvulationBeforeNotify1;
    }

    /**
     * The getter follows the field name, while the wrapped resource is
     * get_pregnant_prepreovulation_notify_3.
     */
    public final CycleStageInfo getGetPregnantPreovulationNotify3() {
        return getPregnantPreovulationNotify3;
    }

    public final CycleStageInfo getPeriodInfertileNotify8() {
        return periodInfertileNotify8;
    }

    public final CycleStageInfo getPeriodPeriodDailyRandom2() {
        return periodPeriodDailyRandom2;
    }

    public final CycleStageInfo getPeriodPostOvulationNoteDay3() {
        return periodPostOvulationNoteDay3;
    }

    public final CycleStageInfo getGetPregnantPeriodTipsDay8() {
        return getPregnantPeriodTipsDay8;
    }

    public final CycleStageInfo getGetPregnantPeriodTipsDay9() {
        return getPregnantPeriodTipsDay9;
    }

    public final CycleStageInfo getGetPregnantFollicularTipsDay1() {
        return getPregnantFollicularTipsDay1;
    }

    public final CycleStageInfo getGetPregnantFollicularTipsDay2() {
        return getPregnantFollicularTipsDay2;
    }

    public final CycleStageInfo getGetPregnantLutealTipsDay8() {
        return getPregnantLutealTipsDay8;
    }

    public final CycleStageInfo getGetPregnantLutealTipsDay9() {
        return getPregnantLutealTipsDay9;
    }

    public final CycleStageInfo getGetPregnantLutealTipsRandom1() {
        return getPregnantLutealTipsRandom1;
    }

    /**
     * Only a few days of the post-pregnancy tips and notes have getters, such as tips 24 and 25.
     * Other days are read through the static fields.
     */
    public final CycleStageInfo getVelviVelTipsDay24() {
        return velviVelTipsDay24;
    }

    public final CycleStageInfo getVelviVelTipsDay25() {
        return velviVelTipsDay25;
    }

    public final CycleStageInfo getVelviVelNoteDay14() {
        return velviVelNoteDay14;
    }

    public final CycleStageInfo getVelviVelNoteDay15() {
        return velviVelNoteDay15;
    }

    public final CycleStageInfo getSelfCritical() {
        return selfCritical;
    }

    public final CycleStageInfo getUsingTamponsPostBirth() {
        return usingTamponsPostBirth;
    }

    public final CycleStageInfo getBloating() {
        return bloating;
    }

    public final CycleStageInfo getExpertLauren() {
        return expertLauren;
    }

    public final CycleStageInfo getGetPregnantFollicularTipsDay3() {
        return getPregnantFollicularTipsDay3;
    }

    public final CycleStageInfo getPeriodInfertileNotify9() {
        return periodInfertileNotify9;
    }

    public final CycleStageInfo getPeriodPeriodDailyRandom3() {
        return periodPeriodDailyRandom3;
    }

    public final CycleStageInfo getPeriodPostOvulationTipsDay1() {
        return periodPostOvulationTipsDay1;
    }
}
