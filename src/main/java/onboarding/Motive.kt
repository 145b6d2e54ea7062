/*
 * Gives each period-tracking reason the drawable and string that make up its row, both in the full
 * list and on the page that shows the ticked ones.
 */
package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.femin.pregnancy.period.R

/**
 * What brings a user to period tracking. The period flow lists every entry (MotivatesOption), the
 * user ticks some, and the next page shows the ticked ones.
 */
enum class Motive(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    PredictPeriod(R.drawable.calendar_ic, R.string.motive_predict_period),
    TrackSymptoms(R.drawable.ic_symptoms, R.string.motive_track_symptoms),
    UnderstandMood(R.drawable.ic_mood, R.string.motive_understand_mood),
    KnowMyBody(R.drawable.body_positivity, R.string.motive_know_my_body),
}
