/*
 * Pairs each story style with the clip shape and the fixed size its thumbnail uses.
 */
package shapes

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * How the home screen's story row draws a story: an oval thumbnail with its title below, or a
 * taller rounded card with the title inside. Remote config's "story_shape" picks one by name.
 */
enum class StoryShape(val shape: Shape, val modifier: Modifier) {
    /**
     * An 80 by 80 dp square, which CircleShape clips to a circle.
     */
    Oval(CircleShape, Modifier.size(80.dp)),
    /**
     * 96 by 128 dp, so the card is taller than it is wide, with 16 dp rounded corners.
     */
    Rectangle(RoundedCornerShape(16.dp), Modifier.size(width = 96.dp, height = 128.dp)),
}
