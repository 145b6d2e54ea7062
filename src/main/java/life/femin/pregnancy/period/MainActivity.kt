/*
 * Hosts the app's single Compose screen and sets up app-wide services before drawing it. onCreate
 * sets up remote config, ads, crash keys and reminders, starts loading articles and pregnancy
 * cards, begins watching the subscription entitlement, and then hands rendering to
 * MainScreenContent. Intents from notifications and app shortcuts are read by private handlers
 * that the screen calls through the companion. These handlers send a route to the NavController
 * when Home is already on its back stack, and to the navigator otherwise. An article open is
 * passed back as an id and an optional story title, which NotifiedArticleViewer resolves once the
 * articles have loaded.
 */
package life.femin.pregnancy.period

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import ui.discover.GuideViewModel as ArticleViewModel
import app.subscription.SubscriptionManager
import app.preferences.AdMostInitializer as AdsManager
import app.preferences.RemoteConfigManager as ConfigManager
import app.preferences.CrashReporter as CrashKeys
import app.preferences.BlowfishDecryptor as DefaultTexts
import app.preferences.AppPreferences as PremiumStatus
import app.preferences.enableEdgeToEdge
import app.preferences.AnalyticsLogger.logEvent
import viewmodel2.HabitViewModel
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import notifications.NotificationScheduler
import notifications.NotificationType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pregnancy.ui.PregnancyViewModel as PregnancyCardViewModel
import pregnancy.card.PregnancyCardType
import forYou.HomeViewModel
import app.navigation2.Route
import app.navigation.ScreenViewModel as SheetNavigator
import app.wellbeing.AffirmationViewModel
import app.ui.theme.WomanHealthTheme
import app.period.viewmodel.PeriodViewModel
import app.wellbeing.serialization.AffirmationType

class MainActivity : ComponentActivity() {
    /**
     * View models come from Koin's viewModel() and other objects from inject(), and both are
     * resolved lazily on first access.
     */
    private val articleViewModel: ArticleViewModel by viewModel()
    /**
     * navigator, pregnancyCardViewModel and periodViewModel are public because the bottom sheet
     * content reads them straight from the activity.
     */
    val navigator: SheetNavigator by viewModel()
    val pregnancyCardViewModel: PregnancyCardViewModel by viewModel()
    val periodViewModel: PeriodViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val habitViewModel: HabitViewModel by viewModel()
    private val affirmationViewModel: AffirmationViewModel by viewModel()
    private val premiumViewModel: PremiumStatus by inject()
    val reminderScheduler: NotificationScheduler by inject()

    /**
     * Acts only when the intent carries notification_intent set to true. Habit and wellbeing
     * alarms navigate and then return, and any other type except ARTICLE returns at once, so only
     * article alarms reach the article and card handling below.
     */
    private fun handleNotificationIntent(
        intent: Intent,
        navigator: SheetNavigator,
        navController: NavController,
        onArticle: (Long, String?) -> Unit
    ) {
        val isNotificationIntent = intent.getBooleanExtra("notification_intent", false)
        val alarmType = intent.getIntExtra("alarm_type", 0)
        if (!isNotificationIntent) return

        if (alarmType != NotificationType.ARTICLE.value)
            if (alarmType == NotificationType.HABIT_TRACKER.value) {
                logEvent(this, "habit_notify_clicked")
                // When Home is on the back stack the route goes straight to the NavController;
                // otherwise the request is left to the navigator.
                if (navController.currentBackStack.value.any { it.destination.route == Route.Home.route }) {
                    // Background app, do the navigation there instead
                    navController.navigate(Route.HabitTracker.route)
                } else {
                    // No app running
                    navigator.navigateToScreen(Route.HabitTracker)
                }
                return
            } else if (alarmType == NotificationType.WELLBEING.value) {
                logEvent(this, "wellbeing_notify_clicked")
                val backgroundAppOpen =
                    navController.currentBackStack.value.any { it.destination.route == Route.Home.route }
                val wellbeingAffirmationId = intent.getStringExtra("wellbeing_affirmation_id")
                val wellbeingAffirmationCategory =
                    intent.getStringExtra("wellbeing_affirmation_category")
                // affirmationType is null when the category extra is missing or matches no
                // AffirmationType, and the id may be null too; both are passed on as they are.
                val affirmationType = AffirmationType.all()
                    .firstOrNull { it.category == wellbeingAffirmationCategory }
                println("affirmationType: $affirmationType, wellbeingAffirmationId: $wellbeingAffirmationId")
                if (backgroundAppOpen) {
                    // Background app, do the navigation there instead
                    navController.navigate(Route.WellbeingHome(
                        affirmationType = affirmationType,
                        affirmationId = wellbeingAffirmationId
                    ).route)
                } else {
                    // No app running
                    navigator.navigateToScreen(Route.WellbeingHome(
                        affirmationType = affirmationType,
                        affirmationId = wellbeingAffirmationId
                    ))
                }
                return
            } else {
                return
            }


        logEvent(this, "notif_clicked")

        // -1 marks a missing article_id, because getLongExtra returns the given default when the
        // extra is absent.
        val notifArticleId = intent.getLongExtra("article_id", -1)
        val pregnancyCardType = intent.getStringExtra("pregnancy_card_type")
        val storyTitle = intent.getStringExtra("story_title")

        // An article id wins over a card type, so with both present only the article callback
        // runs. With neither present, nothing happens after the log event.
        if (notifArticleId != -1L) {
            onArticle(notifArticleId, storyTitle)
            return
        }

        if (pregnancyCardType != null) {
            navigator.setVisible(true)
            // The extra must be the exact name of a PregnancyCardType constant, or valueOf throws
            // IllegalArgumentException.
            pregnancyCardViewModel.setInfo(PregnancyCardType.valueOf(pregnancyCardType))
            return
        }
    }

    /**
     * Runs only for intents with shortcut_intent set to true. A destination route takes
     * precedence, and the article id is used only when no destination was given, with no story
     * title passed along.
     */
    private fun handleShortcutIntent(
        intent: Intent,
        navController: NavController,
        onArticle: (Long, String?) -> Unit
    ) {
        if (!intent.getBooleanExtra("shortcut_intent", false)) return

        logEvent(this, "app_shortcut_clicked")
        val destination = intent.getStringExtra("destination") // Extracting destination
        val shortcutNotifArticleId = intent.getLongExtra("article_id", -1)

        if (destination != null) {
            if (navController.currentBackStack.value.any { it.destination.route == Route.Home.route }) {
                // Background app, do the navigation there instead
                navController.navigate(destination)
            } else {
                // Without Home on the back stack, the raw route string is handed to the navigator.
                navigator.navigate(destination)
            }
        } else if (shortcutNotifArticleId != -1L) {
            onArticle(shortcutNotifArticleId, null)
        }
    }

    /**
     * repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels it
     * when the activity falls below that state.
     */
    fun observePremiumStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission reads premium_page_enabled again. With the flag true, a
                // non-premium user is set to false and a premium user to true.
                SubscriptionManager.getEntitlementFlow().collect { isPremium ->
                    val premiumEnabled = ConfigManager.getBoolean("premium_page_enabled")
                    // With the premium page disabled, every user is treated as subscribed
                    premiumViewModel.setUserSubscribed(isPremium && premiumEnabled || !premiumEnabled)
                    // The premium_user event depends only on the entitlement and not on the remote
                    // flag.
                    if (isPremium) {
                        logEvent(this@MainActivity, "premium_user")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        enableEdgeToEdge()
        ConfigManager.initialize(
            this,
            defaultsMap = mapOf(
                "pregnancy_new_home" to true,
                "premium_page_enabled" to true,
                "show_paywall_after_onboarding" to false,
                "free_trial_switch_default_on" to true
            )
        )

        AdsManager(this).initAds()

        val isClarityOn = ConfigManager.getBoolean("is_clarity_on")
        if (isClarityOn)
            logEvent(this, "is_clarity_on")

        CrashKeys.setupCrashKeys()
        DefaultTexts.getText()
        reminderScheduler.scheduleWellbeingFromData()

        // Article loading starts here. NotifiedArticleViewer checks loadArticlesCompleted to
        // decide whether it can look up a notified article now or must wait for onRefresh.
        articleViewModel.loadInitialData()
        pregnancyCardViewModel.refresh()

        // Observe premium status
        observePremiumStatus()

        // All UI comes from MainScreenContent, which is given this activity.
        setContent {
            WomanHealthTheme {
                MainScreenContent.RenderMainContent(this@MainActivity)
            }
        }
    }

    /**
     * Opens the article behind a notification or shortcut; the pair holds the article id and an
     * optional story title. If the article is in the loaded list, the navigator is shown, the
     * article is selected, its text is fetched, and onArticleReadyToShow gets the article with the
     * story whose title matches, or null. An id that is not in the list does nothing.
     */
    @Composable
    fun NotifiedArticleViewer(
        notifiedStory: Pair<Long, String?>?,
        onArticleReadyToShow: (Article, Story?) -> Unit
    ) {
        if (notifiedStory == null) return

        val launchEffect = {
            val article = articleViewModel.articles.value.find {
                it.id == notifiedStory.first
            }
            article?.title
            if (article != null) {
                navigator.setVisible(true)
                articleViewModel.updateSelectedArticle(article)
                articleViewModel.fetchArticleText(article)
                onArticleReadyToShow(article, article.stories.find { it.title == notifiedStory.second })
            }
        }

        // Runs right away once the articles are loaded, otherwise after the next refresh
        LaunchedEffect(notifiedStory) {
            // If the articles are not loaded yet, the lookup is stored as onRefresh and replaces
            // any earlier callback there.
            if (articleViewModel.loadArticlesCompleted) {
                // Either branch runs again only when the story changes.
                launchEffect()
            } else {
                articleViewModel.onRefresh = launchEffect
            }
        }
    }

    /** Access for the main screen's parts, which live outside this class. */
    companion object {
        fun articleViewModelOf(activity: MainActivity) = activity.articleViewModel
        fun habitViewModelOf(activity: MainActivity) = activity.habitViewModel
        fun affirmationViewModelOf(activity: MainActivity) = activity.affirmationViewModel
        fun homeViewModelOf(activity: MainActivity) = activity.homeViewModel
        fun premiumViewModelOf(activity: MainActivity) = activity.premiumViewModel

        /**
         * onStartDelayedUpdate is the article callback, and it receives the notified article id
         * and story title.
         */
        fun onNotificationIntent(
            activity: MainActivity,
            intent: Intent,
            navigator: SheetNavigator,
            navController: NavController,
            onStartDelayedUpdate: (Long, String?) -> Unit
        ) = activity.handleNotificationIntent(intent, navigator, navController, onStartDelayedUpdate)

        /**
         * onApplyUpdate receives the shortcut's article id with a null story title.
         */
        fun onShortcutIntent(
            activity: MainActivity,
            intent: Intent,
            navController: NavController,
            onApplyUpdate: (Long, String?) -> Unit
        ) = activity.handleShortcutIntent(intent, navController, onApplyUpdate)
    }
}
