/*
 * Draws the app's top bar in Compose and decides, from the current navigation destination, whether
 * it shows, which title it uses and which controls sit at each side. Toolbar collects flows from
 * the screen, habit and affirmation view models and the preferences. It picks a habit or wellbeing
 * count in a derived state and runs a grow-and-shrink animation when that count rises. The count,
 * its source type and the animated scale go to ToolbarStreakView, which flips between the number
 * and a status icon and opens the streak info menu on long press. A tap on that chip goes through
 * navigateToHabitProgress, which builds the habit tabs route from the current destination and the
 * chosen source type.
 */
package app.ui.component

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import life.femin.pregnancy.period.R
import app.habit.HabitInfo
import habitmodel.HabitType
import viewmodel2.HabitViewModel
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.RouteRegistry
import app.preferences.debouncedClickable as throttledClickable
import app.ui.theme.StreakBadgeColor
import app.ui.theme.StreakTextColor
import app.ui.theme.spacing
import app.ui.theme.screenPadding
import app.ui.component.ToolbarProBadge as PremiumToolbarButton
import app.wellbeing.AffirmationViewModel
import habittracker.view.HabitToolbarDropDownMenu
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import paywall.PaywallSource

/**
 * Streak chip of the toolbar.
 *
 * - Flips from the streak number to the streak icon whenever [streak] changes.
 * - Tap opens the habit progress screen, long press opens the streak info menu.
 * - Shows a badge dot while [showBadge] is true.
 */
@Composable
private fun ToolbarStreakView(
    entry: NavDestination,
    prefs: AppPreferences,
    streak: Int,
    context: Context,
    navController: NavController,
    habitType: HabitType,
    isInfoToolbarVisible: Boolean,
    onInfoToggled: (Boolean) -> Unit,
    percentage: Float,
    habitInfo: State<HabitInfo?>,
    wellbeingStreak: Int,
    wellbeingProgressDay: Int,
    showBadge: State<Boolean>,
) {
    // Nothing is drawn for a zero or negative count, not even the info menu, so a long press can
    // open the menu only while a count is shown.
    if (streak > 0) {
        // Flip angle of the chip: up to 90f the number is shown, past it the icon.
        var rotation by remember { mutableFloatStateOf(0f) }

        // gy is the spring-animated form of rotation. With a damping ratio of 0.5 it overshoots
        // its target before settling, but the overshoot around 180f or 0f stays well clear of 90f,
        // so the shown face does not switch back during the wobble.
        val gy by animateFloatAsState(
            targetValue = rotation,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
            label = ""
        )

        // Keyed on streak, so each new count first turns the chip back to the number face, holds
        // it there for 2 seconds, then flips to the icon. A change during the wait cancels and
        // restarts this sequence.
        LaunchedEffect(key1 = streak) {
            rotation = 0f
            delay(2000)
            rotation = 180f
            delay(300)
        }

        // percentage is the spring-animated scale from Toolbar, so the whole row grows to 1.3 and
        // back when the shown count rises.
        val containerModifier = Modifier
            .combinedClickable(
                onLongClick = { onInfoToggled(true) },
                onClick = { navigateToHabitProgress(entry, context, navController, habitType) }
            )
            .scale(percentage)

        Row(
            modifier = containerModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.graphicsLayer { rotationY = gy },
                contentAlignment = Alignment.Center
            ) {
                // Only the first quarter-turn shows the number. Past 90f the front face is edge-on
                // and the icon takes over.
                if (gy <= 90f) {
                    Text(
                        text = streak.toString(),
                        color = StreakTextColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    // Counter-rotate the back face so the icon is not mirrored.
                    Box(
                        modifier = Modifier.graphicsLayer { rotationY = 180f }
                    ) {
                        // When both streaks are below 7, the icon is green if the habit progress
                        // day is at least wellbeingProgressDay and the danger icon otherwise; a
                        // missing habitInfo counts as 0. If either streak is 7 or more, streak_100
                        // is picked. Example: habit streak 3, wellbeingStreak 2, progress day 4
                        // and wellbeingProgressDay 5 give the danger icon.
                        val imageRes = if ((habitInfo.value?.streak ?: 0) < 7 && wellbeingStreak < 7) {
                            if ((habitInfo.value?.progressDay ?: 0) >= wellbeingProgressDay) {
                                R.drawable.streak_green_status
                            } else R.drawable.streak_danger_icon
                        } else {
                            R.drawable.streak_100
                        }

                        Image(
                            painter = painterResource(imageRes),
                            contentDescription = "streak icon",
                            modifier = Modifier
                                .padding(
                                    top = 2.dp,
                                )
                                .size(20.dp),
                        )
                    }
                }
            }

            // The dot follows the State passed in as showBadge. Reading .value here makes the chip
            // recompose when it changes.
            if (showBadge.value) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(StreakBadgeColor, CircleShape)
                )
            }
        }
        // The menu is open while isInfoToolbarVisible is true. Toggling its checkbox closes the
        // menu, flips the pinned preference, and then logs an event named after the pinned value
        // read after the flip.
        HabitToolbarDropDownMenu(
            expanded = isInfoToolbarVisible,
            isChecked = prefs.isStreakInfoToolbarPinned,
            onStateChanged = {
                onInfoToggled(false)
                prefs.setStreakInfoToolbarPinned(!prefs.isStreakInfoToolbarPinned)
                AnalyticsLogger.logEvent(
                    context,
                    if (prefs.isStreakInfoToolbarPinned)
                        "streak_info_toolbar_pinned" else "streak_info_toolbar_hidden"
                )
            },
            onDismissRequest = { onInfoToggled(false) },
        )
    }
}

/**
 * Opens the habit tabs route with readOnly, fromHome and the tab index of type as path segments.
 * The two flags and the analytics event are chosen from the route of entry.
 */
private fun navigateToHabitProgress(
    entry: NavDestination,
    context: Context,
    navController: NavController,
    type: HabitType
) {
    val readOnly: Boolean
    val fromHome: Boolean
    // Each branch assigns both vals exactly once, as Kotlin requires before they are used below.
    // The Home check ignores any query after "?", and that branch logs no event.
    when {
        entry.route == Route.HabitTracker.route -> {
            readOnly = false
            fromHome = true
            AnalyticsLogger.logEvent(context, "habit_progress_day_clicked")
        }
        entry.route?.substringBefore("?") == Route.Home.route ->
            { fromHome = false; readOnly = true }
        else -> {
            readOnly = true
            fromHome = true
            AnalyticsLogger.logEvent(context, "habit_home_progress_day_clicked")
        }
    }
    val typeId = type.tabIndex
    // Example: from the HabitTracker route with a type whose tabIndex is 1, the route becomes the
    // HabitTabs route followed by /false/true/1.
    navController.navigate(
        "${Route.HabitTabs.route}/$readOnly/$fromHome/$typeId"
    )
}

/**
 * Top bar for every destination. It hides itself per route, then lays out one of three variants.
 * Main routes get profile, title or logo, streak chip and premium button. Premium-back routes get
 * a back arrow and premium button. Other routes get a back arrow and, on some routes, the streak
 * chip.
 */
@Composable
fun Toolbar(
    screenViewModel: ScreenViewModel,
    habitViewModel: HabitViewModel,
    wellbeingViewModel: AffirmationViewModel,
    entry: NavDestination?,
    navController: NavController
) {
    val viewModel: HabitViewModel = habitViewModel
    val context = LocalContext.current

    val isVisible by screenViewModel.getVisibleFlow().collectAsState()
    val currentLayoutDirection = LocalLayoutDirection.current

    val prefs = koinInject<AppPreferences>()
    // Both flows start from a default: not subscribed and no module. The premium button therefore
    // stays hidden until a module is emitted.
    val isPremium by prefs.userSubscribedFlow.collectAsStateWithLifecycle(false)
    val app by prefs.welcomeModuleFlow.collectAsStateWithLifecycle(null)

    // The toolbar is hidden without a destination, on the listed routes and while the screen asks for it.
    val isHideTopBar = if (entry != null) {
        // Only the first path segment is matched against tabRoutes, so "x/5" checks "x". The
        // prefix list is matched against the full route. When neither matches, the bar hides
        // whenever isVisible holds true.
        val route = if (entry.route?.contains("/") == true) entry.route?.split("/")?.first() else entry.route
        if (RouteRegistry.tabRoutes.contains(route)) true
        else if (RouteRegistry.hiddenToolbarRoutePrefixes.any { entry.route?.startsWith(it) == true }) true
        else isVisible
    } else true

    val title by screenViewModel.getTitleResIdFlow().collectAsState()
    // Keyed on title and entry, so a newly published title or a new destination rebuilds the
    // derived state.
    val routeTitleResId by remember(title, entry) {
        derivedStateOf {
            // RalriMexDetail takes the title its screen publishes. Other routes first try an
            // exact match on the part before "?". Failing that, they take the first key that
            // prefixes it, in map order, and fall back to the app name. Exact matching runs first
            // so a shorter prefix key cannot win over it.
            if (entry?.route == Route.RalriMexDetail.route) title else
                RouteRegistry.screenTitles.entries.firstOrNull {
                    // Example: a route "a?b=1" is compared as "a".
                    entry?.route?.split("?")?.firstOrNull() == it.key.route
                }?.value
                    ?: RouteRegistry.screenTitles.entries.firstOrNull {
                        entry?.route?.split("?")?.firstOrNull()?.startsWith(it.key.route) == true
                    }?.value
                    ?: R.string.app_name
        }
    }
    // These four are kept as State objects rather than delegated values. The derived state below
    // and the streak chip read .value themselves and so subscribe to them directly.
    val habitResState = viewModel.selectedTasks.collectAsState()
    val loadingState = viewModel.loading.collectAsState()
    val affirmationStyleState = wellbeingViewModel.styleFlow.collectAsState()
    val durationState = wellbeingViewModel.durationFlow.collectAsState()

    // Last streak count computed by streakState, used to detect increases.
    var lastSeenStreak by remember { mutableIntStateOf(0) }

    // Streak count currently shown in the chip.
    var lastSeenProgress by remember { mutableIntStateOf(0) }

    // Source of the shown count. It is written inside streakState and passed to the chip, where a
    // tap uses its tab index for navigation.
    var statsSourceRef by remember { mutableStateOf(HabitType.HABIT) }

    // Picks the habit or wellbeing count to show; the flag is true when it went up.
    val streakState by remember {
        derivedStateOf {
            // Reads go through the State objects, so the derived value recomputes whenever any of
            // the three flows it reads changes.
            val habitStreakValue = habitResState.value?.streak ?: 0

            val selectedStreak: Int
            // When both streaks are below 7, the daily progress numbers are compared; otherwise
            // the streaks themselves are compared. Ties go to the habit side. Example: habit
            // streak 2, duration 3, habit progress day 4 and style value 6 give WELLBEING with 6.
            // Habit streak 10 against duration 8 gives HABIT with 10.
            if (habitStreakValue < 7 && durationState.value < 7) {
                val habitProgress = habitResState.value?.progressDay ?: 0
                if (habitProgress < affirmationStyleState.value) {
                    statsSourceRef = HabitType.WELLBEING
                    selectedStreak = affirmationStyleState.value
                } else {
                    statsSourceRef = HabitType.HABIT
                    selectedStreak = habitResState.value?.progressDay ?: 0
                }
            } else {
                if ((habitResState.value?.streak ?: 0) < durationState.value) {
                    statsSourceRef = HabitType.WELLBEING
                    selectedStreak = durationState.value
                } else {
                    statsSourceRef = HabitType.HABIT
                    selectedStreak = habitResState.value?.streak ?: 0
                }
            }

            // lastSeenStreak is read without observation so that writing it on the next line does
            // not make this derived state depend on itself. Because it starts at 0, the first
            // positive count is treated as an increase.
            val flipping = selectedStreak > Snapshot.withoutReadObservation { lastSeenStreak }
            lastSeenStreak = selectedStreak
            Pair(selectedStreak, flipping)
        }
    }

    // Target of animatedScale: 1f is the resting size and 1.3f the enlarged one.
    var scale by remember { mutableFloatStateOf(1f) }

    // healthyToday holds whether the chip's streak info menu is open. The chip sets it through its
    // callback, and both chip instances share it.
    var healthyToday by remember { mutableStateOf(false) }

    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = ""
    )

    // On an increase the chip grows, switches to the new count, then shrinks back.
    LaunchedEffect(streakState) {
        // LaunchedEffect compares the Pair key by value, so a recomputation with the same count
        // and flag does not restart this effect. Without an increase, the new count is shown at
        // once.
        if (!streakState.second) {
            lastSeenProgress = streakState.first
            return@LaunchedEffect
        }
        // Timeline on an increase: the chip grows at 1 s and shows the new count at 2 s, which
        // also flips the chip back to its number face. It shrinks at 3 s. A newer streakState
        // cancels this midway and can leave scale at 1.3f.
        delay(1000)
        scale = 1.3f
        delay(1000)
        lastSeenProgress = streakState.first
        delay(1000)
        scale = 1f
    }

    // Safety reset in case the chip stays enlarged.
    LaunchedEffect(scale) {
        // Each change of scale restarts this 5-second timer. The normal sequence returns to 1f
        // after 2 s, so this reset acts only when a cancelled run left the chip at 1.3f.
        delay(5000)
        if (scale > 1f) {
            scale = 1f
        }
    }

    // The bar is shown only while isHideTopBar is false. The three branches below pick the layout
    // by route.
    AnimatedVisibility(visible = !isHideTopBar) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.screenPadding)
                .padding(
                    top = 20.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // Main routes get the profile image at the start, the logo or title in the middle, and
            // the streak chip plus premium button at the end.
            if (RouteRegistry.mainRoutes.map { it.route }.contains(entry!!.route)) {
                Image(
                    painter = painterResource(R.drawable.ic_profile),
                    contentDescription = "profile",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clip(RoundedCornerShape(30))
                        .clickable {
                            // The analytics event name is built from the profile route.
                            val profile = Route.Profile2
                            AnalyticsLogger.logEvent(context, "sub_item_" + profile.route)
                            navController.navigate(profile.route)
                        },
                )
                // The Main route shows the logo in place of a title.
                if (entry.route == Route.Main.route) {
                    Image(
                        painter = painterResource(R.drawable.ic_toolbar_logo),
                        contentDescription = null,
                        modifier = Modifier.height(30.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                } else {
                    Text(
                        text = stringResource(routeTitleResId),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Arguments are positional. lastSeenProgress is the shown count,
                    // statsSourceRef the source type, and healthyToday the menu state.
                    // durationState.value and affirmationStyleState.value go in as wellbeingStreak
                    // and wellbeingProgressDay.
                    ToolbarStreakView(
                        entry,
                        prefs,
                        lastSeenProgress,
                        context,
                        navController,
                        statsSourceRef,
                        healthyToday,
                        { healthyToday = it },
                        animatedScale,
                        habitResState,
                        durationState.value,
                        affirmationStyleState.value,
                        loadingState,
                    )
                    // Shown only for users who are not subscribed, and only once a welcome module
                    // has been emitted. A tap logs an event and opens the paywall with the toolbar
                    // source.
                    if (!isPremium && app != null) {
                        PremiumToolbarButton(
                            module = app!!,
                            onClick = {
                                AnalyticsLogger.logEvent(context, "premium_toolbar_clicked")
                                navController.navigate(Route.Paywall(PaywallSource.TOOLBAR).route)
                            },
                        )
                    }
                }
            } else if (RouteRegistry.premiumBackRoutePrefixes.any { entry.route?.startsWith(it) == true }) {
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .throttledClickable {
                            // An interceptor may hold back the navigation until it allows it.
                            val interceptor = RouteRegistry.backPressInterceptor
                            // The interceptor receives a callback and navigates up only when that
                            // callback is called with true. Without an interceptor, the arrow
                            // navigates up at once.
                            if (interceptor != null) {
                                interceptor { proceed -> if (proceed) navController.navigateUp() }
                            } else {
                                navController.navigateUp()
                            }
                        }
                        .align(Alignment.CenterStart)
                        .graphicsLayer {
                            // Mirrors the arrow horizontally in right-to-left layouts so it points
                            // toward the start edge.
                            scaleX = if (currentLayoutDirection == LayoutDirection.Rtl) -1f else 1f
                        },
                )
                Text(
                    text = stringResource(routeTitleResId),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                if (!isPremium && app != null) {
                    Box(
                        modifier = Modifier.align(Alignment.CenterEnd),
                    ) {
                        PremiumToolbarButton(
                            module = app!!,
                            onClick = {
                                AnalyticsLogger.logEvent(context, "premium_toolbar_clicked")
                                navController.navigate(Route.Paywall(PaywallSource.TOOLBAR).route)
                            },
                        )
                    }
                }
            } else {
                // Any other route gets a back arrow and a title, with the same back handling as
                // the branch above.
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .throttledClickable {
                            // An interceptor may hold back the navigation until it allows it.
                            val interceptor = RouteRegistry.backPressInterceptor
                            if (interceptor != null) {
                                interceptor { proceed -> if (proceed) navController.navigateUp() }
                            } else {
                                navController.navigateUp()
                            }
                        }
                        .align(Alignment.CenterStart)
                        .graphicsLayer {
                            scaleX = if (currentLayoutDirection == LayoutDirection.Rtl) -1f else 1f
                        },
                )
                Text(
                    text = stringResource(routeTitleResId),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The streak chip is shown on the habit screens, and on the main route when pinned.
                if (entry.route == Route.HabitTracker.route ||
                    entry.route?.substringBefore("?") == Route.Home.route ||
                    (entry.route == Route.Main.route && prefs.isStreakInfoToolbarPinned)
                ) {
                    // This second chip instance shares the streak state, scale and menu flag with
                    // the one on main routes.
                    Box(
                        modifier = Modifier.align(Alignment.CenterEnd),
                    ) {
                        ToolbarStreakView(
                            entry,
                            prefs,
                            lastSeenProgress,
                            context,
                            navController,
                            statsSourceRef,
                            healthyToday,
                            { healthyToday = it },
                            animatedScale,
                            habitResState,
                            durationState.value,
                            affirmationStyleState.value,
                            loadingState,
                        )
                    }
                }
            }
        }
    }
}
