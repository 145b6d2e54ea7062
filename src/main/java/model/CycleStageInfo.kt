package model

import androidx.annotation.StringRes

/**
 * One text of the app's content (phases, symptoms, tips, notifications), named by its string
 * resource id.
 */
class CycleStageInfo(@StringRes val textRes: Int)
