package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colour names the home, the bottom bar and the toolbar use, pointing at the palette's colours.

/** Ring of a story already seen. */
val ColorPalette.Gold: Color get() = colorFFD0AE35()

/** First colour of an unseen story's ring. */
val ColorPalette.Pink: Color get() = primaryColor()

/** Second colour of an unseen story's ring. */
val ColorPalette.Purple: Color get() = colorFFD171EB()

/** Dot on a bottom bar item with news. */
fun ColorPalette.badgeColor(): Color = accentColor()

/** Label of the selected bottom bar item. */
fun ColorPalette.selectedItemColor(): Color = selectedColor()

/** Labels of the other bottom bar items. */
fun ColorPalette.unselectedItemColor(): Color = unselectedTextColor()

/** The streak count in the toolbar chip. */
val StreakTextColor: Color = ColorPalette.accentColor()

/** The dot beside the toolbar's streak chip while the habits load. */
val StreakBadgeColor: Color = ColorPalette.accentColor()

/** Behind the home screen's hint bubbles. */
val bubbleBackground: Color = ColorPalette.color87EA7CA7()
