package faq

import locale.util.WelcomeModule
import model.CycleStageInfo

/** A common question and its answer; one with a [welcomeModule] is only shown in that module. */
data class QuestionInfo(
    val question: CycleStageInfo,
    val answer: CycleStageInfo,
    val welcomeModule: WelcomeModule? = null,
)
