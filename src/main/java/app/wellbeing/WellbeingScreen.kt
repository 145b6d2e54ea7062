/*
 * Draws the affirmation pager and ties it to AffirmationViewModel's flows and the stored
 * preferences. Category, current affirmation, page counter, goal and category groups come in from
 * the view model. List mode and menu state are remembered locally. Swipes go back through
 * selectAffirmationAt and likes through saveAffirmation. One effect checks the counter against the
 * goal and, once it is reached, records the day, resets the counter and opens the success screen.
 * A second effect switches the shown list when the mode changes. The swipe tutorial sheet sits
 * over everything until it is closed.
 */
package app.wellbeing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.navigation2.Route
import app.preferences.TrackScreen
import app.preferences.currentDate
import app.ui.component.BottomSheet
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import app.wellbeing.serialization.AffirmationType
import kotlinx.coroutines.flow.drop
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.R

/**
 * The wellbeing home: the affirmations of the chosen category (or the liked ones), one card a
 * page, with the day's progress toward the goal above them. Each card moved to counts toward the
 * goal; reaching it records the day and opens the success screen, and the goal grows. Before the
 * first visit the onboarding is shown instead.
 */
@Composable
fun WellbeingScreen(navController: NavController, viewModel: AffirmationViewModel) {
    // configManager serves as the app preferences here, and the wellbeing extensions such as
    // completeWellbeingDay are called on it.
    val preferences = viewModel.configManager
    TrackScreen(Route.WellbeingHome().route)

    LaunchedEffect(Unit) {
        if (!preferences.isWellbeingOnboardingShowed) {
            navController.navigate(Route.WellbeingOnboarding1.route) {
                // Popping the wellbeing route inclusively takes this screen off the back stack, so
                // going back from the onboarding does not land here.
                popUpTo(Route.Wellbeing.route) { inclusive = true }
            }
        }
    }

    val category by viewModel.categoryFlow.collectAsState()
    val affirmation by viewModel.affirmationFlow.collectAsState()
    val pageIndex by viewModel.pageIndexFlow.collectAsState()
    // Until scaledIntensityFlow emits, the first composition uses intensity times ten as the goal,
    // so intensity 2 gives 20.
    val goal by viewModel.scaledIntensityFlow.collectAsState(initial = viewModel.intensityFlow.value * 10)
    val groups by viewModel.affirmationsState.collectAsState()
    // Both remembered states last only while the screen stays composed, so leaving it resets the
    // list to categories and closes the menu.
    val listMode = remember { mutableStateOf(ListSelection.CATEGORIES) }
    val menuOpen = remember { mutableStateOf(false) }
    // Read from preferences once, at first composition; after that it changes only through close
    // below.
    var showTutorial by remember { mutableStateOf(!preferences.isWellbeingSwipeTutorialShowed) }

    // The counter is stored as it moves; reaching the goal completes the day.
    LaunchedEffect(pageIndex, goal) {
        preferences.setCurrentProgress(pageIndex)
        if (pageIndex >= goal) {
            val days = preferences.completeWellbeingDay(LocalDate.currentDate())
            viewModel.saveIntensity()
            viewModel.setPageIndex(1)
            viewModel.setStyle(days)
            // Read after completeWellbeingDay, so the value already includes today's step of the
            // streak.
            viewModel.setDuration(preferences.getCurrentStreak())
            viewModel.refreshMode()
            // The day count becomes the last path segment of the success route, for example 3
            // after the third completed day.
            navController.navigate("${Route.WellbeingSuccess.route}/$days")
        }
    }

    // Favorites shows the liked affirmations; going back to categories restores the stored one.
    LaunchedEffect(listMode.value) {
        when (listMode.value) {
            ListSelection.FAVORITES -> viewModel.selectCategoryById(AffirmationType.FromLiked.name)
            // Only a category whose id is "liked", the id of AffirmationType.FromLiked, is swapped
            // back. Any other chosen category is left as it is.
            ListSelection.CATEGORIES -> if (viewModel.categoryFlow.value?.id == "liked") {
                // Searches every group for the stored category id, and if none matches, the liked
                // list stays. groups is the value from the composition that started the effect,
                // because it is not a key.
                groups.values.flatten().firstOrNull { it.id == preferences.selectedCategory }
                    ?.let { viewModel.selectCategory(it) }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.mediumPlus),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Empty when no category is loaded. The whole title takes the row's free width and
            // opens the category picker when tapped.
            Text(
                text = category?.category.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .clickable { navController.navigate(Route.WellbeingSelectCategory.route) },
                color = TextPrimary,
                fontSize = 18.sp
            )
            Image(
                painter = painterResource(R.drawable.dropdownarrow),
                contentDescription = null,
                modifier = Modifier.clickable { menuOpen.applyEdit(!isEditing(menuOpen)) }
            )
            Image(
                painter = painterResource(R.drawable.ic_alarm_clock_outline),
                contentDescription = null,
                modifier = Modifier.clickable { navController.navigate(Route.WellbeingSetDailyReminder.route) }
            )
        }
        if (isEditing(menuOpen)) {
            TabRowContent(listMode, menuOpen).drawTabs()
        }
        WellbeingProgressBar(max = goal.toFloat(), progress = pageIndex.toFloat())

        // With no affirmations the pager is skipped entirely, so the page indexing below never
        // meets an empty list.
        val affirmations = category?.affirmations.orEmpty()
        if (affirmations.isNotEmpty()) {
            // Keying on the category id discards the pager state when the category changes, so the
            // start page is worked out again for the new list.
            key(category?.id) {
                val pagerState = rememberPagerState(
                    initialPage = affirmations.indexOfFirst { it.id == affirmation?.id }.coerceAtLeast(0)
                ) { affirmations.size }
                LaunchedEffect(pagerState) {
                    // settledPage emits the start page first, and drop(1) skips it so that only
                    // pages settled after a swipe reach selectAffirmationAt. The effect is keyed
                    // on pagerState, so it restarts with each new pager.
                    snapshotFlow { pagerState.settledPage }.drop(1).collect { page ->
                        viewModel.selectAffirmationAt(page)
                    }
                }
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { page ->
                    val item = if (affirmation?.id == affirmations[page].id) affirmation ?: affirmations[page] else affirmations[page]
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = item.text,
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                            color = TextPrimary,
                            fontSize = 24.sp,
                            textAlign = TextAlign.Center
                        )
                        Image(
                            painter = painterResource(
                                if (item.isLiked) R.drawable.ic_favorite_pink_24 else R.drawable.ic_favorite_border_pink_24
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .size(40.dp)
                                .clickable { viewModel.saveAffirmation(item.copy(isLiked = !item.isLiked)) }
                        )
                    }
                }
            }
        }
    }

    if (showTutorial) {
        // One handler serves both the sheet's own close and the dialog button, so either way the
        // tutorial is marked as seen and hidden.
        val close = {
            preferences.setWellbeingSwipeTutorialShowed()
            showTutorial = false
        }
        BottomSheet(onClose = close) {
            WellbeingTutorialDialog(onButtonClick = close)
        }
    }
}
