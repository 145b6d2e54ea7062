/*
 * Stretches a composable from the parent's start edge to the start of a given reference, so it
 * fills the space left of that element.
 */
package app.ui.info

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainToRef(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(ref.start)
        // With fillToConstraints, the width equals the gap between the two links, so long text
        // wraps before the reference instead of running under it.
        constrainAs.width = Dimension.fillToConstraints
    }
}
