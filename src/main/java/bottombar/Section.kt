/*
 * Defines which bottom-bar tabs each tracker shows, as ordered lists of BottomNavItem, and the
 * routes derived from them. The home, discover and habit items are built once and shared by both
 * sets.
 */
package bottombar

import app.navigation2.Route
import life.femin.pregnancy.period.R

/**
 * The shared items are the same instances in both lists, so both sets show identical labels and
 * icons for these tabs.
 */
private val home = BottomNavItem(Route.Home, R.string.home, R.drawable.ic_tab_home_active, R.drawable.ic_tab_home)
private val discover = BottomNavItem(Route.Discover, R.string.discover, R.drawable.ic_tab_discover_active, R.drawable.ic_tab_discover)
private val habits = BottomNavItem(Route.HabitTracker, R.string.habit_tracker, R.drawable.ic_tab_habit_active, R.drawable.ic_tab_habit)

/**
 * The bottom bar's tab sets: the pregnancy tracker has its own (with the baby's and the mom's
 * articles), the period and get-pregnant trackers share the other (with the assistant). [navItems]
 * are the tabs in bar order; [routes], the screens the set shows on, are their screens.
 */
enum class Section(val navItems: List<BottomNavItem>) {
    // Period has four tabs and Pregnancy five. Discover is second here but fourth in Pregnancy,
    // behind the baby and mom tabs.
    Period(
        listOf(
            home,
            discover,
            habits,
            BottomNavItem(Route.AIChatHomeScreen, R.string.ai_chat_title, R.drawable.ic_tab_assistant_active, R.drawable.ic_tab_assistant),
        )
    ),
    Pregnancy(
        listOf(
            home,
            BottomNavItem(Route.Baby, R.string.baby, R.drawable.ic_tab_baby_active, R.drawable.ic_tab_baby),
            BottomNavItem(Route.Mom, R.string.mom, R.drawable.ic_tab_mom_active, R.drawable.ic_tab_mom),
            discover,
            habits,
        )
    );

    // Recomputed on each access, with the same length and order as navItems.
    val routes: List<Route> get() = navItems.map { it.screen }
}
