/*
 * Declares how a layer is rendered and measured, with a default render step that returns Unit
 * without drawing anything.
 */
package render.layer

import app.chart.ChartState

interface LayerPainter {
    fun renderLayer(drawingContext: ChartState, horizontalLayerMargins: HorizontalLayerMargins, layerAlpha: Float, model: Any?)
    fun measureLayer(context: ChartState, margins: LayerMargins, dimensions: LayerDimensions, model: Any?)
    object LayerPainterDefaults {
        fun renderDefault(p: LayerPainter, drawingContext: ChartState, horizontalLayerMargins: HorizontalLayerMargins, layerAlpha: Float, model: Any?) = Unit
    }
}
