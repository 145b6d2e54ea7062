package render.layer

import android.graphics.Paint
import app.chart.ChartDrawable
import app.chart.data.ChartData
import app.chart.fill.FillStyle

data class SingleLineFill(val fill: FillStyle) : LineLayer.FillPainter {
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill.color }

    override fun draw(context: ChartDrawable, bounds: Float, state: ChartData.Series.State) {
        fill.shader
        // With no shader set, drawPaint floods the canvas's current clip with solid fill.color.
        paint.shader = null
        context.canvas.drawPaint(paint)
    }
}
