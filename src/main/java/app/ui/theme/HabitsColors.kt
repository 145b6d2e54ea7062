/*
 * Habit-tracker role names over palette colours. Each is read once, when the file's class loads.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colours of the habit tracker that no shared theme colour covers.

// Fill of a day with no habit done, and of an unselected week or month day to pick.
val EmptyDayColor: Color = ColorPalette.barBackground()
/**
 * This reads the same palette entry as EmptyDayColor, and the switch track and streak outline
 * share trackColor.
 */
val UnselectedDayBackground: Color = ColorPalette.barBackground()

// Track of the habit settings switches, on and off.
val SwitchTrackColor: Color = ColorPalette.trackColor()

// Outline drawn around the large streak and success counts.
val StreakStrokeColor: Color = ColorPalette.trackColor()
