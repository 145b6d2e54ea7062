/*
 * Lets property cards list any type that has a title.
 */
package app.ui.breath

import androidx.annotation.StringRes

/** A choice offered in a property card's list, shown by its title. */
interface BreathTrainingProperty {
    @get:StringRes
    val title: Int
}
