/*
 * Passes repository state to the chat home and question select screens. The chat list is the
 * repository's own flow. The chosen module is collected eagerly for the whole life of the view
 * model, and it reads null until the config flow first emits. The offered chats are held privately
 * and change only through setConsultant.
 */
package ai.consult.viewmodel

import ai.repository.AIRepository
import ai.repository.ActiveChat
import ai.repository.Chat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import consultant.AiConsultant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The chat home's and the question select's view model: lists chats and offers a consultant's chats
 * to start. Only the chat screen's [AiConsultViewModel] starts a chat.
 */
class AIChatViewModel(private val repository: AIRepository) : ViewModel() {

    /** The chat list: chats picked for the chosen module and chats brought to the front. */
    val chatList: StateFlow<List<ActiveChat>> = repository.chatListState

    /** The module chosen, whose chats the chat home offers. */
    val selectedItem = repository.configFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _answers = MutableStateFlow<List<Chat>>(emptyList())

    /** The chats offered to start with the consultant chosen by [setConsultant]. */
    val answers: StateFlow<List<Chat>> = _answers.asStateFlow()

    /**
     * Looks the chats up synchronously and replaces the whole list; until the first call, answers
     * stays an empty list.
     */
    fun setConsultant(consultant: AiConsultant) {
        _answers.value = repository.getTopChatsFor(consultant)
    }
}
