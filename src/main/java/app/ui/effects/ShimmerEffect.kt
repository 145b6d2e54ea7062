/*
 * Applies the shimmer placeholder background by handing ShimmerModifier to composed.
 */
package app.ui.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.shimmerEffect(): Modifier = composed(
    factory = ShimmerModifier
)
