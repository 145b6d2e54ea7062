/*
 * Gives the assistant, discover and story screens role names for palette colours. The top-level
 * vals read the palette once, when the file's class is first loaded. The extension properties and
 * functions call the palette on every read.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colour names the assistant, discover and story screens use, pointing at the palette's colours.

/** Row dividers of the assistant's chat list. */
val Card: Color = ColorPalette.dividerColor()

/** Titles of the assistant's sheets. */
val Label: Color = ColorPalette.labelColor()

/** Text on the dark chips laid over article pictures. */
val TextOnDark: Color = ColorPalette.colorFFFFFFFF()

/** Behind a shared story card's texts. */
val StoryShareBackground: Color = ColorPalette.primaryColor()

val ColorPalette.surfaceColor: Color get() = cardColor()

val ColorPalette.subtitleText: Color get() = textSecondary()

val ColorPalette.linkText: Color get() = accentColor()

val ColorPalette.chipBackground: Color get() = pickerBackground()

val ColorPalette.White: Color get() = colorFFFFFFFF()

fun ColorPalette.subtleSurface(): Color = colorFFEDEDED()

fun ColorPalette.labelText(): Color = labelColor()

fun ColorPalette.ownBubble(): Color = accentColor()

/**
 * otherBubble and ownBubble read different palette entries, while ownBubble and linkText share
 * accentColor.
 */
fun ColorPalette.otherBubble(): Color = colorFF7180E2()
