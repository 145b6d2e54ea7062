package app.preferences

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Modifier that creates a vertical jumping animation effect
 * @param enabled Whether the animation is enabled
 * @param duration Duration of each animation cycle in milliseconds
 * @param delay Delay in milliseconds before the first jump
 * @return A modified [Modifier] with jump animation applied
 */
@Composable
fun Modifier.jumpAnimation(
    enabled: Boolean,
    duration: Int = 500,
    delay: Int = 200
): Modifier {
    // The effect below is keyed on Unit, so [enabled] is read from the first composition only; if
    // it starts false, no jump ever runs.
    var jumpDpState by remember { mutableStateOf(0.dp) }
    var changingState by remember { mutableStateOf(true) }

    val yJump by animateDpAsState(
        jumpDpState,
        infiniteRepeatable(
            tween(
                durationMillis = duration,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )
    LaunchedEffect(Unit) {
        while (enabled) {
            // [delay] is waited only before the first jump, because changingState stays false
            // afterwards.
            if (changingState) {
                delay(delay.toLong())
                changingState = false
            }
            // Each cycle is fixed at 1000 ms (500 ms up, 500 ms down) whatever [duration] is;
            // [duration] only sets the tween length.
            jumpDpState = (-20).dp

            delay(500)
            jumpDpState = 0.dp
            delay(500)
        }
    }

    return this.offset(y = yJump)
}

/**
 * Modifier that lays the composable out with its width and height swapped,
 * placing it so that it stays centered within the swapped bounds.
 * @return A modified [Modifier] with this layout applied
 */
fun Modifier.centerLayout() = layout { measurable, constraints ->
    // Measure the composable
    val p = measurable.measure(constraints)

    // Report the measured size with width and height swapped
    layout(p.height, p.width) {
        // Offsets centre the content in the swapped box. For example, a 100x40 px measurement
        // reports 40x100 and places at (-30, 30), so the content spans -30..70 horizontally around
        // 20 and 30..70 vertically around 50.
        p.place(
            -(p.width / 2 - p.height / 2),
            -(p.height / 2 - p.width / 2)
        )
    }
}

/**
 * Shows or hides the content with a scale and fade animation after a delay
 * @param modifier The modifier to be applied to the content
 * @param enabled Key that restarts the delayed visibility change when it changes
 * @param duration Delay in milliseconds before the visibility is toggled
 * @param startVisible Whether the element should start visible
 * @param content The content to be animated
 */
@Composable
fun ScaleFadeInAnimation(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    duration: Int = 200,
    startVisible: Boolean = false,
    content: @Composable () -> Unit
) {
    var visible by remember { mutableStateOf(startVisible) }

    // Visibility always ends at !startVisible. A later change of [enabled] restarts the wait but
    // sets the same value again, so the toggle happens once.
    LaunchedEffect(enabled) {
        delay(duration.toLong())
        visible = !startVisible
    }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut()
    ) {
        content()
    }
}

/**
 * Modifier that animates a slide and fade effect
 * @param delay Initial delay before starting the animation
 * @param moveDistance Distance to move
 * @param duration Duration of the animation in milliseconds
 * @param moveFirst Whether to start in place and move by [moveDistance], instead of moving in from it
 * @param fadeFirst Whether to fade out instead of fading in
 * @return A modified [Modifier] with slide and fade animation applied
 */
fun Modifier.animatedSlideAndFade(
    delay: Long = 0,
    moveDistance: Dp = 75.dp,
    duration: Int = 700,
    moveFirst: Boolean = false,
    fadeFirst: Boolean = false,
): Modifier = composed {
    // composed gives each use site its own flag. With the defaults, the offset starts at 75 dp and
    // the alpha at 0, then they animate to 0 dp and 1.
    var animate by remember { mutableStateOf(false) }

    val dp by animateDpAsState(
        targetValue = when {
            animate -> (if (moveFirst) moveDistance else 0.dp)
            else -> (if (moveFirst) 0.dp else moveDistance)
        },
        animationSpec = tween(
            durationMillis = duration,
            easing = FastOutSlowInEasing
        ), label = ""
    )

    val alpha by animateFloatAsState(
        targetValue = when {
            animate -> (if (fadeFirst) 0f else 1f)
            else -> (if (fadeFirst) 1f else 0f)
        },
        animationSpec =
        tween(
            durationMillis = duration
        ), label = ""
    )

    // Keyed on Unit, so the delayed start runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        delay(delay)
        animate = true
    }

    this
        .offset(y = dp)
        .alpha(alpha)
}

/**
 * A modifier that adds extra layout space around the composable by cropping it down to a smaller size.
 * For example, by setting [paddingLeft] and [paddingTop] to 20, we move where the composable is drawn to 20 dp from the left and top of the layout,
 * while also reducing the total space/size of the layout that gets passed down to any child composables.
 * Essentially this is a layout Modifier implementation of `Modifier.offset().size()`
 */
fun Modifier.crop(paddingLeft: Dp = 0.dp, paddingTop: Dp = 0.dp): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Size shrinks by twice each padding while the content shifts by one padding. For example,
        // at density 2, paddingLeft = 20.dp gives 40 px: a width of 200 becomes 120, placed at x =
        // -40. Pixel values are truncated by toInt.
        layout(
            width = placeable.width - (paddingLeft.toPx() * 2).toInt(),
            height = placeable.height - (paddingTop.toPx() * 2).toInt()
        ) {
            placeable.place(x = -paddingLeft.toPx().toInt(), y = -paddingTop.toPx().toInt())
        }
    }

/**
 * A modifier that prevents multiple rapid clicks within a specified time delay
 *
 * @param delay The minimum time in milliseconds between allowed clicks
 * @param onClick The action to perform when clicked
 * @return A Modifier that applies debounced click behavior
 */
fun Modifier.debouncedClickable(
    delay: Long = 300L,
    onClick: () -> Unit
) = composed {
    // Kept per use site and starting at 0, so the first click passes once uptime exceeds [delay].
    val lastClickTime = remember { mutableStateOf(0L) }

    val clickAction = DebouncedClickAction(delay, lastClickTime, onClick)

    clickable(
        onClick = remember(clickAction) { { clickAction.invoke() } }
    )
}
