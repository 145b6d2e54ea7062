/*
 * Lays out the counts from a HabitInfo as cards and explains one on tap. Each count is paired with
 * its StatType, the pairs are grouped into rows, and every card reports its type through onClick.
 * That type, held in local state, decides whether the explanation sheet is open and what it says.
 */
package habittracker.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.habit.HabitInfo
import app.ui.component.BottomSheet
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import habittracker.model.StatType

/**
 * The habit counts, two cards a row: streak and best streak, perfect and progress days, jobs done.
 * Tapping a card opens a sheet that says what it counts. Missing counts show as 0.
 */
@Composable
fun HabitStatsView(modifier: Modifier = Modifier, habitInfo: HabitInfo) {
    // Null means no sheet; closing the sheet sets it back, and the choice is lost when the view
    // leaves composition.
    var explained by remember { mutableStateOf<StatType?>(null) }
    // Rows of at most two cards. The lone jobs-done card in the last row sits centred, because the
    // row arrangement is centred and weight uses fill = false.
    val rows = listOf(
        listOf(StatType.STREAK to habitInfo.streak, StatType.BEST_STREAK to habitInfo.bestStreak),
        listOf(StatType.PERFECT_DAYS to habitInfo.perfectDay, StatType.PROGRESS_DAYS to habitInfo.progressDay),
        listOf(StatType.JOBS_DONE to habitInfo.jobsDone),
    )
    Column(
        modifier = modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        rows.forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium, Alignment.CenterHorizontally),
            ) {
                // A null count shows as 0, so a card never reads empty.
                row.forEach { (type, count) ->
                    StreakInfoItem(
                        modifier = Modifier.weight(1f, fill = false),
                        type = type,
                        value = count ?: 0,
                        isAnimated = true,
                        onClick = { explained = type },
                    )
                }
            }
        }
    }
    // Only one type is held at a time, so at most one explanation sheet is open, and tapping
    // another card while it shows replaces its text.
    explained?.let { type ->
        BottomSheet(onClose = { explained = null }) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(type.titleRes),
                    color = TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = stringResource(type.descriptionRes),
                    modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                    color = TextSecondary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
