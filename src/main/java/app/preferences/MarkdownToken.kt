/*
 * Records a token's type, start and end offsets, and captured groups.
 */
package app.preferences

data class MarkdownToken(
    val type: MarkdownTokenType,
    val start: Int,
    val end: Int,
    val groups: List<String>
)
