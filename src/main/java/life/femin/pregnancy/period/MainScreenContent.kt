/*
 * RenderScreen draws the background, the toolbar and the navigation host for the current
 * destination. The companion's RenderMainContent is the root composable. It remembers the nav
 * controller and the shared mutable states (sheet content, opened article, notification target)
 * and collects view-model flows into state. It registers the permission and welcome-sheet handlers
 * with AnalyticsHelper, listens for new intents, and starts effects keyed on state before handing
 * everything to MainContentBody. The permission functions request POST_NOTIFICATIONS on Android 13
 * and later when it is missing; otherwise they record the status directly.
 */
package life.femin.pregnancy.period

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.navigation3.Navigation
import app.ui.component.Background
import app.ui.component.Toolbar
import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.util.Consumer
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.content.AnalyticsHelper
import app.preferences.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import notifications.NotificationType
import app.navigation2.SheetState as SheetContent
import app.preferences.NotificationPermissions
import kotlinx.coroutines.flow.map
import locale.util.WelcomeModule

/**
 * Main screen content placed in the scaffold body: background, toolbar and navigation host.
 */
class MainScreenContent(
    private val currentDestination: NavDestination?,
    private val activity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun RenderScreen(paddingValues: PaddingValues) {
        // Only the scaffold's bottom padding is applied, which keeps the content above the bottom
        // bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // Drawn first in the Box, so it sits beneath the toolbar and the screens.
            Background(currentDestination)

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Toolbar(
                    screenViewModel = activity.navigator,
                    habitViewModel = MainActivity.habitViewModelOf(activity),
                    wellbeingViewModel = MainActivity.affirmationViewModelOf(activity),
                    entry = currentDestination,
                    navController = navController
                )

                // Takes the height left below the toolbar and receives the same navigator, habit
                // and affirmation view models that the toolbar uses.
                Navigation(
                    navController = navController,
                    screenViewModel = activity.navigator,
                    pregnancyViewModel = activity.pregnancyCardViewModel,
                    homeViewModel = MainActivity.homeViewModelOf(activity),
                    discoverViewModel = MainActivity.articleViewModelOf(activity),
                    periodViewModel = activity.periodViewModel,
                    habitViewModel = MainActivity.habitViewModelOf(activity),
                    wellbeingViewModel = MainActivity.affirmationViewModelOf(activity),
                    context = activity
                )
            }
        }
    }

    companion object {

	/**
	 * Called with the answer from the permission launcher registered in RenderMainContent.
	 */
	fun onNotificationPermissionResult(
		Activity: MainActivity,
		CoroutineScope: CoroutineScope,
		isGranted: Boolean,
	) {
		if (isGranted) {
			AnalyticsLogger.logEvent(Activity, "notif_permission_granted")
			Activity.reminderScheduler.scheduleArticleAlarm()
		} else {
			AnalyticsLogger.logEvent(Activity, "notif_permission_denied")
		}
		// The emitter runs in a coroutine whether permission was granted or denied.
		CoroutineScope.launch {
			NotificationPermissionEmitter(isGranted).invoke(this)
		}
		// The article notification status is recorded for either answer.
		AnalyticsHelper.setPermissionStatus(NotificationType.ARTICLE)
	}

	fun requestNotificationPermission(
		Activity: MainActivity,
		LaunchNotificationPermission: ManagedActivityResultLauncher<String, Boolean>,
		CoroutineScope: CoroutineScope,
	) {
		// POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level, or when
		// it is already granted, no dialog appears, and the status and the flag are set directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			!NotificationPermissions.isNotificationPermissionGranted(Activity)
		) {
			AnalyticsLogger.logEvent(Activity, "notif_permission_requested")
			LaunchNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
		} else {
			AnalyticsHelper.setPermissionStatus(NotificationType.ARTICLE)
			CoroutineScope.launch {
				ClarityFlagCollector().setClarityFlag()
			}
		}
	}

	@OptIn(ExperimentalMaterialApi::class)
	@Composable
	fun RenderMainContent(
		Activity: MainActivity,
	) {
		// This single controller is passed to every handler and child that navigates.
		val navController = rememberNavController()
		// Recomposes on each navigation, and the destination stays null until the graph has an
		// entry.
		val navBackStackEntry by navController.currentBackStackEntryAsState()
		val currentDestination = navBackStackEntry?.destination
		val sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
		// Starts as null, and PendingDialogCoroutine shows a story sheet only once this holds a
		// value.
		val pendingArticleState = MainActivity.articleViewModelOf(Activity).forYou.collectAsState(initial = null)
		val sheetContent = remember { mutableStateOf<SheetContent?>(null) }
		val selectedArticleState = Activity.pregnancyCardViewModel.info.collectAsState()
		val pregnancyCardState = Activity.pregnancyCardViewModel.cardForWeek.collectAsState(initial = null)
		val pregnancyDataState = Activity.pregnancyCardViewModel.progress.collectAsState()
		// The article preview pair is shared with MainContentBody and ArticleDetailVisibility.
		val openedArticle = remember { mutableStateOf<Pair<Article, Story?>?>(null) }
		// Holds the notification target (id, title), which is written by both intent paths and
		// cleared when the preview closes.
		val notificationTarget = remember { mutableStateOf<Pair<Long, String?>?>(null) }
		val isLoadingState = Activity.navigator.getSpotlightFlow().collectAsState()
		val articlesState = MainActivity.articleViewModelOf(Activity).suggestions.collectAsState(initial = emptyList())
		// Holds the inverse of the navigator's visible flow and starts as true. MainContentBody
		// receives it as shellState and shows the suggestion only while it is true.
		val isRefreshingState = Activity.navigator.getVisibleFlow().map { !it }.collectAsState(initial = true)
		val defaultWelcomeModule = MainActivity.homeViewModelOf(Activity).welcomeModule.value ?: WelcomeModule.DalnoLor
		// isRibbonEnabled is read once when first remembered, and the result becomes the
		// suggestions-enabled flag.
		val sessionState = remember { mutableStateOf(MainActivity.premiumViewModelOf(Activity).isRibbonEnabled) }
		val coroutineScope = rememberCoroutineScope()
		Activity.navigator.getRouteFlow().collectAsState()

		// The launcher is registered during composition, and its boolean result goes to
		// onNotificationPermissionResult.
		val notificationPermissionLauncher = rememberLauncherForActivityResult(
			ActivityResultContracts.RequestPermission(),
		) { isGranted ->
			onNotificationPermissionResult(Activity, coroutineScope, isGranted)
		}
		// Set in the composable body, so every recomposition registers it again with the current
		// launcher and scope.
		AnalyticsHelper.setNotificationPermissionRequest {
			requestNotificationPermission(Activity, notificationPermissionLauncher, coroutineScope)
		}
		// The welcome sheet's close callback clears the sheet content before calling onClosed.
		AnalyticsHelper.setWelcomeModuleHandler { welcomeModule, onClosed ->
			sheetContent.value = SheetContent.WelcomeSheet(welcomeModule) {
				sheetContent.value = null
				onClosed()
			}
		}
		// Passed as onDismiss to MainContentBody, and it clears the selected page in the article
		// view model.
		val onMenuClick: () -> Unit = { MainActivity.articleViewModelOf(Activity).updateSelectedPage(null) }

		// The callback this receives opens the preview by storing the article and story pair.
		Activity.NotifiedArticleViewer(notificationTarget.value) { article, story ->
			openedArticle.value = article to story
		}

		// Registered once per entry into composition. Intents that arrive later set the
		// notification target at once, without the one-second delay used for the launching intent.
		// The returned object is the effect's dispose result.
		DisposableEffect(Unit) {
			val listener = Consumer<Intent> { intent ->
				MainActivity.onNotificationIntent(Activity, intent, Activity.navigator, navController) { id, title ->
					notificationTarget.value = id to title
				}
				MainActivity.onShortcutIntent(Activity, intent, navController) { id, _ ->
					notificationTarget.value = id to null
				}
			}
			Activity.addOnNewIntentListener(listener)
			NewIntentListenerDisposable(Activity, listener)
		}
		// The true key makes this run once, handling the intent that launched the activity.
		LaunchedEffect(true) {
			IntentHandlingCoroutine(Activity, navController, notificationTarget).run(this)
		}
		// Each key change cancels the previous run and starts a new one, and this holds for the
		// three effects below as well.
		LaunchedEffect(pendingArticleState.value) {
			PendingDialogCoroutine(pendingArticleState, Activity, sheetContent).run(this)
		}
		LaunchedEffect(pregnancyCardState.value) {
			BabyCardLoader(pregnancyCardState, sheetContent).invoke(this)
		}
		LaunchedEffect(sheetState.currentValue) {
			SheetCollapseHandler(sheetState, Activity, selectedArticleState).invoke(this)
		}
		LaunchedEffect(sheetContent.value) {
			WelcomeModuleRunner(sheetContent, sheetState).invoke(this)
		}

		Surface(
			modifier = Modifier.fillMaxSize(),
			color = MaterialTheme.colors.background,
		) {
			// The arguments are positional: isRefreshingState becomes shellState,
			// pregnancyCardState becomes attachedContentState, pregnancyDataState becomes
			// attachedOffsetState, isLoadingState becomes spotlightState and sessionState becomes
			// suggestionsEnabledState.
			MainContentBody(
				currentDestination,
				sheetState,
				isRefreshingState,
				articlesState,
				sheetContent,
				pregnancyCardState,
				pregnancyDataState,
				Activity,
				navController,
				onMenuClick,
				openedArticle,
				notificationTarget,
				isLoadingState,
				sessionState,
			).Render()
		}
	}
    }
}
