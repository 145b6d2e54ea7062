/*
 * Turns a pregnancy week into display strings for fetal weight and length from a BabySizeWeek
 * entry, written directly in metric units or passed through formatHeight and formatWeight
 * otherwise.
 */
package app.preferences

import model.BabySizeWeek
import units.UnitPreferences

object FetalSizeFormatter {

    /**
     * Days elapsed times 150; for example week 2, day 3 gives (14 + 3) * 150 = 2550.
     */
    fun computeIndex(w: Int, d: Int) = (w * 7 + d) * 150

    fun formatSizeForWeek(configManager: AppPreferences, week: Int): Pair<String, String> {
        val typeU = configManager.unitType
        // Weeks above 40 are capped at 40; weeks below 4 match no entry and fall back to zero
        // values.
        val w = if(week > 40) 40 else week

        // Entries are ordered by week, starting at week 4
        val fetalSize = BabySizeWeek.values().find { it.ordinal + 4 == w }

        val sizeStr = if (fetalSize != null) {
            val rawLen = fetalSize.lengthCm
            if (typeU == UnitPreferences.Metric) {
                "$rawLen cm"
            } else {
                formatHeight(rawLen)
            }
        } else {
            if (typeU == UnitPreferences.Metric) "0 cm"
            else formatHeight(0f)
        }

        val weightStr = if (fetalSize != null) {
            val rawWgt = fetalSize.weightGrams
            if (typeU == UnitPreferences.Metric) {
                "$rawWgt g"
            } else {
                formatWeight(rawWgt)
            }
        } else {
            if (typeU == UnitPreferences.Metric) "0 g"
            else formatWeight(0f)
        }

        // Weight comes first in the pair and length second.
        return Pair(weightStr, sizeStr)
    }
}
