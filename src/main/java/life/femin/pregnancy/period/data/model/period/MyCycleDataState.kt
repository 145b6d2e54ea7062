/*
 * Immutable holder for previous cycle and period lengths, plus a cycle-length variation pair shown
 * only when flagged.
 */
package life.femin.pregnancy.period.data.model.period

import androidx.annotation.Keep

@Keep
data class MyCycleDataState(
    val previousCycleLength: Int,
    val previousPeriodLength: Int,
    val shouldShowCycleLengthVariation: Boolean,
    val cycleLengthVariation: Pair<Int, Int>
)
