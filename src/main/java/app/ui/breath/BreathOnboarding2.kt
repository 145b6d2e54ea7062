/*
 * Shows the second and last breath-training onboarding screen: five header and text pairs in a
 * bordered, scrollable card with an accent label laid over its top edge, and a go button below.
 * The button calls completeOnboarding, which logs an analytics event, records in AppPreferences
 * that onboarding was shown, and then opens breath training while removing both onboarding screens
 * from the back stack. The Context from LocalContext and the preferences from Koin are read during
 * composition and handed to that function, because the click handler runs outside composition and
 * cannot read them itself.
 */
package app.ui.breath

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.ui.button.RoundedButton as RoundedIconButton
import habittracker.view.BeforeItemSetView
import app.preferences.AppPreferences
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.TrackScreen as trackScreen
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import org.koin.compose.koinInject

@Composable
fun BreathOnboarding2(navController: NavController) {
    val context = LocalContext.current
    // koinInject resolves the AppPreferences instance from the Koin container, so this screen
    // needs that type registered there.
    val preferences = koinInject<AppPreferences>()

    // Reported under the onboarding 2 route string, the same value navigateNext uses to reach this
    // screen.
    trackScreen(screenName = Route.BreathTrainingOnboarding2.route)

    val spacing = MaterialTheme.spacing

    // Main Box taking the entire screen
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.large)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) bounds this column to the height the button leaves free, so a long card
            // scrolls inside it instead of pushing the button off screen, and Center keeps a short
            // card in the vertical middle.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = spacing.large),
                verticalArrangement = Arrangement.Center
            ) {
                // TopCenter puts the label over the middle of the card's top edge, and because the
                // label is declared after the card it is drawn on top of the border.
                Box(contentAlignment = Alignment.TopCenter) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(BorderStroke(1.dp, ColorPalette.borderColor()), RoundedCornerShape(spacing.large))
                    ) {
                        // The top padding leaves room under the label, which still reaches down
                        // into the card after its upward offset, so it does not cover the first
                        // item.
                        Column(
                            modifier = Modifier
                                .padding(top = spacing.mediumPlus)
                                .verticalScroll(rememberScrollState())
                        ) {

                            // Each item differs only in its header and text resources and in its
                            // index, which rises by three per item from 0 to 12; a new item needs
                            // its own resource pair and the next index in that series.
                            BeforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.breath_training_onboarding_2_header_1),
                                afterText = stringResource(R.string.breath_training_onboarding_2_text_1),
                                index = 0
                            )

                            BeforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.breath_training_onboarding_2_header_2),
                                afterText = stringResource(R.string.breath_training_onboarding_2_text_2),
                                index = 3
                            )

                            BeforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.breath_training_onboarding_2_header_3),
                                afterText = stringResource(R.string.breath_training_onboarding_2_text_3),
                                index = 6
                            )

                            BeforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.breath_training_onboarding_2_header_4),
                                afterText = stringResource(R.string.breath_training_onboarding_2_text_4),
                                index = 9
                            )

                            BeforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.breath_training_onboarding_2_header_5),
                                afterText = stringResource(R.string.breath_training_onboarding_2_text_5),
                                index = 12
                            )
                        }
                    }

                    // Label shifted up onto the top edge of the bordered list
                    Column(
                        modifier = Modifier
                            .offset(y = (-16).dp)
                            .background(ColorPalette.accentColor(), RoundedCornerShape(spacing.large)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The enclosing column's offset of -16dp moves only where the label is
                        // drawn, not the space it takes in layout, so the card keeps its full size
                        // while the label straddles its border.
                        Text(
                            text = stringResource(R.string.breath_training_onboarding_2_text),
                            modifier = Modifier
                                .padding(horizontal = spacing.extraLarge, vertical = spacing.small),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // Next step button
            RoundedIconButton(
                modifier = Modifier.padding(top = spacing.large, bottom = spacing.mediumPlus),
                textRes = R.string.main_process_go,
                height = 50.dp,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                onClick = {
                    completeOnboarding(context, preferences, navController)
                }
            )
        }
    }
}

/**
 * Takes Context and preferences as arguments because it runs on click, outside composition; it
 * logs the event and saves the shown flag before it navigates.
 */
private fun completeOnboarding(context: Context, preferences: AppPreferences, navController: NavController) {

    logEvent(context, "breath_training_onboarding_completed")

    preferences.setBreathTrainingOnboardingShowed()

    // popUpTo onboarding 1 with inclusive = true removes onboarding 1 and everything above it,
    // here onboarding 2, before pushing breath training, so Back from training does not return to
    // the onboarding screens.
    navController.navigate(Route.BreathTraining.route) {
        popUpTo(Route.BreathTrainingOnboarding1.route) {
            inclusive = true
        }
    }
}
