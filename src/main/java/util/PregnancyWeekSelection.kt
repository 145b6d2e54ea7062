package util

/**
 * The week the pregnancy home's week strip selects for [week] (weeks 0 to 42 of the pregnancy):
 * a week past either end selects that end, and no week (null) selects none.
 */
fun toSelectedWeek(week: Int?): Int? = week?.coerceIn(0, 42)
