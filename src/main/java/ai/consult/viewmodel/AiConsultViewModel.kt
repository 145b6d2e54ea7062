/*
 * Runs a question-by-question consult chat for one chat ID taken from the saved state. Each step
 * asks the repository to advance, with or without an answer. Any question that comes back goes to
 * showQuestion, which hides the answer sheet, waits for its exit animation and then publishes the
 * question in uiState. The eagerly shared chats flow seeds the screen: a non-empty history shows
 * the current question again, and an empty one loads the first. The start and end of a chat are
 * logged as analytics events with the selected chat's ID.
 */
package ai.consult.viewmodel

import ai.consult.model.Answer
import ai.consult.model.Question
import ai.repository.AIRepository
import ai.repository.ActiveChat
import ai.repository.ChatMessage
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AnalyticsLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel(assistedFactory = AiConsultViewModel.Factory::class)
class AiConsultViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val repository: AIRepository,
    @ApplicationContext private val context: android.content.Context,
) : ViewModel() {

    // Mutable UI state, exposed read-only
    private val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    // The chat whose ID was passed in the saved state. Declared before chats, whose eager
    // collection reads it while this view model is still being built.
    val selectedChat: StateFlow<ActiveChat?> = repository.chatListState
        .map { chats ->
            val id = savedStateHandle.get<String>("chatId")
            // The ID is read again on each repository emission, and a missing ID or one not in the
            // list gives null.
            id?.let { chatId -> chats.find { it.chat.id == chatId } }
        }
        .stateIn(
            scope = viewModelScope,
            // Keep the flow alive for 50 seconds after the last subscriber stops observing
            started = SharingStarted.WhileSubscribed(50000),
            initialValue = null
        )

    // Shared eagerly; shows the current question or starts a new chat
    val chats: StateFlow<List<ChatMessage>> = repository.chatFlow.map {
        // This block reruns on every chatFlow emission. Each non-empty emission launches
        // showQuestion again, and each empty one starts a first-question load and logs another
        // start event.
        if (it.isNotEmpty()) {
            repository.getCurrentQuestion()?.let { question ->
                showQuestion(question)
            }
        } else {
            loadFirstQuestion()
            // The chat ID comes from selectedChat.value, which stays null until something
            // subscribes to selectedChat.
            AnalyticsLogger.logEvent(context, "ai_chat_started", bundleOf("chat_id" to selectedChat.value?.chat?.id ))
        }
        it
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    init {
        // Bring the chat from the saved state to the front
        val chatId = savedStateHandle.get<String>("chatId")
        // The property initializers above run before this block, so chats is already being
        // collected when the chat is brought to the front.
        chatId?.let { repository.bringChatToFront(it) }
    }

    fun fetchNextQuestion() {
        viewModelScope.launch {
            val nextQuestion = repository.advanceQuestion()
            // A null result also passes this test, because both safe calls then yield null, so the
            // end event is logged whenever no question comes back.
            if (nextQuestion?.error == null &&
                nextQuestion?.options.isNullOrEmpty()
            ) {
                AnalyticsLogger.logEvent(context, "ai_chat_ended", bundleOf("chat_id" to selectedChat.value?.chat?.id ))
            }
            if (nextQuestion != null) {
                showQuestion(nextQuestion)
            } else {
                Logger.logDebug("AIConsultViewModel", "No next question available")
            }
        }
    }

    /**
     * Called only from the chats flow, when the chat history is empty.
     */
    private fun loadFirstQuestion() {
        viewModelScope.launch {
            val question = repository.advanceQuestion()
            if (question != null) {
                showQuestion(question)
            } else {
                Logger.logError("AIConsultViewModel", "Failed to load first question")
            }
        }
    }

    fun submitAnswer(answer: Answer) {
        viewModelScope.launch {
            // Hide the answer sheet before loading the next question
            _uiState.update { it.copy(isAnswerSheetVisible = false, shouldShowAnswerSheet = false) }
            
            val nextQuestion = repository.advanceQuestion(answer)
            if (nextQuestion?.error == null &&
                nextQuestion?.options.isNullOrEmpty()
            ) {
                AnalyticsLogger.logEvent(context, "ai_chat_ended", bundleOf("chat_id" to selectedChat.value?.chat?.id ))
            }
            if (nextQuestion != null) {
                showQuestion(nextQuestion)
            } else {
                Logger.logDebug(
                    "AIConsultViewModel",
                    "No question found for ID: ${answer.questionId}"
                )
            }
        }
    }

    fun clearError() {
        // The sheet comes back only if the current question has options. After submitAnswer clears
        // both flags, it stays hidden until showQuestion sets shouldShowAnswerSheet again.
        _uiState.update { it.copy(isAnswerSheetVisible = it.shouldShowAnswerSheet) }
    }

    /**
     * Launched as its own coroutine, so callers return at once and the 500 ms wait does not hold
     * up the repository call that led here.
     */
    private fun showQuestion(question: Question) = viewModelScope.launch {
        // Hide the previous answer sheet
        _uiState.update { it.copy(isAnswerSheetVisible = false) }
        
        // Wait for the exit animation
        delay(500)

        // Show the new question and whether it has an answer sheet
        _uiState.update {
            it.copy(
                currentQuestion = question,
                shouldShowAnswerSheet = !question.options.isNullOrEmpty()
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt calls this with the view model's SavedStateHandle, which supplies the chatId read
         * above.
         */
        fun create(savedStateHandle: SavedStateHandle): AiConsultViewModel
    }
}
