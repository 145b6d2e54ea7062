package app.ui.theme

import Q.l0_2
import Y.H0_2
import Y.l_2
import Y.o_2
import Y.x_2

public val LocalSpacing: H0_2 = x_2.d(null, { Spacing() }, 1, null)

public fun l0_2.getSpacing(composer: l_2, changed: Int): Spacing {
    if (o_2.H()) {
        o_2.P(1990768421, changed, -1, "life.femin.pregnancy.period.ui.theme.<get-spacing> (Spacing.kt:25)")
    }
    // The cast throws ClassCastException if the value provided for LocalSpacing is not a Spacing.
    val spacing = composer.C(LocalSpacing) as Spacing
    if (o_2.H()) {
        o_2.O()
    }
    return spacing
}
