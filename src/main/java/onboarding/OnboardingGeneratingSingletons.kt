package onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.subheadingTextStyle

internal object OnboardingGeneratingSingletons {
    /**
     * Content of AnimatedContent: shows the step's string resource as a label.
     */
    val stepLabelContent: @Composable AnimatedContentScope.(Int) -> Unit = { step ->
        Text(
            text = stringResource(step),
            style = subheadingTextStyle
        )
    }
}
