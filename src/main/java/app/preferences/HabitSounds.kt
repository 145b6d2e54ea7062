package app.preferences

import life.femin.pregnancy.period.R
import task.TaskProgress

/** The sound of a habit check: the streak sound once the day is complete, the check sound before. */
fun TaskProgress.toSound(): Int = if (this == TaskProgress.ALL_COMPLETED) R.raw.streak else R.raw.check_sound
