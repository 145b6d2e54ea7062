/*
 * Renders a heartbeat screen for the current pregnancy week: a week/day card, and from week 5 on a
 * looping Lottie heartbeat with a button that plays or stops a HeartbeatSoundPlayer. The week and
 * day come from the view model's weekAndDay flow, and the BabyWeekIndicator callback can override
 * them locally. The soundOn flag ties the parts together: the button flips it, an effect keyed on
 * it and on the week starts or stops the player, and the animation runs only while it is true. A
 * lifecycle observer stops the player on ON_STOP and releases it on ON_DESTROY, and a separate
 * timer shows RateDialog.
 */
package dalveza

import life.femin.pregnancy.period.R

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.component.AutoResizedTextStyled
import kotlinx.coroutines.delay
import app.navigation2.Route
import app.preferences.FetalSizeFormatter.computeIndex
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.TrackScreen
import app.pregnancy.ui.BabyWeekIndicator
import app.pregnancy.ui.PregnancyViewModel
import app.rate.RateDialog
import sound.HeartbeatSoundPlayer
import app.ui.theme.AccentColor as accent
import app.ui.theme.HighlightColor as activeButton
import app.ui.theme.DividerColor as divider
import app.ui.theme.spacing
import app.ui.theme.TextPrimary as textPrimary
import app.ui.theme.TextSecondary as textSecondary

@Composable
fun DalveZaScreen(viewModel: PregnancyViewModel) {
    val context = LocalContext.current

    // Unkeyed remember keeps one player instance across recompositions, so play, stop and release
    // always act on the same object.
    val heartbeatPlayer = remember {
        mutableStateOf(HeartbeatSoundPlayer(context))
    }

    val soundOn = remember { mutableStateOf(false) }

    // Until the flow emits, week and day read as 0, so the first frame shows the below-week-5
    // prompt and no heartbeat controls.
    val weekDayState = viewModel.weekAndDay.collectAsState(initial = Pair(0, 0))
    // Keyed on the flow's week, so a newly emitted week recreates this state with the emitted
    // value; a week picked in the indicator holds until the flow emits a different week.
    val currentWeek = remember(weekDayState.value.first) { mutableIntStateOf(weekDayState.value.first) }
    val currentDay = remember(weekDayState.value.second) { mutableIntStateOf(weekDayState.value.second) }

    val lifecycleOwner = LocalLifecycleOwner.current
    var showDialog by remember { mutableStateOf(false) }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.heartbeat))

    // The heartbeat animation runs faster as the pregnancy advances
    val initialScale = when {
        // Bands are inclusive upper bounds, so week 14 gives 0.7, week 20 gives 1.1, week 32 gives
        // 1.6 and week 33 or later gives 2.3; the value becomes the Lottie playback speed.
        currentWeek.value <= 14 -> 0.7f
        currentWeek.value <= 23 -> 1.1f
        currentWeek.value <= 32 -> 1.6f
        else -> 2.3f
    }

    // Keyed on the week, so crossing a band boundary, for example from week 14 to week 15, resets
    // the speed to the new band's value.
    val scale = remember(currentWeek.value) { mutableFloatStateOf(initialScale) }


    // Ask for a rating five seconds after the screen opens or the sound is toggled
    LaunchedEffect(key1 = soundOn.value) {
        // Each toggle cancels the pending delay and starts it again. showDialog is only set back
        // to false by the dialog's dismiss callback, so every later toggle shows the dialog again
        // five seconds after it.
        delay(5000L)
        showDialog = true
    }

    // Runs on first composition, on every toggle and on every week change. With the sound on, a
    // week change restarts playback for the new week. With the sound off, stop is called,
    // including once at start.
    LaunchedEffect(key1 = soundOn.value, key2 = currentWeek.value) {
        if (soundOn.value) {
            // The current playback is released before play is called with the new week, so a
            // restart never calls play on a player that has not been released.
            heartbeatPlayer.value.release()
            heartbeatPlayer.value.play(currentWeek.value)
        } else {
            heartbeatPlayer.value.stop()
        }
    }

    TrackScreen(Route.DalveZa.route)

    // Keyed on the lifecycle owner, so a new owner gets its own observer. onDispose removes it,
    // which keeps the observer from touching the player after this screen leaves the composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // Only the player is stopped here; soundOn is left unchanged.
                heartbeatPlayer.value.stop()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                heartbeatPlayer.value.release()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    Column(
        modifier = Modifier
            .padding(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A week and day picked in the indicator overwrite the local state, which then drives the
        // card, the animation speed, the speed text and the sound effect.
        BabyWeekIndicator(Modifier.padding(MaterialTheme.spacing.large), viewModel) {
            currentWeek.value = it.first
            currentDay.value = it.second
        }
        BabyWeekDayCard(Pair(currentWeek.value, currentDay.value))

        if (currentWeek.value < 5){
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.click_the_button),
                fontSize = 26.sp,
                color = accent,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.weight(1f))
        if (currentWeek.value >= 5){
            // The Box takes its size from the full-width line image, and matchParentSize makes the
            // overlaid column fit exactly inside the image's bounds.
            Box(contentAlignment = Alignment.Center) {
                Image(painter = painterResource(R.drawable.line_horizontal),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth)

                Column(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(MaterialTheme.spacing.small),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Playback follows soundOn, and IterateForever keeps the animation looping for
                    // as long as the sound is on.
                    LottieAnimation(
                        composition,
                        isPlaying = soundOn.value,
                        speed = scale.floatValue,
                        iterations = LottieConstants.IterateForever
                    )

                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = stringResource(R.string.listen))
                        // computeIndex combines week and day into the value that is formatted into
                        // the hearbeat_speed string.
                        Text(text = stringResource(R.string.hearbeat_speed, computeIndex(currentWeek.value, currentDay.value)),
                            fontSize = 26.sp, color = accent, fontWeight = FontWeight.SemiBold)
                    }
                    Button(
                        onClick = {
                            soundOn.value = !soundOn.value

                            if (soundOn.value) {
                                logEvent(context,"baby_heartbeat_sound_clicked")
                            } else {
                                heartbeatPlayer.value.stop()
                            }
                        },
                        modifier = Modifier
                            .size(250.dp, 40.dp)
                            .padding(bottom = MaterialTheme.spacing.extraSmall),
                        shape = RoundedCornerShape(30.dp),
                        border = BorderStroke(2.dp, accent),
                        colors = ButtonDefaults.buttonColors(backgroundColor = if (soundOn.value) activeButton else accent),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                            verticalAlignment = Alignment.CenterVertically

                        ) {
                            // The icon and label both switch on soundOn, so the button shows the
                            // action the next tap will take.
                            Image(
                                painter = painterResource(if (soundOn.value) R.drawable.ic_sound else R.drawable.ic_sound_off),
                                contentDescription = null
                            )
                            Text(
                                text = stringResource(if (soundOn.value) R.string.disable_sound else R.string.enable_sound),
                                color = if (soundOn.value) accent else Color.White
                            )
                        }
                    }
                }
            }
        }
    }

    // The dialog sits outside the column, so it can appear for any week, including below week 5.
    if (showDialog) {
       RateDialog(onDismiss = {showDialog = false})
    }
}


/**
 * Shows the pair's first value as the week and its second as the day, in two equal halves of a
 * white card split by a divider, under a decorative wavy image.
 */
@Composable
fun BabyWeekDayCard(
    weekDay: Pair<Int, Int>
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // The image is rotated 180 degrees, shifted 1dp up and tinted white to match the card's
        // white background.
        Image(painter = painterResource(R.drawable.wavy_line_circle), contentDescription = "",
            modifier = Modifier.rotate(180f).offset(y = (-1).dp),
            colorFilter = ColorFilter.tint(Color.White))
        // The card spans the full width minus medium horizontal padding, and its height follows
        // its content.
        Card( modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = MaterialTheme.spacing.medium),
            shape = RoundedCornerShape(12.dp),
            ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each half has weight 1, so both halves get equal width whatever the digit count,
                // and each centres its number and label.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = weekDay.first.toString(),
                        color = textPrimary,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The label comes from a string resource, lowercased, and is drawn at 24sp in
                    // a very light weight next to the 26sp bold number.
                    AutoResizedTextStyled(
                        stringResource(R.string.generic_week).lowercase(),
                        LocalTextStyle.current.copy(color = textSecondary, fontSize = 24.sp, fontWeight = FontWeight.W100),
                        Modifier.padding(start = MaterialTheme.spacing.extraSmall)
                    )
                }
                // The fixed 67dp height sets how tall the divider is between the week and day
                // halves.
                VerticalDivider(
                    modifier = Modifier.height(67.dp),
                    thickness = 1.dp,
                    color = divider
                )
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = weekDay.second.toString(),
                        color = textPrimary,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Same label treatment as the week half, so both halves look the same.
                    AutoResizedTextStyled(
                        stringResource(R.string.generic_day).lowercase(),
                        LocalTextStyle.current.copy(color = textSecondary, fontSize = 24.sp, fontWeight = FontWeight.W100),
                        Modifier.padding(start = MaterialTheme.spacing.extraSmall)
                    )
                }
            }
        }
            }
    }
}
