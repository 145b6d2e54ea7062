/*
 * Pairs each of four card backgrounds with a text colour that reads on it, so one constant carries
 * the whole look of a card.
 */
package app.wellbeing.serialization

import androidx.compose.ui.graphics.Color
import app.content.ImageAssets
import app.image.ImageRef
import app.ui.theme.ColorPalette

/** The look of an affirmation card: its background image and the colour of its text. */
enum class Motive(val background: ImageRef, val textColor: Color) {
    /**
     * Cards 1 and 3 use textPrimary, and cards 2 and 4 use the colorFFFFFFFF palette colour.
     */
    CARD_1(ImageAssets.bgWellbeingCard1, ColorPalette.textPrimary()),
    CARD_2(ImageAssets.bgWellbeingCard2, ColorPalette.colorFFFFFFFF()),
    CARD_3(ImageAssets.bgWellbeingCard3, ColorPalette.textPrimary()),
    CARD_4(ImageAssets.bgWellbeingCard4, ColorPalette.colorFFFFFFFF()),
}
