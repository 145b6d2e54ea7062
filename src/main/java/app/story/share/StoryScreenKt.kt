/*
 * Shows one story page at a time from the view model's paged stories, with tap navigation,
 * progress bars, an article overlay, a share overlay and a rating prompt. Story, article, favorite
 * and page index come from GuideViewModel flows. Taps go to handleStoryTap, which changes the
 * selected page through the view model, and the new index flows back in as currentIndex. Local
 * flags for press state, open article, hint, share overlay and rate dialog together decide whether
 * the progress bars pause. The screen closes itself when there is no current story, when its box
 * lays out with zero width, or after a tap past the last story.
 */
package app.story.share

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import app.rate.RateDialog
import ui.discover.ArticleScreen
import ui.discover.GuideViewModel
import kotlinx.coroutines.delay
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.story.Story as StoryEntity
import app.navigation.ScreenViewModel
import org.koin.compose.koinInject
import app.ui.theme.spacing as dimens
import app.navigation2.Route
import app.preferences.BlowfishDecryptor
import app.ui.theme.ColorPalette.parseHexColor as parseColor
import app.preferences.AppPreferences
import app.preferences.AnalyticsLogger.logEvent

@Composable
fun StoryScreen(
    screenViewModel: ScreenViewModel,
    discoverViewModel: GuideViewModel,
    selectedStory: Pair<Long, Story>,
    onNavigate: (Route) -> Unit,
    onClose: () -> Unit
) {
    // The list size sets how many progress bars are drawn, and its lastIndex bounds forward taps
    // in handleStoryTap.
    val stories = discoverViewModel.pagedStories.collectAsState(emptyList())
    // Stays 0 until the column is first laid out. Until then no tap counts as the start half in
    // left-to-right layouts.
    val pageWidth = remember { mutableIntStateOf(0) }
    // Starts from the story passed in and can become null later, which closes the screen.
    val currentStory by discoverViewModel.forYou.collectAsState(selectedStory)
    val isArticleSaved by discoverViewModel.isCurrentFavorite.collectAsState(false)
    val currentArticle by discoverViewModel.currentArticle.collectAsState(null)
    val isPressed = remember { mutableStateOf(false) }
    // The selected page index, which is null when no page is selected. It is read by the tap
    // handler and keys the rating-prompt counter.
    val currentIndex = discoverViewModel.getSelectedTypeFlow().collectAsState()
    var openedArticle by remember { mutableStateOf<Article?>(null) }
    val pressStartTime = remember { mutableStateOf(0L) }
    val pressOffset = remember { mutableStateOf(Offset.Zero) }
    val context = LocalContext.current
    val preferences = koinInject<AppPreferences>()
    val hintShown = remember { mutableStateOf(false) }
    // Reassigned from preferences on every recomposition, so the stored flag wins over any local
    // change that was not persisted.
    hintShown.value = preferences.storyHintShowed
    var indexChangeCount by remember { mutableIntStateOf(0) }
    var showPromptDialog by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(true) }
    var showStoryInfo by remember { mutableStateOf(false) }
    val layoutDirection = LocalLayoutDirection.current

    // Shared by the drag-open gesture on the bottom sheet and by article links inside
    // ArticleScreen, so both paths mark the screen visible, select the article and bookmark it.
    val onArticleOpen: (Article) -> Unit = { article ->
        screenViewModel.setVisible(true)
        discoverViewModel.updateSelectedArticle(article)
        discoverViewModel.bookmarkArticle(article)
    }

    // Keyed on a constant, so it runs only once, when the screen first enters composition.
    LaunchedEffect(true) {
        openedArticle = null
    }

    // Records every story that gets shown
    LaunchedEffect(currentStory) {
        // Copied to a local so the null check smart-casts. When enTitle is null, the stored entity
        // gets an empty title.
        val story = currentStory
        if (story != null) {
            openedArticle = null
            discoverViewModel.viewedStories.add(story.second)
            discoverViewModel.insertStars(
                StoryEntity(articleId = story.first, storyTitle = story.second.enTitle ?: "")
            )
        }
    }

    BackHandler { onClose() }

    // The prompt dialog shows on the fourth index change
    LaunchedEffect(currentIndex.value) {
        // The effect also runs once at entry, so the count reaches 4 after three page changes.
        // Because the check is ==, the dialog shows only at that exact count until dismissing it
        // resets the counter.
        indexChangeCount++
        showPromptDialog = indexChangeCount == 4
    }

    // Closes the screen once it is no longer laid out visibly
    LaunchedEffect(isVisible) {
        // A new isVisible value restarts this effect and cancels the pending delay. A width that
        // drops to zero and recovers within 100 ms therefore never closes the screen.
        delay(100L)
        if (!isVisible) {
            onClose()
        }
    }

    Box(modifier = Modifier.onGloballyPositioned { coordinates ->
        isVisible = coordinates.boundsInWindow().width > 0f
    }) {
        // A null story calls onClose directly during composition instead of drawing a page.
        currentStory?.let { story ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(parseColor(story.second.bgColor))
                    .onGloballyPositioned { pageWidth.intValue = it.size.width }
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = MaterialTheme.dimens.medium)
                        .pointerInput(Unit) {
                            // awaitEachGesture repeats the block for every new gesture, so each
                            // tap runs handleStoryTap from its first down event.
                            awaitEachGesture {
                                handleStoryTap(
                                    pressStartTime,
                                    pressOffset,
                                    isPressed,
                                    hintShown,
                                    currentIndex,
                                    layoutDirection,
                                    context,
                                    discoverViewModel,
                                    onClose,
                                    pageWidth,
                                    stories
                                )
                            }
                        }
                ) {
                    StoryTopBar(story.second, onClose)
                    // The pause flag is true while a finger is down, an article is open, the hint
                    // is not yet dismissed, or the rate dialog or share overlay is up. The
                    // trailing lambda logs the end events, clears the selected page with null and
                    // closes.
                    StoryBars(
                        discoverViewModel,
                        stories.value.size,
                        isPressed.value || openedArticle != null || !hintShown.value || showPromptDialog || showStoryInfo
                    ) {
                        logEvent(context, "story_last_viewed")
                        logEvent(context, "story_end")
                        discoverViewModel.updateSelectedPage(null)
                        onClose()
                    }
                    StoryContent(
                        hintShown.value,
                        {
                            // Persisting the flag and setting local state together keeps the hint
                            // dismissed after recomposition, which reloads it from preferences,
                            // and unpauses the bars at once.
                            preferences.setStoryHintShowed()
                            hintShown.value = true
                        },
                        Modifier
                            .weight(1f)
                            .offset(y = 25.dp),
                        story,
                        rememberAsyncImagePainter(BlowfishDecryptor.getText() + currentArticle?.thumbnailUrl)
                    )
                }
                // The lambdas open the share overlay, send the current article to
                // onArticleSelected, and handle the drag-open gesture, in that order.
                StoryBottom(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                        .background(Color.White, RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)),
                    isArticleSaved,
                    { showStoryInfo = true },
                    {
                        val article = currentArticle
                        if (article != null) {
                            discoverViewModel.onArticleSelected(article) { }
                        }
                    }
                ) {
                    // The guard keeps a second drag from reopening or re-bookmarking while an
                    // article is already shown.
                    if (openedArticle == null) {
                        logEvent(context, "story_dragged")
                        val article = currentArticle
                        if (article != null) {
                            onArticleOpen(article)
                            openedArticle = article
                        }
                    }
                }
            }
        } ?: onClose()

        // Covers the story with the open article. Its visibility follows openedArticle directly.
        AnimatedVisibility(
            visible = openedArticle != null,
            modifier = Modifier.fillMaxSize(),
            enter = slideInVertically { it } + expandVertically(),
            exit = slideOutVertically { it } + shrinkVertically()
        ) {
            val article = openedArticle
            if (article != null) {
                ArticleScreen(
                    article,
                    discoverViewModel,
                    { clicked ->
                        openedArticle = null
                        onArticleOpen(clicked)
                        // Leaves the new article in openedArticle, so the overlay stays up and
                        // shows the clicked article.
                        openedArticle = clicked
                    },
                    onNavigate,
                    currentStory?.second
                ) { shouldClose ->
                    screenViewModel.setVisible(false)
                    openedArticle = null
                    // Hiding the article only returns to the story. When shouldClose is true, the
                    // story screen closes as well.
                    if (shouldClose) {
                        onClose()
                    }
                }
            }
        }

        AnimatedVisibility(
            visible = showStoryInfo,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            // Clicking the dimmed scrim closes the overlay, and indication = null suppresses the
            // ripple.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { showStoryInfo = false }
                    .background(Color.Black.copy(alpha = 0.5f))
                    .padding(horizontal = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                // Empty-string fallbacks keep the overlay drawable if the story goes null while it
                // animates out.
                val title = currentStory?.second?.title ?: ""
                val text = currentStory?.second?.text ?: ""
                val color = parseColor(currentStory?.second?.bgColor ?: "")
                val painter = rememberAsyncImagePainter(BlowfishDecryptor.getText() + currentArticle?.thumbnailUrl)
                StoryShare(title, text, painter, color) {
                    showStoryInfo = false
                }
            }
        }

        // Dismissing the dialog resets the counter, so it can appear again after four more index
        // changes.
        if (showPromptDialog) {
            RateDialog({
                showPromptDialog = false
                indexChangeCount = 0
            })
        }
    }
}
