/*
 * Shows a track that fills from left to right under an updating label. It then swaps the track for
 * a done badge, whose check icon carries a small white arc that turns, and finally reports
 * completion to the caller. A single launched coroutine drives the whole sequence by setting two
 * animation targets and a visibility flag in order. With the defaults, onAnimationEnd runs about
 * 3000 + 100 + 2000 = 5100 ms after the composable first appears.
 */
package app.monthlycalendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import kotlinx.coroutines.delay
import app.ui.theme.ColorPalette

/**
 * animationDuration is the fill time in milliseconds, and endDelay is both the arc's turn time and
 * the wait before onAnimationEnd; the caller's modifier goes on the outer box of both the bar and
 * the badge.
 */
@Composable
fun UpdatingCalendarProgressBar(
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit,
    animationDuration: Int = 3000,
    endDelay: Int = 2000
) {

    // Target width fraction for the fill; starting at 0 makes the first frame an empty track,
    // animating from 0 to 1.
    var containerMaxHeight by remember { mutableStateOf(0f) }
    var containerMaxHeightC by remember { mutableStateOf(0f) }
    // Picks which AnimatedVisibility block is shown; it only ever goes from false to true.
    var isContentShow by remember {
        mutableStateOf(false)
    }

    val hapticFeedback = LocalHapticFeedback.current

    // The default tween easing makes the fill's pace non-linear over animationDuration ms.
    val calendarUpdateProgress by animateFloatAsState(
        containerMaxHeight,
        animationSpec = tween(animationDuration),
        label = ""
    )

    // Goes from 0 to 400 degrees, a full turn plus 40; the arc drawn from 180 with a 45 degree
    // sweep ends covering 220 to 265 degrees.
    val calendarMarkProgress by animateFloatAsState(
        containerMaxHeightC,
        animationSpec = tween(endDelay),
        label = ""
    )

    // Fill the bar, switch to the done state, then turn the check mark arc before finishing.
    LaunchedEffect(true) {
        // Keyed on a constant, this runs once per entry into composition; if the composable leaves
        // composition first, the coroutine is cancelled and onAnimationEnd is never called.
        containerMaxHeight = 1f
        delay(
            animationDuration.toLong()
        )
        isContentShow = true
        // Short pause so the badge has begun fading in before the arc turns and the haptic fires.
        delay(100)
        containerMaxHeightC = 400f
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // The arc tween also lasts endDelay, so the callback fires about when the rotation
        // finishes.
        delay(endDelay.toLong())
        onAnimationEnd()
    }

    // With no exit given, the bar leaves with the default exit transition while the badge fades
    // in.
    AnimatedVisibility(
        visible = !isContentShow,
        enter = fadeIn(),
    ) {
        Box(
            modifier
                .fillMaxWidth()
                .height(36.dp)
                .clip(
                    RoundedCornerShape(45.dp)
                )
                .background(
                    ColorPalette.trackColor()
                ),
            contentAlignment = Alignment.CenterStart
        ) {

            // Drawn under the label because Box stacks children in order; a fraction of 0.5 covers
            // half the track, and the outer 45 dp clip trims its ends.
            Box(
                modifier = Modifier
                    .fillMaxWidth(calendarUpdateProgress)
                    .height(36.dp)
                    .clip(
                        RoundedCornerShape(4.dp)
                    )
                    .background(
                        ColorPalette.accentColor()
                    )
            )
            Text(
                text = stringResource(
                    id = R.string.updating_calendar
                ),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    AnimatedVisibility(
        visible = isContentShow,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(14.dp)
                )
                .background(
                    ColorPalette.accentColor()
                )
                .padding(
                    9.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    3.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(
                        id = R.string.done
                    ),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                // drawBehind precedes padding, so the arc spans the icon's full padded bounds
                // while the glyph sits 8 dp inside them.
                Icon(
                    painter = painterResource(R.drawable.check_role_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .drawBehind {
                            // Arc around the check mark, turned by the mark animation.
                            rotate(calendarMarkProgress) {
                                // By default the oval is the whole draw area, and the stroke width
                                // of 5 is in pixels.
                                drawArc(
                                    color = Color.White,
                                    startAngle = 180f,
                                    sweepAngle = 45f,
                                    useCenter = false,
                                    style = Stroke(width = 5f, cap = StrokeCap.Round)
                                )
                            }
                        }
                        .padding(8.dp),
                    tint = Color.White
                )
            }
        }
    }
}
