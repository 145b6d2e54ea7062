/*
 * Declares the user's unit system and the separate units a weight or height value is entered in.
 */
package units

/** The unit system the user shows weights and lengths in. Stored by name. */
enum class UnitPreferences {
    Metric,
    Imperial,
}

/** The unit a weight is typed in. */
enum class WeightUnit {
    KG,
    LB,
}

/** The unit a height or length is typed in. */
enum class HeightUnit {
    CM,
    IN,
}
