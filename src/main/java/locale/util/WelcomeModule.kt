/*
 * Renaming a constant breaks matching with names stored before the change.
 */
package locale.util

/**
 * The part of the app the user chose at welcome: the period tracker, getting pregnant, or the
 * pregnancy tracker. Stored by name.
 */
enum class WelcomeModule {
    DalnoLor,
    GetPregnant,
    PregnancyTracker,
}
