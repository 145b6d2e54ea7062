/*
 * Shows the baby image for a trimester, drifting it slowly around its spot and crossfading when
 * the trimester changes. Two float states hold target x and y offsets. A looping effect picks new
 * random targets every three seconds. animateFloatAsState eases the drawn offset toward each
 * target, and the animated values feed Modifier.offset in dp. AnimatedContent is keyed on the
 * image entry, so a new trimester fades the old image out and the new one in.
 */
package app.pregnancy.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.baby.BabyImages
import app.ui.theme.spacing
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
fun PregnancyHomeBabyImage(
    modifier: Modifier = Modifier,
    trimesterPosition: Int,
    imagePadding: Boolean = false,
) {
    // Target horizontal offset in dp; starts at 1 and is later replaced by values in [-10, 10).
    val floatX = remember { mutableFloatStateOf(1f) }
    // Target vertical offset in dp; starts at -30, lifting the image, and the loop keeps it within
    // [-30, -20).
    val floatY = remember { mutableFloatStateOf(-30f) }
    val offsetX = floatX.getOffsetX()
    // Reading floatX during composition makes each new target recompose this call, so the
    // animation heads toward it with a linear 3000 ms tween.
    val animatedOffsetX = animateFloatAsState(
        targetValue = offsetX,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    ) {
        // Finish listener: sets a fresh horizontal target in [1, 10); the reached value passed in
        // is not used.
        randomOffset(fl = floatX, newValue = it)
    }
    val offsetY = floatY.getOffsetY()
    val animatedOffsetY = animateFloatAsState(
        targetValue = offsetY,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    ) {
        // Finish listener for the vertical animation: sets the target to a value in [1, 10),
        // ignoring the reached value.
        randomScaleOffset(fl = floatY, newValue = it)
    }
    // Moves the image to a new random offset every 3 seconds.
    LaunchedEffect(true) {
        // Keyed on true, the effect starts once and is cancelled when the composable leaves
        // composition; delay is where that cancellation takes effect.
        while (true) {
            floatX.applyBabyOffset(
                value = Random.nextDouble(
                    from = -10.0,
                    until = 10.0,
                ).toFloat()
            )
            floatY.applyBabyScale(
                value = Random.nextDouble(
                    from = -30.0,
                    until = -20.0,
                ).toFloat()
            )
            // Matches the 3000 ms tween, so each target is roughly reached before the next one is
            // set.
            delay(3000L)
        }
    }
    // Offset shifts only where the image is drawn; layout still reserves the padded 268 dp box.
    val expression = modifier.padding(
        bottom = MaterialTheme.spacing.medium
    ).height(268.dp).offset(
        x = animatedOffsetX.getAnimatedWidth().dp,
        y = animatedOffsetY.getAnimatedHeight().dp,
    )
    // trimesterPosition is 1-based: 1 picks entries[0], while 0 or a value above the entry count
    // throws IndexOutOfBoundsException.
    val pregnancyImageResId = BabyImages.entries[trimesterPosition - 1].image
    AnimatedContent(
        targetState = pregnancyImageResId,
        modifier = expression,
        transitionSpec = { createBabyImageTransition() },
        label = "babyImage",
    ) {
        // it is the state being shown, so the leaving and entering images each get their own
        // painter during a transition.
        val image = it.drawableResId
        val painter = painterResource(image)
        // The caller's modifier is applied again to the inner Image, and a 10 dp blur is added
        // when imagePadding is true.
        val modifierOfPaddedAppImage = modifier.then(
            if (imagePadding) Modifier.blur(10.dp) else Modifier
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifierOfPaddedAppImage,
        )
    }
}

private fun MutableFloatState.getOffsetX(): Float = floatValue

private fun MutableFloatState.getOffsetY(): Float = floatValue

private fun MutableFloatState.applyBabyOffset(value: Float) {
    setOffsetValue(value)
}

private fun MutableFloatState.applyBabyScale(value: Float) {
    setOffsetValueDirect(value)
}

private fun State<Float>.getAnimatedWidth(): Float = value

private fun State<Float>.getAnimatedHeight(): Float = value

/**
 * The new image fades in over 800 ms while the old one fades out over 500 ms, both running
 * together.
 */
private fun AnimatedContentTransitionScope<*>.createBabyImageTransition(): ContentTransform {
    return ContentTransform(
        targetContentEnter = fadeIn(
            animationSpec = tween(durationMillis = 800),
        ),
        initialContentExit = fadeOut(
            animationSpec = tween(durationMillis = 500),
        ),
    )
}

private fun MutableFloatState.setOffsetValue(value: Float) {
    this.floatValue = value
}

private fun MutableFloatState.setOffsetValueDirect(value: Float) {
    this.floatValue = value
}

/**
 * Both this and randomScaleOffset ignore newValue and draw their value from [1, 10).
 */
private fun randomOffset(fl: MutableFloatState, newValue: Float) {
    fl.setOffsetValue(
        value = Random.nextDouble(
            from = 1.0,
            until = 10.0,
        ).toFloat(),
    )
}

private fun randomScaleOffset(fl: MutableFloatState, newValue: Float) {
    fl.setOffsetValueDirect(
        value = Random.nextDouble(
            from = 1.0,
            until = 10.0,
        ).toFloat(),
    )
}
