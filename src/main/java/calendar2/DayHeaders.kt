/*
 * Renders a single row of short, locale-dependent weekday names to sit above a calendar grid. The
 * caller may pass its own list of days to reorder or trim the columns; otherwise all seven are
 * shown.
 */
package calendar2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ColorPalette
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun DayHeaders(modifier: Modifier = Modifier, days: List<DayOfWeek> = DayOfWeek.values().toList()) {
    // Each label takes weight(1f), so the row is split into equal columns, one per list entry;
    // seven days give seven equal columns that line up with a seven-column grid.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DayOfWeek.values() always runs Monday to Sunday, so by default the grid below must also
        // start its weeks on Monday.
        days.forEach { dayOfWeek ->
            Text(
                modifier = Modifier.weight(1f),
                text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                color = ColorPalette.unselectedTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
