package ai.consult.model

import kotlinx.serialization.Serializable

/**
 * One step of a chat's question tree: the assistant's [text], then either the answers to pick from
 * ([options]) or the step that follows by itself ([nextId]). A step with neither ends the chat.
 * [error] is set on a step that reports a failure instead of asking.
 */
@Serializable
data class Question(
    val id: String,
    val text: String,
    val nextId: String? = null,
    val options: List<Answer>? = null,
    val error: String? = null,
)
