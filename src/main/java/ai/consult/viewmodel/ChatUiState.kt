package ai.consult.viewmodel

import model.ConsultQuestion

/**
 * Every field has a default, so ChatUiState() gives the initial state.
 */
data class ChatUiState(
    val currentQuestion: ConsultQuestion? = null,
    val isAnswerSheetVisible: Boolean = false,
    val shouldShowAnswerSheet: Boolean = false,
)
