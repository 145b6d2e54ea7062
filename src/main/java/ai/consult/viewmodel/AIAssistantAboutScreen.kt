/*
 * Renders an about screen for one AiConsultant and offers a button that navigates to its
 * question-select screen. The layout is a centred column: a title, then a fixed-height card
 * painted with a drawable that stacks the consultant's video image, a description block and
 * wrapping skill chips, then a heading, the creator text and the button. Every text is drawn from
 * string resources, some by the consultant's resource ids and some by fixed ids. A click flows to
 * navigateToChat, which builds the route from the consultant's name, and then to addChatRoute,
 * which sets how the back stack is trimmed during that same navigation.
 */
package ai.consult.viewmodel

import ai.video.AssistantVideoImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import consultant.AiConsultant
import app.navigation2.Route
import app.preferences.TrackScreen
import app.ui.button.RoundedButton
import app.ui.theme.ColorPalette
import app.ui.theme.chipBackground
import app.ui.theme.linkText
import app.ui.theme.subtitleText
import app.ui.theme.surfaceColor

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AIAssistantAboutScreen(
    navController: NavController,
    aiConsultant: AiConsultant
) {
    // TrackScreen receives this screen's route string before any layout is emitted, on every run
    // of this function body.
    TrackScreen(Route.AIAssistantAboutScreen.route)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fontSize and lineHeight are both 22sp.
        Text(
            text = stringResource(aiConsultant.title.textRes),
            modifier = Modifier.padding(bottom = 18.dp),
            color = ColorPalette.primaryText(),
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        // Card with a drawable background
        Column(
            modifier = Modifier
                .height(329.dp)
                .aspectRatio(0.88145894f)
                .paint(painterResource(2131231458)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three weights 5.3, 2.3 and 4.9 split the card's 329dp height in proportion:
            // 5.3/12.5 of 329 gives the video 139.5dp, the text block 60.5dp and the chip row
            // 128.9dp. The card's width follows from aspectRatio as 329 × 0.88145894 ≈ 290dp.
            AssistantVideoImage(Modifier.weight(5.3f), aiConsultant)

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .weight(2.3f),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(aiConsultant.description.textRes),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 13.sp
                )
                // The string resource is formatted with shortName as its argument. The modifier
                // order makes a pill: clip first so the background is rounded, and padding last so
                // the spacing sits inside the coloured area.
                Text(
                    text = stringResource(2131822834, aiConsultant.shortName),
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.5.dp))
                        .background(ColorPalette.surfaceColor)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = ColorPalette.subtitleText,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 13.sp
                )
            }
            // Chips that do not fit the card width wrap onto further lines, 12dp apart
            // horizontally and 8dp between lines, each line centred.
            FlowRow(
                Modifier.weight(4.9f).padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            ) {
                // One chip per skill, in list order. With no skills the row is empty but still
                // takes its weighted share of the card.
                aiConsultant.skills.forEach {
                    Text(
                        text = stringResource(it.titleRes),
                        modifier = Modifier
                            .clip(RoundedCornerShape(15.dp))
                            .background(ColorPalette.chipBackground)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = ColorPalette.primaryText(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }

            }


        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131820699),
            color = ColorPalette.primaryText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 15.sp
        )
        Spacer(Modifier.height(16.dp))
        // creator is passed straight to stringResource, so it must be a string resource id.
        Text(
            text = stringResource(aiConsultant.creator),
            color = ColorPalette.linkText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(Modifier.height(32.dp))
        RoundedButton(
            text = stringResource(2131820885),
            onClick = { navigateToChat(navController, aiConsultant) }
        )
    }
}

/**
 * With a name of "Ava" the route becomes the question-select route followed by "/Ava". The name is
 * inserted as is, so it must be usable as a path segment.
 */
private fun navigateToChat(navController: NavController, aiConsultant: AiConsultant) {
    val chatId = aiConsultant.name
    val route = "${Route.AIQuestionSelectScreen.route}/$chatId"

    // The lambda configures this navigation call only, so the back-stack trimming happens together
    // with the move to the new screen.
    navController.navigate(route) {
        addChatRoute()
    }
}

// Pops the chat destination off the back stack, itself included
private fun NavOptionsBuilder.addChatRoute() {
    // The string keeps the literal {chatId} placeholder, so it names the chat destination's route
    // pattern rather than one particular chat.
    val chatRoute = "${Route.AIChatScreen.route}/{chatId}"
    popUpTo(chatRoute) {
        inclusive = true
    }
}
