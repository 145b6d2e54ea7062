/*
 * Wraps a painter so that it is drawn mirrored left to right in right-to-left layouts and
 * unchanged otherwise. The wrapper reports the wrapped painter's intrinsic size, so layout does
 * not change.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun rememberTileablePainter(
    painter: Painter,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current
): Painter {
    // A new wrapper is built only when the painter or the layout direction changes.
    return remember(painter, layoutDirection) {
        object : Painter() {
            override val intrinsicSize: Size
                get() = painter.intrinsicSize

            override fun DrawScope.onDraw() {
                // For example, in Rtl xMirror is -1, so in a 100px-wide area a point drawn at x=10
                // lands at x=90.
                val needMirroring = layoutDirection == LayoutDirection.Rtl
                val xMirror = if (needMirroring) -1f else 1f
                // Scaling around the centre keeps the flipped image inside its own bounds.
                // Mirror horizontally around the center for right-to-left layouts
                scale(scaleX = xMirror, scaleY = 1f, pivot = center) {
                    // The wrapped painter fills the whole draw area at full alpha with no colour
                    // filter.
                    with(painter) {
                        draw(
                            size = size,
                            alpha = 1f,
                            colorFilter = null
                        )
                    }
                }
            }
        }
    }
}
