/*
 * Holds three titles, the third nullable, and three animation-and-text pairs, passing true to
 * SelectableItem.
 */
package onboarding

data class Generating(
    val title1: Int,
    val title2: Int,
    val title3: Int?,
    val animation1: Int,
    val text1: Int,
    val animation2: Int,
    val text2: Int,
    val animation3: Int,
    val text3: Int
) : SelectableItem(true)
