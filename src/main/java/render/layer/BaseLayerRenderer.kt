/*
 * Gives layer renderers a draw step that measures insets, widens the canvas clip by them and then
 * calls the subclass's drawContent. The margins object is shared by every draw call, and
 * renderLayer reaches only the LayerPainter default, which draws nothing.
 */
package render.layer

import app.chart.ChartDrawable
import app.chart.ChartState
import app.chart.model.LayerModel

abstract class BaseLayerRenderer : LayerRenderer {
    val margins: LayerMargins = LayerMargins()

    override fun renderLayer(context: ChartState, horizontalLayerMargins: HorizontalLayerMargins, f: Float, o: Any?) {
        // The cast throws if o is null or is not a LayerModel.
        drawDefault(context, horizontalLayerMargins, f, o as LayerModel);
    }
    //wrap drawContent with margin calculation
    override fun draw(context: ChartDrawable, model: LayerModel) {
        margins.reset()
        measureLayer(
            context = context,
            margins = margins,
            dimensions = context.renderer,
            model = model,
        )
        val c = context.canvas
        // The clip grows outward by each inset: bounds.left 10 with a start inset of 4 gives a
        // left edge of 6.
        val left = context.bounds.left - margins.getStartInset(context.state)
        val top = context.bounds.top - margins.getTopInset()
        val right = context.bounds.right + margins.getEndInset(context.state)
        val bottom = context.bounds.bottom + margins.getBottomInset()
        val saved = c.save()
        c.clipRect(left, top, right, bottom)
        drawContent(context, model)
        c.restoreToCount(saved)
    }

    fun drawDefault(context: ChartState, horizontalLayerMargins: HorizontalLayerMargins, f: Float, model: LayerModel) =
        LayerRenderer.RendererDefaults.renderDefault(this, context, horizontalLayerMargins, f,  model);

    abstract fun drawContent(context: ChartDrawable, model: LayerModel)
}
