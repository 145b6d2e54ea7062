/*
 * Renders a consultant chat screen: a top bar with the consultant's avatar and title, a scrolling
 * list of chat bubbles over a background image, bottom suggestion chips, and a sliding article
 * overlay. Three view-model flows drive it: uiState supplies the current question and answer-sheet
 * flag, chats supplies the messages, and selectedChat supplies the consultant, active flag and
 * recommendation. User input flows back through submitAnswer, fetchNextQuestion and clearError, or
 * through navigation. The local selectedArticle state alone decides whether the article overlay
 * shows.
 */
package ai.consult.viewmodel

import ai.consult.model.ChatAction
import ai.consult.model.Answer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import ui.discover.ArticleScreen
import ui.discover.GuideViewModel
import app.wellbeing.serialization.AffirmationType
import app.navigation.ScreenViewModel
import app.navigation2.Route.AIAssistantAboutScreen
import app.navigation2.Route.AIChatScreen
import app.navigation2.Route.HabitTracker
import app.navigation2.Route.WellbeingHome
import app.preferences.TrackScreen
import app.ui.components.ChatBubble
import app.ui.components.SuggestionChips
import app.ui.theme.TextPrimary
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.Article
import org.koin.androidx.compose.koinViewModel

/**
 * The chat view model defaults to a Koin-provided instance, while the guide and screen view models
 * must be passed in by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AIChatScreen(
    navController: NavController,
    aiConsultViewModel: AiConsultViewModel = koinViewModel(),
    discoverViewModel: GuideViewModel,
    screenViewModel: ScreenViewModel,
) {
    // Collected with collectAsState, so unlike the two flows below it keeps collecting regardless
    // of lifecycle state.
    val chatUi by aiConsultViewModel.uiState.collectAsState()
    val messages by aiConsultViewModel.chats.collectAsStateWithLifecycle()
    val chatState by aiConsultViewModel.selectedChat.collectAsStateWithLifecycle()
    // Shared by the entry scroll effect and the bubble action click, so both scroll the same list.
    val listState = rememberLazyListState()
    // Null hides the article overlay. It is set by the article chip or by a tap inside the
    // overlay, and cleared on dismiss.
    var selectedArticle by remember {
        mutableStateOf<Article?>(null)
    }

    TrackScreen(AIChatScreen.route)


    // Needed because onActionClick is a plain callback, while animateScrollToItem is a suspend
    // function.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once on entry using the messages value at that moment. With 5
    // messages it scrolls to index 4; if the list is still empty then, no scroll follows later.
    LaunchedEffect(Unit) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.size - 1)
        }
    }


    // The top bar takes its natural height, and weight(1f) gives the chat Box all remaining
    // height.
    Column {

        TopAppBar(
            title = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Until a chat is selected, persona is null and the title row stays empty.
                    val persona = chatState?.consultant
                    if (persona != null) {
                        // Tapping the avatar navigates to the about route with the persona's name
                        // appended as a path segment.
                        Image(
                            painter = painterResource(persona.avatar),
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .clip(RoundedCornerShape(50f))
                                .clickable(onClick = {
                                    navController.navigate("${AIAssistantAboutScreen.route}/${persona.name}")
                                })
                        )
                        Text(
                            text = stringResource(persona.title.textRes),
                            color = TextPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            },
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = { navController.navigateUp() }),
                    tint = TextPrimary
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
        )

        // The background is cropped to fill the box. The list and the chip rows are layered inside
        // it, with the chips pinned to the bottom edge over the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .paint(painterResource(R.drawable.bg_chat), contentScale = ContentScale.Crop)
        ) {
            // The 400dp bottom padding lets the last messages scroll up above the chips instead of
            // staying hidden beneath them.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                state = listState,
                contentPadding = PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 400.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Message ids serve as keys, so they must be unique within the list; LazyColumn
                // throws on duplicate keys.
                itemsIndexed(
                    items = messages, key = { index, message -> message.id }) { index, message ->
                    ChatBubble(
                        text = message.text,
                        isUser = message.isHuman,
                        // Action only under the newest assistant reply of a completed chat
                        showAction = index == messages.lastIndex && !message.isHuman && !chatUi.shouldShowAnswerSheet &&
                                chatState?.isActive == false,
                        onActionClick = {
                            scope.launch {
                                // Reads messages at click time, so the scroll targets the newest
                                // bubble even if the list grew after composition.
                                listState.animateScrollToItem(messages.lastIndex)
                            }
                            if (chatUi.currentQuestion?.error != null) {
                                // An error on the current question takes precedence and is only
                                // cleared. A fresh question is fetched only when the current one
                                // is null or has no options; otherwise the click just scrolls.
                                aiConsultViewModel.clearError()
                            } else if (chatUi.currentQuestion?.options.isNullOrEmpty()) {
                                aiConsultViewModel.fetchNextQuestion()
                            }
                        })
                }
            }

            // Recommended action of a chat that is not completed yet
            val action = chatState?.takeIf { it.isActive }?.chat?.recommendation?.action
            // Maps the recommendation into a pair: the chip's Answer label first, and the lambda
            // run on click second.
            if (action != null) {
                val suggestionAction = when (action) {
                    is ChatAction.OpenArticle -> Answer(
                        action.articleId.toString(),
                        stringResource(R.string.chat_action_article)
                    ) to {
                        // Looks the article up only in the articles already loaded. If no id
                        // matches, the click does nothing and the overlay stays closed.
                        discoverViewModel.articles.value.firstOrNull { it.id == action.articleId }?.let { article ->
                            discoverViewModel.updateSelectedArticle(article)
                            selectedArticle = article
                        }
                    }

                    // With no payload to carry, the object's toString() serves as the answer id.
                    ChatAction.OpenHabitTracker -> Answer(
                        action.toString(),
                        stringResource(R.string.chat_action_tracker)
                    ) to {
                        navController.navigate(HabitTracker.route)
                    }

                    is ChatAction.OpenAffirmations -> Answer(
                        action.typeId,
                        stringResource(R.string.chat_action_affirmations)
                    ) to {
                        // An unknown typeId yields null, which is passed straight to
                        // WellbeingHome.
                        val affirmationType = AffirmationType.entries.firstOrNull { it.id == action.typeId }
                        navController.navigate(WellbeingHome(affirmationType).route)
                    }
                }
                // A single chip that is always enabled, unlike the answer chips below.
                SuggestionChips(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    suggestions = listOf(suggestionAction.first),
                    enabled = true,
                    onSuggestionClick = { suggestionAction.second() })
            }

            // Answer options come from the current question; a null question or null options shows
            // no answer row.
            val suggestions = chatUi.currentQuestion?.options
            if (suggestions != null) {
                // The chips render while the answer sheet is hidden but stay disabled; the click
                // guard below repeats the same check.
                SuggestionChips(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    suggestions = suggestions,
                    enabled = chatUi.shouldShowAnswerSheet,
                    onSuggestionClick = {
                        if (chatUi.shouldShowAnswerSheet) {
                            // The tapped Answer goes to the view model, which produces the next
                            // messages and question state.
                            aiConsultViewModel.submitAnswer(it)
                        }
                    })
            }
        }
    }


// Article preview dialog
    AnimatedVisibility(
        visible = selectedArticle != null,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(initialOffsetY = { it }) + expandVertically(),
        exit = slideOutVertically(targetOffsetY = { it }) + shrinkVertically()
    ) {
        // AnimatedVisibility keeps composing its content during the exit animation after
        // selectedArticle becomes null, so this check keeps the !! below from failing
        // mid-animation.
        if (selectedArticle != null) {
            // onTap swaps the overlay to another article and syncs the guide view model. Both
            // onNavigate and onDismiss call setVisible(false) on the screen view model first; only
            // dismiss clears the overlay state.
            ArticleScreen(
                article = selectedArticle!!,
                viewModel = discoverViewModel,
                onTap = {
                    selectedArticle = it
                    discoverViewModel.updateSelectedArticle(it)
                },
                onNavigate = { destination ->
                    screenViewModel.setVisible(false)
                    navController.navigate(destination.route)
                },
                null,
                onDismiss = {
                    screenViewModel.setVisible(false)
                    selectedArticle = null
                })
        }
    }


}
