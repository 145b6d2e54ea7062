package app.preferences

import kotlinx.datetime.LocalDate
import kotlin.math.abs

/**
 * The abs([offset]) days next to this one, nearest first: before it for a negative offset, after
 * it for a positive one. getCheckDays(-2) on the 10th gives the 9th and the 8th.
 */
fun LocalDate.getCheckDays(offset: Int): List<LocalDate> =
    (1..abs(offset)).map { plusDays(if (offset < 0) -it else it) }
