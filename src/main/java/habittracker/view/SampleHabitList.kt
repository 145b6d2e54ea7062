/*
 * Shows sample habits in a lazy column, one card per (task, selected) pair, with the task name,
 * its repeat text and a checkbox. The list holds no selection state: a tap only sends the row's
 * pair back. The checkbox changes only when the caller passes a list with that pair's flag
 * flipped.
 */
package habittracker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.toTaskUiModel
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.HabitTask

/**
 * The sample habits, each with its name, how it repeats and whether it is picked. A tap on a row
 * passes that row's pair to onHabitToggle, which flips it.
 */
@Composable
fun SampleHabitList(
    modifier: Modifier,
    list: List<Pair<HabitTask, Boolean>>,
    onHabitToggle: (Pair<HabitTask, Boolean>) -> Unit,
) {
    // Read during composition for taskRepeatText, which takes a Context to build each row's repeat
    // text.
    val context = LocalContext.current
    val spacing = MaterialTheme.spacing
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        // Rows are keyed by task id, so ids must be unique within the list; LazyColumn rejects a
        // repeated key.
        items(list, key = { it.first.id }) { pair ->
            val (task, selected) = pair
            // clickable sits after background and before padding, so the whole card, padding
            // included, takes the tap and passes the pair as it was drawn.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .clickable { onHabitToggle(pair) }
                    .padding(horizontal = spacing.medium, vertical = spacing.smallPlus),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the texts take the width left beside the 24 dp checkbox.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = task.name, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(
                        text = taskRepeatText(context, task.toTaskUiModel()),
                        color = TextSecondary,
                        fontSize = 12.sp,
                    )
                }
                // The image only mirrors selected and handles no tap itself; the row does.
                Image(
                    painter = painterResource(if (selected) R.drawable.checkbox_selected else R.drawable.checkbox_unselected),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}
