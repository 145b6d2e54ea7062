/*
 * Supplies the grid's contentType for each index: it reads the day at that index but returns null,
 * so every cell shares one content type.
 */
package app.ui.component

import calendar.CalendarDay as DayCell

class ItemProvider (private val days: List<DayCell>):(Int) -> Any?{
    @Suppress("UNUSED_VARIABLE")
    private fun getItem(index: Int): Any? {
        val day = days[index]
        return null // 如果CalendarDay需要作为key，可以直接返回day
    }

    override fun invoke(p1: Int): Any? {
        return getItem(p1)
    }
}
