/*
 * Draws a breathing pattern as a zigzag line across a 200dp-high canvas and colours the part
 * already travelled. BreathGraph sums the action durations and runs a looping 0-to-1 animation. It
 * then hands everything to drawBreathGraph on each draw. That function turns the actions into
 * points and turns progress into a segment index and position with findProgressPoint. It then
 * draws lines, dots and, only for an explicitly passed progress, an indicator with a dashed drop
 * line. One TravelInfo drives both line and dot colouring, so the two always agree on how far
 * along the pattern is.
 */
package app.ui.breath

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import kotlin.math.min
import kotlin.math.sqrt

@Composable
fun BreathGraph(
    actions: List<BreathAction>,
    modifier: Modifier = Modifier,
    inactiveColor: Color = ColorPalette.trackColor(),
    activeColor: Color = ColorPalette.accentColor(),
    strokeWidth: Dp = 8.dp,
    dotRadius: Dp = 8.dp,
    startAtTop: Boolean = true,
    lineInset: Dp = 16.dp,
    indicatorColor: Color = Color(0xFFFF8ED9),
    indicatorRadius: Dp = 8.dp,
    progress: Float? = null
) {
    // An empty list draws nothing and starts no animation.
    if (actions.isEmpty()) return

    // Calculate total duration
    val totalDuration = actions.sumOf { it.durationMillis }

    // Animated progress, used when no progress is given
    val animatedProgress = remember { Animatable(0f) }

    // Loop the animation over the whole duration; restarts when actions or progress change
    LaunchedEffect(actions, progress) {
        // A zero total leaves the animation unstarted at 0, and findProgressPoint then reports the
        // first point.
        if (totalDuration > 0) {
            // Resetting to 0 makes every restart begin at the left end instead of resuming from
            // the previous value.
            animatedProgress.snapTo(0f)
            // This call suspends until the effect is cancelled by a key change or by leaving
            // composition, and one cycle lasts totalDuration ms; for example, durations 4000 and
            // 4000 loop every 8000 ms.
            animatedProgress.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = totalDuration, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }

    // Full width and a 200dp height are appended after the caller's modifier.
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(200.dp)) {
        drawBreathGraph(
            strokeWidth = strokeWidth,
            dotRadius = dotRadius,
            lineInset = lineInset,
            indicatorRadius = indicatorRadius,
            actions = actions,
            startAtTop = startAtTop,
            progress = progress,
            animatedProgress = animatedProgress,
            totalDuration = totalDuration,
            inactiveColor = inactiveColor,
            activeColor = activeColor,
            indicatorColor = indicatorColor
        )
    }

}

private fun DrawScope.drawBreathGraph(
    strokeWidth: Dp,
    dotRadius: Dp,
    lineInset: Dp,
    indicatorRadius: Dp,
    actions: List<BreathAction>,
    startAtTop: Boolean,
    progress: Float?,
    animatedProgress: Animatable<Float, AnimationVector1D>,
    totalDuration: Int,
    inactiveColor: Color,
    activeColor: Color,
    indicatorColor: Color
) {
    // Calculate points for the breathing graph - adjust based on start position
    val points = buildPoints(
        actions,
        size.width,
        size.height,
        startAtTop
    )

    // Use the given progress, or the animated one if none is given
    val currentProgress = progress ?: animatedProgress.value

    // Calculate the current segment and its progress
    val travelInfo = findProgressPoint(actions, points, currentProgress, totalDuration)

    drawLines(
        points = points,
        inactiveColor = inactiveColor,
        activeColor = activeColor,
        strokeWidth = strokeWidth.toPx(),
        lineInset = lineInset.toPx(),
        travelInfo = travelInfo
    )

    drawDots(
        points = points,
        inactiveColor = inactiveColor,
        activeColor = activeColor,
        dotRadius = dotRadius.toPx(),
        travelInfo = travelInfo
    )

    // Draw indicator if progress is provided
    if (progress !== null) {
        drawIndicator(
            points = points,
            actions = actions,
            indicatorColor = indicatorColor,
            indicatorRadius = indicatorRadius.toPx(),
            progress = progress,
            totalDuration = totalDuration
        )
    }
}

/**
 * Point 0 is a fixed start, and point k+1 ends action k, so segment i runs from points[i] to
 * points[i+1]. For example, width 300, height 200, startAtTop, INHALE, RETAIN, EXHALE gives
 * (0,200), (100,0), (200,0), (300,200).
 */
private fun buildPoints(
    actions: List<BreathAction>,
    width: Float,
    height: Float,
    startAtTop: Boolean
): List<Offset> {
    // Calculate points for the breathing graph
    val segmentWidth = width / actions.size
    val points = mutableListOf<Offset>()

    // Starting point - bottom for top-start graphs, top for bottom-start graphs
    val startY = if (startAtTop) height else 0f
    points.add(Offset(0f, startY))

    // Calculate points for each action
    actions.forEachIndexed { index, action ->
        val x = (index + 1) * segmentWidth
        // Each action's end height depends only on its type, not on the previous point, so two
        // same-height actions in a row give a flat segment.
        val y = when (action.type) {
            BreathType.INHALE -> 0f      // Top (fixed)
            BreathType.EXHALE -> height  // Bottom (fixed)
            BreathType.RETAIN -> 0f      // Top (fixed)
            BreathType.SUSTAIN -> height // Bottom (fixed)
        }
        points.add(Offset(x, y))
    }

    return points
}

/**
 * Plain Euclidean length, used for both dot activation and line splitting.
 */
private fun distance(p1: Offset, p2: Offset): Float =
    sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y))

private fun pointDistance(p1: Offset, p2: Offset): Float {
    return distance(p1, p2)
}

private fun findProgressPoint(
    actions: List<BreathAction>,
    points: List<Offset>,
    progress: Float,
    totalDuration: Int
): TravelInfo {
    val safeProgress = progress
    val safeTotalDuration = totalDuration

    // With fewer than two points, or a non-positive total, there is no segment to travel, so the
    // first point or the origin is returned with progress 0.
    if (points.size < 2 || actions.isEmpty() || safeTotalDuration <= 0) {
        return TravelInfo(0, 0f, points.firstOrNull() ?: Offset.Zero)
    }

    // toInt truncates toward zero; for example, a total of 10000 and progress 0.5 give 5000 ms.
    val currentDuration = (safeTotalDuration * safeProgress).toInt()
    var elapsedDuration = 0
    var currentSegmentIndex = 0
    var segmentProgress = 0f

    // Find which segment we're in
    for (i in actions.indices) {
        val endDuration = elapsedDuration + actions[i].durationMillis
        // With <=, a time exactly on a boundary stays in the earlier segment at progress 1. With
        // durations 4000, 2000 and 4000, a time of 5000 fails segment 0 (end 4000) and lands in
        // segment 1 (end 6000) with offset 1000, giving progress 0.5.
        if (currentDuration <= endDuration) {
            currentSegmentIndex = i
            val segmentOffset = currentDuration - elapsedDuration
            // A zero-length action cannot be divided through, so it reports progress 0.
            segmentProgress = if (actions[i].durationMillis > 0) {
                segmentOffset.toFloat() / actions[i].durationMillis
            } else {
                0f
            }
            break
        }
        elapsedDuration = endDuration
    }

    // Ensure valid segment index
    if (currentSegmentIndex >= points.size - 1) {
        // Keeps currentSegmentIndex + 1 a valid index into points before the interpolation below.
        currentSegmentIndex = points.size - 2
        segmentProgress = 1f
    }

    // Interpolate position along the current segment
    val startPoint = points[currentSegmentIndex]
    val endPoint = points[currentSegmentIndex + 1]

    // Linear interpolation; halfway from (100,0) to (200,0) gives (150,0).
    val travelingPosition = Offset(
        startPoint.x + (endPoint.x - startPoint.x) * segmentProgress,
        startPoint.y + (endPoint.y - startPoint.y) * segmentProgress
    )

    return TravelInfo(currentSegmentIndex, segmentProgress, travelingPosition)
}

private fun DrawScope.drawDots(
    points: List<Offset>,
    inactiveColor: Color,
    activeColor: Color,
    dotRadius: Float,
    travelInfo: TravelInfo
) {
    // Dots before the current segment's start are done, and the start dot lights once any progress
    // is made. The end dot lights when the travelled distance comes within dotRadius of it; for
    // example, a 100 px segment with an 8 px radius lights it from 92 px on.
    points.forEachIndexed { index, offset ->
        val isDotActive = when {
            index < travelInfo.currentSegmentIndex -> true
            index == travelInfo.currentSegmentIndex -> travelInfo.segmentProgress > 0
            index == travelInfo.currentSegmentIndex + 1 -> {
                val startPoint = points[travelInfo.currentSegmentIndex]
                val totalSegmentDistance = distance(startPoint, offset)
                val distanceTraveled = distance(startPoint, travelInfo.travelingPosition)
                distanceTraveled >= totalSegmentDistance - dotRadius
            }
            else -> false
        }

        // Draw the dot at this point
        drawCircle(
            color = if (isDotActive) activeColor else inactiveColor,
            radius = dotRadius,
            center = offset
        )
    }
}

private fun DrawScope.drawLines(
    points: List<Offset>,
    inactiveColor: Color,
    activeColor: Color,
    strokeWidth: Float,
    lineInset: Float,
    travelInfo: TravelInfo
) {
    // Each segment is shortened by lineInset at both ends so the strokes stop short of the dots.
    for (i in 0 until points.size - 1) {
        val startOffset = points[i]
        val endOffset = points[i + 1]

        val dx = endOffset.x - startOffset.x
        val dy = endOffset.y - startOffset.y
        val segmentLength = sqrt(dx * dx + dy * dy)

        // Skipping zero-length segments avoids dividing by zero when building the unit vector.
        if (segmentLength == 0f) {
            continue
        }

        val ux = dx / segmentLength
        val uy = dy / segmentLength

        val insetStart = Offset(
            startOffset.x + ux * lineInset,
            startOffset.y + uy * lineInset
        )
        val insetEnd = Offset(
            endOffset.x - ux * lineInset,
            endOffset.y - uy * lineInset
        )

        when {
            i < travelInfo.currentSegmentIndex -> {
                drawLine(
                    color = activeColor,
                    start = insetStart,
                    end = insetEnd,
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Companion.Round
                )
            }
            i == travelInfo.currentSegmentIndex -> {
                // The distance is measured from the un-inset start point, which is why it is
                // compared against the inset below.
                val distanceTraveled = pointDistance(startOffset, travelInfo.travelingPosition)
                val visibleSegmentLength = segmentLength - lineInset - lineInset

                // Maps travelled distance onto the visible inset stretch. For example, a length of
                // 100 with an inset of 16 leaves 68 visible, so a travelled distance of 50 gives
                // (50-16)/68 = 0.5; distances inside either inset clamp to 0 or 1.
                val progressLineProportion = when {
                    distanceTraveled <= lineInset -> 0f
                    distanceTraveled >= segmentLength - lineInset -> 1f
                    else -> (distanceTraveled - lineInset) / visibleSegmentLength
                }

                val splitPoint = Offset(
                    insetStart.x + (insetEnd.x - insetStart.x) * progressLineProportion,
                    insetStart.y + (insetEnd.y - insetStart.y) * progressLineProportion
                )

                // Each part is drawn only when it is non-empty, so a fully travelled or untouched
                // segment gets a single stroke.
                if (progressLineProportion > 0f) {
                    drawLine(
                        color = activeColor,
                        start = insetStart,
                        end = splitPoint,
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Companion.Round
                    )
                }

                if (progressLineProportion < 1f) {
                    drawLine(
                        color = inactiveColor,
                        start = splitPoint,
                        end = insetEnd,
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Companion.Round
                    )
                }
            }
            else -> {
                drawLine(
                    color = inactiveColor,
                    start = insetStart,
                    end = insetEnd,
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Companion.Round
                )
            }
        }
    }
}

/**
 * Steps along the unit direction, alternating dash and gap. currentSegmentLength holds what is
 * left of the current dash or gap, so a run cut short only by the end is simply truncated. For
 * example, a length of 40 with dash 9 and gap 15 draws 0-9 and 24-33.
 */
private fun DrawScope.drawDashedLine(
    start: Offset,
    end: Offset,
    color: Color,
    strokeWidth: Float,
    dashLength: Float,
    gapLength: Float
) {
    val dx = end.x - start.x
    val dy = end.y - start.y
    val length = sqrt(dx * dx + dy * dy)

    // A zero length returns before the division that would otherwise produce NaN directions.
    if (length <= 0) return

    val ux = dx / length
    val uy = dy / length

    var currentPos = start
    var remainingLength = length
    var drawing = true
    var currentSegmentLength = dashLength

    // Each pass consumes min(current run, remaining), so remainingLength reaches exactly 0 on the
    // last step and the loop ends.
    while (remainingLength > 0) {
        if (drawing) {
            val currentDrawLength = min(currentSegmentLength, remainingLength)
            val nextPos = Offset(
                currentPos.x + ux * currentDrawLength,
                currentPos.y + uy * currentDrawLength
            )

            drawLine(
                color = color,
                start = currentPos,
                end = nextPos,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Companion.Round
            )

            currentPos = nextPos
            remainingLength -= currentDrawLength
            currentSegmentLength -= currentDrawLength
            if (currentSegmentLength <= 0) {
                drawing = false
                currentSegmentLength = gapLength
            }
        } else {
            val currentGapLength = min(currentSegmentLength, remainingLength)
            currentPos = Offset(
                currentPos.x + ux * currentGapLength,
                currentPos.y + uy * currentGapLength
            )

            remainingLength -= currentGapLength
            currentSegmentLength -= currentGapLength
            if (currentSegmentLength <= 0) {
                drawing = true
                currentSegmentLength = dashLength
            }
        }
    }
}

/**
 * Recomputes the position from the explicit progress, so the indicator marks the same point that
 * the line split uses when progress is passed.
 */
private fun DrawScope.drawIndicator(
    points: List<Offset>,
    actions: List<BreathAction>,
    indicatorColor: Color,
    indicatorRadius: Float,
    progress: Float,
    totalDuration: Int
) {
    // Find the traveling position
    val travelInfo = findProgressPoint(actions, points, progress, totalDuration)
// The drop line runs from the indicator straight down to the canvas bottom. Its stroke is 20% of
// the radius in pixels, for example 3.2 px for a 16 px radius, while the dash and gap lengths are
// raw pixels rather than dp.
val travelingPosition = travelInfo.travelingPosition

    // Draw vertical dashed line from indicator to bottom
    drawDashedLine(
        start = travelingPosition,
        end = Offset(travelingPosition.x, size.height),
        color = indicatorColor,
        strokeWidth = indicatorRadius * 0.2f,
        dashLength = 9f,
        gapLength = 15f
    )

    // Draw indicator circle
    drawCircle(
        color = indicatorColor,
        radius = indicatorRadius,
        center = travelingPosition
    )
}
