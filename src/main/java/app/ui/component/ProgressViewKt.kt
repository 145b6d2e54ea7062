/*
 * Draws a card with a formatted week caption above a horizontal progress bar that has circular
 * markers at progressMax−7, progressMax−3 and progressMax. The bar's fraction lives in remembered
 * float state and starts at (progress−1)/pieces. One second after the view enters composition, a
 * launched effect rewrites it to (progress % 10)/pieces. animateFloatAsState tweens toward that
 * value, and the inner Box reads the result as its fill width. The small private accessors at the
 * end wrap every read and write of that state.
 */
package app.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import kotlinx.coroutines.delay

@Composable
fun ProgressView(
    modifier: Modifier,

    resWeekText: Int,
    progress: Float,
    progressMax: Float
) {
    // target is a tenth of progressMax, so pieces comes out as 10 for any non-zero progressMax; a
    // zero progressMax gives 0/0, which is NaN.
    var target = progressMax / 10
    val pieces = remember { mutableFloatStateOf(progressMax / target) }
    // Example with progressMax 10 and progress 5: pieces is 10, so the bar starts at 0.4 and later
    // moves to 0.5. Neither remember call has keys, so these values are fixed on first composition
    // and later progress values do not reset them.
    var week = remember { mutableFloatStateOf((progress - 1) / readProgress(pieces)) }
    // Keyed on Unit, the effect runs once per entry into composition, and the delay lets the bar
    // first show its starting fraction before animating forward.
    LaunchedEffect(Unit) {
        delay(1000)
        writeStepWidth(week, (progress % 10) / readStepWidth(pieces))
    }

    // Reading this animated State during composition makes the fill recompose on every frame of
    // the tween.
    val width = animateFloatAsState(targetValue = readProgressValue(week), animationSpec = tween(),
        label = "ProgressBar"
    )

    Column (
        modifier = modifier.fillMaxWidth().padding(vertical = 34.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            color = ColorPalette.cardColor(),
            elevation = 0.dp
            ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                // The string's placeholder receives progress rounded up to the next marker, so
                // progress 5.0 is formatted as 7.
                var text = stringResource(resWeekText, *arrayOf(roundToNextStep((progress.toInt()))))
                Text(text, color = ColorPalette.textColor(), fontSize = 14.sp, fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 17.sp)
                Box(Modifier) {
                    // The track is 8dp high with 2dp padding, which leaves the 4dp fill centred
                    // inside it.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.trackColor())
                        .padding(2.dp)) {
                        Box(modifier = Modifier
                            .fillMaxWidth(readAnimatedWidth(width))
                            .height(4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(ColorPalette.accentColor()))
                    }
                    // Horizontal biases of -0.4 and 0.4 place these two markers roughly 30% and
                    // 70% along the bar, matching the 3 and 7 steps of a ten-unit block when
                    // progressMax is 10.
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .border(2.dp, ColorPalette.trackColor(), CircleShape)
                            .background(Color.White)
                            .align(BiasAlignment(-0.4f, 0f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = (progressMax - 7).toInt().toString(), modifier = Modifier, color = ColorPalette.textColor(),
                            fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .border(2.dp, ColorPalette.trackColor(), CircleShape)
                            .background(Color.White)
                            .align(BiasAlignment(0.4f, 0f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = (progressMax - 3).toInt().toString(), modifier = Modifier, color = ColorPalette.textColor(),
                            fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .border(2.dp, ColorPalette.trackColor(), CircleShape)
                            .background(Color.White)
                            .align(Alignment.CenterEnd),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = (progressMax).toInt().toString(), modifier = Modifier, color = ColorPalette.textColor(),
                            fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}

// Rounds up to the next step mark (3, 7 or 10) within the current block of ten.
fun roundToNextStep(value: Int): Int {
    val step = 10
    // For value 12, i is 2 and the result is 10 + 3 = 13; 10 also gives 13 and 17 gives 20.
    // Kotlin's % keeps the sign of value, so a negative input falls to the else branch.
    val i = value % step
    return value - i +
            when {
                i in 0..2 -> 3
                i in 3..6 -> 7
                else -> 10
            }
}

/**
 * These are thin accessors over the float state: readProgress and readProgressValue read the same
 * field, and readStepWidth and writeStepWidth only forward to them.
 */
private fun readProgress(p: MutableFloatState) = p.floatValue
private fun readProgressValue(p: MutableFloatState) = p.floatValue
private fun writeProgress(p: MutableFloatState, value: Float) {
    p.floatValue = value
}

/**
 * readAnimatedWidth delegates here, and reading State.value is what subscribes the composable to
 * animation updates.
 */
private fun readAnimatedValue(state: State<Float>): Float = state.value
private fun readStepWidth(p: MutableFloatState) = readProgress(p)
private fun writeStepWidth(p: MutableFloatState, value: Float) {
    writeProgress(p, value)
}
private fun readAnimatedWidth(state: State<Float>): Float = readAnimatedValue(state)
