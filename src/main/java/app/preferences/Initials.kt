/*
 * Returns up to two uppercase initials, taken from the first and last space-separated words; blank
 * input gives an empty string.
 */
package app.preferences

fun getInitials(name: String): String {
    if (name.isBlank()) return ""

    val words = name.split(" ")
    return when (words.size) {
        1 -> words[0].take(1).uppercase()
        2 -> words[0].take(1).uppercase() + words[1].take(1).uppercase()
        else -> words[0].take(1).uppercase() + words.last().take(1).uppercase()
    }
}
