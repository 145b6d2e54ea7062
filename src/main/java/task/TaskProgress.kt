/*
 * The four stages of one day's habit tasks, from none done to all.
 */
package task

/** How far the habit tasks of one day are done: none yet, the first one, more, or all. */
enum class TaskProgress {
    EMPTY,
    FIRST_COMPLETED,
    OTHER_COMPLETED,
    ALL_COMPLETED,
}
