/*
 * Holds chat screen state: the current question and two answer-sheet visibility flags.
 */
package ai.consult.viewmodel

import ai.consult.model.Question

data class ChatUiState(
    val currentQuestion: Question? = null,
    val isAnswerSheetVisible: Boolean = false,
    val shouldShowAnswerSheet: Boolean = false,
)
