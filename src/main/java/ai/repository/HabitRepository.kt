/*
 * Expands the stored habit tasks into a per-day map of task copies covering roughly two years
 * either side of today. It attaches each day's history records and publishes the results through
 * state flows: one for the whole map, one for the selected date's list and one for streak
 * statistics. A coroutine started in init rebuilds everything whenever either the task table or
 * the history table emits. Each rebuild clears the map, seeds one empty key per day, schedules
 * each non-deleted task by its repeat type, then applies history. A second collector re-publishes
 * the selected day's list when the selected date changes. Completion toggles change task copies in
 * the selected list in place, and those objects are shared with the map.
 */
package ai.repository

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.habit.HabitInfo
import app.habit.TaskUIModel as TaskUiModel
import app.habit.toTaskUiModel
import reminder.ReminderFrequency
import task.TaskProgress
import app.preferences.currentDate
import app.preferences.daysSinceMonday
import app.preferences.formatDateDotted
import app.preferences.formatShortDay
import app.preferences.isBeforeNullable
import app.preferences.isSameDate
import app.preferences.plusDaysByUnit
import app.preferences.minusDays
import app.preferences.plusWeeks
import app.preferences.minusYears
import app.preferences.plusDays
import app.preferences.plusYears
import app.preferences.plusMonths
import app.preferences.plusYearsLong
import app.preferences.weekOfMonth
import app.preferences.findLastWeekday as weekOfMonthFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskDao
import life.femin.pregnancy.period.db.habit.TaskHistory
import life.femin.pregnancy.period.db.habit.TaskHistoryDao
import logging.Logger
import tasks.TaskStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HabitRepository(
    private val taskDao: TaskDao,
    private val taskHistoryDao: TaskHistoryDao,
) {
    /**
     * The repository is looked up in Koin the first time instance is read, and that same reference
     * is returned on every later read.
     */
    companion object : KoinComponent {
        val instance by lazy {
            get<HabitRepository>()
        }
    }

    private val allTasksFlow = taskDao.getAllTasks()
    /**
     * Working map that each rebuild refills from the IO coroutine; consumers only ever see the
     * toMap() snapshots emitted into tasksByDateState.
     */
    private var tasksByDateMap = mutableStateMapOf<LocalDate, List<TaskUiModel>>()

    private val selectedDateState = MutableStateFlow(LocalDate.currentDate())
    /**
     * Starts at today, but selectDate overwrites it with the previously selected date, so after
     * the first selection it holds the prior selection rather than today.
     */
    private val currentDateState = MutableStateFlow(LocalDate.currentDate())

    /**
     * The lists emitted here are the map's own lists, so setting taskHistory on an entry through
     * updateTaskInList also changes the map's entry, and no new value is emitted.
     */
    private val taskUiModelsState = MutableStateFlow<List<TaskUiModel>>(emptyList())


    private val tasksByDateState = MutableStateFlow<Map<LocalDate, List<TaskUiModel>>>(emptyMap())

    private val allTaskHistoryFlow = taskHistoryDao.getAllTaskHistory()

    private val datesInRange = mutableStateListOf<LocalDate>()

    private val monthDatesState = MutableStateFlow<List<LocalDate>>(emptyList())
    private val selectedTaskState = MutableStateFlow<TaskUiModel?>(null)

    /**
     * Recomputes statistics from the day map. The history value is ignored and only triggers a
     * recompute; combine produces nothing until both sources have emitted once.
     */
    private val habitInfoFlow: Flow<HabitInfo> = combine(
        tasksByDateState,
        allTaskHistoryFlow,
    ) { tasksByDate, _ ->
        calculateHabitInfo(tasksByDate)
    }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // Runs once per emission of either table, so a single history upsert rebuilds the
            // whole two-year schedule.
            combine(allTasksFlow, allTaskHistoryFlow) { tasks, taskHistory ->
                val activeTasks = tasks.filter { !it.isDeleted }

                // Clearing and reseeding before scheduling stops dates and copies from the
                // previous emission from surviving into the new map.
                tasksByDateMap.clear()
                initDateTaskMap()
                activeTasks.forEach { task ->
                    scheduleTask(task.toTaskUiModel())
                }
                // History goes on only after every task is scheduled, because applyHistoryToTasks
                // first looks for scheduled copies on the history's date.
                taskHistory.forEach { history ->
                    applyHistoryToTasks(history, tasks)
                }
                val tasksByDate = tasksByDateMap.toMap()
                tasksByDateState.emit(tasksByDate)
                // If the selected date lies outside the seeded range, the selected list is empty.
                val selectedDateTasks = tasksByDate[selectedDateState.value].orEmpty()
                taskUiModelsState.emit(selectedDateTasks)
            }.collect()
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Reads whatever map was last emitted. Before the first rebuild finishes, this
            // publishes an empty list.
            selectedDateState.collect { selectedDate ->
                val tasks = tasksByDateState.value[selectedDate].orEmpty()
                taskUiModelsState.emit(tasks)
            }
        }

        // Runs synchronously in the constructor, unlike the two IO collectors above.
        initDatesInRange()
    }

    /**
     * Sets the history on every copy with a matching id on that date. If none exists, it builds a
     * fresh copy from the full task list, including tasks marked deleted, so a completion recorded
     * on an unscheduled date still appears there.
     */
    private fun applyHistoryToTasks(
        history: TaskHistory,
        tasks: List<HabitTask>,
    ) {
        var applied = false
        tasksByDateMap[history.taskDate]?.forEach { task ->
            if (history.taskId == task.id) {
                task.taskHistory = history
                applied = true
            }
        }

        if (!applied) {
            val task = tasks.find { task ->
                history.taskId == task.id
            }?.toTaskUiModel()

            task?.let {
                it.taskHistory = history
                tasksByDateMap[history.taskDate] = if (!tasksByDateMap[history.taskDate].isNullOrEmpty()) {
                    tasksByDateMap[history.taskDate]!! + it.copy()
                } else {
                    listOf(it.copy())
                }
            }
        }
    }

    private fun initDateTaskMap() {
        // The start is two years before today, moved back by daysSinceMonday() days.
        // initDatesInRange uses the same start and end.
        var daysWeek = LocalDate.currentDate().minusYears(2L)
        daysWeek = daysWeek.minusDays(daysWeek.daysSinceMonday().toLong())
        // One key per day, each with an empty list, so those dates exist in the map even with no
        // tasks.
        while (daysWeek.isBeforeNullable(LocalDate.currentDate().plusYears(2))) {
            tasksByDateMap[daysWeek] = emptyList()
            daysWeek = daysWeek.plusDays(1)
        }
    }

    private fun scheduleTask(task: TaskUiModel) {
        // Tasks with no endDate are treated as ending two years from today. When today is not
        // before the end date, nothing is scheduled at all, including past occurrences.
        val endDate = task.endDate ?: LocalDate.currentDate().plusYearsLong(2L)
        if (LocalDate.currentDate().isBeforeNullable(endDate)) {
            when (task.repeatType) {
                ReminderFrequency.ONE_TIME -> {
                    scheduleOneTime(task)
                }

                ReminderFrequency.DAILY -> {
                    scheduleDaily(task)
                }

                ReminderFrequency.WEEKLY -> {
                    scheduleWeekly(task)
                }

                ReminderFrequency.MONTHLY -> {
                    scheduleMonthly(task)
                }

                ReminderFrequency.MONTH_SAME_WEEK_DAY,
                ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY,
                -> {
                    scheduleMonthlyWeekDay(
                        task,
                        task.repeatType == ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY,
                    )
                }
            }
        }
    }

    /**
     * When numberOfRepetition is positive, exactly that many occurrences are added from startDate
     * and endDate is ignored. Otherwise occurrences run up to and including endDate. Both paths
     * step by repeatInterval, with 1 as the default.
     */
    private fun scheduleDaily(task: TaskUiModel) {
        var startDate = task.startDate
        if ((task.numberOfRepetition ?: 0) > 0) {
            repeat(task.numberOfRepetition ?: 0) {
                addTaskToDate(startDate, task)
                startDate = startDate.plusDaysByUnit(task.repeatInterval?.toLong() ?: 1L)
            }
        } else {
            val endDate = task.endDate ?: LocalDate.currentDate().plusYearsLong(2L)
            while (startDate.isBeforeNullable(endDate) || startDate.isSameDate(endDate)) {
                // Adds the task to the calculated date
                addTaskToDate(startDate, task)
                startDate = startDate.plusDaysByUnit(task.repeatInterval?.toLong() ?: 1L)
            }
        }
    }

    /**
     * Each entry of repeatDays is an ISO day number with its own series, starting at the first
     * such weekday on or after startDate. For example, [1, 3] with interval 2 gives every other
     * Monday and every other Wednesday. The repetition count applies per weekday, so 2 days with 5
     * repetitions give 10 occurrences.
     */
    private fun scheduleWeekly(task: TaskUiModel) {
        val endDate = task.endDate ?: LocalDate.currentDate().plusYearsLong(2L)
        task.repeatDays?.forEach { dayOfWeek ->
            var startDate = advanceToDayOfWeek(task.startDate, dayOfWeek)
            if ((task.numberOfRepetition ?: 0) > 0) {
                repeat(task.numberOfRepetition ?: 0) {
                    addTaskToDate(startDate, task)
                    startDate = startDate.plusWeeks(task.repeatInterval ?: 1)
                }
            } else {
                while (startDate.isBeforeNullable(endDate) || startDate.isSameDate(endDate)) {
                    // Adds the task to the calculated date
                    addTaskToDate(startDate, task)

                    startDate = startDate.plusWeeks(task.repeatInterval ?: 1)
                }
            }
        }
    }

    /**
     * Each entry of repeatDays is a day of the month, and each gets its own series stepped by
     * repeatInterval months. As with weekly tasks, a positive numberOfRepetition counts per entry
     * and ignores endDate.
     */
    private fun scheduleMonthly(task: TaskUiModel) {
        val endDate = task.endDate ?: LocalDate.currentDate().plusYearsLong(2L)
        task.repeatDays?.forEach { dayOfMonth ->
            // First date from the task's start date that falls on the given day of month
            var startDate = advanceToDayOfMonth(task.startDate, dayOfMonth)
            if ((task.numberOfRepetition ?: 0) > 0) {
                repeat(task.numberOfRepetition ?: 0) {
                    addTaskToDate(startDate, task)
                    startDate = startDate.plusMonths((task.repeatInterval ?: 1).toLong())
                }
            } else {
                while (startDate.isBeforeNullable(endDate) || startDate.isSameDate(endDate)) {
                    // Adds the task to the calculated date
                    addTaskToDate(startDate, task)

                    startDate = startDate.plusMonths((task.repeatInterval ?: 1).toLong())
                }
            }
        }
    }

    /**
     * Walks day by day from the first date matching each repeatDays entry, looking for the same
     * weekday in the same week of the month as that first date.
     */
    private fun scheduleMonthlyWeekDay(
        task: TaskUiModel,
        isLastWeekDay: Boolean,
    ) {
        val endDate = task.endDate ?: LocalDate.currentDate().plusYearsLong(2L)
        task.repeatDays?.forEach { dayOfMonth ->
            var startDate = advanceToDayOfMonth(task.startDate, dayOfMonth)
            var targetWeek = startDate.weekOfMonth()
            val dayOfWeek = startDate.dayOfWeek
            // Counts matching days so that only every repeatInterval-th one is scheduled
            var matchCount = (task.repeatInterval ?: 1) - 1
            val repetitions = task.numberOfRepetition
            // Weeks after the fourth are recalculated for each month
            val useLastWeek = isLastWeekDay || targetWeek > 4
            // Setting this one month behind makes the first loop pass count as entering a new
            // month, so targetWeek is recalculated immediately when useLastWeek is true.
            var month = startDate.month.minus(1L)
            if (repetitions == null || repetitions <= 0) {
                // Unbounded mode stops after endDate, inclusive. The bounded branch below ignores
                // endDate and runs until enough occurrences are added.
                while (startDate.isBeforeNullable(endDate) || startDate.isSameDate(endDate)) {
                    if (month != startDate.month && useLastWeek) {
                        month = startDate.month
                        // The unbounded branch passes 0 here, while the bounded branch passes the
                        // current targetWeek.
                        targetWeek = weekOfMonthFor(startDate, 0, dayOfWeek)
                    }
                    if (startDate.weekOfMonth() == targetWeek && startDate.dayOfWeek == dayOfWeek) {
                        Logger.logDebug(
                            "Habit",
                            "next repeat found: $startDate ${startDate.formatDateDotted()} ${startDate.dayOfWeek.formatShortDay()}",
                        )
                        matchCount++
                        if ((task.repeatInterval ?: 1) == matchCount) {
                            addTaskToDate(startDate, task)
                            matchCount = 0
                        }
                    }
                    startDate = startDate.plusDaysByUnit(1L)
                }
            } else {
                var repetitionsLeft = repetitions
                while (repetitionsLeft > 0) {
                    if (month != startDate.month && useLastWeek) {
                        month = startDate.month
                        targetWeek = weekOfMonthFor(startDate, targetWeek, dayOfWeek)
                    }
                    if (startDate.weekOfMonth() == targetWeek && startDate.dayOfWeek == dayOfWeek) {
                        Logger.logDebug(
                            "Habit",
                            "next repeat found: $startDate ${startDate.formatDateDotted()} ${startDate.dayOfWeek.formatShortDay()}",
                        )
                        matchCount++
                        if ((task.repeatInterval ?: 1) == matchCount) {
                            addTaskToDate(startDate, task)
                            matchCount = 0
                            // Only scheduled matches count down; matches skipped by the interval
                            // do not.
                            repetitionsLeft--
                        }
                    }
                    startDate = startDate.plusDaysByUnit(1L)
                }
            }
        }
    }

    // Scheduling a one time task
    private fun scheduleOneTime(task: TaskUiModel) {
        // The task lands on startDate only. repeatInterval, repeatDays and the repetition count
        // play no part.
        addTaskToDate(task.startDate, task)
    }

    fun getHabitInfoFlow(): Flow<HabitInfo> {
        return habitInfoFlow
    }

    /**
     * The mutable flow itself is returned, so callers can emit into it as well as collect from it.
     */
    fun getTasksByDateFlow(): MutableStateFlow<Map<LocalDate, List<TaskUiModel>>> {
        return tasksByDateState
    }

    fun getSelectedTaskFlow(): MutableStateFlow<TaskUiModel?> {
        return selectedTaskState
    }

    fun getMonthDatesFlow(): MutableStateFlow<List<LocalDate>> {
        return monthDatesState
    }

    /**
     * The same list instance that monthDatesState holds.
     */
    fun getDatesInRange(): SnapshotStateList<LocalDate> = datesInRange

    fun getCurrentDateFlow(): MutableStateFlow<LocalDate> {
        return currentDateState
    }

    fun getSelectedDateFlow(): MutableStateFlow<LocalDate> {
        return selectedDateState
    }

    fun getTaskUiModelsFlow(): MutableStateFlow<List<TaskUiModel>> {
        return taskUiModelsState
    }

    suspend fun setSelectedTask(task: TaskUiModel) {
        selectedTaskState.emit(task)
    }

    suspend fun clearSelectedTask() {
        selectedTaskState.emit(null)
    }

    suspend fun selectDate(date: LocalDate) {
        // The old selection is emitted first, so currentDateState already holds the previous date
        // when the selected-date collector runs for the new one.
        currentDateState.emit(selectedDateState.value)
        selectedDateState.emit(date)
    }

    suspend fun getTaskById(
        taskId: Long,
        onTaskDone: (HabitTask?) -> Unit,
    ) {
        // The DAO call and the callback both run on the IO dispatcher, so the callback must not
        // touch UI state directly.
        withContext(Dispatchers.IO) {
            onTaskDone(getTaskDao().getTaskById(taskId))
        }
    }

    suspend fun deleteTask(task: HabitTask) {
        // History rows for the task are removed first on IO; the task row is then deleted on the
        // caller's context.
        withContext(Dispatchers.IO) {
            taskHistoryDao.deleteWithTaskId(task.id)
        }
        taskDao.delete(task)
    }

    suspend fun markTaskDeleted(task: HabitTask) {
        // Soft delete: init filters the task out of scheduling, but its history records can still
        // add copies through applyHistoryToTasks.
        taskDao.update(task.copy(isDeleted = true))
    }

    fun getTaskDao(): TaskDao = taskDao

    /**
     * Returns start itself when it already matches; for example, starting on the 30th with day 2
     * yields the 2nd of the following month. The loop only ends for a day number that some later
     * date reaches.
     */
    fun advanceToDayOfMonth(
        start: LocalDate,
        day: Int,
    ): LocalDate {
        // Logic to calculate the next date based on the dayOfMonth
        var startingDate = start
        while (startingDate.dayOfMonth != day) {
            startingDate = startingDate.plusDays(1)
        }
        return startingDate
    }

    fun advanceToDayOfWeek(
        start: LocalDate,
        day: Int,
    ): LocalDate {
        // Logic to calculate the next date based on the ISO day of week
        var startingDate = start
        // ISO numbering runs from 1 for Monday to 7 for Sunday, so day must lie in that range.
        while (startingDate.dayOfWeek.isoDayNumber != day) {
            startingDate = startingDate.plusDays(1)
        }
        return startingDate
    }

    suspend fun upsertHistory(taskHistory: TaskHistory) {
        withContext(Dispatchers.IO) {
            taskHistoryDao.upsert(history = taskHistory)
        }
    }

    suspend fun insertTask(
        task: HabitTask,
        onInserted: (taskId: Long) -> Unit,
    ) {
        // The callback receives the id the DAO returns and runs on the caller's context.
        val taskId = taskDao.insert(task)
        onInserted(taskId)
    }

    // The selected day's tasks marked done.
    fun completedTasks(): List<TaskUiModel> =
        taskUiModelsState.value.filter { it.taskHistory?.taskStatus == TaskStatus.COMPLETED }

    /**
     * Returns EMPTY unless updateTaskInList newly attached history, so toggling a task off or
     * changing its status yields EMPTY.
     */
    fun getCompletionState(taskUIModel: TaskUiModel, taskHistory: TaskHistory): TaskProgress {
        val isUpdated = updateTaskInList(taskUIModel, taskHistory)
        return if (isUpdated) calculateCompletionState() else TaskProgress.EMPTY
    }

    private fun calculateCompletionState(): TaskProgress {
        val taskList = taskUiModelsState.value
        // Any attached history counts here, whatever its status.
        val completedTasks = taskList.count { it.taskHistory != null }
        return when {
            // For example, 1 of 3 tasks gives FIRST_COMPLETED and 3 of 3 gives ALL_COMPLETED. A
            // one-task list with it done gives ALL_COMPLETED because the first case needs more
            // than one task. An empty list gives OTHER_COMPLETED.
            completedTasks == 1 && taskList.size > 1 -> TaskProgress.FIRST_COMPLETED
            taskList.isNotEmpty() && taskList.size == completedTasks -> TaskProgress.ALL_COMPLETED
            else -> TaskProgress.OTHER_COMPLETED
        }
    }

    /**
     * Handles every entry with a matching id in the selected list. No history means attach. The
     * same status as the stored one means clear, acting as a toggle off. A different status means
     * replace. Only the attach case returns true.
     */
    fun updateTaskInList(task: TaskUiModel, taskHistory: TaskHistory): Boolean {
        var isUpdated = false
        taskUiModelsState.value.forEach { taskUiModel ->
            if (taskUiModel.id == task.id) {
                if (taskUiModel.taskHistory == null) {
                    taskUiModel.taskHistory = taskHistory
                    isUpdated = true
                } else if (
                    taskUiModel.taskHistory?.taskStatus == taskHistory.taskStatus
                ) {
                    taskUiModel.taskHistory = null
                } else {
                    taskUiModel.taskHistory = taskHistory
                }
            }
        }
        return isUpdated
    }

    /**
     * Each date gets its own copy, so history attached to one day's occurrence does not appear on
     * other days. Dates outside the seeded range still get a key.
     */
    private fun addTaskToDate(
        date: LocalDate,
        task: TaskUiModel,
    ) {
        // Adds a copy of the task to the tasks of the given date
        tasksByDateMap[date] = if (tasksByDateMap[date].isNullOrEmpty()) {
            listOf(task.copy()) // Initialize or replace the list if it's empty or null
        } else {
            tasksByDateMap[date]!! + task.copy()
        }
    }

    private fun initDatesInRange() {
        val dates = datesInRange
        var daysWeek = LocalDate.currentDate().minusYears(2L)
        daysWeek = daysWeek.minusDays(daysWeek.daysSinceMonday().toLong())
        // Same daily series as initDateTaskMap; change both together.
        while (daysWeek.isBeforeNullable(LocalDate.currentDate().plusYears(2))) {
            dates += daysWeek
            daysWeek = daysWeek.plusDays(1)
        }

        // The flow receives the same list reference, already filled.
        monthDatesState.update {
            dates
        }
    }

    /**
     * Walks backward from today through consecutive keys, so the walk covers the seeded range back
     * to about two years ago. It produces the current streak, the best streak, perfect and
     * progress day counts, and the number of tasks with history.
     */
    private fun calculateHabitInfo(
        tasksByDate: Map<LocalDate, List<TaskUiModel>>,
    ): HabitInfo {
        val habitInfo = HabitInfo()
        var taskDate = LocalDate.currentDate()
        var isStreakCalculated = false
        var nextStreakCount = 0
        var currentStreakNum = 0

        var numCompletedDays = 0
        var numProgressDays = 0
        var jobsDone = 0

        val tasksList = tasksByDate.toList().sortedBy { it.first }.toMap()
        var dayOfTask = 0L
        // Walks back one day at a time from today and stops at the first date with no key. A
        // key holding an empty list counts as a day with nothing done.
        while (tasksList[taskDate.minusDays(dayOfTask)] != null) {
            val completedTasks = tasksList[taskDate.minusDays(dayOfTask)].orEmpty().count {
                it.taskHistory != null
            }
            val tasksLeft = tasksList[taskDate.minusDays(dayOfTask)].orEmpty().size
            when {
                // A perfect day needs at least one task, so a day with an empty list falls to the
                // last branch and breaks runs.
                completedTasks > 0 && completedTasks == tasksLeft -> {
                    if (!isStreakCalculated) nextStreakCount++
                    currentStreakNum++
                    numCompletedDays++
                    numProgressDays++
                }

                // A partial day counts toward progress but ends the current run.
                completedTasks > 0 -> {
                    numProgressDays++
                    if (currentStreakNum > (habitInfo.bestStreak ?: 0)) habitInfo.bestStreak = currentStreakNum
                    currentStreakNum = 0
                    // On the first day walked (dayOfTask 0) a non-perfect day does not end the
                    // current streak. If today is partial and the two days before it are perfect,
                    // streak becomes 2; an earlier partial day then fixes it.
                    if (!isStreakCalculated && taskDate != (taskDate.minusDays(dayOfTask))) {
                        if (nextStreakCount > (habitInfo.streak ?: 0)) {
                            habitInfo.streak = nextStreakCount
                        }
                        isStreakCalculated = true
                        nextStreakCount = 0
                    }
                }

                else -> {
                    // Days with nothing done, including empty ones, end the run. For example, a
                    // perfect today followed by an empty yesterday makes streak 1: today counts 1,
                    // then yesterday fixes it.
                    if (currentStreakNum > (habitInfo.bestStreak ?: 0)) habitInfo.bestStreak = currentStreakNum
                    currentStreakNum = 0
                    if (!isStreakCalculated && taskDate != (taskDate.minusDays(dayOfTask))) {
                        if (nextStreakCount > (habitInfo.streak ?: 0)) habitInfo.streak = nextStreakCount
                        isStreakCalculated = true
                        nextStreakCount = 0
                    }
                }
            }

            // Updated after every day, so a run still going when the walk reaches the earliest key
            // is recorded too.
            if (nextStreakCount > (habitInfo.streak ?: 0)) habitInfo.streak = nextStreakCount
            if (currentStreakNum > (habitInfo.bestStreak ?: 0)) habitInfo.bestStreak = currentStreakNum
            // Counts tasks with any history, whatever the status.
            jobsDone += completedTasks
            dayOfTask++
        }
        habitInfo.perfectDay = numCompletedDays
        habitInfo.progressDay = numProgressDays
        habitInfo.jobsDone = jobsDone
        Logger.logDebug("Habit", "Calculated habit info: $habitInfo")
        return habitInfo
    }
}
