package onboarding

/**
 * This maps fields by position, so the order must match YesNoQuestion's constructor parameters.
 */
fun CalendarState.toYesNoQuestion(): YesNoQuestion =
    YesNoQuestion(
        id,
        title,
        description,
        positiveText,
        negativeText,
        answer
    )
