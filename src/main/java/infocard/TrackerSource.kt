package infocard

import app.pregnancy.resources.StringResources
import cycle.CycleInfo
import locale.util.WelcomeModule
import locale.util.WelcomeModule.DalnoLor
import locale.util.WelcomeModule.PregnancyTracker
import model.CycleStageInfo

/**
 * The info cards offered on the home screens: each has a title and a description, belongs to the
 * modules whose users it is for, and opens the guide of its topic.
 */
enum class TrackerSource(
    val title: CycleStageInfo,
    val description: CycleStageInfo,
    val modules: List<WelcomeModule>,
    val cycleInfo: CycleInfo,
) {
    AmIPregnant(info(StringResources.am_i_pregnant), info(StringResources.info_card_am_i_pregnant_desc), listOf(WelcomeModule.GetPregnant), CycleInfo.GET_PREGNANT),
    ComfortOnYourPeriod(info(StringResources.comfort_on_your_period), info(StringResources.info_card_comfort_on_your_period_desc), listOf(DalnoLor), CycleInfo.PERIOD),
    CycleClarity(info(StringResources.cycle_clarity), info(StringResources.info_card_cycle_clarity_desc), listOf(DalnoLor, WelcomeModule.GetPregnant), CycleInfo.CYCLE_CLARITY),
    EarlyPregnancyGuide(info(StringResources.early_pregnancy_guide), info(StringResources.info_card_early_pregnancy_guide_desc), listOf(PregnancyTracker), CycleInfo.EARLY_PREGNANCY),
    GetPregnant(info(StringResources.get_pregnant), info(StringResources.info_card_get_pregnant_desc), listOf(WelcomeModule.GetPregnant), CycleInfo.GET_PREGNANT),
    GettingReadyForBirth(info(StringResources.getting_ready_for_birth), info(StringResources.info_card_getting_ready_for_birth_desc), listOf(PregnancyTracker), CycleInfo.PREGNANT),
    IrregularitiesAndConcerns(info(StringResources.irregularities_and_concerns), info(StringResources.info_card_irregularities_and_concerns_desc), listOf(DalnoLor), CycleInfo.MASTERING_PERIOD),
    PostpartumRecoveryAndCare(info(StringResources.postpartum_recovery_and_care), info(StringResources.info_card_postpartum_recovery_and_care_desc), listOf(PregnancyTracker), CycleInfo.PREGNANT),
    PregnancyInformationTips(info(StringResources.pregnancy_information_tips), info(StringResources.info_card_pregnancy_information_tips_desc), listOf(PregnancyTracker), CycleInfo.PREGNANT),
    PregnancyIntimacyFaqs(info(StringResources.pregnancy_intimacy_faqs), info(StringResources.info_card_pregnancy_intimacy_faqs_desc), listOf(PregnancyTracker), CycleInfo.PREGNANCY_AND_INTIMACY),
    PreventingPregnancyTips(info(StringResources.preventing_pregnancy_tips), info(StringResources.info_card_preventing_pregnancy_tips_desc), listOf(DalnoLor), CycleInfo.MASTERING_PERIOD),
    ReducePregnancyRisk(info(StringResources.reduce_pregnancy_risk), info(StringResources.info_card_reduce_pregnancy_risk_desc), listOf(DalnoLor), CycleInfo.MASTERING_PERIOD),
    SexOnYourPeriod(info(StringResources.sex_on_your_period), info(StringResources.info_card_sex_on_your_period_desc), listOf(DalnoLor), CycleInfo.PERIOD),
    SexPregnancySafety(info(StringResources.sex_pregnancy_safety), info(StringResources.info_card_sex_pregnancy_safety_desc), listOf(PregnancyTracker), CycleInfo.PREGNANCY_AND_INTIMACY),
}

private fun info(textRes: Int) = CycleStageInfo(textRes)
