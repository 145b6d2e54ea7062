/*
 * Publishes dynamic launcher shortcuts that reopen the app's launch activity with a
 * "shortcut_intent" flag plus either an article id or a navigation destination. Each kind uses one
 * fixed shortcut id, so pushing it again replaces the earlier shortcut of that kind rather than
 * adding another. The object also gives the base address that article texts are fetched from.
 */
package app.preferences

import life.femin.pregnancy.period.R

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.content.ImageAssets
import app.lifecycle.PeriodSize
import app.navigation2.Route
import infocard.TrackerSource
import locale.util.WelcomeModule

object ShortcutHelper {
    fun addArticleShortcut(context: Context, id: Long) {
        val shortLabel = context.getString(R.string.shortcut_remove_ads)
        val shortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(context, "article_shortcut")
            .setShortLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(context, R.drawable.shortcut_label_icon))
            .setIntent(
                context.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?.also {
                        // With single top, an instance already at the top of the task receives
                        // this intent instead of a new instance starting.
                        it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        it.action = Intent.ACTION_VIEW
                        it.putExtra("shortcut_intent", true)
                        it.putExtra("article_id", id)
                    } ?: return).build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
    }

    fun addInfoShortcut(context: Context, module: WelcomeModule) {
        // Picks one tracker at random from those listed for this module, so repeated calls can
        // give a different label and destination; if no tracker lists the module, nothing is
        // pushed.
        val tracker = TrackerSource.entries.filter {
            it.modules.contains(module)
        }.randomOrNull() ?: return

        val shortLabel = context.getString(tracker.title.textRes)

        // The when covers every module, so each one maps to its own info image.
        val iconRes = when (module) {
            WelcomeModule.PregnancyTracker -> R.drawable.img_info_pregnancy
            WelcomeModule.DalnoLor -> ImageAssets.imgInfoPeriod.drawableResId
            WelcomeModule.GetPregnant -> R.drawable.img_info_get_pregnant
        }

        val shortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(context, "info_shortcut")
            .setShortLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(context, iconRes))
            .setIntent(
                context.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?.also {
                        it.action = Intent.ACTION_VIEW
                        it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        it.putExtra("shortcut_intent", true)
                        it.putExtra(
                            "destination",
                            Route.Info.route + "/$tracker"
                        )
                    } ?: return).build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        module.toString()
    }

    fun addModuleShortcut(context: Context, module: WelcomeModule) {
        // Only the pregnancy tracker gets its own label, icon and destination; every other module
        // gets the menstrual cycle version.
        val shortLabel = when (module) {
            WelcomeModule.PregnancyTracker -> context.getString(R.string.pregnancy_tracker)
            else -> context.getString(R.string.menstrual_cycle)
        }
        val iconRes = when (module) {
            WelcomeModule.PregnancyTracker -> R.drawable.ic_w_plant
            else -> R.drawable.ic_w_drop
        }
        val destination = when (module) {
            // Pregnancy opens the baby size screen with the SIZE entry's id appended after a
            // slash; the other modules open the monthly view with "/true" appended.
            WelcomeModule.PregnancyTracker -> Route.BabySize.route + "/" + PeriodSize.SIZE.id
            else -> Route.DalnoLorMonthly.route + "/${true}"
        }
        val shortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(context, "module_shortcut")
            .setShortLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(context, iconRes))
            .setIntent(
                context.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?.also {
                        it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        it.action = Intent.ACTION_VIEW
                        it.putExtra("shortcut_intent", true)
                        it.putExtra("destination", destination)
                    } ?: return).build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        module.toString()
    }

    /** The system property that points [getBaseUrl] at another content server, such as a local one. */
    const val CONTENT_BASE_URL_PROPERTY = "content.base.url"

    /**
     * The address the article texts are fetched from; an article's textUrl is appended to it as
     * is. The app's own address unless the system property [CONTENT_BASE_URL_PROPERTY] is set.
     */
    fun getBaseUrl(): String = System.getProperty(CONTENT_BASE_URL_PROPERTY) ?: BlowfishDecryptor.getText()
}
