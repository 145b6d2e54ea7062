package onboarding

/**
 * Every question starts unselected; optional texts default to null.
 */
data class YesNoQuestion(
    val id: Int, // Identifiant unique
    val question: Int, // Texte de la question
    val subText: Int? = null, // Texte secondaire optionnel
    val notPreferText: Int? = null, // Texte optionnel de non-préférence
    val image: Int, // Image associée
    val eventTitle: String? = null, // Titre d'événement optionnel
) : SelectableItem(false)
