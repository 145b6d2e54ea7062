/*
 * Holds the five insets as mutable values, so measuring code can reset, raise or overwrite them in
 * place.
 */
package render.layer

class MutableInsets internal constructor(
    override var startInset: Float = 0f,
    override var topInset: Float = 0f,
    override var endInset: Float = 0f,
    override var bottomInset: Float = 0f,
    override var trailingInset: Float = 0f,
) : LayerDimensions {
    fun reset() = setAll(0f, 0f, 0f, 0f, 0f)

    /**
     * Raises each inset to at least the given value and never lowers one: topInset 3 with
     * limitTo(topInset = 5) becomes 5, and a negative inset left at the default argument becomes
     * 0.
     */
    fun limitTo(
        startInset: Float = 0f,
        topInset: Float = 0f,
        endInset: Float = 0f,
        bottomInset: Float = 0f,
        trailingInset: Float = 0f,
    ) = setAll(
        this.startInset.coerceAtLeast(startInset),
        this.topInset.coerceAtLeast(topInset),
        this.endInset.coerceAtLeast(endInset),
        this.bottomInset.coerceAtLeast(bottomInset),
        this.trailingInset.coerceAtLeast(trailingInset),
    )

    fun setAll(startInset: Float, topInset: Float, endInset: Float, bottomInset: Float, trailingInset: Float) {
        this.startInset = startInset
        this.topInset = topInset
        this.endInset = endInset
        this.bottomInset = bottomInset
        this.trailingInset = trailingInset
    }
}
