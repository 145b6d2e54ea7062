package resources

import app.context.FileRef
import life.femin.pregnancy.period.R

/** The app's bundled content files read through AppContextHolder. */
object FileAssets {
    /** The affirmation categories, each with its affirmations (see WellbeingAffirmationCategorySerializer). */
    val affirmations = FileRef(R.raw.affirmations)
}
