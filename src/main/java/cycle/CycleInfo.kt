/*
 * Keeps every info guide as constant data built when the class loads. Each constant passes its
 * question list, icon, section titles and, for calendar guides, a heading and an info explanation,
 * all through the private helpers at the end, which wrap string resource ids in CycleStageInfo.
 * Because sections and tools are private, callers reach a guide's sections through firstSection,
 * secondSection and thirdSection or the matching content getters, and its calendar explanation
 * through getTools. Guides without a calendar leave details and tools at their null defaults.
 * isMyCycle and isCalender each test membership in a fixed set of constants, and CYCLE_CLARITY
 * belongs to both.
 */
package cycle

import app.content.ImageAssets
import app.image.ImageRef
import app.pregnancy.resources.StringResources
import faq.QuestionInfo
import locale.util.WelcomeModule
import model.CycleStageInfo

/**
 * The guides an info card opens, one per topic, each with its common questions and their answers,
 * its icon, its article sections (two or three), and for the period and get-pregnant guides the
 * calendar's heading and the explanation its info button opens.
 */
enum class CycleInfo(
    val faQs: List<QuestionInfo>,
    val icon: ImageRef,
    private val sections: List<InfoSection>,
    val details: CycleInfoDetails? = null,
    private val tools: CycleInfoTools? = null,
) {
    /**
     * Six questions, two sections and both calendar parts. Its first info box is Pair(null, text),
     * so the title slot stays empty while the second box has both parts, and thirdTool keeps its
     * null default. isCalender is true here and isMyCycle false.
     */
    GET_PREGNANT(
        listOf(
            faq(StringResources.module_info_get_pregnant_question_1, StringResources.module_info_get_pregnant_answer_1),
            faq(StringResources.module_info_get_pregnant_question_2, StringResources.module_info_get_pregnant_answer_2),
            faq(StringResources.module_info_get_pregnant_question_3, StringResources.module_info_get_pregnant_answer_3),
            faq(StringResources.module_info_get_pregnant_question_4, StringResources.module_info_get_pregnant_answer_4),
            faq(StringResources.module_info_get_pregnant_question_5, StringResources.module_info_get_pregnant_answer_5),
            faq(StringResources.module_info_get_pregnant_question_6, StringResources.module_info_get_pregnant_answer_6),
        ),
        ImageAssets.icModuleInfoGetPregnant,
        sections(StringResources.module_info_get_pregnant_first_section_article_title, StringResources.module_info_get_pregnant_second_section_article_title),
        CycleInfoDetails(ImageAssets.icModuleInfoGetPregnantCalendar, text(StringResources.module_info_get_pregnant_calendar_title)),
        CycleInfoTools(
            text(StringResources.module_info_get_pregnant_calendar_info_title),
            Pair(null, text(StringResources.module_info_get_pregnant_calendar_info_first_box_text)),
            Pair(text(StringResources.module_info_get_pregnant_calendar_info_second_box_title), text(StringResources.module_info_get_pregnant_calendar_info_second_box_text)),
        ),
    ),
    /**
     * Three sections and no calendar parts, so details and getTools are both null. It is the only
     * guide for which isMyCycle and isCalender are both true.
     */
    CYCLE_CLARITY(
        listOf(
            faq(StringResources.module_info_cycle_clarity_question_1, StringResources.module_info_cycle_clarity_answer_1),
            faq(StringResources.module_info_cycle_clarity_question_2, StringResources.module_info_cycle_clarity_answer_2),
            faq(StringResources.module_info_cycle_clarity_question_3, StringResources.module_info_cycle_clarity_answer_3),
            faq(StringResources.module_info_cycle_clarity_question_4, StringResources.module_info_cycle_clarity_answer_4),
            faq(StringResources.module_info_cycle_clarity_question_5, StringResources.module_info_cycle_clarity_answer_5),
            faq(StringResources.module_info_cycle_clarity_question_6, StringResources.module_info_cycle_clarity_answer_6),
        ),
        ImageAssets.icCycleClarity,
        sections(StringResources.module_info_cycle_clarity_first_section_article_title, StringResources.module_info_cycle_clarity_second_section_article_title, StringResources.module_info_cycle_clarity_third_section_article_title),
    ),
    /**
     * The only guide with three info boxes, each passed with both a title and a text. It has two
     * sections, so thirdSection is null. isMyCycle is true here and isCalender false.
     */
    PERIOD(
        listOf(
            faq(StringResources.module_info_period_question_1, StringResources.module_info_period_answer_1),
            faq(StringResources.module_info_period_question_2, StringResources.module_info_period_answer_2),
            faq(StringResources.module_info_period_question_3, StringResources.module_info_period_answer_3),
            faq(StringResources.module_info_period_question_4, StringResources.module_info_period_answer_4),
            faq(StringResources.module_info_period_question_5, StringResources.module_info_period_answer_5),
            faq(StringResources.module_info_period_question_6, StringResources.module_info_period_answer_6),
        ),
        ImageAssets.icModuleInfoPeriod,
        sections(StringResources.module_info_period_first_section_article_title, StringResources.module_info_period_second_section_article_title),
        CycleInfoDetails(ImageAssets.icModuleInfoPeriodCalendar, text(StringResources.module_info_period_calendar_title)),
        CycleInfoTools(
            text(StringResources.module_info_period_calendar_info_title),
            Pair(text(StringResources.module_info_period_calendar_info_first_box_title), text(StringResources.module_info_period_calendar_info_first_box_text)),
            Pair(text(StringResources.module_info_period_calendar_info_second_box_title), text(StringResources.module_info_period_calendar_info_second_box_text)),
            Pair(text(StringResources.module_info_period_calendar_info_third_box_title), text(StringResources.module_info_period_calendar_info_third_box_text)),
        ),
    ),
    /**
     * Ten questions, more than any other guide, and three sections. It has no calendar parts, and
     * isMyCycle is true while isCalender is false.
     */
    MASTERING_PERIOD(
        listOf(
            faq(StringResources.module_info_mastering_period_question_1, StringResources.module_info_mastering_period_answer_1),
            faq(StringResources.module_info_mastering_period_question_2, StringResources.module_info_mastering_period_answer_2),
            faq(StringResources.module_info_mastering_period_question_3, StringResources.module_info_mastering_period_answer_3),
            faq(StringResources.module_info_mastering_period_question_4, StringResources.module_info_mastering_period_answer_4),
            faq(StringResources.module_info_mastering_period_question_5, StringResources.module_info_mastering_period_answer_5),
            faq(StringResources.module_info_mastering_period_question_6, StringResources.module_info_mastering_period_answer_6),
            faq(StringResources.module_info_mastering_period_question_7, StringResources.module_info_mastering_period_answer_7),
            faq(StringResources.module_info_mastering_period_question_8, StringResources.module_info_mastering_period_answer_8),
            faq(StringResources.module_info_mastering_period_question_9, StringResources.module_info_mastering_period_answer_9),
            faq(StringResources.module_info_mastering_period_question_10, StringResources.module_info_mastering_period_answer_10),
        ),
        ImageAssets.icMasteringPeriod,
        sections(StringResources.module_info_mastering_period_first_section_article_title, StringResources.module_info_mastering_period_second_section_article_title, StringResources.module_info_mastering_period_third_section_article_title),
    ),
    /**
     * Five questions and three sections, with no calendar parts. It shares icModuleInfoPregnant
     * with the two guides below, and neither isMyCycle nor isCalender holds for it.
     */
    PREGNANCY_AND_INTIMACY(
        listOf(
            faq(StringResources.module_info_pregnancy_and_intimacy_question_1, StringResources.module_info_pregnancy_and_intimacy_answer_1),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_2, StringResources.module_info_pregnancy_and_intimacy_answer_2),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_3, StringResources.module_info_pregnancy_and_intimacy_answer_3),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_4, StringResources.module_info_pregnancy_and_intimacy_answer_4),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_5, StringResources.module_info_pregnancy_and_intimacy_answer_5),
        ),
        ImageAssets.icModuleInfoPregnant,
        sections(StringResources.module_info_pregnancy_and_intimacy_first_section_article_title, StringResources.module_info_pregnancy_and_intimacy_second_section_article_title, StringResources.module_info_pregnancy_and_intimacy_third_section_article_title),
    ),
    /**
     * Built like the guide above, with five questions, three sections, the same shared icon, no
     * calendar parts and neither predicate true.
     */
    EARLY_PREGNANCY(
        listOf(
            faq(StringResources.module_info_early_pregnancy_question_1, StringResources.module_info_early_pregnancy_answer_1),
            faq(StringResources.module_info_early_pregnancy_question_2, StringResources.module_info_early_pregnancy_answer_2),
            faq(StringResources.module_info_early_pregnancy_question_3, StringResources.module_info_early_pregnancy_answer_3),
            faq(StringResources.module_info_early_pregnancy_question_4, StringResources.module_info_early_pregnancy_answer_4),
            faq(StringResources.module_info_early_pregnancy_question_5, StringResources.module_info_early_pregnancy_answer_5),
        ),
        ImageAssets.icModuleInfoPregnant,
        sections(StringResources.module_info_early_pregnancy_first_section_article_title, StringResources.module_info_early_pregnancy_second_section_article_title, StringResources.module_info_early_pregnancy_third_section_article_title),
    ),
    /**
     * Six questions but only two sections, so thirdSection and thirdSectionContent are null. It
     * has no calendar parts and neither predicate holds.
     */
    PREGNANT(
        listOf(
            faq(StringResources.module_info_pregnant_question_1, StringResources.module_info_pregnant_answer_1),
            faq(StringResources.module_info_pregnant_question_2, StringResources.module_info_pregnant_answer_2),
            faq(StringResources.module_info_pregnant_question_3, StringResources.module_info_pregnant_answer_3),
            faq(StringResources.module_info_pregnant_question_4, StringResources.module_info_pregnant_answer_4),
            faq(StringResources.module_info_pregnant_question_5, StringResources.module_info_pregnant_answer_5),
            faq(StringResources.module_info_pregnant_question_6, StringResources.module_info_pregnant_answer_6),
        ),
        ImageAssets.icModuleInfoPregnant,
        sections(StringResources.module_info_pregnant_first_section_article_title, StringResources.module_info_pregnant_second_section_article_title),
    );

    /** The first article section; every guide has one. */
    fun firstSection(): InfoSection = sections[0]

    /** The second article section; every guide has one. */
    fun secondSection(): InfoSection = sections[1]

    /** The third article section, which only some guides have. */
    fun thirdSection(): InfoSection? = sections.getOrNull(2)

    /**
     * The content getters reach the private list through the section functions on every read. The
     * first two are never null, because every constant passes at least two titles to sections, so
     * sections[0] and sections[1] always exist.
     */
    val firstSectionContent: List<InfoCardItem> get() = firstSection().content
    /**
     * secondSection indexes sections[1] directly, so each guide needs at least two section titles.
     * Every constant here passes two or three.
     */
    val secondSectionContent: List<InfoCardItem> get() = secondSection().content
    /**
     * Null rather than empty for two-section guides such as PERIOD or PREGNANT. For a
     * three-section guide such as CYCLE_CLARITY it is that third section's list.
     */
    val thirdSectionContent: List<InfoCardItem>? get() = thirdSection()?.content

    /** The explanation the calendar's info button opens; null for guides without the calendar. */
    fun getTools(): CycleInfoTools? = tools

    /** Guides on the menstrual cycle show the user's own cycle figures (the last cycle and period). */
    fun isMyCycle(): Boolean = this == CYCLE_CLARITY || this == PERIOD || this == MASTERING_PERIOD

    /** Guides on timing show when the next period and ovulation are expected. */
    fun isCalender(): Boolean = this == GET_PREGNANT || this == CYCLE_CLARITY
}

/** One article of a guide's section, by its id; one with a [module] is only shown in that module. */
data class InfoCardItem(val id: Long, val module: WelcomeModule? = null)

/**
 * A guide's article section: its title and the articles it lists. No section is given any
 * article, so each starts empty and shows its title over an empty card.
 */
class InfoSection(val title: CycleStageInfo, val content: List<InfoCardItem> = emptyList()) {
    /**
     * Returns the title's textRes for callers that need a bare resource id instead of the
     * CycleStageInfo.
     */
    fun titleRes(): Int = title.textRes
}

/** The heading of a guide's calendar: its icon and title. */
class CycleInfoDetails(val icon: ImageRef, val title: CycleStageInfo)

/**
 * What the calendar's info button explains: a title and up to three boxes, each a title and a text;
 * a part that is missing (null) shows as empty.
 */
class CycleInfoTools(
    val title: CycleStageInfo,
    val firstTool: Pair<CycleStageInfo?, CycleStageInfo?>?,
    val secondTool: Pair<CycleStageInfo?, CycleStageInfo?>?,
    val thirdTool: Pair<CycleStageInfo?, CycleStageInfo?>? = null,
)

/**
 * Builds one section per title, in the order given, each holding only its title. Two titles give
 * two sections, so thirdSection's getOrNull(2) yields null for that guide.
 */
private fun sections(vararg titles: Int) = titles.map { InfoSection(text(it)) }

/**
 * Wraps a string resource id as the CycleStageInfo that the guide fields hold, and is used for
 * calendar titles and info boxes.
 */
private fun text(textRes: Int) = CycleStageInfo(textRes)

/**
 * Wraps the question and answer ids the same way text does and pairs them, question first, as one
 * QuestionInfo.
 */
private fun faq(question: Int, answer: Int) = QuestionInfo(CycleStageInfo(question), CycleStageInfo(answer))
