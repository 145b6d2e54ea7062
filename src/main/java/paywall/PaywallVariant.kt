/*
 * Defines the paywall layouts as enum constants. Each constant carries everything the screen
 * draws, plus the tracker type and age range that a lookup matches against. Each constant gets its
 * feature list from premiumFeatures when the enum is initialized.
 */
package paywall

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule

/**
 * A paywall layout (background, title and feature list), picked by the stored tracker type and
 * the profile's age. There are two variants and no age bands: Pregnancy3 covers
 * every age of the pregnancy tracker; FallBack has an empty age range, so a lookup never picks it
 * and it stands in when nothing matches. Both show the app's premium title and features.
 */
enum class PaywallVariant(
    val type: WelcomeModule,
    val age: IntRange,
    @DrawableRes val background: Int,
    @StringRes val title: Int,
    val features: List<PaywallFeature>,
) {
    /**
     * IntRange.EMPTY contains no number, so this constant fails every age check whatever the
     * tracker type.
     */
    FallBack(WelcomeModule.DalnoLor, IntRange.EMPTY, R.drawable.setting_board_bg, R.string.premium_title, premiumFeatures),
    /**
     * 0..Int.MAX_VALUE holds every age from 0 up, such as 0 or 45; only a negative age falls
     * outside it.
     */
    Pregnancy3(WelcomeModule.PregnancyTracker, 0..Int.MAX_VALUE, R.drawable.setting_board_bg, R.string.premium_title, premiumFeatures),
}

/** One line of a paywall's feature list. */
data class PaywallFeature(@DrawableRes val icon: Int, @StringRes val text: Int)

/**
 * This is a getter with no backing field, so every read builds a new three-line list and each
 * variant holds its own equal copy.
 */
private val premiumFeatures
    get() = listOf(
        PaywallFeature(R.drawable.checkmark, R.string.premium_feature1),
        PaywallFeature(R.drawable.checkmark, R.string.premium_feature2),
        PaywallFeature(R.drawable.checkmark, R.string.premium_feature3),
    )
