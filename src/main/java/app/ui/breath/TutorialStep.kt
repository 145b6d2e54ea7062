package app.ui.breath

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** One page of the breath training tutorial overlay: its text, its image, and optional content above the image. */
data class TutorialStep(
    @StringRes val text: Int,
    @DrawableRes val image: Int,
    val extraContent: (@Composable () -> Unit)? = null,
)
