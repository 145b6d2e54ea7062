/*
 * Ties each kind of session success to the string resource of its label and to the habit-tracker
 * StatType that holds its count, so one value gives the screen both.
 */
package app.ui.breath

import androidx.annotation.StringRes
import habittracker.model.StatType
import life.femin.pregnancy.period.R

/**
 * Which success a finished session earns: the first session of a day adds a calm day
 * (CALM_DAYS), any further one that day counts as one more training (BREATH_TRAINING). Each names
 * the count its success screen shows third.
 */
enum class ExerciseType(@StringRes val titleRes: Int, val statType: StatType) {
    CALM_DAYS(R.string.breath_calm_days, StatType.CALM_BREATH_DAYS),
    BREATH_TRAINING(R.string.breath_total_training, StatType.TOTAL_BREATH_TRAINING),
}
