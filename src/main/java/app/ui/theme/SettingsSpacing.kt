package app.ui.theme

import androidx.compose.ui.unit.Dp

// Spacings the settings and rate dialogs ask for by role; each is one of the Spacing steps.

// Between a dialog's title and its list.
val Spacing.section: Dp get() = medium

// The start padding of an option row.
val Spacing.horizontal: Dp get() = medium

// Around a dialog's content.
val Spacing.dialogPadding: Dp get() = medium

// Between the rating stars.
val Spacing.starSpacing: Dp get() = small

// Between a dialog's message and its button.
val Spacing.contentSpacing: Dp get() = medium
