/*
 * Stacks two bitmaps in one painter, both scaled to whatever size the layout gives, so an image
 * whose aspect ratio differs from the area's is distorted.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Draws the background stretched over the whole area, then the image over it at the same size.
 * Its intrinsic size is the background's.
 */
class ImageWithBackgroundPainter(
    private val image: ImageBitmap,
    private val background: ImageBitmap,
) : Painter() {

    override val intrinsicSize: Size
        get() = Size(background.width.toFloat(), background.height.toFloat())

    override fun DrawScope.onDraw() {
        // Fractional sizes are truncated: a 100.7 by 50.2 px area draws into 100 by 50 px.
        val target = IntSize(size.width.toInt(), size.height.toInt())
        drawImage(background, srcOffset = IntOffset.Zero, srcSize = IntSize(background.width, background.height), dstSize = target)
        drawImage(image, srcOffset = IntOffset.Zero, srcSize = IntSize(image.width, image.height), dstSize = target)
    }
}
