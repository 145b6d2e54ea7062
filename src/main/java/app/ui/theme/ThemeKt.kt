/*
 * Builds the app's Material colour schemes from ColorPalette. It wraps content in a MaterialTheme
 * that also provides Spacing, so everything below it can read both the colours and
 * MaterialTheme.spacing.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

private val darkColorScheme: Colors = darkColors(
    primary = ColorPalette.colorFFBB86FC(),
    primaryVariant = ColorPalette.colorFF3700B3(),
    secondary = ColorPalette.colorFF03DAC5()
)

/**
 * Slots not named here keep the lightColors defaults. primary and secondary read the same pink
 * field.
 */
private val lightColorScheme: Colors = lightColors(
    primary = ColorPalette.colorFFEA7CA7(),
    primaryVariant = ColorPalette.colorFF3700B3(),
    secondary = ColorPalette.colorFFEA7CA7(),
    onBackground = ColorPalette.colorFF242424()
)

@Composable
public fun WomanHealthTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = lightColorScheme
    // Spacing() equals LocalSpacing's fallback, so this provider makes the scale explicit for the
    // content without changing any value.
    CompositionLocalProvider(LocalSpacing provides Spacing()) {
        MaterialTheme(colors = colors, typography = AppTypography.typography(), shapes = AppShapes.shapes(), content = content)
    }
}
