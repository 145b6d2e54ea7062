/*
 * Defines the five yes/no onboarding questions, each with its storage id, question text, image and
 * analytics name. None of them has a sub text or a prefer-not option. Changing a questionId or
 * eventTitle separates new answers from those already stored or logged.
 */
package onboarding

import life.femin.pregnancy.period.R

/**
 * The yes/no questions that the onboarding flows of QuestionSets ask. questionId keys the stored
 * answer (AppPreferences.setYesNoAnswer); 0 is taken by the "are you pregnant" question.
 * eventTitle names the question in the "onboarding_answered" analytics event.
 */
enum class QuestionTopic(
    val questionId: Int,
    val questionTextRes: Int,
    val subTextRes: Int?,
    val notPreferTextRes: Int?,
    val imageRes: Int,
    val eventTitle: String,
) {
    FirstPregnancy(1, R.string.question_first_pregnancy, null, null, R.drawable.yesno_first_pregnancy, "first_pregnancy"),
    MenstrualCycle(2, R.string.question_menstrual_cycle, null, null, R.drawable.yesno_menstrual_cycle, "menstrual_cycle"),
    ConsumingSupplements(3, R.string.question_consuming_supplements, null, null, R.drawable.yesno_consuming_supplements, "consuming_supplements"),
    MorningNausea(4, R.string.question_morning_nausea, null, null, R.drawable.yesno_morning_nausea, "morning_nausea"),
    FeelTired(5, R.string.question_feel_tired, null, null, R.drawable.yesno_feel_tired, "feel_tired"),
}
