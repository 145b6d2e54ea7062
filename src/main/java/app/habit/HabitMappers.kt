/*
 * Converts TaskUIModel to and from the database HabitTask by passing eleven fields positionally,
 * so their order must match both constructors. taskHistory is not carried over.
 */
package app.habit

import life.femin.pregnancy.period.db.habit.HabitTask

fun TaskUIModel.toHabitTask() = HabitTask(
    id,
    name,
    startDate,
    endDate,
    repeatType,
    repeatInterval,
    repeatDays,
    reminderAt,
    bgColor,
    numberOfRepetition,
    isDeleted
)

fun HabitTask.toTaskUiModel() = TaskUIModel(
    id,
    name,
    startDate,
    endDate,
    repeatType,
    repeatInterval,
    repeatDays,
    reminderAt,
    bgColor,
    numberOfRepetition,
    isDeleted
)
