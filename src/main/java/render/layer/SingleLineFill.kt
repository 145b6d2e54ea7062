package render.layer

import android.graphics.Paint
import app.chart.ChartDrawable
import app.chart.data.ChartData
import app.chart.fill.FillStyle

data class SingleLineFill(val fill: FillStyle) : LineLayer.FillPainter {
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill.color }

    override fun draw(context: ChartDrawable, bounds: Float, state: ChartData.Series.State) {
        // drawPaint floods the canvas's current clip with fill.shader, or with solid fill.color
        // when it has none.
        paint.shader = fill.shader
        context.canvas.drawPaint(paint)
    }
}
