/*
 * Runs one kick-counting session at a time on screen state and saves it through
 * KickCounterRepository. startedAt doubles as the mode switch: null shows the start button, and a
 * timestamp shows the add and save buttons. Saving turns the session into a BabyKick, inserts it
 * on a coroutine and resets both values. The list below redraws from repository.kicks when that
 * flow emits.
 */
package kickcounter

import ai.repository.KickCounterRepository
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.navigation2.Route
import app.preferences.TrackScreen
import app.preferences.formatDateLabel
import app.preferences.formatDuration
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.BabyKick
import org.koin.compose.koinInject

/**
 * Counts the baby's kicks in one session: start, tap once per kick, save. A saved session keeps
 * its start (epoch seconds), its length in seconds and its kick count; past sessions are listed
 * newest first.
 */
@Composable
fun KickCounter(repository: KickCounterRepository = koinInject()) {
    // Tied to this composable: leaving the screen cancels the scope, including an insert that is
    // still running.
    val scope = rememberCoroutineScope()
    // Starts empty and then shows whatever the flow emits next.
    val sessions by repository.kicks.collectAsState(initial = emptyList())
    // Null while no session runs.
    var startedAt by remember { mutableStateOf<Long?>(null) }
    // Both values live in remember, so a session lasts only while this composable stays in
    // composition.
    var kickCount by remember { mutableIntStateOf(0) }

    TrackScreen(Route.KickCounter.route)

    Column(
        modifier = Modifier.fillMaxSize().padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.kick_counter), color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        // Shows the running count; between sessions it reads 0.
        Text(stringResource(R.string.kicks_count, kickCount), color = TextPrimary, fontSize = 18.sp)

        // A local copy, because the delegated startedAt can't be smart cast to Long inside the
        // branch and the lambdas.
        val start = startedAt
        if (start == null) {
            RoundedButton(textRes = R.string.start_counting) {
                // Stored in whole epoch seconds, the same unit the duration below is computed in.
                startedAt = Clock.System.now().epochSeconds
                kickCount = 0
            }
        } else {
            RoundedButton(textRes = R.string.add_kick) { kickCount++ }
            RoundedButton(textRes = R.string.save) {
                // The duration is the gap in whole seconds: a session started at 1,000 and saved
                // at 1,600 gives 600, which is ten minutes.
                val kick = BabyKick(
                    date = start,
                    duration = Clock.System.now().epochSeconds - start,
                    kickCount = kickCount
                )
                // The insert is launched, not awaited, so the state resets at once, and the new
                // row appears only after the flow emits again.
                scope.launch { repository.addKick(kick) }
                startedAt = null
                kickCount = 0
            }
        }

        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Keyed by id, so rows keep their identity as new sessions are added.
            items(sessions, key = { it.id }) { session ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.small),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each row shows the session's start, its length and its count, spread across
                    // the width.
                    Text(formatDateLabel(session.date), color = TextSecondary)
                    Text(formatDuration(session.duration), color = TextSecondary)
                    Text(stringResource(R.string.kicks_count, session.kickCount), color = TextPrimary)
                }
            }
        }
    }
}
