/*
 * tabIndex values match declaration order, which HabitTabsScreen's TabRow positions rely on.
 */
package habitmodel

/** The two trackers whose stats share the tabs screen; tabIndex is the tab's position. */
enum class HabitType(val tabIndex: Int) {
    HABIT(0),
    WELLBEING(1),
}
