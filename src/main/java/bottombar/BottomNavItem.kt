/*
 * Holds one bottom bar entry: its target route, label resource and two icon resources.
 */
package bottombar

import app.navigation2.Route

data class BottomNavItem(
    val screen: Route,
    val label: Int,
    val activeIcon: Int,
    val passiveIcon: Int
)
