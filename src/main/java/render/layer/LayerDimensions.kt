/*
 * Describes five insets and derives sums of them. Each derived member delegates to
 * LayerDimensionsDefaults, so an implementation such as MutableInsets only has to supply the five
 * values.
 */
package render.layer

import app.chart.ChartState

interface LayerDimensions {
    val startInset: Float
    val topInset: Float
    val endInset: Float
    val bottomInset: Float
    val trailingInset: Float

    fun getStartSpanFor(context: ChartState): Float = LayerDimensionsDefaults.getStartSpanFor(this, context)
    val topBottomSpan: Float get() = LayerDimensionsDefaults.getTopBottomSpan(this)
    val topEndSpan: Float get() = LayerDimensionsDefaults.getTopEndSpan(this)
    /**
     * endSpan adds the end and trailing insets, while startEndSpan adds the bottom and trailing
     * insets.
     */
    val endSpan: Float get() = LayerDimensionsDefaults.getEndTrailingSpan(this)
    val startEndSpan: Float get() = LayerDimensionsDefaults.getBottomTrailingSpan(this)
    fun getScaledSpan(context: ChartState): Float = LayerDimensionsDefaults.getScaledSpan(this, context)

    object LayerDimensionsDefaults {
        fun getStartSpanFor(c: LayerDimensions, context: ChartState): Float = c.getScaledSpan(context) + c.startEndSpan
        fun getTopBottomSpan(c: LayerDimensions): Float = c.topInset + c.bottomInset
        fun getTopEndSpan(c: LayerDimensions): Float = c.topInset + c.endInset
        fun getEndTrailingSpan(c: LayerDimensions): Float = c.endInset + c.trailingInset
        fun  getBottomTrailingSpan(c: LayerDimensions): Float = c.bottomInset + c.trailingInset
        // Example: startInset 2, legend extent 30 and step 5 give 2 × 6 = 12, plus topInset and
        // endInset.
        fun getScaledSpan(c: LayerDimensions, context: ChartState): Float = c.startInset * (context.legend.extent / context.legend.step).toFloat() + c.topEndSpan
    }
}
