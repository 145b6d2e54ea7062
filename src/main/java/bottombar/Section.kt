package bottombar

import app.navigation2.Route
import life.femin.pregnancy.period.R

/**
 * The bottom bar's tab sets: the pregnancy tracker has its own (with the baby's and the mom's
 * articles), the period and get-pregnant trackers share the other. [routes] are the screens the
 * set shows on, [navItems] its tabs in bar order.
 */
enum class Section(val routes: List<Route>, val navItems: List<BottomNavItem>) {
    Period(
        listOf(Route.Home, Route.Discover, Route.HabitTracker, Route.AIChatHomeScreen),
        listOf(
            BottomNavItem(Route.Home, R.string.home, R.drawable.ic_tab_home_active, R.drawable.ic_tab_home),
            BottomNavItem(Route.Discover, R.string.discover, R.drawable.ic_tab_discover_active, R.drawable.ic_tab_discover),
            BottomNavItem(Route.HabitTracker, R.string.habit_tracker, R.drawable.ic_tab_habit_active, R.drawable.ic_tab_habit),
            BottomNavItem(Route.AIChatHomeScreen, R.string.ai_chat_title, R.drawable.ic_tab_assistant_active, R.drawable.ic_tab_assistant),
        )
    ),
    Pregnancy(
        listOf(Route.Home, Route.Baby, Route.Mom, Route.Discover, Route.HabitTracker),
        listOf(
            BottomNavItem(Route.Home, R.string.home, R.drawable.ic_tab_home_active, R.drawable.ic_tab_home),
            BottomNavItem(Route.Baby, R.string.baby, R.drawable.ic_tab_baby_active, R.drawable.ic_tab_baby),
            BottomNavItem(Route.Mom, R.string.mom, R.drawable.ic_tab_mom_active, R.drawable.ic_tab_mom),
            BottomNavItem(Route.Discover, R.string.discover, R.drawable.ic_tab_discover_active, R.drawable.ic_tab_discover),
            BottomNavItem(Route.HabitTracker, R.string.habit_tracker, R.drawable.ic_tab_habit_active, R.drawable.ic_tab_habit),
        )
    ),
}
