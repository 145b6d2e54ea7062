/*
 * Draws a dismissible info bubble: small text and a close icon over a hand-drawn rounded
 * background with a triangular arrow on its top or bottom edge. BaseInfoBubble changes a float
 * state once in a launched effect, so animateFloatAsState bounces the whole bubble up and down,
 * and it passes sizes and colours to drawBubble inside drawBehind. drawBubble paints in a fixed
 * order: a shifted shadow outline, the fill, the arrow fill, then the border. It calls
 * createBubblePath twice for the same outline. Arrow and offset sizes are raw pixels, while the
 * corner radius comes from dp.
 */
package app.ui.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.BubbleBorderColor
import app.ui.theme.BubbleTextColor
import app.ui.theme.spacing
import app.util.toOffset

/**
 * Composable function for displaying a bubble with customizable content and style.
 *
 * @param modifier The modifier for customizing the appearance of the bubble.
 * @param infoText The text to be displayed in the bubble.
 * @param horizontalOffset The horizontal offset of the bubble.
 * @param fraction The horizontal position of the arrow as a fraction of the bubble width.
 * @param borderColor The color of the border stroke.
 * @param bubbleColor The background color of the bubble.
 * @param contentColor The color of the text content.
 * @param iconTint The color of the close icon.
 * @param backgroundColor The color of the shadow drawn behind the bubble.
 * @param strokeWidth The offset of the shadow drawn behind the bubble.
 * @param motive The side of the bubble the arrow points out from (top or bottom).
 * @param onClose The callback invoked when the close icon is clicked.
 */
@Composable
fun BaseInfoBubble(
    modifier: Modifier,
    infoText: String,
    horizontalOffset: Dp,
    fraction: Float,
    borderColor: Color = BubbleBorderColor,
    bubbleColor: Color = Color.White,
    contentColor: Color = BubbleTextColor,
    iconTint: Color = borderColor,
    backgroundColor: Color = Color(0x33000000),
    strokeWidth: Dp = 1.dp,
    motive: Motive = Motive.BOTTOM,
    onClose: () -> Unit
) {
    // Density converts the animated pixel value to dp for the offset, and it is also a key of the
    // remembered draw lambda.
    val density = LocalDensity.current

    // The starting target is in pixels, so the bubble rests here until the effect changes the
    // target.
    val arrowOffset = remember { mutableFloatStateOf(-40f) }
    // The target is read through getArrowOffset during composition, so the change made in the
    // effect retargets this animation. With 800 ms reversing tweens, ten iterations move the
    // bubble between -40 and -30 pixels for about eight seconds.
    val arrowOffsetAnimation = animateFloatAsState(
        arrowOffset.getArrowOffset(),
        repeatable(
            iterations = 10,
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse,
        ), label = ""
    )

    // Changing the target once starts the bouncing animation
    LaunchedEffect(true) {
        // The key true never changes, so this runs once while the bubble stays in composition.
        arrowOffset.setArrowOffset(-30f)
    }

    // Padding comes after drawBehind, so the drawn shape covers the text plus its padding. The
    // draw lambda is remembered under every drawing input and is rebuilt only when one of them
    // changes.
    val bubbleModifier = modifier
        .offset(x = horizontalOffset, y = with(density) { arrowOffsetAnimation.value.toDp() })
        .wrapContentSize()
        .drawBehind(
            remember<DrawScope.() -> Unit>(density, strokeWidth, fraction, motive, backgroundColor, bubbleColor, borderColor) {
                { drawBubble(density, fraction, backgroundColor, bubbleColor, borderColor, strokeWidth, motive, this) }
            }
        )
        .padding(all = MaterialTheme.spacing.small)

    // Top alignment keeps the icon at the top right when the text wraps onto several lines.
    Row(
        modifier = bubbleModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = infoText,
            color = contentColor,
            fontSize = 11.sp,
            lineHeight = 12.sp,
            textAlign = TextAlign.Start
        )
        // Only the icon, pulled up by half of its 15 dp size, reacts to clicks, and it calls
        // onClose.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        // Close icon
        Icon(
            painter = painterResource(id = 2131231160),
            contentDescription = null,
            modifier = Modifier
                .size(15.dp)
                .offset(y = (-7.5).dp)
                .clickable(
                    onClick = onClose
                ),
            tint = iconTint,
        )
    }
}

/**
 * Writes the target that animateFloatAsState follows; it is called only from the launched effect.
 */
private fun MutableFloatState.setArrowOffset(offset: Float) {
    floatValue = offset
}

/**
 * Returns the current target; it is called during composition, so the read is tracked.
 */
private fun MutableFloatState.getArrowOffset(): Float {
    return this.floatValue
}

/**
 * Width and height are those of the padded content; the arrow and the shadow reach past them,
 * since nothing here clips.
 */
private fun drawBubble(
    density: Density,
    fraction: Float,
    backgroundColor: Color,
    bubbleColor: Color,
    borderColor: Color,
    strokeWidth: Dp,
    motive: Motive,
    drawScope: DrawScope
) {
    // The corner radius is fixed at 5 dp and converted to pixels, because all path coordinates are
    // pixels.
    val radius = with(density) { 5.dp.toPx() }
    // strokeWidth only sets how far the shadow is shifted; the border below keeps its own fixed
    // width.
    val shadowOffset = with(density) { strokeWidth.toPx() }.toOffset()

    // Distance of the arrow from the right edge, then its x position from the left edge
    val arrowCenterOffsetX = drawScope.size.width - drawScope.size.width / 100f * (100f * fraction)
    val arrowCenterX = drawScope.size.width - arrowCenterOffsetX

    // Shadow: the bubble outline shifted by the shadow offset
    val bubblePath = createBubblePath(motive, radius, drawScope, arrowCenterX)
    // The shifted outline is drawn first, so the fill painted next hides all of it except the
    // strip exposed by the shift.
    bubblePath.translate(shadowOffset)
    drawScope.drawPath(bubblePath, color = backgroundColor)

    // This plain rounded rect fills the whole size but not the arrow, which is filled separately
    // next.
    drawScope.drawRoundRect(
        color = bubbleColor,
        cornerRadius = CornerRadius(radius, radius)
    )

    // The triangle is 40 pixels wide and 30 pixels tall, with its tip below the bottom edge for
    // BOTTOM and above y 0 for TOP. It uses the same points as the arrow in createBubblePath, so
    // the fill matches the border.
    val arrowPath = Path().apply {
        if (motive == Motive.BOTTOM) {
            moveTo(arrowCenterX - 20f, drawScope.size.height)
            lineTo(arrowCenterX, drawScope.size.height + 30f)
            lineTo(arrowCenterX + 20f, drawScope.size.height)
        } else {
            moveTo(arrowCenterX - 20f, 0f)
            lineTo(arrowCenterX, 0f - 30f)
            lineTo(arrowCenterX + 20f, 0f)
        }
        close()
    }

    drawScope.drawPath(arrowPath, color = bubbleColor)

    // The border is drawn last so it lies over both fills. A fresh path is built because the first
    // one was translated for the shadow, and its width stays 1 dp whatever strokeWidth is.
    drawScope.drawPath(
        createBubblePath(motive, radius, drawScope, arrowCenterX),
        color = borderColor,
        style = Stroke(
            width = with(drawScope) { 1.dp.toPx() },
        )
    )
}

/**
 * Angles follow Compose: 0 degrees points right and 90 points down, so both branches trace
 * clockwise on screen. forceMoveTo false joins each arc to the previous point with a straight
 * line.
 */
private fun createBubblePath(
    motive: Motive,
    radius: Float,
    drawScope: DrawScope,
    arrowCenterX: Float
): Path {
    return Path().apply {
        if (motive == Motive.BOTTOM) {
            // This branch starts just right of the bottom-left corner and goes round the four
            // corners. It then reaches the arrow's right base, its tip and its left base, and
            // close draws the remaining bottom edge back to the start.
            moveTo(radius, drawScope.size.height)
            arcTo(
                rect = Rect(
                    0f,
                    drawScope.size.height - 2 * radius,
                    2 * radius,
                    drawScope.size.height
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(0f, radius)
            arcTo(
                rect = Rect(
                    0f,
                    0f,
                    2 * radius,
                    2 * radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(drawScope.size.width - radius, 0f)
            arcTo(
                rect = Rect(
                    drawScope.size.width - 2 * radius,
                    0f,
                    drawScope.size.width,
                    2 * radius
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(drawScope.size.width, drawScope.size.height - radius)
            arcTo(
                rect = Rect(
                    drawScope.size.width - 2 * radius,
                    drawScope.size.height - 2 * radius,
                    drawScope.size.width,
                    drawScope.size.height
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(arrowCenterX + 20f, drawScope.size.height)
            lineTo(arrowCenterX, drawScope.size.height + 30f)
            lineTo(arrowCenterX - 20f, drawScope.size.height)
        } else {
            // This branch starts at the arrow's left base, so the arrow comes first. The corners
            // follow in the order top right, bottom right, bottom left, top left.
            moveTo(arrowCenterX - 20f, 0f)
            lineTo(arrowCenterX, 0f - 30f)
            lineTo(arrowCenterX + 20f, 0f)
            lineTo(drawScope.size.width - radius, 0f)
            arcTo(
                rect = Rect(
                    drawScope.size.width - 2 * radius,
                    0f,
                    drawScope.size.width,
                    2 * radius
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(drawScope.size.width, drawScope.size.height - radius)
            arcTo(
                rect = Rect(
                    drawScope.size.width - 2 * radius,
                    drawScope.size.height - 2 * radius,
                    drawScope.size.width,
                    drawScope.size.height
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(radius, drawScope.size.height)
            arcTo(
                rect = Rect(
                    0f,
                    drawScope.size.height - 2 * radius,
                    2 * radius,
                    drawScope.size.height
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            lineTo(0f, radius)
            arcTo(
                rect = Rect(
                    0f,
                    0f,
                    2 * radius,
                    2 * radius
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // This returns along the top edge to the starting point, so the close below adds no
            // visible segment.
            lineTo(arrowCenterX - 20f, 0f)
        }
        close()
    }
}

// The edge of the bubble that the arrow points out from.
enum class Motive { TOP, BOTTOM }
