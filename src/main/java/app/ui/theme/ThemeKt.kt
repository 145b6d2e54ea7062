package app.ui.theme

import Q.m0_2
import Q.u_2
import Q.v_2
import Y.I0_2
import Y.L0_2
import Y.l_2
import Y.o_2
import Y.x_2
import g0.d_2
import i8.n_2
import v.s_2

private val darkColorScheme: u_2 = v_2.d(
    ColorPalette.colorFFBB86FC(),
    ColorPalette.colorFF3700B3(),
    ColorPalette.colorFF03DAC5(),
    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
    4088,
    null
)

/**
 * colorFFEA7CA7 fills both the first and third slots, so changing that color here means editing
 * both arguments.
 */
private val lightColorScheme: u_2 = v_2.h(
    ColorPalette.colorFFEA7CA7(),
    ColorPalette.colorFF3700B3(),
    ColorPalette.colorFFEA7CA7(),
    0L, 0L, 0L, 0L, 0L, 0L,
    ColorPalette.colorFF242424(),
    0L, 0L,
    3576,
    null
)

public fun WomanHealthTheme(darkTheme: Boolean, content: n_2, composer: l_2, changed: Int, defaults: Int) {
    var isDarkTheme = darkTheme
    var dirty = changed
    val restartComposer = composer.r(-1080049895)
    // Track whether the content argument changed since the last composition.
    if ((defaults and 2) != 0) {
        dirty = changed or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = (if (restartComposer.m(content)) 32 else 16) or changed
    }
    // 0x51 = 0x40 | 0x10 | 0x01. The check passes only when bit 0x10 is set and bits 0x40 and 0x01
    // are both clear.
    if ((dirty and 0x51) == 16 && restartComposer.u()) {
        restartComposer.B()
    } else {
        restartComposer.q()
        // The dark theme default comes from the system setting unless defaults are still valid.
        if ((changed and 1) != 0 && !restartComposer.J()) {
            restartComposer.B()
            if ((defaults and 1) != 0) {
                // 0xe.inv() clears bits 0x2, 0x4 and 0x8, the bits paired with defaults bit 1, the
                // darkTheme default.
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            isDarkTheme = s_2.a(restartComposer, 0)
            dirty = dirty and 0xe.inv()
        }
        restartComposer.V()
        if (o_2.H()) {
            o_2.P(-1080049895, dirty, -1, "life.femin.pregnancy.period.ui.theme.WomanHealthTheme (Theme.kt:35)")
        }
        val colors = lightColorScheme
        x_2.a(
            LocalSpacing.d(Spacing()),
            d_2.e(-968879527, true, { innerComposer: l_2, innerChanged: Int ->
                if ((innerChanged and 0xb) == 2 && innerComposer.u()) {
                    innerComposer.B()
                } else {
                    if (o_2.H()) {
                        o_2.P(
                            -968879527,
                            innerChanged,
                            -1,
                            "life.femin.pregnancy.period.ui.theme.WomanHealthTheme.<anonymous> (Theme.kt:40)"
                        )
                    }
                    m0_2.a(colors, AppTypography.typography(), AppShapes.shapes(), content, innerComposer, 438, 0)
                    if (o_2.H()) {
                        o_2.O()
                    }
                }
            }, restartComposer, 54),
            restartComposer,
            I0_2.i or 0x30
        )
        if (o_2.H()) {
            o_2.O()
        }
    }
    // Register a restart so the theme recomposes with the same arguments.
    val scope = restartComposer.y()
    if (scope != null) {
        // This captures the value after default resolution, so the restart receives the resolved
        // darkTheme rather than the original argument.
        val capturedDarkTheme = isDarkTheme
        scope.a { nextComposer, _ ->
            WomanHealthTheme(capturedDarkTheme, content, nextComposer as l_2, L0_2.a(changed or 1), defaults)
        }
    }
}
