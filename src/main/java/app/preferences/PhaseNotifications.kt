/*
 * Lists a phase's notification texts by probing numbered string resources until the first missing
 * one.
 */
package app.preferences

import life.femin.pregnancy.period.R
import model.CycleStageInfo

/** The phase's notifications in the period tracker: the texts "period_<stage>_notify_<n>". */
val PeriodPhase.infoNotifications: List<ModuleNotification>
    get() = notifications("period")

/** The phase's notifications in the get-pregnant module: "get_pregnant_<stage>_notify_<n>". */
val PeriodPhase.detailNotifications: List<ModuleNotification>
    get() = notifications("get_pregnant")

/**
 * The notification texts of a series are grouped by cycle stage and numbered from 1 (ContentKeys
 * lists them). A late period takes the texts before a period; the phases with no stage of their own
 * (after the period or ovulation, luteal, pregnancy) have none, and PregnancyNotifier gives them
 * the follicular ones.
 */
private fun PeriodPhase.notifications(series: String): List<ModuleNotification> {
    // These stage keys differ from contentName; for example, Follicular uses infertile.
    val stage = when (this) {
        PeriodPhase.Period -> "period"
        PeriodPhase.Follicular -> "infertile"
        PeriodPhase.PrePreOvulation -> "prepreovulation"
        PeriodPhase.PreOvulation -> "preovulation"
        PeriodPhase.PreTopOvulation -> "top_ovulation_before"
        PeriodPhase.TopOvulation -> "top_ovulation"
        PeriodPhase.PrePeriod, PeriodPhase.OverDue -> "preperiod"
        else -> return emptyList()
    }
    // Counts 1, 2, 3 and stops at the first number without a text, so a gap ends the list:
    // notify_1 and notify_3 without notify_2 give one notification. The sequence is lazy, so no
    // lookup runs past that number.
    return generateSequence(1) { it + 1 }
        .map { notifyText("${series}_${stage}_notify_$it") }
        .takeWhile { it != null }
        .map { ModuleNotification(description = CycleStageInfo(it!!)) }
        .toList()
}

/**
 * The same reflective lookup as stringRes in PeriodPhase.kt; a missing field becomes null.
 */
private fun notifyText(name: String): Int? =
    runCatching { R.string::class.java.getField(name).getInt(null) }.getOrNull()
