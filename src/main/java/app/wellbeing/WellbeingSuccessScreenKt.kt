/*
 * Shows the end-of-flow wellbeing success screen. It displays the stored progress-day count with
 * staggered entry animations, plays a delayed sound with haptic feedback, and offers one continue
 * button. The count is read once from AppPreferences and chooses both the next route and the
 * description text. Continue navigates at once for subscribed users. Everyone else first gets a
 * bottom sheet that can't be dismissed, where every exit continues and confirm also opens the
 * paywall. The composable owns the audio player: it is paused on stop, released on destroy, and
 * released when the effect leaves composition.
 */
package app.wellbeing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.ui.button.RoundedButton as RoundedIconButton
import app.preferences.AppPreferences
import app.preferences.LoopingAudioPlayer
import app.preferences.AnimationHelpers
import app.preferences.animatedSlideAndFade as appearAnimation
import app.preferences.AnalyticsLogger.logEvent as logAnalyticsEvent
import app.ui.component.BottomSheet
import app.ui.component.TextWithStroke
import ui.dialog.DialogContent
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import paywall.PaywallSource
import app.navigation2.Route
import app.ui.theme.TextStroke as CounterStroke
import app.ui.theme.TextPrimary as PrimaryText
import app.ui.theme.spacing

/**
 * The NavController drives every exit from this screen: the next wellbeing route, and from the
 * dialog the paywall as well.
 */
@Composable
fun WellbeingSuccessScreen(navController: NavController) {
    val context = LocalContext.current
    val preferences = koinInject<AppPreferences>()
    // Read once on first composition and never written afterwards, so later changes to the stored
    // day don't update this screen.
    val count by remember { mutableIntStateOf(preferences.getProgressDay()) }
    val haptic = LocalHapticFeedback.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered, so one player survives recomposition. The lifecycle observer below pauses or
    // releases it, and the effect releases it when it leaves composition.
    val player by remember { mutableStateOf(LoopingAudioPlayer(context)) }
    // Holds false until the subscription flow emits, so a tap before the first value is treated as
    // not subscribed and opens the dialog.
    val isPremium = preferences.userSubscribedFlow.collectAsStateWithLifecycle(initialValue = false)
    val showPremiumDialog = remember { mutableStateOf(false) }
    // Remembered without keys, so the lambda keeps the first navController and count. With count 1
    // it goes to the streak route; with count 3 it goes to the second-success route.
    val onContinue: () -> Unit = remember {
        {
            navController.navigate(
                if (count == 1) Route.WellbeingStreak.route else Route.WellbeingSecondSuccess.route
            ) {
                // Inclusive pop removes the wellbeing graph and everything above it, including this
                // screen, so Back can't return into the finished flow.
                popUpTo(Route.Wellbeing.route) { inclusive = true }
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition. The 450 ms wait equals the
    // appearance delay of the subtitle text.
    LaunchedEffect(Unit) {
        delay(450L)
        // Success sound and haptic feedback once the entry animations have started
        player.playResource(2131755026)
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    // Keyed on the owner: if the owner changes, onDispose removes the old observer and releases
    // the player before the new observer is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                player.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                player.release()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // This handle removes the observer, and the player is released, when the effect leaves
        // composition.
        val handle = LifecycleObserverHandle(lifecycleOwner, observer)
        onDispose {
            handle.dispose()
            player.release()
        }
    }

    // The weighted inner column takes all the height the button leaves over, which keeps the
    // button at the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 34.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Entry animations are staggered 150 ms apart: title at 0, image at 150, counter at
            // 300, subtitle at 450 and description at 600, each lasting 400 ms.
            Text(
                text = stringResource(2131821315),
                modifier = Modifier.appearAnimation(duration = 400),
                color = PrimaryText,
                fontSize = 26.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )
            Box(
                modifier = Modifier
                    .height(135.dp)
                    .padding(top = MaterialTheme.spacing.large),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(2131231446),
                    contentDescription = "",
                    modifier = Modifier
                        .size(70.dp)
                        .align(Alignment.TopCenter)
                        .appearAnimation(delay = 150L, duration = 400)
                )
                // Shows the value animateValue gives for count with a 500 ms duration, turned into
                // text.
                TextWithStroke(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .appearAnimation(delay = 300L, duration = 400),
                    AnimationHelpers.animateValue(count, duration = 500).toString(),
                    56.sp,
                    PrimaryText,
                    FontWeight.Medium,
                    CounterStroke,
                    10f
                )
            }
            Text(
                text = stringResource(2131820713),
                modifier = Modifier.appearAnimation(delay = 450L, duration = 400),
                color = PrimaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // A count of 1 uses a fixed string; any other count, such as 5, is formatted into the
            // second string as its argument.
            val description = if (count == 1) {
                stringResource(2131822693)
            } else {
                stringResource(2131822860, count)
            }
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium)
                    .appearAnimation(delay = 600L, duration = 400),
                color = PrimaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp
            )
        }
        // The click goes through onCloseClick, which reads the subscription state at tap time
        // rather than at composition.
        RoundedIconButton(
            modifier = Modifier.padding(bottom = 20.dp),
            textRes = 2131820667,
            onClick = { onCloseClick(onContinue, isPremium, showPremiumDialog) }
        )
    }

    // Visible only after a non-subscribed tap sets the flag. Because allowDismiss is false, the
    // sheet is left only through onClose, confirm or dismiss, and each of these calls onContinue
    // before hiding it.
    if (showPremiumDialog.value) {
        BottomSheet(
            allowDismiss = false,
            onClose = {
                onContinue()
                showPremiumDialog.value = false
                logAnalyticsEvent(context, "premium_dialog_closed")
            },
            color = Color(0xFFFFF2F2)
        ) {
            DialogContent(
                title = stringResource(2131821379),
                onConfirm = {
                    onContinue()
                    showPremiumDialog.value = false
                    navController.navigate(Route.Paywall(PaywallSource.WELLBEING).route)
                },
                onDismiss = {
                    onContinue()
                    showPremiumDialog.value = false
                }
            )
        }
    }
}

// Premium users continue right away; everyone else sees the premium dialog first.
private fun onCloseClick(
    onClose: () -> Unit,
    confirmed: State<Boolean>,
    dialogVisible: MutableState<Boolean>
) {
    // The current subscribed value decides the path: false, which includes the time before the
    // flow emits, shows the dialog instead of navigating.
    if (confirmed.value) {
        onClose()
    } else {
        dialogVisible.value = true
    }
}
