/*
 * Records whether a day's habit was completed or skipped.
 */
package tasks

/**
 * What was done with a habit on a day. Stored in the TaskHistory table under its constant name.
 */
enum class TaskStatus {
    COMPLETED,
    SKIPPED,
}
