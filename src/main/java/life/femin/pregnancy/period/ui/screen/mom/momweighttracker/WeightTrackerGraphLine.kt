/*
 * Each constant fixes one chart line's colour from ColorPalette and its legend text as a string
 * resource id.
 */
package life.femin.pregnancy.period.ui.screen.mom.momweighttracker

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import life.femin.pregnancy.period.R

/**
 * The lines of the weight chart, in legend order: the logged weights and the two ends of the
 * healthy range, which run from the weight before pregnancy to healthyWeightRange at week 40.
 */
enum class WeightTrackerGraphLine(val color: Color, @StringRes val title: Int) {
    /**
     * Weight takes the app's accent colour; the two healthy-range bounds use their own fixed
     * palette colours.
     */
    Weight(ColorPalette.accentColor(), R.string.weight),
    HealthyMax(ColorPalette.colorFF7180E2(), R.string.weight_graph_healthy_max),
    HealthyMin(ColorPalette.colorFF35D0A1(), R.string.weight_graph_healthy_min),
}
