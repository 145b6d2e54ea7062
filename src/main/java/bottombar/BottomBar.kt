/*
 * Draws a bottom navigation bar whose items come from the Section picked for the current screen.
 * findSection picks the pregnancy section when the home view model's welcome module is the
 * pregnancy tracker, and otherwise the section whose routes include the current destination. The
 * bar is drawn only when a section is found, the route passes the RouteRegistry checks and the
 * screen view model's visibility flow holds false. Each click runs the caller's callback and logs
 * an analytics event before navigating, with special handling for the Discover and HabitTracker
 * items.
 */
package bottombar

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.RouteRegistry
import app.ui.theme.ColorPalette
import app.ui.theme.badgeColor
import app.ui.theme.selectedItemColor
import app.ui.theme.unselectedItemColor
import forYou.HomeViewModel
import locale.util.WelcomeModule
import ui.discover.DiscoverScreen
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.basicMarquee
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun BottomBar(currentState: NavDestination?, navController: NavController, screenViewModel: ScreenViewModel, homeViewModel: HomeViewModel, onItemClick: () -> Unit) {
    // Needed only by AnalyticsLogger when an item is clicked.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Collected as State so the derived section is recomputed whenever the welcome module changes.
    val currentScreenFlowState = homeViewModel.welcomeModule.collectAsState()
    // The collected flag goes through isBarVisible, and the bar is composed only while it reads
    // false.
    val isBarVisibleState = screenViewModel.getVisibleFlow().collectAsState()
    // Scope bound to this composition, used to run the Discover scroll callback.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // Observing the back stack as State makes the bar recompose after every navigation.
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    // The full destination route, compared exactly with each item's route for selection and icon
    // choice.
    val currentRoute = (navBackStackEntry.currentBackStackEntry())?.destination
    // Starts at Home and is overwritten with the clicked item's route on every click.
    var currentScreen = remember {
        mutableStateOf<Route>(Route.Home)
    }
    // Supplies the HabitTracker onboarding flag, the tutorial flag and the app open count.
    val appPreferences = koinInject<AppPreferences>()
    // There are no remember keys, but derivedStateOf tracks the two State values read inside
    // findSection and recomputes when either one changes.
    val currentSection = remember(
    ) {
        derivedStateOf {
            findSection(
                currentScreenFlowState,
                navBackStackEntry
            )
        }
    }
    // Keeps only the last path segment for the registry check, so "a/b/c" becomes "c" and a route
    // without "/" stays whole. The value is null when there is no destination or route.
    val currentBackStackEntry = currentState?.route?.let { route ->
        if ((route.contains("/")))
            route.split("/").last()
        else route
    }

    // The bar is skipped for registered routes, routes starting with a single-route prefix and routes outside any section
    if (currentState != null && (currentBackStackEntry !in RouteRegistry.allRoutes) && RouteRegistry.singleRoutes.none { currentState.route?.startsWith(it) == true } && !isBarVisibleState.isBarVisible() && (currentSection.currentSection() != null) ) {
        BottomNavigation(
            modifier = Modifier.height(60.dp),
            backgroundColor = Color.White,
            elevation = 20.dp,
        ) {

            // Spreads the items evenly across the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Items appear in the order of the section's navItems list.
                currentSection.currentSection()?.navItems?.forEach { item ->
                    println("bottom ${item}")
                    val isSelected = currentRoute?.route == item.screen.route

                    BottomNavigationItem(
                        selected = isSelected,
                        onClick = {
                            onItemClick.invoke()
                            AnalyticsLogger.logEvent(context, "main_item_${item.screen.route}")
                            currentScreen.updateSelectedScreen(item.screen)
                            if (item.screen == Route.Discover && currentRoute?.route == Route.Discover.route) {
                                // Tapping Discover while already on Discover does not navigate. It
                                // only runs the screen's scroll callback if one is set.
                                scope.launch {
                                    DiscoverScreen.scrollAction?.invoke()
                                }
                            } else if (item.screen == Route.HabitTracker) {
                                // HabitTracker goes through the first onboarding screen until the
                                // onboarding flag is set. Either way it navigates without the
                                // popUpTo and single-top options used below.
                                if (appPreferences.isHabitOnboardingShowed) navController.navigate(item.screen.route)
                                else navController.navigate(Route.HabitOnboarding1.route)
                            }
                            else {
                                navController.navigate(item.screen.route) {

                                    // Clears the back stack down to and including the graph's
                                    // start destination, so switching tabs does not pile up
                                    // entries.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        inclusive = true
                                    }
                                    // Stops a second copy of the destination from being pushed
                                    // when it is already on top.
                                    launchSingleTop = true
                                    // Asks the navigator to bring back any saved state for the
                                    // target destination.
                                    restoreState = true
                                }
                            }
                        },
                        icon = {
                            if (item.screen == Route.HabitTracker && appPreferences.appOpenCount > 1 && !appPreferences.isHabitTutorialShowed) {
                                // The badge shows only from the second app open onward and while
                                // the habit tutorial has not been shown. With appOpenCount 1 no
                                // badge is drawn.
                                BadgedBox(
                                    badge = {
                                        Badge(
                                            modifier = Modifier.scale(1.7f),
                                            containerColor = ColorPalette.badgeColor()
                                        )
                                    },
                                    modifier = Modifier.offset(x = (-4).dp, y = 8.dp)
                                ){
                                    // This offset is the exact inverse of the box's (-4, 8) dp, so
                                    // the icon sits where the unbadged branch draws it while the
                                    // badge moves.
                                    Image(
                                        painterResource(
                                            id = if(currentRoute?.route == item.screen.route) item.activeIcon else item.passiveIcon,
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.offset(x = 4.dp, y = (-8).dp)
                                    )
                                }
                            } else {
                            // Uses the same active or passive icon choice as the badged branch.
                            Image(
                                painterResource(
                                    id = if(currentRoute?.route == item.screen.route) item.activeIcon else item.passiveIcon ,
                                ),
                                contentDescription = null
                            )}
                        },
                        label = {
                            Text(
                                text = stringResource(id = item.label),
                                modifier = Modifier.basicMarquee(initialDelayMillis = 1500),
                                color = if (isSelected) ColorPalette.selectedItemColor() else ColorPalette.unselectedItemColor(),
                                maxLines = 1,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                            )
                        },
                        modifier = Modifier
                            .offset(y = (-4).dp)
                            .padding(0.dp)
                    )
                }
            }
        }
    }
}

/**
 * Unwraps the collected welcome module for findSection.
 */
private fun State<WelcomeModule?>.currentScreen(): WelcomeModule? {
    return this.value
}

/**
 * Unwraps the visibility flag with a non-null assertion.
 */
private fun State<Boolean?>.isBarVisible(): Boolean {
    return this.value!!
}
private fun State<Section?>.currentSection(): Section? {
    return this.value
}
private fun State<NavBackStackEntry?>.currentBackStackEntry(): NavBackStackEntry? {
    return this.value
}
private fun MutableState<Route>.setSelectedScreen(value: Route) {
    this.value = value
}
/**
 * A pregnancy tracker welcome module overrides the route lookup. Otherwise the current destination
 * route is matched against each section's route strings, and null means no bar.
 */
private fun findSection(currentScreenFlowState: State<WelcomeModule?>, currentBackStackEntry: State<NavBackStackEntry?>): Section? {
    if(currentScreenFlowState.currentScreen() == WelcomeModule.PregnancyTracker) {
        return Section.Pregnancy
    }
    // Sections are checked in declaration order, so a route listed in two sections resolves to the
    // earlier one.
    return (Section.entries.find { section ->
        section.routes.map {
            it.route
        }.contains(currentBackStackEntry.currentBackStackEntry()?.destination?.route)
    })
}
/**
 * Stores the clicked route in the remembered currentScreen state.
 */
private fun MutableState<Route>.updateSelectedScreen(value: Route) {
    this.setSelectedScreen(value)
}
