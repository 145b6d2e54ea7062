/*
 * Click handler for a single weekday cell that changes the shared Compose selection state and then
 * sends the whole selection to the callback as integers.
 */
package habittracker.view

import life.femin.pregnancy.period.R

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.time.DayOfWeek

/**
 * Toggles [week] in the selection, keeping at least one day selected, and reports
 * the selected days as sorted day-of-week numbers.
 */
class DayToggleAction(
    private val selected: MutableState<List<DayOfWeek>>,
    private val week: DayOfWeek,
    private val context: Context,
    private val onRepeatDaysChanged: (days: List<Int>) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!selected.value.contains(week)) {
            selected.value = selected.value + week
        } else {
            // Removing the last selected day is refused with a toast, so this handler never
            // empties the list.
            if (selected.value.size > 1) {
                selected.value = selected.value - week
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.weekly_selection_remove_base_days),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The callback runs on every click, even when a removal was refused. For example, a
        // selection of [WEDNESDAY, MONDAY] becomes [1, 3] after mapping and sorting.
        val days = mutableListOf<Int>()
        for (day in selected.value) {
            days.add(day.value)
        }
        days.sort()
        onRepeatDaysChanged(days)
    }
}
