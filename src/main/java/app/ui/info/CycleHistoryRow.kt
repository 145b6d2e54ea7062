/*
 * Draws one past cycle as a card: a header with the title and the cycle length, a line of dates,
 * and a strip of per-day phase markers. All content comes from a single CycleHistory value. The
 * composable keeps no state of its own and only reads data.length, startDate, endDate and days.
 */
package app.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import life.femin.pregnancy.period.R
import app.preferences.formatDate as formatDateShort
import app.preferences.formatDayName
import app.ui.theme.ColorPalette
import cyclehistory.CycleHistory

@Composable
fun CycleHistoryRow(
    modifier: Modifier = Modifier,
    title: String,
    data: CycleHistory,
    maxItems: Int = 35
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                color = ColorPalette.textColor(),
                fontWeight = FontWeight.W400
            )

            Text(
                text = stringResource(R.string.cycle_history_length, data.length),
                fontSize = 14.sp,
                color = ColorPalette.textColor(),
                fontWeight = FontWeight.W600
            )
        }

        // A null endDate marks a cycle that has not ended, so only its start is shown through the
        // last_period string. Otherwise both ends appear as day names joined by a dash.
        Text(
            text = if (data.endDate == null)
                stringResource(R.string.last_period, formatDateShort(data.startDate))
            else
                "${formatDayName(data.startDate)} - ${
                    formatDayName(
                        data.endDate!!
                    )
                }",
            fontSize = 12.sp,
            color = ColorPalette.textSecondary(),
            fontWeight = FontWeight.W400,
            lineHeight = 16.37.sp
        )

        // The spacing choice reads the full days count, not the trimmed list. For example, 20 days
        // pack from the start 4dp apart, while 28 or more spread across the whole width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (data.days.size < 28)
                Arrangement.spacedBy(4.dp)
            else
                Arrangement.SpaceBetween
        ) {
            // Items beyond maxItems are dropped, so a 40-day cycle shows only its first 35
            // markers.
            data.days.take(maxItems).forEach { phase ->  CycleHistoryItem(
                fertilityPhase = phase,
            ) }
        }
    }
}
