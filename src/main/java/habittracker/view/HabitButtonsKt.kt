/*
 * Lays out a centered column of habit actions controlled by a single flag, isDone. While isDone is
 * false, the column shows an outlined Examples button above a disabled add button. Once isDone is
 * true, the Examples button is removed and the add button becomes enabled. Each button passes its
 * click straight to its own callback with no arguments.
 */
package habittracker.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * Container for the add and sample habit buttons.
 */
@Composable
fun HabitButtons(
    modifier: Modifier,
    isDone: Boolean,
    onAddButtonClicked: () -> Unit,
    onSampleButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The Examples button exists only while isDone is false, and the add button's enabled flag
        // below reads the same value, so at most one of the two can be pressed at a time.
        if (!isDone) {
            // Spans the full width at 50 dp tall, matching the add button's height; the
            // transparent background leaves only the accent border and text visible.
            OutlinedButton(
                onClick = { onSampleButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                border = BorderStroke(2.dp, ColorPalette.accentColor()),
                shape = RoundedCornerShape(30.dp),
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
            ) {
                Text(
                    text = "Examples",
                    style = MaterialTheme.typography.h4,
                    color = ColorPalette.accentColor(),
                )
            }
        }

        // This button is always drawn, even while disabled. The small top padding separates it
        // from the Examples button when that button is shown, and the medium bottom padding leaves
        // space under the column.
        RoundedIconButton(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.small,
                    bottom = MaterialTheme.spacing.medium,
                ),
            enabled = isDone,
            icon = R.drawable.add_outline,
            textRes = R.string.add_habit,
            height = 50.dp,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            onClick = { onAddButtonClicked() },
        )
    }
}
