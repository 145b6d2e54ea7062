/*
 * Builds the home screen: a header with stories and tools, then a body chosen by the tracker mode,
 * either the period daily view or one of two pregnancy layouts. On first composition it applies
 * remote settings, logs the home visit once per process and replays any route queued in
 * ScreenViewModel. A hint bubble of a random type may appear after five seconds. A tap on the
 * column or a dismiss callback cancels it and records the dismissal in saved state, so it stays
 * hidden after recreation. Child screens report clicks through callbacks, and this function turns
 * them into NavController routes built from Route values.
 */
package forYou

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import baby.BabyTool
import app.ui.component.Motive as ArrowPosition
import app.ui.component.BaseInfoBubble
import bubble.BubbleType
import app.lifecycle.PeriodSize
import infocard.TrackerSource
import app.preferences.AppPreferences
import tracking.AdjustTracker as EventTracker
import app.preferences.RemoteConfigManager
import app.preferences.TrackScreen
import app.preferences.AnalyticsLogger.logEvent
import period.daily.ui.PeriodDaily
import ui.discover.GuideViewModel
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import paywall.PaywallSource
import paywall.PaywallViewModel
import app.period.viewmodel.PeriodViewModel
import pregnancy.NewPregnancyScreen
import app.pregnancy.ui.PregnancyScreen
import app.pregnancy.ui.PregnancyViewModel
import app.rate.RateDialog
import app.navigation2.Route
import app.navigation.ScreenViewModel
import shapes.StoryShape
import app.ui.theme.bubbleBackground
import app.ui.theme.spacing as dimens
import app.ui.theme.startPadding
import app.ui.theme.bottomPadding
import tools.HomeTool
import tools.Tool
import locale.util.WelcomeModule
import app.wellbeing.serialization.AffirmationType as WellbeingType

// The "home_seen" event is sent once per process
private var isHomeSeen = false

/**
 * Composes the home screen and owns the shared UI state (bubble, header visibility, story shape)
 * that the header and body read and reset through callbacks.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    viewModel: HomeViewModel,
    pregnancyViewModel: PregnancyViewModel,
    discoverViewModel: GuideViewModel,
    screenViewModel: ScreenViewModel,
    periodViewModel: PeriodViewModel,
    paywallViewModel: PaywallViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // Selects which body is drawn below the header. It is a separate flow from welcomeModule,
    // which drives the header, the bubble rule and the scroll choice.
    val trackerType by viewModel.trackerType.collectAsState()
    val welcomeModule by viewModel.welcomeModule.collectAsState()
    val pendingRoute by screenViewModel.getRouteFlow().collectAsState()
    // Only the two pregnancy screens set this, through their callbacks. When it is true, the whole
    // header box disappears, including any story bubble.
    var isHeaderHidden by remember { mutableStateOf(false) }
    // Stays Oval unless the remote "story_shape" value is non-empty.
    var storyShape by remember { mutableStateOf(StoryShape.Oval) }
    // When this flow is true, the rate dialog is drawn at the end of the function.
    val showRateDialog by periodViewModel.isLoading.collectAsState()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val prefs = koinInject<AppPreferences>()
    // A null value means no hint bubble is shown. Only StoryBubble and CalendarButtonBubble are
    // rendered here, so a random pick of any other type shows nothing.
    var pressureLevel by remember { mutableStateOf<BubbleType?>(null) }
    // rememberSaveable keeps the dismissal across recreation, unlike the plain remember states
    // around it.
    var isBubbleDismissed by rememberSaveable { mutableStateOf(false) }
    // Holds the delayed bubble job so that any dismissal can cancel it before it fires.
    var syncJob by remember { mutableStateOf<Job?>(null) }

    // This runs once per composition lifetime. After a recreation in which the bubble was already
    // dismissed, it clears the bubble and never starts the timer.
    LaunchedEffect(Unit) {
        if (isBubbleDismissed) {
            syncJob?.cancel()
            pressureLevel = null
            return@LaunchedEffect
        }
        // Shows a random hint bubble after a delay, but not in pregnancy mode
        syncJob = launch {
            delay(5000L)
            // welcomeModule is read when the five seconds end, not when the job starts, so
            // switching to pregnancy mode during the wait still suppresses the bubble.
            pressureLevel = if (welcomeModule != WelcomeModule.PregnancyTracker) {
                BubbleType.entries.random()
            } else null
        }
    }

    TrackScreen(Route.Home.route)

    // This runs once on entering composition. Later changes to pendingRoute or the back stack do
    // not rerun it.
    LaunchedEffect(true) {
        val shapeKey = RemoteConfigManager.getString("story_shape")
        if (!shapeKey.isNullOrEmpty()) {
            // The configured name is matched with its first letter upper-cased; unknown names fall back to Rectangle
            val shapeName = StoryShape.entries.map { it.name }
                .firstOrNull { it == shapeKey.replaceFirstChar { first -> first.uppercase(Locale.ROOT) } }
            // For example, "oval" becomes "Oval" and matches, while "OVAL" stays "OVAL", finds no
            // match and yields Rectangle.
            storyShape = StoryShape.valueOf(shapeName ?: "Rectangle")
        }
        val typeValue = RemoteConfigManager.getString("notify_type")
        if (!typeValue.isNullOrEmpty()) {
            // The raw remote string is stored as it is, and only when it is non-empty.
            prefs.setNotifyType(typeValue)
        }
        // isHomeSeen is a top-level flag, so later HomeScreen compositions in the same process
        // skip both events. It is set only after both have been sent.
        if (!isHomeSeen) {
            logEvent(context, "home_seen")
            EventTracker.trackEvent(EventTracker.Event.HomeSeen)
            isHomeSeen = true
        }
        // The value is copied to a local because a delegated property cannot be smart-cast to
        // non-null.
        val route = pendingRoute
        if (route != null) {
            // Navigation is skipped when the current destination already equals the route. The
            // route is cleared either way, so it is not replayed on a later composition.
            if (backStackEntry?.destination?.route != route) {
                navController.navigate(route)
            }
            screenViewModel.clearRoute()
        }
    }

    val interactionSource = remember { MutableInteractionSource() }
    // The column scrolls in every case except pregnancy mode with the old pregnancy home, where it
    // is laid out without an outer scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (welcomeModule == WelcomeModule.PregnancyTracker && !prefs.isPregnancyNewHome()) Modifier
                else Modifier.verticalScroll(scrollState)
            )
            // A tap anywhere hides the hint bubble for good
            .clickable(interactionSource = interactionSource, indication = null) {
                // All three steps are needed. Cancel stops a pending timer from setting a bubble
                // afterwards, null hides a visible one, and the saved flag keeps the first effect
                // from restarting it. The same three steps repeat in every dismiss callback below.
                syncJob?.cancel()
                pressureLevel = null
                isBubbleDismissed = true
            }
    ) {
        if (!isHeaderHidden) {
            Box {
                // The header falls back to DalnoLor when welcomeModule is still null.
                ForYou(
                    Modifier
                        .zIndex(1f)
                        .padding(
                            start = MaterialTheme.dimens.startPadding,
                            bottom = MaterialTheme.dimens.bottomPadding
                        ),
                    storyShape,
                    welcomeModule ?: WelcomeModule.DalnoLor,
                    discoverViewModel,
                    {
                        syncJob?.cancel()
                        pressureLevel = null
                        isBubbleDismissed = true
                    },
                    { tool: Tool ->
                        when (tool) {
                            // BabySize keeps its own route and appends the SIZE id. Baby2d and
                            // MyBump instead go to the pregnancy route with their own PeriodSize
                            // id, for example Route.Pregnancy.route + "/" + the BABY id.
                            BabyTool.BabySize -> navController.navigate(
                                tool.route.route + "/" + PeriodSize.SIZE.id
                            )
                            BabyTool.Baby2d -> navController.navigate(
                                Route.Pregnancy.route + "/" + PeriodSize.BABY.id
                            )
                            HomeTool.MyBump -> navController.navigate(
                                Route.Pregnancy.route + "/" + PeriodSize.BUMP.id
                            )
                            // When no weight tracker info is stored, the user is sent to the info
                            // screen; otherwise they go straight to the tracker.
                            HomeTool.WeightTracker -> navController.navigate(
                                if (prefs.getWeightTrackerInfo() == null) Route.MomWeightTrackerInfo.route else Route.MomWeightTracker.route
                            )
                            else -> navController.navigate(tool.route.route)
                        }
                    }
                )
                // The story bubble sits over the bottom-left of the header, above the header
                // content, with its arrow pointing up.
                if (pressureLevel == BubbleType.StoryBubble) {
                    BaseInfoBubble(
                        Modifier
                            .align(Alignment.BottomStart)
                            .zIndex(1f)
                            .offset(35.dp, 35.dp),
                        stringResource(2131822632),
                        30.dp,
                        0.1f,
                        bubbleBackground,
                        motive = ArrowPosition.TOP
                    ) {
                        syncJob?.cancel()
                        pressureLevel = null
                        isBubbleDismissed = true
                    }
                }
            }
        }
        // Any tracker type other than the two handled here leaves only the header on screen.
        when (trackerType) {
            WelcomeModule.DalnoLor -> {
                // The calendar bubble is passed in as a Boolean together with a dismiss callback,
                // so PeriodDaily can show and close it without seeing the bubble type.
                PeriodDaily(
                    Modifier.zIndex(-1f),
                    { setId: Boolean ->
                        navController.navigate(Route.DalnoLorMonthly.route + "/" + setId)
                    },
                    {
                        logEvent(context, "period_symptoms_button")
                        navController.navigate(Route.DalnoLorSymptoms.route)
                    },
                    { category: TrackerSource ->
                        navController.navigate(Route.Info.route + "/" + category)
                    },
                    { type: WellbeingType, s: String? ->
                        logEvent(context, "home_wellbeing_clicked")
                        // Navigation happens first. The category is then saved only if none is
                        // selected yet and the clicked type has one, so later clicks never
                        // overwrite an earlier choice.
                        navController.navigate(Route.WellbeingHome(type, s).route)
                        if (prefs.selectedCategory == null && type.category != null) {
                            prefs.setSelectedCategory(type.category ?: "general")
                        }
                    },
                    { navController.navigate(Route.Paywall(PaywallSource.PERIOD_NOTES).route) },
                    periodViewModel,
                    paywallViewModel,
                    pressureLevel == BubbleType.CalendarButtonBubble,
                    {
                        syncJob?.cancel()
                        pressureLevel = null
                        isBubbleDismissed = true
                    },
                    {
                        logEvent(context, "home_breath_training_clicked")
                        navController.navigate(Route.BreathTraining.route)
                    }
                )
            }
            WelcomeModule.PregnancyTracker -> {
                if (prefs.isPregnancyNewHome()) {
                    // The new pregnancy home receives the navigator, view models and navigation
                    // callbacks directly. It can also hide the header through the Boolean
                    // callback.
                    NewPregnancyScreen(
                        Modifier.zIndex(-1f),
                        navController,
                        screenViewModel,
                        pregnancyViewModel,
                        periodViewModel,
                        discoverViewModel,
                        paywallViewModel,
                        { category: TrackerSource ->
                            navController.navigate(Route.Info.route + "/" + category)
                        },
                        { hidden: Boolean -> isHeaderHidden = hidden },
                        { navController.navigate(Route.DalnoLorMonthly.route + "/false") },
                        { navController.navigate(Route.BreathTraining.route) }
                    )
                } else {
                    // The older pregnancy layout takes fewer dependencies but shares the same
                    // header-hiding callback.
                    PregnancyScreen(
                        navController,
                        screenViewModel,
                        pregnancyViewModel,
                        { category: TrackerSource ->
                            navController.navigate(Route.Info.route + "/" + category)
                        },
                        discoverViewModel,
                        { hidden: Boolean -> isHeaderHidden = hidden }
                    )
                }
            }
            else -> {}
        }
    }
    // The dialog's dismiss callback resets the loading flag in the view model, and that reset is
    // what removes the dialog on the next composition.
    if (showRateDialog) {
        RateDialog({ periodViewModel.resetLoading() })
    }
}
