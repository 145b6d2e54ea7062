package content

import app.context.FileRef
import life.femin.pregnancy.period.R

/** The bundled content files of the mom to-do list, read through AppContextHolder. */
object ContentPaths {
    /** The to-dos every list starts with: a JSON list of MomToDo, each with its server id. */
    fun momToDo(): FileRef = FileRef(R.raw.mom_todo)
}
