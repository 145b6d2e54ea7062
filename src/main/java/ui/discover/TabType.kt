/*
 * Their ordinals double as DiscoverScreen tab indexes, so reordering them changes which tab each
 * index opens.
 */
package ui.discover

import androidx.annotation.StringRes
import life.femin.pregnancy.period.R

/** The discover tabs that stand before the article categories. */
enum class TabType(@StringRes val title: Int) {
    ForYou(R.string.for_you),
    Popular(R.string.popular),
    Favorites(R.string.favorites),
}
