/*
 * Renders the second wellbeing onboarding screen: a bordered, scrollable card of five feature
 * rows, a coloured note drawn over the card's lower part, and a start button pinned to the bottom.
 * Each row gets a title string, a description string and an index, all passed to
 * beforeItemSetView. Pressing the button logs an analytics event, then writes the preference flag,
 * then navigates to the wellbeing route while clearing the onboarding screens from the back stack.
 */
package app.wellbeing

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton
import app.ui.theme.BorderColor as CardBorderColor
import app.ui.theme.AccentColor as NoteBackgroundColor
import app.ui.theme.spacing
import app.navigation2.Route
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import androidx.navigation.NavController
import org.koin.compose.currentKoinScope
import habittracker.view.BeforeItemSetView as beforeItemSetView

@Composable
fun WellbeingOnboarding2(navController: NavController) {
    // The context is read here because LocalContext can only be read during composition, and the
    // onClick lambda runs later, outside composition.
    val context = LocalContext.current
    val koin = currentKoinScope()
    // AppPreferences is fetched from the current Koin scope once and remembered, so recompositions
    // reuse the same instance. The constant null key means it is fetched again only when the scope
    // itself changes.
    val appPreferences = remember(null, koin) { koin.get<AppPreferences>(AppPreferences::class, null) }
    val spacing = MaterialTheme.spacing

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.medium),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween places the content area at the top and the button at the bottom of the
        // padded screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height the button leaves free, so the button
            // keeps its natural height. Center vertically centres the card within that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = spacing.medium),
                verticalArrangement = Arrangement.Center
            ) {
                // The note overlaps the bottom edge of the bordered list
                Box(contentAlignment = Alignment.BottomCenter) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(BorderStroke(1.dp, CardBorderColor), RoundedCornerShape(spacing.medium))
                    ) {
                        // verticalScroll lets the rows scroll once they are taller than the height
                        // the card is given. The large top padding leaves room above the first row
                        // inside the border.
                        Column(
                            modifier = Modifier
                                .padding(top = spacing.large)
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The indices step by three: 0, 3, 6, 9 and 12. beforeItemSetView
                            // receives them unchanged alongside each pair of strings.
                            beforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.Body),
                                afterText = stringResource(R.string.Body_Track_), index = 0
                            )
                            beforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.Sleep),
                                afterText = stringResource(R.string.Sleep_Track_),
                                index = 3
                            )
                            beforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.Screen_Time),
                                afterText = stringResource(R.string.Screen_Time_),
                                index = 6
                            )
                            beforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.Trophy_Room),
                                afterText = stringResource(R.string.Achieve_milestones),
                                index = 9
                            )
                            beforeItemSetView(
                                modifier = Modifier,
                                beforeText = stringResource(R.string.Personal),
                                afterText = stringResource(R.string.Personal_),
                                index = 12
                            )
                        }
                    }
                    // offset moves only where the note is drawn, not its measured size, so the
                    // enclosing Box's size still comes from the larger child. For example, a
                    // 40dp-tall note aligned BottomCenter would sit from 56dp to 16dp above the
                    // card's bottom edge.
                    Column(
                        modifier = Modifier
                            .offset(y = (-16).dp)
                            .background(NoteBackgroundColor, RoundedCornerShape(spacing.medium)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    )
                    {
                        // The text is white because the note sits on the accent background rather
                        // than the screen background.
                        val privacytext1 = stringResource(R.string.Track_anywhere_and_anytime)
                        Text(
                            text = privacytext1,
                            modifier = Modifier.padding(horizontal = spacing.extraLarge, vertical = spacing.small),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center // Center align text
                        )

                    }
                }
            }

            // The button sits outside the weighted column, so scrolling the card never moves it
            // off screen.
            RoundedButton(
                modifier = Modifier
                    .padding(top = spacing.medium, bottom = spacing.large),
                onClick = {
                    // Log the event and navigate to the wellbeing screen, removing
                    // the onboarding screens from the back stack.
                    AnalyticsLogger.logEvent(context, "wellbeing_onboarding_completed")
                    appPreferences.setWellbeingOnboardingShowed()
                    navController.navigate(Route.Wellbeing.route) {
                        // inclusive = true pops WellbeingOnboarding1 and every entry above it,
                        // including this screen. Pressing back from Wellbeing therefore skips the
                        // onboarding screens. The preference flag is written before navigate runs.
                        popUpTo(Route.WellbeingOnboarding1.route) { inclusive = true }
                    }
                },
                textRes = R.string.get_started,
                height = 50.dp,
             fontSize =   18.sp,
                fontWeight = FontWeight.SemiBold

            )
        }
    }

}
