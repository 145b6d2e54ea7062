/*
 * A plain enum with no data, so each hint is told apart only by its constant.
 */
package bubble

/** The hints the home screen may point out once: the story row, or the period calendar button. */
enum class BubbleType {
    StoryBubble,
    CalendarButtonBubble,
}
