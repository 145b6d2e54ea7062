/*
 * Draws a progress bar with a count label above it, and animates the white fill toward progress
 * divided by max. When max exceeds 10, a marker holding a FlipCard sits at three quarters of the
 * row width, and its flipped state turns on once progress reaches 75% of max. A layout callback
 * stores the row's measured width, and the marker's offset lambda reads that width, so the marker
 * lands at the right place after the row is laid out.
 */
package app.wellbeing

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.FlipCard
import app.ui.theme.ColorPalette
import app.ui.theme.spacing as dimens

@Composable
fun WellbeingProgressBar(max: Float, progress: Float) {
    // The target fraction is not clamped here: progress 30 with max 20 gives 1.5. The tween uses
    // its default duration and easing.
    val animatedProgress = animateFloatAsState(
        targetValue = ((progress) / max),
        animationSpec = tween(),
        label = "WellbeingProgressBar",
    )

    // Starts at zero, so before the first layout pass the marker offset comes to minus 10dp.
    val width = remember { mutableStateOf(IntSize.Zero) }
    val state = remember { mutableStateOf(false) }
    // Reruns only when progress or max changes. For example, max 20 with progress 15 gives 0.75,
    // so the state is true, while any max of 10 or less gives false.
    LaunchedEffect(key1 = progress, key2 = max) {
        state.value = max > 10 && ((progress) / max) >= .75f
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.small),
        horizontalAlignment = Alignment.End,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = buildAnnotatedString {
                    pushStyle(SpanStyle(fontWeight = FontWeight.SemiBold))
                    // toInt truncates toward zero, so a progress of 7.9 shows as 7.
                    append(progress.toInt().toString())
                    pop()
                    // The denominator is the larger of max and progress, so 25 against a max of 20
                    // reads "25/25".
                    append("/" + maxOf(max, progress).toInt())
                },
                modifier = Modifier.align(Alignment.BottomEnd),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 12.sp,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.06f),
                        offset = Offset(0f, 4f),
                        blurRadius = 2f,
                    )
                )
            )
            // Uses the same max > 10 threshold as the state computed above, so the marker exists
            // only when it can flip.
            if (max > 10) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Captures the row's pixel size for the marker offset below to read.
                        width.value = it.size
                    }) {
                    // Marker placed at 75% of the measured width
                    Box(modifier = Modifier
                        .width(20.dp)
                        .offset {
                            // Subtracting 10dp, half the 20dp marker width, centres the marker on
                            // the 75% point. With a 400px row at density 2, this gives 300 − 20 =
                            // 280px.
                            IntOffset(
                                (width.value.width * 0.75f).toInt() - 10.dp.toPx().toInt(),
                                0
                            )
                        }) {
                        FlipCard(state.value, 0L, {}, {})
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ColorPalette.trackColor()),
            contentAlignment = Alignment.CenterStart,
        ) {
            // CenterStart alignment keeps this fill anchored at the left, growing with the
            // animated fraction.
            Box(
                modifier = Modifier
                    .fillMaxWidth(animatedProgress.value)
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White),
            )
        }
    }
}
