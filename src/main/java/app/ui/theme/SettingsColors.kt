package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colours the settings and paywall screens import by name; each is one of the ColorPalette values.

// The soft pink of cards and option rows.
val CardBackground: Color = ColorPalette.cardColor()

// Fine print below the secondary text, such as the paywall footer.
val TextTertiary: Color = ColorPalette.unselectedTextColor()
