/*
 * Converts the scale's fixed kilogram bounds into whole numbers in the user's display unit, and
 * toInt drops any fraction.
 */
package app.weighttracker

import app.preferences.toDisplayWeight
import units.UnitPreferences

// The weights the scale offers, in the unit shown: 20 to 150 kg, the range WeightViewModel accepts.
fun UnitPreferences.startValue(): Int = 20f.toDisplayWeight(this).toInt()

fun UnitPreferences.endValue(): Int = 150f.toDisplayWeight(this).toInt()
