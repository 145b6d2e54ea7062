/*
 * Draws a week-by-weight line chart on a canvas. It builds three point lists, fits the vertical
 * scale to all their weights, then draws each list as line segments joined by dots.
 */
package app.weighttracker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.preferences.toDisplayWeight
import app.ui.theme.spacing
import app.util.healthyWeightRange
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import life.femin.pregnancy.period.db.WeightLog
import life.femin.pregnancy.period.ui.screen.mom.momweighttracker.WeightTrackerGraphLine
import units.UnitPreferences

/**
 * The horizontal scale maps week 0 to the left edge and this week to the full width.
 */
private const val LAST_WEEK = 40f

/**
 * Logged weights by pregnancy week, between the two ends of the healthy range; the legend is in
 * InfoBottomSheet. Logs come in the unit shown already, the tracker info in kilograms.
 */
@Composable
fun WeightGraph(logs: List<WeightLog>, info: WeightTrackerInfo?, unitType: UnitPreferences) {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(MaterialTheme.spacing.medium)
    ) {
        // With no tracker info, both healthy lines are empty and only the logged weights are
        // drawn.
        val start = info?.weightInKgBeforePregnancy?.toDisplayWeight(unitType)
        // The range is in kilograms and is converted point by point below, while start is already
        // in the display unit.
        val range = info?.let { healthyWeightRange(it.weightInKgBeforePregnancy, it.heightInCm) }
        // Each line as points of (week, weight); the healthy ones run from week 0 to week 40.
        val lines = mapOf(
            WeightTrackerGraphLine.Weight to logs.sortedBy { it.date }.map { it.week.toFloat() to it.weight },
            WeightTrackerGraphLine.HealthyMax to listOfNotNull(start?.let { 0f to it }, range?.let { LAST_WEEK to it.second.toDisplayWeight(unitType) }),
            WeightTrackerGraphLine.HealthyMin to listOfNotNull(start?.let { 0f to it }, range?.let { LAST_WEEK to it.first.toDisplayWeight(unitType) }),
        )
        val weights = lines.values.flatten().map { it.second }
        // Nothing is drawn when there are no logs and no info. This early return also keeps min()
        // and max() from running on an empty list, where they would throw.
        if (weights.isEmpty()) return@Canvas
        // A margin of one unit above and below keeps the points off the edges, and keeps high -
        // low above zero even when every weight is equal.
        val low = weights.min() - 1f
        val high = weights.max() + 1f
        // Worked example: with low 59 and high 77 on a canvas 400px wide and 180px tall, a weight
        // of 68 at week 20 maps to x 200 and y 90, because y runs downwards.
        fun offset(point: Pair<Float, Float>) = Offset(
            x = point.first / LAST_WEEK * size.width,
            y = size.height - (point.second - low) / (high - low) * size.height,
        )
        // zipWithNext joins consecutive points, so a line with a single point draws only its dot.
        // The logs were sorted by date, so the weight line follows time order.
        lines.forEach { (line, points) ->
            points.zipWithNext { a, b -> drawLine(line.color, offset(a), offset(b), strokeWidth = 2.dp.toPx()) }
            points.forEach { drawCircle(line.color, radius = 3.dp.toPx(), center = offset(it)) }
        }
    }
}
