package app.ui.theme

import androidx.compose.ui.unit.Dp

// Spacing names the pregnancy home's baby views use, pointing at the scale's steps.

/** Beside the baby view's panel. */
val Spacing.contentHorizontal: Dp get() = small

/** Under the baby view's panel. */
val Spacing.sectionBottom: Dp get() = medium

/** Under the baby's picture. */
val Spacing.imageBottom: Dp get() = medium
