/*
 * Holds the app's font family, one default material Typography and one default Shapes, and the
 * title style derived from them.
 */
package app.ui.theme

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import life.femin.pregnancy.period.R

// The app's own font, set on texts that ask for it; the theme's typography keeps the default font.
public val AppFontFamily: FontFamily = FontFamily(Font(R.font.inter_semibold))

public object AppTypography {
    // A single Typography built with the material defaults, so title and typography() always
    // return styles from the same instance.
    private val typography: Typography = Typography()

    // "Title" is the material type scale's h6.
    public val title: TextStyle get() = typography.h6

    public fun typography(): Typography = typography
}

public object AppShapes {
    /**
     * A single Shapes built with the material defaults, returned as the same instance on every
     * call.
     */
    private val shapes: Shapes = Shapes()

    public fun shapes(): Shapes = shapes
}

// Screen and dialog titles: the theme's title style in the primary text colour.
public val TitleTextStyle: TextStyle = AppTypography.title.copy(color = TextPrimary)
