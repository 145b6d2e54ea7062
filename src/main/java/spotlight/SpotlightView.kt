/*
 * Draws an overlay that darkens the whole screen except a cutout over a target rectangle, with an
 * arrow image next to it, a text label and an optional skip button. A launched effect waits for
 * the configured delay and then shows the overlay only if the navigation controller's current
 * route matches the spotlight's screen. If the route does not match, it calls onDismiss without
 * showing anything. The arrow and label positions are worked out in pixels from the target
 * rectangle and converted to dp for layout. Taps inside the target hide the overlay and call
 * onTargetClicked, and taps elsewhere hide it only when dismissAble is set.
 */
package spotlight

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.ui.button.AppTextButton
import app.ui.theme.ColorPalette
import app.ui.theme.AppFontFamily
import app.ui.theme.spacing
import kotlinx.coroutines.delay

@Composable
fun SpotlightView(
    spotlight: Spotlight,
    navController: NavController) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Multiplying by density gives pixels, the same unit as targetRect; for example, 800 dp at
    // density 2.75 is 2200 px.
    val screenHeight = configuration.screenHeightDp * density.density
    val screenWidth = configuration.screenWidthDp * density.density

    // Controls whether the whole overlay is composed; the effect sets it, and target taps,
    // dismissing taps and the skip button clear it.
    var visible by remember { mutableStateOf(false) }

    val textMeasurer = rememberTextMeasurer()

    val textStyle = TextStyle(
        color = ColorPalette.textColor(),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily,
        textAlign = TextAlign.Center
    )

    // Measured again only when the text changes; its height pushes the label down below the arrow.
    val textLayout = remember(spotlight.spotlightText) {
        textMeasurer.measure(spotlight.spotlightText, textStyle)
    }

    val isTargetBelow = remember(spotlight.targetRect) {
        derivedStateOf {
            spotlight.targetRect.topLeft.y > (screenHeight / 2 - 200)
        }
    }

    // Holds the last spotlight handled by the effect so the next request can be compared with it.
    var spotlightState by remember {
        mutableStateOf(null as Spotlight?)
    }

    // Restarts whenever a spotlight that is not equal to the previous one is passed in; data class
    // equality compares every field, including the callback objects.
    LaunchedEffect(spotlight) {
        // A zero delay skips suspending entirely.
        if(spotlight.delay != 0L){
            delay(spotlight.delay)
        }
        // For the first request, record it and then show the overlay only if the user is still on
        // the spotlight's screen after the delay.
        if (spotlightState == null) {
            spotlightState = spotlight
            if(navController.currentBackStackEntry?.destination?.route == spotlight.spotlightScreen.route){
                visible = true
            } else {
                spotlight.onDismiss.invoke()
            }
        } else if (spotlightState?.targetRect != spotlight.targetRect) {
            spotlightState = spotlight
            if(navController.currentBackStackEntry?.destination?.route == spotlight.spotlightScreen.route){
                visible = true
            } else {
                spotlight.onDismiss.invoke()
            }
        } else {
            // When the target rectangle is the same as the recorded one, the stored value is
            // replaced but the overlay is hidden.
            spotlightState = spotlight
            visible = false
        }
    }

    // The cast requires the drawable resource to be a bitmap; any other drawable type makes it
    // throw ClassCastException.
    val bitmap = (context.resources.getDrawable(R.drawable.ic_right_arrow_on_spotlight, null)).let {
        (it as BitmapDrawable).bitmap
    }
    // The arrow's right edge meets the target's left edge, and its top sits 16 dp below the
    // target's top; a target at (500, 300) with a 120 px bitmap at density 3 gives (380, 348).
    val arrowOffset by remember(spotlight.targetRect) {
        derivedStateOf {
                Offset(
                    spotlight.targetRect.topLeft.x - bitmap.width,
                    spotlight.targetRect.topLeft.y + 16 * density.density
                )
        }
    }

    // Shifts left by 60% of the screen width and down by the text height plus half the arrow
    // height; from (380, 348) on a 1080 px screen, with 60 px text and an 80 px bitmap, this gives
    // (-268, 448).
    val labelOffset by remember(arrowOffset) {
        derivedStateOf {
            Offset(
                arrowOffset.x - screenWidth / 100 * 60,
                arrowOffset.y + textLayout.size.height + bitmap.height / 2
            )
        }
    }

    if (visible) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(spotlight) {
                        // The canvas fills the screen, so the tap offset is compared with
                        // targetRect directly.
                        detectTapGestures { offset ->
                            if (spotlight.targetRect.contains(offset)) {
                                visible = false
                                spotlight.onTargetClicked()
                            } else if (spotlight.dismissAble) {
                                visible = false
                                spotlight.onDismiss.invoke()
                            }
                        }
                    },
                onDraw = {
                    with(spotlight.shape) {
                        val path = Path()
                        when (this) {
                            Shape.RectangleShape -> path.addRect(spotlight.targetRect)
                            // The oval is inscribed in the rectangle, so a non-square target gives
                            // an ellipse.
                            Shape.CircleShape -> path.addOval(spotlight.targetRect)
                        }
                        // Darken everything except the spotlighted target
                        clipPath(path, ClipOp.Difference) {
                            drawRect(color = ColorPalette.overlayColor())
                        }

                        // Draw the image with its original size and position
                        drawImage(bitmap.asImageBitmap(), arrowOffset)
                    }
                }
            )

            // The label is a square box 25% of the screen width on each side, placed at
            // labelOffset after converting from pixels to dp.
            Text(
                modifier = Modifier
                    .size(with(density) { (screenWidth / 100 * 25).toDp() })
                    .offset(
                        x = with(density) { labelOffset.x.toDp() },
                        y = with(density) { labelOffset.y.toDp() },
                    ),
                text = spotlight.spotlightText,
                style = textStyle
            )
            // Skipping runs onSkipClicked, hides the overlay and then calls onDismiss, so the
            // dismissal callback fires on skip as well.
            if (spotlight.showSkipButton) {
                AppTextButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(100.dp)
                        .padding(top = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
                    text = stringResource(R.string.skip_button_text),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    onClick = remember(spotlight) {
                        {
                            spotlight.onSkipClicked()
                            visible = false
                            spotlight.onDismiss.invoke()
                        }
                    }
                )

            }
        }
    }
}
