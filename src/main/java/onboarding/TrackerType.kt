/*
 * Picks the reminders page's title and image from the user's module and age; each entry applies to
 * its module for the ages in ageRange. The period module is split at 18 into a teen entry and an
 * adult entry, while the other two modules cover every age.
 */
package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule

/**
 * The reminders page's title and image for a module and an age. Period tracking is open from 14
 * (the birth-year picker's limit), the other modules from 18, so teens get their own entry.
 */
enum class TrackerType(
    val moduleType: WelcomeModule,
    val ageRange: IntRange,
    @StringRes val titleRes: Int,
    @DrawableRes val drawable: Int,
) {
    DalnoLorTeen(WelcomeModule.DalnoLor, 0..17, R.string.get_reminders_title_period_teen, R.drawable.ic_module_info_period),
    DalnoLor(WelcomeModule.DalnoLor, 18..Int.MAX_VALUE, R.string.get_reminders_title_period, R.drawable.ic_module_info_period),
    GetPregnant(WelcomeModule.GetPregnant, 0..Int.MAX_VALUE, R.string.get_reminders_title_get_pregnant, R.drawable.ic_module_info_get_pregnant),
    PregnancyTracker(WelcomeModule.PregnancyTracker, 0..Int.MAX_VALUE, R.string.get_reminders_title_pregnancy, R.drawable.ic_module_info_pregnant),
}
