package app.ui.theme

import androidx.compose.ui.graphics.Color

// Named colours of the period screens; each is one of the ColorPalette values.

/** A cycle figure outside the usual range. */
val WarningColor: Color = ColorPalette.colorFFDB3939()

/** The fertile days' legend entry, the colour the calendar rings them in. */
val SecondaryAccentColor: Color = ColorPalette.colorFF7180E2()
