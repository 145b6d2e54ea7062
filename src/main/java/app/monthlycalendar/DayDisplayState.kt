/*
 * Six exclusive states; PeriodDayItem draws one circle style for each.
 */
package app.monthlycalendar

/**
 * What a day of the period calendar shows: a logged period day, a predicted one, a day of the
 * fertile window, the predicted ovulation day, a day the period is late, or nothing.
 */
enum class DayDisplayState {
    None,
    Period,
    PredictedPeriod,
    Fertile,
    Ovulation,
    Overdue,
}
