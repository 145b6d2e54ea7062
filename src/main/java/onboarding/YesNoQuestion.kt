package onboarding

/**
 * Every question starts unselected; optional texts default to null.
 */
data class YesNoQuestion(
    val questionId: Int, // Identifiant unique
    val questionTextRes: Int, // Texte de la question
    val subTextRes: Int? = null, // Texte secondaire optionnel
    val notPreferTextRes: Int? = null, // Texte optionnel de non-préférence
    val imageRes: Int, // Image associée
    val eventTitle: String? = null, // Titre d'événement optionnel
) : SelectableItem(false)
