/*
 * Draws a draggable arc gauge of pregnancy progress over a drifting baby picture, and reports the
 * selected week and day to the caller. BabyWeekIndicator turns the view model's day of pregnancy
 * into an arc sweep. A three-state machine (Zero, Animating, Dragging) either animates toward that
 * sweep or replaces it with the angle the user drags the thumb to. The drawn sweep is turned back
 * into a day, then into a (week, day-in-week) pair that goes to onWeekSelected and to
 * BabyImageWithBackground. calculateAngle maps a drag point onto the arc, and
 * BabyImageWithBackground picks that week's picture and moves it by random offsets.
 */
package app.pregnancy.ui

import life.femin.pregnancy.period.R

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.delay
import painter.ImageWithBackgroundPainter
import app.ui.theme.AccentColor
import app.ui.theme.TextSecondary as LabelColor
import app.ui.theme.TrackColor
import week.BabyWeek

// The indicator is an arc starting at 150 degrees and spanning 240 degrees,
// which covers a term of 294 days (42 weeks).
@Composable
fun BabyWeekIndicator(
    modifier: Modifier,
    pregnancyViewModel: PregnancyViewModel,
    onWeekSelected: (Pair<Int, Int>) -> Unit
) {
    // The flow is collected only while the lifecycle is at least started; until its first value
    // arrives the day is 0, the start of the term.
    val currentDay by pregnancyViewModel.dayOfPregnancy.collectAsStateWithLifecycle(initialValue = 0)
    val localDensity = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val label = stringResource(R.string.indicator_label)
    val labelStyle = TextStyle(color = LabelColor, fontSize = 7.sp)
    val dayStyle = TextStyle(color = LabelColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    // Measured again only when the label string changes; the layout is used just for its size, to
    // centre the label on the thumb.
    val labelLayout = remember(label) { textMeasurer.measure(label, labelStyle) }

    // Side of the square canvas in dp; it is converted to pixels because the thumb maths works in
    // canvas pixels.
    val indicatorSize = 180f
    val indicatorSizePx = with(localDensity) { indicatorSize.dp.toPx() }

    // Starts at Zero and becomes Animating through the first LaunchedEffect, Dragging when a drag
    // starts, and Animating again through the reset link; drag end leaves it in Dragging, so the
    // arc stays where the user let go.
    var sweepState by remember { mutableStateOf(SweepState.Zero) }
    // The term's 294 days map onto 240 degrees, so day 147 gives 120 degrees, the top of the arc;
    // derivedStateOf re-reads currentDay each time the flow emits.
    val currentSweepAngle by remember { derivedStateOf { currentDay * 240f / 294 } }
    // The initial value uses only the day seen in the first composition; after that it is written
    // by onDrag and by the reset link.
    var dragSweepAngle by remember { mutableStateOf(currentDay * 240f / 294) }
    // Outside Animating the animation target follows the drag angle, so animatedSweepAngle keeps
    // up with the thumb and a later switch to Animating glides from where the thumb was left to
    // the current day.
    val targetSweepAngle by remember {
        derivedStateOf {
            if (sweepState == SweepState.Animating) currentSweepAngle else dragSweepAngle
        }
    }
    val animatedSweepAngle by animateFloatAsState(
        targetValue = targetSweepAngle,
        animationSpec = tween(durationMillis = 1000),
        label = "sweepAngleForAnimation"
    )
    // In Dragging the raw drag angle is used instead of the tween, so the thumb follows the finger
    // without lag.
    val sweepAngle by remember {
        derivedStateOf {
            when (sweepState) {
                SweepState.Zero -> 150f
                SweepState.Animating -> animatedSweepAngle
                SweepState.Dragging -> dragSweepAngle
            }
        }
    }

    // Position of the thumb at the end of the arc.
    val thumbX by remember(sweepAngle) {
        // Angles run clockwise on screen because y grows downward, so the thumb sits at sweepAngle
        // + 150 degrees around the canvas centre. With sweep 0 that is 150 degrees: x = r(1 -
        // 0.866), y = 1.5r, the lower left end; with sweep 240 it is 390 degrees, the mirrored
        // lower right end.
        val radius = indicatorSizePx / 2
        mutableFloatStateOf(radius + cos((sweepAngle + 150f) * (PI / 180)).toFloat() * radius)
    }
    val thumbY by remember(sweepAngle) {
        val radius = indicatorSizePx / 2
        mutableFloatStateOf(radius + sin((sweepAngle + 150f) * (PI / 180)).toFloat() * radius)
    }
    // Reverses the day-to-angle mapping with rounding: sweep 120 gives day 147, and the Zero
    // state's 150 gives round(183.75) = 184.
    val day by remember(sweepAngle) { mutableIntStateOf((sweepAngle / 240f * 294).roundToInt()) }
    // Day 147 becomes week 21, day 0; day 184 becomes week 26, day 2.
    val weekAndDay by remember(day) { mutableStateOf(Pair((day / 7f).toInt(), day % 7)) }

    // Runs again only when the pair changes, because Pair compares by value, so the caller hears
    // once per new week or day and not on every animation or drag frame.
    LaunchedEffect(weekAndDay) {
        onWeekSelected(weekAndDay)
    }

    val dayText = day.toString()
    val dayLayout = remember(dayText) { textMeasurer.measure(dayText, dayStyle) }
    // Written inside the Canvas draw block and read by the drag handler, so the handler works with
    // the centre and thumb of the last drawn frame.
    var canvasHalfHeight by remember { mutableFloatStateOf(0f) }
    var canvasCenter by remember { mutableStateOf(Offset.Zero) }
    var thumbPosition by remember { mutableStateOf(Offset.Zero) }
    var dragAngle by remember { mutableDoubleStateOf(-60.0) }

    // Runs once after the first composition; leaving Zero starts the one-second tween toward the
    // current day.
    LaunchedEffect(true) {
        sweepState = SweepState.Animating
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        BabyImageWithBackground(Modifier, weekAndDay.first)

        // Offer to jump back to the current day after the user dragged away from it.
        if (currentDay != day && sweepState != SweepState.Animating) {
            // Shown once the drawn day differs from the view model's day and no animation is
            // running, for example after a drag ends on another day.
            Text(
                text = stringResource(R.string.reset_to_current),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-28).dp)
                    .clickable {
                        // Syncing the drag angle to the current day stops a later drag start,
                        // which switches to the raw drag angle before the first move, from jumping
                        // to an old drag position.
                        sweepState = SweepState.Animating
                        dragSweepAngle = currentSweepAngle
                    },
                color = AccentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline
            )
        }

        // The drag area is wider than the 180 dp canvas. The offset has no effect, because the
        // handler only adds drag deltas to a thumb position in canvas coordinates and compares it
        // with the canvas centre.
        Box(
            modifier = Modifier
                .size(244.dp, indicatorSize.dp)
                .pointerInput(true) {
                    // Keyed on a constant, so the detector is installed once; its lambdas read and
                    // write the delegated state, which keeps the values they see current.
                    detectDragGestures(
                        onDragStart = { sweepState = SweepState.Dragging },
                        onDragEnd = { },
                        onDrag = { change, dragAmount ->
                            thumbPosition += dragAmount
                            dragAngle = calculateAngle(thumbPosition, canvasCenter)
                            dragSweepAngle = (dragAngle - 150f).toFloat()
                            println("sweep drag ended: $dragSweepAngle")
                            change.consume()
                        }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // Each frame resets thumbPosition to the drawn thumb, so a finger moved off the arc,
            // or past its ends, continues from the projected point on the arc.
            Canvas(modifier = Modifier.size(indicatorSize.dp)) {
                canvasCenter = center
                canvasHalfHeight = size.height / 2
                thumbPosition = Offset(thumbX, thumbY)

                // Full track, 240 degrees from 150, which leaves a 120-degree gap at the bottom;
                // the stroke is 50 pixels wide with round caps.
                drawArc(
                    color = TrackColor,
                    startAngle = 150f,
                    sweepAngle = 240f,
                    useCenter = false,
                    topLeft = Offset((size.width - size.width) / 2f, (size.height - size.height) / 2f),
                    size = size,
                    style = Stroke(width = 50f, cap = StrokeCap.Round)
                )
                drawArc(
                    color = AccentColor,
                    startAngle = 150f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = Offset((size.width - size.width) / 2f, (size.height - size.height) / 2f),
                    size = size,
                    style = Stroke(width = 50f, cap = StrokeCap.Round)
                )

                // The thumb is a 20 dp accent disc under an 18 dp white disc, which leaves a 2 dp
                // ring.
                val labelOffset = 20f
                drawCircle(
                    color = AccentColor,
                    radius = with(localDensity) { labelOffset.dp.toPx() },
                    center = Offset(thumbX, thumbY)
                )
                drawCircle(
                    color = Color.White,
                    radius = with(localDensity) { 18.dp.toPx() },
                    center = Offset(thumbX, thumbY)
                )
                // The label is centred on the thumb horizontally and raised by 20 pixels; the day
                // number below it is lowered by 10 pixels.
                drawText(
                    textMeasurer = textMeasurer,
                    text = label,
                    topLeft = Offset(
                        thumbX - labelLayout.size.width / 2,
                        thumbY - labelLayout.size.height / 2 - labelOffset
                    ),
                    style = labelStyle,
                    overflow = TextOverflow.Visible,
                    softWrap = false
                )
                drawText(
                    textMeasurer = textMeasurer,
                    text = dayText,
                    topLeft = Offset(
                        thumbX - dayLayout.size.width / 2,
                        thumbY - dayLayout.size.height / 2 + 10
                    ),
                    style = dayStyle,
                    overflow = TextOverflow.Visible,
                    softWrap = false
                )
            }
        }
    }
}

// Angle of the touch point around the center, mapped onto the arc range 150..390 degrees.
private fun calculateAngle(touch: Offset, center: Offset): Double {
    val delta = touch - center
    val degrees = Math.toDegrees(atan2(delta.y, delta.x).toDouble())
    // atan2 gives -180..180 degrees, with 0 to the right and 90 straight down. Adding 360 to
    // values up to 60 makes the range run through the right side without a break, and the clamp
    // keeps the result on the arc. Examples: top -90 gives 270, sweep 120; right 0 gives 360,
    // sweep 210; bottom 90 clamps to 150, sweep 0; lower right 45 gives 405, clamps to 390, sweep
    // 240.
    return (if (degrees <= 60.0) degrees + 360.0 else degrees).coerceIn(150.0, 390.0)
}

/**
 * Shows the week's picture over a shared background, with a tab bar image on top, and lets the
 * picture wander up to 10 dp in each direction.
 */
@Composable
fun BabyImageWithBackground(
    modifier: Modifier,
    week: Int
) {

    // Week 0 (days 0 to 6) and lower use the first picture, and weeks above 40 use the last,
    // because entries are indexed by week minus one.
    val clampedWeek = when {
        week in 1..40 -> week
        week > 40 -> 40
        else -> 1
    }

    val background = ImageBitmap.imageResource(R.drawable.baby_background)
    var targetX by remember { mutableFloatStateOf(0f) }
    var targetY by remember { mutableFloatStateOf(0f) }
    // Each axis animates toward its target with a three-second linear tween that reverses and
    // repeats forever.
    val offsetX by animateFloatAsState(
        targetValue = targetX,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "",
        finishedListener = { targetX = Random.nextDouble(1.0, 10.0).toFloat() }
    )
    val offsetY by animateFloatAsState(
        targetValue = targetY,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "",
        finishedListener = { targetY = Random.nextDouble(1.0, 10.0).toFloat() }
    )

    // Let the baby image drift around randomly.
    LaunchedEffect(true) {
        // New random targets in -10..10 every three seconds; each change sends the animation
        // toward the new value, which is applied as a dp offset.
        while (true) {
            targetX = Random.nextDouble(-10.0, 10.0).toFloat()
            targetY = Random.nextDouble(-10.0, 10.0).toFloat()
            delay(3000L)
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Drawn first, so the 150 dp tab bar image drawn second lies over this 120 dp picture.
        Image(
            painter = ImageWithBackgroundPainter(
                ImageBitmap.imageResource(BabyWeek.entries[clampedWeek - 1].image.drawableResId),
                background
            ),
            contentDescription = null,
            modifier = Modifier.size(120.dp).offset(offsetX.dp, offsetY.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.tab_bar),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )
    }
}
