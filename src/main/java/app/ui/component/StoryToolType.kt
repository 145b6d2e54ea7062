/*
 * Each value carries the string resource of its tab's label, so this enum alone is enough to draw
 * both tabs.
 */
package app.ui.component

import androidx.annotation.StringRes
import life.femin.pregnancy.period.R

// The two lists the story/tool bar switches between, with the label it shows for each.
enum class StoryToolType(@StringRes val titleRes: Int) {
    Story(R.string.stories),
    Tool(R.string.tools)
}
