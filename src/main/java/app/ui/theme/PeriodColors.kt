package app.ui.theme

import androidx.compose.ui.graphics.Color

// Named colours of the period screens; each is one of the ColorPalette values.

/** A cycle figure outside the usual range. */
val WarningColor: Color = ColorPalette.colorFFDB3939()

/** The fertile days' legend entry, the colour the calendar rings them in. */
val SecondaryAccentColor: Color = ColorPalette.colorFF7180E2()

/** An article's title in the info screen's lists. */
fun ColorPalette.articleTitleText(): Color = textPrimary()

/** The title over each of the info screen's article sections. */
fun ColorPalette.sectionTitleText(): Color = textPrimary()

/** A recommended tool's name and the tile behind its icon. */
val ToolAccentColor: Color = ColorPalette.accentColor()

/** The border of a selected tool row. */
val ToolBorderColor: Color = ColorPalette.borderColor()

/** The light veil over a tool row's picture, under its icon and name. */
val ToolRowBackground: Color = ColorPalette.colorB3FFFFFF()
