/*
 * A sealed set of next-step actions, written as JSON under the SerialName tags shown, with
 * Recommendation wrapping exactly one action for a chat.
 */
package ai.consult.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a chat recommends doing next, offered as a chip while the chat is not completed. */
@Serializable
sealed class ChatAction {
    @Serializable
    @SerialName("article")
    data class OpenArticle(val articleId: Long) : ChatAction()

    @Serializable
    @SerialName("habit_tracker")
    data object OpenHabitTracker : ChatAction()

    @Serializable
    @SerialName("affirmations")
    data class OpenAffirmations(val typeId: String) : ChatAction()
}

@Serializable
data class Recommendation(val action: ChatAction)
