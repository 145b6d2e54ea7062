/*
 * Pregnancy-screen role names over palette colours. trackColor backs five of them, cardColor four
 * and the white entry four, so those names only look alike until one is repointed.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colours the pregnancy screens import by name; each is one of the ColorPalette values.

val CardBorder: Color = ColorPalette.trackColor()

val ContentBackground: Color = ColorPalette.cardColor()

val HandleColor: Color = ColorPalette.colorFFD3D3D3()

val IconBackground: Color = ColorPalette.colorFFFFFFFF()

val SurfaceWhite: Color = ColorPalette.colorFFFFFFFF()

val TabBackground: Color = ColorPalette.pickerBackground()

val BabySizeCardBackground: Color = ColorPalette.cardColor()

val BabySizeImageBackground: Color = ColorPalette.trackColor()

val LabelTextColor: Color = ColorPalette.labelColor()

val ValueTextColor: Color = ColorPalette.textPrimary()

val TrackColor: Color = ColorPalette.trackColor()

val ButtonBackground: Color = ColorPalette.colorFFFFFFFF()

val OutlineColor: Color = ColorPalette.trackColor()

val PanelBackground: Color = ColorPalette.cardColor()

val OnSurface: Color = ColorPalette.colorFFFFFFFF()

val radioButtonColor: Color = ColorPalette.accentColor()

/**
 * The two extension getters call the palette on every read, unlike the vals above, which are set
 * once when the file loads.
 */
val ColorPalette.cardBackground: Color get() = cardColor()

val ColorPalette.cardHeaderBackground: Color get() = trackColor()
