/*
 * Defines the home's two list modes and small accessors over Compose MutableState. Writing through
 * applyMode or applyEdit sets value, so composables that read that state recompose.
 */
package app.wellbeing

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import life.femin.pregnancy.period.R

/** Which affirmations the wellbeing home lists: the chosen category's, or the liked ones. */
enum class ListSelection(@StringRes val titleRes: Int) {
    CATEGORIES(R.string.categories),
    FAVORITES(R.string.favorites),
}

fun MutableState<ListSelection>.getMode(): ListSelection = value

fun MutableState<ListSelection>.applyMode(mode: ListSelection) {
    value = mode
}

/** Whether the list menu is open. */
fun isEditing(state: MutableState<Boolean>): Boolean = state.value

fun MutableState<Boolean>.applyEdit(editing: Boolean) {
    value = editing
}
