/*
 * Implements Tool with a drawable, a string title and the route its tile opens. Baby2d opens the
 * pregnancy route rather than a screen of its own.
 */
package baby

import app.navigation2.Route
import life.femin.pregnancy.period.R
import tools.Tool

/** The baby's tools: the week's size comparison and the baby picture of the pregnancy screen. */
enum class BabyTool(override val icon: Int, override val title: Int, override val route: Route) : Tool {
    BabySize(R.drawable.ic_tool_baby_size, R.string.baby_size, Route.BabySize),
    Baby2d(R.drawable.ic_tool_baby, R.string.baby, Route.Pregnancy),
}
