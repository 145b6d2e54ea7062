/*
 * Two composables that show habit stats through HabitStatsView. HabitInfoScreen reads the counts
 * straight from the shared HabitRepository flow. HabitTabsScreen reads them from HabitViewModel
 * and puts them beside the wellbeing progress on tabs. The tabs screen keeps the open tab in local
 * state and, below the scrolling content, draws the button to that tab's tracker when its flag is
 * set.
 */
package habittracker

import ai.repository.HabitRepository
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation2.Route
import app.ui.button.RoundedButton
import app.ui.theme.spacing
import app.wellbeing.WellbeingProgressScreen
import habitmodel.HabitType
import habittracker.view.HabitStatsView
import life.femin.pregnancy.period.R
import viewmodel2.HabitViewModel

/** The habit counts as the app's one HabitRepository keeps them. */
@Composable
fun HabitInfoScreen() {
    // Nothing is drawn until the flow first emits, because the initial value is null.
    val habitInfo by HabitRepository.instance.getHabitInfoFlow().collectAsState(initial = null)
    habitInfo?.let { HabitStatsView(habitInfo = it) }
}

/**
 * The habit and wellbeing counts on two tabs, opened on selectedTab (a HabitType tabIndex). Each
 * tab can carry a button to its tracker.
 */
@Composable
fun HabitTabsScreen(
    navController: NavController,
    habitViewModel: HabitViewModel,
    showHabitButton: Boolean,
    showWellbeingButton: Boolean,
    selectedTab: Int,
) {
    // Keyed to nothing, so selectedTab only sets the first tab shown; changing it later does not
    // switch tabs.
    var tab by remember { mutableIntStateOf(selectedTab) }
    Column(modifier = Modifier.fillMaxSize()) {
        // selectedTabIndex is a position in the row, so this works only because each tabIndex
        // equals its entry's position in HabitType.entries.
        TabRow(selectedTabIndex = tab) {
            HabitType.entries.forEach { type ->
                Tab(
                    selected = tab == type.tabIndex,
                    onClick = { tab = type.tabIndex },
                    text = { Text(stringResource(if (type == HabitType.HABIT) R.string.habit_tracker else R.string.wellbeing)) },
                )
            }
        }
        // weight(1f) gives the content the leftover height, which keeps the button pinned at the
        // bottom while the content scrolls.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            if (tab == HabitType.HABIT.tabIndex) {
                // Nothing shows on the habit tab while selectedTasks holds null.
                habitViewModel.selectedTasks.collectAsState().value?.let { HabitStatsView(habitInfo = it) }
            } else {
                WellbeingProgressScreen()
            }
        }
        // Picks the button flag, label and destination for the open tab; the wellbeing values
        // apply to any tab other than HABIT.
        val (showButton, textRes, route) =
            if (tab == HabitType.HABIT.tabIndex) Triple(showHabitButton, R.string.habit_tracker, Route.HabitTracker.route)
            else Triple(showWellbeingButton, R.string.wellbeing, Route.Wellbeing.route)
        if (showButton) {
            RoundedButton(
                modifier = Modifier.padding(MaterialTheme.spacing.medium),
                textRes = textRes,
                height = 50.dp,
                onClick = { navController.navigate(route) },
            )
        }
    }
}
