/*
 * A Compose screen where the user drags over or taps a wheel image to spin it, and the app then
 * opens the result route. SelreVik stacks a bottom-aligned background image under a column holding
 * a title, a description and the wheel. WheelSpinner gives the rest of the height to the wheel and
 * keeps two remembered states: a spin flag and a target angle that an animation follows. Setting
 * the flag starts a coroutine that sets the angle, waits, and then navigates.
 */
package selrevik

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.ui.theme.TextPrimary as primaryText
import app.ui.theme.TextSecondary as secondaryText
import app.ui.theme.spacing
import kotlinx.coroutines.delay
import app.preferences.TrackScreen

@Composable
fun SelreVik(navController: NavController) {
    TrackScreen(Route.SelreVik.route)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The image is declared before the column, so it is drawn underneath it. FillWidth scales
        // it to the screen width while it stays pinned to the bottom edge.
        Image(
            painter = painterResource(id = R.drawable.intro_eat_icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacer (0.1) and the wheel (1) share the height left after the two texts, so the
            // wheel gets 1/1.1, about 91 percent of it.
            Spacer(modifier = Modifier.weight(0.1f))
            Text(
                text = stringResource(id = R.string.what_to_crave), fontSize = 38.sp,
                color = primaryText,
                fontWeight = FontWeight.Black
            )
            Text(
                text = stringResource(id = R.string.what_to_crave_text),
                fontSize = 18.sp,
                color = secondaryText,
                fontWeight = FontWeight.Medium
            )
            WheelSpinner(modifier = Modifier.weight(1f), navController)
        }
    }
}




@Composable
fun WheelSpinner(
    modifier: Modifier = Modifier,
    navController: NavController
) {

    // The flag is only ever set to true. Later drags or taps write the same value, so the
    // LaunchedEffect key does not change again and the spin and navigation run once.
    val isSpinning = remember { mutableStateOf(false) }


    // The target is an angle in degrees. It jumps from 0 to 4000, about eleven turns (4000 / 360 ≈
    // 11.1), and the animation eases across that range.
    val targetRotation = remember { mutableStateOf(0f) }

    // FastOutSlowInEasing over 2500 ms makes the wheel start quickly and slow down toward its
    // final angle.
    val animatedRotation by animateFloatAsState(
        targetValue = targetRotation.value,
        animationSpec = tween(durationMillis = 2500, easing = FastOutSlowInEasing)
    )

    // Spin the wheel, then open the result shortly before the animation ends
    LaunchedEffect(isSpinning.value) {
        if (isSpinning.value) {
            targetRotation.value = 4000f

            // Navigation starts 200 ms before the 2500 ms tween finishes, while the wheel is still
            // slowing.
            delay(2300)

            navController.navigate(Route.SelreVikResult.route)
        }
    }

    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // Any drag movement starts the spin, whatever its direction or distance, because
                // both the change and the drag amount are ignored.
                detectDragGestures { change, _ ->
                    isSpinning.value = true
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Only this image rotates. The indicator declared after it stays fixed on top and acts as
        // the pointer.
        Image(
            painter = painterResource(id = R.drawable.markdown_fork),
            contentDescription = null,
            modifier = Modifier
                .rotate(animatedRotation)
        )
        Image(
            painter = painterResource(id = R.drawable.markdown_fork_indicator),
            contentDescription = null
        )

        // This is a 60 dp circular tap target centred over the wheel; RoundedCornerShape(50) means
        // 50 percent corners. It is applied before clickable, so the click ripple is clipped to
        // the circle.
        Box(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .size(60.dp)
                .clip(RoundedCornerShape(50))
                .clickable {
                    isSpinning.value = true
                }
        ) {
        }
    }
}
