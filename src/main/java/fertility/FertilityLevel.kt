/*
 * Three levels ordered Low to High; each entry fixes the badge label and both of its colours, so a
 * new level needs all three.
 */
package fertility

import app.content.ContentKeys
import model.CycleStageInfo

/**
 * The chance of getting pregnant on a day, as the daily view's fertility badge shows it: a label
 * in [color] on [backgroundColor] (ARGB values).
 */
enum class FertilityLevel(val label: CycleStageInfo, val color: Long, val backgroundColor: Long) {
    Low(ContentKeys.low, 0xFF7180E2, 0xFFE3E8FA),
    Medium(ContentKeys.medium, 0xFFF8AB53, 0xFFFFF6F9),
    High(ContentKeys.high, 0xFFEA7CA7, 0xFFFFEAF3),
}
