/*
 * Renders a yes/no onboarding question as a progress bar, the question's image and text, and a row
 * of yes and no buttons. One isExpanded flag becomes true once the column is first positioned.
 * That flag drives every entrance animation: the image fades in, the text slides up and the
 * buttons slide in from opposite sides. Taps on the buttons go to onYesClick or onNoClick, while
 * back and sound actions go to the progress bar.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.animation.HorizontalSlideDirection
import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.theme.TitleTextStyle as questionTextStyle

/**
 * The question's content comes only from yesNoQuestion's image and string resource ids. Apart from
 * the animation flag, the composable holds no state of its own.
 */
@Composable
fun OnboardingCenterQuestionYesNo(
    yesNoQuestion: YesNoQuestion,
    onYesClick: () -> Unit,
    onBack: () -> Unit,
    onNoClick: () -> Unit,
    hideBack: Boolean = true,
    soundOn: Boolean = true,
    onSound: () -> Unit = ::doNothing,
) {

    // Remembered across recompositions and starts false, so each animated element begins hidden.
    // It is only ever set to true here, so the entrance plays once and later layout passes leave
    // it unchanged.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            // Starts the entrance animations once the layout has been placed
            .onGloballyPositioned { isExpanded = true }
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Progress is fixed at 0.1 and the third argument is an empty lambda. onBack, hideBack,
        // soundOn and onSound are passed straight through from this composable's parameters.
        OurProgressBar(onBack, progress = 0.1f, {}, true, hideBack, soundOn, onSound)

        // A decorative image with no content description, which fades in with isExpanded instead
        // of sliding.
        Image(
            painter = painterResource(yesNoQuestion.imageRes),
            contentDescription = null,
            modifier = Modifier.animateAlpha(visible = isExpanded)
        )
        // Slides up from the bottom, starting 500 ms after isExpanded turns true.
        Text(
            text = stringResource(yesNoQuestion.questionTextRes),
            modifier = Modifier.animateSlideVertically(
                VerticalSlideDirection.Bottom,
                isExpanded,
                delayMillis = 500
            ), style = questionTextStyle
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Enters from the left over 1000 ms after the same 500 ms delay as the text, so the
            // text and both buttons start moving at the same moment.
            YesNoButton(
                Modifier.animateSlideHorizontally(
                    HorizontalSlideDirection.Left,
                    isExpanded,
                    durationMillis = 1000,
                    delayMillis = 500
                ), true, { onYesClick() }
            )
            // Mirrors the yes button with the same timing but enters from the right, and passes
            // false where the yes button passes true.
            YesNoButton(
                Modifier.animateSlideHorizontally(
                    HorizontalSlideDirection.Right,
                    isExpanded,
                    durationMillis = 1000,
                    delayMillis = 500
                ), false, { onNoClick() }
            )

        }
    }
}

/**
 * Default for onSound, so callers without a sound toggle need not pass a handler.
 */
private fun doNothing() {}
