/*
 * Builds the info page for one TrackerSource card. InfoScreen matches the card's section content
 * ids against the loaded articles and collects cycle stats from PeriodViewModel. It passes
 * everything to InfoView, which lays out a scrolling column of title, tools calendar, cycle views,
 * common questions, recommended tools and articles. A local article state drives an ArticleScreen
 * overlay: clicking an article sets it and calls screenViewModel.setVisible(true), while
 * dismissing or navigating calls setVisible(false). Tool clicks are logged, then routed, with
 * three tools sent to explicit routes and the rest to their own route.
 */
package app.ui.info

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.preferences.AnalyticsLogger
import app.preferences.TrackScreen
import baby.BabyTool
import cyclehistory.CycleSummary as CurrentCycle
import infocard.TrackerSource
import app.navigation2.Route
import tools.Tool
import tools.HomeTool as ToolKind
import ui.discover.ArticleScreen
import ui.discover.GuideViewModel
import app.period.viewmodel.PeriodViewModel
import app.navigation.ScreenViewModel
import app.ui.component.BottomSheet
import app.lifecycle.PeriodSize
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import app.ui.theme.padding
import app.ui.theme.halfPadding
import app.ui.theme.quarterPadding
import cycle.CycleInfo
import cyclehistory.CycleHistory
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule
import life.femin.pregnancy.period.data.model.period.MyCycleDataState
import life.femin.pregnancy.period.db.Article

/**
 * Holds the only navigation and view-model wiring for the page, so InfoView and its children stay
 * driven by plain values and callbacks.
 */
@Composable
fun InfoScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    discoverViewModel: GuideViewModel,
    screenViewModel: ScreenViewModel,
    periodViewModel: PeriodViewModel,
    infoCard: TrackerSource
) {
    val context = LocalContext.current
    // Null hides the overlay; a non-null value is both the article the overlay shows and the flag
    // that makes AnimatedVisibility visible.
    var article by remember { mutableStateOf<Article?>(null) }
    // Collected as state, so a new value recomposes the screen; InfoView skips the my-cycle block
    // while it is null.
    val myCycleDate by periodViewModel.periodDayStats.collectAsState()
    // Each entry keeps its position from the card's content list. It is null when no loaded
    // article has that id, so consumers must skip nulls rather than assume one article per entry.
    // The second value is the card item's module: InfoArticleView shows the entry only there.
    val firstSectionArticles: List<Pair<Article, WelcomeModule?>?> =
        infoCard.cycleInfo.firstSectionContent.map { infoCardItem ->
            discoverViewModel.articles.value.find { it.id == infoCardItem.id }
                ?.let { Pair(it, infoCardItem.module) }
        }
    // Built exactly like the first section, from the card's second content list.
    val secondSectionArticles: List<Pair<Article, WelcomeModule?>?> =
        infoCard.cycleInfo.secondSectionContent.map { infoCardItem ->
            discoverViewModel.articles.value.find { it.id == infoCardItem.id }
                ?.let { Pair(it, infoCardItem.module) }
        }
    // The third content list is nullable on the card, so a missing list becomes an empty one and
    // InfoView always receives a list.
    val thirdSectionArticles: List<Pair<Article, WelcomeModule?>?> =
        infoCard.cycleInfo.thirdSectionContent?.map { infoCardItem ->
            discoverViewModel.articles.value.find { it.id == infoCardItem.id }
                ?.let { Pair(it, infoCardItem.module) }
        } ?: emptyList()
    val cycle by periodViewModel.cycleSummary.collectAsState()
    val cycleHistory by periodViewModel.periodSummary.collectAsState()

    TrackScreen(Route.Info.route)

    // onArticleClicked first shows the overlay via screenViewModel, starts fetching the article
    // text and marks it selected, then sets article last so ArticleScreen opens.
    InfoView(
        modifier = modifier,
        infoCard = infoCard,
        myCycleDate = myCycleDate,
        currentCycle = cycle,
        firstSectionArticles = firstSectionArticles,
        secondSectionArticles = secondSectionArticles,
        thirdSectionArticles = thirdSectionArticles,
        cycleHistory = cycleHistory,
        onArticleClicked = { clickedArticle ->
            screenViewModel.setVisible(true)
            discoverViewModel.fetchArticleText(clickedArticle)
            discoverViewModel.updateSelectedArticle(clickedArticle)
            article = clickedArticle
        },
        onToolClicked = { tool ->
            AnalyticsLogger.logEvent(context, "info_tool_clicked")
            when (tool) {
                // The when checks branches in order. Only these three tools get hand-built routes,
                // and every other tool navigates to its own route.route.
                ToolKind.WeightTracker -> {
                    navController.navigate(Route.MomWeightTrackerMain.route)
                }

                // Baby2d and MyBump share the BabySize route and differ only in the PeriodSize id
                // appended after a slash, which picks baby or bump.
                BabyTool.Baby2d -> {
                    navController.navigate("${Route.BabySize.route}/${PeriodSize.BABY.id}")
                }

                ToolKind.MyBump -> {
                    navController.navigate("${Route.BabySize.route}/${PeriodSize.BUMP.id}")
                }

                else -> navController.navigate(tool.route.route)
            }
        }
    )

    // initialOffsetY = { it } starts the overlay one full height below its place, so it slides up
    // from the bottom while expanding; the exit reverses this.
    AnimatedVisibility(
        visible = article != null,
        modifier = Modifier.fillMaxWidth(),
        enter = slideInVertically(initialOffsetY = { it }) + expandVertically(),
        exit = slideOutVertically(targetOffsetY = { it }) + shrinkVertically(),
    ) {
        // Content is drawn only while article is non-null. onTap swaps in the tapped article and
        // keeps the overlay open, and both onNavigate and onDismiss hide it through
        // screenViewModel.
        article?.let { remindArticle ->
            ArticleScreen(
                article = remindArticle,
                viewModel = discoverViewModel,
                onTap = {
                    article = it
                    discoverViewModel.updateSelectedArticle(it)
                },
                onNavigate = {
                    screenViewModel.setVisible(false)
                    navController.navigate(it.route)
                },
                null,
                onDismiss = {
                    screenViewModel.setVisible(false)
                    article = null
                }
            )
        }
    }
}



/**
 * Stateless apart from showDialog, so the whole page renders from its arguments and reports clicks
 * back through onArticleClicked and onToolClicked.
 */
@Composable
fun InfoView(
    modifier: Modifier = Modifier,
    infoCard: TrackerSource,
    myCycleDate: MyCycleDataState?,
    currentCycle: CurrentCycle?,
    firstSectionArticles: List<Pair<Article, WelcomeModule?>?>,
    secondSectionArticles: List<Pair<Article, WelcomeModule?>?>,
    thirdSectionArticles: List<Pair<Article, WelcomeModule?>?>,
    onArticleClicked: (Article) -> Unit,
    onToolClicked: (Tool) -> Unit,
    cycleHistory: List<CycleHistory> = emptyList(),
) {
    var showDialog by remember { mutableStateOf(false) }
    // remember has no key, so cycleInfo keeps the value from the first composition even if a
    // different infoCard is passed later in the same place.
    val cycleInfo = remember {
        infoCard.cycleInfo
    }

    Column(
        modifier = modifier
            .padding(horizontal = MaterialTheme.spacing.padding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        InfoTitleAndDescView(
            modifier = Modifier,
            content = infoCard,
        )

        // The calendar appears only when the card's cycle info has tools, and its info button is
        // the only place that sets showDialog to true.
        cycleInfo.getTools()?.let {
            InfoCalendarView(
                modifier = Modifier,
                eInfoType = cycleInfo,
                onInfoButtonClicked = { showDialog = true }
            )
        }

        // All three conditions must hold: the card is a my-cycle type, the day stats are loaded,
        // and the card is not SexOnYourPeriod.
        if (cycleInfo.isMyCycle() && myCycleDate != null && infoCard != TrackerSource.SexOnYourPeriod) {
            InfoMyCycleView(modifier = Modifier.padding(bottom = 20.dp), state = myCycleDate)
            // The logged cycles, newest first, each with its phase of every day.
            cycleHistory.forEach { CycleHistoryRow(Modifier.padding(bottom = 20.dp), stringResource(R.string.menstrual_cycle), it) }
        }

        // currentCycle may still be null here; it is passed through unchanged as the predictions.
        if (cycleInfo.isCalender()) {
            CyclePredictionsView(
                modifier = Modifier.padding(bottom = 20.dp),
                predictions = currentCycle
            )
        }

        CommonQuestionView(modifier = Modifier, moduleInfoData = cycleInfo)

        // Recommend tools
        if (cycleInfo == CycleInfo.PREGNANT) {
            // PREGNANT cards offer the weight tracker and to-do list, and InfoScreen routes
            // WeightTracker to the weight tracker main screen.
            InfoRecommendTools(
                modifier = Modifier,
                toolsList = listOf(
                    ToolKind.WeightTracker,
                    ToolKind.ToDoList
                ),
                onToolClicked = onToolClicked
            )
        } else if (cycleInfo == CycleInfo.EARLY_PREGNANCY) {
            // EARLY_PREGNANCY cards offer Baby2d and MyBump, which InfoScreen sends to BabySize
            // with the BABY and BUMP ids. Every other card type shows no recommended tools.
            InfoRecommendTools(
                modifier = Modifier,
                toolsList = listOf(
                    BabyTool.Baby2d,
                    ToolKind.MyBump
                ),
                onToolClicked = onToolClicked
            )
        }


        // This gets the caller's modifier, the same one the Column uses, rather than a fresh
        // Modifier, so anything the caller sets also applies here.
        InfoArticleView(
            modifier = modifier,
            eInfoType = cycleInfo,
            firstSectionArticles,
            secondSectionArticles,
            thirdSectionArticles,
            onArticleClicked = onArticleClicked
        )
    }

    // Drawn outside the scrolling Column, so the sheet does not scroll with the page. Both the
    // sheet's onClose and the dialog button reset showDialog.
    if (showDialog) {
        BottomSheet(onClose = { showDialog = false }) {
            // Each text falls back to the same string resource when the tool info lacks it
            val tools = cycleInfo.getTools()
            // Positional arguments: the title, then the first and second text of each of the three
            // tools, in that order.
            InfoDialog(
                stringResource(id = tools?.title?.textRes ?: R.string.empty),
                stringResource(id = tools?.firstTool?.first?.textRes ?: R.string.empty),
                stringResource(id = tools?.firstTool?.second?.textRes ?: R.string.empty),
                stringResource(id = tools?.secondTool?.first?.textRes ?: R.string.empty),
                stringResource(id = tools?.secondTool?.second?.textRes ?: R.string.empty),
                stringResource(id = tools?.thirdTool?.first?.textRes ?: R.string.empty),
                stringResource(id = tools?.thirdTool?.second?.textRes ?: R.string.empty),
                onButtonClicked = { showDialog = false }
            )
        }
    }
}

/**
 * The same modifier is chained onto the Box, Column, Image and both Texts, so whatever the caller
 * passes is applied to each of them; InfoView passes a plain Modifier.
 */
@Composable
fun InfoTitleAndDescView(
    modifier: Modifier,
    content: TrackerSource
) {

    Box(modifier = modifier.padding(bottom = MaterialTheme.spacing.padding)) {

        Column(modifier = modifier) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon comes from the card's cycle info rather than the card itself, and a
                // null contentDescription marks it as decorative.
                Image(
                    modifier = modifier.size(42.dp),
                    painter = painterResource(id = content.cycleInfo.icon.drawableResId),
                    contentDescription = null
                )

                // The bold 18sp title sits beside the 42dp icon, vertically centred by the Row.
                Text(
                    modifier = modifier.padding(start = MaterialTheme.spacing.halfPadding),
                    text = stringResource(id = content.title.textRes),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = TextPrimary,
                    lineHeight = 25.sp
                )
            }

            // The description sits below the icon and title row, offset by a quarter padding and
            // shown in the secondary text colour.
            Text(
                modifier = modifier.padding(top = MaterialTheme.spacing.quarterPadding),
                text = stringResource(id = content.description.textRes),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = TextSecondary,
                lineHeight = 20.sp
            )
        }
    }
}
