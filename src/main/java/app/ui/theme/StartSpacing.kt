package app.ui.theme

import androidx.compose.ui.unit.Dp

// Spacing names the toolbar and the home screen use, pointing at the scale's steps.

/** Around the toolbar's row. */
val Spacing.screenPadding: Dp get() = medium

/** Before the home header's story row. */
val Spacing.startPadding: Dp get() = medium

/** Under the home header. */
val Spacing.bottomPadding: Dp get() = small
