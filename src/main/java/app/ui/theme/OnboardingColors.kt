package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Label of the yes/no answer buttons, drawn on the pink choice button.
val ButtonTextColor: Color = ColorPalette.bannerTextColor()

// Badge behind the percentage of the onboarding "generating" page.
val ProgressBackgroundColor: Color = ColorPalette.trackColor()

// Step labels of the onboarding "generating" page.
val subheadingTextStyle: TextStyle = AppTypography.typography().subtitle1.copy(color = TextSecondary)
