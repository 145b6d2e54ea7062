/*
 * Shows one predicted cycle as a small caption over its date range.
 */
package app.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.formatDayName
import app.ui.theme.ColorPalette
import cyclehistory.CycleHistory

/** One cycle of the predictions card: its label over its first and last day. */
@Composable
fun PredictionLabel(label: String, value: CycleHistory) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label, color = ColorPalette.textSecondary(), fontSize = 12.sp)
        // A cycle with no end date shows its start day alone. Otherwise the two days are joined by
        // " - ", each formatted by formatDayName.
        Text(
            text = formatDayName(value.startDate) + (value.endDate?.let { " - " + formatDayName(it) } ?: ""),
            color = ColorPalette.textPrimary(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
