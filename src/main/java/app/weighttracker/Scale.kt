/*
 * Draws a horizontal ruler that the user drags to pick a whole weight, and shows the picked value
 * with its unit in a box above it. Each drag moves a pixel offset, clamped so the value stays
 * inside the range that UnitPreferences gives. The offset is turned back into a value and passed
 * to onWeightChange on every move and again on release. The drawing pass reads the same offset to
 * place each tick, so the picked value lands at the horizontal centre of the canvas, under the
 * box's pointer.
 */
package app.weighttracker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import units.UnitPreferences
import units.weightUnit
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

@Composable
fun Scale(
    unitType: UnitPreferences,
    itemsCount: Int = 100,
    space: Float = 25f,
    onWeightChange: (Int) -> Unit,
) {
    val density = LocalDensity.current
    // The range is read only on first composition, because remember has no key, so a later change
    // to unitType does not move these bounds.
    val minValue by remember { mutableStateOf(unitType.startValue()) }
    val maxValue by remember { mutableStateOf(unitType.endValue()) }
    val textMeasure = rememberTextMeasurer()
    val textStyle = TextStyle(
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
    // Set to each tick's text while drawing; the text width used to centre labels comes from this
    // value.
    var indicatorValue by remember {
        mutableStateOf("")
    }
    val textLayoutResult = remember(indicatorValue) {
        textMeasure.measure(indicatorValue, textStyle)
    }
    var indicatorOffset by remember {
        mutableStateOf(0f)
    }
    // Pixel offset of the ruler. Zero means the value itemCount is centred, and each space pixels
    // to the right lowers the value by one.
    var currentOffset by remember {
        mutableStateOf(0f)
    }
    // Offset saved at the end of a drag, so the next drag starts from where the last one left the
    // ruler.
    var itemOffset by remember {
        mutableStateOf(0f)
    }
    // The pointerInput block is keyed on a constant and never restarts, so it reads itemCount
    // through this updated state to see the newest itemsCount.
    val itemCount by rememberUpdatedState(itemsCount)
    // Starts at itemCount, which matches currentOffset 0 (100 with the defaults).
    var lastIndex by remember {
        mutableStateOf(itemCount)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The triangle drawn below is 30 px tall and reaches past the box's bottom edge, and
        // zIndex 1 draws this Row above its sibling.
        Row(modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(vertical = 20.dp)
            .zIndex(1f)
            .width(75.dp)
            .drawBehind {
                // CornerRadius takes pixels, so 5 dp is converted with the current density.
                val cornerRadius = with(density) { 5.dp.toPx() }
                drawRoundRect(
                    color = Color.White,
                    cornerRadius = CornerRadius(cornerRadius)
                )
                // Pointer triangle below the value box
                val path = Path()
                path.moveTo(size.width / 2f - 20f, size.height)
                path.lineTo(size.width / 2f, size.height + 30f)
                path.lineTo(size.width / 2f + 20f, size.height)
                drawPath(path, color = Color.White)
            }
            .padding(MaterialTheme.spacing.medium)) {
            Text(text = "$lastIndex ${unitType.weightUnit}",
                modifier = Modifier.weight(1f),
                color = ColorPalette.textPrimary(),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        }


        // Each tick sits at index * space + shift, with shift = currentOffset - ((itemCount -
        // minValue) * space - width / 2). For the value v that gives width / 2 + (v - itemCount) *
        // space + currentOffset, which is exactly the centre when currentOffset = (itemCount - v)
        // * space. For example, with minValue 30, itemCount 100, space 25, a width of 1000 and
        // offset 0, the value 100 sits at 500 and 90 sits at 250.
        Box {
            Canvas(modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .pointerInput(true) {
                    // Only the x position is used, and the move is measured from the touch-down
                    // point, not summed from dragAmount.
                    detectDragGestures(onDragStart = {
                        indicatorOffset = it.x
                    }, onDragEnd = {
                        // Snap to a whole value inside the range
                        itemOffset = currentOffset
                        lastIndex = (lastIndex + 0.5).toInt().coerceIn(minValue, maxValue)
                        currentOffset = (itemCount - lastIndex) * space
                        onWeightChange(lastIndex)
                    }, onDrag = { change: PointerInputChange, dragAmount: Offset ->
                        currentOffset = (itemOffset - (indicatorOffset - change.position.x)).coerceIn(
                            (itemCount - maxValue) * space,
                            (itemCount - minValue) * space
                        )
                        lastIndex = (itemCount - currentOffset / space).toInt()
                        onWeightChange(lastIndex)
                    })
                }
            )
            {
                // Fills the whole canvas with the primary colour before the ticks are drawn over
                // it.
                drawRect(
                    color = ColorPalette.primaryColor()
                )
                // index counts ticks from 0 at minValue, so tick positions and the every-tenth
                // rule are both relative to minValue, not to multiples of ten.
                var index = 0
                for (i in minValue..maxValue) {
                    // Shift so that the current value sits in the middle of the canvas
                    val shift =
                        currentOffset - ((itemCount - minValue) * space - size.width / 2f)

                    // Every tenth tick is drawn longer (half the height instead of a third) and
                    // thicker (2 dp), and gets a number.
                    val isTenth = index % 10 == 0
                    indicatorValue = i.toString()

                    // Centres the label on its tick using the measured text width; values below
                    // 100 are moved a further 10 px to the right.
                    val xWeight: Float =
                        index * space - textLayoutResult.size.width / 2f + shift + (if (i < 100) 10 else 0)
                    val xOffsetDots: Float = index * space + shift
                    drawLine(
                        color = Color.White,
                        start = Offset(x = xOffsetDots, y = 0f),
                        end = Offset(
                            x = xOffsetDots,
                            y = if (isTenth) size.height / 2f else size.height / 3
                        ),
                        strokeWidth = (if (isTenth) 2.dp else 1.dp).toPx()
                    )
                    if (isTenth) {
                        // Labels are drawn only when their left edge falls between -itemCount
                        // pixels and the canvas width.
                        if (xWeight <= size.width && -itemCount.toFloat() <= xWeight) {
                            drawText(
                                textMeasurer = textMeasure, text = indicatorValue,
                                topLeft = Offset(
                                    x = xWeight,
                                    y = size.height / 3 + space
                                ),
                                style = textStyle,
                                softWrap = false
                            )
                        }
                    }
                    index++
                }
            }
        }
    }
}
