package app.notification

/** The pregnancy milestone the home screen asks the user about. */
enum class MilestoneType {
    /** From week 35: has the baby arrived? */
    BabyHere,

    /** Three months past the birth: have periods started again? */
    PeriodStarted,
}
