/*
 * Extends LayerPainter with the prepare, suspending measure, layout, draw and attach steps of a
 * chart layer, plus access to a layer map.
 */
package render.layer

import app.chart.ChartDrawable
import app.chart.ChartState
import app.chart.measure.MeasureContext
import app.chart.model.LayerConfig
import app.chart.model.LayerHost
import app.chart.model.LayerModel

interface LayerRenderer: LayerPainter {
    fun prepare(model: LayerModel, config: LayerConfig, measure: MeasureContext)
    suspend fun measure(measure: MeasureContext, now: Float)
    fun layout(context: ChartState, margins: MutableInsets, model: LayerModel)
    fun draw(context: ChartDrawable, model: LayerModel)
    fun attach(host: LayerHost, model: LayerModel)
    fun getLayerMap(): Map<*, *>

    object RendererDefaults {
        // Forwards to LayerPainterDefaults.renderDefault, which draws nothing.
        // BaseLayerRenderer.renderLayer reaches this call through drawDefault.
        fun renderDefault(b: LayerRenderer, context: ChartState, horizontalLayerMargins: HorizontalLayerMargins, f: Float, model: LayerModel) = LayerPainter.LayerPainterDefaults.renderDefault(b, context, horizontalLayerMargins, f, model)
    }
}
