/*
 * Converts heights and weights between metric and imperial units and formats them for display.
 * toCentimeters and toKilograms bring a value in a given unit into centimetres or kilograms.
 * toDisplayWeight and toMetricWeight map kilograms to and from the user's unit preference, and
 * each multiplying conversion passes its result through round.
 */
package app.preferences

import app.util.roundOff
import units.HeightUnit
import units.UnitPreferences
import units.WeightUnit
import kotlin.math.roundToInt

fun Float.cmToInches(): Float {
    return round(this.toFloat() / 2.54f)
}

fun Float.gramsToPounds(): Float {
    return round(this.toFloat() * 0.00220462f)
}

fun Float.toCentimeters(inputUnitType: HeightUnit): Float {
    return when (inputUnitType) {
        HeightUnit.IN -> this.toFloat().inchesToCm()
        HeightUnit.CM -> this.toFloat()
    }
}

fun Float.inchesToCm(): Float {
    return round(this.toFloat() * 2.54f)
}

fun Float.kgToPounds(): Float {
    return round(this.toFloat() * 2.20462f)
}

fun Float.poundsToKg(): Float {
    return round(this.toFloat() * 0.453592f)
}

/**
 * Feet come from truncating cm / 30.48, and inches from the total inches modulo 12, rounded. 170
 * cm is 66.93 in, giving 5 ft 7 in; below 30.48 cm only inches show, so 20 cm gives 8 in.
 */
fun formatHeight(centimeters: Float): String {
    val inches = centimeters / 2.54
    val feet = (centimeters / 30.48).toInt()
    val remainingInches = (inches % 12).roundToInt()
    return if (feet == 0) "$remainingInches in" else "$feet ft $remainingInches in"
}

fun formatWeight(grams: Float): String {
    val pounds = grams.gramsToPounds()
    // A zero result prints as 0 instead of 0.0.
    return "${if (pounds == 0.0f) "0" else pounds} lb"
}

fun Float.toDisplayWeight(displayUnitType: UnitPreferences): Float {
    return if (displayUnitType == UnitPreferences.Metric) {
        this
    } else {
        this.kgToPounds()
    }
}

fun Float.toKilograms(inputUnitType: WeightUnit): Float {
    return when (inputUnitType) {
        WeightUnit.LB -> this.toFloat().poundsToKg()
        WeightUnit.KG -> this.toFloat()
    }
}

fun Float.toMetricWeight(inputUnitType: UnitPreferences): Float {
    return if (inputUnitType == UnitPreferences.Metric) this else this.poundsToKg()
}

/**
 * Rounds a converted value to the one decimal its callers show: the baby's 190 g is 0.4 lb, and
 * 153 lb stored as 69.4 kg reads 153.0 lb again.
 */
fun round(value: Float): Float = roundOff(value)
