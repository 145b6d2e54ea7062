/*
 * Draws a Material3 button whose content row has a white highlight band sweeping diagonally across
 * it. An infinite transition drives a progress value from -1 to 1. The shimmer gradient's start
 * and end offsets are computed from that value on each frame. The gradient is painted as the
 * background of a full-width Row inside the button, and the caller's content is placed in that
 * Row.
 */
package app.ui.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerButton(modifier: Modifier = Modifier, colors: ButtonColors = ButtonDefaults.buttonColors(), enabled: Boolean = true, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    val infiniteTransition = rememberInfiniteTransition()
    // Each cycle waits 2000 ms at -1 and then moves linearly to 1 over 1500 ms. With
    // RepeatMode.Restart it jumps back to -1, so a sweep happens about every 3.5 s.
    val progress = infiniteTransition.animateFloat(
        -1f,
        1f,
        infiniteRepeatable(
            tween(1500, 2000, LinearEasing),
            RepeatMode.Restart
        )
    ).value
    // The alphas are symmetric around the fully opaque middle stop, so the band fades in and out
    // evenly. The transparent stops at both ends leave the rest of the row untinted.
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.1f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 1f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 0.1f),
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0f)
    )

    // The start and end points are 500 px apart on both axes, which gives a 45° band. At progress
    // -1 it spans (-1000,0)–(-500,500), at 0 it spans (0,0)–(500,500), and at 1 it spans
    // (1000,0)–(1500,500). Clamp extends the transparent end colours beyond that span.
    val dynamicBrush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(progress * 1000 , 0f),
        end = Offset(progress * 1000+500f, 500f),
        tileMode = TileMode.Clamp
    )
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(dynamicBrush),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
}
