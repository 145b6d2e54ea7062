package ai.consult.model

import kotlinx.serialization.Serializable

/**
 * One answer the user can pick, or the chip a chat shows for an action. An answer's [id] names the
 * question it leads to; [questionId] is the question it answers, where known.
 */
@Serializable
data class Answer(
    val id: String,
    val text: String,
    val questionId: String? = null,
)
