/*
 * Names the two outcomes the pregnancy mode screen can record.
 */
package velvivel.ui

/** The two ways a pregnancy can end on the pregnancy mode screen. */
enum class PregnancyModeState {
    MyBabyIsBorn,
    NotPregnantAnyMore,
}
