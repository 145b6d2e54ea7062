/*
 * Compose building blocks that draw the marks on a monthly calendar day cell: thin outline rings,
 * a dashed ovulation ring, filled period and overdue discs, a small log dot, tinted icons and a
 * selection marker. The ring composables all follow one pattern, reading the density during
 * composition and passing it to a DrawScope extension that does the drawing. Each ring is drawn
 * with drawCircle's default centre and radius, so it sits in the middle of the drawing area at
 * half its smaller side. Every disc and ring except LogCircle fills its parent, so the caller's
 * cell size decides the final size.
 */
package app.monthlycalendar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette

@Composable
fun StateDaysCircle(
    color: Color
) {
    // The density is captured here because the onDraw lambda runs outside composition, where
    // LocalDensity cannot be read.
    val density = LocalDensity.current
    // The 2dp padding shrinks the drawing area, so the stroke, which straddles the circle's edge,
    // stays inside the cell instead of being clipped.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp),
        onDraw = { drawStateDaysRing(color, density) }
    )
}

fun DrawScope.drawStateDaysRing(color: Color, density: Density) {
    // Converting 1dp to pixels keeps the ring the same physical thickness on every screen, for
    // example 3px at density 3.
    val strokeWidth = with(density) { 1.dp.toPx() }
    drawCircle(
        color = color,
        style = Stroke(width = strokeWidth)
    )
}

@Composable
fun TopOvulationCircle() {
    // These values are raw pixels, not dp: a 4px stroke with dashes 10px on and 12px off, starting
    // at phase 0. The dashes therefore get thinner and shorter on denser screens.
    val stroke = Stroke(
        width = 4f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 12f), 0f)
    )
    // With no padding, half of the 4px stroke lies outside the box's bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                drawDashedRing(stroke)
            }
    )
}

fun DrawScope.drawDashedRing(stroke: Stroke) {
    drawCircle(
        color = ColorPalette.colorFF7180E2(),
        style = stroke
    )
}

@Composable
fun WhiteCircle() {
    val density = LocalDensity.current
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp),
        onDraw = { drawWhiteRing(density) }
    )
}

fun DrawScope.drawWhiteRing(density: Density) {
    val white = Color.White
    // Same dp-to-pixel conversion as drawStateDaysRing, giving a 1dp ring in white.
    val strokeWidth = with(density) { 1.dp.toPx() }
    drawCircle(
        color = white,
        style = Stroke(width = strokeWidth)
    )
}

@Composable
fun InfoCalendarOvulationPeriodIcon() {
    Box {
        // The tint recolours the drawable with the primary colour, and alpha 0.9 lets a little of
        // the cell show through.
        Image(
            painter = painterResource(id = R.drawable.period_calendar_background_icon),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .alpha(0.9f)
                .offset(y = 0.dp),
            colorFilter = ColorFilter.tint(ColorPalette.primaryColor())
        )
    }
}

@Composable
fun InfoCalendarTopOvulationGetPregnantIcon() {
    Box {
        // This icon is 32dp and is raised 2dp, so it is larger than the 28dp icon above and sits
        // slightly higher.
        Image(
            painter = painterResource(id = R.drawable.bell_icon_white),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .offset(x = 0.dp, y = (-2).dp)
        )
    }
}

@Composable
fun InfoCalendarTopOvulationPeriodIcon() {
    Box {
        Image(
            painter = painterResource(id = R.drawable.period_calendar_background_icon),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .offset(x = 0.dp, y = (-2).dp),
            colorFilter = ColorFilter.tint(ColorPalette.primaryColor())
        )
    }
}

@Composable
fun LogCircle(
    modifier: Modifier,
    color: Color
) {
    // The caller's modifier is applied first, then the dot is lifted 2dp and sized to 4dp. Corners
    // of 50 percent turn the square into a circle.
    Box(
        modifier = modifier
            .offset(y = (-2).dp)
            .size(4.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(50)
            )
    )
}

@Composable
fun OverdueCircle() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorPalette.colorFFC4C4C4(),
                shape = RoundedCornerShape(50)
            )
    )
}

@Composable
fun PeriodCircle() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorPalette.primaryColor(),
                shape = RoundedCornerShape(50)
            )
    )
}

@Composable
fun SelectedCircle(
    periodDayState: DayDisplayState,
    selected: Boolean
) {
    // A selected day gets only a 4dp outline in the primary colour with a transparent middle.
    if (selected) {
        // Рамка для выбранного дня
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 4.dp,
                    color = ColorPalette.primaryColor(),
                    shape = CircleShape
                )
        )
    } else {
        // Обычный круглый индикатор
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = ColorPalette.selectedColor().copy(alpha = if (periodDayState == DayDisplayState.Period) 0.5f else 1f),
                    shape = RoundedCornerShape(50)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The inner disc covers 80 percent of the cell and is centred, leaving a ring in the
            // selected colour. In a 40dp cell it is 32dp wide, leaving a 4dp band on each side.
            // For a Period day both layers are drawn at half alpha.
            Box(
                modifier = Modifier
                    .fillMaxSize(0.8f)
                    .background(
                        color = ColorPalette.cardColor().copy(alpha = if (periodDayState == DayDisplayState.Period) 0.5f else 1f),
                        shape = RoundedCornerShape(50)
                    )
            )
        }
    }
}
