/*
 * Pins a composable to its parent's end edge and centers it vertically by linking both its top and
 * bottom to the parent.
 */
package app.ui.info

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainToParent : (ConstrainScope) -> Unit {

    companion object {
        /**
         * The class holds no state, so every constrainAs call can share this single instance
         * instead of allocating one per recomposition.
         */
        val instance = ConstrainToParent()
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
