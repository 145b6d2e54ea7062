/*
 * Shows a screen where the user picks an opening question for an AI consultant, then goes to the
 * chat for that pick. AIQuestionSelectScreen passes the consultant to the view model once,
 * collects its answers StateFlow and hands the list to PersonalAssistantScreenContent. The content
 * keeps only a local delay flag as state. It draws the consultant header above a cropped
 * background area whose suggestion chips become enabled after a short delay. Tapping a chip
 * navigates to the chat route built from the chip's id.
 */
package ai.consult.viewmodel

import ai.consult.model.Answer
import ai.repository.Chat
import app.ui.components.SuggestionChips
import consultant.AiConsultant
import app.navigation2.Route
import app.preferences.TrackScreen
import app.ui.theme.ColorPalette
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

@Composable
fun AIQuestionSelectScreen(
    navController: NavController,
    aiConsultant: AiConsultant,
    viewModel: AIChatViewModel = koinViewModel<AIChatViewModel>(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest list is picked up
    // when the screen returns.
    val answerOptions by viewModel.answers.collectAsStateWithLifecycle()

    TrackScreen(Route.AIQuestionSelectScreen.route)

    // Keyed on Unit, so setConsultant runs once per entry into composition, not on each
    // recomposition; a different aiConsultant passed later would not re-run it.
    LaunchedEffect(Unit) {
        viewModel.setConsultant(aiConsultant)
    }

    PersonalAssistantScreenContent(
        navController = navController,
        aiConsultant = aiConsultant,
        answerOptions = answerOptions,
    )
}

@Composable
fun PersonalAssistantScreenContent(
    navController: NavController,
    aiConsultant: AiConsultant,
    answerOptions: List<Chat>,
) {
    // remember keeps the flag across recompositions; it starts false, so the chips stay disabled
    // until the delay ends.
    var isAnswerSheetVisible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // If the composable leaves composition within these 700 ms, the coroutine is cancelled and
        // the flag is never set.
        delay(700)
        isAnswerSheetVisible = true
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
        ) {
            // A null contentDescription leaves the avatar without an accessibility label.
            Image(
                painter = painterResource(id = aiConsultant.avatar),
                contentDescription = null,
                modifier = Modifier
                    .size(92.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = aiConsultant.title.textRes),
                    color = ColorPalette.textPrimary(),
                    fontWeight = FontWeight.W400,
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(aiConsultant.description.textRes),
                    color = ColorPalette.textSecondary(),
                    fontWeight = FontWeight.W100,
                    fontSize = 12.sp
                )
            }
        }

        // weight(1f) gives this box all the height left under the header row, and clipToBounds
        // keeps the cropped background from drawing outside it.
        Box(
            modifier = Modifier
                .weight(1f)
                .clipToBounds()
                .paint(
                    // chat background drawable
                    painter = painterResource(2131230839),
                    sizeToIntrinsics = false,
                    contentScale = ContentScale.Crop
                )
        ) {
            SuggestionChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                enabled = isAnswerSheetVisible,
                suggestions = answerOptions.map { option ->
                    Answer(
                        id = option.id,
                        text = option.description
                    )
                },
                onSuggestionClick = {
                    navController.navigate(
                        route = Route.AIChatScreen.route + "/" + it.id
                    ) {
                        // При переходе на экран чата удаляем экран выбора вопроса из стека.
                        popUpTo(Route.AIQuestionSelectScreen.route + "/{aiConsultant}") {
                            // inclusive also removes the matched destination itself, so Back from
                            // the chat skips this screen; the pattern must match the registered
                            // route with its {aiConsultant} placeholder, or nothing is popped.
                            inclusive = true
                        }
                    }
                }
            )
        }
    }
}
