package viewmodel2

import kotlinx.datetime.LocalDate as CalendarDay
import kotlinx.datetime.LocalDateTime as ZoneSource
import tutorial.HabitStep
import tutorial.nextStep
import ai.repository.HabitRepository
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.TaskUIModel as TaskUiModel
import app.preferences.AppPreferences
import app.preferences.currentDateTime
import app.preferences.dateTimeToLocalDate
import app.preferences.toEpochSecond
import reminder.ReminderFrequency
import task.TaskProgress
import habittracker.view.addHabitTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskHistory
import notifications.NotificationScheduler

/**
 * The Context is used only for string lookups. Work launched here is cancelled when the ViewModel
 * is cleared.
 */
class HabitViewModel(
    private val habitRepository: HabitRepository,
    val notificationManager: NotificationScheduler,
    private val configManager: AppPreferences,
    private val context: Context
) : ViewModel() {


    // Current habit step, starting at NOT_STARTED
    private val _step = MutableStateFlow(HabitStep.NOT_STARTED)
    val step = _step.asStateFlow()

    // Flag to indicate that a habit sequence is completed
    private val _completed = MutableStateFlow(false)
    val completed = _completed.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()


    // ---------------------------
// Flows from Repository
// ---------------------------

    val tasks = habitRepository.getCurrentDateFlow().asStateFlow()

    // Task history UI models
    val taskHistory = habitRepository.getTaskUiModelsFlow().asStateFlow()


    // All habit tasks for the selected day
    val habits = habitRepository.getTasksByDateFlow().asStateFlow()

    // Dates list of the month
    val upcoming = habitRepository.getMonthDatesFlow().asStateFlow()


    // Currently selected task (UI model)
    val today = habitRepository.getSelectedTaskFlow().asStateFlow()

    // ---------------------------
// Currently Selected Date
// ---------------------------
    val progress = habitRepository.getSelectedDateFlow().asStateFlow()

    // All tasks related to the selected habit info
    // Shared eagerly, starting from null
    val selectedTasks = habitRepository.getHabitInfoFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )


    // ---------------------------
// Repository Operations
// ---------------------------

    // Called when user selects a habit from the list (e.g. opening a task card)
    // inserts selected task
    fun insertTask(task: TaskUiModel) = viewModelScope.launch {
        habitRepository.setSelectedTask(task)
    }

    // Persists the task and reports back via callback
    fun insertHabit(task: HabitTask, onInserted: (Long) -> Unit) = viewModelScope.launch {
        habitRepository.insertTask(task, onInserted)
    }


    // Move to next habit step
    // Advances the habit step through the flow of states.
    fun advanceStep() {
        viewModelScope.launch {
            // The next step is derived from the value at the moment the coroutine runs, so two
            // quick calls advance twice rather than repeat the same step.
            _step.emit(nextStep(_step.value))
            // Reading _step.value right after emit gives the step just emitted, because a
            // MutableStateFlow holds its latest value.
            onStepChanged(_step.value)
        }
    }

    fun selectDate(selectedDate: CalendarDay) = viewModelScope.launch {
        habitRepository.selectDate(selectedDate)
    }

    // ---------------------------
    // Reminder Automation
    // ---------------------------
    // Triggered whenever the habit step changes (via advanceStep() or emitStep())
    // Schedules a daily reminder task when the user reaches END step and Water Reminder is ON
    private fun onStepChanged(newStep: HabitStep) {
        // A reminder is scheduled only when both conditions hold, and on every emit of END, not
        // just the first one.
        if (newStep == HabitStep.END && configManager.isCheckedWaterReminder) {
            addHabitTask(
                habitViewModel = this@HabitViewModel,
                notificationManager = notificationManager,
                task = HabitTask(
                    name = context.getString(R.string.water_sufficiency_story),
                    startDate = ZoneSource.currentDateTime().dateTimeToLocalDate(),
                    repeatType = ReminderFrequency.DAILY,
                    reminderAt = ZoneSource.currentDateTime().toEpochSecond()
                ),
                onHabitAdded = {}
            )
        }
    }

    // Emits habit step
    fun emitStep(step: HabitStep) {
        viewModelScope.launch {
            _step.emit(step)
            onStepChanged(step)
        }
    }

    // ---------------------------
// Loading UI State
// ---------------------------

    // Starts the loading state
    fun startLoading() = _loading.update {
        true
    }

    // Stops the loading state
    fun stopLoading() = _loading.update {
        false
    }


    // Completed once the repository holds four entries
    fun refreshCompleted() =_completed.update {
        // This needs exactly four entries: three or five both leave the flag false.
        habitRepository.completedTasks().size == 4
    }
    // ---------------------------
// Completion State Reset
// ---------------------------
    fun resetCompleted() = _completed.update {
        false
    }

    // ---------------------------
// TaskHistory Insertion
// ---------------------------
    fun saveHistory(taskHistory: TaskHistory) = viewModelScope.launch {
        habitRepository.upsertHistory(taskHistory)
        // This runs after insertHistory in the same coroutine, so the count already includes the
        // new entry.
        refreshCompleted() // Update completion flag
    }

    fun getTaskById(taskId: Long, onTaskFound: (HabitTask?) -> Unit) = viewModelScope.launch {
        // Looks up the task and passes the result to the callback
        habitRepository.getTaskById(taskId, onTaskFound)
    }

    // ---------------------------
// Completion State Reset
// ---------------------------
    fun loadTasks() = viewModelScope.launch {
        habitRepository.clearSelectedTask()
    }
    fun deleteTask(task: HabitTask) = viewModelScope.launch {
        habitRepository.deleteTask(task)
    }

    fun markTaskDeleted(task: HabitTask) = viewModelScope.launch {
        habitRepository.markTaskDeleted(task)
    }

    /**
     * This call is synchronous and runs on the caller's thread, unlike the other repository
     * operations, which are launched in viewModelScope.
     */
    fun getTaskProgressByTaskDate(
        taskUIModel: TaskUiModel,
        taskHistory: TaskHistory
    ): TaskProgress {
        return habitRepository.getCompletionState(taskUIModel, taskHistory)
    }


}
