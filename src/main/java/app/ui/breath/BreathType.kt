/*
 * Maps each breath step to the icon and title resources a screen shows for it, so callers need
 * only the step. The four values are declared in the order of one cycle: in, hold, out, hold.
 */
package app.ui.breath

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.femin.pregnancy.period.R

/**
 * One kind of breath step. The graph draws INHALE and RETAIN at the top, EXHALE and SUSTAIN at the
 * bottom; the control card shows the step's icon and title while it runs.
 */
enum class BreathType(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    INHALE(R.drawable.ic_breath_inhale, R.string.breath_inhale),
    // Holding the breath after an inhale
    RETAIN(R.drawable.ic_breath_retain, R.string.breath_retain),
    EXHALE(R.drawable.ic_breath_exhale, R.string.breath_exhale),
    // Holding the breath after an exhale
    SUSTAIN(R.drawable.ic_breath_sustain, R.string.breath_sustain),
}
