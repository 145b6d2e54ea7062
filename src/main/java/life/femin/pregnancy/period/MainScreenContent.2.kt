package life.femin.pregnancy.period

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.util.Consumer
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.content.AnalyticsHelper
import app.preferences.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import notification.NotificationType
import sheet.SheetContent
import locale.util.WelcomeModule

internal object MainScreenContent {

	/**
	 * Handles the permission dialog result: logs it, schedules article alarms only when granted,
	 * and records the status either way.
	 */
	fun onNotificationPermissionResult(
		Activity: MainActivity,
		CoroutineScope: CoroutineScope,
		isGranted: Boolean,
	) {
		if (isGranted) {
			AnalyticsLogger.logEvent(Activity, "notif_permission_granted")
			Activity.reminders.scheduleArticleAlarm()
		} else {
			AnalyticsLogger.logEvent(Activity, "notif_permission_denied")
		}
		// Emission is launched in the composition scope so this callback returns without
		// suspending.
		CoroutineScope.launch {
			NotificationPermissionEmitter(isGranted).invoke(this)
		}
		AnalyticsHelper.setPermissionStatus(NotificationType.ARTICLE)
	}

	fun requestNotificationPermission(
		Activity: MainActivity,
		LaunchNotificationPermission: ManagedActivityResultLauncher<String, Boolean>,
		CoroutineScope: CoroutineScope,
	) {
		// POST_NOTIFICATIONS is a runtime permission only from API 33; older devices or ones
		// already granted skip the dialog.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
			!Activity.reminders.hasNotificationPermission()
		) {
			AnalyticsLogger.logEvent(Activity, "notif_permission_requested")
			LaunchNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
		} else {
			// No dialog is shown here, so the status is recorded directly instead of in the result
			// callback.
			AnalyticsHelper.setPermissionStatus(NotificationType.ARTICLE)
			CoroutineScope.launch {
				NotificationPermissionNotRequestedTask().invoke(this)
			}
		}
	}

	@OptIn(ExperimentalMaterialApi::class)
	@Composable
	fun RenderMainContent(
		Activity: MainActivity,
	) {
		val navController = rememberNavController()
		val navBackStackEntry by navController.currentBackStackEntryAsState()
		val currentDestination = navBackStackEntry?.destination
		val sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
		val pendingArticleState = Activity.articleViewModel.pendingArticle.collectAsState(initial = null)
		val sheetContent = remember { mutableStateOf<SheetContent?>(null) }
		val selectedArticleState = Activity.pregnancyViewModel.selectedArticle.collectAsState()
		val pregnancyCardState = Activity.pregnancyViewModel.pregnancyCard.collectAsState(initial = null)
		val pregnancyDataState = Activity.pregnancyViewModel.pregnancyData.collectAsState()
		val openedArticle = remember { mutableStateOf<Pair<Article, Story?>?>(null) }
		val notificationTarget = remember { mutableStateOf<Pair<Long, String?>?>(null) }
		val isLoadingState = Activity.loadingState.isLoading.collectAsState()
		val articlesState = Activity.articleViewModel.articles.collectAsState(initial = emptyList())
		val isRefreshingState = Activity.articleViewModel.isRefreshing.collectAsState(initial = false)
		// Falls back to the period tracker module when the view model has none.
		val defaultWelcomeModule = Activity.mainViewModel.welcomeModule ?: WelcomeModule.DalnoLor
		val sessionState = Activity.sessionViewModel.state.collectAsState()
		val coroutineScope = rememberCoroutineScope()
		Activity.loadingState.progress.collectAsState()

		val notificationPermissionLauncher = rememberLauncherForActivityResult(
			ActivityResultContracts.RequestPermission(),
		) { isGranted ->
			onNotificationPermissionResult(Activity, coroutineScope, isGranted)
		}
		// Re-registered on every recomposition so the handlers capture the current launcher and
		// scope.
		AnalyticsHelper.setNotificationPermissionRequest {
			requestNotificationPermission(Activity, notificationPermissionLauncher, coroutineScope)
		}
		AnalyticsHelper.setWelcomeModuleHandler { welcomeModule, onClosed ->
			sheetContent.value = SheetContent.WelcomeSheet(welcomeModule) {
				sheetContent.value = null
				onClosed()
			}
		}
		val onMenuClick: () -> Unit = { Activity.mainViewModel.onMenuClick() }

		Activity.ArticleLoader(notificationTarget.value) { article, story ->
			openedArticle.value = article to story
		}

		// Keyed on Unit so the listener is added once and removed when this leaves composition.
		DisposableEffect(Unit) {
			val listener = Consumer<Intent> { intent ->
				Activity.handleNotificationIntent(intent, Activity.loadingState, navController) { id, title ->
					notificationTarget.value = id to title
				}
				Activity.handleDeepLinkIntent(intent, navController) { id, _ ->
					notificationTarget.value = id to null
				}
			}
			Activity.addOnNewIntentListener(listener)
			NewIntentListenerDisposable(Activity, listener)
		}
		// Runs once for the intent that started the activity; later intents arrive through the
		// listener.
		LaunchedEffect(true) {
			InitialIntentHandler(Activity, navController, notificationTarget).invoke(this)
		}
		// Each effect restarts when its key changes, cancelling the previous run.
		LaunchedEffect(pendingArticleState.value) {
			PendingArticleHandler(pendingArticleState, Activity, sheetContent).invoke(this)
		}
		LaunchedEffect(pregnancyCardState.value) {
			BabyCardLoader(pregnancyCardState, sheetContent).invoke(this)
		}
		// Keyed on the settled sheet value, so it reacts after a collapse finishes.
		LaunchedEffect(sheetState.currentValue) {
			SheetCollapseHandler(sheetState, Activity, selectedArticleState).invoke(this)
		}
		// Keyed on the content, so new content or clearing it expands or collapses the sheet.
		LaunchedEffect(sheetContent.value) {
			WelcomeModuleRunner(sheetContent, sheetState).invoke(this)
		}

		Surface(
			modifier = Modifier.fillMaxSize(),
			color = MaterialTheme.colors.background,
		) {
			MainSurfaceContent(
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
			)
		}
	}
}
