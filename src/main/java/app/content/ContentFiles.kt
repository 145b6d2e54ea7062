package app.content

import app.context.FileRef
import life.femin.pregnancy.period.R

/** The text content files the app ships as raw resources. */
object ContentFiles {
    /** The week-by-week pregnancy cards, a JSON list of PregnancyCard. */
    fun cardsFile(): FileRef = FileRef(R.raw.pregnancy_cards)

    /** The to-dos every mom to-do list starts with: a JSON list of MomToDo, each with its server id. */
    fun momToDo(): FileRef = FileRef(R.raw.mom_todo)

    /** The articles the app ships with: a JSON list of Article, their texts on the content server. */
    fun articles(): FileRef = FileRef(R.raw.articles)
}
