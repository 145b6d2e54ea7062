/*
 * Defines the fixed catalogue of info cards as enum constants, each built from two private
 * helpers. info wraps a string resource id in CycleStageInfo for the title and the description,
 * and item pairs a question's text with its icon as an InfoCardMenuItem. Every card lists exactly
 * three items and at least one module, and colorType takes the first module, so module order
 * decides the colour. Several cards share a CycleInfo topic and so open the same guide. The
 * constants are declared in alphabetical order, which is the order entries and values() return.
 */
package infocard

import app.content.ImageAssets
import app.image.ImageRef
import app.pregnancy.resources.StringResources
import cycle.CycleInfo
import locale.util.WelcomeModule
import locale.util.WelcomeModule.DalnoLor
import locale.util.WelcomeModule.PregnancyTracker
import model.CycleStageInfo

/**
 * The info cards offered on the home screens: each has a title and a description, belongs to the
 * modules whose users it is for, and opens the guide of its topic. On the home screen a card shows
 * its picture and three of the topic's questions, each with its icon, in its module's colour.
 */
enum class TrackerSource(
    val title: CycleStageInfo,
    val description: CycleStageInfo,
    val modules: List<WelcomeModule>,
    val cycleInfo: CycleInfo,
    val backgroundImage: ImageRef,
    val items: List<InfoCardMenuItem>,
) {
    /**
     * Icon numbers run three per card and follow the card image's number: imgInfoCard n uses
     * icInfoList 3n−2 to 3n, so card 6 here takes 16, 17 and 18. AmIPregnant and GetPregnant share
     * both the GetPregnant module and the GET_PREGNANT topic.
     */
    AmIPregnant(info(StringResources.am_i_pregnant), info(StringResources.info_card_am_i_pregnant_desc), listOf(WelcomeModule.GetPregnant), CycleInfo.GET_PREGNANT, ImageAssets.imgInfoCard6,
        listOf(item(StringResources.what_are_pregnancy_symptoms, ImageAssets.icInfoList16), item(StringResources.when_do_symptoms_start, ImageAssets.icInfoList17), item(StringResources.when_to_take_a_pregnancy_test, ImageAssets.icInfoList18))),
    /**
     * ComfortOnYourPeriod and SexOnYourPeriod both open the PERIOD topic for DalnoLor.
     */
    ComfortOnYourPeriod(info(StringResources.comfort_on_your_period), info(StringResources.info_card_comfort_on_your_period_desc), listOf(DalnoLor), CycleInfo.PERIOD, ImageAssets.imgInfoCard3,
        listOf(item(StringResources.pms_fighting_foods, ImageAssets.icInfoList07), item(StringResources.worst_foods_for_periods, ImageAssets.icInfoList08), item(StringResources.managing_menstrual_pain, ImageAssets.icInfoList09))),
    /**
     * The only card for two modules. DalnoLor comes first, so the card takes DalnoLor's colour
     * even when it is shown to GetPregnant users.
     */
    CycleClarity(info(StringResources.cycle_clarity), info(StringResources.info_card_cycle_clarity_desc), listOf(DalnoLor, WelcomeModule.GetPregnant), CycleInfo.CYCLE_CLARITY, ImageAssets.imgInfoCard1,
        listOf(item(StringResources.what_counts_as_irregular, ImageAssets.icInfoList01), item(StringResources.does_stress_impact_your_cycle, ImageAssets.icInfoList02), item(StringResources.take_control_of_your_cycle, ImageAssets.icInfoList03))),
    /**
     * Card 11, icons 31 to 33; the EARLY_PREGNANCY topic belongs to this card alone.
     */
    EarlyPregnancyGuide(info(StringResources.early_pregnancy_guide), info(StringResources.info_card_early_pregnancy_guide_desc), listOf(PregnancyTracker), CycleInfo.EARLY_PREGNANCY, ImageAssets.imgInfoCard11,
        listOf(item(StringResources.early_pregnancy_symptoms, ImageAssets.icInfoList31), item(StringResources.when_do_checkups_begin, ImageAssets.icInfoList32), item(StringResources.healthy_lifestyle_choices, ImageAssets.icInfoList33))),
    GetPregnant(info(StringResources.get_pregnant), info(StringResources.info_card_get_pregnant_desc), listOf(WelcomeModule.GetPregnant), CycleInfo.GET_PREGNANT, ImageAssets.imgInfoCard5,
        listOf(item(StringResources.ovulation_calendar, ImageAssets.icInfoList13), item(StringResources.best_ways_to_increase_fertility, ImageAssets.icInfoList14), item(StringResources.maximize_chances_of_conception, ImageAssets.icInfoList15))),
    /**
     * GettingReadyForBirth, PostpartumRecoveryAndCare and PregnancyInformationTips all open the
     * PREGNANT topic.
     */
    GettingReadyForBirth(info(StringResources.getting_ready_for_birth), info(StringResources.info_card_getting_ready_for_birth_desc), listOf(PregnancyTracker), CycleInfo.PREGNANT, ImageAssets.imgInfoCard9,
        listOf(item(StringResources.packing_your_birth_bag, ImageAssets.icInfoList25), item(StringResources.what_does_birth_feel_like, ImageAssets.icInfoList26), item(StringResources.best_time_for_epidural, ImageAssets.icInfoList27))),
    /**
     * IrregularitiesAndConcerns, PreventingPregnancyTips and ReducePregnancyRisk share
     * MASTERING_PERIOD, all for DalnoLor.
     */
    IrregularitiesAndConcerns(info(StringResources.irregularities_and_concerns), info(StringResources.info_card_irregularities_and_concerns_desc), listOf(DalnoLor), CycleInfo.MASTERING_PERIOD, ImageAssets.imgInfoCard2,
        listOf(item(StringResources.boost_energy_during_periods, ImageAssets.icInfoList04), item(StringResources.preventing_vaginal_infections, ImageAssets.icInfoList05), item(StringResources.pms_and_emotional_health, ImageAssets.icInfoList06))),
    PostpartumRecoveryAndCare(info(StringResources.postpartum_recovery_and_care), info(StringResources.info_card_postpartum_recovery_and_care_desc), listOf(PregnancyTracker), CycleInfo.PREGNANT, ImageAssets.imgInfoCard10,
        listOf(item(StringResources.healing_time_after_birth, ImageAssets.icInfoList28), item(StringResources.when_do_periods_return, ImageAssets.icInfoList29), item(StringResources.using_tampons_post_birth, ImageAssets.icInfoList30))),
    /**
     * Card 12; like GettingReadyForBirth it points at PREGNANT, but it shows different questions.
     */
    PregnancyInformationTips(info(StringResources.pregnancy_information_tips), info(StringResources.info_card_pregnancy_information_tips_desc), listOf(PregnancyTracker), CycleInfo.PREGNANT, ImageAssets.imgInfoCard12,
        listOf(item(StringResources.managing_pregnancy_fatigue, ImageAssets.icInfoList34), item(StringResources.safety_of_treatments, ImageAssets.icInfoList35), item(StringResources.physical_changes, ImageAssets.icInfoList36))),
    /**
     * PregnancyIntimacyFaqs and SexPregnancySafety share PREGNANCY_AND_INTIMACY under
     * PregnancyTracker.
     */
    PregnancyIntimacyFaqs(info(StringResources.pregnancy_intimacy_faqs), info(StringResources.info_card_pregnancy_intimacy_faqs_desc), listOf(PregnancyTracker), CycleInfo.PREGNANCY_AND_INTIMACY, ImageAssets.imgInfoCard13,
        listOf(item(StringResources.safe_sex_positions, ImageAssets.icInfoList37), item(StringResources.changes_in_sexual_desire, ImageAssets.icInfoList38), item(StringResources.benefits_of_intimacy, ImageAssets.icInfoList39))),
    PreventingPregnancyTips(info(StringResources.preventing_pregnancy_tips), info(StringResources.info_card_preventing_pregnancy_tips_desc), listOf(DalnoLor), CycleInfo.MASTERING_PERIOD, ImageAssets.imgInfoCard7,
        listOf(item(StringResources.low_risk_sex_days, ImageAssets.icInfoList19), item(StringResources.pregnancy_risk_during_period, ImageAssets.icInfoList20), item(StringResources.positions_for_pregnancy_prevention, ImageAssets.icInfoList21))),
    // The icon series has no 24: the third question, on the best time for a test, shares the
    // icon of AmIPregnant's question on when to take one.
    ReducePregnancyRisk(info(StringResources.reduce_pregnancy_risk), info(StringResources.info_card_reduce_pregnancy_risk_desc), listOf(DalnoLor), CycleInfo.MASTERING_PERIOD, ImageAssets.imgInfoCard8,
        listOf(item(StringResources.top_birth_control_methods, ImageAssets.icInfoList22), item(StringResources.choosing_your_birth_control, ImageAssets.icInfoList23), item(StringResources.best_time_for_pregnancy_test, ImageAssets.icInfoList18))),
    /**
     * Card 4, icons 10 to 12.
     */
    SexOnYourPeriod(info(StringResources.sex_on_your_period), info(StringResources.info_card_sex_on_your_period_desc), listOf(DalnoLor), CycleInfo.PERIOD, ImageAssets.imgInfoCard4,
        listOf(item(StringResources.pregnancy_chances_risk_on_period, ImageAssets.icInfoList10), item(StringResources.period_sex_positions, ImageAssets.icInfoList11), item(StringResources.staying_active_on_period, ImageAssets.icInfoList12))),
    /**
     * The last card, 14, uses icons 40 to 42, the highest in the series.
     */
    SexPregnancySafety(info(StringResources.sex_pregnancy_safety), info(StringResources.info_card_sex_pregnancy_safety_desc), listOf(PregnancyTracker), CycleInfo.PREGNANCY_AND_INTIMACY, ImageAssets.imgInfoCard14,
        listOf(item(StringResources.adapting_to_body_changes, ImageAssets.icInfoList40), item(StringResources.comfortable_positions, ImageAssets.icInfoList41), item(StringResources.impact_on_the_baby, ImageAssets.icInfoList42))),
    /**
     * The semicolon ends the constants so that members can follow. colorType calls first(), which
     * throws on an empty list, so a new constant must list at least one module.
     */
    ;

    /** The module whose colour the card's icons and button take: the first it is for. */
    val colorType: WelcomeModule get() = modules.first()
}

/**
 * Wraps a string resource id; used for both the title and the description.
 */
private fun info(textRes: Int) = CycleStageInfo(textRes)

/**
 * Each question gets its own CycleStageInfo, so its text and its icon travel together.
 */
private fun item(textRes: Int, icon: ImageRef) = InfoCardMenuItem(CycleStageInfo(textRes), icon)
