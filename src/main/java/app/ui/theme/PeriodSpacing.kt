package app.ui.theme

import androidx.compose.ui.unit.Dp

// Spacing names the info screen and its tool rows use, pointing at the scale's steps.

/** Around the info screen's content. */
val Spacing.padding: Dp get() = medium

/** Between the info screen's icon and title. */
val Spacing.halfPadding: Dp get() = small

/** Between the info screen's title and description. */
val Spacing.quarterPadding: Dp get() = extraSmall

/** Around the recommended tools' heading and before a tool's name. */
val Spacing.contentPadding: Dp get() = medium

/** Below the recommended tools. */
val Spacing.sectionPadding: Dp get() = large

/** Below each tool row and around its icon. */
val Spacing.itemPadding: Dp get() = small
