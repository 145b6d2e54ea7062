/*
 * Builds the app's main navigation graph. One extension on NavGraphBuilder adds a nested graph
 * under Route.Main, starting at Route.Home, with a composable entry for each route, a nested
 * Wellbeing graph and three more graphs added at the end. The caller creates the view models and
 * hands them to every entry that needs them, so screens on different routes read and change the
 * same instances while the host keeps them. Each route with parameters appends path segments or
 * query parameters to a Route string and declares them with one of the NavArgumentBuilder helpers
 * at the bottom, which set the NavType, nullability and default. Entry lambdas read the values
 * from the back stack entry's Bundle, turn strings into enum values or look them up by id, and
 * pass the result to the screen.
 */
package app.navigation3

import kotlinx.datetime.LocalDate
import ai.consult.viewmodel.AIAssistantAboutScreen
import ai.consult.viewmodel.AIChatHomeScreen
import ai.consult.viewmodel.AIChatScreen
import ai.consult.viewmodel.AIQuestionSelectScreen
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import babybirth.BabyBirthCongrats
import app.lifecycle.BabySizeNewScreen
import app.ui.breath.BreathOnboarding1 as BreathOnboarding1Screen
import app.ui.breath.BreathOnboarding2 as BreathOnboarding2Screen
import app.ui.breath.BreathTrainingStreakScreen as BreathStreakScreen
import app.ui.breath.BreathTrainingInfoScreen
import app.ui.breath.BreathTrainingScreen
import app.ui.breath.BreathTrainingSuccessScreen
import app.ui.breath.ExerciseType
import consultant.AiConsultant
import ui.discover.DiscoverScreen
import ui.discover.GuideViewModel
import viewmodel2.HabitViewModel
import habitmodel.HabitType
import habitmodel.SuccessScreenType
import habittracker.view.AddHabitScreen
import habittracker.view.SampleHabits
import habittracker.HabitInfoScreen
import habittracker.view.HabitStreakScreen
import habittracker.view.HabitSuccessScreen
import habittracker.HabitTabsScreen
import habittracker.view.HabitTrackerOnboarding2
import habittracker.view.HabitTrackerOnboarding3
import habittracker.view.HabitTrackerOnboarding4
import habittracker.view.HabitTrackerOnboardingScreen
import habittracker.view.HabitTracker
import habittracker.view.StreakInfoScreen
import forYou.HomeScreen
import forYou.HomeViewModel
import infocard.TrackerSource as InfoCardType
import app.ui.info.InfoScreen as InfoCardScreen
// NOT YET: no InfoCardsScreen in the app: import infocardscreen.InfoCardsScreen
import welvovo.WelvoVoScreen as ModuleScreen
import app.monthlycalendar.PeriodMonthlyContent
import velvivel.ui.EndPregnancyScreen
// NOT YET: no OnboardingFinishedScreen in the app: import onboarding.OnboardingFinishedScreen
import velvivel.ui.PregnancyModeScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import paywall.showPaywallScreen as PaywallScreen
import paywall.PaywallViewModel
import app.period.viewmodel.PeriodViewModel
// NOT YET: no NewPregnancy screen in the app: import app.pregnancy.ui.NewPregnancy
import app.pregnancy.ui.PregnancyViewModel
// NOT YET: no PregnancyCalendarScreen in the app: import pregnancycalendar.PregnancyCalendarScreen
// NOT YET: no PregnancyToolsScreen in the app: import pregnancytools.PregnancyToolsScreen
// NOT YET: no PregnancyTrackerScreen in the app: import pregnancytracker.PregnancyTrackerScreen
import app.lifecycle.PeriodSize
// NOT YET: no PregnancyInfoScreen in the app: import pregnancyweek.PregnancyInfoScreen
import reader.ReaderType
import app.navigation2.Route
import app.navigation.ScreenViewModel
import settings.AppearanceScreen
import settings.SettingsScreen
import app.preferences.TrackScreen
import app.preferences.AppPreferences as UserPreferences
import app.preferences.weeksAndDays as pregnancyProgress
import app.preferences.currentDate as today
import app.wellbeing.AffirmationViewModel
// NOT YET: no WellbeingInfoScreen in the app: import wellbeing.WellbeingInfoScreen
import app.wellbeing.WellbeingOnboarding1
import app.wellbeing.WellbeingOnboarding2 as WellbeingOnboarding2Screen
import app.wellbeing.WellbeingScreen
import app.wellbeing.WellbeingSecondSuccessScreen
import wellbeing.WellbeingSelectCategory
import app.wellbeing.WellbeingSetDailyReminder
import app.wellbeing.WellbeingStreakScreen
import app.wellbeing.WellbeingSuccessScreen
import locale.util.WelcomeModule

/**
 * Must be called inside a NavHost builder; it only adds destinations and never navigates by
 * itself. Every entry lambda below captures the same view model instances, so they are not scoped
 * to single back stack entries and keep their state as the user moves between these routes. The
 * three Pregnancy entries share a base route and differ only in how many path segments follow it,
 * and that count decides which entry a route string matches.
 */
fun NavGraphBuilder.addNavigationRoutes(
    context: Context,
    screenViewModel: ScreenViewModel,
    navController: NavHostController,
    periodViewModel: PeriodViewModel,
    discoverViewModel: GuideViewModel,
    homeViewModel: HomeViewModel,
    pregnancyViewModel: PregnancyViewModel,
    habitViewModel: HabitViewModel,
    wellbeingViewModel: AffirmationViewModel
) {

    // Navigating to Route.Main.route resolves to this graph and opens its start destination,
    // Route.Home. Every entry declared inside, including those added by the three graph calls at
    // the end, has this graph as its parent on the back stack.
    navigation(startDestination = Route.Home.route, route = Route.Main.route) {


        composable(Route.Home.route) {

            TrackScreen(Route.Splash.route)

            // Home receives five of the shared view models, the same instances passed to the
            // period, pregnancy and discover routes below.
            HomeScreen(navController, homeViewModel, pregnancyViewModel, discoverViewModel, screenViewModel, periodViewModel)

        }

        // The module value is an optional query parameter, so the bare route and the route
        // followed by ?module=NAME both match this entry. Because nullableStringArgument sets a
        // null default, a missing value arrives as null.
        composable(
            Route.DalnoLorSymptoms.route + "?module={module}",
            arguments = listOf(navArgument("module") { nullableStringArgument() })
        ) { backStackEntry ->
            val module = remember {
                // The string must equal a WelcomeModule entry name exactly, because valueOf throws
                // IllegalArgumentException for any other text. remember without keys parses it
                // once while this entry stays in the composition, not on every recomposition.
                backStackEntry.arguments?.getString("module")?.let { WelcomeModule.valueOf(it) }
            }
            // Without a module argument the one stored in the user preferences is shown
            ModuleScreen(navController, periodViewModel, module ?: koinInject<UserPreferences>().welcomeModule)
        }

        composable(Route.Discover.route) {
            // DiscoverScreen is also registered for the Baby and Mom routes. The three entries
            // differ only in the ReaderType passed, and all share discoverViewModel.
            DiscoverScreen(navController, discoverViewModel, screenViewModel, type = ReaderType.Default)
        }

        // NOT YET: no PregnancyTrackerScreen in the app, and no screen navigates here.
        // composable(Route.PregnancyTracker.route) {
        //     PregnancyTrackerScreen(navController, homeViewModel, pregnancyViewModel, periodViewModel)
        // }

        composable(
            route = Route.DalnoLorMonthly.route + "/{editMode}",
            arguments = listOf(navArgument("editMode") { booleanArgument() })
        ) { backStackEntry ->
            val isEditMode = requireNotNull(backStackEntry.arguments).getBoolean("editMode")
            // booleanArgument sets no default, so editMode must be given as a path segment. The
            // monthly route followed by /true gives true here. requireNotNull above throws
            // IllegalArgumentException if the entry has no arguments Bundle.
            PeriodMonthlyContent(navController, isEditMode, periodViewModel)
        }

        // Takes the week from pregnancyViewModel. The Pregnancy entries below take it from the
        // stored start date, a fixed 4 or the path instead, and all four entries show
        // BabySizeNewScreen.
        composable(
            route = Route.BabySize.route + "/{selectedTab}",
            arguments = listOf(navArgument("selectedTab") { sizeArgument() })
        ) { backStackEntry ->
            val weekAndDay by pregnancyViewModel.weekAndDay.collectAsState()
            val selectedTab = requireNotNull(backStackEntry.arguments).getInt("selectedTab")
            // weekAndDay is collected as Compose state, so this entry recomposes with a new
            // pregnancyWeek whenever the view model's flow emits. Only the first value of the pair
            // is used.
            BabySizeNewScreen(navController, pregnancyViewModel = pregnancyViewModel, pregnancyWeek = weekAndDay.first, selectedTab = selectedTab)
        }


        composable(Route.BabyBirthCongrats.route) {
            BabyBirthCongrats(navController)
        }


        // HabitTracker, AddHabit, SampleHabits, HabitStreak and StreakInfo all receive the same
        // habitViewModel instance, so state one of them changes in it is what the others read.
        composable(Route.HabitTracker.route) {
            HabitTracker(navController, habitViewModel, screenViewModel)
        }


        composable(Route.AddHabit.route) {
            AddHabitScreen(navController, habitViewModel)
        }

        composable(Route.SampleHabits.route) {
            SampleHabits(navController, habitViewModel)
        }


        composable(Route.HabitStreak.route) {
            HabitStreakScreen(navController, habitViewModel)
        }

        // Path arguments are positional. The HabitTabs route followed by /true/false/1 gives
        // showHabitButton true, showWellbeingButton false and selectedTab 1, so callers must build
        // the segments in this order.
        composable(
            route = Route.HabitTabs.route + "/{showHabitButton}/{showWellbeingButton}/{selectedTab}",
            arguments = listOf(
                navArgument("showHabitButton") { falseBooleanArgument() },
                navArgument("showWellbeingButton") { falseBooleanArgumentSecond() },
                navArgument("selectedTab") { habitTypeArgument() }
            )
        ) { backStackEntry ->
            val arguments = requireNotNull(backStackEntry.arguments)
            val showHabitButton = arguments.getBoolean("showHabitButton")
            val showWellbeingButton = arguments.getBoolean("showWellbeingButton")
            val selectedTab = arguments.getInt("selectedTab")
            HabitTabsScreen(navController, habitViewModel, showHabitButton, showWellbeingButton, selectedTab)
        }

        // HabitInfoScreen gets neither navController nor a view model.
        composable(Route.HabitInfo.route) {
            HabitInfoScreen()
        }

        composable(Route.HabitOnboarding1.route) {
            // The first onboarding step is composed through Content on
            // HabitTrackerOnboardingScreen, while steps 2 to 4 are top-level composables.
            HabitTrackerOnboardingScreen.Content(navController)
        }

        composable(Route.HabitOnboarding2.route) {
            HabitTrackerOnboarding2(navController)
        }

        composable(Route.HabitOnboarding3.route) {
            HabitTrackerOnboarding3(navController)
        }

        composable(Route.HabitOnboarding4.route) {
            HabitTrackerOnboarding4(navController)
        }

        composable(
            route = Route.HabitSuccess.route + "/{successScreenType}",
            arguments = listOf(navArgument("successScreenType") { intArgument() })
        ) { backStackEntry ->
            val successScreenTypeId = requireNotNull(backStackEntry.arguments).getInt("successScreenType")
            // SuccessScreenType is matched by its id field, not by ordinal or name. An id with no
            // matching entry gives null, which is passed on to HabitSuccessScreen rather than
            // failing here. intArgument sets no default, so the id must be in the path.
            val successScreenType = SuccessScreenType.entries.firstOrNull { it.id == successScreenTypeId }
            HabitSuccessScreen(navController, habitViewModel, successScreenType)
        }


        composable(Route.StreakInfo.route) {
            StreakInfoScreen(navController, habitViewModel)
        }


        // The start destination string has to equal the pattern of the WellbeingHome entry below,
        // query part included, for the graph to find it. Navigating to Route.Wellbeing.route then
        // opens WellbeingHome with affirmationType at its FromCategory default.
        // Route.WellbeingHome() is constructed in both places, and only its route string is used.
        navigation(
            startDestination = Route.WellbeingHome().route + "?affirmationType={affirmationType}&affirmationId={affirmationId}",
            route = Route.Wellbeing.route
        ) {

            composable(Route.WellbeingHome().route + "?affirmationType={affirmationType}&affirmationId={affirmationId}",
                arguments = listOf(
                    navArgument("affirmationType") { fromCategoryArgument() },
                    navArgument("affirmationId") { nullableStringArgumentFourth() }
                )) { backStackEntry ->
                val fromCategory = requireNotNull(backStackEntry.arguments).getString("affirmationType")
                // Both values come from the query part as strings. affirmationType falls back to
                // FromCategory when the query leaves it out, while affirmationId has no declared
                // default.
                val affirmationId = requireNotNull(backStackEntry.arguments).getString("affirmationId")

                // rememberSaveable keeps the flag in the entry's saved state, so it stays true
                // across configuration changes and process recreation, where a plain remember
                // would start again at false.
                var affirmationsListLoaded by
                    rememberSaveable { mutableStateOf(false) }

                // LaunchedEffect(Unit) starts each time this entry enters the composition, for
                // example after a configuration change. The saved flag turns those restarts into a
                // single loadCategory call per back stack entry, so the affirmation list in
                // wellbeingViewModel is not loaded again.
                LaunchedEffect(Unit) {
                    if (!affirmationsListLoaded) {
                        wellbeingViewModel.loadCategory(affirmationId, fromCategory)
                        affirmationsListLoaded = true
                    }
                }


                // WellbeingScreen gets no route values directly. It reads what loadCategory put
                // into the shared wellbeingViewModel above.
                WellbeingScreen(navController, wellbeingViewModel)
            }

            // The select-category and daily-reminder entries share wellbeingViewModel with
            // WellbeingHome, inside the same Wellbeing graph.
            composable(Route.WellbeingSelectCategory.route) {
                WellbeingSelectCategory(navController, wellbeingViewModel)
            }

            composable(Route.WellbeingSetDailyReminder.route) {
                WellbeingSetDailyReminder(navController, wellbeingViewModel)
            }


            composable(Route.WellbeingOnboarding1.route) {
                WellbeingOnboarding1(navController)
            }

            composable(Route.WellbeingOnboarding2.route) {
                WellbeingOnboarding2Screen(navController)
            }

            // The route needs one Int segment after WellbeingSuccess, such as /3, and
            // oneIntArgument supplies 1 as its default.
            composable(
                route = Route.WellbeingSuccess.route + "/{times}",
                arguments = listOf(navArgument("times") { oneIntArgument() })
            ) { backStackEntry ->
                val times = requireNotNull(backStackEntry.arguments).getInt("times")
                WellbeingSuccessScreen(navController)
            }
        }

        // WellbeingSecondSuccess and WellbeingStreak are declared after the Wellbeing graph
        // closes, so their parent is the Main graph, not the Wellbeing graph.
        composable(Route.WellbeingSecondSuccess.route) {
            WellbeingSecondSuccessScreen(navController)
        }

        composable(Route.WellbeingStreak.route) {
            WellbeingStreakScreen(navController)
        }

        // NOT YET: no WellbeingInfoScreen in the app, and no screen navigates here.
        // composable(Route.WellbeingInfo.route) {
        //     WellbeingInfoScreen()
        // }

        composable(
            route = Route.Pregnancy.route + "/{selectedTab}",
            arguments = listOf(navArgument("selectedTab") { sizeArgument() })
        ) { backStackEntry ->
            val userPreferences = koinInject<UserPreferences>()
            // Current week derived from the stored due date; 4 when no due date is set
            val currentProgress = remember {
                // remember computes this once for the entry, so the week reflects the date at
                // first composition and does not move on if the day changes while the screen stays
                // open. Without a stored start date the let is skipped and the result is null.
                userPreferences.pregnancyStartDate?.let { pregnancyProgress(it, LocalDate.today(), 294) }
            }
            val selectedTab = requireNotNull(backStackEntry.arguments).getInt("selectedTab")
            BabySizeNewScreen(
                navController,
                pregnancyViewModel = pregnancyViewModel,
                pregnancyWeek = currentProgress?.first ?: 4,
                selectedTab = selectedTab
            )
        }

        // The bare Pregnancy route with no segments lands here. It always shows week 4 on the size
        // tab and reads neither preferences nor the view model's week.
        composable(Route.Pregnancy.route) {
            BabySizeNewScreen(
                navController,
                pregnancyViewModel = pregnancyViewModel,
                pregnancyWeek = 4,
                selectedTab = PeriodSize.SIZE.id
            )
        }

        // Two segments after the base route select this entry over the one-segment one. The
        // Pregnancy route followed by /20/0 gives selectedWeek 20 and selectedTab 0, which are
        // passed straight through with no range check.
        composable(
            route = Route.Pregnancy.route + "/{selectedWeek}/{selectedTab}",
            arguments = listOf(
                navArgument("selectedWeek") { fourIntArgument() },
                navArgument("selectedTab") { sizeArgumentSecond() }
            )
        ) { backStackEntry ->
            val arguments = requireNotNull(backStackEntry.arguments)
            val selectedWeek = arguments.getInt("selectedWeek")
            val selectedTab = arguments.getInt("selectedTab")
            BabySizeNewScreen(
                navController,
                pregnancyViewModel = pregnancyViewModel,
                pregnancyWeek = selectedWeek,
                selectedTab = selectedTab
            )
        }

        // NOT YET: no PregnancyInfoScreen and no PregnancyCalendarScreen in the app, and no screen
        // navigates to these routes.
        // composable(Route.PregnancyInfo.route) {
        //     PregnancyInfoScreen()
        // }
        //
        // composable(Route.PregnancyCalendar.route) {
        //     PregnancyCalendarScreen(pregnancyViewModel)
        // }

        composable(Route.Baby.route) {
            // Same DiscoverScreen as the Discover route, with ReaderType.Baby.
            DiscoverScreen(navController, discoverViewModel, screenViewModel, type = ReaderType.Baby)
        }

        // NOT YET: no PregnancyToolsScreen in the app, and no screen navigates here.
        // composable(Route.PregnancyTools.route) {
        //     PregnancyToolsScreen(pregnancyViewModel = pregnancyViewModel)
        // }

        composable(Route.Mom.route) {
            DiscoverScreen(navController, discoverViewModel, screenViewModel, type = ReaderType.Mom)
        }

        // Settings receives the same periodViewModel and pregnancyViewModel instances as the
        // tracker routes.
        composable(Route.Settings.route) {
            SettingsScreen(navController, periodViewModel, pregnancyViewModel)
        }

        // AppearanceScreen receives only screenViewModel, not navController.
        composable(Route.Appearance.route) {
            AppearanceScreen(screenViewModel)
        }

        // NOT YET: no NewPregnancy screen, and the older design (PregnancyScreen, pregnancy area) is not in.
        // composable(Route.PregnancyModeScreen.route) {
        //     val userPreferences = koinInject<UserPreferences>()
        //     // The flag is read on each composition of this entry, and it decides which of the two
        //     // pregnancy screens is shown.
        //     if (userPreferences.useNewPregnancy) {
        //         // The paywall view model is obtained here only for the new screen, so the old
        //         // screen never creates one.
        //         val paywallViewModel = koinViewModel<PaywallViewModel>()
        //         NewPregnancy(
        //             navController = navController,
        //             screenViewModel = screenViewModel,
        //             pregnancyViewModel = pregnancyViewModel,
        //             periodViewModel = periodViewModel,
        //             discoverViewModel = discoverViewModel,
        //             paywallViewModel = paywallViewModel,
        //             onInfoCardClick = {},
        //             onNotificationToggle = {},
        //             onBackClick = {},
        //             onCloseClick = {}
        //         )
        //     } else {
        //         PregnancyModeScreen(
        //             navController,
        //             screenViewModel,
        //             pregnancyViewModel,
        //             {},
        //             discoverViewModel,
        //             {}
        //         )
        //     }
        // }

        composable(
            route = Route.Info.route + "/{infoCard}",
            arguments = listOf(navArgument("infoCard") { sexOnYourPeriodArgument() })
        ) { backStackEntry ->
            val infoCard = requireNotNull(backStackEntry.arguments).getString("infoCard")
            // The ?: fallback and the argument default both name SexOnYourPeriod, so a null value
            // shows that card. Any text that is not an exact InfoCardType entry name makes valueOf
            // throw IllegalArgumentException.
            InfoCardScreen(
                navController = navController,
                discoverViewModel = discoverViewModel,
                screenViewModel = screenViewModel,
                periodViewModel = periodViewModel,
                infoCard = InfoCardType.valueOf(infoCard ?: "SexOnYourPeriod")
            )
        }

        // NOT YET: no InfoCardsScreen in the app, and no screen navigates here.
        // composable(Route.InfoCards.route) {
        //     InfoCardsScreen()
        // }

        composable(
            route = Route.Paywall().route + "?source={source}",
            arguments = listOf(navArgument("source") { nullableStringArgumentSecond() })
        ) { backStackEntry ->
            PaywallScreen(navController, source = backStackEntry.arguments?.getString("source"))
        }

        // Uses the same optional query pattern as the module route. With no targetModule the
        // screen gets null, and a value that is present is parsed by valueOf and must name a
        // WelcomeModule entry exactly.
        composable(
            route = Route.PregnancyModeScreen.route + "?targetModule={targetModule}",
            arguments = listOf(navArgument("targetModule") { nullableStringArgumentThird() })
        ) { entry ->
            val targetModule = remember {
                entry.arguments?.getString("targetModule")?.let { WelcomeModule.valueOf(it) }
            }
            PregnancyModeScreen(navController, pregnancyViewModel, targetModule)
        }

        // NOT YET: no OnboardingFinishedScreen in the app, and no screen navigates here.
        // composable(Route.OnboardingFinished.route) {
        //     OnboardingFinishedScreen {
        //         // Popping up to Main inclusively removes the whole current main graph, including
        //         // this screen, before the new copy is pushed. Back then leaves the app instead of
        //         // returning to onboarding.
        //         navController.navigate(Route.Main.route) {
        //             popUpTo(Route.Main.route) {
        //                 inclusive = true
        //             }
        //         }
        //     }
        // }

        composable(
            route = Route.EndPregnantScreen.route + "?targetModule={targetModule}",
            arguments = listOf(navArgument("targetModule") { nullableStringArgumentFifth() })
        ) { entry ->
            val targetModule = remember {
                // Parsed once per composition of this entry, like targetModule for
                // PregnancyModeScreen. EndPregnancyScreen receives null when the query parameter
                // is left out.
                entry.arguments?.getString("targetModule")?.let { WelcomeModule.valueOf(it) }
            }
            EndPregnancyScreen(navController, targetModule)
        }

        composable(Route.AIChatHomeScreen.route) {
            AIChatHomeScreen(navController)
        }

        composable(
            route = Route.AIChatScreen.route + "/{chatId}",
            arguments = listOf(navArgument("chatId") { emptyStringArgument() })
        ) {
            AIChatScreen(navController, discoverViewModel = discoverViewModel, screenViewModel = screenViewModel)
        }

        composable(
            route = Route.AIAssistantAboutScreen.route + "/{aiConsultant}",
            arguments = listOf(navArgument("aiConsultant") { emptyStringArgumentSecond() })
        ) { backStackEntry ->
            val consultantName = requireNotNull(backStackEntry.arguments).getString("aiConsultant") ?: return@composable
            // The name is compared with AiConsultant entry names through firstOrNull instead of
            // valueOf, so an unknown name does not throw. If either lookup fails, the lambda
            // returns early and nothing is composed for this destination.
            val consultant = AiConsultant.entries.firstOrNull { it.name == consultantName } ?: return@composable
            AIAssistantAboutScreen(navController, consultant)
        }

        composable(
            route = Route.AIQuestionSelectScreen.route + "/{aiConsultant}",
            arguments = listOf(navArgument("aiConsultant") { emptyStringArgumentThird() })
        ) { backStackEntry ->
            val consultantName = requireNotNull(backStackEntry.arguments).getString("aiConsultant") ?: return@composable
            // Same lookup as the about screen. A name that matches no AiConsultant entry leaves
            // this destination blank.
            val consultant = AiConsultant.entries.firstOrNull { it.name == consultantName } ?: return@composable
            AIQuestionSelectScreen(navController, consultant)
        }


        composable(Route.BreathTraining.route) {
            BreathTrainingScreen(navController, screenViewModel)
        }


        composable(Route.BreathTrainingOnboarding1.route) {
            BreathOnboarding1Screen(navController)
        }

        composable(Route.BreathTrainingOnboarding2.route) {
            BreathOnboarding2Screen(navController)
        }

        // Both success routes use BreathTrainingSuccessScreen and differ only in the ExerciseType
        // passed: CALM_DAYS here and BREATH_TRAINING for the second.
        composable(Route.BreathTrainingFirstSuccess.route) {
            BreathTrainingSuccessScreen(navController, ExerciseType.CALM_DAYS)
        }

        composable(Route.BreathTrainingSecondSuccess.route) {
            BreathTrainingSuccessScreen(navController, ExerciseType.BREATH_TRAINING)
        }

        composable(Route.BreathTrainingStreak.route) {
            BreathStreakScreen(navController)
        }


        composable(Route.BreathTrainingInfo.route) {
            BreathTrainingInfoScreen(navController)
        }

        // These three calls run inside the Main navigation block, so their destinations also have
        // Main as parent. Each graph gets only the view models passed here.
        addProfileGraph(screenViewModel, navController, periodViewModel, pregnancyViewModel)
        addArticleGraph(navController, screenViewModel)
        addVelviVelGraph(navController, pregnancyViewModel)
    }
}

/**
 * Used for the module query parameter. A nullable string with a null default lets the parameter be
 * left out and read back as null.
 */
fun NavArgumentBuilder.nullableStringArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}


/**
 * Identical to nullableStringArgument, used for the paywall source parameter.
 */
fun NavArgumentBuilder.nullableStringArgumentSecond() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

/**
 * Same settings again, used for targetModule of PregnancyModeScreen.
 */
fun NavArgumentBuilder.nullableStringArgumentThird() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

/**
 * A string defaulting to an empty string, used for chatId. Unlike the nullable helpers it does not
 * accept null.
 */
fun NavArgumentBuilder.emptyStringArgument() {
    type = NavType.StringType
    defaultValue = ""
}


/**
 * Same as emptyStringArgument, used for the aiConsultant segment of the about screen.
 */
fun NavArgumentBuilder.emptyStringArgumentSecond() {
    type = NavType.StringType
    defaultValue = ""
}

/**
 * Same again, used for the aiConsultant segment of the question select screen.
 */
fun NavArgumentBuilder.emptyStringArgumentThird() {
    type = NavType.StringType
    defaultValue = ""
}

/**
 * A Bool defaulting to false, used for showHabitButton. The next helper has the same settings and
 * serves showWellbeingButton.
 */
fun NavArgumentBuilder.falseBooleanArgument() {
    type = NavType.BoolType
    defaultValue = false
}

fun NavArgumentBuilder.falseBooleanArgumentSecond() {
    type = NavType.BoolType
    defaultValue = false
}

/**
 * An Int tab index defaulting to the tabIndex of the HABIT entry, which is the default for the
 * selectedTab segment of HabitTabs.
 */
fun NavArgumentBuilder.habitTypeArgument() {
    type = NavType.IntType
    defaultValue = HabitType.HABIT.tabIndex
}

/**
 * An Int with no default that is not nullable, so the success type id must always be supplied in
 * the HabitSuccess route.
 */
fun NavArgumentBuilder.intArgument() {
    type = NavType.IntType
}

/**
 * A nullable string whose default is the text FromCategory, not null, so an omitted
 * affirmationType still reaches loadCategory as that text.
 */
fun NavArgumentBuilder.fromCategoryArgument() {
    type = NavType.StringType
    defaultValue = "FromCategory"
    nullable = true
}


/**
 * A nullable string with no default set, unlike the other nullable helpers, which set null
 * explicitly.
 */
fun NavArgumentBuilder.nullableStringArgumentFourth() {
    type = NavType.StringType
    nullable = true
}

/**
 * An Int defaulting to 1, used for the times segment of WellbeingSuccess.
 */
fun NavArgumentBuilder.oneIntArgument() {
    type = NavType.IntType
    defaultValue = 1
}

/**
 * A nullable string with a null default, used for targetModule of EndPregnancyScreen.
 */
fun NavArgumentBuilder.nullableStringArgumentFifth() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}


/**
 * A Bool with no default, so editMode must be given in the monthly route.
 */
fun NavArgumentBuilder.booleanArgument() {
    type = NavType.BoolType
}

/**
 * An Int tab id defaulting to PeriodSize.SIZE.id, shared by the BabySize route and the one-segment
 * Pregnancy route.
 */
fun NavArgumentBuilder.sizeArgument() {
    type = NavType.IntType
    defaultValue = PeriodSize.SIZE.id
}

/**
 * An Int defaulting to 4, the same week used by the bare Pregnancy route and by the fallback when
 * no start date is stored.
 */
fun NavArgumentBuilder.fourIntArgument() {
    type = NavType.IntType
    defaultValue = 4
}




/**
 * Same as sizeArgument, used for the tab segment of the two-segment Pregnancy route.
 */
fun NavArgumentBuilder.sizeArgumentSecond() {
    type = NavType.IntType
    defaultValue = PeriodSize.SIZE.id
}



/**
 * Its default text is handed to InfoCardType.valueOf, so it must stay equal to the name of an
 * InfoCardType entry, just like the ?: fallback in the Info entry.
 */
fun NavArgumentBuilder.sexOnYourPeriodArgument() {
    type = NavType.StringType
    defaultValue = "SexOnYourPeriod"
}
