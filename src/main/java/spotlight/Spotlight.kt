/*
 * Describes one spotlight request: the target area and its cutout shape, the label text, the start
 * delay, dismiss and skip options, the callbacks, and the route it belongs to.
 */
package spotlight

import app.navigation2.Route
import androidx.compose.ui.geometry.Rect

data class Spotlight(
    val targetRect: Rect,
    val shape: Shape = Shape.RectangleShape,
    val spotlightText: String,
    val dismissAble: Boolean = false,
    val delay: Long = 0,
    val onTargetClicked: () -> Unit,
    val onDismiss: ()-> Unit,
    val showSkipButton: Boolean = true,
    val onSkipClicked: () -> Unit,
    val spotlightScreen: Route
)
