/*
 * Lists the ways a new pregnancy user can date her pregnancy.
 */
package app.pregnancy.ui

/**
 * How a user starting the pregnancy tracker dates her pregnancy: by the week she is in, by the
 * start of her last period, or by her due date.
 */
enum class PregnancyCalculationMethod {
    HowManyWeek,
    LastPeriodStartDate,
    DueDate,
}
