/*
 * Shows a habit onboarding screen with a headline, a bordered scrollable list of before/after
 * statement pairs, a highlighted message and a button that moves on to the next onboarding route.
 * HabitTrackerOnboarding2 builds the layout and hands each pair of string resources, with a
 * staggered index, to BeforeItemSetView. BeforeItemSetView emits two BeforeAfterItem rows whose
 * slide-and-fade delays come from that index. The button's click calls navigateNext, which
 * navigates the given NavController to Route.HabitOnboarding3. The only remembered state is the
 * list's scroll position.
 */
package habittracker.view

import life.femin.pregnancy.period.R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.navigation2.Route
import app.preferences.animatedSlideAndFade
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * Draws one icon-and-text row whose look depends on flag: true shows the check-circle icon and
 * strikes the text through, false shows the x-circle icon with plain text. The caller's modifier
 * is applied to the Row, the Image and the Text alike, so an animation modifier passed in runs on
 * each of the three.
 */
@Composable
fun BeforeAfterItem(
    modifier: Modifier = Modifier,
    text: String,
    flag: Boolean
) {
    Row(
        modifier = modifier
            .padding(horizontal = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            painter = painterResource(id = if (flag) R.drawable.ic_check_circle else R.drawable.ic_x_circle),
            contentDescription = "",
            modifier = modifier
        )
        Text(
            text = text,
            modifier = modifier.padding(start = MaterialTheme.spacing.large),
            color = ColorPalette.textPrimary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textDecoration = if (flag) TextDecoration.LineThrough else TextDecoration.None,
            textAlign = TextAlign.Start
        )

    }
}

/**
 * Stacks a "before" row (flag true) above an "after" row (flag false). Their animation delays are
 * derived from index: the before row gets 300 × index and the after row gets 300 × (index + 1).
 * For example, index 3 gives 900 and 1200.
 */
@Composable
fun BeforeItemSetView(
    modifier: Modifier,
    beforeText: String,
    afterText: String,
    index: Int
) {
    Column(
        modifier = modifier.padding(bottom = MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row pair animates in with a delay based on its position
        BeforeAfterItem(
            modifier = modifier
                .animatedSlideAndFade(300L.times(index)),
            text = beforeText,
            flag = true
        )
        // Using index + 1 makes the after row start one 300 step after its before row.
        BeforeAfterItem(
            modifier = modifier
                .animatedSlideAndFade(300L.times(index + 1)),
            text = afterText,
            flag = false
        )
    }
}

/**
 * Kept outside the composables so the button's click lambda only has to pass the NavController
 * along.
 */
fun navigateNext(
    navController: NavController
) {
    navController.navigate(Route.HabitOnboarding3.route)
}

/**
 * Lays out the whole screen inside a padded, full-size Box. The same caller modifier is reused on
 * most of the children below.
 */
@Composable
fun HabitTrackerOnboarding2(navController: NavController, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize()
            .padding(MaterialTheme.spacing.extraLarge),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween spreads the children down the screen: the headline at the top, the weighted
        // list, the message, and the button at the bottom.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.time_to_upgrade_your_life),
                modifier = modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.large),
                color = ColorPalette.textPrimary(),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // weight(1f) gives the list area all the height left over after the other children are
            // measured, so the message and button stay near the bottom. It starts from a fresh
            // Modifier rather than the caller's.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = modifier.fillMaxWidth().padding(top = MaterialTheme.spacing.extraLarge),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // A 1 dp border with rounded corners frames the list. The corner radius reuses
                    // the extraLarge spacing value.
                    Box(
                        modifier = modifier.fillMaxWidth()
                            .border(BorderStroke(1.dp, ColorPalette.borderColor()), RoundedCornerShape(
                                MaterialTheme.spacing.extraLarge)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // verticalScroll lets the four pairs scroll inside the frame when the
                        // height is too small. rememberScrollState keeps the scroll position
                        // across recompositions.
                        Column(
                            modifier = modifier.padding(top = MaterialTheme.spacing.small)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each pair uses two delay steps (index and index + 1). The indices 0,
                            // 3, 6 and 9 leave one idle step between pairs, which gives delays
                            // 0/300, 900/1200, 1800/2100 and 2700/3000.
                            BeforeItemSetView(
                                modifier = modifier,
                                beforeText = stringResource(id = R.string.cant_seem_to_lock_in_and_consistently_show_up),
                                afterText = stringResource(id = R.string.show_up_daily_stronger_than_yesterday),
                                0
                            )
                            BeforeItemSetView(
                                modifier = modifier,
                                beforeText = stringResource(id = R.string.forget_when_you_made_progress),
                                afterText = stringResource(id = R.string.witness_every_rep_and_sprint_tracked),
                                3
                            )
                            BeforeItemSetView(
                                modifier = modifier,
                                beforeText = stringResource(id = R.string.feel_scattered_juggling_too_many_thoughts),
                                afterText = stringResource(id = R.string.stay_calm_aligned_and_ready_to_flow),
                                6
                            )
                            BeforeItemSetView(
                                modifier = modifier,
                                beforeText = stringResource(id = R.string.struggle_to_show_for_the_people_you_love),
                                afterText = stringResource(id = R.string.strengthen_the_bonds_that_matter_most),
                                9
                            )
                        }

                    }
                }
            }
            // The negative y offset of 16 dp shifts the colored message block up. This shift
            // happens after layout, so the spacing of the other children is unchanged.
            Column(
                modifier = modifier.offset(x = 0.dp, y = (-16).dp)
                    .background(
                        color = ColorPalette.primaryColor(), shape = RoundedCornerShape(MaterialTheme.spacing.extraLarge)
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // White text is drawn on the primary-color background set just above.
                Text(
                    text = stringResource(id = R.string.habit_this_isnt_about_doing_more_its_about_becoming_more),
                    modifier = modifier.padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.extraSmall),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // A click navigates forward through navigateNext. The top and bottom padding keep the
            // button clear of the message and the screen edge.
            RoundedIconButton(
                modifier = modifier.padding(top = MaterialTheme.spacing.extraLarge, bottom = MaterialTheme.spacing.extraLarge),
                textRes = R.string.lets_go,
                height = 50.dp,
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                onClick = {
                    navigateNext(navController)
                }
            )
        }
    }
}
