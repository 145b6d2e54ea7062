/*
 * Joins consecutive line points with cubic curves whose horizontal control offset grows with the
 * vertical change.
 */
package render.layer

import android.graphics.Path
import app.chart.ChartDrawable
import kotlin.math.abs

data class CubicPointConnector(val curvature: Float) : LineLayer.PathConnector {
    init {
        require(curvature > 0f && curvature <= 1f) { "`curvature` must be in (0, 1]." }
    }

    override fun connect(
        context: ChartDrawable,
        path: Path,
        prevX: Float,
        prevY: Float,
        x: Float,
        y: Float
    ) {
        // With height 200, a rise of 25, a gap of 40 and curvature 0.5, 4·25/200 = 0.5, and
        // 0.5·0.5·40 gives an offset of 10.
        val prevDx = (4 * abs(y - prevY) / context.bounds.height()).coerceAtMost(1f) * curvature * (x - prevX)
        path.cubicTo(prevX + prevDx, prevY, x - prevDx, y, x, y)
    }

    companion object
}
