/*
 * Holds one composable lambda, run in an AnimatedVisibilityScope, that draws an image from a fixed
 * resource id with no content description.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object GetStartedIconLambda {
    val moduleIconLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Image(
                painter = painterResource(id = 2131231434),
                contentDescription = null
            )
        }
}
