package app.content;

import life.femin.pregnancy.period.R;

import app.R;
import model.CycleStageInfo;

/**
 * Holds one shared CycleStageInfo per string resource. Static fields are set up in the order
 * written, the first time ContentKeys is used. If any CycleStageInfo constructor throws, class
 * initialisation fails, and every later access to ContentKeys fails with it, not just the access
 * to that one key.
 */
public final class ContentKeys {

	/**
	 * Each key is built with its own new, so two different fields are never the same object, even
	 * if given the same resource. An == comparison between keys is true only when both refer to
	 * the same field.
	 */
	public static final CycleStageInfo pregnancyNotifyWeek27Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek27Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek27Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek27Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek27Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_6);

	/**
	 * Each week block lists day 0 to day 6 in order. The field name and the resource name carry
	 * the same week and day pair. A resource that is renamed or removed from the string resources
	 * stops the build at its line here rather than failing at run time.
	 */
	public static final CycleStageInfo pregnancyNotifyWeek28Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek28Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek28Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek28Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek28Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek28Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek28Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek29Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek29Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek29Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek29Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek29Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek29Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek29Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek30Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek30Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek30Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek30Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek30Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek30Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek30Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek31Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek31Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek31Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek31Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek31Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek31Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek31Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek32Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek32Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek32Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek32Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek32Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek32Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek32Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek33Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek33Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek33Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek33Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek33Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek33Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek33Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek34Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek34Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek34Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek34Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek34Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek34Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek34Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek35Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek35Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek35Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek35Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek35Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek35Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek35Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek36Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek36Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek36Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek36Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek36Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek36Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek36Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek37Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek37Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek37Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek37Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek37Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek37Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek37Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek38Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek38Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek38Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek38Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek38Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek38Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek38Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek39Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek39Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek39Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek39Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek39Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek39Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek39Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek40Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek40Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek40Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek40Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek40Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek40Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek40Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek41Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek41Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek41Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek41Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek41Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek41Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek41Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_6);

	public static final CycleStageInfo pregnancyNotifyWeek42Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_0);
	public static final CycleStageInfo pregnancyNotifyWeek42Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_1);
	public static final CycleStageInfo pregnancyNotifyWeek42Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_2);
	public static final CycleStageInfo pregnancyNotifyWeek42Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_3);
	public static final CycleStageInfo pregnancyNotifyWeek42Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_4);
	public static final CycleStageInfo pregnancyNotifyWeek42Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_5);
	public static final CycleStageInfo pregnancyNotifyWeek42Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_6);


	/**
	 * Get-pregnant notification keys, grouped by cycle stage and numbered from 1 within each
	 * group. The period series below repeats the same groups with the same counts: 10 for period,
	 * 15 for infertile, 6 for preovulation, one top-ovulation-before, one top-ovulation, 3 for
	 * preperiod and 3 for prepreovulation. A key added to one series has no counterpart in the
	 * other until it is added there too.
	 */
	public static final CycleStageInfo getPregnantPeriodNotify1 = new CycleStageInfo(R.string.get_pregnant_period_notify_1);
	public static final CycleStageInfo getPregnantPeriodNotify2 = new CycleStageInfo(R.string.get_pregnant_period_notify_2);
	public static final CycleStageInfo getPregnantPeriodNotify3 = new CycleStageInfo(R.string.get_pregnant_period_notify_3);
	public static final CycleStageInfo getPregnantPeriodNotify4 = new CycleStageInfo(R.string.get_pregnant_period_notify_4);
	public static final CycleStageInfo getPregnantPeriodNotify5 = new CycleStageInfo(R.string.get_pregnant_period_notify_5);
	public static final CycleStageInfo getPregnantPeriodNotify6 = new CycleStageInfo(R.string.get_pregnant_period_notify_6);
	public static final CycleStageInfo getPregnantPeriodNotify7 = new CycleStageInfo(R.string.get_pregnant_period_notify_7);
	public static final CycleStageInfo getPregnantPeriodNotify8 = new CycleStageInfo(R.string.get_pregnant_period_notify_8);
	public static final CycleStageInfo getPregnantPeriodNotify9 = new CycleStageInfo(R.string.get_pregnant_period_notify_9);
	public static final CycleStageInfo getPregnantPeriodNotify10 = new CycleStageInfo(R.string.get_pregnant_period_notify_10);

	/**
	 * Infertile is the largest notification group in both series, with 15 keys, numbered 1 to 15.
	 */
	public static final CycleStageInfo getPregnantInfertileNotify1 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_1);
	public static final CycleStageInfo getPregnantInfertileNotify2 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_2);
	public static final CycleStageInfo getPregnantInfertileNotify3 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_3);
	public static final CycleStageInfo getPregnantInfertileNotify4 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_4);
	public static final CycleStageInfo getPregnantInfertileNotify5 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_5);
	public static final CycleStageInfo getPregnantInfertileNotify6 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_6);
	public static final CycleStageInfo getPregnantInfertileNotify7 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_7);
	public static final CycleStageInfo getPregnantInfertileNotify8 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_8);
	public static final CycleStageInfo getPregnantInfertileNotify9 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_9);
	public static final CycleStageInfo getPregnantInfertileNotify10 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_10);
	public static final CycleStageInfo getPregnantInfertileNotify11 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_11);
	public static final CycleStageInfo getPregnantInfertileNotify12 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_12);
	public static final CycleStageInfo getPregnantInfertileNotify13 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_13);
	public static final CycleStageInfo getPregnantInfertileNotify14 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_14);
	public static final CycleStageInfo getPregnantInfertileNotify15 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_15);

	public static final CycleStageInfo getPregnantPreovulationNotify1 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_1);
	public static final CycleStageInfo getPregnantPreovulationNotify2 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_2);
	public static final CycleStageInfo getPregnantPreovulationNotify3 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_3);
	public static final CycleStageInfo getPregnantPreovulationNotify4 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_4);
	public static final CycleStageInfo getPregnantPreovulationNotify5 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_5);
	public static final CycleStageInfo getPregnantPreovulationNotify6 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_6);

	/**
	 * The two top-ovulation groups hold a single key each, but they keep the suffix 1 like the
	 * larger groups, so the naming stays uniform.
	 */
	public static final CycleStageInfo getPregnantTopOvulationBeforeNotify1 = new CycleStageInfo(R.string.get_pregnant_top_ovulation_before_notify_1);
	public static final CycleStageInfo getPregnantTopOvulationNotify1 = new CycleStageInfo(R.string.get_pregnant_top_ovulation_notify_1);

	public static final CycleStageInfo getPregnantPreperiodNotify1 = new CycleStageInfo(R.string.get_pregnant_preperiod_notify_1);
	public static final CycleStageInfo getPregnantPreperiodNotify2 = new CycleStageInfo(R.string.get_pregnant_preperiod_notify_2);
	public static final CycleStageInfo getPregnantPreperiodNotify3 = new CycleStageInfo(R.string.get_pregnant_preperiod_notify_3);

	/**
	 * Prepreovulation is its own group, separate from the preovulation group above, with 3 keys of
	 * its own.
	 */
	public static final CycleStageInfo getPregnantPrepreovulationNotify1 = new CycleStageInfo(R.string.get_pregnant_prepreovulation_notify_1);
	public static final CycleStageInfo getPregnantPrepreovulationNotify2 = new CycleStageInfo(R.string.get_pregnant_prepreovulation_notify_2);
	public static final CycleStageInfo getPregnantPrepreovulationNotify3 = new CycleStageInfo(R.string.get_pregnant_prepreovulation_notify_3);

	/**
	 * Period series. It matches the get-pregnant series above group for group, with the same
	 * counts and the same order of stages.
	 */
	public static final CycleStageInfo periodPeriodNotify1 = new CycleStageInfo(R.string.period_period_notify_1);
	public static final CycleStageInfo periodPeriodNotify2 = new CycleStageInfo(R.string.period_period_notify_2);
	public static final CycleStageInfo periodPeriodNotify3 = new CycleStageInfo(R.string.period_period_notify_3);
	public static final CycleStageInfo periodPeriodNotify4 = new CycleStageInfo(R.string.period_period_notify_4);
	public static final CycleStageInfo periodPeriodNotify5 = new CycleStageInfo(R.string.period_period_notify_5);
	public static final CycleStageInfo periodPeriodNotify6 = new CycleStageInfo(R.string.period_period_notify_6);
	public static final CycleStageInfo periodPeriodNotify7 = new CycleStageInfo(R.string.period_period_notify_7);
	public static final CycleStageInfo periodPeriodNotify8 = new CycleStageInfo(R.string.period_period_notify_8);
	public static final CycleStageInfo periodPeriodNotify9 = new CycleStageInfo(R.string.period_period_notify_9);
	public static final CycleStageInfo periodPeriodNotify10 = new CycleStageInfo(R.string.period_period_notify_10);

	public static final CycleStageInfo periodInfertileNotify1 = new CycleStageInfo(R.string.period_infertile_notify_1);
	public static final CycleStageInfo periodInfertileNotify2 = new CycleStageInfo(R.string.period_infertile_notify_2);
	public static final CycleStageInfo periodInfertileNotify3 = new CycleStageInfo(R.string.period_infertile_notify_3);
	public static final CycleStageInfo periodInfertileNotify4 = new CycleStageInfo(R.string.period_infertile_notify_4);
	public static final CycleStageInfo periodInfertileNotify5 = new CycleStageInfo(R.string.period_infertile_notify_5);
	public static final CycleStageInfo periodInfertileNotify6 = new CycleStageInfo(R.string.period_infertile_notify_6);
	public static final CycleStageInfo periodInfertileNotify7 = new CycleStageInfo(R.string.period_infertile_notify_7);
	public static final CycleStageInfo periodInfertileNotify8 = new CycleStageInfo(R.string.period_infertile_notify_8);
	public static final CycleStageInfo periodInfertileNotify9 = new CycleStageInfo(R.string.period_infertile_notify_9);
	public static final CycleStageInfo periodInfertileNotify10 = new CycleStageInfo(R.string.period_infertile_notify_10);
	public static final CycleStageInfo periodInfertileNotify11 = new CycleStageInfo(R.string.period_infertile_notify_11);
	public static final CycleStageInfo periodInfertileNotify12 = new CycleStageInfo(R.string.period_infertile_notify_12);
	public static final CycleStageInfo periodInfertileNotify13 = new CycleStageInfo(R.string.period_infertile_notify_13);
	public static final CycleStageInfo periodInfertileNotify14 = new CycleStageInfo(R.string.period_infertile_notify_14);
	public static final CycleStageInfo periodInfertileNotify15 = new CycleStageInfo(R.string.period_infertile_notify_15);

	public static final CycleStageInfo periodPreovulationNotify1 = new CycleStageInfo(R.string.period_preovulation_notify_1);
	public static final CycleStageInfo periodPreovulationNotify2 = new CycleStageInfo(R.string.period_preovulation_notify_2);
	public static final CycleStageInfo periodPreovulationNotify3 = new CycleStageInfo(R.string.period_preovulation_notify_3);
	public static final CycleStageInfo periodPreovulationNotify4 = new CycleStageInfo(R.string.period_preovulation_notify_4);
	public static final CycleStageInfo periodPreovulationNotify5 = new CycleStageInfo(R.string.period_preovulation_notify_5);
	public static final CycleStageInfo periodPreovulationNotify6 = new CycleStageInfo(R.string.period_preovulation_notify_6);

	/**
	 * As in the get-pregnant series, both top-ovulation groups here hold a single key suffixed 1.
	 */
	public static final CycleStageInfo periodTopOvulationBeforeNotify1 = new CycleStageInfo(R.string.period_top_ovulation_before_notify_1);
	public static final CycleStageInfo periodTopOvulationNotify1 = new CycleStageInfo(R.string.period_top_ovulation_notify_1);

	public static final CycleStageInfo periodPreperiodNotify1 = new CycleStageInfo(R.string.period_preperiod_notify_1);
	public static final CycleStageInfo periodPreperiodNotify2 = new CycleStageInfo(R.string.period_preperiod_notify_2);
	public static final CycleStageInfo periodPreperiodNotify3 = new CycleStageInfo(R.string.period_preperiod_notify_3);

	public static final CycleStageInfo periodPrepreovulationNotify1 = new CycleStageInfo(R.string.period_prepreovulation_notify_1);
	public static final CycleStageInfo periodPrepreovulationNotify2 = new CycleStageInfo(R.string.period_prepreovulation_notify_2);
	public static final CycleStageInfo periodPrepreovulationNotify3 = new CycleStageInfo(R.string.period_prepreovulation_notify_3);

	//	PERIOD
	public static final CycleStageInfo periodPeriodDailyDay1 = new CycleStageInfo(R.string.period_period_daily_day_1);
	/**
	 * Daily period-stage keys continue from Day1 on the line above, one per day up to Day10, with
	 * no key for day 0.
	 */
	public static final CycleStageInfo periodPeriodDailyDay2 = new CycleStageInfo(R.string.period_period_daily_day_2);
	public static final CycleStageInfo periodPeriodDailyDay3 = new CycleStageInfo(R.string.period_period_daily_day_3);
	public static final CycleStageInfo periodPeriodDailyDay4 = new CycleStageInfo(R.string.period_period_daily_day_4);
	public static final CycleStageInfo periodPeriodDailyDay5 = new CycleStageInfo(R.string.period_period_daily_day_5);
	public static final CycleStageInfo periodPeriodDailyDay6 = new CycleStageInfo(R.string.period_period_daily_day_6);
	public static final CycleStageInfo periodPeriodDailyDay7 = new CycleStageInfo(R.string.period_period_daily_day_7);
	public static final CycleStageInfo periodPeriodDailyDay8 = new CycleStageInfo(R.string.period_period_daily_day_8);
	public static final CycleStageInfo periodPeriodDailyDay9 = new CycleStageInfo(R.string.period_period_daily_day_9);
	public static final CycleStageInfo periodPeriodDailyDay10 = new CycleStageInfo(R.string.period_period_daily_day_10);

	/**
	 * Three period-stage keys numbered apart from the per-day sequence. Their numbers do not refer
	 * to days.
	 */
	public static final CycleStageInfo periodPeriodDailyRandom1 = new CycleStageInfo(R.string.period_period_daily_random_1);
	public static final CycleStageInfo periodPeriodDailyRandom2 = new CycleStageInfo(R.string.period_period_daily_random_2);
	public static final CycleStageInfo periodPeriodDailyRandom3 = new CycleStageInfo(R.string.period_period_daily_random_3);

	/**
	 * Post-period daily keys run Day1 to Day3.
	 */
	public static final CycleStageInfo periodPostPeriodDailyDay1 = new CycleStageInfo(R.string.period_post_period_daily_day_1);
	public static final CycleStageInfo periodPostPeriodDailyDay2 = new CycleStageInfo(R.string.period_post_period_daily_day_2);
	public static final CycleStageInfo periodPostPeriodDailyDay3 = new CycleStageInfo(R.string.period_post_period_daily_day_3);

	//follicular
	public static final CycleStageInfo periodFollicularDailyDay1 = new CycleStageInfo(R.string.period_follicular_daily_day_1);
	/**
	 * Follicular daily keys run Day1 to Day6.
	 */
	public static final CycleStageInfo periodFollicularDailyDay2 = new CycleStageInfo(R.string.period_follicular_daily_day_2);
	public static final CycleStageInfo periodFollicularDailyDay3 = new CycleStageInfo(R.string.period_follicular_daily_day_3);
	public static final CycleStageInfo periodFollicularDailyDay4 = new CycleStageInfo(R.string.period_follicular_daily_day_4);
	public static final CycleStageInfo periodFollicularDailyDay5 = new CycleStageInfo(R.string.period_follicular_daily_day_5);
	public static final CycleStageInfo periodFollicularDailyDay6 = new CycleStageInfo(R.string.period_follicular_daily_day_6);

	//preovulation
	public static final CycleStageInfo periodPreOvulationDailyDay1 = new CycleStageInfo(R.string.period_pre_ovulation_daily_day_1);
	/**
	 * Pre-ovulation daily keys run Day1 to Day3. Unlike the notification groups, the daily groups
	 * spell the stage as two words, Pre and Ovulation, matching their resource names, which
	 * contain pre_ovulation.
	 */
	public static final CycleStageInfo periodPreOvulationDailyDay2 = new CycleStageInfo(R.string.period_pre_ovulation_daily_day_2);
	public static final CycleStageInfo periodPreOvulationDailyDay3 = new CycleStageInfo(R.string.period_pre_ovulation_daily_day_3);

	//top_of_ovulation
	public static final CycleStageInfo periodTopOvulationDaily = new CycleStageInfo(R.string.period_top_ovulation_daily);

	//postovulation
	public static final CycleStageInfo periodPostOvulationDailyDay1 = new CycleStageInfo(R.string.period_post_ovulation_daily_day_1);
	/**
	 * Post-ovulation daily keys run Day1 to Day3. The top-ovulation and luteal daily groups each
	 * hold one key; the luteal one is numbered Day1, while the top-ovulation one has no number.
	 */
	public static final CycleStageInfo periodPostOvulationDailyDay2 = new CycleStageInfo(R.string.period_post_ovulation_daily_day_2);
	public static final CycleStageInfo periodPostOvulationDailyDay3 = new CycleStageInfo(R.string.period_post_ovulation_daily_day_3);

	//luteal
	public static final CycleStageInfo periodLutealDailyDay1 = new CycleStageInfo(R.string.period_luteal_daily_day_1);

}
