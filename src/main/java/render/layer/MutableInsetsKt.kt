/*
 * Multiplies the start, top and end insets in place by a factor and leaves the bottom and trailing
 * insets unchanged.
 */
package render.layer

internal fun MutableInsets.scale(scale: Float) {
    setAll(
        startInset = startInset * scale,
        topInset = topInset * scale,
        endInset = endInset * scale,
        bottomInset = bottomInset,
        trailingInset = trailingInset,
    )
}
