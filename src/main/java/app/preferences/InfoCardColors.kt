/*
 * Picks the info-card colour for a welcome module.
 */
package app.preferences

import androidx.compose.ui.graphics.Color
import app.ui.theme.AccentColor
import app.ui.theme.SecondaryAccentColor
import locale.util.WelcomeModule

/**
 * The colour of a module's info cards: the app's accent for the period and pregnancy trackers, and
 * the fertile days' colour for getting pregnant.
 */
fun colorOf(module: WelcomeModule): Color = when (module) {
    // The when has no else branch, so a new WelcomeModule entry won't compile until it gets a
    // colour here.
    WelcomeModule.GetPregnant -> SecondaryAccentColor
    WelcomeModule.DalnoLor, WelcomeModule.PregnancyTracker -> AccentColor
}
