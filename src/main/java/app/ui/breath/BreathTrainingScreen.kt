/*
 * Runs a timed breath training session in Compose state and records finished sessions in
 * AppPreferences. The screen keeps the chosen complexity, the phase and the elapsed milliseconds.
 * An effect keyed on the phase advances the time while the phase is RUNNING, and the graph,
 * progress bar and control card all read the same cycle-based progress. When the time reaches the
 * session length, saveFinishedBreathSession stores the session, and its result picks the success
 * screen. A session lasts 48 s on easy, 64 s on medium and 76 s on hard.
 */
package app.ui.breath

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.data.BreathTrainingInfo
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.TrackScreen
import app.preferences.currentDate
import app.ui.theme.spacing
import kotlinx.coroutines.delay
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import life.femin.pregnancy.period.R
import org.koin.compose.koinInject

/** The exercises offered, one per complexity: steps of one breath cycle and how many cycles a session runs. */
val breathExercises: List<BreathExerciseItem> = listOf(
    BreathExerciseItem(
        Complexity.EASY,
        listOf(BreathAction(BreathType.INHALE, 4000), BreathAction(BreathType.EXHALE, 4000)),
        cycleCount = 6
    ),
    BreathExerciseItem(
        Complexity.MEDIUM,
        listOf(
            BreathAction(BreathType.INHALE, 4000),
            BreathAction(BreathType.RETAIN, 4000),
            BreathAction(BreathType.EXHALE, 4000),
            BreathAction(BreathType.SUSTAIN, 4000)
        ),
        cycleCount = 4
    ),
    BreathExerciseItem(
        Complexity.HARD,
        listOf(
            BreathAction(BreathType.INHALE, 4000),
            BreathAction(BreathType.RETAIN, 7000),
            BreathAction(BreathType.EXHALE, 8000)
        ),
        cycleCount = 4
    ),
)

// How often the running session's elapsed time moves on
private const val TICK_MILLIS = 100L

/**
 * The breath training session. Before the first visit the onboarding is shown instead. The chosen
 * exercise's steps run on the graph, the progress bar and the control card: the card's play
 * button counts down and starts, the top bar pauses, resumes, restarts or stops. A session that
 * runs all its cycles is stored and leads to the first success screen when it is the day's first,
 * the second one otherwise.
 */
@Composable
fun BreathTrainingScreen(navController: NavController, screenViewModel: ScreenViewModel) {
    val preferences = koinInject<AppPreferences>()
    TrackScreen(Route.BreathTraining.route)

    // Runs once on entering. Popping BreathTraining inclusively means back from the onboarding
    // does not land here.
    LaunchedEffect(Unit) {
        if (!preferences.isBreathTrainingOnboardingShowed) {
            navController.navigate(Route.BreathTrainingOnboarding1.route) {
                popUpTo(Route.BreathTraining.route) { inclusive = true }
            }
        }
    }

    // rememberSaveable keeps the complexity when the activity is recreated; the values below use
    // remember and are not saved with it.
    var complexity by rememberSaveable { mutableStateOf(Complexity.EASY) }
    // first throws NoSuchElementException when a complexity has no exercise, so every Complexity
    // entry needs one in breathExercises.
    val exercise = breathExercises.first { it.complexity == complexity }
    var phase by remember { mutableStateOf(BreathPhase.NOT_STARTED) }
    var elapsedMillis by remember { mutableLongStateOf(0L) }
    var isSoundOn by remember { mutableStateOf(true) }
    // Read once when the screen enters composition; the top bar's streak shows this value.
    val info = remember { preferences.getBreathTrainingInfo() }

    // For the hard exercise, 4000 + 7000 + 8000 = 19000 ms per cycle and 76000 ms per session;
    // 45600 ms elapsed gives a progress of 2.4.
    val cycleMillis = exercise.actions.sumOf { it.durationMillis }.toLong()
    val sessionMillis = cycleMillis * exercise.cycleCount
    // Cycles done so far: 2.4 means two full cycles and 40% of the third.
    val progress = elapsedMillis.toFloat() / cycleMillis

    // The app's bars give way while a session is on
    LaunchedEffect(phase) {
        screenViewModel.setVisible(phase != BreathPhase.NOT_STARTED)
    }
    DisposableEffect(Unit) {
        // Clears the flag when the screen leaves mid-session, which the phase-keyed effect alone
        // would not do.
        onDispose { screenViewModel.setVisible(false) }
    }

    // Runs only while RUNNING; pausing or stopping cancels it and keeps (or resets) the time.
    LaunchedEffect(phase) {
        if (phase != BreathPhase.RUNNING) return@LaunchedEffect
        while (elapsedMillis < sessionMillis) {
            delay(TICK_MILLIS)
            // Time moves in 100 ms ticks counted by the loop, not read from a clock. The cap holds
            // it at the session length, which is 760 ticks for the hard exercise.
            elapsedMillis = (elapsedMillis + TICK_MILLIS).coerceAtMost(sessionMillis)
        }
        // Reached only when the loop runs to the end; a cancelled loop never saves.
        val firstToday = preferences.saveFinishedBreathSession(exercise, LocalDate.currentDate())
        // Resets the screen to its start for when the user comes back from the success screen.
        // Setting the phase to NOT_STARTED also turns the bars' flag off.
        phase = BreathPhase.NOT_STARTED
        elapsedMillis = 0L
        navController.navigate(
            if (firstToday) Route.BreathTrainingFirstSuccess.route else Route.BreathTrainingSecondSuccess.route
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Restart zeroes the time but keeps the phase, so a running session goes on from the start
        // of its first cycle. A change to NOT_STARTED is a stop and also zeroes the time.
        BreathTrainingTopBar(
            breathPhase = phase,
            isSoundOn = isSoundOn,
            onBack = { navController.popBackStack() },
            onClickSound = { isSoundOn = it },
            onRestart = { elapsedMillis = 0L },
            onStateChange = {
                phase = it
                if (it == BreathPhase.NOT_STARTED) elapsedMillis = 0L
            },
            onCountClick = { navController.navigate(Route.BreathTrainingInfo.route) },
            count = info.streakCount
        )
        // The complexity can change only before a session, so the exercise and its session length
        // stay fixed while one runs. The cast holds because the list is Complexity.entries.
        if (phase == BreathPhase.NOT_STARTED) {
            BreathTrainingPropertyCard(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.mediumPlus),
                icon = painterResource(R.drawable.ic_breath_inhale),
                title = stringResource(R.string.breath_complexity),
                description = stringResource(complexity.title),
                list = Complexity.entries,
                onItemClicked = { complexity = it as Complexity }
            )
        }
        // Before the start the graph previews the cycle on its own; during a session it shows
        // where in the current cycle the session is.
        BreathGraph(
            actions = exercise.actions,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.mediumPlus),
            progress = if (phase == BreathPhase.NOT_STARTED) null else progress - progress.toInt()
        )
        // One segment per cycle: a progress of 2.4 over 4 segments fills two and 40% of the third.
        BreathProgressBar(
            segments = exercise.cycleCount,
            progress = progress,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.mediumPlus)
        )
        // The play button sets the phase directly; the sound switch reaches the card as isPlaying.
        BreathTrainingControlCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.mediumPlus),
            exerciseState = phase,
            breathActions = exercise.actions,
            progress = progress,
            isPlaying = isSoundOn,
            onPlayClick = { phase = it }
        )
    }
}

/**
 * Adds a finished session to the stored totals and returns whether it was the day's first. The
 * day's first session adds a calm day and continues the streak when the last one was yesterday,
 * or starts it again at one after a gap; later sessions that day leave both as they are.
 */
fun AppPreferences.saveFinishedBreathSession(exercise: BreathExerciseItem, today: LocalDate): Boolean {
    val info: BreathTrainingInfo = getBreathTrainingInfo()
    val firstToday = info.lastTrainingDate != today
    // A session yesterday with a streak of 3 gives 4, a session already today keeps 3, and any
    // earlier date resets the streak to 1.
    val streak = when (info.lastTrainingDate) {
        today -> info.streakCount
        today.minus(1, DateTimeUnit.DAY) -> info.streakCount + 1
        else -> 1
    }
    // Fields not named in copy keep their stored values. totalBreathTime adds whole seconds: the
    // hard exercise adds 19000 * 4 / 1000 = 76, because the multiplication happens before the
    // integer division.
    saveBreathTrainingInfo(
        info.copy(
            breathCycles = info.breathCycles + exercise.cycleCount,
            totalBreathTime = info.totalBreathTime + exercise.actions.sumOf { it.durationMillis } * exercise.cycleCount / 1000,
            trainingCount = info.trainingCount + 1,
            calmDaysCount = info.calmDaysCount + if (firstToday) 1 else 0,
            streakCount = streak,
            lastTrainingDate = today
        )
    )
    return firstToday
}
