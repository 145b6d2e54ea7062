/*
 * Draws a countdown bar labelled with the current StoryToolType and, when the bar empties, asks
 * the caller to switch to the other type. A coroutine tied to paused and type lowers a remembered
 * progress value from 1 to 0 over durationMs. An animated copy of that value sets the length of
 * the filled bar, either as a vertical strip beside the label or as a horizontal strip above it.
 */
package app.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import kotlinx.coroutines.delay

@Composable
fun StoryToolProgressBar(
    modifier: Modifier = Modifier,
    type: StoryToolType,
    paused: Boolean = false,
    durationMs: Int = 10000,
    vertical: Boolean = false,
    onTypeChange: (StoryToolType) -> Unit
) {
    // Fraction of the bar still filled, from 1 (full) down to 0. It is remembered across
    // recompositions, so pausing and then resuming carries on from the current level.
    var progress by remember { mutableFloatStateOf(1f) }
    // Tweens linearly toward each new progress target, so the 16 ms steps are drawn as smooth
    // movement.
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(easing = LinearEasing),
        label = "StoryToolProgressBar"
    )

    // Keyed on paused and type, so any change to either cancels this loop and starts a new one.
    // Once a type switch is reported and the caller passes the new type, the next countdown begins
    // from the refilled bar.
    LaunchedEffect(paused, type) {
        while (true) {
            // While paused, no countdown runs and progress keeps its current value.
            if (paused || progress <= 0f) break
            val tickMs = 16L
            // With the default 10000 ms, integer division gives 625 steps, so each step lowers
            // progress by 1/625 = 0.0016.
            val steps = (durationMs / tickMs).toInt()
            val delta = 1f / steps

            repeat(steps) {
                progress -= delta
                delay(tickMs)

                // Once the bar has run out, refill it and switch to the other type
                if (progress < 0f) {
                    // Refilling before the callback means the next type starts with a full bar.
                    progress = 1f
                    delay(500)
                    // Passes the opposite of the current type, so control alternates between Tool
                    // and Story.
                    onTypeChange(if (type == StoryToolType.Tool) StoryToolType.Story else StoryToolType.Tool)
                }
            }
        }
    }

    if (vertical) {
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(5.dp))
                .background(ColorPalette.barBackground())
                .padding(start = 4.dp)
                .padding(vertical = 6.dp)
            ,horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The track is 110 dp tall with the fill pinned to the bottom, so the fill shrinks
            // downward as progress drops.
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(110.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ColorPalette.trackColor()), contentAlignment = Alignment.BottomCenter
            ) {
                // The fill height is 110 dp times the animated progress; at 0.5 this gives 55 dp.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(110.dp * animatedProgress.value)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.progressColor())
                )
            }

            // Shows the type's string resource in uppercase next to the strip.
            VerticalText(
                text = stringResource(type.titleRes).uppercase(),
                fontSize = 10.sp,
                color = ColorPalette.labelColor(),
                fontWeight = FontWeight.Bold,
            )
        }
    } else {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(5.dp))
                .background(ColorPalette.barBackground())
                .padding(vertical = 4.dp, horizontal = 6.dp)
            , verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The track is 86 dp wide with the fill pinned to the start edge, so the fill shrinks
            // toward the start.
            Box(
                modifier = Modifier
                    .width(86.dp)
                    .height(2.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ColorPalette.trackColor()), contentAlignment = Alignment.CenterStart
            ) {
                // The fill width is 86 dp times the animated progress; at 0.25 this gives 21.5 dp.
                Box(
                    modifier = Modifier
                        .width(86.dp * animatedProgress.value)
                        .height(2.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.progressColor())
                )
            }
            // Centres the same uppercase label under the horizontal strip.
            Text(
                text = stringResource(type.titleRes).uppercase(),
                color = ColorPalette.labelColor(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp
            )
        }
    }

}
