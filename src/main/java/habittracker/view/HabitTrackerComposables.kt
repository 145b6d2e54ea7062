/*
 * Holds two composable lambdas: one draws the ic_vector_previous drawable, the other builds sample
 * habit data from the current date and passes it to HabitTrackerView with empty callbacks. The
 * sample week runs eight days, today plus seven. Today is passed as the selected date, and
 * tomorrow is passed as the current date.
 */
package habittracker.view

import kotlinx.datetime.LocalDate as CalendarDay
import androidx.compose.ui.res.painterResource
import app.habit.model.HabitColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import task.TaskProgress
import tasks.TaskStatus
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.TaskHistory
import androidx.compose.foundation.Image
import app.preferences.currentDate
import app.preferences.plusDays

/**
 * Both values are lambdas, so currentDate is read again each time the preview runs, and the sample
 * dates follow the day it runs. The second active task copies sampleDailyTask with a new name, a
 * colour ordinal and a SKIPPED history dated today. Both progress callbacks always return
 * OTHER_COMPLETED.
 */
object HabitTrackerComposables {

    /**
     * Draws the painter with no modifier or size. As a val, one lambda instance is shared by every
     * caller.
     */
    val iconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_vector_previous),
            contentDescription = "",
        )
    }

    // Preview of the habit tracker with sample data and no-op callbacks
    val contentLambda: @Composable () -> Unit = {
        val weekDays = listOf(
            CalendarDay.currentDate(),
            CalendarDay.currentDate().plusDays(1),
            CalendarDay.currentDate().plusDays(2),
            CalendarDay.currentDate().plusDays(3),
            CalendarDay.currentDate().plusDays(4),
            CalendarDay.currentDate().plusDays(5),
            CalendarDay.currentDate().plusDays(6),
            CalendarDay.currentDate().plusDays(7),
        )

        val completedMap = mapOf(
            CalendarDay.currentDate() to listOf(
                sampleCompletedTask(),
            )
        )

        val dateSelected = CalendarDay.currentDate()
        val currentDate = CalendarDay.currentDate().plusDays(1)

        val activeTasks = listOf(
            sampleDailyTask(),
            sampleDailyTask().copy(
                name = "Smile",
                bgColor = HabitColor.PURPLE.ordinal,
                taskHistory = TaskHistory(
                    0L,
                    taskId = 2L,
                    taskStatus = TaskStatus.SKIPPED,
                    taskDate = CalendarDay.currentDate(),
                    completionDate = CalendarDay.currentDate()
                )
            ),
        )

        HabitTrackerView(
            Modifier,
            completedMap,
            weekDays,
            dateSelected,
            currentDate,
            {},
            activeTasks,
            {},
            null,
            {},
            {},
            { _, _ -> TaskProgress.OTHER_COMPLETED },
            {},
            {},
            { _, _ -> TaskProgress.OTHER_COMPLETED },
            {},
            true,
        )
    }
}
