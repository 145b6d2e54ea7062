/*
 * Three tab entries whose id values 0 to 2 equal their ordinals, so id and tab position agree.
 */
package app.lifecycle

import androidx.annotation.StringRes
import life.femin.pregnancy.period.R

/**
 * The tabs of the baby size screen, in tab order. id is the value routes carry in their
 * selectedTab argument.
 */
enum class PeriodSize(val id: Int, @StringRes val labelRes: Int) {
    SIZE(0, R.string.baby_size),
    BABY(1, R.string.baby),
    BUMP(2, R.string.bump),
}
