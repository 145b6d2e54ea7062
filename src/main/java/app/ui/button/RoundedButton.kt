/*
 * Draws a rounded Material 3 button that is full width by default, with an optional leading image,
 * a white label and an optional arrow overlay that can wobble. The string-resource overload only
 * resolves its text and passes every argument on to the String overload, which does all the
 * layout. When debounce is on, clicks go through a wrapper that keeps the time of the last
 * accepted click in remembered state. The arrow is composed only while both spinner and enabled
 * are true.
 */
package app.ui.button

import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.component.AutoResizedTextStyled
import app.ui.theme.AppFontFamily
import app.ui.theme.DisabledButtonColor
import app.ui.theme.spacing

/**
 * Each overload declares its own defaults, so a default changed here must also be changed in the
 * String overload, or the two entry points will draw differently.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    containerColor: Color = MaterialTheme.colors.primary,
    enabled: Boolean = true,
    @StringRes textRes: Int,
    height: Dp = 55.dp,
    fillMaxWidth: Boolean = true,
    plainText: Boolean = true,
    fontSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    spinner : Boolean= false,
    wobble: Boolean = true,
    debounce: Boolean = false,
    onClick: () -> Unit
) {
    RoundedButton(
        modifier = modifier,
        icon = icon,
        containerColor = containerColor,
        enabled = enabled,
        text = stringResource(textRes),
        height = height,
        fillMaxWidth = fillMaxWidth,
        plainText = plainText,
        fontSize = fontSize,
        fontWeight = fontWeight,
        spinner = spinner,
        wobble = wobble,
        debounce = debounce,
        onClick = onClick
    )
}

@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    containerColor: Color = MaterialTheme.colors.primary,
    enabled: Boolean = true,
    text: String,
    height: Dp = 55.dp,
    fillMaxWidth: Boolean = true,
    plainText: Boolean = true,
    fontSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    spinner : Boolean= false,
    wobble: Boolean = true,
    debounce: Boolean = false,
    onClick: () -> Unit,
) {
    // Starts at 0, so the first click always passes, because the current epoch milliseconds are
    // far above 300. This sits in its own remember, so it keeps its value when onClick changes and
    // the wrapper below is rebuilt.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // Ignores clicks that come within 300 ms of the last accepted one
    val debouncedOnClick: () -> Unit = remember(onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // Example: a click accepted at 1000 ms means a click at 1200 is dropped (200 < 300)
            // and leaves the timestamp alone. A click at 1300 then passes, because 300 >= 300 and
            // the window is measured from 1000.
            if (currentTime - lastClickTime >= 300) {
                lastClickTime = currentTime
                onClick()
            }
        }
    }

    // This choice is made again on every composition. Turning debounce off skips the wrapper, but
    // lastClickTime is kept for when it is turned back on.
    val effectiveOnClick = if (debounce) debouncedOnClick else onClick

    // Only the container colors are set here. The label sets Color.White itself, so it stays white
    // even when the button is disabled.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        disabledContainerColor = DisabledButtonColor,
    )
    val shape = RoundedCornerShape(30.dp)

    // The caller's modifier comes first. A size it sets constrains the fillMaxWidth and height
    // added after it, so the caller's size wins over these.
    val baseModifier = modifier
        .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier)
        .height(height)
    Button(
        onClick = effectiveOnClick,
        modifier = baseModifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors
    ) {
        // The Box lets the arrow align to CenterEnd on top of the centred Row, so showing it never
        // moves the icon or the label.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center // This will center the content of the Row inside the Box
        ) {

            // Content wrapped in Box to allow layering spinner.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small, Alignment.CenterHorizontally), // Space between icon and text
            ) {
                // icon is a drawable resource id. It is drawn as decorative, so accessibility
                // services do not read it.
                icon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                    )
                }
                // The plain Text path does not set AppFontFamily and takes the font from the
                // current text style. The other path sets AppFontFamily and hands sizing to
                // AutoResizedTextStyled.
                if (plainText) {
                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = fontSize,
                        fontWeight = fontWeight
                    )
                } else {
                    AutoResizedTextStyled(
                        text = text,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = fontSize,
                            fontWeight = fontWeight,
                            fontFamily = AppFontFamily
                        ),
                    )
                }
            }

            // Spinner Overlay
            if (spinner && enabled) {
                // Moves from 0 to 8 over 1200 ms and then back, because of Reverse, so one full
                // swing takes 2400 ms. With wobble false both ends are 0 and the arrow stays
                // still. The transition exists only while this branch is composed.
                val offsetX by rememberInfiniteTransition().animateFloat(
                    initialValue = 0f,
                    targetValue = if (wobble) 8f else 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1200, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )
                // The arrow is placed at the end edge, and offsetX shifts it up to 8 dp further
                // toward that edge.
                Icon(
                    imageVector = Icons.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .offset(x = offsetX.dp),
                    tint = Color.White,
                )
            }
        }
    }
}
