/*
 * Shows either the pregnancy home column or, while a card section is open, that section over the
 * whole screen height with any article opened from it. PregnancyViewModel.info holds which section
 * is open: setInfo with a type opens or switches it, and setInfo(null) closes it. Every change is
 * reported to onCardOpened and to ScreenViewModel.setVisible. Unlike PeriodDaily, this section
 * navigates by itself through navController for the paywall, the affirmation and the card's links.
 */
package pregnancy

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.pregnancyWeekDetails
import app.pregnancy.ui.PregnancyViewModel
import app.ui.component.HomeFreeTrialOffer
import app.ui.info.HomeInfoCardList
import app.ui.theme.spacing
import app.wellbeing.WellbeingHomeCard
import infocard.TrackerSource
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.Article
import paywall.PaywallViewModel
import pregnancy.card.PregnancyTrackerCard
import ui.discover.ArticleScreen
import ui.discover.GuideViewModel

/**
 * The home screen's part for the pregnancy tracker (the new design), top to bottom: the week's
 * details (week and day, due date, the baby's size with the week indicator), the calendar button, the
 * free-trial offer for users without a subscription, the info cards (opened through
 * [onClickInfoCard]), the day's affirmation card and the way into breath training. A section of
 * the week's pregnancy card opened (as the pregnancy notification's tap opens it) takes the screen
 * instead, as on the older home, until its arrow or back closes it.
 */
@Composable
fun NewPregnancyScreen(
    modifier: Modifier,
    navController: NavController,
    screenViewModel: ScreenViewModel,
    pregnancyViewModel: PregnancyViewModel,
    periodViewModel: PeriodViewModel,
    discoverViewModel: GuideViewModel,
    paywallViewModel: PaywallViewModel,
    onClickInfoCard: (TrackerSource) -> Unit,
    onCardOpened: (Boolean) -> Unit,
    onClickCalendar: () -> Unit,
    onClickBreathTraining: () -> Unit,
) {
    // Read without an initial value, so the flow is a StateFlow and an existing card shows from
    // the first frame.
    val wellbeingCard by pregnancyViewModel.wellbeing.collectAsState()
    val infoCards by pregnancyViewModel.infoCards.collectAsState()
    val padding = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium)
    // Holds the open section, or null when none is open.
    val openedCardType by pregnancyViewModel.info.collectAsState()
    // Starts at null, so until the week's card arrives an open section still leaves the home
    // column shown, because both values must be non-null.
    val card by pregnancyViewModel.currentCard.collectAsState(initial = null)
    // Remembered outside the card branch, so a shown article stays set when the card closes and
    // reopens, until its own dismiss clears it.
    var article by remember { mutableStateOf<Article?>(null) }

    // Keyed on the open section, so it runs on first composition and on every open, close or
    // switch of section, and passes the same flag to both listeners.
    LaunchedEffect(openedCardType) {
        onCardOpened(openedCardType != null)
        screenViewModel.setVisible(openedCardType != null)
    }
    // Delegated state can't be smart-cast, so both values are copied to locals before the null
    // checks.
    val opened = openedCardType
    val shown = card
    if (opened != null && shown != null) {
        // Composed only while a section is shown, so back closes the card here and acts as usual
        // once the home column returns.
        BackHandler { pregnancyViewModel.setInfo(null) }
        // The home scrolls: the card and an article opened over it share the screen's height.
        Box(Modifier.fillMaxWidth().height(LocalConfiguration.current.screenHeightDp.dp)) {
            // Links from the card hide the screen through setVisible(false) before navigating to
            // their route.
            PregnancyTrackerCard(
                Modifier.fillMaxSize(), shown, opened, true, discoverViewModel,
                onDismiss = { pregnancyViewModel.setInfo(null) },
                onChanged = { pregnancyViewModel.setInfo(it) },
                onNavigate = { route ->
                    screenViewModel.setVisible(false)
                    navController.navigate(route.route)
                },
                // ArticleScreen selects the article and fetches its text itself.
                onArticleClicked = { article = it }
            )
            // Drawn after the card in the same Box, so the article lies on top of it; its next
            // callback swaps in another article, and its links navigate directly.
            article?.let {
                ArticleScreen(
                    it, discoverViewModel, { next -> article = next }, { route -> navController.navigate(route.route) },
                    onDismiss = { article = null }
                )
            }
        }
        // Returning here leaves out the home column entirely while a section is shown.
        return
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {
        pregnancyWeekDetails(padding, navController, pregnancyViewModel)
        TextButton(onClick = onClickCalendar, modifier = padding) { Text(stringResource(R.string.calendar)) }
        // The offer opens the paywall with PREGNANCY_HOME as its source instead of taking a
        // callback.
        HomeFreeTrialOffer(padding, paywallViewModel) {
            navController.navigate(Route.Paywall(paywall.PaywallSource.PREGNANCY_HOME).route)
        }
        HomeInfoCardList(Modifier.fillMaxWidth(), infoCards, onClickInfoCard, PaddingValues(horizontal = MaterialTheme.spacing.medium))
        // The route carries the card's type and id.
        wellbeingCard?.let { card ->
            WellbeingHomeCard(padding, card) { navController.navigate(Route.WellbeingHome(card.type, card.id).route) }
        }
        TextButton(onClick = onClickBreathTraining, modifier = padding) { Text(stringResource(R.string.breath_training)) }
    }
}
