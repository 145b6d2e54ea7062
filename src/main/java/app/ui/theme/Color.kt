/*
 * Role names over palette colours for screens to import. Each val is read once, when the file's
 * class loads.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

// Named colours that screens import directly; each is one of the ColorPalette values.

val DisabledButtonColor: Color = ColorPalette.colorFFD3D3D3()

val BubbleBorderColor: Color = ColorPalette.colorFFEA7CA7()

val BubbleTextColor: Color = ColorPalette.colorFF242424()

val DividerColor: Color = ColorPalette.colorFFEDEDED()

val BorderColor: Color = ColorPalette.colorFFBFBFBF()

val HighlightColor: Color = ColorPalette.colorFFFFEAF3()

/**
 * SelectedColor reads the same palette entry as BubbleTextColor, and DividerColor reads the same
 * one as subtleSurface.
 */
val SelectedColor: Color = ColorPalette.colorFF242424()

val UnselectedColor: Color = ColorPalette.colorFFA2A2A2()

val TextPrimary: Color = ColorPalette.textPrimary()

val TextSecondary: Color = ColorPalette.textSecondary()

val AccentColor: Color = ColorPalette.accentColor()
