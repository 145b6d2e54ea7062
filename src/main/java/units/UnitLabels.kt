/*
 * Maps each unit system to the short label shown next to weights and heights; both whens cover
 * every constant, so a new system must get labels before it compiles.
 */
package units

/** The unit weights are shown in under this unit system, as written next to a value ("kg", "lb"). */
val UnitPreferences.weightUnit: String
    get() = when (this) {
        UnitPreferences.Metric -> "kg"
        UnitPreferences.Imperial -> "lb"
    }

/** The unit heights are typed in under this unit system ("cm", "in"). */
val UnitPreferences.heightUnit: String
    get() = when (this) {
        UnitPreferences.Metric -> "cm"
        UnitPreferences.Imperial -> "in"
    }
