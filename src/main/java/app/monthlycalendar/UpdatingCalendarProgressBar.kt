package app.monthlycalendar

import A0.b_2
import Q.f0_2
import Q.l1_2
import Z0.B_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.e_2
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
import androidx.compose.ui.Modifier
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
import g1.j_2
import kotlinx.coroutines.delay
import s0.M1_2
import s0.v0_2
import app.ui.theme.ColorPalette

/**
 * Fills a bar over animationDuration ms, swaps it for a done panel, turns an arc for endDelay ms,
 * then calls onAnimationEnd. With the defaults that takes 3000 + 100 + 2000 = 5100 ms.
 */
@Composable
fun UpdatingCalendarProgressBar(
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit,
    animationDuration: Int = 3000,
    endDelay: Int = 2000
) {

    // Target width fraction in 0..1. It starts at 0 so that setting it to 1 animates the fill from
    // empty.
    var containerMaxHeight by remember { mutableStateOf(0f) }
    // Target arc rotation in degrees. It starts at 0, and the target 400 is one full turn plus 40
    // degrees.
    var containerMaxHeightC by remember { mutableStateOf(0f) }
    var isContentShow by remember {
        mutableStateOf(false)
    }

    val hapticFeedback = LocalHapticFeedback.current

    val calendarUpdateProgress by animateFloatAsState(
        containerMaxHeight,
        animationSpec = tween(animationDuration),
        label = ""
    )

    val calendarMarkProgress by animateFloatAsState(
        containerMaxHeightC,
        animationSpec = tween(endDelay),
        label = ""
    )

    // Fill the bar, switch to the done state, then turn the check mark arc before finishing.
    LaunchedEffect(true) {
        // The constant key runs this sequence once per entry into composition, not again on
        // recomposition.
        containerMaxHeight = 1f
        // This waits as long as the fill tween, so the done panel appears only once the bar is
        // full.
        delay(
            animationDuration.toLong()
        )
        isContentShow = true
        delay(100)
        containerMaxHeightC = 400f
        hapticFeedback.performHapticFeedback(b_2.a.e())
        // This matches the rotation tween, so onAnimationEnd fires after the arc stops.
        delay(endDelay.toLong())
        onAnimationEnd()
    }

    AnimatedVisibility(
        visible = !isContentShow,
        enter = e_2.F(),
    ) {
        // The caller's modifier is applied to whichever of the two panels is shown.
        Box(
            modifier
                .fillMaxWidth()
                .height(36.dp)
                .clip(
                    RoundedCornerShape(45.dp)
                )
                .background(
                    ColorPalette.track()
                ),
            contentAlignment = l0.e_2.a.h()
        ) {

            // The width follows the animated fraction, so 0.5 fills half the track.
            Box(
                modifier = Modifier
                    .fillMaxWidth(calendarUpdateProgress)
                    .height(36.dp)
                    .clip(
                        RoundedCornerShape(4.dp)
                    )
                    .background(
                        ColorPalette.accent()
                    )
            )
            l1_2.b(
                text = stringResource(
                    id = R.string.updating_calendar
                ),
                modifier = Modifier.align(l0.e_2.a.e()),
                color = v0_2.b.h(),
                fontSize = 14.sp,
                fontWeight = B_2.b.m()
            )
        }
    }

    AnimatedVisibility(
        visible = isContentShow,
        enter = e_2.F(),
        exit = e_2.K()
    ) {
        Box(
            modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(14.dp)
                )
                .background(
                    ColorPalette.accent()
                )
                .padding(
                    9.dp
                ),
            contentAlignment = l0.e_2.a.e()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    3.dp
                ),
                horizontalAlignment = l0.e_2.a.g()
            ) {
                l1_2.b(
                    text = stringResource(
                        id = R.string.done
                    ),
                    color = v0_2.b.h(),
                    fontWeight = B_2.b.m(),
                    fontSize = 14.sp,
                    textAlign = j_2.b.a()
                )
                // drawBehind comes before padding, so the arc spans the outer bounds while the
                // icon sits 8.dp inside it.
                f0_2.a(
                    painter = painterResource(R.drawable.check_role_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .drawBehind {
                            // Arc around the check mark, turned by the mark animation.
                            rotate(calendarMarkProgress) {
                                // The arc starts at 180 degrees, sweeps 45 degrees, and is rotated
                                // about the icon's centre. The stroke width is in pixels.
                                drawArc(
                                    color = v0_2.b.h(),
                                    startAngle = 180f,
                                    sweepAngle = 45f,
                                    useCenter = false,
                                    style = Stroke(width = 5f, cap = M1_2.a.b())
                                )
                            }
                        }
                        .padding(8.dp),
                    tint = v0_2.b.h()
                )
            }
        }
    }
}
