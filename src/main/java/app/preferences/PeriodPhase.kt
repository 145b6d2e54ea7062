/*
 * Defines the cycle and pregnancy phases with their display data, and finds a phase's texts by
 * building string resource names at run time. text() joins the module prefix, the phase's
 * contentName, the kind and the day into a name and looks that name up in R.string by reflection.
 * A name with no field yields null, so each fallback tries a broader name.
 */
package app.preferences

import app.content.ContentKeys
import app.content.ImageAssets
import app.image.ImageRef
import fertility.FertilityLevel
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule
import model.CycleStageInfo

/**
 * Where a day falls in the cycle, as PeriodPredictor works it out, or in a pregnancy. Each phase
 * has its title and icon and the fertility chance it carries. [contentName] names the phase in the
 * daily texts ("period_<name>_tips_day_2"); phases without texts of their own have none.
 */
enum class PeriodPhase(
    val title: CycleStageInfo,
    val icon: ImageRef,
    val intensity: FertilityLevel,
    val contentName: String?,
) {
    /**
     * Arguments in order are title, icon, fertility level and content name. The three
     * pre-ovulation phases read the same texts, and PreOvulation and PreTopOvulation carry
     * identical values throughout.
     */
    Period(ContentKeys.menstruation, ImageAssets.icMenstruation, FertilityLevel.Low, "period"),
    PostPeriod(ContentKeys.infertilePhase, ImageAssets.icInfertilePhase, FertilityLevel.Low, "post_period"),
    Follicular(ContentKeys.follicularPhase, ImageAssets.icInfertilePhase, FertilityLevel.Low, "follicular"),
    PrePreOvulation(ContentKeys.preOvulation, ImageAssets.icPreOvulation, FertilityLevel.Medium, "pre_ovulation"),
    PreOvulation(ContentKeys.preOvulation, ImageAssets.icPreOvulation, FertilityLevel.High, "pre_ovulation"),
    PreTopOvulation(ContentKeys.preOvulation, ImageAssets.icPreOvulation, FertilityLevel.High, "pre_ovulation"),
    TopOvulation(ContentKeys.ovulation, ImageAssets.icOvulation, FertilityLevel.High, "top_ovulation"),
    PostOvulation(ContentKeys.postOvulation, ImageAssets.icOvulation, FertilityLevel.Medium, "post_ovulation"),
    Luteal(ContentKeys.lutealPhase, ImageAssets.icInfertilePhase, FertilityLevel.Low, "luteal"),
    PrePeriod(ContentKeys.premenstrualPhasePhase, ImageAssets.icInfertilePhase, FertilityLevel.Low, "pms"),
    OverDue(ContentKeys.overdue, ImageAssets.icMenstruation, FertilityLevel.Low, "overdue"),
    Pregnancy(ContentKeys.pregnancy, ImageAssets.icFirstTrimester, FertilityLevel.Low, null),
    VelviVel(ContentKeys.velviVel, ImageAssets.icBringHome, FertilityLevel.Low, null);

    /** The phase that follows this one, named on the summary as what comes next. */
    val nextPhase: PeriodPhase
        get() = when (this) {
            // Each phase maps to a single successor. The when has no else, so a new phase must be
            // given one here.
            Period, PostPeriod -> Follicular
            Follicular -> PreOvulation
            PrePreOvulation, PreOvulation, PreTopOvulation -> TopOvulation
            TopOvulation -> PostOvulation
            PostOvulation -> Luteal
            Luteal -> PrePeriod
            PrePeriod, OverDue, VelviVel -> Period
            Pregnancy -> VelviVel
        }

    /** Only cycle phases carry a fertility badge; a pregnancy has none. */
    val hasBadge: Boolean
        get() = this != Pregnancy && this != VelviVel
}

/**
 * The phase's text of [kind] ("daily", "note" or "tips") for its [day]th day, from the texts of the
 * module (the get-pregnant texts, or the period ones for any other module). A day past the numbered
 * texts takes one of the phase's spare texts, or else its last numbered one; null for a phase with
 * no texts.
 */
fun PeriodPhase.text(kind: String, day: Int, module: WelcomeModule?): CycleStageInfo? {
    // Pregnancy and VelviVel have a null contentName and stop here.
    val name = contentName ?: return null
    val prefix = if (module == WelcomeModule.GetPregnant) "get_pregnant" else "period"
    val base = "${prefix}_${name}_$kind"
    // Collects up to three spare texts, base_random_1 to base_random_3, skipping any that are
    // missing.
    val spares = (1..3).mapNotNull { stringRes("${base}_random_$it") }
    // Tries these in turn: the exact day, a dayless text, a spare chosen by day, then the nearest
    // earlier day. Example with day_1 to day_3, no dayless text and two spares: day 5 gives
    // spares[(5 - 1) % 2], which is spares[0]. With no spares, coerceAtLeast(1) avoids a division
    // by zero, getOrNull gives null, and day 5 falls back to day_4 and then day_3.
    val res = stringRes("${base}_day_$day")
        ?: stringRes(base)
        ?: spares.getOrNull((day - 1).coerceAtLeast(0) % spares.size.coerceAtLeast(1))
        ?: (day - 1 downTo 1).firstNotNullOfOrNull { stringRes("${base}_day_$it") }
    return res?.let { CycleStageInfo(it) }
}

/**
 * Reads a string resource id by field name from R.string; runCatching turns a missing field into
 * null.
 */
private fun stringRes(name: String): Int? =
    runCatching { R.string::class.java.getField(name).getInt(null) }.getOrNull()
