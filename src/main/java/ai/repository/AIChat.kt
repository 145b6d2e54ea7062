/*
 * Data holders of the chat feature. ChatGroup is the serializable form a chat's content is decoded
 * into, and Chat is the same chat without its questions, built from a group on demand. Only id and
 * consultant must be present in the JSON; every other field falls back to its empty default.
 * ChatMessage gets a fresh random id unless one is passed, so two messages with the same text stay
 * distinct items.
 */
package ai.repository

import ai.consult.model.Question
import ai.consult.model.Recommendation
import consultant.AiConsultant
import kotlinx.serialization.Serializable
import locale.util.WelcomeModule
import java.util.UUID

/**
 * A chat a consultant offers: for which modules, logged symptoms and cycle phases it is meant
 * (phase names match by part, so "Ovulation" matches TopOvulation and PostOvulation), what
 * [description] it is listed with and what it recommends.
 */
data class Chat(
    val id: String,
    val consultant: AiConsultant,
    val description: String,
    val modules: List<WelcomeModule>,
    val symptoms: List<Int>,
    val fertilityPhases: List<String>,
    val recommendation: Recommendation?,
)

/** One chat of the chat content: the chat itself and its question tree, first question first. */
@Serializable
data class ChatGroup(
    val id: String,
    val consultant: AiConsultant,
    val description: String = "",
    val modules: List<WelcomeModule> = emptyList(),
    val symptoms: List<Int> = emptyList(),
    val fertilityPhases: List<String> = emptyList(),
    val recommendation: Recommendation? = null,
    val questions: List<Question> = emptyList(),
) {
    /**
     * Builds a new Chat on every read, copying every field but questions, so two reads give equal
     * but separate objects.
     */
    val chat: Chat
        get() = Chat(id, consultant, description, modules, symptoms, fertilityPhases, recommendation)
}

/** One line of a chat's history, by the user ([isHuman]) or the assistant. */
data class ChatMessage(
    val text: String,
    val isHuman: Boolean,
    val id: String = UUID.randomUUID().toString(),
)

/** A chat on the chat list with its consultant; an inactive one has ended. */
data class ActiveChat(
    val chat: Chat,
    val consultant: AiConsultant,
    val isActive: Boolean,
)
