/*
 * Scans forward from day to the end of its month and returns weekOfMonth of the last date on the
 * given weekday, or fallbackWeek if none remains. Dates before day are never checked.
 */
package app.preferences

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import logging.Logger

fun findLastWeekday(day: LocalDate, fallbackWeek:Int , week: DayOfWeek): Int {
    val month = day.month
    var tempDay = day
    var foundedWeek : Int = fallbackWeek
    while (tempDay.month == month){
        if(tempDay.dayOfWeek == week)
            foundedWeek = tempDay.weekOfMonth()
        tempDay = tempDay.plusDaysByUnit(1)
    }
    Logger.logDebug("Habit","Search month $month Founded last week $foundedWeek")
    return foundedWeek
}
