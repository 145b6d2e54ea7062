/*
 * Pairs each habit colour with a palette colour, read once when the enum is first used, and turns
 * a stored ordinal back into an entry. A stored 3 gives PURPLE; a stored 11 or -1 falls back to
 * WHITE.
 */
package app.habit.model

import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

/** The colours a habit can be given. Stored in the Task table by ordinal, so keep the order. */
enum class HabitColor(val color: Color) {
    WHITE(ColorPalette.colorFFFFFFFF()),
    GREEN(ColorPalette.colorFF35D0A1()),
    BLUE(ColorPalette.colorFF7180E2Fourth()),
    PURPLE(ColorPalette.colorFFD171EBSecond()),
    PINK(ColorPalette.colorFFFB8A8F()),
    SKY(ColorPalette.colorFF22CDFFSecond()),
    YELLOW(ColorPalette.colorFFD0AE35()),
    ORANGE(ColorPalette.colorFFD07F35()),
    OCEAN(ColorPalette.colorFF35A1D0()),
    CORAL(ColorPalette.colorFFFB774D()),
    /**
     * TEAL is ordinal 10, the highest value a stored colour can hold.
     */
    TEAL(ColorPalette.colorFF18CCCC()),
}

/** The colour stored under [value]; an ordinal out of range gives WHITE. */
fun habitColorFromValue(value: Int): HabitColor = HabitColor.entries.getOrElse(value) { HabitColor.WHITE }
