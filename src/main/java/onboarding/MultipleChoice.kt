/*
 * Holds a question and its Int choices; image and selectedIndex default to null.
 */
package onboarding

data class MultipleChoice(
    val question: Int,
    val image: Int? = null,
    val choices: List<Int>,
    val selectedIndex: Int? = null
) : SelectableItem(true)
