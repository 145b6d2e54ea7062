package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Outline drawn around the big counters of the wellbeing and breath success and streak screens. */
val TextStroke: Color = ColorPalette.colorFFFFFFFF()
