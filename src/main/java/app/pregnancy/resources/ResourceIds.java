/*
 * Maps names to fixed int values, with no methods, logic or state; other code reads the constants
 * by name as static fields. Names run in string-sort order down the file and values rise strictly
 * with them, from 2131230799 for the first constant to 2131231699 for the last. Runs of names
 * sharing a prefix and a number, such as the weekly groups, take consecutive values. Other
 * neighbours are separated by gaps of varying size, so the table cannot be rebuilt by adding a
 * fixed step to one base value.
 */
package app.pregnancy.resources;

/**
 * Abstract, so it cannot be instantiated directly; every member is static. Each field is a static
 * final int set from a literal, which makes it a compile-time constant that javac copies into
 * every class reading it. Changing a value here therefore takes effect elsewhere only once those
 * classes are recompiled as well.
 */
public abstract class ResourceIds {
    /**
     * Because values rise strictly down the file, each constant is distinct. Any two can therefore
     * serve as separate case labels in one switch, which Java rejects when labels repeat.
     */
    public static final int achieve_self_growth = 2131230799;
    public static final int be_confident = 2131230835;
    /**
     * The bg_ names sort between be_confident and body_positivity, so they share a value range
     * with unrelated names. bg_period_started (2131230857) and bg_wellbeing_card_1 (2131230866)
     * sit nine apart.
     */
    public static final int bg_baby_is_here = 2131230841;
    public static final int bg_period_started = 2131230857;
    /**
     * The four bg_wellbeing_card_ constants are consecutive, so card n equals 2131230865 + n; for
     * example, card 3 is 2131230865 + 3 = 2131230868.
     */
    public static final int bg_wellbeing_card_1 = 2131230866;
    public static final int bg_wellbeing_card_2 = 2131230867;
    public static final int bg_wellbeing_card_3 = 2131230868;
    public static final int bg_wellbeing_card_4 = 2131230869;
    public static final int body_positivity = 2131230871;
    /**
     * The bump_week group covers weeks 4 to 40: 37 constants on the 37 consecutive values
     * 2131230913 to 2131230949. They follow string order of the names, not week order, so weeks 10
     * to 39 come first, then 4, 40 and 5 to 9. bump_week10 is 2131230913 but bump_week4 is
     * 2131230943, thirty higher, so a week cannot be added to a base to find its constant.
     */
    public static final int bump_week10 = 2131230913;
    public static final int bump_week11 = 2131230914;
    public static final int bump_week12 = 2131230915;
    public static final int bump_week13 = 2131230916;
    public static final int bump_week14 = 2131230917;
    public static final int bump_week15 = 2131230918;
    public static final int bump_week16 = 2131230919;
    public static final int bump_week17 = 2131230920;
    public static final int bump_week18 = 2131230921;
    public static final int bump_week19 = 2131230922;
    public static final int bump_week20 = 2131230923;
    public static final int bump_week21 = 2131230924;
    public static final int bump_week22 = 2131230925;
    public static final int bump_week23 = 2131230926;
    public static final int bump_week24 = 2131230927;
    public static final int bump_week25 = 2131230928;
    public static final int bump_week26 = 2131230929;
    public static final int bump_week27 = 2131230930;
    public static final int bump_week28 = 2131230931;
    public static final int bump_week29 = 2131230932;
    public static final int bump_week30 = 2131230933;
    public static final int bump_week31 = 2131230934;
    public static final int bump_week32 = 2131230935;
    public static final int bump_week33 = 2131230936;
    public static final int bump_week34 = 2131230937;
    public static final int bump_week35 = 2131230938;
    public static final int bump_week36 = 2131230939;
    public static final int bump_week37 = 2131230940;
    public static final int bump_week38 = 2131230941;
    public static final int bump_week39 = 2131230942;
    /**
     * bump_week4 falls between bump_week39 and bump_week40 because "4" sorts after "39" and before
     * "40" as text. Its value is one above week 39's 2131230942.
     */
    public static final int bump_week4 = 2131230943;
    public static final int bump_week40 = 2131230944;
    public static final int bump_week5 = 2131230945;
    public static final int bump_week6 = 2131230946;
    public static final int bump_week7 = 2131230947;
    public static final int bump_week8 = 2131230948;
    public static final int bump_week9 = 2131230949;
    /**
     * The checkbox_ values are not evenly spaced. default and future_selected differ by one
     * (2131230952, 2131230953), selected is two above that (2131230955), and unselected is two
     * above selected (2131230957), so these states cannot be stepped through by incrementing.
     */
    public static final int checkbox_default = 2131230952;
    public static final int checkbox_future_selected = 2131230953;
    public static final int checkbox_selected = 2131230955;
    public static final int checkbox_unselected = 2131230957;
    /**
     * These names follow plain alphabetical order with values rising in unequal steps, such as the
     * jump from 2131230989 to 2131230991 between control_stress_and_anxiety and ending_of_day.
     */
    public static final int connect_with_universe = 2131230987;
    public static final int conquer_addiction = 2131230988;
    public static final int control_stress_and_anxiety = 2131230989;
    public static final int ending_of_day = 2131230991;
    public static final int enjoy_your_pregnancy = 2131230992;
    /**
     * feeling_spicy is 82 above enjoy_your_pregnancy (2131231074 against 2131230992), so distance
     * between values says nothing about distance in this list.
     */
    public static final int feeling_spicy = 2131231074;
    public static final int fight_depression = 2131231076;
    public static final int find_calm = 2131231077;
    public static final int find_motivation = 2131231078;
    public static final int find_your_happiness = 2131231079;
    public static final int fitness = 2131231080;
    public static final int focus_on_your_health = 2131231081;
    public static final int general = 2131231083;
    public static final int grow_as_a_couple = 2131231086;
    public static final int grow_your_business = 2131231087;
    public static final int handle_panic_attacks = 2131231090;
    public static final int hustling = 2131231093;
    /**
     * The ic_ entries form one alphabetical run, so names such as ic_american, ic_arabic and
     * ic_british are not contiguous. ic_bring_home (2131231129) sorts between ic_arabic
     * (2131231108) and ic_british (2131231130).
     */
    public static final int ic_american = 2131231107;
    public static final int ic_arabic = 2131231108;
    public static final int ic_bring_home = 2131231129;
    public static final int ic_british = 2131231130;
    public static final int ic_calendar_details = 2131231135;
    public static final int ic_chinese = 2131231156;
    public static final int ic_cycle_clarity = 2131231170;
    public static final int ic_digestive_symptoms = 2131231179;
    public static final int ic_discharge = 2131231180;
    public static final int ic_first_trimester = 2131231200;
    public static final int ic_french = 2131231203;
    public static final int ic_german = 2131231206;
    public static final int ic_hospital_bag = 2131231222;
    public static final int ic_indian = 2131231223;
    public static final int ic_infertile_phase = 2131231224;
    /**
     * ic_info_list_ suffixes are two digits, so text order and numeric order agree here, and the
     * values run consecutively from 2131231226 for 01.
     */
    public static final int ic_info_list_01 = 2131231226;
    public static final int ic_info_list_02 = 2131231227;
    public static final int ic_info_list_03 = 2131231228;
    public static final int ic_info_list_04 = 2131231229;
    public static final int ic_info_list_05 = 2131231230;
    public static final int ic_info_list_06 = 2131231231;
    public static final int ic_info_list_07 = 2131231232;
    public static final int ic_info_list_08 = 2131231233;
    public static final int ic_info_list_09 = 2131231234;
    public static final int ic_info_list_10 = 2131231235;
    public static final int ic_info_list_11 = 2131231236;
    public static final int ic_info_list_12 = 2131231237;
    public static final int ic_info_list_13 = 2131231238;
    public static final int ic_info_list_14 = 2131231239;
    public static final int ic_info_list_15 = 2131231240;
    public static final int ic_info_list_16 = 2131231241;
    public static final int ic_info_list_17 = 2131231242;
    public static final int ic_info_list_18 = 2131231243;
    public static final int ic_info_list_19 = 2131231244;
    public static final int ic_info_list_20 = 2131231245;
    public static final int ic_info_list_21 = 2131231246;
    public static final int ic_info_list_22 = 2131231247;
    public static final int ic_info_list_23 = 2131231248;
    /**
     * The suffix goes from 23 to 25 while the values stay consecutive (2131231248, 2131231249). Up
     * to 23 the value is 2131231225 + n, but from 25 on it is 2131231224 + n; for n = 42 that
     * gives 2131231266, matching ic_info_list_42. The group holds 41 constants.
     */
    public static final int ic_info_list_25 = 2131231249;
    public static final int ic_info_list_26 = 2131231250;
    public static final int ic_info_list_27 = 2131231251;
    public static final int ic_info_list_28 = 2131231252;
    public static final int ic_info_list_29 = 2131231253;
    public static final int ic_info_list_30 = 2131231254;
    public static final int ic_info_list_31 = 2131231255;
    public static final int ic_info_list_32 = 2131231256;
    public static final int ic_info_list_33 = 2131231257;
    public static final int ic_info_list_34 = 2131231258;
    public static final int ic_info_list_35 = 2131231259;
    public static final int ic_info_list_36 = 2131231260;
    public static final int ic_info_list_37 = 2131231261;
    public static final int ic_info_list_38 = 2131231262;
    public static final int ic_info_list_39 = 2131231263;
    public static final int ic_info_list_40 = 2131231264;
    public static final int ic_info_list_41 = 2131231265;
    public static final int ic_info_list_42 = 2131231266;
    public static final int ic_italian = 2131231269;
    public static final int ic_korean = 2131231272;
    public static final int ic_mastering_period = 2131231282;
    public static final int ic_menstruation = 2131231283;
    public static final int ic_mental = 2131231284;
    public static final int ic_mexican = 2131231286;
    /**
     * The five ic_module_info_ constants are consecutive, 2131231289 to 2131231293. Each _calendar
     * name comes directly after its shorter prefix, since a longer name sorts after its own
     * prefix.
     */
    public static final int ic_module_info_get_pregnant = 2131231289;
    public static final int ic_module_info_get_pregnant_calendar = 2131231290;
    public static final int ic_module_info_period = 2131231291;
    public static final int ic_module_info_period_calendar = 2131231292;
    public static final int ic_module_info_pregnant = 2131231293;
    public static final int ic_mood = 2131231298;
    public static final int ic_notes = 2131231312;
    public static final int ic_ovulation = 2131231315;
    public static final int ic_physical_activity = 2131231332;
    public static final int ic_physical_symptoms = 2131231333;
    public static final int ic_portuguese = 2131231341;
    public static final int ic_pre_ovulation = 2131231342;
    public static final int ic_pregnancy_test = 2131231347;
    public static final int ic_russian = 2131231373;
    public static final int ic_scandinavian = 2131231378;
    /**
     * ic_first_trimester, ic_second_trimester and ic_third_trimester sit far apart (2131231200,
     * 2131231380, 2131231413) because the ordinal words sort separately among the other ic_ names.
     */
    public static final int ic_second_trimester = 2131231380;
    public static final int ic_sexual_activity = 2131231384;
    public static final int ic_sleep = 2131231388;
    public static final int ic_spanish = 2131231395;
    public static final int ic_symptoms = 2131231409;
    public static final int ic_third_trimester = 2131231413;
    public static final int ic_turkish = 2131231424;
    public static final int ic_water = 2131231426;
    public static final int ic_weight = 2131231428;
    /**
     * The 25 img_crave_ constants take the consecutive values 2131231466 to 2131231490, in
     * alphabetical order of their suffixes.
     */
    public static final int img_crave_baklava = 2131231466;
    public static final int img_crave_cheesecake = 2131231467;
    public static final int img_crave_chicken_rice = 2131231468;
    public static final int img_crave_chocolate_donut = 2131231469;
    public static final int img_crave_creme_brulee = 2131231470;
    public static final int img_crave_crispy_chicken = 2131231471;
    public static final int img_crave_croissant = 2131231472;
    public static final int img_crave_fajitas = 2131231473;
    public static final int img_crave_fish_and_cips = 2131231474;
    public static final int img_crave_fried_banana = 2131231475;
    public static final int img_crave_hamburger = 2131231476;
    public static final int img_crave_humus = 2131231477;
    public static final int img_crave_kebab = 2131231478;
    public static final int img_crave_lasagna = 2131231479;
    public static final int img_crave_lobster = 2131231480;
    public static final int img_crave_macaron = 2131231481;
    public static final int img_crave_milkshake = 2131231482;
    public static final int img_crave_minestrope_soup = 2131231483;
    public static final int img_crave_noodle = 2131231484;
    public static final int img_crave_pizza = 2131231485;
    public static final int img_crave_popcorn = 2131231486;
    public static final int img_crave_souffle = 2131231487;
    public static final int img_crave_spaghetti = 2131231488;
    public static final int img_crave_sushi = 2131231489;
    public static final int img_crave_tacho = 2131231490;
    /**
     * img_fruit_week repeats the bump_week layout: weeks 4 to 40 in string order on 37 consecutive
     * values from 2131231495. Every img_fruit_weekN is exactly 582 above bump_weekN; for example,
     * week 4 gives 2131231525 − 2131230943 = 582, and week 9 gives 2131231531 − 2131230949 = 582.
     */
    public static final int img_fruit_week10 = 2131231495;
    public static final int img_fruit_week11 = 2131231496;
    public static final int img_fruit_week12 = 2131231497;
    public static final int img_fruit_week13 = 2131231498;
    public static final int img_fruit_week14 = 2131231499;
    public static final int img_fruit_week15 = 2131231500;
    public static final int img_fruit_week16 = 2131231501;
    public static final int img_fruit_week17 = 2131231502;
    public static final int img_fruit_week18 = 2131231503;
    public static final int img_fruit_week19 = 2131231504;
    public static final int img_fruit_week20 = 2131231505;
    public static final int img_fruit_week21 = 2131231506;
    public static final int img_fruit_week22 = 2131231507;
    public static final int img_fruit_week23 = 2131231508;
    public static final int img_fruit_week24 = 2131231509;
    public static final int img_fruit_week25 = 2131231510;
    public static final int img_fruit_week26 = 2131231511;
    public static final int img_fruit_week27 = 2131231512;
    public static final int img_fruit_week28 = 2131231513;
    public static final int img_fruit_week29 = 2131231514;
    public static final int img_fruit_week30 = 2131231515;
    public static final int img_fruit_week31 = 2131231516;
    public static final int img_fruit_week32 = 2131231517;
    public static final int img_fruit_week33 = 2131231518;
    public static final int img_fruit_week34 = 2131231519;
    public static final int img_fruit_week35 = 2131231520;
    public static final int img_fruit_week36 = 2131231521;
    public static final int img_fruit_week37 = 2131231522;
    public static final int img_fruit_week38 = 2131231523;
    public static final int img_fruit_week39 = 2131231524;
    public static final int img_fruit_week4 = 2131231525;
    public static final int img_fruit_week40 = 2131231526;
    public static final int img_fruit_week5 = 2131231527;
    public static final int img_fruit_week6 = 2131231528;
    public static final int img_fruit_week7 = 2131231529;
    public static final int img_fruit_week8 = 2131231530;
    public static final int img_fruit_week9 = 2131231531;
    public static final int img_hazel = 2131231535;
    /**
     * img_info_card_1 to 14 are consecutive (2131231536 to 2131231549) but in text order. Cards 10
     * to 14 follow card 1, so card 2 is 2131231542, six above card 1.
     */
    public static final int img_info_card_1 = 2131231536;
    public static final int img_info_card_10 = 2131231537;
    public static final int img_info_card_11 = 2131231538;
    public static final int img_info_card_12 = 2131231539;
    public static final int img_info_card_13 = 2131231540;
    public static final int img_info_card_14 = 2131231541;
    public static final int img_info_card_2 = 2131231542;
    public static final int img_info_card_3 = 2131231543;
    public static final int img_info_card_4 = 2131231544;
    public static final int img_info_card_5 = 2131231545;
    public static final int img_info_card_6 = 2131231546;
    public static final int img_info_card_7 = 2131231547;
    public static final int img_info_card_8 = 2131231548;
    public static final int img_info_card_9 = 2131231549;
    /**
     * The img_info_ entries after the cards are not all consecutive: img_info_period_top_left is
     * 2131231552 and the next, img_info_pregnant_bag, is 2131231554.
     */
    public static final int img_info_get_pregnant_sperm = 2131231550;
    public static final int img_info_period = 2131231551;
    public static final int img_info_period_top_left = 2131231552;
    public static final int img_info_pregnant_bag = 2131231554;
    public static final int img_info_question_background = 2131231555;
    public static final int img_info_stop_background = 2131231556;
    public static final int img_lauren = 2131231557;
    public static final int img_livia = 2131231558;
    public static final int img_lumia = 2131231559;
    public static final int img_sienna = 2131231586;
    public static final int increase_self_esteem = 2131231591;
    public static final int just_for_kids = 2131231594;
    public static final int law_of_attraction = 2131231595;
    public static final int life_with_chronic_pain = 2131231596;
    public static final int love_yourself = 2131231598;
    public static final int loving_kindness_meditation = 2131231599;
    public static final int manifest_fertility = 2131231600;
    public static final int manifest_wealth = 2131231601;
    public static final int navigate_grief = 2131231603;
    public static final int navigate_postpartum = 2131231604;
    public static final int overcome_hard_times = 2131231619;
    /**
     * post_pregnancy_week suffixes are single digits, so text and numeric order agree and week n
     * is 2131231627 + n; week 4, for example, is 2131231631.
     */
    public static final int post_pregnancy_week1 = 2131231628;
    public static final int post_pregnancy_week2 = 2131231629;
    public static final int post_pregnancy_week3 = 2131231630;
    public static final int post_pregnancy_week4 = 2131231631;
    public static final int post_pregnancy_week5 = 2131231632;
    public static final int post_pregnancy_week6 = 2131231633;
    public static final int practice_faith = 2131231634;
    public static final int practice_gratitude = 2131231635;
    public static final int reclaim_inner_peace = 2131231638;
    public static final int self_care = 2131231639;
    public static final int setting_goals = 2131231640;
    public static final int start_a_new_beginning = 2131231647;
    public static final int start_healing_journey = 2131231648;
    public static final int start_your_day = 2131231649;
    public static final int stop_overthinking = 2131231650;
    public static final int stop_smoking = 2131231651;
    public static final int succeed_at_school = 2131231652;
    public static final int succeed_in_your_carreer = 2131231653;
    public static final int think_positive = 2131231655;
    /**
     * The plain week constants cover weeks 1 to 40 on 40 consecutive values, 2131231660 to
     * 2131231699, in string order: week1, then week10 to week19, then week2, and so on.
     */
    public static final int week1 = 2131231660;
    public static final int week10 = 2131231661;
    public static final int week11 = 2131231662;
    public static final int week12 = 2131231663;
    public static final int week13 = 2131231664;
    public static final int week14 = 2131231665;
    public static final int week15 = 2131231666;
    public static final int week16 = 2131231667;
    public static final int week17 = 2131231668;
    public static final int week18 = 2131231669;
    public static final int week19 = 2131231670;
    /**
     * week2 (2131231671) is eleven above week1 because week10 to week19 sort between them;
     * likewise, week3 directly follows week29.
     */
    public static final int week2 = 2131231671;
    public static final int week20 = 2131231672;
    public static final int week21 = 2131231673;
    public static final int week22 = 2131231674;
    public static final int week23 = 2131231675;
    public static final int week24 = 2131231676;
    public static final int week25 = 2131231677;
    public static final int week26 = 2131231678;
    public static final int week27 = 2131231679;
    public static final int week28 = 2131231680;
    public static final int week29 = 2131231681;
    public static final int week3 = 2131231682;
    public static final int week30 = 2131231683;
    public static final int week31 = 2131231684;
    public static final int week32 = 2131231685;
    public static final int week33 = 2131231686;
    public static final int week34 = 2131231687;
    public static final int week35 = 2131231688;
    public static final int week36 = 2131231689;
    public static final int week37 = 2131231690;
    public static final int week38 = 2131231691;
    public static final int week39 = 2131231692;
    /**
     * week4 (2131231693) is one above week39 (2131231692), with week40 one above it, the same
     * text-order step seen in the bump_week and img_fruit_week groups.
     */
    public static final int week4 = 2131231693;
    public static final int week40 = 2131231694;
    public static final int week5 = 2131231695;
    public static final int week6 = 2131231696;
    public static final int week7 = 2131231697;
    public static final int week8 = 2131231698;
    /**
     * week9 holds the largest value in the table, 2131231699, because it sorts after week5 to
     * week8 and after every two-digit week name.
     */
    public static final int week9 = 2131231699;
}
