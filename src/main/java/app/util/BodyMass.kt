/*
 * Pregnancy weight arithmetic: a BMI from weight and height, the end-of-pregnancy weight range
 * that BMI implies, and rounding to one decimal for display.
 */
package app.util

import kotlin.math.roundToInt

/** Body mass index: the weight in kilograms over the square of the height in metres. */
fun calculateBmi(weightInKg: Float, heightInCm: Float): Float {
    // A height of 165cm becomes 1.65m. A height of zero makes the float division give Infinity, or
    // NaN when the weight is also zero.
    val heightInM = heightInCm / 100f
    return weightInKg / (heightInM * heightInM)
}

/**
 * The weight range, in kilograms, to end a pregnancy at: the weight before pregnancy plus the total
 * gain recommended for that weight's BMI (under 18.5: 12.5-18 kg, under 25: 11.5-16 kg, under 30:
 * 7-11.5 kg, from 30: 5-9 kg).
 */
fun healthyWeightRange(weightInKgBeforePregnancy: Float, heightInCm: Float): Pair<Float, Float> {
    val bmi = calculateBmi(weightInKgBeforePregnancy, heightInCm)
    // For example, 60kg at 165cm gives a BMI of about 22.0, which selects 11.5 to 16 kg and a
    // range of 71.5 to 76 kg. Each band's upper bound is exclusive, so a BMI of exactly 25.0 falls
    // into the 7 to 11.5 band.
    val (minGain, maxGain) = when {
        bmi < 18.5f -> 12.5f to 18f
        bmi < 25f -> 11.5f to 16f
        bmi < 30f -> 7f to 11.5f
        else -> 5f to 9f
    }
    return Pair(weightInKgBeforePregnancy + minGain, weightInKgBeforePregnancy + maxGain)
}

/** Rounded to one decimal, as a BMI is shown: 24.98 gives 25.0, 22.04 gives 22.0. */
fun roundOff(value: Float): Float = (value * 10).roundToInt() / 10f
