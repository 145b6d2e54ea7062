/*
 * Turns a QuestionTopic into a YesNoQuestion by passing six of its fields in order.
 */
package onboarding

fun QuestionTopic.toYesNoQuestion(): YesNoQuestion =
    YesNoQuestion(
        questionId,
        questionTextRes,
        subTextRes,
        notPreferTextRes,
        imageRes,
        eventTitle
    )
