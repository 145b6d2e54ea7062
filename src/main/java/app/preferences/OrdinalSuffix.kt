/*
 * Builds English ordinal strings from whole numbers.
 */
package app.preferences

/** English ordinals of day numbers: 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st, 22nd. */
object OrdinalSuffix {
    fun format(number: Int): String {
        val suffix = when {
            // Checked first so that 11 to 13 and 111 to 113 get th: 112 % 100 is 12, giving 112th,
            // while 122 falls through to 122nd.
            number % 100 in 11..13 -> "th"
            number % 10 == 1 -> "st"
            number % 10 == 2 -> "nd"
            number % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$number$suffix"
    }
}
