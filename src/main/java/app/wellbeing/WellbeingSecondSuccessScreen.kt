/*
 * Shows a success screen whose headline, multiplier badge, flip-card total and explanatory text
 * all depend on the integer variant, which defaults to 2. On entering composition it plays two
 * sounds and a haptic tap on a fixed schedule through one remembered LoopingAudioPlayer. A
 * lifecycle observer pauses that player on stop and releases it on destroy, and a second effect
 * releases it when the screen leaves composition. The subscription flag read from AppPreferences
 * decides what Continue does: subscribers go straight back, and everyone else gets a
 * non-dismissable premium bottom sheet. Every exit from that sheet pops this screen first, and its
 * confirm path then opens the paywall.
 */
package app.wellbeing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.FlipCard
import app.preferences.LoopingAudioPlayer
import app.preferences.SpannableText
import app.preferences.animatedSlideAndFade
import app.navigation2.Route
import paywall.PaywallSource
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.BottomSheet
import app.ui.component.TextWithStroke
import app.ui.theme.ColorPalette
import app.ui.theme.TextStroke
import app.ui.theme.spacing
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import ui.dialog.DialogContent

@Composable
fun WellbeingSecondSuccessScreen(navController: NavController, variant: Int = 2) {
    val appContext = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Created once per entry into composition and kept across recompositions, so the timed effect,
    // the lifecycle observer and the dispose block all act on the same player instance.
    val audioPlayer by remember { mutableStateOf(LoopingAudioPlayer(appContext)) }

    val appPreferences = koinInject<AppPreferences>()
    // Starts as false until the preferences flow emits, and collection pauses while the lifecycle
    // is below STARTED, so a tap on Continue before the first emission takes the non-subscriber
    // path.
    val isUserSubscribed by appPreferences.userSubscribedFlow.collectAsStateWithLifecycle(initialValue = false)

    // Controls whether the premium bottom sheet is in composition; only the Continue button sets
    // it, and each exit from the sheet clears it.
    var shouldShowPremiumDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the sequence runs once per entry into composition and is cancelled if the
    // screen leaves before it finishes; timeline: first sound at 600 ms, haptic tap at 700 ms,
    // second sound at 1500 ms.
    LaunchedEffect(Unit) {
        delay(600)
        audioPlayer.playResource(R.raw.wellbeing_success)
        delay(100)
        haptic.performHapticFeedback(HapticFeedbackType.KeyboardTap)
        delay(800)
        audioPlayer.playResource(R.raw.choice_selection)
    }

    DisposableEffect(lifecycleOwner) {
        // Stops the sound when the screen goes to the background and frees it when it is destroyed.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                audioPlayer.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                audioPlayer.release()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning LifecycleDisposable removes this observer when the owner changes or the screen
        // leaves composition, so an old lifecycle stops calling into the player.
        LifecycleDisposable(lifecycleOwner, observer)
    }

    // Frees the player when the screen leaves composition.
    DisposableEffect(Unit) {
        // Independent of the lifecycle observer, so the player is also released when navigation
        // removes the screen while the lifecycle owner stays alive.
        onDispose {
            audioPlayer.release()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 34.dp, end = 24.dp, bottom = 34.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this inner column all the height the Continue button leaves free, so
        // its content is centred vertically above the button.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Headline chosen by variant: 2, 3 and 5 have their own strings, and every other
            // value, including 4 and 1, falls back to success_title.
            Text(
                stringResource(
                    when (variant) {
                        2 -> R.string.well_done
                        3 -> R.string.one_more_to_go
                        5 -> R.string.variant_4_almost_through_the_path
                        else -> R.string.success_title
                    }
                ),
                modifier = Modifier.animatedSlideAndFade(0, duration = 400),
                color = ColorPalette.textPrimary(),
                fontSize = 26.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )

            Box(contentAlignment = Alignment.Center) {
                // The front shows 10 with an x-variant badge and the back shows their product; for
                // variant 3 the front reads 10 and x3 and the back reads 30.
                FlipCard(
                    durationMillis = 1400L,
                    frontContent = {
                        Box(
                            modifier = Modifier.padding(top = MaterialTheme.spacing.mediumPlus).width(150.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shifted 30 dp left while the image below is shifted 30 dp right, so
                            // both fit side by side inside the 150 dp box.
                            Text(
                                "10",
                                modifier = Modifier.offset(x = (-30).dp).animatedSlideAndFade(0, duration = 400),
                                color = ColorPalette.textPrimary(),
                                fontSize = 64.sp,
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Center
                            )
                            // The same 29 dp rounded shape is passed to background and border, so
                            // the 2 dp outline follows the filled corners.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .offset(28.dp, 5.dp)
                                    .animatedSlideAndFade(800, moveDistance = 0.dp, duration = 100)
                                    .background(ColorPalette.cardColor(), RoundedCornerShape(29.dp))
                                    .border(2.dp, ColorPalette.borderColor(), RoundedCornerShape(29.dp))
                                    .padding(
                                        horizontal = MaterialTheme.spacing.smallPlus,
                                        vertical = MaterialTheme.spacing.extraSmall
                                    )
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    TextWithStroke(
                                        Modifier.padding(top = 6.dp),
                                        "x",
                                        28.sp,
                                        ColorPalette.textPrimary(),
                                        FontWeight.W500,
                                        TextStroke,
                                        15f
                                    )
                                    // Shows the raw variant number, so variant 5 renders as x5
                                    // next to the 10.
                                    TextWithStroke(
                                        Modifier,
                                        variant.toString(),
                                        40.sp,
                                        ColorPalette.textPrimary(),
                                        FontWeight.W500,
                                        TextStroke,
                                        15f
                                    )
                                }
                            }
                            Image(
                                painter = painterResource(R.drawable.wellbeing3),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(75.dp)
                                    .height(108.dp)
                                    .offset(x = 30.dp)
                                    .animatedSlideAndFade(400, moveDistance = (-200).dp, duration = 300)
                                    .animatedSlideAndFade(800, (-200).dp, 300, true, true)
                            )
                        }
                    },
                    backContent = {
                        Box(
                            modifier = Modifier.padding(top = MaterialTheme.spacing.large).width(150.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Padding applied after the 116 dp height shrinks the drawn picture to
                            // 76 dp, leaving room at the bottom for the total aligned there.
                            Image(
                                painter = painterResource(R.drawable.wellbeing2),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(73.dp)
                                    .height(116.dp)
                                    .align(Alignment.TopCenter)
                                    .padding(bottom = 40.dp),
                            )
                            // variant * 10 gives the back total, for example 20 for the default
                            // variant 2; zero or negative variants are shown as computed.
                            TextWithStroke(
                                Modifier.align(Alignment.BottomCenter),
                                (variant * 10).toString(),
                                56.sp,
                                ColorPalette.textPrimary(),
                                FontWeight.W500,
                                TextStroke,
                                10f
                            )
                        }
                    },
                )
            }

            Text(
                stringResource(R.string.make_mountains_catch_up),
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium).animatedSlideAndFade(1700, duration = 400),
                color = ColorPalette.textPrimary(),
                fontSize = 18.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )

            // Variants 2, 3 and 5 use fixed body strings, and others format it_works_format with
            // the variant; the highlighted string is day_complete formatted with the same variant,
            // so variant 4 puts 4 into both.
            SpannableText(
                Modifier.padding(top = MaterialTheme.spacing.small).animatedSlideAndFade(2000, duration = 400), wholeString = when (variant) {
                    2 -> stringResource(R.string.it_works_think_of_day_30_pixel)
                    3 -> stringResource(R.string.it_works_think_of_day_40_pixel)
                    5 -> stringResource(R.string.it_works_variant_5)
                    else -> stringResource(R.string.it_works_format, variant)
                }, highlightedString = stringResource(R.string.day_complete, variant),
                fontSize = 16.sp,
                color = ColorPalette.textSecondary(),
                fontWeight = FontWeight.W100,
                lineHeight = 25.sp,
                highlightFontWeight = FontWeight.W400,
            )
        }

        // The first animation arguments rise down the screen, from 0 on the headline through 800,
        // 1700 and 2000 to 2300 on this button.
        RoundedIconButton(
            Modifier.padding(bottom = 20.dp).animatedSlideAndFade(2300, duration = 400),
            textRes = R.string.continue_button,
            onClick = {
                when (isUserSubscribed) {
                    // Subscribers skip the sheet and leave this screen at once.
                    true -> navController.popBackStack()
                    // Non-subscribers only raise the flag, and the sheet below appears on the next
                    // recomposition.
                    false -> shouldShowPremiumDialog = true
                }
            }
        )
    }

    // allowDismiss is false, so the sheet can only be left through onClose or the dialog's confirm
    // and dismiss callbacks, and each of them pops this screen and clears the flag.
    if (shouldShowPremiumDialog) {
        // Remembered only while the sheet is shown and shared by all three exit paths; on confirm
        // the pop runs before navigate, so the paywall takes this screen's place on the back stack
        // instead of stacking above it.
        val onClose = remember { { navController.popBackStack() } }
        // Only the close path logs premium_dialog_closed; confirm and dismiss leave without an
        // analytics event.
        BottomSheet(
            allowDismiss = false,
            onClose = {
                onClose()
                shouldShowPremiumDialog = false
                AnalyticsLogger.logEvent(appContext, "premium_dialog_closed")
            },
            color = Color(0xFFFFF2F2),
            content = {
                val title = stringResource(R.string.personal_plan_description)
                val onDismiss = remember {
                    {
                        // Dismiss pops this screen exactly as close does but logs nothing.
                        onClose()
                        // Clearing the flag removes the sheet from composition, which also
                        // discards the remembered onClose and onDismiss lambdas.
                        shouldShowPremiumDialog = false
                    }
                }
                DialogContent(
                    title = title,
                    onConfirm = {
                        onClose()
                        shouldShowPremiumDialog = false
                        navController.navigate(Route.Paywall(PaywallSource.WELLBEING).route)
                    },
                    onDismiss = onDismiss
                )
            },
        )
    }
}
