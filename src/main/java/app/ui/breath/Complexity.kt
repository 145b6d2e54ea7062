/*
 * Three difficulty levels, each carrying the string resource that BreathTrainingProperty exposes
 * as its title.
 */
package app.ui.breath

import life.femin.pregnancy.period.R

/** How demanding a breath exercise is; chosen on the property card before a session. */
enum class Complexity(override val title: Int) : BreathTrainingProperty {
    EASY(R.string.breath_complexity_easy),
    MEDIUM(R.string.breath_complexity_medium),
    HARD(R.string.breath_complexity_hard),
}
