package app.content;

import cycle.CycleStageInfo;
import app.pregnancy.resources.StringResources;

// Public static final CycleStageInfo constants, each built from a string resource key for
// pregnancy, cycle, period, early pregnancy, intimacy, expert and bio content.
public final class ContentKeys {

  /**
   * All these constants are created together, in the order written, the first time ContentKeys is
   * initialized. If any CycleStageInfo constructor throws, Java raises
   * ExceptionInInitializerError, and every later use of the class fails with NoClassDefFoundError.
   * One bad entry therefore makes the whole set unusable. Each field holds a single instance for
   * the life of the class. Two fields built from the same key would still be distinct objects, so
   * == between them would be false. Unless noted below, each field wraps the StringResources
   * member of the same name. Keep that match when adding entries, so that searching for a key also
   * finds its field.
   */
  public static final CycleStageInfo module_info_get_pregnant_answer_3 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_answer_3);

  public static final CycleStageInfo module_info_get_pregnant_question_4 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_question_4);

  public static final CycleStageInfo module_info_get_pregnant_answer_4 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_answer_4);

  public static final CycleStageInfo module_info_get_pregnant_question_5 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_question_5);

  public static final CycleStageInfo module_info_get_pregnant_answer_5 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_answer_5);

  public static final CycleStageInfo module_info_get_pregnant_question_6 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_question_6);

  public static final CycleStageInfo module_info_get_pregnant_answer_6 = new
      CycleStageInfo(StringResources.module_info_get_pregnant_answer_6);

  /**
   * The calendar info entries form one block: a title, a first box with text only, and a second
   * box with both a title and text. A second-box title without matching text would break that
   * shape.
   */
  public static final CycleStageInfo module_info_get_pregnant_calendar_info_title = new
      CycleStageInfo(StringResources.module_info_get_pregnant_calendar_info_title);

  public static final CycleStageInfo module_info_get_pregnant_calendar_info_first_box_text = new
      CycleStageInfo(StringResources.module_info_get_pregnant_calendar_info_first_box_text);

  public static final CycleStageInfo module_info_get_pregnant_calendar_info_second_box_title = new
      CycleStageInfo(StringResources.module_info_get_pregnant_calendar_info_second_box_title);

  public static final CycleStageInfo module_info_get_pregnant_calendar_info_second_box_text = new
      CycleStageInfo(StringResources.module_info_get_pregnant_calendar_info_second_box_text);

  /**
   * Section article titles are numbered with ordinal words (first, second, third), while questions
   * and answers use digits. The two numberings are independent of each other.
   */
  public static final CycleStageInfo module_info_pregnant_first_section_article_title = new
      CycleStageInfo(StringResources.module_info_pregnant_first_section_article_title);

  public static final CycleStageInfo module_info_pregnant_second_section_article_title = new
      CycleStageInfo(StringResources.module_info_pregnant_second_section_article_title);

  /**
   * question_n and answer_n with the same n belong together. Add or remove them as a pair so that
   * no question is left without its answer. This module runs from 1 to 6.
   */
  public static final CycleStageInfo module_info_pregnant_question_1 = new
      CycleStageInfo(StringResources.module_info_pregnant_question_1);

  public static final CycleStageInfo module_info_pregnant_answer_1 = new
      CycleStageInfo(StringResources.module_info_pregnant_answer_1);

  public static final CycleStageInfo module_info_pregnant_question_2 = new
      CycleStageInfo(StringResources.module_info_pregnant_question_2);

  public static final CycleStageInfo module_info_pregnant_answer_2 = new
      CycleStageInfo(StringResources.module_info_pregnant_answer_2);

  public static final CycleStageInfo module_info_pregnant_question_3 = new
      CycleStageInfo(StringResources.module_info_pregnant_question_3);

  public static final CycleStageInfo module_info_pregnant_answer_3 = new
      CycleStageInfo(StringResources.module_info_pregnant_answer_3);

  public static final CycleStageInfo module_info_pregnant_question_4 = new
      CycleStageInfo(StringResources.module_info_pregnant_question_4);

  public static final CycleStageInfo module_info_pregnant_answer_4 = new
      CycleStageInfo(StringResources.module_info_pregnant_answer_4);

  public static final CycleStageInfo module_info_pregnant_question_5 = new
      CycleStageInfo(StringResources.module_info_pregnant_question_5);

  public static final CycleStageInfo module_info_pregnant_answer_5 = new
      CycleStageInfo(StringResources.module_info_pregnant_answer_5);

  public static final CycleStageInfo module_info_pregnant_question_6 = new
      CycleStageInfo(StringResources.module_info_pregnant_question_6);

  public static final CycleStageInfo module_info_pregnant_answer_6 = new
      CycleStageInfo(StringResources.module_info_pregnant_answer_6);

  /**
   * The cycle clarity module has three section titles followed by six question and answer pairs.
   */
  public static final CycleStageInfo module_info_cycle_clarity_first_section_article_title = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_first_section_article_title);

  public static final CycleStageInfo module_info_cycle_clarity_second_section_article_title = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_second_section_article_title);

  public static final CycleStageInfo module_info_cycle_clarity_third_section_article_title = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_third_section_article_title);

  public static final CycleStageInfo module_info_cycle_clarity_question_1 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_question_1);

  public static final CycleStageInfo module_info_cycle_clarity_answer_1 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_answer_1);

  public static final CycleStageInfo module_info_cycle_clarity_question_2 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_question_2);

  public static final CycleStageInfo module_info_cycle_clarity_answer_2 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_answer_2);

  public static final CycleStageInfo module_info_cycle_clarity_question_3 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_question_3);

  public static final CycleStageInfo module_info_cycle_clarity_answer_3 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_answer_3);

  public static final CycleStageInfo module_info_cycle_clarity_question_4 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_question_4);

  public static final CycleStageInfo module_info_cycle_clarity_answer_4 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_answer_4);

  public static final CycleStageInfo module_info_cycle_clarity_question_5 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_question_5);

  public static final CycleStageInfo module_info_cycle_clarity_answer_5 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_answer_5);

  public static final CycleStageInfo module_info_cycle_clarity_question_6 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_question_6);

  public static final CycleStageInfo module_info_cycle_clarity_answer_6 = new
      CycleStageInfo(StringResources.module_info_cycle_clarity_answer_6);

  /**
   * The mastering period module has three section titles and ten question and answer pairs.
   * Because the numbers go past 9, sorting these names as plain strings puts _10 before _2.
   */
  public static final CycleStageInfo module_info_mastering_period_first_section_article_title =
      new CycleStageInfo(StringResources.module_info_mastering_period_first_section_article_title);

  public static final CycleStageInfo module_info_mastering_period_second_section_article_title = new
      CycleStageInfo(StringResources.module_info_mastering_period_second_section_article_title);

  public static final CycleStageInfo module_info_mastering_period_third_section_article_title  = new
      CycleStageInfo(StringResources.module_info_mastering_period_third_section_article_title);

  public static final CycleStageInfo module_info_mastering_period_question_1 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_1);

  public static final CycleStageInfo module_info_mastering_period_answer_1 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_1);

  public static final CycleStageInfo module_info_mastering_period_question_2 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_2);

  public static final CycleStageInfo module_info_mastering_period_answer_2 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_2);

  public static final CycleStageInfo module_info_mastering_period_question_3 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_3);

  public static final CycleStageInfo module_info_mastering_period_answer_3 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_3);

  public static final CycleStageInfo module_info_mastering_period_question_4  = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_4);

  public static final CycleStageInfo module_info_mastering_period_answer_4 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_4);

  public static final CycleStageInfo module_info_mastering_period_question_5 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_5);

  public static final CycleStageInfo module_info_mastering_period_answer_5 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_5);

  public static final CycleStageInfo module_info_mastering_period_question_6 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_6);

  public static final CycleStageInfo module_info_mastering_period_answer_6 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_6);

  public static final CycleStageInfo module_info_mastering_period_question_7 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_7);

  public static final CycleStageInfo module_info_mastering_period_answer_7  = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_7);

  public static final CycleStageInfo module_info_mastering_period_question_8 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_8);

  public static final CycleStageInfo module_info_mastering_period_answer_8 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_8);

  public static final CycleStageInfo module_info_mastering_period_question_9 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_9);

  public static final CycleStageInfo module_info_mastering_period_answer_9 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_9);

  public static final CycleStageInfo module_info_mastering_period_question_10 = new
      CycleStageInfo(StringResources.module_info_mastering_period_question_10);

  public static final CycleStageInfo module_info_mastering_period_answer_10 = new
      CycleStageInfo(StringResources.module_info_mastering_period_answer_10);

  /**
   * The early pregnancy module has three section titles followed by five question and answer
   * pairs.
   */
  public static final CycleStageInfo module_info_early_pregnancy_first_section_article_title  = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_first_section_article_title);

  public static final CycleStageInfo module_info_early_pregnancy_second_section_article_title = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_second_section_article_title);

  public static final CycleStageInfo module_info_early_pregnancy_third_section_article_title = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_third_section_article_title);

  public static final CycleStageInfo module_info_early_pregnancy_question_1 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_question_1);

  public static final CycleStageInfo module_info_early_pregnancy_answer_1 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_answer_1);

  public static final CycleStageInfo module_info_early_pregnancy_question_2 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_question_2);

  public static final CycleStageInfo module_info_early_pregnancy_answer_2 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_answer_2);

  public static final CycleStageInfo module_info_early_pregnancy_question_3  = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_question_3);

  public static final CycleStageInfo module_info_early_pregnancy_answer_3 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_answer_3);

  public static final CycleStageInfo module_info_early_pregnancy_question_4 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_question_4);

  public static final CycleStageInfo module_info_early_pregnancy_answer_4 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_answer_4);

  public static final CycleStageInfo module_info_early_pregnancy_question_5 = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_question_5);

  public static final CycleStageInfo module_info_early_pregnancy_answer_5   = new
      CycleStageInfo(StringResources.module_info_early_pregnancy_answer_5);

  /**
   * The pregnancy and intimacy module has three section titles followed by five question and
   * answer pairs.
   */
  public static final CycleStageInfo module_info_pregnancy_and_intimacy_first_section_article_title =
      new CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_first_section_article_title);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_second_section_article_title =
      new CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_second_section_article_title);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_third_section_article_title =
      new CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_third_section_article_title);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_1 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_1);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_1 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_1);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_2 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_2);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_2 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_2);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_3  = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_3);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_3 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_3);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_4  = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_4);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_4 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_4);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_5 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_5);

  public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_5 = new
      CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_5);

  /**
   * Each info_card_X_desc holds the description for the topic constant X declared further down
   * with the same stem. For example, info_card_cycle_clarity_desc goes with cycle_clarity. If a
   * topic is renamed, rename its description to keep the stems equal.
   */
  public static final CycleStageInfo info_card_cycle_clarity_desc = new
      CycleStageInfo(StringResources.info_card_cycle_clarity_desc);

  public static final CycleStageInfo info_card_irregularities_and_concerns_desc = new
      CycleStageInfo(StringResources.info_card_irregularities_and_concerns_desc);

  public static final CycleStageInfo info_card_comfort_on_your_period_desc  = new
      CycleStageInfo(StringResources.info_card_comfort_on_your_period_desc);

  public static final CycleStageInfo info_card_sex_on_your_period_desc  = new
      CycleStageInfo(StringResources.info_card_sex_on_your_period_desc);

  public static final CycleStageInfo info_card_preventing_pregnancy_tips_desc = new
      CycleStageInfo(StringResources.info_card_preventing_pregnancy_tips_desc);

  public static final CycleStageInfo info_card_reduce_pregnancy_risk_desc = new
      CycleStageInfo(StringResources.info_card_reduce_pregnancy_risk_desc);

  public static final CycleStageInfo info_card_get_pregnant_desc = new
      CycleStageInfo(StringResources.info_card_get_pregnant_desc);

  public static final CycleStageInfo info_card_am_i_pregnant_desc = new
      CycleStageInfo(StringResources.info_card_am_i_pregnant_desc);

  public static final CycleStageInfo info_card_getting_ready_for_birth_desc = new
      CycleStageInfo(StringResources.info_card_getting_ready_for_birth_desc);

  public static final CycleStageInfo info_card_postpartum_recovery_and_care_desc = new
      CycleStageInfo(StringResources.info_card_postpartum_recovery_and_care_desc);

  /**
   * The topic titles below share their stems with the info_card_*_desc entries above. Each is
   * followed by the entries declared under it until the next topic title.
   */
  public static final CycleStageInfo cycle_clarity = new
      CycleStageInfo(StringResources.cycle_clarity);

  public static final CycleStageInfo what_counts_as_irregular  = new
      CycleStageInfo(StringResources.what_counts_as_irregular);

  public static final CycleStageInfo does_stress_impact_your_cycle = new
      CycleStageInfo(StringResources.does_stress_impact_your_cycle);

  public static final CycleStageInfo take_control_of_your_cycle = new
      CycleStageInfo(StringResources.take_control_of_your_cycle);

  public static final CycleStageInfo irregularities_and_concerns = new
      CycleStageInfo(StringResources.irregularities_and_concerns);

  public static final CycleStageInfo boost_energy_during_periods = new
      CycleStageInfo(StringResources.boost_energy_during_periods);

  public static final CycleStageInfo preventing_vaginal_infections = new
      CycleStageInfo(StringResources.preventing_vaginal_infections);

  public static final CycleStageInfo pms_and_emotional_health = new
      CycleStageInfo(StringResources.pms_and_emotional_health);

  public static final CycleStageInfo comfort_on_your_period = new
      CycleStageInfo(StringResources.comfort_on_your_period);

  public static final CycleStageInfo pms_fighting_foods = new
      CycleStageInfo(StringResources.pms_fighting_foods);

  public static final CycleStageInfo worst_foods_for_periods  = new
      CycleStageInfo(StringResources.worst_foods_for_periods);

  public static final CycleStageInfo managing_menstrual_pain  = new
      CycleStageInfo(StringResources.managing_menstrual_pain);

  public static final CycleStageInfo sex_on_your_period  = new
      CycleStageInfo(StringResources.sex_on_your_period);


  public static final CycleStageInfo pregnancy_chances_risk_on_period = new
      CycleStageInfo(StringResources.pregnancy_chances_risk_on_period);

  public static final CycleStageInfo period_sex_positions = new
      CycleStageInfo(StringResources.period_sex_positions);

  public static final CycleStageInfo staying_active_on_period = new
      CycleStageInfo(StringResources.staying_active_on_period);

  public static final CycleStageInfo get_pregnant = new
      CycleStageInfo(StringResources.get_pregnant);

  public static final CycleStageInfo ovulation_calendar = new
      CycleStageInfo(StringResources.ovulation_calendar);

  public static final CycleStageInfo best_ways_to_increase_fertility = new
      CycleStageInfo(StringResources.best_ways_to_increase_fertility);

  public static final CycleStageInfo maximize_chances_of_conception = new
      CycleStageInfo(StringResources.maximize_chances_of_conception);

  public static final CycleStageInfo am_i_pregnant  = new
      CycleStageInfo(StringResources.am_i_pregnant);

  public static final CycleStageInfo what_are_pregnancy_symptoms = new
      CycleStageInfo(StringResources.what_are_pregnancy_symptoms);

  public static final CycleStageInfo when_do_symptoms_start = new
      CycleStageInfo(StringResources.when_do_symptoms_start);

  public static final CycleStageInfo when_to_take_a_pregnancy_test  = new
      CycleStageInfo(StringResources.when_to_take_a_pregnancy_test);

  public static final CycleStageInfo preventing_pregnancy_tips  = new
      CycleStageInfo(StringResources.preventing_pregnancy_tips);

  public static final CycleStageInfo low_risk_sex_days = new
      CycleStageInfo(StringResources.low_risk_sex_days);

  public static final CycleStageInfo pregnancy_risk_during_period = new
      CycleStageInfo(StringResources.pregnancy_risk_during_period);

  public static final CycleStageInfo positions_for_pregnancy_prevention = new
      CycleStageInfo(StringResources.positions_for_pregnancy_prevention);

  public static final CycleStageInfo reduce_pregnancy_risk  = new
      CycleStageInfo(StringResources.reduce_pregnancy_risk);

  public static final CycleStageInfo top_birth_control_methods  = new
      CycleStageInfo(StringResources.top_birth_control_methods);

  public static final CycleStageInfo choosing_your_birth_control  = new
      CycleStageInfo(StringResources.choosing_your_birth_control);

  public static final CycleStageInfo best_time_for_pregnancy_test = new
      CycleStageInfo(StringResources.best_time_for_pregnancy_test);

  public static final CycleStageInfo getting_ready_for_birth = new
      CycleStageInfo(StringResources.getting_ready_for_birth);

  public static final CycleStageInfo packing_your_birth_bag = new
      CycleStageInfo(StringResources.packing_your_birth_bag);

  public static final CycleStageInfo what_does_birth_feel_like  = new
      CycleStageInfo(StringResources.what_does_birth_feel_like);

  public static final CycleStageInfo best_time_for_epidural  = new
      CycleStageInfo(StringResources.best_time_for_epidural);

  public static final CycleStageInfo postpartum_recovery_and_care = new
      CycleStageInfo(StringResources.postpartum_recovery_and_care);

  public static final CycleStageInfo healing_time_after_birth  = new
      CycleStageInfo(StringResources.healing_time_after_birth);

  public static final CycleStageInfo when_do_periods_return = new
      CycleStageInfo(StringResources.when_do_periods_return);

  public static final CycleStageInfo using_tampons_post_birth = new
      CycleStageInfo(StringResources.using_tampons_post_birth);

  /**
   * This description sits next to its topic rather than in the info_card block above. The stem
   * pairing still holds: early_pregnancy_guide goes with info_card_early_pregnancy_guide_desc.
   */
  public static final CycleStageInfo early_pregnancy_guide  = new
      CycleStageInfo(StringResources.early_pregnancy_guide);

  public static final CycleStageInfo info_card_early_pregnancy_guide_desc  = new
      CycleStageInfo(StringResources.info_card_early_pregnancy_guide_desc);

  public static final CycleStageInfo early_pregnancy_symptoms = new
      CycleStageInfo(StringResources.early_pregnancy_symptoms);

  public static final CycleStageInfo when_do_checkups_begin = new
      CycleStageInfo(StringResources.when_do_checkups_begin);

  public static final CycleStageInfo healthy_lifestyle_choices  = new
      CycleStageInfo(StringResources.healthy_lifestyle_choices);

  /**
   * The topic and its description are declared side by side here. pregnancy_information_tips pairs
   * with info_card_pregnancy_information_tips_desc.
   */
  public static final CycleStageInfo pregnancy_information_tips  = new
      CycleStageInfo(StringResources.pregnancy_information_tips);

  public static final CycleStageInfo info_card_pregnancy_information_tips_desc  = new
      CycleStageInfo(StringResources.info_card_pregnancy_information_tips_desc);

  public static final CycleStageInfo managing_pregnancy_fatigue = new
      CycleStageInfo(StringResources.managing_pregnancy_fatigue);

  public static final CycleStageInfo safety_of_treatments  = new
      CycleStageInfo(StringResources.safety_of_treatments);

  /**
   * The field name has a trailing underscore, but the key it wraps, physical_changes, does not.
   * Searching by the key name alone will not find this field.
   */
  public static final CycleStageInfo physical_changes_ = new
      CycleStageInfo(StringResources.physical_changes);

  /**
   * The topic and its description are again declared side by side, with the same stem pairing as
   * the info_card block.
   */
  public static final CycleStageInfo pregnancy_intimacy_faqs  = new
      CycleStageInfo(StringResources.pregnancy_intimacy_faqs);

  public static final CycleStageInfo info_card_pregnancy_intimacy_faqs_desc = new
      CycleStageInfo(StringResources.info_card_pregnancy_intimacy_faqs_desc);

  public static final CycleStageInfo safe_sex_positions = new
      CycleStageInfo(StringResources.safe_sex_positions);

  public static final CycleStageInfo changes_in_sexual_desire = new
      CycleStageInfo(StringResources.changes_in_sexual_desire);

  public static final CycleStageInfo benefits_of_intimacy = new
      CycleStageInfo(StringResources.benefits_of_intimacy);

  /**
   * sex_pregnancy_safety pairs with info_card_sex_pregnancy_safety_desc declared right after it.
   */
  public static final CycleStageInfo sex_pregnancy_safety  = new
      CycleStageInfo(StringResources.sex_pregnancy_safety);

  public static final CycleStageInfo info_card_sex_pregnancy_safety_desc  = new
      CycleStageInfo(StringResources.info_card_sex_pregnancy_safety_desc);

  public static final CycleStageInfo adapting_to_body_changes  = new
      CycleStageInfo(StringResources.adapting_to_body_changes);

  public static final CycleStageInfo comfortable_positions = new
      CycleStageInfo(StringResources.comfortable_positions);

  public static final CycleStageInfo impact_on_the_baby = new
      CycleStageInfo(StringResources.impact_on_the_baby);

  /**
   * Card entries come as a title and a description sharing the same prefix.
   */
  public static final CycleStageInfo baby_here_card_title  = new
      CycleStageInfo(StringResources.baby_here_card_title);

  public static final CycleStageInfo baby_here_card_description = new
      CycleStageInfo(StringResources.baby_here_card_description);

  /**
   * This title pairs with the description constant declared next. Its key ends in _card_title, and
   * the same prefix is used below.
   */
  public static final CycleStageInfo period_started_card_title  = new
      CycleStageInfo(StringResources.period_started_card_title);

  /**
   * The field name drops the _description suffix that its key, period_started_card_description,
   * carries. This is the partner of period_started_card_title even though the two field names do
   * not line up.
   */
  public static final CycleStageInfo period_started_card  = new
      CycleStageInfo(StringResources.period_started_card_description);

  /**
   * For each expert, expert_X, X_bio and the X_n_init_message series all share the same lowercase
   * stem. Keep all three in step when adding or renaming an expert.
   */
  public static final CycleStageInfo expert_lauren = new
      CycleStageInfo(StringResources.expert_lauren);

  public static final CycleStageInfo expert_livia  = new
      CycleStageInfo(StringResources.expert_livia);

  public static final CycleStageInfo expert_lumia  = new
      CycleStageInfo(StringResources.expert_lumia);

  public static final CycleStageInfo expert_hazel  = new
      CycleStageInfo(StringResources.expert_hazel);

  public static final CycleStageInfo expert_sienna  = new
      CycleStageInfo(StringResources.expert_sienna);

  /**
   * These role labels are independent constants. Nothing in this file links a role to a particular
   * expert entry.
   */
  public static final CycleStageInfo sexual_health_specialist = new
      CycleStageInfo(StringResources.sexual_health_specialist);

  public static final CycleStageInfo dietitian = new
      CycleStageInfo(StringResources.dietitian);

  public static final CycleStageInfo therapy_relationship_coach  = new
      CycleStageInfo(StringResources.therapy_relationship_coach);

  public static final CycleStageInfo pregnancy_menstruation_expert = new
      CycleStageInfo(StringResources.pregnancy_menstruation_expert);

  public static final CycleStageInfo beauty_expert  = new
      CycleStageInfo(StringResources.beauty_expert);

  /**
   * These topic labels are likewise standalone constants, with no link in this file to an expert
   * or to a role.
   */
  public static final CycleStageInfo sexual_health = new
      CycleStageInfo(StringResources.sexual_health);

  public static final CycleStageInfo sex_toys = new
      CycleStageInfo(StringResources.sex_toys);

  public static final CycleStageInfo sex_positions = new
      CycleStageInfo(StringResources.sex_positions);

  public static final CycleStageInfo libido_enhancement = new
      CycleStageInfo(StringResources.libido_enhancement);

  public static final CycleStageInfo orgasm_enhancement = new
      CycleStageInfo(StringResources.orgasm_enhancement);

  public static final CycleStageInfo sexual_health_supplements = new
      CycleStageInfo(StringResources.sexual_health_supplements);

  public static final CycleStageInfo healthy_weight_management  = new
      CycleStageInfo(StringResources.healthy_weight_management);

  public static final CycleStageInfo pregnancy_nutrition  = new
      CycleStageInfo(StringResources.pregnancy_nutrition);

  public static final CycleStageInfo hydration_tips  = new
      CycleStageInfo(StringResources.hydration_tips);

  public static final CycleStageInfo relationship_health  = new
      CycleStageInfo(StringResources.relationship_health);

  public static final CycleStageInfo conflict_resolution  = new
      CycleStageInfo(StringResources.conflict_resolution);

  public static final CycleStageInfo stress_management  = new
      CycleStageInfo(StringResources.stress_management);

  public static final CycleStageInfo emotional_fluctuations = new
      CycleStageInfo(StringResources.emotional_fluctuations);

  public static final CycleStageInfo getting_pregnant  = new
      CycleStageInfo(StringResources.getting_pregnant);

  public static final CycleStageInfo improvement_of_egg_quality = new
      CycleStageInfo(StringResources.improvement_of_egg_quality);

  public static final CycleStageInfo fertility_boosting_tips  = new
      CycleStageInfo(StringResources.fertility_boosting_tips);

  public static final CycleStageInfo healthy_development_for_baby_and_mother = new
      CycleStageInfo(StringResources.healthy_development_for_baby_and_mother);

  public static final CycleStageInfo menstrual_period_comfort = new
      CycleStageInfo(StringResources.menstrual_period_comfort);

  public static final CycleStageInfo pms_mood_control  = new
      CycleStageInfo(StringResources.pms_mood_control);

  public static final CycleStageInfo menstruation_relief = new
      CycleStageInfo(StringResources.menstruation_relief);

  public static final CycleStageInfo pms_relief  = new
      CycleStageInfo(StringResources.pms_relief);

  public static final CycleStageInfo skin_care = new
      CycleStageInfo(StringResources.skin_care);

  public static final CycleStageInfo hair_care = new
      CycleStageInfo(StringResources.hair_care);

  public static final CycleStageInfo natural_beauty_remedies  = new
      CycleStageInfo(StringResources.natural_beauty_remedies);

  public static final CycleStageInfo skin_health = new
      CycleStageInfo(StringResources.skin_health);

  public static final CycleStageInfo hair_strengthening = new
      CycleStageInfo(StringResources.hair_strengthening);

  /**
   * Each bio shares its stem with an expert_X constant declared above.
   */
  public static final CycleStageInfo lauren_bio  = new
      CycleStageInfo(StringResources.lauren_bio);

  public static final CycleStageInfo livia_bio = new
      CycleStageInfo(StringResources.livia_bio);

  public static final CycleStageInfo lumia_bio = new
      CycleStageInfo(StringResources.lumia_bio);

  public static final CycleStageInfo hazel_bio = new
      CycleStageInfo(StringResources.hazel_bio);

  public static final CycleStageInfo sienna_bio  = new
      CycleStageInfo(StringResources.sienna_bio);

  /**
   * Here the field names are lowercase, but the keys they wrap start with a capital letter, as in
   * Sienna_1_init_message. Search for the capitalized form to find the resource. Numbering starts
   * at 1 in each series. The series lengths are three, four, four, four and five, in the order
   * declared.
   */
  public static final CycleStageInfo sienna_1_init_message  = new
      CycleStageInfo(StringResources.Sienna_1_init_message);

  public static final CycleStageInfo sienna_2_init_message  = new
      CycleStageInfo(StringResources.Sienna_2_init_message);

  public static final CycleStageInfo sienna_3_init_message  = new
      CycleStageInfo(StringResources.Sienna_3_init_message);

  /**
   * This series has four entries, numbered 1 to 4, and follows the same pattern of a lowercase
   * field wrapping a capitalized key.
   */
  public static final CycleStageInfo hazel_1_init_message = new
      CycleStageInfo(StringResources.Hazel_1_init_message);

  public static final CycleStageInfo hazel_2_init_message = new
      CycleStageInfo(StringResources.Hazel_2_init_message);

  public static final CycleStageInfo hazel_3_init_message = new
      CycleStageInfo(StringResources.Hazel_3_init_message);

  public static final CycleStageInfo hazel_4_init_message = new
      CycleStageInfo(StringResources.Hazel_4_init_message);

  /**
   * This series has four entries, numbered 1 to 4, with the same capitalization difference between
   * field and key.
   */
  public static final CycleStageInfo lumia_1_init_message = new
      CycleStageInfo(StringResources.Lumia_1_init_message);

  public static final CycleStageInfo lumia_2_init_message = new
      CycleStageInfo(StringResources.Lumia_2_init_message);

  public static final CycleStageInfo lumia_3_init_message = new
      CycleStageInfo(StringResources.Lumia_3_init_message);

  public static final CycleStageInfo lumia_4_init_message = new
      CycleStageInfo(StringResources.Lumia_4_init_message);

  /**
   * This series has four entries, numbered 1 to 4, with the same capitalization difference between
   * field and key.
   */
  public static final CycleStageInfo livia_1_init_message = new
      CycleStageInfo(StringResources.Livia_1_init_message);

  public static final CycleStageInfo livia_2_init_message = new
      CycleStageInfo(StringResources.Livia_2_init_message);

  public static final CycleStageInfo livia_3_init_message = new
      CycleStageInfo(StringResources.Livia_3_init_message);

  public static final CycleStageInfo livia_4_init_message = new
      CycleStageInfo(StringResources.Livia_4_init_message);

  /**
   * This is the longest series here, with five entries numbered 1 to 5.
   */
  public static final CycleStageInfo lauren_1_init_message = new
      CycleStageInfo(StringResources.Lauren_1_init_message);

  public static final CycleStageInfo lauren_2_init_message = new
      CycleStageInfo(StringResources.Lauren_2_init_message);

  public static final CycleStageInfo lauren_3_init_message = new
      CycleStageInfo(StringResources.Lauren_3_init_message);

  public static final CycleStageInfo lauren_4_init_message = new
      CycleStageInfo(StringResources.Lauren_4_init_message);

  public static final CycleStageInfo lauren_5_init_message = new
      CycleStageInfo(StringResources.Lauren_5_init_message);

  /**
   * Extended variants exist in this file only for the first two messages of one series. Each wraps
   * the capitalized key with _extended appended, keeping the same number as its short form.
   */
  public static final CycleStageInfo sienna_1_init_message_extended = new
      CycleStageInfo(StringResources.Sienna_1_init_message_extended);

  public static final CycleStageInfo sienna_2_init_message_extended = new
      CycleStageInfo(StringResources.Sienna_2_init_message_extended);
}
