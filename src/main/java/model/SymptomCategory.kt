package model

/**
 * A group of symptoms logged for a day; a period log maps each category to the names logged under
 * it. Stored in the PeriodLog table under its constant name.
 *
 * The four categories below are the ones the symptom dialogs name. The categories with their own
 * symptom lists, and the title, icon and symptoms of each, come with the period screens.
 */
enum class SymptomCategory {
    Water,
    Sleep,
    Notes,
    Weight,
}
