/*
 * Computes the next reminder time, in epoch seconds, for a HabitTask. findNearestReminder runs one
 * calculation per entry in repeatDays and picks one of three paths by repeatType: a one-time
 * check, a step-by-interval walk for daily, weekly and monthly series, or a day-by-day scan for
 * same-weekday-of-month series. It then keeps the smallest result that is not before
 * fromTimestamp. Each walk moves a candidate day forward until both the day and its reminder time
 * reach the reference point, and lowers numberOfRepetition along the way. resolveFinalReminder
 * then rejects the candidate once the count is used up or the day is past the end date, and
 * getReminderOfTargetDay turns the chosen day into a timestamp by carrying reminderAt forward in
 * whole days.
 */
package app.preferences

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import life.femin.pregnancy.period.db.habit.HabitTask
import logging.Logger
import reminder.ReminderFrequency

/**
 * Collects one candidate per repeatDays entry and returns the earliest. A null or empty repeatDays
 * gives no candidates, so the result is null.
 */
fun HabitTask.findNearestReminder(
    referenceDate: LocalDate,
    fromTimestamp: Long
): Long? {
    // Holds nullable values because the helpers return null when a series has ended or a one-time
    // day has passed.
    val nearestAlarms = mutableListOf<Long?>()
    repeatDays?.forEach { repeatDay ->
        Logger.logDebug("Notify", toString())
        when (repeatType) {
            // ONE_TIME ignores repeatDay, so every entry adds the same value, and the duplicates
            // leave the minimum unchanged.
            ReminderFrequency.ONE_TIME -> nearestAlarms.add(oneTimeTask(this, referenceDate))
            ReminderFrequency.DAILY,
            ReminderFrequency.WEEKLY,
            ReminderFrequency.MONTHLY,
            -> nearestAlarms.add(repeatTask(this, repeatDay, referenceDate, fromTimestamp))

            ReminderFrequency.MONTH_SAME_WEEK_DAY -> nearestAlarms.add(
                monthSameWeekDayTask(
                    this,
                    repeatDay,
                    referenceDate,
                    fromTimestamp,
                    false
                )
            )

            ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY -> nearestAlarms.add(
                monthSameWeekDayTask(
                    this,
                    repeatDay,
                    referenceDate,
                    fromTimestamp,
                    true
                )
            )
        }
    }
    // Long.MAX_VALUE stands for "no candidate" and nulls are skipped. For [null, 1700000000,
    // 1699990000] the result is 1699990000.
    val nearestAlarm = nearestAlarms.fold(Long.MAX_VALUE) { acc, value ->
        if (value != null && value < acc) value else acc
    }
    // A one-time reminder on referenceDate can fall earlier in the day than fromTimestamp, and
    // this check drops it.
    if (nearestAlarm == Long.MAX_VALUE || nearestAlarm < fromTimestamp) {
        return null
    } else {
        Logger.logDebug(
            "Notify",
            "Founded nearestAlarm reminderAt: $nearestAlarm Date: ${dateTimeFromEpochSecond(nearestAlarm)}"
        )
        return nearestAlarm
    }
}


fun HabitTask.findNearestReminderAt(
    referenceDateTime: LocalDateTime = LocalDateTime.currentDateTime(),
): Long? {
    // Splits one date-time into the date used for day comparisons and the epoch seconds used for
    // timestamp comparisons, so both describe the same moment.
    return findNearestReminder(
        referenceDate = referenceDateTime.date,
        fromTimestamp = referenceDateTime.toEpochSecond(),
    )
}

private fun repeatTask(
    task: HabitTask,
    repeatDay: Int,
    referenceDate: LocalDate,
    fromTimestamp: Long
): Long? {
    // The walk starts from the task's start date, shifted by repeatDay for weekly and monthly
    // series, rather than from the reference date. Every occurrence since the start therefore uses
    // up one repetition.
    var nearestReminderDay: LocalDate = when (task.repeatType) {
        ReminderFrequency.DAILY -> task.startDate
        ReminderFrequency.WEEKLY -> task.startDate.advanceToDayOfWeek(repeatDay)
        ReminderFrequency.MONTHLY -> task.startDate.advanceToDayOfMonth(repeatDay)
        else -> {task.startDate}
    }
    var numberOfRepetition = task.numberOfRepetition
    Logger.logDebug("Notify", "${task.repeatType.name} - Before calculation nearestReminderDay: $nearestReminderDay")
    Logger.logDebug("Notify", "${task.repeatType.name} - Before calculation numberOfRepetition: $numberOfRepetition")
    // Stops at the first occurrence whose day is on or after referenceDate and whose reminder time
    // is at or after fromTimestamp. An occurrence on the reference day whose time has already
    // passed is skipped.
    while (nearestReminderDay < referenceDate ||
        getReminderOfTargetDay(task.reminderAt!!, nearestReminderDay) < fromTimestamp
    ) {
        val (nextRepetitionDay, updatedNumberOfRepetition) = nextRepetition(
            startDate = nearestReminderDay,
            task = task,
            numberOfRepetition = numberOfRepetition
        )
        nearestReminderDay = nextRepetitionDay
        numberOfRepetition = updatedNumberOfRepetition

    }
    Logger.logDebug("Notify", "${task.repeatType.name} - nearestReminderDay: $nearestReminderDay")
    // The count can reach zero or below inside the loop, and resolveFinalReminder then returns
    // null.
    return resolveFinalReminder(numberOfRepetition, task, nearestReminderDay, referenceDate)
}

/**
 * Moves forward one occurrence by repeatInterval days, weeks or months depending on the type, or
 * by 1 when repeatInterval is null. For WEEKLY with interval 2 the step is two weeks.
 */
private fun nextRepetition(
    startDate: LocalDate,
    task: HabitTask,
    numberOfRepetition: Int?
): Pair<LocalDate, Int?> {
    val nearestReminderDay = when (task.repeatType) {
        ReminderFrequency.DAILY -> {
            startDate.plusDaysByUnit(task.repeatInterval?.toLong() ?: 1L)
        }

        ReminderFrequency.WEEKLY -> {
            startDate.plusWeeks(task.repeatInterval?.toInt() ?: 1)
        }

        ReminderFrequency.MONTHLY -> {
            startDate.plusMonths((task.repeatInterval ?: 1).toLong())
        }
        else -> {
            startDate.plusDaysByUnit(task.repeatInterval?.toLong() ?: 1L)
        }
    }
    Logger.logDebug("Notify", "${task.repeatType.name} - nearestReminderDay with plus: $nearestReminderDay")
    // A null count means an open-ended series, and it stays null.
    val updatedNumberOfRepetition = numberOfRepetition?.let {
        val newValue = it - 1
        Logger.logDebug("Notify", "${task.repeatType.name} - numberOfRepetition: $newValue")
        newValue
    }
    return Pair(nearestReminderDay, updatedNumberOfRepetition)
}

private fun monthSameWeekDayTask(
    task: HabitTask,
    repeatDay: Int,
    referenceDate: LocalDate,
    fromTimestamp: Long,
    isLastWeek: Boolean
): Long? {
    // Anchors the pattern on the start date shifted by repeatDay. Its week of the month and its
    // weekday become the target matched in later months.
    var nearestReminderDay = task.startDate.advanceToDayOfMonth(repeatDay)
    var weekOfMonth = nearestReminderDay.weekOfMonth()
    val dayOfWeek = nearestReminderDay.dayOfWeek
    val repeatInterval = task.repeatInterval?.toLong() ?: 1L
    // Starting one below the interval lets the first match count at once. With interval 3,
    // monthCheck starts at 2, the first match raises it to 3 and is accepted, and after that every
    // third match is accepted.
    var monthCheck = repeatInterval.toInt() - 1
    var numberOfRepetition = task.numberOfRepetition
    // Raised by one to offset the decrement taken when the scan accepts its first match.
    if (numberOfRepetition != null) numberOfRepetition++
    val useLastWeekFlag = isLastWeek || weekOfMonth > 4
    // Starts at a month other than the anchor's, so the first pass recomputes the target week when
    // the last-week flag is set.
    var previousMonthNum = nearestReminderDay.month.minus(1)
    var dayTrackingDate = nearestReminderDay
    // Walks one day at a time from the anchor. nearestReminderDay moves only to accepted matches,
    // so the break tests the latest accepted occurrence.
    while (true) {
        if (((nearestReminderDay >= referenceDate) &&
            getReminderOfTargetDay(task.reminderAt!!, nearestReminderDay) >= fromTimestamp)) break
        // On entering a new month, findLastWeekday supplies the week number to match in that
        // month.
        if ((previousMonthNum != dayTrackingDate.month) && (useLastWeekFlag)) {
            previousMonthNum = dayTrackingDate.month
            val lastWeekdayInMonth = findLastWeekday(dayTrackingDate, weekOfMonth, dayOfWeek)
            weekOfMonth = lastWeekdayInMonth
        }
        if ((dayTrackingDate.weekOfMonth() == weekOfMonth) && (dayTrackingDate.dayOfWeek == dayOfWeek)) {
            Logger.logDebug("Habit", "next repeat found: $dayTrackingDate ${dayTrackingDate.ordinalWeek()} ${dayTrackingDate.dayOfWeek.formatShortDay()}")
            monthCheck++
            val intervalForTracking = task.repeatInterval?.toLong() ?: 1L
            if (intervalForTracking.toInt() == monthCheck) {
                if (numberOfRepetition != null) {
                    // Once the count is used up, the loop ends and keeps the last accepted day.
                    // resolveFinalReminder then receives 0 and returns null.
                    if (numberOfRepetition <= 0) break
                    numberOfRepetition--
                    Logger.logDebug("Notify", "monthSameWeekDayTask - numberOfRepetition: $numberOfRepetition")
                }
                monthCheck = 0
                nearestReminderDay = dayTrackingDate
            }
        }
        dayTrackingDate = dayTrackingDate.plusDaysByUnit(1)
        Logger.logDebug("Notify", "monthSameWeekDayTask - nearestReminderDay with plus day: $dayTrackingDate")
    }
    return resolveFinalReminder(numberOfRepetition, task, nearestReminderDay, referenceDate)
}

private fun oneTimeTask(task: HabitTask, referenceDate: LocalDate): Long? {
    // A start date on or after referenceDate yields that day's reminder time even when it is
    // earlier than fromTimestamp. findNearestReminder filters out that case.
    return if ((task.startDate!! == referenceDate) || (task.startDate > referenceDate)) {
        Logger.logDebug("Notify", "oneTimeTask - startDate: ${task.startDate}")
        getReminderOfTargetDay(task.reminderAt!!, task.startDate)
    } else {
        null
    }
}

/**
 * Moves reminderAt (epoch seconds) forward, never back, in whole days of 86,400 seconds until it
 * reaches at least the start of targetDay.
 */
private fun getReminderOfTargetDay(
    reminderAt: Long,
    targetDay: LocalDate
): Long {
    Logger.logDebug("Notify", "getReminderOfTargetDay before start reminderAt: $reminderAt")
    var reminderAt = reminderAt
    // Jumps whole days at once instead of looping. A gap of 200,000 jumps 172,800, and the loop
    // below adds the last day.
    if (reminderAt < targetDay.toEpochSeconds()) {
        val differenceInSeconds = targetDay.toEpochSeconds() - reminderAt
        reminderAt += (differenceInSeconds / 86_400 * 86_400)
    }
    while (reminderAt < targetDay.toEpochSeconds()) {
        reminderAt += 86_400 // 24 hours in seconds
    }
    Logger.logDebug("Notify", "getReminderOfTargetDay final reminderAt: $reminderAt Date: ${dateTimeFromEpochSecond(reminderAt)}")
    return reminderAt
}

/**
 * Ends a walk. A non-null count must still be positive. An open-ended series must fall on or
 * before endDate, or on or before the day two years after referenceDate when endDate is null.
 */
private fun resolveFinalReminder(
    numberOfRepetition: Int?,
    task: HabitTask,
    nearestDay: LocalDate,
    referenceDate: LocalDate
): Long? {

    return if (numberOfRepetition != null) {
        if (numberOfRepetition > 0) {
            Logger.logDebug("Notify", "${task.repeatType.name} - numberOfRepetition > 0: true")
            getReminderOfTargetDay(task.reminderAt!!, nearestDay)
        } else {
            Logger.logDebug("Notify", "${task.repeatType.name} - numberOfRepetition > 0: false")
            null
        }
    } else {
        val endDate = task.endDate ?: referenceDate.plusYearsLong(2)
        if (nearestDay < endDate || nearestDay.isSameDate(endDate)) {
            Logger.logDebug("Notify", "${task.repeatType.name} - nearestReminderDay.isBefore(endDate): true")
            getReminderOfTargetDay(task.reminderAt!!, nearestDay)
        } else {
            Logger.logDebug("Notify", "${task.repeatType.name} - nearestReminderDay.isBefore(endDate): false")
            null
        }
    }
}
