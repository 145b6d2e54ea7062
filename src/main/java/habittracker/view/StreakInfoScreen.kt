/*
 * Shows the habit counts from HabitViewModel.selectedTasks in a scrolling column, with a button
 * that pops the back stack. The screen keeps no state of its own and recomposes whenever that flow
 * emits.
 */
package habittracker.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.button.RoundedButton
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import viewmodel2.HabitViewModel

/** The streak and the other habit counts, with a button back to where it was opened from. */
@Composable
fun StreakInfoScreen(navController: NavController, habitViewModel: HabitViewModel) {
    // Nothing is drawn until the view model has counted the habits once.
    val habitInfo = habitViewModel.selectedTasks.collectAsState().value ?: return
    // verticalScroll keeps the button reachable when the stats are taller than the screen.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HabitStatsView(habitInfo = habitInfo)
        // popBackStack returns to the previous destination; nothing is saved or sent on the way
        // out.
        RoundedButton(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            textRes = R.string.continue_text,
            height = 50.dp,
            onClick = { navController.popBackStack() },
        )
    }
}
