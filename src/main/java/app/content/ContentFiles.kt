package app.content

import app.context.FileRef
import life.femin.pregnancy.period.R

/** The text content files the app ships as raw resources. */
object ContentFiles {
    /** The week-by-week pregnancy cards, a JSON list of PregnancyCard. */
    fun cardsFile(): FileRef = FileRef(R.raw.pregnancy_cards)
}
