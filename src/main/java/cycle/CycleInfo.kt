package cycle

import app.pregnancy.resources.StringResources
import faq.QuestionInfo
import model.CycleStageInfo

/**
 * The guides an info card opens, one per topic, each with its common questions and their answers.
 */
enum class CycleInfo(val faQs: List<QuestionInfo>) {
    GET_PREGNANT(
        listOf(
            faq(StringResources.module_info_get_pregnant_question_1, StringResources.module_info_get_pregnant_answer_1),
            faq(StringResources.module_info_get_pregnant_question_2, StringResources.module_info_get_pregnant_answer_2),
            faq(StringResources.module_info_get_pregnant_question_3, StringResources.module_info_get_pregnant_answer_3),
            faq(StringResources.module_info_get_pregnant_question_4, StringResources.module_info_get_pregnant_answer_4),
            faq(StringResources.module_info_get_pregnant_question_5, StringResources.module_info_get_pregnant_answer_5),
            faq(StringResources.module_info_get_pregnant_question_6, StringResources.module_info_get_pregnant_answer_6),
        )
    ),
    CYCLE_CLARITY(
        listOf(
            faq(StringResources.module_info_cycle_clarity_question_1, StringResources.module_info_cycle_clarity_answer_1),
            faq(StringResources.module_info_cycle_clarity_question_2, StringResources.module_info_cycle_clarity_answer_2),
            faq(StringResources.module_info_cycle_clarity_question_3, StringResources.module_info_cycle_clarity_answer_3),
            faq(StringResources.module_info_cycle_clarity_question_4, StringResources.module_info_cycle_clarity_answer_4),
            faq(StringResources.module_info_cycle_clarity_question_5, StringResources.module_info_cycle_clarity_answer_5),
            faq(StringResources.module_info_cycle_clarity_question_6, StringResources.module_info_cycle_clarity_answer_6),
        )
    ),
    PERIOD(
        listOf(
            faq(StringResources.module_info_period_question_1, StringResources.module_info_period_answer_1),
            faq(StringResources.module_info_period_question_2, StringResources.module_info_period_answer_2),
            faq(StringResources.module_info_period_question_3, StringResources.module_info_period_answer_3),
            faq(StringResources.module_info_period_question_4, StringResources.module_info_period_answer_4),
            faq(StringResources.module_info_period_question_5, StringResources.module_info_period_answer_5),
            faq(StringResources.module_info_period_question_6, StringResources.module_info_period_answer_6),
        )
    ),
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
        )
    ),
    PREGNANCY_AND_INTIMACY(
        listOf(
            faq(StringResources.module_info_pregnancy_and_intimacy_question_1, StringResources.module_info_pregnancy_and_intimacy_answer_1),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_2, StringResources.module_info_pregnancy_and_intimacy_answer_2),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_3, StringResources.module_info_pregnancy_and_intimacy_answer_3),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_4, StringResources.module_info_pregnancy_and_intimacy_answer_4),
            faq(StringResources.module_info_pregnancy_and_intimacy_question_5, StringResources.module_info_pregnancy_and_intimacy_answer_5),
        )
    ),
    EARLY_PREGNANCY(
        listOf(
            faq(StringResources.module_info_early_pregnancy_question_1, StringResources.module_info_early_pregnancy_answer_1),
            faq(StringResources.module_info_early_pregnancy_question_2, StringResources.module_info_early_pregnancy_answer_2),
            faq(StringResources.module_info_early_pregnancy_question_3, StringResources.module_info_early_pregnancy_answer_3),
            faq(StringResources.module_info_early_pregnancy_question_4, StringResources.module_info_early_pregnancy_answer_4),
            faq(StringResources.module_info_early_pregnancy_question_5, StringResources.module_info_early_pregnancy_answer_5),
        )
    ),
    PREGNANT(
        listOf(
            faq(StringResources.module_info_pregnant_question_1, StringResources.module_info_pregnant_answer_1),
            faq(StringResources.module_info_pregnant_question_2, StringResources.module_info_pregnant_answer_2),
            faq(StringResources.module_info_pregnant_question_3, StringResources.module_info_pregnant_answer_3),
            faq(StringResources.module_info_pregnant_question_4, StringResources.module_info_pregnant_answer_4),
            faq(StringResources.module_info_pregnant_question_5, StringResources.module_info_pregnant_answer_5),
            faq(StringResources.module_info_pregnant_question_6, StringResources.module_info_pregnant_answer_6),
        )
    );
}

private fun faq(question: Int, answer: Int) = QuestionInfo(CycleStageInfo(question), CycleStageInfo(answer))
