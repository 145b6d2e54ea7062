package app.content;

import model.CycleStageInfo;

import static app.pregnancy.resources.StringResources.*;

/**
 * Holds one shared CycleStageInfo per content string key, grouped by mode (period, then
 * get-pregnant), by kind (daily, note, tips) and by cycle stage. Each field is built once, in
 * declaration order, when the class is initialised. The fields are final, so every caller reading
 * a field gets the same instance, and reference comparisons between reads of one field hold. Keys
 * come in through a wildcard static import, so renaming or removing a key in StringResources
 * breaks compilation here rather than failing at run time. Renaming a field here breaks every
 * caller that names it.
 */
public final class ContentKeys {

    /**
     * In this class the period luteal daily series runs from Day2 to Day9, followed by three
     * random entries. Together with PMS and overdue below, that makes 8 + 3 + 3 + 1 = 15 daily
     * constants for the period mode.
     */
    public static final CycleStageInfo periodLutealDailyDay2 = new CycleStageInfo(period_luteal_daily_day_2);
    public static final CycleStageInfo periodLutealDailyDay3 = new CycleStageInfo(period_luteal_daily_day_3);

    public static final CycleStageInfo periodLutealDailyDay4 = new CycleStageInfo(period_luteal_daily_day_4);
    public static final CycleStageInfo periodLutealDailyDay5 = new CycleStageInfo(period_luteal_daily_day_5);
    public static final CycleStageInfo periodLutealDailyDay6 = new CycleStageInfo(period_luteal_daily_day_6);
    public static final CycleStageInfo periodLutealDailyDay7 = new CycleStageInfo(period_luteal_daily_day_7);
    public static final CycleStageInfo periodLutealDailyDay8 = new CycleStageInfo(period_luteal_daily_day_8);
    public static final CycleStageInfo periodLutealDailyDay9 = new CycleStageInfo(period_luteal_daily_day_9);
    public static final CycleStageInfo periodLutealDailyRandom1 = new CycleStageInfo(period_luteal_daily_random_1);
    public static final CycleStageInfo periodLutealDailyRandom2 = new CycleStageInfo(period_luteal_daily_random_2);
    public static final CycleStageInfo periodLutealDailyRandom3 = new CycleStageInfo(period_luteal_daily_random_3);


    /**
     * The PMS stage has three day entries in every kind and mode defined here.
     */
    public static final CycleStageInfo periodPmsDailyDay1 = new CycleStageInfo(period_pms_daily_day_1);
    public static final CycleStageInfo periodPmsDailyDay2 = new CycleStageInfo(period_pms_daily_day_2);
    public static final CycleStageInfo periodPmsDailyDay3 = new CycleStageInfo(period_pms_daily_day_3);

    /**
     * Overdue has a single entry per kind, with no day index.
     */
    public static final CycleStageInfo periodOverdueDaily = new CycleStageInfo(period_overdue_daily);

    /**
     * A full kind runs through every stage in this order: period (Day1–Day10 plus Random1–3),
     * post-period (3 days), follicular (6), pre-ovulation (3), top ovulation (1), post-ovulation
     * (3), luteal (Day1–Day9 plus Random1–3), PMS (3) and overdue (1). That gives 39 day-indexed
     * entries plus 6 random ones, 45 fields in all, as this note block shows.
     */
    public static final CycleStageInfo periodPeriodNoteDay1 = new CycleStageInfo(period_period_note_day_1);
    public static final CycleStageInfo periodPeriodNoteDay2 = new CycleStageInfo(period_period_note_day_2);
    public static final CycleStageInfo periodPeriodNoteDay3 = new CycleStageInfo(period_period_note_day_3);
    public static final CycleStageInfo periodPeriodNoteDay4 = new CycleStageInfo(period_period_note_day_4);
    public static final CycleStageInfo periodPeriodNoteDay5 = new CycleStageInfo(period_period_note_day_5);
    /**
     * This field wraps period_period_note_day_6, so it is day 6 of the period note series even
     * though its name differs from its neighbours. Callers reference it by this exact name.
     */
    public static final CycleStageInfo periodNoteDay6 = new CycleStageInfo(period_period_note_day_6);
    public static final CycleStageInfo periodPeriodNoteDay7 = new CycleStageInfo(period_period_note_day_7);
    public static final CycleStageInfo periodPeriodNoteDay8 = new CycleStageInfo(period_period_note_day_8);
    public static final CycleStageInfo periodPeriodNoteDay9 = new CycleStageInfo(period_period_note_day_9);
    public static final CycleStageInfo periodPeriodNoteDay10 = new CycleStageInfo(period_period_note_day_10);
    /**
     * Random entries are numbered 1 to 3 separately from the day index, so a day number never
     * selects one of these fields.
     */
    public static final CycleStageInfo periodPeriodNoteRandom1 = new CycleStageInfo(period_period_note_random_1);
    public static final CycleStageInfo periodPeriodNoteRandom2 = new CycleStageInfo(period_period_note_random_2);
    public static final CycleStageInfo periodPeriodNoteRandom3 = new CycleStageInfo(period_period_note_random_3);

    /**
     * Post-period has three day entries per kind.
     */
    public static final CycleStageInfo periodPostPeriodNoteDay1 = new CycleStageInfo(period_post_period_note_day_1);
    public static final CycleStageInfo periodPostPeriodNoteDay2 = new CycleStageInfo(period_post_period_note_day_2);
    public static final CycleStageInfo periodPostPeriodNoteDay3 = new CycleStageInfo(period_post_period_note_day_3);

    /**
     * Follicular has six day entries per kind.
     */
    public static final CycleStageInfo periodFollicularNoteDay1 = new CycleStageInfo(period_follicular_note_day_1);
    public static final CycleStageInfo periodFollicularNoteDay2 = new CycleStageInfo(period_follicular_note_day_2);
    public static final CycleStageInfo periodFollicularNoteDay3 = new CycleStageInfo(period_follicular_note_day_3);
    public static final CycleStageInfo periodFollicularNoteDay4 = new CycleStageInfo(period_follicular_note_day_4);
    public static final CycleStageInfo periodFollicularNoteDay5 = new CycleStageInfo(period_follicular_note_day_5);
    public static final CycleStageInfo periodFollicularNoteDay6 = new CycleStageInfo(period_follicular_note_day_6);

    /**
     * Pre-ovulation has three day entries per kind.
     */
    public static final CycleStageInfo periodPreOvulationNoteDay1 = new CycleStageInfo(period_pre_ovulation_note_day_1);
    public static final CycleStageInfo periodPreOvulationNoteDay2 = new CycleStageInfo(period_pre_ovulation_note_day_2);
    public static final CycleStageInfo periodPreOvulationNoteDay3 = new CycleStageInfo(period_pre_ovulation_note_day_3);

    /**
     * Top ovulation has a single entry with no day index, in every mode and kind that defines it.
     */
    public static final CycleStageInfo periodTopOvulationNote = new CycleStageInfo(period_top_ovulation_note);

    /**
     * Post-ovulation has three day entries per kind.
     */
    public static final CycleStageInfo periodPostOvulationNoteDay1 = new CycleStageInfo(period_post_ovulation_note_day_1);
    public static final CycleStageInfo periodPostOvulationNoteDay2 = new CycleStageInfo(period_post_ovulation_note_day_2);
    public static final CycleStageInfo periodPostOvulationNoteDay3 = new CycleStageInfo(period_post_ovulation_note_day_3);

    /**
     * Luteal notes have 9 day entries plus 3 random ones, 12 fields in all.
     */
    public static final CycleStageInfo periodLutealNoteDay1 = new CycleStageInfo(period_luteal_note_day_1);
    public static final CycleStageInfo periodLutealNoteDay2 = new CycleStageInfo(period_luteal_note_day_2);
    public static final CycleStageInfo periodLutealNoteDay3 = new CycleStageInfo(period_luteal_note_day_3);
    public static final CycleStageInfo periodLutealNoteDay4 = new CycleStageInfo(period_luteal_note_day_4);
    public static final CycleStageInfo periodLutealNoteDay5 = new CycleStageInfo(period_luteal_note_day_5);
    public static final CycleStageInfo periodLutealNoteDay6 = new CycleStageInfo(period_luteal_note_day_6);
    public static final CycleStageInfo periodLutealNoteDay7 = new CycleStageInfo(period_luteal_note_day_7);
    public static final CycleStageInfo periodLutealNoteDay8 = new CycleStageInfo(period_luteal_note_day_8);
    public static final CycleStageInfo periodLutealNoteDay9 = new CycleStageInfo(period_luteal_note_day_9);
    public static final CycleStageInfo periodLutealNoteRandom1 = new CycleStageInfo(period_luteal_note_random_1);
    public static final CycleStageInfo periodLutealNoteRandom2 = new CycleStageInfo(period_luteal_note_random_2);
    public static final CycleStageInfo periodLutealNoteRandom3 = new CycleStageInfo(period_luteal_note_random_3);


    public static final CycleStageInfo periodPmsNoteDay1 = new CycleStageInfo(period_pms_note_day_1);
    public static final CycleStageInfo periodPmsNoteDay2 = new CycleStageInfo(period_pms_note_day_2);
    public static final CycleStageInfo periodPmsNoteDay3 = new CycleStageInfo(period_pms_note_day_3);

    /**
     * Single overdue entry for period notes, matching the daily and tips kinds.
     */
    public static final CycleStageInfo periodOverdueNote = new CycleStageInfo(period_overdue_note);

    /**
     * Period tips repeat the note layout: 10 day entries plus 3 random ones, 13 fields in all.
     */
    public static final CycleStageInfo periodPeriodTipsDay1 = new CycleStageInfo(period_period_tips_day_1);
    public static final CycleStageInfo periodPeriodTipsDay2 = new CycleStageInfo(period_period_tips_day_2);
    public static final CycleStageInfo periodPeriodTipsDay3 = new CycleStageInfo(period_period_tips_day_3);
    public static final CycleStageInfo periodPeriodTipsDay4 = new CycleStageInfo(period_period_tips_day_4);
    public static final CycleStageInfo periodPeriodTipsDay5 = new CycleStageInfo(period_period_tips_day_5);
    public static final CycleStageInfo periodPeriodTipsDay6 = new CycleStageInfo(period_period_tips_day_6);
    public static final CycleStageInfo periodPeriodTipsDay7 = new CycleStageInfo(period_period_tips_day_7);
    public static final CycleStageInfo periodPeriodTipsDay8 = new CycleStageInfo(period_period_tips_day_8);
    public static final CycleStageInfo periodPeriodTipsDay9 = new CycleStageInfo(period_period_tips_day_9);
    public static final CycleStageInfo periodPeriodTipsDay10 = new CycleStageInfo(period_period_tips_day_10);
    public static final CycleStageInfo periodPeriodTipsRandom1 = new CycleStageInfo(period_period_tips_random_1);
    public static final CycleStageInfo periodPeriodTipsRandom2 = new CycleStageInfo(period_period_tips_random_2);
    public static final CycleStageInfo periodPeriodTipsRandom3 = new CycleStageInfo(period_period_tips_random_3);


    public static final CycleStageInfo periodPostPeriodTipsDay1 = new CycleStageInfo(period_post_period_tips_day_1);
    public static final CycleStageInfo periodPostPeriodTipsDay2 = new CycleStageInfo(period_post_period_tips_day_2);
    public static final CycleStageInfo periodPostPeriodTipsDay3 = new CycleStageInfo(period_post_period_tips_day_3);

    public static final CycleStageInfo periodFollicularTipsDay1 = new CycleStageInfo(period_follicular_tips_day_1);
    public static final CycleStageInfo periodFollicularTipsDay2 = new CycleStageInfo(period_follicular_tips_day_2);
    /**
     * These two fields wrap period_follicular_tips_day_3 and day_4. They belong to the period
     * follicular tips series between periodFollicularTipsDay2 and periodFollicularTipsDay5, and
     * are referenced by these exact names.
     */
    public static final CycleStageInfo follicularTipsDay3 = new CycleStageInfo(period_follicular_tips_day_3);
    public static final CycleStageInfo follicularTipsDay4 = new CycleStageInfo(period_follicular_tips_day_4);
    public static final CycleStageInfo periodFollicularTipsDay5 = new CycleStageInfo(period_follicular_tips_day_5);
    public static final CycleStageInfo periodFollicularTipsDay6 = new CycleStageInfo(period_follicular_tips_day_6);

    public static final CycleStageInfo periodPreOvulationTipsDay1 = new CycleStageInfo(period_pre_ovulation_tips_day_1);
    public static final CycleStageInfo periodPreOvulationTipsDay2 = new CycleStageInfo(period_pre_ovulation_tips_day_2);
    public static final CycleStageInfo periodPreOvulationTipsDay3 = new CycleStageInfo(period_pre_ovulation_tips_day_3);

    public static final CycleStageInfo periodTopOvulationTips = new CycleStageInfo(period_top_ovulation_tips);

    public static final CycleStageInfo periodPostOvulationTipsDay1 = new CycleStageInfo(period_post_ovulation_tips_day_1);
    public static final CycleStageInfo periodPostOvulationTipsDay2 = new CycleStageInfo(period_post_ovulation_tips_day_2);
    public static final CycleStageInfo periodPostOvulationTipsDay3 = new CycleStageInfo(period_post_ovulation_tips_day_3);

    /**
     * Luteal tips follow the same layout of 9 days plus 3 random entries. Two of the random fields
     * carry shorter names.
     */
    public static final CycleStageInfo periodLutealTipsDay1 = new CycleStageInfo(period_luteal_tips_day_1);
    public static final CycleStageInfo periodLutealTipsDay2 = new CycleStageInfo(period_luteal_tips_day_2);
    public static final CycleStageInfo periodLutealTipsDay3 = new CycleStageInfo(period_luteal_tips_day_3);
    public static final CycleStageInfo periodLutealTipsDay4 = new CycleStageInfo(period_luteal_tips_day_4);
    public static final CycleStageInfo periodLutealTipsDay5 = new CycleStageInfo(period_luteal_tips_day_5);
    public static final CycleStageInfo periodLutealTipsDay6 = new CycleStageInfo(period_luteal_tips_day_6);
    public static final CycleStageInfo periodLutealTipsDay7 = new CycleStageInfo(period_luteal_tips_day_7);
    public static final CycleStageInfo periodLutealTipsDay8 = new CycleStageInfo(period_luteal_tips_day_8);
    public static final CycleStageInfo periodLutealTipsDay9 = new CycleStageInfo(period_luteal_tips_day_9);
    /**
     * These two fields wrap period_luteal_tips_random_1 and random_2. They sit in the period
     * luteal tips series next to periodLutealTipsRandom3, and are referenced by these exact names.
     */
    public static final CycleStageInfo lutealTipsRandom1 = new CycleStageInfo(period_luteal_tips_random_1);
    public static final CycleStageInfo lutealTipsRandom2 = new CycleStageInfo(period_luteal_tips_random_2);
    public static final CycleStageInfo periodLutealTipsRandom3 = new CycleStageInfo(period_luteal_tips_random_3);


    public static final CycleStageInfo periodPmsTipsDay1 = new CycleStageInfo(period_pms_tips_day_1);
    public static final CycleStageInfo periodPmsTipsDay2 = new CycleStageInfo(period_pms_tips_day_2);
    public static final CycleStageInfo periodPmsTipsDay3 = new CycleStageInfo(period_pms_tips_day_3);

    /**
     * Single overdue entry for period tips, matching the daily and note kinds.
     */
    public static final CycleStageInfo periodOverdueTips = new CycleStageInfo(period_overdue_tips);

//    GetPregnantDaily
    public static final CycleStageInfo getPregnantPeriodDailyDay1 = new CycleStageInfo(get_pregnant_period_daily_day_1);
    /**
     * The get-pregnant daily series uses the same stages and counts as the period mode. It
     * continues from get_pregnant_period_daily_day_1 with days 2 to 10, then three random entries.
     */
    public static final CycleStageInfo getPregnantPeriodDailyDay2 = new CycleStageInfo(get_pregnant_period_daily_day_2);
    public static final CycleStageInfo getPregnantPeriodDailyDay3 = new CycleStageInfo(get_pregnant_period_daily_day_3);
    public static final CycleStageInfo getPregnantPeriodDailyDay4 = new CycleStageInfo(get_pregnant_period_daily_day_4);
    public static final CycleStageInfo getPregnantPeriodDailyDay5 = new CycleStageInfo(get_pregnant_period_daily_day_5);
    public static final CycleStageInfo getPregnantPeriodDailyDay6 = new CycleStageInfo(get_pregnant_period_daily_day_6);
    public static final CycleStageInfo getPregnantPeriodDailyDay7 = new CycleStageInfo(get_pregnant_period_daily_day_7);
    public static final CycleStageInfo getPregnantPeriodDailyDay8 = new CycleStageInfo(get_pregnant_period_daily_day_8);
    public static final CycleStageInfo getPregnantPeriodDailyDay9 = new CycleStageInfo(get_pregnant_period_daily_day_9);
    public static final CycleStageInfo getPregnantPeriodDailyDay10 = new CycleStageInfo(get_pregnant_period_daily_day_10);
    public static final CycleStageInfo getPregnantPeriodDailyRandom1 = new CycleStageInfo(get_pregnant_period_daily_random_1);
    public static final CycleStageInfo getPregnantPeriodDailyRandom2 = new CycleStageInfo(get_pregnant_period_daily_random_2);
    public static final CycleStageInfo getPregnantPeriodDailyRandom3 = new CycleStageInfo(get_pregnant_period_daily_random_3);


    /**
     * Same three-day post-period block as the period mode.
     */
    public static final CycleStageInfo getPregnantPostPeriodDailyDay1 = new CycleStageInfo(get_pregnant_post_period_daily_day_1);
    public static final CycleStageInfo getPregnantPostPeriodDailyDay2 = new CycleStageInfo(get_pregnant_post_period_daily_day_2);
    public static final CycleStageInfo getPregnantPostPeriodDailyDay3 = new CycleStageInfo(get_pregnant_post_period_daily_day_3);

    public static final CycleStageInfo getPregnantFollicularDailyDay1 = new CycleStageInfo(get_pregnant_follicular_daily_day_1);
    public static final CycleStageInfo getPregnantFollicularDailyDay2 = new CycleStageInfo(get_pregnant_follicular_daily_day_2);
    public static final CycleStageInfo getPregnantFollicularDailyDay3 = new CycleStageInfo(get_pregnant_follicular_daily_day_3);
    public static final CycleStageInfo getPregnantFollicularDailyDay4 = new CycleStageInfo(get_pregnant_follicular_daily_day_4);
    public static final CycleStageInfo getPregnantFollicularDailyDay5 = new CycleStageInfo(get_pregnant_follicular_daily_day_5);
    public static final CycleStageInfo getPregnantFollicularDailyDay6 = new CycleStageInfo(get_pregnant_follicular_daily_day_6);

    public static final CycleStageInfo getPregnantPreOvulationDailyDay1 = new CycleStageInfo(get_pregnant_pre_ovulation_daily_day_1);
    public static final CycleStageInfo getPregnantPreOvulationDailyDay2 = new CycleStageInfo(get_pregnant_pre_ovulation_daily_day_2);
    public static final CycleStageInfo getPregnantPreOvulationDailyDay3 = new CycleStageInfo(get_pregnant_pre_ovulation_daily_day_3);

    public static final CycleStageInfo getPregnantTopOvulationDaily = new CycleStageInfo(get_pregnant_top_ovulation_daily);

    public static final CycleStageInfo getPregnantPostOvulationDailyDay1 = new CycleStageInfo(get_pregnant_post_ovulation_daily_day_1);
    public static final CycleStageInfo getPregnantPostOvulationDailyDay2 = new CycleStageInfo(get_pregnant_post_ovulation_daily_day_2);
    public static final CycleStageInfo getPregnantPostOvulationDailyDay3 = new CycleStageInfo(get_pregnant_post_ovulation_daily_day_3);

    /**
     * The get-pregnant luteal daily block keeps the 9 days plus 3 random layout, starting at Day1.
     */
    public static final CycleStageInfo getPregnantLutealDailyDay1 = new CycleStageInfo(get_pregnant_luteal_daily_day_1);
    public static final CycleStageInfo getPregnantLutealDailyDay2 = new CycleStageInfo(get_pregnant_luteal_daily_day_2);
    public static final CycleStageInfo getPregnantLutealDailyDay3 = new CycleStageInfo(get_pregnant_luteal_daily_day_3);
    public static final CycleStageInfo getPregnantLutealDailyDay4 = new CycleStageInfo(get_pregnant_luteal_daily_day_4);
    public static final CycleStageInfo getPregnantLutealDailyDay5 = new CycleStageInfo(get_pregnant_luteal_daily_day_5);
    public static final CycleStageInfo getPregnantLutealDailyDay6 = new CycleStageInfo(get_pregnant_luteal_daily_day_6);
    public static final CycleStageInfo getPregnantLutealDailyDay7 = new CycleStageInfo(get_pregnant_luteal_daily_day_7);
    public static final CycleStageInfo getPregnantLutealDailyDay8 = new CycleStageInfo(get_pregnant_luteal_daily_day_8);
    public static final CycleStageInfo getPregnantLutealDailyDay9 = new CycleStageInfo(get_pregnant_luteal_daily_day_9);
    public static final CycleStageInfo getPregnantLutealDailyRandom1 = new CycleStageInfo(get_pregnant_luteal_daily_random_1);
    public static final CycleStageInfo getPregnantLutealDailyRandom2 = new CycleStageInfo(get_pregnant_luteal_daily_random_2);
    public static final CycleStageInfo getPregnantLutealDailyRandom3 = new CycleStageInfo(get_pregnant_luteal_daily_random_3);


    public static final CycleStageInfo getPregnantPmsDailyDay1 = new CycleStageInfo(get_pregnant_pms_daily_day_1);
    public static final CycleStageInfo getPregnantPmsDailyDay2 = new CycleStageInfo(get_pregnant_pms_daily_day_2);
    public static final CycleStageInfo getPregnantPmsDailyDay3 = new CycleStageInfo(get_pregnant_pms_daily_day_3);

    public static final CycleStageInfo getPregnantOverdueDaily = new CycleStageInfo(get_pregnant_overdue_daily);

//    GetPregnantNotes

    public static final CycleStageInfo getPregnantPeriodNoteDay1 = new CycleStageInfo(get_pregnant_period_note_day_1);
    /**
     * The get-pregnant note series continues from day 1 and has the full 45-field layout: 39
     * day-indexed entries plus 6 random ones.
     */
    public static final CycleStageInfo getPregnantPeriodNoteDay2 = new CycleStageInfo(get_pregnant_period_note_day_2);
    public static final CycleStageInfo getPregnantPeriodNoteDay3 = new CycleStageInfo(get_pregnant_period_note_day_3);
    public static final CycleStageInfo getPregnantPeriodNoteDay4 = new CycleStageInfo(get_pregnant_period_note_day_4);
    public static final CycleStageInfo getPregnantPeriodNoteDay5 = new CycleStageInfo(get_pregnant_period_note_day_5);
    public static final CycleStageInfo getPregnantPeriodNoteDay6 = new CycleStageInfo(get_pregnant_period_note_day_6);
    public static final CycleStageInfo getPregnantPeriodNoteDay7 = new CycleStageInfo(get_pregnant_period_note_day_7);
    public static final CycleStageInfo getPregnantPeriodNoteDay8 = new CycleStageInfo(get_pregnant_period_note_day_8);
    public static final CycleStageInfo getPregnantPeriodNoteDay9 = new CycleStageInfo(get_pregnant_period_note_day_9);
    public static final CycleStageInfo getPregnantPeriodNoteDay10 = new CycleStageInfo(get_pregnant_period_note_day_10);
    public static final CycleStageInfo getPregnantPeriodNoteRandom1 = new CycleStageInfo(get_pregnant_period_note_random_1);
    public static final CycleStageInfo getPregnantPeriodNoteRandom2 = new CycleStageInfo(get_pregnant_period_note_random_2);
    public static final CycleStageInfo getPregnantPeriodNoteRandom3 = new CycleStageInfo(get_pregnant_period_note_random_3);

    public static final CycleStageInfo getPregnantPostPeriodNoteDay1 = new CycleStageInfo(get_pregnant_post_period_note_day_1);
    public static final CycleStageInfo getPregnantPostPeriodNoteDay2 = new CycleStageInfo(get_pregnant_post_period_note_day_2);
    public static final CycleStageInfo getPregnantPostPeriodNoteDay3 = new CycleStageInfo(get_pregnant_post_period_note_day_3);

    public static final CycleStageInfo getPregnantFollicularNoteDay1 = new CycleStageInfo(get_pregnant_follicular_note_day_1);
    public static final CycleStageInfo getPregnantFollicularNoteDay2 = new CycleStageInfo(get_pregnant_follicular_note_day_2);
    public static final CycleStageInfo getPregnantFollicularNoteDay3 = new CycleStageInfo(get_pregnant_follicular_note_day_3);
    public static final CycleStageInfo getPregnantFollicularNoteDay4 = new CycleStageInfo(get_pregnant_follicular_note_day_4);
    public static final CycleStageInfo getPregnantFollicularNoteDay5 = new CycleStageInfo(get_pregnant_follicular_note_day_5);
    public static final CycleStageInfo getPregnantFollicularNoteDay6 = new CycleStageInfo(get_pregnant_follicular_note_day_6);

    public static final CycleStageInfo getPregnantPreOvulationNoteDay1 = new CycleStageInfo(get_pregnant_pre_ovulation_note_day_1);
    public static final CycleStageInfo getPregnantPreOvulationNoteDay2 = new CycleStageInfo(get_pregnant_pre_ovulation_note_day_2);
    public static final CycleStageInfo getPregnantPreOvulationNoteDay3 = new CycleStageInfo(get_pregnant_pre_ovulation_note_day_3);

    public static final CycleStageInfo getPregnantTopOvulationNote = new CycleStageInfo(get_pregnant_top_ovulation_note);

    public static final CycleStageInfo getPregnantPostOvulationNoteDay1 = new CycleStageInfo(get_pregnant_post_ovulation_note_day_1);
    public static final CycleStageInfo getPregnantPostOvulationNoteDay2 = new CycleStageInfo(get_pregnant_post_ovulation_note_day_2);
    public static final CycleStageInfo getPregnantPostOvulationNoteDay3 = new CycleStageInfo(get_pregnant_post_ovulation_note_day_3);

    public static final CycleStageInfo getPregnantLutealNoteDay1 = new CycleStageInfo(get_pregnant_luteal_note_day_1);
    public static final CycleStageInfo getPregnantLutealNoteDay2 = new CycleStageInfo(get_pregnant_luteal_note_day_2);
    public static final CycleStageInfo getPregnantLutealNoteDay3 = new CycleStageInfo(get_pregnant_luteal_note_day_3);
    public static final CycleStageInfo getPregnantLutealNoteDay4 = new CycleStageInfo(get_pregnant_luteal_note_day_4);
    public static final CycleStageInfo getPregnantLutealNoteDay5 = new CycleStageInfo(get_pregnant_luteal_note_day_5);
    public static final CycleStageInfo getPregnantLutealNoteDay6 = new CycleStageInfo(get_pregnant_luteal_note_day_6);
    public static final CycleStageInfo getPregnantLutealNoteDay7 = new CycleStageInfo(get_pregnant_luteal_note_day_7);
    public static final CycleStageInfo getPregnantLutealNoteDay8 = new CycleStageInfo(get_pregnant_luteal_note_day_8);
    public static final CycleStageInfo getPregnantLutealNoteDay9 = new CycleStageInfo(get_pregnant_luteal_note_day_9);
    public static final CycleStageInfo getPregnantLutealNoteRandom1 = new CycleStageInfo(get_pregnant_luteal_note_random_1);
    public static final CycleStageInfo getPregnantLutealNoteRandom2 = new CycleStageInfo(get_pregnant_luteal_note_random_2);
    public static final CycleStageInfo getPregnantLutealNoteRandom3 = new CycleStageInfo(get_pregnant_luteal_note_random_3);

    public static final CycleStageInfo getPregnantPmsNoteDay1 = new CycleStageInfo(get_pregnant_pms_note_day_1);
    public static final CycleStageInfo getPregnantPmsNoteDay2 = new CycleStageInfo(get_pregnant_pms_note_day_2);
    public static final CycleStageInfo getPregnantPmsNoteDay3 = new CycleStageInfo(get_pregnant_pms_note_day_3);

    /**
     * Single overdue entry for get-pregnant notes.
     */
    public static final CycleStageInfo getPregnantOverdueNote = new CycleStageInfo(get_pregnant_overdue_note);

    //    GetPregnantTips
    public static final CycleStageInfo getPregnantPeriodTipsDay1 = new CycleStageInfo(get_pregnant_period_tips_day_1);
    /**
     * In this class, get-pregnant tips cover only the period, post-period, follicular and
     * pre-ovulation stages: 13 + 3 + 6 + 3 = 25 fields.
     */
    public static final CycleStageInfo getPregnantPeriodTipsDay2 = new CycleStageInfo(get_pregnant_period_tips_day_2);
    public static final CycleStageInfo getPregnantPeriodTipsDay3 = new CycleStageInfo(get_pregnant_period_tips_day_3);
    public static final CycleStageInfo getPregnantPeriodTipsDay4 = new CycleStageInfo(get_pregnant_period_tips_day_4);
    public static final CycleStageInfo getPregnantPeriodTipsDay5 = new CycleStageInfo(get_pregnant_period_tips_day_5);
    public static final CycleStageInfo getPregnantPeriodTipsDay6 = new CycleStageInfo(get_pregnant_period_tips_day_6);
    public static final CycleStageInfo getPregnantPeriodTipsDay7 = new CycleStageInfo(get_pregnant_period_tips_day_7);
    public static final CycleStageInfo getPregnantPeriodTipsDay8 = new CycleStageInfo(get_pregnant_period_tips_day_8);
    public static final CycleStageInfo getPregnantPeriodTipsDay9 = new CycleStageInfo(get_pregnant_period_tips_day_9);
    public static final CycleStageInfo getPregnantPeriodTipsDay10 = new CycleStageInfo(get_pregnant_period_tips_day_10);
    public static final CycleStageInfo getPregnantPeriodTipsRandom1 = new CycleStageInfo(get_pregnant_period_tips_random_1);
    public static final CycleStageInfo getPregnantPeriodTipsRandom2 = new CycleStageInfo(get_pregnant_period_tips_random_2);
    public static final CycleStageInfo getPregnantPeriodTipsRandom3 = new CycleStageInfo(get_pregnant_period_tips_random_3);

    public static final CycleStageInfo getPregnantPostPeriodTipsDay1 = new CycleStageInfo(get_pregnant_post_period_tips_day_1);
    public static final CycleStageInfo getPregnantPostPeriodTipsDay2 = new CycleStageInfo(get_pregnant_post_period_tips_day_2);
    public static final CycleStageInfo getPregnantPostPeriodTipsDay3 = new CycleStageInfo(get_pregnant_post_period_tips_day_3);

    public static final CycleStageInfo getPregnantFollicularTipsDay1 = new CycleStageInfo(get_pregnant_follicular_tips_day_1);
    public static final CycleStageInfo getPregnantFollicularTipsDay2 = new CycleStageInfo(get_pregnant_follicular_tips_day_2);
    public static final CycleStageInfo getPregnantFollicularTipsDay3 = new CycleStageInfo(get_pregnant_follicular_tips_day_3);
    public static final CycleStageInfo getPregnantFollicularTipsDay4 = new CycleStageInfo(get_pregnant_follicular_tips_day_4);
    public static final CycleStageInfo getPregnantFollicularTipsDay5 = new CycleStageInfo(get_pregnant_follicular_tips_day_5);
    public static final CycleStageInfo getPregnantFollicularTipsDay6 = new CycleStageInfo(get_pregnant_follicular_tips_day_6);

    public static final CycleStageInfo getPregnantPreOvulationTipsDay1 = new CycleStageInfo(get_pregnant_pre_ovulation_tips_day_1);
    public static final CycleStageInfo getPregnantPreOvulationTipsDay2 = new CycleStageInfo(get_pregnant_pre_ovulation_tips_day_2);
    public static final CycleStageInfo getPregnantPreOvulationTipsDay3 = new CycleStageInfo(get_pregnant_pre_ovulation_tips_day_3);

}
