/*
 * Shows two composables stacked in one box and flips between them around the vertical axis. A flag
 * toggles after a delay, and three 250 ms animations follow it: a rotation shared by both faces
 * and two opposite fades, so only the face turned toward the viewer stays visible.
 */
package app.preferences

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay

@Composable
fun FlipCard(
    flip: Boolean = true,
    durationMillis: Long,
    frontContent: @Composable () -> Unit,
    backContent: @Composable () -> Unit
) {
    val isFlipped = remember { mutableStateOf(false) }

    // Keyed on flip, so the delayed toggle runs once each time flip becomes true; while it is
    // false nothing toggles, and a change of flip cancels a pending delay.
    LaunchedEffect(key1 = flip) {
        if (flip) {
            delay(durationMillis)
            isFlipped.value = !isFlipped.value
        }
    }

    val rotation = animateFloatAsState(
        targetValue = if (isFlipped.value) 180f else 0f,
        animationSpec = tween(250),
        label = ""
    )

    val alphaFront = animateFloatAsState(
        targetValue = if (!isFlipped.value) 1f else 0f,
        animationSpec = tween(250),
        label = ""
    )
    val alphaBack = animateFloatAsState(
        targetValue = if (isFlipped.value) 1f else 0f,
        animationSpec = tween(250),
        label = ""
    )

    Box(contentAlignment = Alignment.Center) {
        // Front side
        Box(
            modifier = Modifier
                .graphicsLayer {
                    rotationY = rotation.value
                    // Camera distance scales with screen density to keep the perspective similar
                    // across devices.
                    cameraDistance = 8 * density
                }
                .alpha(alphaFront.value),
            contentAlignment = Alignment.Center
        ) {
            frontContent()
        }
        // Back side
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // The back is offset by half a turn, so at rotation 180 it sits at 0 and faces
                    // forward without being mirrored.
                    rotationY = rotation.value - 180f
                    cameraDistance = 8 * density
                }
                .alpha(alphaBack.value),
            contentAlignment = Alignment.Center
        ) {
            backContent()
        }
    }
}
