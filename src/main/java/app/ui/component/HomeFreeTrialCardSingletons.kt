/*
 * Holds two composable lambdas in an object, so each is created once and the same instance can be
 * passed to slots elsewhere. shimmerButtonLambda is RowScope content for a button-like slot. It
 * layers a white icon, a centered free-trial label and an arrow that slides right and back.
 * priceLambda renders HomeFreeTrialCard with fixed literal arguments and a no-op callback.
 */
package app.ui.component

import life.femin.pregnancy.period.R

import androidx.compose.animation.core.LinearEasing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object HomeFreeTrialCardSingletons {
    /**
     * A full-size Box overlays the three children by alignment instead of laying them out in a
     * row, so the label stays centered whatever the icon widths are.
     */
    val `shimmerButtonLambda`: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The White tint recolors the drawable in one flat color.
            Icon(
                painter = painterResource(id = R.drawable.shimmer_animated),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 10.dp, top = 5.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(id = R.string.start_your_free_trial),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 18.sp
            )
            // Moves the trailing icon back and forth
            val infiniteTransition = rememberInfiniteTransition()
            // The value runs linearly from 0 to 8 over 1200 ms and then back in Reverse mode, so
            // one full cycle takes 2400 ms. Reading it through the delegate recomposes the arrow
            // on each frame.
            val offsetX by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 8f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1200, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // The 20 dp end padding is applied before the offset, so the arrow's right edge moves
            // between 20 dp and 12 dp from the Box edge.
            Icon(
                imageVector = Icons.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .align(Alignment.CenterEnd)
                    .offset(x = offsetX.dp),
                tint = Color.White
            )
        }
    }
    /**
     * The arguments are positional, so what the default Modifier, the two strings and the empty
     * lambda mean follows HomeFreeTrialCard's parameter order.
     */
    val `priceLambda`: @Composable () -> Unit = {
        HomeFreeTrialCard(

            Modifier,
            "3 Days",
            "$4.99",
            {}
        )
    }
}
