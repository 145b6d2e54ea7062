/*
 * Renders a horizontal strip of story thumbnails and, for the pregnancy tracker module, a second
 * strip of tool shortcuts. ForYou collects paged stories from GuideViewModel and passes each pair
 * of id and Story to ForYouItem. ForYouItem loads the thumbnail with Coil and marks viewed stories
 * with a gold border. It draws the title over the image or below it, depending on the StoryShape.
 * In the pregnancy tracker module a StoryToolProgressBar switches between the story row and a row
 * of ForYouToolItem tiles, and scrolling either row off its start pauses that bar. A story click
 * logs analytics, stores the clicked index in the view model and then calls onStoryClicked.
 */
package forYou

import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ui.discover.GuideViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.data.model.story.Story
import shapes.StoryShape
import app.ui.effects.shimmerEffect
import app.ui.component.StoryToolProgressBar
import app.ui.component.StoryToolType
import app.ui.theme.ColorPalette
import app.ui.theme.Gold
import app.ui.theme.Pink
import app.ui.theme.Purple
import app.ui.theme.White
import app.ui.theme.spacing
import tools.Tool
import tools.HomeTool
import baby.BabyTool
import app.preferences.BlowfishDecryptor
import tracking.AdjustTracker as EventTracker
import app.preferences.AnalyticsLogger.logEvent
import locale.util.WelcomeModule

/**
 * Draws one story card. The outer Box carries the border and the click target, and the inner Box
 * holds the thumbnail with a shimmer placeholder. For Rectangle it adds a scrim with the title
 * laid over the image; other shapes show the title under the card instead.
 */
@Composable
fun ForYouItem(
    idStoryPair: Pair<Long, Story>, isClicked: Boolean, storyShape: StoryShape,
    onClick: () -> Unit
) {

    // Stays true until Coil reports a successful load. Nothing resets it on error, so a failed
    // image keeps showing the shimmer.
    var currentShowShimmer by remember { mutableStateOf(true) }
    // Controls whether the title below the card is drawn. The Text still measures and lays out
    // while this is false, so the card keeps its size.
    var showAnimatedTitle by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Viewed stories get a 2 dp gold outline and unviewed ones a thicker 3 dp pink-to-purple
        // gradient. Both follow storyShape.shape, so the border matches the clip applied next.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .then(
                    if (isClicked)
                        Modifier.border(2.dp, ColorPalette.Gold, storyShape.shape)
                    else Modifier.border(
                        3.dp, Brush.linearGradient(
                            listOf(
                                ColorPalette.Pink,
                                ColorPalette.Purple
                            )
                        ), storyShape.shape
                    )
                )
                .clip(storyShape.shape)
                .clickable(onClick = onClick)
        ) {
            Box(modifier = storyShape.modifier) {
                // The image address is the text from BlowfishDecryptor.getText() with the story's
                // thumbnail path appended, and it also serves as the Coil model.
                val imageUrl = BlowfishDecryptor.getText() + idStoryPair.second.storyThumbnailImage
                Image(
                    painter = rememberAsyncImagePainter(
                        model = imageUrl,
                        onSuccess = {
                            currentShowShimmer = false
                        }
                    ),
                    contentDescription = "for you item background",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Drawn after the Image in the same Box, so the shimmer covers the image until the
                // load succeeds.
                if (currentShowShimmer) {
                    Box(Modifier.matchParentSize().shimmerEffect())
                }
            }

            if (storyShape == StoryShape.Rectangle) {
                // The scrim gradient starts black at the bottom edge (startY is infinity) and
                // fades to the fully transparent Color(0) at the top, so white title text stays
                // readable over bright thumbnails.
                Box(
                    storyShape.modifier
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0xFF000000), Color(0)),
                                startY = Float.POSITIVE_INFINITY,
                                endY = 0f
                            )
                        )
                )
                Column(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(MaterialTheme.spacing.small),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // The weighted spacer takes all free height and pushes the title down to the
                    // bottom padding edge.
                    Box(Modifier.weight(1f))
                    RectangleStoryTitle(idStoryPair)
                }
            }
        }

        // Non-rectangular shapes put the title below the card at a fixed 80 dp width, the same
        // width the tool tiles use.
        if (storyShape != StoryShape.Rectangle) {
            Text(
                text = idStoryPair.second.title,
                modifier = Modifier
                    .width(80.dp)
                    .drawWithContent {
                        // Skipping drawContent leaves the text invisible while keeping its layout.
                        if (showAnimatedTitle) {
                            drawContent()
                        }
                    },
                color = ColorPalette.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                onTextLayout = {
                    // The title is drawn only shortly after its first layout
                    scope.launch {
                        // Ten milliseconds after a layout pass the flag flips. onTextLayout can
                        // run again on later layouts, and each run launches another short delay
                        // that sets the same value.
                        delay(10)
                        showAnimatedTitle = true
                    }
                }
            )
        }
    }
}

/**
 * Shows one tool as an 80 dp white tile with its drawable icon inset 12 dp, inside a 3 dp gradient
 * border, with its string title underneath. module.icon and module.title are used as resource ids.
 */
@Composable
fun ForYouToolItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    module: Tool
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .border(
                    3.dp,
                    Brush.linearGradient(
                        listOf(
                            ColorPalette.Pink,
                            ColorPalette.Purple
                        )
                    ),
                    RoundedCornerShape(20.dp)
                )
                .clip(RoundedCornerShape(20.dp))
                .clickable(onClick = onClick)
        ) {
            Box(
                Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(25.dp))
                    .background(Color.White)
            ) {
                Image(
                    painter = painterResource(module.icon),
                    contentDescription = "for you item background",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            12.dp
                        ),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // minLines and maxLines are both 2, so every label has the same height and tiles with
        // one-line and two-line names line up in the row.
        Text(
            text = stringResource(module.title),
            modifier = Modifier.width(80.dp),
            color = ColorPalette.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
    }
}

@Composable
fun RectangleStoryTitle(idStoryPair: Pair<Long, Story>) {
    // Shows the title on one or two lines for the Rectangle overlay; anything longer ends in an
    // ellipsis.
    Text(
        text = idStoryPair.second.title,
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 15.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Chooses the layout by welcomeModule. The pregnancy tracker gets a vertical progress bar next to
 * an animated swap between the story row and the tool row; every other module gets a plain story
 * row. Story clicks go through the view model before the caller is notified, and tool clicks are
 * passed straight to onToolClicked.
 */
@Composable
fun ForYou(
    modifier: Modifier,
    storyShape: StoryShape = StoryShape.Rectangle,
    welcomeModule: WelcomeModule,
    discoverViewModel: GuideViewModel,
    onStoryClicked: () -> Unit,
    onToolClicked: (Tool) -> Unit
) {
    val context = LocalContext.current
    // Starts as an empty list until the flow emits, so the rows first render with no items.
    val storyList by discoverViewModel.pagedStories.collectAsState(initial = emptyList())
    // Read directly rather than collected. Membership is checked against the Story object, not the
    // id.
    val visitedStories = discoverViewModel.viewedStories
    // rememberSaveable keeps the chosen story or tool view across configuration changes.
    // isCollapsed uses plain remember because it is always recomputed from list state.
    var targetTypeState by rememberSaveable {
        mutableStateOf(StoryToolType.Story)
    }
    var isCollapsed by remember { mutableStateOf(false) }
    val singleStoryListState = rememberLazyListState()
    val toolListState = rememberLazyListState()
    // True once either row has moved off its first item. derivedStateOf makes readers recompose
    // only when the boolean flips, not on every scrolled pixel.
    val isScrolled by remember {
        derivedStateOf {
            singleStoryListState.canScrollBackward || toolListState.canScrollBackward
        }
    }

    // Copies the derived flag into isCollapsed each time it changes. For example, scrolling the
    // story row right sets it to true, and returning to the start sets it to false.
    LaunchedEffect(isScrolled) {
        isCollapsed = isScrolled
    }

    // Only the pregnancy tracker module gets the progress bar and the tool row; every other module
    // shows just the story row.
    if (welcomeModule == WelcomeModule.PregnancyTracker) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The bar receives isCollapsed as paused. It can change targetTypeState through
            // onTypeChange, which drives the AnimatedContent below.
            StoryToolProgressBar(
                type = targetTypeState,
                paused = isCollapsed,
                vertical = true,
                onTypeChange = { targetTypeState = it }
            )
            // On a switch, the new row slides in from above (offset by minus its full height)
            // while the old row slides out downward.
            AnimatedContent(
                targetState = targetTypeState,
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    slideInVertically { -it } togetherWith slideOutVertically { it }
                }
            ) { targetType ->
                when (targetType) {
                    // Each row keeps its own LazyListState, remembered outside AnimatedContent.
                    // Switching away and back therefore keeps the scroll position, and isScrolled
                    // can still read both states.
                    StoryToolType.Story -> LazyRow(
                        modifier = Modifier.weight(1f),
                        state = singleStoryListState,
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                        contentPadding = PaddingValues(end = MaterialTheme.spacing.medium)
                    ) {
                        // index is the position in storyList and is what updateSelectedPage
                        // receives; tapping the third card stores 2. The analytics id joins the id
                        // and the title, so 42 and Week 5 give 42-Week 5. The page is stored
                        // before onStoryClicked runs.
                        itemsIndexed(storyList) { index, it ->
                            ForYouItem(
                                idStoryPair = it,
                                isClicked = visitedStories.contains(it.second),
                                storyShape = storyShape,
                                onClick = {
                                    val bundle = Bundle()
                                    bundle.putString("story_id", "${it.first}-${it.second.title}")
                                    logEvent(context, "story_clicked", bundle)
                                    EventTracker.trackEvent(EventTracker.Event.StoryClick)
                                    discoverViewModel.updateSelectedPage(index)
                                    onStoryClicked()
                                }
                            )
                        }
                    }

                    else -> LazyRow(
                        modifier = Modifier.weight(1f),
                        state = toolListState,
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                        contentPadding = PaddingValues(end = MaterialTheme.spacing.medium)
                    ) {
                        // Baby tools come first, then home tools, each in enum declaration order.
                        items(BabyTool.entries + HomeTool.entries) { tool ->
                            ForYouToolItem(
                                onClick = { onToolClicked(tool) },
                                module = tool
                            )
                        }
                    }
                }
            }
        }
    } else {
        // The same story row as the Story branch, but without a list state, so scrolling it does
        // not feed isScrolled.
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            contentPadding = PaddingValues(end = MaterialTheme.spacing.medium)
        ) {
            // Click handling matches the pregnancy branch: log the event, track it, store the
            // index, then call onStoryClicked.
            itemsIndexed(storyList) { index, it ->
                ForYouItem(
                    idStoryPair = it,
                    isClicked = visitedStories.contains(it.second),
                    storyShape = storyShape,
                    onClick = {
                        val bundle = Bundle()
                        bundle.putString("story_id", "${it.first}-${it.second.title}")
                        logEvent(context, "story_clicked", bundle)
                        EventTracker.trackEvent(EventTracker.Event.StoryClick)
                        discoverViewModel.updateSelectedPage(index)
                        onStoryClicked()
                    }
                )
            }
        }
    }
}
