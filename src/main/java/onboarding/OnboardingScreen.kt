/*
 * Runs onboarding as a horizontal pager that the user cannot swipe. Its pages come from the
 * welcome module's scenario list, and each page is drawn by a composable looked up by the item's
 * class. The screen seeds the view model's page list once and logs each page seen. It also
 * forwards lifecycle resume, stop and destroy events to the view model's player controls. Next and
 * back presses move the pager; on the last page, handleNextPressed saves the chosen module and its
 * period or pregnancy dates, records analytics, and opens the paywall or main screen, dropping the
 * onboarding graph from the back stack.
 */
package onboarding

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation2.Route
import app.period.viewmodel.PeriodViewModel
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.RemoteConfigManager
import app.preferences.ShortcutHelper
import tracking.AdjustTracker
import app.preferences.currentDate as today
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import locale.util.WelcomeModule
import org.koin.compose.koinInject
import paywall.PaywallSource

@Composable
fun OnboardingScreen(
    navController: NavController,
    pregnancyViewModel: PregnancyViewModel,
    data: WelcomeModuleData,
    onboardingViewModel: OnboardingViewModel,
    permissionViewModel: PeriodViewModel,
) {
    val context = LocalContext.current
    // The page count is read through a lambda from the view model's list, which the seeding effect
    // below replaces with the scenario pages.
    val pagerState = rememberPagerState { onboardingViewModel.pageState.size }
    val coroutineScope = rememberCoroutineScope()
    val localHapticUseCase = LocalHapticFeedback.current
    val items = onboardingViewModel.pageState

    val appPreferences = koinInject<AppPreferences>()
    // This flag is saved across recreation and makes the seeding effect run only once, so a
    // restored screen does not append the scenario to selectedMotivationState a second time.
    val isPaywallShown = rememberSaveable { mutableStateOf(false) }
    val isUserSubscribed = appPreferences.userSubscribedFlow.collectAsStateWithLifecycle(false)
    val isAnimatorPlaying by onboardingViewModel.playingFlow.collectAsStateWithLifecycle()

    // Logs a seen event, numbered from 1, for every page that becomes current, including the
    // first: page 0 logs onboarding_seen_1.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collectLatest {
            pagerState.currentPage
            AnalyticsLogger.logEvent(context, "onboarding_seen_${pagerState.currentPage + 1}")
        }
    }
    // Keyed on a constant, this runs on first composition. Clearing before adding keeps the page
    // list equal to the scenario, while selectedMotivationState is appended to without being
    // cleared.
    LaunchedEffect(true) {
        if(isPaywallShown.value) return@LaunchedEffect
        items.clear()
        items.addAll(data.onboardingScenario)
        onboardingViewModel.selectedMotivationState.addAll(data.onboardingScenario)
        isPaywallShown.value = true
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner so the observer follows it. Resume and stop call the view model's resume
    // and pause, destroy releases the player, and disposal unregisters the observer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onboardingViewModel.resume()
            }
            if (event == Lifecycle.Event.ON_STOP) {
                onboardingViewModel.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                onboardingViewModel.releasePlayer()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Both handlers are plain lambdas rebuilt on each composition and shared by the progress bar,
    // the back handler and every page.
    val onNextPressed = { handleNextPressed(localHapticUseCase, pagerState, onboardingViewModel, appPreferences, data, context, navController, coroutineScope, permissionViewModel, isUserSubscribed) }
    val onBackPressed = { onBackPressed(pagerState, navController, coroutineScope) }

    // System back uses the same handler as the on-screen back, so pressing back on the first page
    // leaves onboarding.
    BackHandler(onBack = onBackPressed)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda only toggles the view model's playing state; it does not navigate.
        OnboardingProgressBar(
            data,
            onboardingViewModel,
            pagerState,
            onNextPressed,
            onBackPressed,
            isAnimatorPlaying
        ) { notifyOnboardingFinished(onboardingViewModel) }

        // The pager appears only once pages exist. User swiping is off, so pages change only
        // through onNextPressed and onBackPressed.
        if (items.isNotEmpty()) {
            HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
                val pageItem = items[page]
                // Page content is chosen by the item's runtime class. A null item throws here, and
                // a class missing from the registry leaves the page empty.
                val type = itemTypeRegistry[pageItem!!.javaClass]
                if (type != null) {
                    type(pageItem, data, pagerState, pregnancyViewModel, onboardingViewModel, onNextPressed)
                }
            }
        }
    }
}

// ItemTypeRegistry's map, typed as the page lambdas of OnboardingMapSingletons it holds are.
@Suppress("UNCHECKED_CAST")
private val itemTypeRegistry =
    ItemTypeRegistry.itemTypes as Map<Class<*>, @Composable (Any, WelcomeModuleData, PagerState, PregnancyViewModel, OnboardingViewModel, () -> Unit) -> Unit>

/**
 * Gives haptic feedback, then either finishes onboarding on the last page or logs and animates to
 * the next page. Example: at index 2 of five pages it logs onboarding_next_3 and scrolls to index
 * 3.
 */
fun handleNextPressed(
    localHapticUseCase: HapticFeedback,
    pagerState: PagerState,
    viewModel: OnboardingViewModel,
    preferences: AppPreferences,
    data: WelcomeModuleData,
    context: Context,
    navController: NavController,
    coroutineScope: CoroutineScope,
    permissionViewModel: PeriodViewModel,
    isUserSubscribed: State<Boolean>
) {
    localHapticUseCase.performHapticFeedback(HapticFeedbackType.LongPress)
    // The last page is judged against the view model's list, which must match the pager's page
    // count.
    if (pagerState.currentPage == viewModel.pageState.lastIndex) {
        preferences.setWelcomeModule(data.type)
        ShortcutHelper.addModuleShortcut(context, data.type)
        ShortcutHelper.addInfoShortcut(context, data.type)
        AdjustTracker.trackEvent(AdjustTracker.Event.ModuleSelected)
        AdjustTracker.trackEvent(data.adjustEvent)
        AnalyticsLogger.logEvent(context, "module_selected_${data.type.name}")
        AnalyticsLogger.logEvent(context, "onboarding_next_${pagerState.currentPage + 1}")
        AnalyticsLogger.logEvent(context, "onboarding_last_page_button_clicked")
        // For the pregnancy module, the stored pregnancy start is also saved as the period start
        // when one exists; if there is none, no date is saved.
        if(data.type == WelcomeModule.PregnancyTracker) {
            val pregnancyStart = preferences.pregnancyStartDate
            pregnancyStart?.let {
                preferences.setPeriodStartDate(it)
                permissionViewModel.savePeriodStart(it)
            }
        } else {
            // Other modules save the stored period start, or today when none is stored, and then
            // clear both pregnancy dates.
            val periodStart = preferences.periodStartDate
            periodStart?.let { permissionViewModel.savePeriodStart(periodStart) } ?: run{
                val today = LocalDate.today()
                preferences.setPeriodStartDate(today)
                permissionViewModel.savePeriodStart(today)
            }
            preferences.clearPregnancyStartDate()
            preferences.clearPregnancyLaborDate()
        }
        // The paywall is shown only to unsubscribed users and only when the remote flag is on.
        // Both routes pop everything up to and including onboarding_flow, so back cannot return
        // here.
        if(isUserSubscribed.value.not() && RemoteConfigManager.getBoolean("show_paywall_after_onboarding")) {
            navController.navigate(
                Route.Paywall(PaywallSource.AFTER_ONBOARDING).route,
                NavOptions.Builder().setPopUpTo("onboarding_flow", true).build()
            )
        } else {
            navController.navigate(
                Route.Main.route,
                NavOptions.Builder().setPopUpTo("onboarding_flow", true).build()
            )
        }
    } else {
        // Logging runs inside the coroutine before the scroll, so the logged number is the page
        // being left, counted from 1.
        coroutineScope.launch {
            AnalyticsLogger.logEvent(context, "onboarding_next_${pagerState.currentPage + 1}")
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}

private fun onBackPressed(
    pagerState: PagerState,
    navController: NavController,
    coroutineScope: CoroutineScope
) {
    // On the first page, back leaves the screen by popping the back stack; on any other page it
    // animates one page back, clamped at 0.
    if (pagerState.currentPage == 0) {
        navController.popBackStack()
    } else {
        coroutineScope.launch {
            pagerState.animateScrollToPage(if (pagerState.currentPage - 1 >= 0) pagerState.currentPage - 1 else 0)
        }
    }
}

/**
 * Called from the progress bar's finish callback; it flips the view model's playing state.
 */
private fun notifyOnboardingFinished(viewModel: OnboardingViewModel) {
    viewModel.togglePlaying()
}
