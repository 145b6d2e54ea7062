/*
 * Draws one tutorial step as a full-screen dark overlay where a tap anywhere calls onClick, while
 * a text button from R.string.skip in the top-right corner calls onSkip. The step's text and image
 * are stacked in a column whose order depends on whether the step carries extra content. Callers
 * place the column through alignment and style it through modifier, which applies only to the
 * column and not to the overlay.
 */
package app.ui.breath

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.AppTextButton
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size

@Composable
fun BreathTrainingTutorialStepComposable(
    modifier: Modifier = Modifier,
    tutorialStep: TutorialStep,
    onClick: () -> Unit,
    onSkip: () -> Unit,
    alignment: Alignment = Alignment.Center
) {
    // Remembered so the same source survives recompositions; paired with a null indication, taps
    // on the overlay show no ripple.
    val clikSourse = remember { MutableInteractionSource() }

    // The Box ignores the caller's modifier and fills the screen, so taps on the 85%-opaque black
    // layer that the skip button does not take go to onClick.
    Box(modifier = 
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = clikSourse,
                indication = null,
                onClick = onClick
            )
            .background(Color.Black.copy(alpha = 0.85f))
            .fillMaxHeight()
    ) {
        Column(
            modifier = modifier
                .align(alignment)
                .padding(horizontal = 21.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Held as a lambda so the same title can be emitted at different positions in the two
            // branches below.
            val title: @Composable () -> Unit = {
                Text(
                    text = stringResource(tutorialStep.text),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center
                )
            }

            // With extra content, the order is that content, a 150 dp image, then the title;
            // without it, the title comes first and the image has no size modifier.
            if (tutorialStep.extraContent != null) {
                tutorialStep.extraContent?.invoke()
                Image(
                    painter = painterResource(tutorialStep.image),
                    contentDescription = null,
                    modifier = Modifier.size(150.dp),
                    contentScale = ContentScale.FillWidth
                )
                title()
            } else {
                title()
                Image(
                    painter = painterResource(tutorialStep.image),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        // Declared after the Column so it is drawn above it, pinned to the Box's top-right corner
        // at 100 dp wide.
        AppTextButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(100.dp),
            text = stringResource(R.string.skip),
            color = Color.White,
            fontWeight = FontWeight.W300,
            onClick = onSkip
        )
    }
}
