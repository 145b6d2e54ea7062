/*
 * Runs the habit tracker screen. HabitTracker collects the view model's flows into Compose state,
 * adds the default habits once, and drives the tutorial steps. It then passes plain values and
 * callbacks to HabitTrackerView. Completing or skipping a task builds a TaskHistory and puts it in
 * justFinishedAt, where an effect saves it. The returned TaskProgress decides the analytics
 * events, any jump to the success screen, and whether the check animation and sound play. Deletion
 * goes through a confirmation sheet keyed on the remembered taskToDelete. Tutorial state lives in
 * the view model's step flow and an AppPreferences flag, and markTutorialCompleted sets that flag
 * and clears the spotlight.
 */
package habittracker.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import reminder.ReminderFrequency
import task.TaskProgress
import tasks.TaskStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskHistory
import app.habit.HabitInfo
import app.habit.TaskUIModel as TaskUiModel
import app.habit.toHabitTask
import app.navigation2.Route
import notifications.NotificationScheduler
import notifications.NotificationType
import org.koin.compose.koinInject
import app.rate.RateDialog
import app.navigation.ScreenViewModel
import spotlight.Spotlight
import app.ui.theme.UnselectedColor as GrayText
import app.ui.theme.spacing
import tutorial.HabitStep
import habitmodel.SuccessScreenType
import tutorial.HabitTutorialBottomSheetType
import app.preferences.AppPreferences
import app.preferences.LoopingAudioPlayer
import app.preferences.TrackScreen
import app.preferences.epochSecondsForHour as hoursToMillis
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.toSound
import app.preferences.currentDate as today
import viewmodel2.HabitViewModel

/**
 * Builds the alarm request id by joining the notification type's value and the task id as strings,
 * then parsing the result. For example, a value of 3 and an id of 42 give "342", which becomes
 * 342. If the joined text is too long for an Int, toIntOrNull yields null and that null is passed
 * on as it is.
 */
fun cancelTaskNotification(task: HabitTask, notificationManager: NotificationScheduler) {
    val sCurrentAnalytics = NotificationType.HABIT_TRACKER
    val notification = sCurrentAnalytics.value.toString() + task.id.toString()
    notificationManager.cancelAlarm(NotificationType.HABIT_TRACKER, notification.toIntOrNull())
}

/**
 * Placeholder shown by HabitTrackerView when the selected day has no tasks: an image above a
 * centred gray message.
 */
@Composable
fun NoTaskView(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.no_habits),
            contentDescription = "",
            modifier = modifier.height(182.dp)
        )
        Text(
            modifier = modifier.padding(top = MaterialTheme.spacing.small),
            text = stringResource(id = R.string.taskview_no_task),
            color = GrayText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stateful entry point for the screen. It owns the dialog, tutorial-sheet and pending-history
 * state, wires the view model into HabitTrackerView through the helper functions below, and shows
 * the delete sheet, tutorial sheet and rate dialog on top when their state is set.
 */
@Composable
fun HabitTracker(
    navController: NavController,
    habitViewModel: HabitViewModel,
    screenViewModel: ScreenViewModel
) {
    val context = LocalContext.current
    val appPreferences = koinInject<AppPreferences>()
    val notificationScheduler = habitViewModel.notificationManager
    // The flows feed differently named locals: selectedDay comes from progress,
    // previousSelectedDay from tasks, selectedDayTasks from taskHistory, allTaskList from habits
    // and dayList from upcoming.
    val selectedDay = habitViewModel.progress.collectAsState()
    val previousSelectedDay = habitViewModel.tasks.collectAsState()
    val selectedDayTasks = habitViewModel.taskHistory.collectAsState()
    val allTaskList = habitViewModel.habits.collectAsState()
    val dayList = habitViewModel.upcoming.collectAsState()

    // Opened by onDelete and closed by dismissDeleteDialog, deleteTask or deleteFutureTask. Those
    // last two also clear taskToDelete.
    val showConfirmDialog = remember { mutableStateOf(false) }
    val taskToDelete = remember { mutableStateOf<TaskUiModel?>(null) }
    // Holds a history record that still has to be saved. completeTask and skipTask set it, and the
    // LaunchedEffect below saves it and sets it back to null.
    val justFinishedAt = remember { mutableStateOf<TaskHistory?>(null) }
    // Starts true until the preference records that the info bubble was dismissed. It is passed
    // down as isFabVisible.
    val showInfoBubble = remember { mutableStateOf(appPreferences.isAddHabitInfoBubbleShowed.not()) }

    val habitInfo = habitViewModel.selectedTasks.collectAsState()
    val tutorialStep = habitViewModel.step.collectAsState()
    val showTutorialSheet = remember { mutableStateOf(false) }
    val showRateDialog = habitViewModel.completed.collectAsState()

    // While a tutorial step is active and the tutorial is not yet recorded as shown, Back ends the
    // tutorial and records it as completed instead of leaving the screen.
    BackHandler {
        if (tutorialStep.value != HabitStep.NOT_STARTED && appPreferences.isHabitTutorialShowed.not()) {
            habitViewModel.emitStep(HabitStep.END)
            markTutorialCompleted(appPreferences, context, screenViewModel)
        } else {
            navController.popBackStack()
        }
    }

    // The key is the State object, which stays the same across recompositions. derivedStateOf
    // reads tutorialStep.value, so it recomputes whenever the step changes. isTaskCheckStep also
    // marks the tutorial completed when the step is END.
    val taskCheckStep = remember(tutorialStep) {
        derivedStateOf { isTaskCheckStep(tutorialStep.value, appPreferences, context, screenViewModel) }
    }

    // Hide the tutorial sheet, then show it again shortly after while a task check step is active
    LaunchedEffect(taskCheckStep.value) {
        if (taskCheckStep.value.not()) {
            showTutorialSheet.value = false
        }
        // The effect restarts only when the Boolean flips. Moving between two check steps keeps
        // the sheet open, and the sheet gets the new step. Turning false hides the sheet at once,
        // while turning true shows it only after 50 ms.
        delay(50)
        if (taskCheckStep.value) {
            showTutorialSheet.value = true
        }
    }

    // Default habits, inserted only once
    val taskList = remember {
        mutableStateListOf(
            HabitTask(
                name = context.getString(R.string.first_body_mindfulness_4_7_8),
                startDate = LocalDate.today(),
                endDate = null,
                repeatType = ReminderFrequency.DAILY,
                repeatInterval = 1,
                repeatDays = listOf(1),
                reminderAt = hoursToMillis(13)
            ),
            HabitTask(
                name = context.getString(R.string.second_body_movement_practice),
                startDate = LocalDate.today(),
                endDate = null,
                repeatType = ReminderFrequency.DAILY,
                repeatInterval = 1,
                repeatDays = listOf(1)
            ),
            HabitTask(
                name = context.getString(R.string.third_journal_your_gratefulness),
                startDate = LocalDate.today(),
                endDate = null,
                repeatType = ReminderFrequency.DAILY,
                repeatInterval = 1,
                repeatDays = listOf(1)
            )
        )
    }

    // The flag is set before the inserts. Later recompositions then see it and skip the block, so
    // the three defaults are scheduled only once.
    if (appPreferences.isPrePopulateHabitTasks.not()) {
        appPreferences.setPrePopulateHabitTasks()
        for (task in taskList) {
            addHabitTask(habitViewModel, notificationScheduler, task) {}
        }
    }

    val scope = rememberCoroutineScope()
    // Each new history restarts this effect, which saves it and then resets the value to null.
    // That reset restarts the effect once more with nothing to save. The work runs in the
    // remembered scope rather than the effect's own, so a save that has started is not cancelled
    // when the key changes again.
    LaunchedEffect(justFinishedAt.value) {
        scope.launch {
            justFinishedAt.value?.run {
                habitViewModel.saveHistory(this)
            }
            justFinishedAt.value = null
        }
    }

    TrackScreen(Route.HabitTracker.route)

    // Only plain values go down. Every user action comes back through a lambda that calls one of
    // the helper functions with the remembered state objects.
    HabitTrackerView(
        modifier = Modifier,
        allTaskList = allTaskList.value,
        dayList = dayList.value,
        selectedDay = selectedDay.value,
        previousSelectedDay = previousSelectedDay.value,
        onDaySelected = {
            habitViewModel.selectDate(it)
        },
        selectedDayTasks = selectedDayTasks.value,
        spotlight = { screenViewModel.showSpotlight(it) },
        taskCheckStep = tutorialStep.value,
        onHabitTutorialStepClicked = {
            onTutorialStepChanged(habitViewModel, appPreferences, context, screenViewModel, tutorialStep, it)
        },
        onInsertClick = { onPlusButtonClicked(context, habitViewModel, navController) },
        onComplete = { task: TaskUiModel, post: Boolean ->
            completeTask(
                habitViewModel,
                context,
                habitInfo,
                tutorialStep,
                appPreferences,
                navController,
                selectedDay,
                justFinishedAt,
                task,
                post
            )
        },
        onDelete = { task ->
            taskToDelete.value = task
            showConfirmDialog.value = true
        },
        onCopy = { task ->
            duplicateTask(context, habitViewModel, navController, task)
        },
        onSkip = { task: TaskUiModel, post: Boolean ->
            skipTask(context, habitViewModel, habitInfo, tutorialStep, navController, selectedDay, justFinishedAt, task, post)
        },
        onInfoBubbleClosed = { dismissTutorial(appPreferences, showInfoBubble) },
        isFabVisible = showInfoBubble.value
    )

    // Start the tutorial on the first visit
    LaunchedEffect(true) {
        // The check runs after a 100 ms delay and starts the first check step only if the tutorial
        // was never recorded and the step has not moved from NOT_STARTED.
        delay(100)
        if (appPreferences.isHabitTutorialShowed.not() && tutorialStep.value == HabitStep.NOT_STARTED) {
            habitViewModel.emitStep(HabitStep.SHOW_FIRST_TASK_CHECK)
        }
    }

    if (showConfirmDialog.value) {
        // A missing taskToDelete counts as a one-time task with no history. A task with any
        // history entry is reported as completed.
        val hasHistory = taskToDelete.value?.let { it.taskHistory != null } ?: false
        val frequency = taskToDelete.value?.repeatType ?: ReminderFrequency.ONE_TIME
        // The three lambdas are passed by position in this order: dismiss, delete future
        // occurrences, delete the task.
        deleteSheet(
            isRecurring = frequency != ReminderFrequency.ONE_TIME,
            isCompleted = hasHistory,
            { dismissDeleteDialog(showConfirmDialog) },
            { deleteFutureTask(context, taskToDelete, notificationScheduler, habitViewModel, showConfirmDialog) },
            { deleteTask(context, taskToDelete, notificationScheduler, habitViewModel, showConfirmDialog) }
        )
    }

    if (showTutorialSheet.value) {
        HabitTutorialBottomSheet(
            Modifier,
            tutorialStep.value,
            mapTutorialStep(tutorialStep.value) ?: HabitTutorialBottomSheetType.FIRST_CHECK,
            { habitViewModel.advanceStep() }
        )
    }

    // Shown while the view model's completed flow is true. Dismissing it calls resetCompleted.
    if (showRateDialog.value) {
        RateDialog({ habitViewModel.resetCompleted() })
    }
}

/**
 * Draws the day selector, the task list or the empty view, a temporary check animation and the add
 * button. It also owns the short-lived progress, animation and sound state that reacts to the
 * TaskProgress returned by onComplete and onSkip.
 */
@Composable
fun HabitTrackerView(
    modifier: Modifier,
    allTaskList: Map<LocalDate, List<TaskUiModel>>,
    dayList: List<LocalDate>,
    selectedDay: LocalDate,
    previousSelectedDay: LocalDate,
    onDaySelected: (LocalDate) -> Unit,
    selectedDayTasks: List<TaskUiModel>,
    spotlight: (Spotlight) -> Unit,
    taskCheckStep: HabitStep?,
    onHabitTutorialStepClicked: (HabitStep?) -> Unit,
    onInsertClick: () -> Unit,
    onComplete: (TaskUiModel, Boolean) -> TaskProgress,
    onDelete: (TaskUiModel) -> Unit,
    onCopy: (TaskUiModel) -> Unit,
    onSkip: (TaskUiModel, Boolean) -> TaskProgress,
    onInfoBubbleClosed: () -> Unit,
    isFabVisible: Boolean
) {
    // Coroutine scope tied to this composition. It runs the animation sequence started from the
    // task callbacks.
    val currentAnalytics = rememberCoroutineScope()
    // Last result returned by onComplete or onSkip. The overlay reads it to choose which
    // composition to draw.
    var taskProgress by remember { mutableStateOf(TaskProgress.EMPTY) }

    var isShowingCheck by remember { mutableStateOf(false) }
    // Hide the check animation after 2.5 seconds
    LaunchedEffect(isShowingCheck) {
        if (isShowingCheck) {
            delay(2500)
            isShowingCheck = false
        }
    }

    val context = LocalContext.current
    val appPreferences = koinInject<AppPreferences>()
    // A single player is created when this composable first enters composition, and it plays the
    // sound for each result that gets an animation.
    val soundPlayer by remember { mutableStateOf(LoopingAudioPlayer(context)) }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Sound pauses when the screen stops and the player is released on ON_DESTROY.
        // Disposing the effect removes the observer and releases the player.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                soundPlayer.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                soundPlayer.release()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Leaving composition, or changing the lifecycle owner, detaches the observer and releases
        // the player.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            soundPlayer.release()
        }
    }

    val firstCompletedComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.habit_first_completed))
    val allCompletedComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.habit_all_completed))
    // A single animatable serves both compositions. animate suspends until the run ends, and the
    // overlay reads its progress.
    val animatable = rememberLottieAnimatable()

    Box(modifier.fillMaxWidth()) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HabitTrackerDaySelectionView(
                modifier,
                dayList,
                allTaskList,
                selectedDay,
                onDaySelected
            )

            // An empty list shows NoTaskView instead of TaskList.
            if (selectedDayTasks.isNotEmpty()) {
                TaskList(
                    modifier,
                    selectedDayTasks,
                    selectedDay,
                    previousSelectedDay,
                    spotlight,
                    taskCheckStep,
                    onHabitTutorialStepClicked,
                    { task: TaskUiModel, fromInfoPopup: Boolean ->
                        taskProgress = onComplete(task, fromInfoPopup)
                        // Because && binds tighter than ||, this plays only for a non-EMPTY result
                        // on a day other than today, for OTHER_COMPLETED, or while a tutorial step
                        // is running. For example, on today with no tutorial, FIRST_COMPLETED or
                        // ALL_COMPLETED shows no animation here, because completeTask navigates to
                        // the success screen instead. The same result on yesterday's date plays
                        // the first-completed or all-completed animation.
                        if (taskProgress != TaskProgress.EMPTY && (selectedDay != LocalDate.today() ||
                                    taskProgress == TaskProgress.OTHER_COMPLETED ||
                                    taskCheckStep != HabitStep.NOT_STARTED && taskCheckStep != HabitStep.END)
                        ) {
                            currentAnalytics.launch {
                                // Going false and then true after 50 ms changes the key of the
                                // hide timer twice. A second tap while the check is already
                                // visible therefore restarts the full 2.5 seconds.
                                isShowingCheck = false
                                delay(50)
                                isShowingCheck = true
                                animatable.animate(
                                    if (taskProgress == TaskProgress.FIRST_COMPLETED) firstCompletedComposition
                                    else allCompletedComposition
                                )
                            }
                            // The sound starts at once, outside the coroutine, so it does not wait
                            // for the animation.
                            soundPlayer.playResource(taskProgress.toSound())
                        }
                    },
                    { x -> onDelete(x) },
                    onCopy,
                    { task: TaskUiModel, fromInfoPopup: Boolean ->
                        taskProgress = onSkip(task, fromInfoPopup)
                        // Same rule as for completion, applied to the result of onSkip.
                        if (taskProgress != TaskProgress.EMPTY && (selectedDay != LocalDate.today() ||
                                    taskProgress == TaskProgress.OTHER_COMPLETED ||
                                    taskCheckStep != HabitStep.NOT_STARTED && taskCheckStep != HabitStep.END)
                        ) {
                            currentAnalytics.launch {
                                isShowingCheck = false
                                delay(50)
                                isShowingCheck = true
                                animatable.animate(
                                    if (taskProgress == TaskProgress.FIRST_COMPLETED) firstCompletedComposition
                                    else allCompletedComposition
                                )
                            }
                            soundPlayer.playResource(taskProgress.toSound())
                        }
                    }
                )
            } else {
                NoTaskView(modifier)
            }
        }

        if (isShowingCheck) {
            // The overlay sits 48 dp above the top of the box, over the day selector and list.
            Box(modifier = modifier.fillMaxWidth().offset(y = (-48).dp)) {
                if (appPreferences.isHabitTutorialShowed.not()) {
                    // While the tutorial runs, draw the animation above everything else
                    Popup(properties = PopupProperties(clippingEnabled = false)) {
                        LottieAnimation(
                            composition = if (taskProgress == TaskProgress.FIRST_COMPLETED) firstCompletedComposition else null,
                            progress = { animatable.progress },
                            modifier = modifier
                        )
                    }
                } else {
                    LottieAnimation(
                        composition = if (taskProgress == TaskProgress.FIRST_COMPLETED) firstCompletedComposition
                        else allCompletedComposition,
                        progress = { animatable.progress },
                        modifier = modifier
                    )
                }
            }
        }

        // Placed at the bottom-end corner of the outer Box, so it floats over the list.
        AddHabitButton(
            modifier = modifier.align(Alignment.BottomEnd),
            onClick = onInsertClick,
            enabled = isFabVisible,
            onLongClick = onInfoBubbleClosed,
        )
    }
}

/**
 * Records a completion for the selected day with today as the completion date, and returns the
 * resulting TaskProgress so the view can decide on the animation. The history only goes into
 * justFinishedAt here, and the effect in HabitTracker saves it later. For that reason, the
 * progress is computed from the in-memory record.
 */
fun completeTask(
    viewModel: HabitViewModel,
    context: Context,
    rawProgress: State<HabitInfo?>,
    justFinished: State<HabitStep>,
    appPreferences: AppPreferences,
    navController: NavController,
    selectedDay: State<LocalDate>,
    justFinishedAt: MutableState<TaskHistory?>,
    task: TaskUiModel,
    fromInfoPopup: Boolean
): TaskProgress {
    val history = TaskHistory(
        taskId = task.id,
        taskStatus = TaskStatus.COMPLETED,
        taskDate = selectedDay.value,
        completionDate = LocalDate.today()
    )
    justFinishedAt.value = history
    val progress = viewModel.getTaskProgressByTaskDate(task, history)

    if (progress == TaskProgress.ALL_COMPLETED) {
        // Missing habit info logs a streak of 0. The same default applies to every count below.
        logEvent(context, "habit_perfect_day", bundleOf("habit_streak" to (rawProgress.value?.streak ?: 0)))
    }
    if (progress != TaskProgress.EMPTY) {
        logEvent(
            context, "habit_done", bundleOf(
                "habit_jobs_done" to (rawProgress.value?.jobsDone ?: 0),
                "habit_progress_day" to (rawProgress.value?.progressDay ?: 0),
                "habit_perfect_day" to (rawProgress.value?.perfectDay ?: 0),
                "habit_streak" to (rawProgress.value?.streak ?: 0),
                "habit_best_streak" to (rawProgress.value?.bestStreak ?: 0)
            )
        )
    }

    // Navigation happens only outside the tutorial and only for today, which is exactly the case
    // where the view's animation condition fails. For example, ALL_COMPLETED on today opens the
    // success route with the PERFECT_VIEW id appended after a slash.
    if ((justFinished.value == HabitStep.NOT_STARTED || justFinished.value == HabitStep.END) &&
        selectedDay.value == LocalDate.today()
    ) {
        if (progress == TaskProgress.FIRST_COMPLETED || progress == TaskProgress.ALL_COMPLETED) {
            val screenType = if (progress == TaskProgress.FIRST_COMPLETED)
                SuccessScreenType.PROGRESS_VIEW.id
            else
                SuccessScreenType.PERFECT_VIEW.id

            if (appPreferences.isVelviVel.not()) {
                viewModel.refreshCompleted()
            }
            navController.navigate(Route.HabitSuccess.route + "/" + screenType)
        }
    }
    return progress
}

/**
 * Mirrors completeTask with a SKIPPED status. It logs habit_skipped only when called from the info
 * popup, sends no habit_done event and never calls refreshCompleted. A skip can still return
 * FIRST_COMPLETED or ALL_COMPLETED and so open the success screen.
 */
fun skipTask(
    context: Context,
    viewModel: HabitViewModel,
    rawProgress: State<HabitInfo?>,
    justFinished: State<HabitStep>,
    navController: NavController,
    selectedDay: State<LocalDate>,
    justFinishedAt: MutableState<TaskHistory?>,
    task: TaskUiModel,
    fromInfoPopup: Boolean
): TaskProgress {
    val history = TaskHistory(
        taskId = task.id,
        taskStatus = TaskStatus.SKIPPED,
        taskDate = selectedDay.value,
        completionDate = LocalDate.today()
    )
    justFinishedAt.value = history

    if (fromInfoPopup) {
        logEvent(context, "habit_skipped")
    }
    val progress = viewModel.getTaskProgressByTaskDate(task, history)
    if (progress == TaskProgress.ALL_COMPLETED) {
        logEvent(context, "habit_perfect_day", bundleOf("habit_streak" to (rawProgress.value?.streak ?: 0)))
    }

    if ((justFinished.value == HabitStep.NOT_STARTED || justFinished.value == HabitStep.END) &&
        selectedDay.value == LocalDate.today()
    ) {
        if (progress == TaskProgress.FIRST_COMPLETED || progress == TaskProgress.ALL_COMPLETED) {
            val screenType = if (progress == TaskProgress.FIRST_COMPLETED)
                SuccessScreenType.PROGRESS_VIEW.id
            else
                SuccessScreenType.PERFECT_VIEW.id
            navController.navigate(Route.HabitSuccess.route + "/" + screenType)
        }
    }
    return progress
}

/**
 * Logs the event, hands the task to the view model through insertTask, and only then opens the
 * add-habit route.
 */
fun duplicateTask(
    context: Context,
    viewModel: HabitViewModel,
    navController: NavController,
    task: TaskUiModel
) {
    logEvent(context, "habit_duplicated")
    viewModel.insertTask(task)
    navController.navigate(Route.AddHabit.route)
}

/**
 * Removes the task through the view model's deleteTask after cancelling its alarm. If no task is
 * set, the view-model calls are skipped, but the event is still logged and the sheet still closes.
 */
fun deleteTask(
    context: Context,
    habitTask: MutableState<TaskUiModel?>,
    notificationScheduler: NotificationScheduler,
    viewModel: HabitViewModel,
    showConfirmDialog: MutableState<Boolean>
) {
    // The alarm is cancelled before the view model call, using the same id formula as
    // cancelTaskNotification.
    habitTask.value?.run {
        cancelTaskNotification(this.toHabitTask(), notificationScheduler)
        viewModel.deleteTask(this.toHabitTask())
    }

    logEvent(context, "habit_deleted")
    habitTask.value = null
    showConfirmDialog.value = false
}

/**
 * Same flow as deleteTask, but the view model's markTaskDeleted is called instead, and a separate
 * event is logged.
 */
fun deleteFutureTask(
    context: Context,
    habitTask: MutableState<TaskUiModel?>,
    notificationScheduler: NotificationScheduler,
    viewModel: HabitViewModel,
    showConfirmDialog: MutableState<Boolean>
) {
    habitTask.value?.run {
        cancelTaskNotification(this.toHabitTask(), notificationScheduler)
        viewModel.markTaskDeleted(this.toHabitTask())
    }

    logEvent(context, "habit_future_deleted")
    habitTask.value = null
    showConfirmDialog.value = false
}

/**
 * An explicit step is emitted as it is, and END also records the tutorial as completed. A null
 * step asks the view model to move to the next step.
 */
fun onTutorialStepChanged(
    viewModel: HabitViewModel,
    appPreferences: AppPreferences,
    context: Context,
    screenViewModel: ScreenViewModel,
    justFinished: State<HabitStep>,
    step: HabitStep?
) {
    if (step != null) {
        viewModel.emitStep(step)

        if (step == HabitStep.END)
            markTutorialCompleted(appPreferences, context, screenViewModel)
    } else {
        viewModel.advanceStep()
    }
    justFinished.value.toString()
}

/**
 * The event is logged only the first time, while the flag is still unset. Repeated calls, such as
 * each recompute of isTaskCheckStep on END, only set the flag again and clear the spotlight.
 */
fun markTutorialCompleted(
    appPreferences: AppPreferences,
    context: Context,
    screenViewModel: ScreenViewModel
) {
    if (appPreferences.isHabitTutorialShowed.not())
        logEvent(context, "habit_tutorial_completed")
    appPreferences.setHabitTutorialShowed()
    screenViewModel.clearSpotlight()
}

/**
 * Asks the view model to load tasks before navigating to the add-habit route.
 */
fun onPlusButtonClicked(
    context: Context,
    viewModel: HabitViewModel,
    navController: NavController
) {
    logEvent(context, "habit_plus_button_clicked")
    viewModel.loadTasks()
    navController.navigate(Route.AddHabit.route)
}

/**
 * Stores the dismissal first, so the bubble stays hidden on later visits, then hides it for this
 * one.
 */
fun dismissTutorial(appPreferences: AppPreferences, showInfoBubble: MutableState<Boolean>) {
    appPreferences.setAddHabitInfoBubbleShowed()
    showInfoBubble.value = false
}

fun dismissDeleteDialog(showConfirmDialog: MutableState<Boolean>) {
    showConfirmDialog.value = false
}

/**
 * Only the three *_AFTER steps have a bottom-sheet type, and every other step maps to null.
 */
fun mapTutorialStep(eHabitTutorialStep: HabitStep): HabitTutorialBottomSheetType? = when (eHabitTutorialStep) {
    HabitStep.SHOW_FIRST_TASK_CHECK_AFTER -> HabitTutorialBottomSheetType.FIRST_CHECK
    HabitStep.SHOW_SECOND_TASK_CHECK_AFTER -> HabitTutorialBottomSheetType.SECOND_CHECK
    HabitStep.SHOW_THIRD_TASK_CHECK_AFTER -> HabitTutorialBottomSheetType.THIRD_CHECK
    else -> null
}

/**
 * Returns true only for the three *_AFTER steps. Because it runs inside derivedStateOf, reaching
 * END records the tutorial as completed as soon as the derived state is read.
 */
fun isTaskCheckStep(
    step: HabitStep,
    appPreferences: AppPreferences,
    context: Context,
    screenViewModel: ScreenViewModel
): Boolean {
    if (step == HabitStep.END) {
        markTutorialCompleted(appPreferences, context, screenViewModel)
    }

    return when (step) {
        HabitStep.SHOW_FIRST_TASK_CHECK_AFTER -> true
        HabitStep.SHOW_SECOND_TASK_CHECK_AFTER -> true
        HabitStep.SHOW_THIRD_TASK_CHECK_AFTER -> true
        else -> false
    }
}

/**
 * Circular add button padded in from the bottom-end corner. A click calls onClick.
 */
@Composable
fun AddHabitButton(
    modifier: Modifier, onClick: () -> Unit, enabled: Boolean, onLongClick: () -> Unit
) {
    Box(
        modifier = modifier.padding(end = MaterialTheme.spacing.large, bottom = MaterialTheme.spacing.large),
        contentAlignment = Alignment.Center
    ) {
        FloatingActionButton(
            onClick = { onClick() },
            modifier = modifier,
            shape = CircleShape
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}
