/*
 * Shows the pregnancy home screen: a header, optional info and wellbeing cards, and a stack of
 * pregnancy tracker cards, one per PregnancyCardType, anchored at the bottom of a measured area.
 * PregnancyViewModel supplies the flows for the opened card type, current card, trimester, info
 * cards and wellbeing card. Opening or closing a card goes through onOpenCard and onCloseCard,
 * which set the opened type on that view model, so every height, alpha and header decision
 * recomputes from the collected value. The area's measured height decides whether the column
 * scrolls, and a selected article is shown in ArticleDetails.
 */
package app.pregnancy.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import pregnancy.card.PregnancyCardType
import pregnancy.card.PregnancyTrackerCard
import ui.dialog.ConfirmationIconButtonDialog
import ui.discover.ArticleScreen as ArticleDetails
import ui.discover.GuideViewModel
import infocard.TrackerSource as ModuleInfoItem
import app.ui.info.HomeInfoCardList as homeInfoCardList
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.db.Article
import app.navigation.ScreenViewModel
import app.preferences.AnalyticsLogger
import app.preferences.TrackScreen
import app.navigation2.Route
import app.ui.theme.spacing
import app.wellbeing.WellbeingHomeCard

/**
 * Composes the screen; onCardOpened and the ScreenViewModel's setVisible are both told true
 * whenever a card is open and false when none is.
 */
@Composable
fun PregnancyScreen(
    navController: NavController,
    viewModel: ScreenViewModel = viewModel(),
    pregnancyViewModel: PregnancyViewModel,
    onClickModuleInfo: (ModuleInfoItem) -> Unit,
    discoverViewModel: GuideViewModel,
    onCardOpened: (isAnimation: Boolean) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Measured height of the card area in pixels, never below 690; it starts at 690 until the
    // first layout pass reports.
    val contentHeightPx = remember { mutableIntStateOf(690) }
    // Converted to dp inside derivedStateOf, so readers recompose only when the converted value
    // changes; e.g. 1800 px at density 2 gives 900 dp.
    val contentHeight by remember { derivedStateOf { with(density) { contentHeightPx.intValue.toDp() } } }
    // Null means no card is open; this value drives card heights, alpha, the header and what back
    // does.
    val openedCardType by pregnancyViewModel.info.collectAsState(initial = null)
    val pregnancyCard by pregnancyViewModel.currentCard.collectAsState(initial = null)
    val trimester by pregnancyViewModel.trimester.collectAsState(initial = null)
    // Height given to an opened card: the screen height in dp plus 30 dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp + 30.dp
    // Starts true, so the card area fills leftover space with weight; once that space measures
    // under 690 px it is set false and never set back here, after which the column scrolls and the
    // area uses animatedHeight.
    var useFullHeight by remember { mutableStateOf(true) }
    var savedScrollPosition by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    var selectedArticle by remember { mutableStateOf<Article?>(null) }
    var isCardOpen by remember { mutableStateOf(false) }
    val infoCards by pregnancyViewModel.infoCards.collectAsStateWithLifecycle()

    // Keyed on selectedArticle, so each newly chosen article is handed to the guide view model and
    // its text fetched; clearing it to null does nothing.
    LaunchedEffect(selectedArticle) {
        selectedArticle?.let {
            discoverViewModel.updateSelectedArticle(it)
            discoverViewModel.fetchArticleText(it)
        }
    }

    val wellbeingCard by pregnancyViewModel.wellbeing.collectAsState()
    TrackScreen(Route.Pregnancy.route)

    // Runs on every change of the opened type, reporting open or closed to both callbacks, and
    // logs a generic view event plus a per-type event only when a card is open.
    LaunchedEffect(openedCardType) {
        onCardOpened(openedCardType != null)
        viewModel.setVisible(openedCardType != null)
        if (openedCardType != null) {
            AnalyticsLogger.logEvent(context, "pregnancy_card_viewed")
            AnalyticsLogger.logEvent(
                context,
                when (openedCardType) {
                    PregnancyCardType.Baby -> "pregnancy_baby_card_viewed"
                    PregnancyCardType.Mom -> "pregnancy_mom_card_viewed"
                    PregnancyCardType.UsefulAdvice -> "pregnancy_useful_advice_card_viewed"
                    else -> ""
                }
            )
        }
    }

    // The opened card takes the whole screen, the others collapse; when none is open the cards are stacked
    val babyCardHeight by remember {
        derivedStateOf {
            when {
                openedCardType == PregnancyCardType.Baby -> screenHeight
                openedCardType != null -> 0.dp
                else -> contentHeight
            }
        }
    }
    // Collapsed, Mom is two thirds of the area and Useful advice one third: with contentHeight 900
    // dp the cards are 900, 600 and 300 dp, so their tops sit at different heights.
    val momCardHeight by remember {
        derivedStateOf {
            when {
                openedCardType == PregnancyCardType.Mom -> screenHeight
                openedCardType != null -> 0.dp
                else -> contentHeight * 2 / 3
            }
        }
    }
    val usefulAdviceCardHeight by remember {
        derivedStateOf {
            when {
                openedCardType == PregnancyCardType.UsefulAdvice -> screenHeight
                openedCardType != null -> 0.dp
                else -> contentHeight / 3
            }
        }
    }

    // Used only once useFullHeight is false: animates the area between contentHeight and
    // screenHeight with tween's default duration.
    val animatedHeight by animateDpAsState(
        targetValue = if (openedCardType == null) contentHeight else screenHeight,
        animationSpec = tween()
    )

    // Setting the type on the view model makes openedCardType non-null, and the scroll jumps to
    // the top so the opened card starts at the top of the screen.
    val onOpenCard: (PregnancyCardType) -> Unit = { type ->
        savedScrollPosition = scrollState.value
        viewModel.setVisible(true)
        pregnancyViewModel.setInfo(type)
        isCardOpen = true
        scope.launch { scrollToTop(scrollState) }
    }
    // Clearing the info makes openedCardType null again, restoring the header and stacked heights;
    // the scroll then waits 300 ms, the same length as tween's default, before returning to the
    // top.
    val onCloseCard: () -> Unit = {
        isCardOpen = false
        viewModel.setVisible(false)
        pregnancyViewModel.setInfo(null)
        scope.launch { scrollToTopDelayed(scrollState) }
    }

    var showExitDialog by remember { mutableStateOf(false) }
    // On confirm the dialog closes and the activity finishes if the context is an Activity;
    // otherwise only the dialog closes.
    if (showExitDialog) {
        ConfirmationIconButtonDialog(
            stringResource(2131821455),
            stringResource(2131820747),
            2131231492,
            onDismiss = { showExitDialog = false },
            onConfirm = {
                showExitDialog = false
                (context as? Activity)?.finish()
            }
        )
    }

    // Shown while an article is selected; choosing another article inside it replaces the
    // selection, and dismissing clears it.
    if (selectedArticle != null) {
        ArticleDetails(
            selectedArticle!!,
            discoverViewModel,
            { selectedArticle = it },
            { },
            onDismiss = { selectedArticle = null }
        )
    }

    // Back closes an opened card, otherwise asks before leaving the app
    BackHandler {
        if (openedCardType != null) {
            onCloseCard()
        } else {
            showExitDialog = true
        }
    }

    // Scrolling is enabled only after useFullHeight turns false.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState, enabled = !useFullHeight)) {
        // The header, info cards and wellbeing card are removed while a card is open, so the
        // opened card can take the whole screen.
        if (openedCardType == null) {
            PregnancyHeader(
                Modifier.padding(MaterialTheme.spacing.medium),
                navController,
                pregnancyViewModel
            )
            // Info cards stay hidden until the trimester is known and while it is "T1".
            if (trimester != null && trimester != "T1") {
                homeInfoCardList(
                    Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    infoCards,
                    onClickModuleInfo,
                    PaddingValues(horizontal = MaterialTheme.spacing.medium)
                )
            }
            wellbeingCard?.let { card ->
                WellbeingHomeCard(
                    Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                    card
                ) {
                    navController.navigate(Route.WellbeingHome(card.type, card.id).route)
                    // Navigates first, then sets the card's category only if none is selected yet,
                    // so an existing choice is kept.
                    if (pregnancyViewModel.configManager.selectedCategory == null && card.type.category != null) {
                        pregnancyViewModel.configManager.setSelectedCategory(card.type.category ?: "general")
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (useFullHeight) Modifier.weight(1f) else Modifier.height(animatedHeight))
                .onGloballyPositioned {
                    // Records the height only in full-height mode with no card open, because
                    // removing the header when a card opens makes the weighted area grow.
                    if (useFullHeight && openedCardType == null) {
                        contentHeightPx.intValue = it.size.height.coerceAtLeast(690)
                    }
                    // An area under 690 px switches to a fixed, animated height and a scrolling
                    // column; e.g. a 500 px measurement stores 690, and from then on the area is
                    // that height in dp and scrolls.
                    if (it.size.height < 690) {
                        useFullHeight = false
                    }
                }
        ) {
            // Nothing is drawn until the current card arrives; then one card per enum entry is
            // stacked, all anchored bottom-center, with later entries drawn above earlier ones.
            pregnancyCard?.let { card ->
                PregnancyCardType.entries.forEach { cardType ->
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        // Any type other than Baby and Mom takes the Useful advice height.
                        val heightModifier = when (cardType) {
                            PregnancyCardType.Baby -> Modifier.height(babyCardHeight)
                            PregnancyCardType.Mom -> Modifier.height(momCardHeight)
                            else -> Modifier.height(usefulAdviceCardHeight)
                        }
                        // While a card is open, the other cards also get alpha 0 on top of their 0
                        // dp height.
                        PregnancyTrackerCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(heightModifier)
                                .then(
                                    if (openedCardType == null) Modifier
                                    else Modifier.alpha(if (openedCardType == cardType) 1f else 0f)
                                )
                                .align(Alignment.BottomCenter),
                            card = card,
                            pregnancyCardType = cardType,
                            isExpanded = cardType == openedCardType || isCardOpen,
                            discoverViewModel = discoverViewModel,
                            onDismiss = onCloseCard,
                            onChanged = { onOpenCard(it) },
                            onNavigate = { route ->
                                viewModel.setVisible(false)
                                navController.navigate(route.route)
                            },
                            onArticleClicked = { selectedArticle = it }
                        )
                        // The overlay exists only while the cards are collapsed, so an opened card
                        // receives its own touches; its top corners are clipped to 20 dp.
                        if (openedCardType == null) {
                            // Click overlay that opens the collapsed card
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                                    .clickable { onOpenCard(cardType) }
                            )
                        }
                    }
                }
            }
        }
    }
}
