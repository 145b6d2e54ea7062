/*
 * Draws a full-width background image, cropped to fill, chosen by the current navigation
 * destination's route.
 */
package app.ui.component

import androidx.navigation.NavDestination
import life.femin.pregnancy.period.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlin.text.contains
import app.navigation2.Route

@Composable
fun Background(background: NavDestination?) {
    Image(
        painterResource(
            when (background?.route) {
                Route.BabySize.route -> R.drawable.baby_size_bg
                else -> when {
                    // Containment rather than equality, so any route string that includes the
                    // wellbeing home route matches; a null destination or route falls through to
                    // the default image.
                    background?.route?.contains(Route.WellbeingHome().route) == true -> R.drawable.inactive_bg
                    // Subscription management needs an exact route match, like the baby size
                    // screen.
                    background?.route == Route.SubscriptionManagementScreen.route -> R.drawable.setting_board_bg
                    else -> R.drawable.defaultbg
                }
            }
        ),
        null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}
