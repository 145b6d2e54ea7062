/*
 * Declares a flat table of public static final int constants, each naming one string resource
 * identifier, grouped only by name prefixes such as per-week-and-day messages, per-phase
 * daily/note/tips texts, module question/answer pairs and info-card descriptions. The class has no
 * methods and no mutable state, so readers simply take a constant and hand it to whatever resolves
 * string resources. Because every initializer is a literal, each constant is a compile-time
 * constant that javac copies into every class reading it, and such classes see a changed value
 * only after they are recompiled too. In many families the values do not rise with the number in
 * the name, so lookups by week, day or index must go through the named constants rather than
 * arithmetic on a base value.
 */
package app.pregnancy.resources;

/**
 * Identifiers of the app's string resources.
 */
public abstract class StringResources {

    /**
     * Like every constant here this is a compile-time constant, so it may appear as a case label
     * in a switch; two names with the same value in one switch would not compile, and nothing in
     * this class keeps the values distinct.
     */
    public static final int app_name = 2131820739;

    /**
     * A standalone label id with no numbered siblings, so it can be referenced directly without
     * any of the index conventions the later groups need.
     */
    public static final int last_menstrual_period = 2131821450;

    /**
     * The five expert_* ids are consecutive in value, 2131821042 to 2131821046, but their values
     * rise in alphabetical order of the suffix, while the declaration order differs: hazel has the
     * lowest value yet is declared last. A list built by declaration order and one built by
     * sorting the values will therefore order the experts differently.
     */
    public static final int expert_lumia = 2131821045;
    public static final int expert_lauren = 2131821043;
    public static final int expert_livia = 2131821044;
    public static final int expert_sienna = 2131821046;
    public static final int expert_hazel = 2131821042;

    /**
     * Each *_bio id pairs with the expert_* id of the same suffix only through the name. The bio
     * values are far apart, from 2131821348 for hazel to 2131822590 for sienna, so no fixed offset
     * turns an expert id into its bio id.
     */
    public static final int lumia_bio = 2131821489;
    public static final int lauren_bio = 2131821454;
    public static final int livia_bio = 2131821472;
    public static final int sienna_bio = 2131822590;
    public static final int hazel_bio = 2131821348;

    /**
     * Each numbered init message here has an _extended partner, and in every pair shown the
     * _extended value is exactly one more, e.g. 2131820650 and 2131820651. The number of pairs
     * differs by expert: four here, five in the next group, four, three and four in the groups
     * after it, so a loop assuming one count for all experts would run past a group's end.
     */
    public static final int Lumia_1_init_message = 2131820650;
    public static final int Lumia_1_init_message_extended = 2131820651;
    public static final int Lumia_2_init_message = 2131820652;
    public static final int Lumia_2_init_message_extended = 2131820653;
    public static final int Lumia_3_init_message = 2131820654;
    public static final int Lumia_3_init_message_extended = 2131820655;
    public static final int Lumia_4_init_message = 2131820656;
    public static final int Lumia_4_init_message_extended = 2131820657;

    /**
     * This group has five numbered pairs, one more than the group above, running from 2131820632
     * to 2131820641 with each _extended value one above its base; the fifth pair, 2131820640 and
     * 2131820641, is the one a four-per-expert loop would skip.
     */
    public static final int Lauren_1_init_message = 2131820632;
    public static final int Lauren_1_init_message_extended = 2131820633;
    public static final int Lauren_2_init_message = 2131820634;
    public static final int Lauren_2_init_message_extended = 2131820635;
    public static final int Lauren_3_init_message = 2131820636;
    public static final int Lauren_3_init_message_extended = 2131820637;
    public static final int Lauren_4_init_message = 2131820638;
    public static final int Lauren_4_init_message_extended = 2131820639;
    public static final int Lauren_5_init_message = 2131820640;
    public static final int Lauren_5_init_message_extended = 2131820641;

    /**
     * Four pairs, 2131820642 to 2131820649, sitting directly after the previous group's last value
     * 2131820641 and directly before the first value of the group declared above it, 2131820650,
     * so declaration order of the groups does not follow their values.
     */
    public static final int Livia_1_init_message = 2131820642;
    public static final int Livia_1_init_message_extended = 2131820643;
    public static final int Livia_2_init_message = 2131820644;
    public static final int Livia_2_init_message_extended = 2131820645;
    public static final int Livia_3_init_message = 2131820646;
    public static final int Livia_3_init_message_extended = 2131820647;
    public static final int Livia_4_init_message = 2131820648;
    public static final int Livia_4_init_message_extended = 2131820649;

    /**
     * Only three pairs exist for this suffix, 2131820658 to 2131820663; any request for a fourth
     * init message with this prefix has no constant to resolve to.
     */
    public static final int Sienna_1_init_message = 2131820658;
    public static final int Sienna_1_init_message_extended = 2131820659;
    public static final int Sienna_2_init_message = 2131820660;
    public static final int Sienna_2_init_message_extended = 2131820661;
    public static final int Sienna_3_init_message = 2131820662;
    public static final int Sienna_3_init_message_extended = 2131820663;

    /**
     * Four pairs from 2131820619 to 2131820626, the lowest values of all five init-message groups
     * even though declared last; between 2131820626 and the next group's 2131820632 lie five
     * values that no constant in this class uses.
     */
    public static final int Hazel_1_init_message = 2131820619;
    public static final int Hazel_1_init_message_extended = 2131820620;
    public static final int Hazel_2_init_message = 2131820621;
    public static final int Hazel_2_init_message_extended = 2131820622;
    public static final int Hazel_3_init_message = 2131820623;
    public static final int Hazel_3_init_message_extended = 2131820624;
    public static final int Hazel_4_init_message = 2131820625;
    public static final int Hazel_4_init_message_extended = 2131820626;

    /**
     * Short section labels; each stands alone and has no numbered counterpart elsewhere in this
     * class.
     */
    public static final int notes = 2131821767;
    public static final int hydration_tips = 2131821374;
    public static final int favorites = 2131821059;
    public static final int categories = 2131820829;

    /**
     * From here the constants are topic and title labels tied together only by their names;
     * neither their declaration order nor their values group them by subject, e.g. nausea is
     * 2131821737 while morning_sickness further down is 2131821711.
     */
    public static final int nausea = 2131821737;
    public static final int boost_energy_during_periods = 2131820793;
    public static final int managing_menstrual_pain = 2131821552;
    public static final int sex_on_your_period = 2131822577;
    public static final int staying_active_on_period = 2131822634;
    public static final int what_counts_as_irregular = 2131822811;
    public static final int what_does_birth_feel_like = 2131822812;
    public static final int term_onset_of_labor = 2131822675;
    public static final int post_term_pregnancy = 2131822153;
    public static final int comfortable_positions = 2131820853;
    public static final int best_time_for_epidural = 2131820783;
    /**
     * Field names in this class mix snake_case and camelCase, as in breathingExercises, faintLine
     * and tendersBreasts next to snake_case neighbours, so any code that builds a field name from
     * text to locate a constant must use each spelling exactly as declared.
     */
    public static final int breathingExercises = 2131820802;
    public static final int packing_your_birth_bag = 2131821790;
    public static final int when_to_take_a_pregnancy_test = 2131822822;
    public static final int best_time_for_pregnancy_test = 2131820784;
    public static final int pregnancy_test = 2131822483;
    public static final int ovulation_calendar = 2131821786;
    public static final int when_do_symptoms_start = 2131822820;
    public static final int what_are_pregnancy_symptoms = 2131822810;
    /**
     * These three labels belong to no numbered family; their values, 2131821053, 2131822674 and
     * 2131822836, are unrelated to one another.
     */
    public static final int faintLine = 2131821053;
    public static final int tendersBreasts = 2131822674;
    public static final int yellowish = 2131822836;
    public static final int jicama = 2131821426;
    /**
     * Each title here is one of the strings an info card or module can carry; the matching
     * info_card_*_desc constants further down share a name stem with several of them, such as
     * pregnancy_information_tips and postpartum_recovery_and_care.
     */
    public static final int adapting_to_body_changes = 2131820701;
    public static final int pregnancy_information_tips = 2131822171;
    public static final int healing_time_after_birth = 2131821350;
    public static final int bringing_baby_home = 2131820803;
    public static final int postpartum_recovery_and_care = 2131822155;
    public static final int managing_pregnancy_fatigue = 2131821553;
    public static final int healthy_development_for_baby_and_mother = 2131821354;
    public static final int impact_on_the_baby = 2131821385;
    public static final int first_fetal_movement = 2131821074;
    public static final int when_do_checkups_begin = 2131822818;
    public static final int conflict_resolution = 2131820876;
    public static final int using_tampons_post_birth = 2131822751;
    public static final int sex_positions = 2131822578;
    /**
     * Single-word labels whose meaning here comes only from the name; some reappear conceptually
     * in camelCase groups later, e.g. unusual here and noDischarge further down, with no value
     * relation between them.
     */
    public static final int sleep = 2131822600;
    public static final int sticky = 2131822636;
    public static final int unusual = 2131822743;
    public static final int apathetic = 2131820738;
    public static final int negative = 2131821739;

    /**
     * Symptom and state labels in camelCase; heavybleeding (2131821359) and lowbleeding
     * (2131821488, further down) form a pair only by name, since their values are 129 apart.
     */
    public static final int heavybleeding = 2131821359;
    public static final int obsessiveThoughts = 2131821770;
    public static final int lowEnergy = 2131821486;
    /**
     * Exercise and activity labels are spread over the class rather than kept together: swimming,
     * gym, yoga, aerobics, cycling, walking and dancing appear in this region, and teamSports and
     * joggling much later, so gathering them needs an explicit list.
     */
    public static final int kegelExercise = 2131821437;
    public static final int moodSwings = 2131821708;
    public static final int menstruation = 2131821566;
    public static final int swimming = 2131822653;

    /**
     * A run of food labels with no shared prefix; nothing in the names or values separates them
     * from the other single-word labels, so a food list has to name each constant.
     */
    public static final int kebab = 2131821436;
    public static final int lasagna = 2131821445;
    public static final int spaghetti = 2131822612;
    public static final int taco = 2131822662;
    public static final int noodle = 2131821760;
    public static final int sushi = 2131822651;
    public static final int pizza = 2131822008;
    public static final int minestrone_soup = 2131821575;
    public static final int hamburger = 2131821343;
    /**
     * Fifteen *_names constants, declared on the lines from this one through turkish_names, are
     * the only ids in the class with that suffix; their values range from 2131820727 for
     * american_names to 2131822728 for turkish_names with no fixed spacing.
     */
    public static final int french_names = 2131821093;
    public static final int indian_names = 2131821395;
    public static final int korean_names = 2131821442;
    public static final int mexican_names = 2131821571;
    public static final int spanish_names = 2131822614;
    public static final int scandinavian_names = 2131822559;
    public static final int italian_names = 2131821425;
    public static final int german_names = 2131821109;
    public static final int russian_names = 2131822547;
    public static final int american_names = 2131820727;
    public static final int chinese_names = 2131820840;
    public static final int portuguese_names = 2131822023;
    public static final int british_names = 2131820804;
    public static final int arabic_names = 2131820744;
    public static final int turkish_names = 2131822728;
    /**
     * These activity labels sit between unrelated constants such as leg_cramps and
     * estimated_due_date, so the declaration order carries no grouping for them.
     */
    public static final int gym = 2131821317;
    public static final int yoga = 2131822845;
    public static final int aerobics = 2131820712;
    public static final int cycling = 2131820903;
    public static final int leg_cramps = 2131821457;
    /**
     * A standalone label; it has no numbered siblings and no relation in value to
     * last_menstrual_period near the top.
     */
    public static final int estimated_due_date = 2131820982;
    public static final int walking = 2131822769;
    public static final int lowbleeding = 2131821488;
    public static final int dancing = 2131820912;
    /**
     * Fruit, vegetable and seed names such as kidney_bean, poppy_seed, pea, sesame_seed and lentil
     * are scattered across the class; only their names tie them together.
     */
    public static final int kidney_bean = 2131821440;
    public static final int vaginalDryness = 2131822763;
    /**
     * Mood labels in camelCase begin here and continue further down with anxious, calm, happy, sad
     * and others; their values are unordered relative to one another.
     */
    public static final int confused = 2131820877;
    public static final int energetic = 2131820977;
    public static final int feelingGuilty = 2131821063;
    public static final int irritated = 2131821419;
    public static final int selfCritical = 2131822568;
    public static final int tomato = 2131822710;
    public static final int squash = 2131822617;
    public static final int allIsWell = 2131820723;
    public static final int vaginalItching = 2131822764;
    public static final int bell_pepper = 2131820779;
    /**
     * Supplement labels are not grouped: iron_supplementation is 2131821417 here while
     * folic_acid_supplementation further down is 2131821080.
     */
    public static final int iron_supplementation = 2131821417;
    public static final int avocado = 2131820760;
    public static final int milkshake = 2131821572;
    public static final int chicken_rice = 2131820838;
    public static final int fish_and_chips = 2131821077;
    public static final int souffle = 2131822609;
    public static final int macaroon = 2131821551;
    public static final int fried_banana = 2131821095;
    public static final int croissant = 2131820893;
    public static final int crispy_chicken = 2131820892;
    public static final int lobster = 2131821473;
    public static final int chocolate_donut = 2131820841;
    public static final int baklava = 2131820773;
    /**
     * This value, 2131822484, is one above pregnancy_test at 2131822483, but the standalone
     * positive (2131822025) and negative (2131821739) labels have no such nearness, so the pairing
     * is by name only.
     */
    public static final int pregnancy_test_positive = 2131822484;
    public static final int cheesecake = 2131820837;
    public static final int creme_brulee = 2131820891;
    public static final int sex_toys = 2131822580;
    public static final int dietitian = 2131820936;
    /**
     * Category and section headings; most_popular stands alone while the following titles share
     * stems with the info_card_*_desc constants further down, e.g. am_i_pregnant with
     * info_card_am_i_pregnant_desc.
     */
    public static final int most_popular = 2131821712;
    public static final int get_pregnant = 2131821118;
    public static final int morning_sickness = 2131821711;
    public static final int am_i_pregnant = 2131820726;
    public static final int getting_ready_for_birth = 2131821301;
    public static final int comfort_on_your_period = 2131820852;
    public static final int cycle_clarity = 2131820897;
    public static final int pregnancy_intimacy_faqs = 2131822172;
    /**
     * Expert-title labels such as these, dietitian and beauty_expert elsewhere are separate from
     * the five expert_* ids at the top; no value or name rule links a title to an expert_* id.
     */
    public static final int pregnancy_menstruation_expert = 2131822173;
    public static final int sexual_health_supplements = 2131822584;
    public static final int sexual_health_specialist = 2131822583;
    /**
     * Two birth-control titles with values 2131820842 and 2131822715; they are related only by
     * their topic names.
     */
    public static final int choosing_your_birth_control = 2131820842;
    public static final int top_birth_control_methods = 2131822715;
    /**
     * weight is a bare label; the logging prompt log_your_weight is declared much later with value
     * 2131821481, so the two are linked only through their names.
     */
    public static final int weight = 2131822788;
    /**
     * Inspiration and beauty titles; get_inspired, follow_your_dreams and improve_your_mindset
     * have unrelated values and are not adjacent to the later look_on_the_bright_side or
     * stay_mentally_strong.
     */
    public static final int get_inspired = 2131821115;
    public static final int hair_care = 2131821341;
    public static final int follow_your_dreams = 2131821083;
    public static final int hair_strengthening = 2131821342;
    public static final int natural_beauty_remedies = 2131821735;
    public static final int improve_your_mindset = 2131821388;
    public static final int eggplant = 2131820971;
    public static final int fig = 2131821071;
    public static final int grape = 2131821314;
    public static final int humus = 2131821373;
    public static final int lettuce = 2131821464;
    public static final int sesame_seed = 2131822574;
    /**
     * Two development-stage labels with values 2131821387 and 2131821102; other stage labels such
     * as fertilization, organogenesis and viability_limit are elsewhere in the class.
     */
    public static final int implantation = 2131821387;
    public static final int gender_determination = 2131821102;
    /**
     * A two-value unit pair, metric 2131821569 and imperial 2131821386; the imperial value is the
     * lower one, so comparing ids says nothing about which unit comes first.
     */
    public static final int metric = 2131821569;
    public static final int imperial = 2131821386;
    /**
     * Symptom labels used as plain choices; cramps and cravings differ by one in value (2131820888
     * and 2131820889) only because of where they fall, not through any pairing.
     */
    public static final int bleeding = 2131820789;
    public static final int backache = 2131820771;
    public static final int bloating = 2131820791;
    public static final int cramps = 2131820888;
    public static final int cravings = 2131820889;
    public static final int pms_fighting_foods = 2131822015;
    /**
     * period is a bare label with value 2131821807; the many period_* constants below share only
     * its text prefix, not its value range.
     */
    public static final int period = 2131821807;
    /**
     * A label whose name is empty but whose value, 2131820975, is an ordinary identifier like the
     * rest; it is not a sentinel and not zero.
     */
    public static final int empty = 2131820975;
    public static final int discharge = 2131820938;
    public static final int sexual_activity = 2131822581;
    public static final int headache = 2131821349;
    public static final int swollen_ankles = 2131822659;
    public static final int skin_health = 2131822597;
    public static final int acne = 2131820700;
    /**
     * The no* constants (noSexualActivity here, noDischarge and later noExercise and noTests) mark
     * a "none" choice by name only; their values are ordinary identifiers that cannot be told
     * apart from others by any numeric test.
     */
    public static final int noSexualActivity = 2131821747;
    public static final int sensualTouch = 2131822573;
    public static final int vomiting = 2131822768;
    public static final int spotting = 2131822616;
    public static final int constipation = 2131820884;
    public static final int depressed = 2131820933;
    public static final int changes_in_sexual_desire = 2131820833;
    public static final int emotional_fluctuations = 2131820973;
    public static final int fatigue = 2131821057;
    public static final int noDischarge = 2131821745;
    /**
     * Opposite labels with different naming styles: unprotected_sex is 2131822740 and protectedSex
     * is 2131822505, so a lookup that derives one name from the other by adding or removing a
     * prefix will not find the other field.
     */
    public static final int unprotected_sex = 2131822740;
    public static final int protectedSex = 2131822505;
    /**
     * A mood heading label; the individual mood values are declared as separate constants
     * scattered across the class.
     */
    public static final int mood = 2131821707;
    public static final int eggWhite = 2131820970;
    public static final int libido_enhancement = 2131821466;
    public static final int positive = 2131822025;
    public static final int poppy_seed = 2131822020;
    public static final int pea = 2131821801;
    public static final int pineapple = 2131822007;
    public static final int physical_activity = 2131822003;
    public static final int nasal_congestion = 2131821734;
    public static final int hospital_bag = 2131821371;
    /**
     * Cycle and pregnancy state labels; before_first_cycle, pre_ovulation, ovulation,
     * post_ovulation and pregnancy here, with overdue, future_cycle and the phase labels just
     * below, have values that do not follow the order of the states they name.
     */
    public static final int before_first_cycle = 2131820778;
    public static final int pre_ovulation = 2131822157;
    public static final int ovulation = 2131821785;
    public static final int post_ovulation = 2131822028;
    public static final int pregnancy = 2131822167;
    /**
     * A card title and its description pair by name; here the description (2131820764) is one
     * below the title (2131820765), the same arrangement as the period_started_card pair further
     * down.
     */
    public static final int baby_here_card_title = 2131820765;
    public static final int baby_here_card_description = 2131820764;
    /**
     * Two logging-prompt labels one apart in value, 2131821480 and 2131821479, with the water
     * prompt the higher one.
     */
    public static final int log_your_water_intake = 2131821480;
    public static final int log_your_sleep_quality = 2131821479;
    /**
     * Phase and status labels; follicular_phase (2131821081), luteal_phase (2131821492) and
     * infertile_phase (2131821396) are not in phase order by value.
     */
    public static final int overdue = 2131821784;
    public static final int future_cycle = 2131821098;
    public static final int follicular_phase = 2131821081;
    public static final int luteal_phase = 2131821492;
    public static final int infertile_phase = 2131821396;
    /**
     * Risk and treatment titles; pregnancy_chances_risk_on_period and pregnancy_risk_during_period
     * are two distinct ids, 2131822169 and 2131822481, despite the similar names.
     */
    public static final int pregnancy_chances_risk_on_period = 2131822169;
    public static final int safety_of_treatments = 2131822552;
    public static final int fertilization = 2131821068;
    /**
     * The three trimester ids are 2131821075, 2131822563 and 2131822687; first_trimester_screening
     * near the end of the period block has 2131821076, one above first_trimester, with no similar
     * partner for the other two.
     */
    public static final int first_trimester = 2131821075;
    public static final int second_trimester = 2131822563;
    public static final int third_trimester = 2131822687;
    public static final int pregnancy_risk_during_period = 2131822481;
    public static final int reduce_pregnancy_risk = 2131822531;
    /**
     * Standalone journey and concern titles; irregularities_and_concerns has a matching
     * info_card_irregularities_and_concerns_desc further down.
     */
    public static final int a_day_from_your_pregnancy_journey = 2131820668;
    public static final int irregularities_and_concerns = 2131821418;
    /**
     * Four affirmation prompts declared in one order but valued in another: body 2131821110,
     * fertility_journey 2131821111, pregnancy_journey 2131821112 and wellbeing 2131821113.
     */
    public static final int get_an_inspiring_affirmation_for_your_pregnancy_journey = 2131821112;
    public static final int get_an_inspiring_affirmation_for_your_wellbeing = 2131821113;
    public static final int get_an_inspiring_affirmation_for_your_body = 2131821110;
    public static final int get_an_inspiring_affirmation_for_your_fertility_journey = 2131821111;
    /**
     * Weeks 0 to 42 with days 0 to 6 give 301 constants whose values fill 2131822175 to 2131822475
     * with no gap and no repeat, but in text order of week: week_0, then week_10 to week_19, then
     * week_1, week_20 to week_29, week_2 and so on. Computing base + 7 × week + day therefore
     * fails: for week 1 day 3 it gives 2131822175 + 10 = 2131822185, which is week_10_day_3, while
     * week_1_day_3 is 2131822255.
     */
    public static final int pregnancy_notify_week_0_day_0 = 2131822175;
    public static final int pregnancy_notify_week_0_day_1 = 2131822176;
    public static final int pregnancy_notify_week_0_day_2 = 2131822177;
    public static final int pregnancy_notify_week_0_day_3 = 2131822178;
    public static final int pregnancy_notify_week_0_day_4 = 2131822179;
    public static final int pregnancy_notify_week_0_day_5 = 2131822180;
    public static final int pregnancy_notify_week_0_day_6 = 2131822181;
    /**
     * week_1 starts at 2131822252, right after week_19_day_6 at 2131822251 and seventy values past
     * week_0_day_6; within any single week the seven day values are consecutive, so only the day
     * part may be added to a week's day_0 value.
     */
    public static final int pregnancy_notify_week_1_day_0 = 2131822252;
    public static final int pregnancy_notify_week_1_day_1 = 2131822253;
    public static final int pregnancy_notify_week_1_day_2 = 2131822254;
    public static final int pregnancy_notify_week_1_day_3 = 2131822255;
    public static final int pregnancy_notify_week_1_day_4 = 2131822256;
    public static final int pregnancy_notify_week_1_day_5 = 2131822257;
    public static final int pregnancy_notify_week_1_day_6 = 2131822258;
    /**
     * week_2 starts at 2131822329, just after week_29_day_6 at 2131822328.
     */
    public static final int pregnancy_notify_week_2_day_0 = 2131822329;
    public static final int pregnancy_notify_week_2_day_1 = 2131822330;
    public static final int pregnancy_notify_week_2_day_2 = 2131822331;
    public static final int pregnancy_notify_week_2_day_3 = 2131822332;
    public static final int pregnancy_notify_week_2_day_4 = 2131822333;
    public static final int pregnancy_notify_week_2_day_5 = 2131822334;
    public static final int pregnancy_notify_week_2_day_6 = 2131822335;
    /**
     * week_3 starts at 2131822406, just after week_39_day_6 at 2131822405.
     */
    public static final int pregnancy_notify_week_3_day_0 = 2131822406;
    public static final int pregnancy_notify_week_3_day_1 = 2131822407;
    public static final int pregnancy_notify_week_3_day_2 = 2131822408;
    public static final int pregnancy_notify_week_3_day_3 = 2131822409;
    public static final int pregnancy_notify_week_3_day_4 = 2131822410;
    public static final int pregnancy_notify_week_3_day_5 = 2131822411;
    public static final int pregnancy_notify_week_3_day_6 = 2131822412;
    /**
     * From week_4 onward the single-digit weeks follow week_42 in value: week_4_day_0 is
     * 2131822434, one above week_42_day_6 at 2131822433, and weeks 4 through 9 are then
     * consecutive up to 2131822475.
     */
    public static final int pregnancy_notify_week_4_day_0 = 2131822434;
    public static final int pregnancy_notify_week_4_day_1 = 2131822435;
    public static final int pregnancy_notify_week_4_day_2 = 2131822436;
    public static final int pregnancy_notify_week_4_day_3 = 2131822437;
    public static final int pregnancy_notify_week_4_day_4 = 2131822438;
    public static final int pregnancy_notify_week_4_day_5 = 2131822439;
    public static final int pregnancy_notify_week_4_day_6 = 2131822440;
    public static final int pregnancy_notify_week_5_day_0 = 2131822441;
    public static final int pregnancy_notify_week_5_day_1 = 2131822442;
    public static final int pregnancy_notify_week_5_day_2 = 2131822443;
    public static final int pregnancy_notify_week_5_day_3 = 2131822444;
    public static final int pregnancy_notify_week_5_day_4 = 2131822445;
    public static final int pregnancy_notify_week_5_day_5 = 2131822446;
    public static final int pregnancy_notify_week_5_day_6 = 2131822447;
    public static final int pregnancy_notify_week_6_day_0 = 2131822448;
    public static final int pregnancy_notify_week_6_day_1 = 2131822449;
    public static final int pregnancy_notify_week_6_day_2 = 2131822450;
    public static final int pregnancy_notify_week_6_day_3 = 2131822451;
    public static final int pregnancy_notify_week_6_day_4 = 2131822452;
    public static final int pregnancy_notify_week_6_day_5 = 2131822453;
    public static final int pregnancy_notify_week_6_day_6 = 2131822454;
    public static final int pregnancy_notify_week_7_day_0 = 2131822455;
    public static final int pregnancy_notify_week_7_day_1 = 2131822456;
    public static final int pregnancy_notify_week_7_day_2 = 2131822457;
    public static final int pregnancy_notify_week_7_day_3 = 2131822458;
    public static final int pregnancy_notify_week_7_day_4 = 2131822459;
    public static final int pregnancy_notify_week_7_day_5 = 2131822460;
    public static final int pregnancy_notify_week_7_day_6 = 2131822461;
    public static final int pregnancy_notify_week_8_day_0 = 2131822462;
    public static final int pregnancy_notify_week_8_day_1 = 2131822463;
    public static final int pregnancy_notify_week_8_day_2 = 2131822464;
    public static final int pregnancy_notify_week_8_day_3 = 2131822465;
    public static final int pregnancy_notify_week_8_day_4 = 2131822466;
    public static final int pregnancy_notify_week_8_day_5 = 2131822467;
    public static final int pregnancy_notify_week_8_day_6 = 2131822468;
    public static final int pregnancy_notify_week_9_day_0 = 2131822469;
    public static final int pregnancy_notify_week_9_day_1 = 2131822470;
    public static final int pregnancy_notify_week_9_day_2 = 2131822471;
    public static final int pregnancy_notify_week_9_day_3 = 2131822472;
    public static final int pregnancy_notify_week_9_day_4 = 2131822473;
    public static final int pregnancy_notify_week_9_day_5 = 2131822474;
    public static final int pregnancy_notify_week_9_day_6 = 2131822475;
    /**
     * week_10_day_0 is 2131822182, one above week_0_day_6 at 2131822181, which is why a
     * week-times-seven formula lands on week 10 when asked for week 1.
     */
    public static final int pregnancy_notify_week_10_day_0 = 2131822182;
    public static final int pregnancy_notify_week_10_day_1 = 2131822183;
    public static final int pregnancy_notify_week_10_day_2 = 2131822184;
    public static final int pregnancy_notify_week_10_day_3 = 2131822185;
    public static final int pregnancy_notify_week_10_day_4 = 2131822186;
    public static final int pregnancy_notify_week_10_day_5 = 2131822187;
    public static final int pregnancy_notify_week_10_day_6 = 2131822188;
    public static final int pregnancy_notify_week_11_day_0 = 2131822189;
    public static final int pregnancy_notify_week_11_day_1 = 2131822190;
    public static final int pregnancy_notify_week_11_day_2 = 2131822191;
    public static final int pregnancy_notify_week_11_day_3 = 2131822192;
    public static final int pregnancy_notify_week_11_day_4 = 2131822193;
    public static final int pregnancy_notify_week_11_day_5 = 2131822194;
    public static final int pregnancy_notify_week_11_day_6 = 2131822195;
    public static final int pregnancy_notify_week_12_day_0 = 2131822196;
    public static final int pregnancy_notify_week_12_day_1 = 2131822197;
    public static final int pregnancy_notify_week_12_day_2 = 2131822198;
    public static final int pregnancy_notify_week_12_day_3 = 2131822199;
    public static final int pregnancy_notify_week_12_day_4 = 2131822200;
    public static final int pregnancy_notify_week_12_day_5 = 2131822201;
    public static final int pregnancy_notify_week_12_day_6 = 2131822202;
    public static final int pregnancy_notify_week_13_day_0 = 2131822203;
    public static final int pregnancy_notify_week_13_day_1 = 2131822204;
    public static final int pregnancy_notify_week_13_day_2 = 2131822205;
    public static final int pregnancy_notify_week_13_day_3 = 2131822206;
    public static final int pregnancy_notify_week_13_day_4 = 2131822207;
    public static final int pregnancy_notify_week_13_day_5 = 2131822208;
    public static final int pregnancy_notify_week_13_day_6 = 2131822209;
    public static final int pregnancy_notify_week_14_day_0 = 2131822210;
    public static final int pregnancy_notify_week_14_day_1 = 2131822211;
    public static final int pregnancy_notify_week_14_day_2 = 2131822212;
    public static final int pregnancy_notify_week_14_day_3 = 2131822213;
    public static final int pregnancy_notify_week_14_day_4 = 2131822214;
    public static final int pregnancy_notify_week_14_day_5 = 2131822215;
    public static final int pregnancy_notify_week_14_day_6 = 2131822216;
    public static final int pregnancy_notify_week_15_day_0 = 2131822217;
    public static final int pregnancy_notify_week_15_day_1 = 2131822218;
    public static final int pregnancy_notify_week_15_day_2 = 2131822219;
    public static final int pregnancy_notify_week_15_day_3 = 2131822220;
    public static final int pregnancy_notify_week_15_day_4 = 2131822221;
    public static final int pregnancy_notify_week_15_day_5 = 2131822222;
    public static final int pregnancy_notify_week_15_day_6 = 2131822223;
    public static final int pregnancy_notify_week_16_day_0 = 2131822224;
    public static final int pregnancy_notify_week_16_day_1 = 2131822225;
    public static final int pregnancy_notify_week_16_day_2 = 2131822226;
    public static final int pregnancy_notify_week_16_day_3 = 2131822227;
    public static final int pregnancy_notify_week_16_day_4 = 2131822228;
    public static final int pregnancy_notify_week_16_day_5 = 2131822229;
    public static final int pregnancy_notify_week_16_day_6 = 2131822230;
    public static final int pregnancy_notify_week_17_day_0 = 2131822231;
    public static final int pregnancy_notify_week_17_day_1 = 2131822232;
    public static final int pregnancy_notify_week_17_day_2 = 2131822233;
    public static final int pregnancy_notify_week_17_day_3 = 2131822234;
    public static final int pregnancy_notify_week_17_day_4 = 2131822235;
    public static final int pregnancy_notify_week_17_day_5 = 2131822236;
    public static final int pregnancy_notify_week_17_day_6 = 2131822237;
    public static final int pregnancy_notify_week_18_day_0 = 2131822238;
    public static final int pregnancy_notify_week_18_day_1 = 2131822239;
    public static final int pregnancy_notify_week_18_day_2 = 2131822240;
    public static final int pregnancy_notify_week_18_day_3 = 2131822241;
    public static final int pregnancy_notify_week_18_day_4 = 2131822242;
    public static final int pregnancy_notify_week_18_day_5 = 2131822243;
    public static final int pregnancy_notify_week_18_day_6 = 2131822244;
    public static final int pregnancy_notify_week_19_day_0 = 2131822245;
    public static final int pregnancy_notify_week_19_day_1 = 2131822246;
    public static final int pregnancy_notify_week_19_day_2 = 2131822247;
    public static final int pregnancy_notify_week_19_day_3 = 2131822248;
    public static final int pregnancy_notify_week_19_day_4 = 2131822249;
    public static final int pregnancy_notify_week_19_day_5 = 2131822250;
    public static final int pregnancy_notify_week_19_day_6 = 2131822251;
    /**
     * week_20 starts at 2131822259, one above week_1_day_6 at 2131822258.
     */
    public static final int pregnancy_notify_week_20_day_0 = 2131822259;
    public static final int pregnancy_notify_week_20_day_1 = 2131822260;
    public static final int pregnancy_notify_week_20_day_2 = 2131822261;
    public static final int pregnancy_notify_week_20_day_3 = 2131822262;
    public static final int pregnancy_notify_week_20_day_4 = 2131822263;
    public static final int pregnancy_notify_week_20_day_5 = 2131822264;
    public static final int pregnancy_notify_week_20_day_6 = 2131822265;
    public static final int pregnancy_notify_week_21_day_0 = 2131822266;
    public static final int pregnancy_notify_week_21_day_1 = 2131822267;
    public static final int pregnancy_notify_week_21_day_2 = 2131822268;
    public static final int pregnancy_notify_week_21_day_3 = 2131822269;
    public static final int pregnancy_notify_week_21_day_4 = 2131822270;
    public static final int pregnancy_notify_week_21_day_5 = 2131822271;
    public static final int pregnancy_notify_week_21_day_6 = 2131822272;
    public static final int pregnancy_notify_week_22_day_0 = 2131822273;
    public static final int pregnancy_notify_week_22_day_1 = 2131822274;
    public static final int pregnancy_notify_week_22_day_2 = 2131822275;
    public static final int pregnancy_notify_week_22_day_3 = 2131822276;
    public static final int pregnancy_notify_week_22_day_4 = 2131822277;
    public static final int pregnancy_notify_week_22_day_5 = 2131822278;
    public static final int pregnancy_notify_week_22_day_6 = 2131822279;
    public static final int pregnancy_notify_week_23_day_0 = 2131822280;
    public static final int pregnancy_notify_week_23_day_1 = 2131822281;
    public static final int pregnancy_notify_week_23_day_2 = 2131822282;
    public static final int pregnancy_notify_week_23_day_3 = 2131822283;
    public static final int pregnancy_notify_week_23_day_4 = 2131822284;
    public static final int pregnancy_notify_week_23_day_5 = 2131822285;
    public static final int pregnancy_notify_week_23_day_6 = 2131822286;
    public static final int pregnancy_notify_week_24_day_0 = 2131822287;
    public static final int pregnancy_notify_week_24_day_1 = 2131822288;
    public static final int pregnancy_notify_week_24_day_2 = 2131822289;
    public static final int pregnancy_notify_week_24_day_3 = 2131822290;
    public static final int pregnancy_notify_week_24_day_4 = 2131822291;
    public static final int pregnancy_notify_week_24_day_5 = 2131822292;
    public static final int pregnancy_notify_week_24_day_6 = 2131822293;
    public static final int pregnancy_notify_week_25_day_0 = 2131822294;
    public static final int pregnancy_notify_week_25_day_1 = 2131822295;
    public static final int pregnancy_notify_week_25_day_2 = 2131822296;
    public static final int pregnancy_notify_week_25_day_3 = 2131822297;
    public static final int pregnancy_notify_week_25_day_4 = 2131822298;
    public static final int pregnancy_notify_week_25_day_5 = 2131822299;
    public static final int pregnancy_notify_week_25_day_6 = 2131822300;
    public static final int pregnancy_notify_week_26_day_0 = 2131822301;
    public static final int pregnancy_notify_week_26_day_1 = 2131822302;
    public static final int pregnancy_notify_week_26_day_2 = 2131822303;
    public static final int pregnancy_notify_week_26_day_3 = 2131822304;
    public static final int pregnancy_notify_week_26_day_4 = 2131822305;
    public static final int pregnancy_notify_week_26_day_5 = 2131822306;
    public static final int pregnancy_notify_week_26_day_6 = 2131822307;
    public static final int pregnancy_notify_week_27_day_0 = 2131822308;
    public static final int pregnancy_notify_week_27_day_1 = 2131822309;
    public static final int pregnancy_notify_week_27_day_2 = 2131822310;
    public static final int pregnancy_notify_week_27_day_3 = 2131822311;
    public static final int pregnancy_notify_week_27_day_4 = 2131822312;
    public static final int pregnancy_notify_week_27_day_5 = 2131822313;
    public static final int pregnancy_notify_week_27_day_6 = 2131822314;
    public static final int pregnancy_notify_week_28_day_0 = 2131822315;
    public static final int pregnancy_notify_week_28_day_1 = 2131822316;
    public static final int pregnancy_notify_week_28_day_2 = 2131822317;
    public static final int pregnancy_notify_week_28_day_3 = 2131822318;
    public static final int pregnancy_notify_week_28_day_4 = 2131822319;
    public static final int pregnancy_notify_week_28_day_5 = 2131822320;
    public static final int pregnancy_notify_week_28_day_6 = 2131822321;
    public static final int pregnancy_notify_week_29_day_0 = 2131822322;
    public static final int pregnancy_notify_week_29_day_1 = 2131822323;
    public static final int pregnancy_notify_week_29_day_2 = 2131822324;
    public static final int pregnancy_notify_week_29_day_3 = 2131822325;
    public static final int pregnancy_notify_week_29_day_4 = 2131822326;
    public static final int pregnancy_notify_week_29_day_5 = 2131822327;
    public static final int pregnancy_notify_week_29_day_6 = 2131822328;
    /**
     * week_30 starts at 2131822336, one above week_2_day_6 at 2131822335.
     */
    public static final int pregnancy_notify_week_30_day_0 = 2131822336;
    public static final int pregnancy_notify_week_30_day_1 = 2131822337;
    public static final int pregnancy_notify_week_30_day_2 = 2131822338;
    public static final int pregnancy_notify_week_30_day_3 = 2131822339;
    public static final int pregnancy_notify_week_30_day_4 = 2131822340;
    public static final int pregnancy_notify_week_30_day_5 = 2131822341;
    public static final int pregnancy_notify_week_30_day_6 = 2131822342;
    public static final int pregnancy_notify_week_31_day_0 = 2131822343;
    public static final int pregnancy_notify_week_31_day_1 = 2131822344;
    public static final int pregnancy_notify_week_31_day_2 = 2131822345;
    public static final int pregnancy_notify_week_31_day_3 = 2131822346;
    public static final int pregnancy_notify_week_31_day_4 = 2131822347;
    public static final int pregnancy_notify_week_31_day_5 = 2131822348;
    public static final int pregnancy_notify_week_31_day_6 = 2131822349;
    public static final int pregnancy_notify_week_32_day_0 = 2131822350;
    public static final int pregnancy_notify_week_32_day_1 = 2131822351;
    public static final int pregnancy_notify_week_32_day_2 = 2131822352;
    public static final int pregnancy_notify_week_32_day_3 = 2131822353;
    public static final int pregnancy_notify_week_32_day_4 = 2131822354;
    public static final int pregnancy_notify_week_32_day_5 = 2131822355;
    public static final int pregnancy_notify_week_32_day_6 = 2131822356;
    public static final int pregnancy_notify_week_33_day_0 = 2131822357;
    public static final int pregnancy_notify_week_33_day_1 = 2131822358;
    public static final int pregnancy_notify_week_33_day_2 = 2131822359;
    public static final int pregnancy_notify_week_33_day_3 = 2131822360;
    public static final int pregnancy_notify_week_33_day_4 = 2131822361;
    public static final int pregnancy_notify_week_33_day_5 = 2131822362;
    public static final int pregnancy_notify_week_33_day_6 = 2131822363;
    public static final int pregnancy_notify_week_34_day_0 = 2131822364;
    public static final int pregnancy_notify_week_34_day_1 = 2131822365;
    public static final int pregnancy_notify_week_34_day_2 = 2131822366;
    public static final int pregnancy_notify_week_34_day_3 = 2131822367;
    public static final int pregnancy_notify_week_34_day_4 = 2131822368;
    public static final int pregnancy_notify_week_34_day_5 = 2131822369;
    public static final int pregnancy_notify_week_34_day_6 = 2131822370;
    public static final int pregnancy_notify_week_35_day_0 = 2131822371;
    public static final int pregnancy_notify_week_35_day_1 = 2131822372;
    public static final int pregnancy_notify_week_35_day_2 = 2131822373;
    public static final int pregnancy_notify_week_35_day_3 = 2131822374;
    public static final int pregnancy_notify_week_35_day_4 = 2131822375;
    public static final int pregnancy_notify_week_35_day_5 = 2131822376;
    public static final int pregnancy_notify_week_35_day_6 = 2131822377;
    public static final int pregnancy_notify_week_36_day_0 = 2131822378;
    public static final int pregnancy_notify_week_36_day_1 = 2131822379;
    public static final int pregnancy_notify_week_36_day_2 = 2131822380;
    public static final int pregnancy_notify_week_36_day_3 = 2131822381;
    public static final int pregnancy_notify_week_36_day_4 = 2131822382;
    public static final int pregnancy_notify_week_36_day_5 = 2131822383;
    public static final int pregnancy_notify_week_36_day_6 = 2131822384;
    public static final int pregnancy_notify_week_37_day_0 = 2131822385;
    public static final int pregnancy_notify_week_37_day_1 = 2131822386;
    public static final int pregnancy_notify_week_37_day_2 = 2131822387;
    public static final int pregnancy_notify_week_37_day_3 = 2131822388;
    public static final int pregnancy_notify_week_37_day_4 = 2131822389;
    public static final int pregnancy_notify_week_37_day_5 = 2131822390;
    public static final int pregnancy_notify_week_37_day_6 = 2131822391;
    public static final int pregnancy_notify_week_38_day_0 = 2131822392;
    public static final int pregnancy_notify_week_38_day_1 = 2131822393;
    public static final int pregnancy_notify_week_38_day_2 = 2131822394;
    public static final int pregnancy_notify_week_38_day_3 = 2131822395;
    public static final int pregnancy_notify_week_38_day_4 = 2131822396;
    public static final int pregnancy_notify_week_38_day_5 = 2131822397;
    public static final int pregnancy_notify_week_38_day_6 = 2131822398;
    public static final int pregnancy_notify_week_39_day_0 = 2131822399;
    public static final int pregnancy_notify_week_39_day_1 = 2131822400;
    public static final int pregnancy_notify_week_39_day_2 = 2131822401;
    public static final int pregnancy_notify_week_39_day_3 = 2131822402;
    public static final int pregnancy_notify_week_39_day_4 = 2131822403;
    public static final int pregnancy_notify_week_39_day_5 = 2131822404;
    public static final int pregnancy_notify_week_39_day_6 = 2131822405;
    /**
     * week_40 starts at 2131822413, one above week_3_day_6 at 2131822412.
     */
    public static final int pregnancy_notify_week_40_day_0 = 2131822413;
    public static final int pregnancy_notify_week_40_day_1 = 2131822414;
    public static final int pregnancy_notify_week_40_day_2 = 2131822415;
    public static final int pregnancy_notify_week_40_day_3 = 2131822416;
    public static final int pregnancy_notify_week_40_day_4 = 2131822417;
    public static final int pregnancy_notify_week_40_day_5 = 2131822418;
    public static final int pregnancy_notify_week_40_day_6 = 2131822419;
    public static final int pregnancy_notify_week_41_day_0 = 2131822420;
    public static final int pregnancy_notify_week_41_day_1 = 2131822421;
    public static final int pregnancy_notify_week_41_day_2 = 2131822422;
    public static final int pregnancy_notify_week_41_day_3 = 2131822423;
    public static final int pregnancy_notify_week_41_day_4 = 2131822424;
    public static final int pregnancy_notify_week_41_day_5 = 2131822425;
    public static final int pregnancy_notify_week_41_day_6 = 2131822426;
    /**
     * week_42 is the last week with constants and day_6 the last day, so a request for week 43 or
     * for day 7 of any week has no id to map to and must be handled by the reading code before
     * lookup.
     */
    public static final int pregnancy_notify_week_42_day_0 = 2131822427;
    public static final int pregnancy_notify_week_42_day_1 = 2131822428;
    public static final int pregnancy_notify_week_42_day_2 = 2131822429;
    public static final int pregnancy_notify_week_42_day_3 = 2131822430;
    public static final int pregnancy_notify_week_42_day_4 = 2131822431;
    public static final int pregnancy_notify_week_42_day_5 = 2131822432;
    public static final int pregnancy_notify_week_42_day_6 = 2131822433;
    /**
     * Six question/answer pairs; in every pair shown the answer value is 12 below its question,
     * e.g. question_3 is 2131821619 and answer_3 is 2131821607. That gap counts the six answers,
     * five calendar strings and one section title of this module lying between them, so other
     * modules below have other gaps.
     */
    public static final int module_info_get_pregnant_question_1 = 2131821617;
    public static final int module_info_get_pregnant_answer_1 = 2131821605;
    public static final int module_info_get_pregnant_question_2 = 2131821618;
    public static final int module_info_get_pregnant_answer_2 = 2131821606;
    public static final int module_info_get_pregnant_question_3 = 2131821619;
    public static final int module_info_get_pregnant_answer_3 = 2131821607;
    public static final int module_info_get_pregnant_question_4 = 2131821620;
    public static final int module_info_get_pregnant_answer_4 = 2131821608;
    public static final int module_info_get_pregnant_question_5 = 2131821621;
    public static final int module_info_get_pregnant_answer_5 = 2131821609;
    public static final int module_info_get_pregnant_question_6 = 2131821622;
    public static final int module_info_get_pregnant_answer_6 = 2131821610;
    /**
     * This module's calendar strings are title, info title, first box text, and second box title
     * and text, values 2131821611 to 2131821615; unlike the period module further down it has no
     * first box title and no third box, so layout code expecting those would find no constant
     * here.
     */
    public static final int module_info_get_pregnant_calendar_title = 2131821615;
    public static final int module_info_get_pregnant_calendar_info_title = 2131821614;
    public static final int module_info_get_pregnant_calendar_info_first_box_text = 2131821611;
    public static final int module_info_get_pregnant_calendar_info_second_box_title = 2131821613;
    public static final int module_info_get_pregnant_calendar_info_second_box_text = 2131821612;
    /**
     * Closes this module's contiguous run of values, 2131821605 to 2131821624, which holds the
     * answers, calendar strings, section titles and questions together.
     */
    public static final int module_info_get_pregnant_start_here = 2131821624;
    /**
     * Two section titles, 2131821616 and 2131821623; the first lies between the calendar strings
     * and the questions, the second right after the last question.
     */
    public static final int module_info_get_pregnant_first_section_article_title = 2131821616;
    public static final int module_info_get_pregnant_second_section_article_title = 2131821623;
    /**
     * Six question/answer pairs where each answer is 7 below its question, e.g. question_3
     * 2131821586 and answer_3 2131821579; the gap is the six answers plus one section title, and
     * this module has no calendar strings.
     */
    public static final int module_info_cycle_clarity_question_1 = 2131821584;
    public static final int module_info_cycle_clarity_answer_1 = 2131821577;
    public static final int module_info_cycle_clarity_question_2 = 2131821585;
    public static final int module_info_cycle_clarity_answer_2 = 2131821578;
    public static final int module_info_cycle_clarity_question_3 = 2131821586;
    public static final int module_info_cycle_clarity_answer_3 = 2131821579;
    public static final int module_info_cycle_clarity_question_4 = 2131821587;
    public static final int module_info_cycle_clarity_answer_4 = 2131821580;
    public static final int module_info_cycle_clarity_question_5 = 2131821588;
    public static final int module_info_cycle_clarity_answer_5 = 2131821581;
    public static final int module_info_cycle_clarity_question_6 = 2131821589;
    public static final int module_info_cycle_clarity_answer_6 = 2131821582;
    /**
     * Three section titles, 2131821583, 2131821590 and 2131821591; the module's values run
     * contiguously from 2131821577 to 2131821591.
     */
    public static final int module_info_cycle_clarity_first_section_article_title = 2131821583;
    public static final int module_info_cycle_clarity_second_section_article_title = 2131821590;
    public static final int module_info_cycle_clarity_third_section_article_title = 2131821591;
    /**
     * Nine luteal daily ids, then three daily randoms, nine notes, three note randoms, nine tips
     * and three tip randoms occupy 2131821154 to 2131821189 in exactly that order, so for day n (1
     * to 9) the daily, note and tips ids differ by 12 in turn, e.g. day 4 is 2131821157,
     * 2131821169 and 2131821181.
     */
    public static final int get_pregnant_luteal_daily_day_1 = 2131821154;
    public static final int get_pregnant_luteal_daily_day_2 = 2131821155;
    public static final int get_pregnant_luteal_daily_day_3 = 2131821156;
    public static final int get_pregnant_luteal_daily_day_4 = 2131821157;
    public static final int get_pregnant_luteal_daily_day_5 = 2131821158;
    public static final int get_pregnant_luteal_daily_day_6 = 2131821159;
    public static final int get_pregnant_luteal_daily_day_7 = 2131821160;
    public static final int get_pregnant_luteal_daily_day_8 = 2131821161;
    public static final int get_pregnant_luteal_daily_day_9 = 2131821162;
    /**
     * Note ids for days 1 to 9 are 2131821166 to 2131821174, twelve above the daily id of the same
     * day, because the three daily randoms sit between the two runs.
     */
    public static final int get_pregnant_luteal_note_day_1 = 2131821166;
    public static final int get_pregnant_luteal_note_day_2 = 2131821167;
    public static final int get_pregnant_luteal_note_day_3 = 2131821168;
    public static final int get_pregnant_luteal_note_day_4 = 2131821169;
    public static final int get_pregnant_luteal_note_day_5 = 2131821170;
    public static final int get_pregnant_luteal_note_day_6 = 2131821171;
    public static final int get_pregnant_luteal_note_day_7 = 2131821172;
    public static final int get_pregnant_luteal_note_day_8 = 2131821173;
    public static final int get_pregnant_luteal_note_day_9 = 2131821174;
    /**
     * Tips ids for days 1 to 9 run 2131821178 to 2131821186; only days 1 to 9 exist for the luteal
     * phase, so a tenth luteal day has no per-day constant.
     */
    public static final int get_pregnant_luteal_tips_day_1 = 2131821178;
    public static final int get_pregnant_luteal_tips_day_2 = 2131821179;
    public static final int get_pregnant_luteal_tips_day_3 = 2131821180;
    public static final int get_pregnant_luteal_tips_day_4 = 2131821181;
    public static final int get_pregnant_luteal_tips_day_5 = 2131821182;
    public static final int get_pregnant_luteal_tips_day_6 = 2131821183;
    public static final int get_pregnant_luteal_tips_day_7 = 2131821184;
    public static final int get_pregnant_luteal_tips_day_8 = 2131821185;
    public static final int get_pregnant_luteal_tips_day_9 = 2131821186;
    /**
     * Three random ids per kind (daily, note, tips); each trio follows day_9 of its kind directly,
     * e.g. daily_random_1 is 2131821163, one above daily_day_9 at 2131821162.
     */
    public static final int get_pregnant_luteal_daily_random_1 = 2131821163;
    public static final int get_pregnant_luteal_daily_random_2 = 2131821164;
    public static final int get_pregnant_luteal_daily_random_3 = 2131821165;
    public static final int get_pregnant_luteal_note_random_1 = 2131821175;
    public static final int get_pregnant_luteal_note_random_2 = 2131821176;
    public static final int get_pregnant_luteal_note_random_3 = 2131821177;
    public static final int get_pregnant_luteal_tips_random_1 = 2131821187;
    public static final int get_pregnant_luteal_tips_random_2 = 2131821188;
    public static final int get_pregnant_luteal_tips_random_3 = 2131821189;
    /**
     * Ten period days, but day_10 sits between day_1 and day_2 in value: day_1 is 2131821193,
     * day_10 2131821194 and day_2 2131821195. Adding 1 to day_1 therefore yields day_10, not
     * day_2, so the day must be mapped through the named constants.
     */
    public static final int get_pregnant_period_daily_day_1 = 2131821193;
    public static final int get_pregnant_period_daily_day_2 = 2131821195;
    public static final int get_pregnant_period_daily_day_3 = 2131821196;
    public static final int get_pregnant_period_daily_day_4 = 2131821197;
    public static final int get_pregnant_period_daily_day_5 = 2131821198;
    public static final int get_pregnant_period_daily_day_6 = 2131821199;
    public static final int get_pregnant_period_daily_day_7 = 2131821200;
    public static final int get_pregnant_period_daily_day_8 = 2131821201;
    public static final int get_pregnant_period_daily_day_9 = 2131821202;
    public static final int get_pregnant_period_daily_day_10 = 2131821194;
    /**
     * Same ordering as the daily ids: note day_1 is 2131821206, day_10 2131821207 and day_2
     * 2131821208; between the daily and note runs lie the three daily randoms.
     */
    public static final int get_pregnant_period_note_day_1 = 2131821206;
    public static final int get_pregnant_period_note_day_2 = 2131821208;
    public static final int get_pregnant_period_note_day_3 = 2131821209;
    public static final int get_pregnant_period_note_day_4 = 2131821210;
    public static final int get_pregnant_period_note_day_5 = 2131821211;
    public static final int get_pregnant_period_note_day_6 = 2131821212;
    public static final int get_pregnant_period_note_day_7 = 2131821213;
    public static final int get_pregnant_period_note_day_8 = 2131821214;
    public static final int get_pregnant_period_note_day_9 = 2131821215;
    public static final int get_pregnant_period_note_day_10 = 2131821207;
    /**
     * Tips day_1 is 2131821229, day_10 2131821230 and day_2 2131821231; between the note randoms
     * (2131821216 to 2131821218) and this run lie the ten period notify ids declared further down.
     */
    public static final int get_pregnant_period_tips_day_1 = 2131821229;
    public static final int get_pregnant_period_tips_day_2 = 2131821231;
    public static final int get_pregnant_period_tips_day_3 = 2131821232;
    public static final int get_pregnant_period_tips_day_4 = 2131821233;
    public static final int get_pregnant_period_tips_day_5 = 2131821234;
    public static final int get_pregnant_period_tips_day_6 = 2131821235;
    public static final int get_pregnant_period_tips_day_7 = 2131821236;
    public static final int get_pregnant_period_tips_day_8 = 2131821237;
    public static final int get_pregnant_period_tips_day_9 = 2131821238;
    public static final int get_pregnant_period_tips_day_10 = 2131821230;
    /**
     * Random trios for the period phase follow day_9 of their kind, e.g. daily_random_1 2131821203
     * is one above daily_day_9 at 2131821202.
     */
    public static final int get_pregnant_period_daily_random_1 = 2131821203;
    public static final int get_pregnant_period_daily_random_2 = 2131821204;
    public static final int get_pregnant_period_daily_random_3 = 2131821205;
    public static final int get_pregnant_period_note_random_1 = 2131821216;
    public static final int get_pregnant_period_note_random_2 = 2131821217;
    public static final int get_pregnant_period_note_random_3 = 2131821218;
    public static final int get_pregnant_period_tips_random_1 = 2131821239;
    public static final int get_pregnant_period_tips_random_2 = 2131821240;
    public static final int get_pregnant_period_tips_random_3 = 2131821241;
    /**
     * Only three days exist for this phase, with daily, note and tips runs consecutive from
     * 2131821242 to 2131821250, so for day n the three ids are 3 apart.
     */
    public static final int get_pregnant_pms_daily_day_1 = 2131821242;
    public static final int get_pregnant_pms_daily_day_2 = 2131821243;
    public static final int get_pregnant_pms_daily_day_3 = 2131821244;
    public static final int get_pregnant_pms_note_day_1 = 2131821245;
    public static final int get_pregnant_pms_note_day_2 = 2131821246;
    public static final int get_pregnant_pms_note_day_3 = 2131821247;
    public static final int get_pregnant_pms_tips_day_1 = 2131821248;
    public static final int get_pregnant_pms_tips_day_2 = 2131821249;
    public static final int get_pregnant_pms_tips_day_3 = 2131821250;
    /**
     * Three pre-ovulation days, 2131821269 to 2131821277, in the same daily, note, tips layout,
     * each kind three values apart for the same day.
     */
    public static final int get_pregnant_pre_ovulation_daily_day_1 = 2131821269;
    public static final int get_pregnant_pre_ovulation_daily_day_2 = 2131821270;
    public static final int get_pregnant_pre_ovulation_daily_day_3 = 2131821271;
    public static final int get_pregnant_pre_ovulation_note_day_1 = 2131821272;
    public static final int get_pregnant_pre_ovulation_note_day_2 = 2131821273;
    public static final int get_pregnant_pre_ovulation_note_day_3 = 2131821274;
    public static final int get_pregnant_pre_ovulation_tips_day_1 = 2131821275;
    public static final int get_pregnant_pre_ovulation_tips_day_2 = 2131821276;
    public static final int get_pregnant_pre_ovulation_tips_day_3 = 2131821277;
    /**
     * Single ids with no day suffix; the notify_1 id declared further down (2131821295) sits
     * between the note (2131821294) and tips (2131821296) values, so tips is not note plus one.
     */
    public static final int get_pregnant_top_ovulation_daily = 2131821293;
    public static final int get_pregnant_top_ovulation_note = 2131821294;
    public static final int get_pregnant_top_ovulation_tips = 2131821296;
    /**
     * Six follicular days: daily 2131821120 to 2131821125, note 2131821126 to 2131821131 and tips
     * 2131821132 to 2131821137, so same-day ids are 6 apart, e.g. day 2 is 2131821121, 2131821127
     * and 2131821133.
     */
    public static final int get_pregnant_follicular_daily_day_1 = 2131821120;
    public static final int get_pregnant_follicular_daily_day_2 = 2131821121;
    public static final int get_pregnant_follicular_daily_day_3 = 2131821122;
    public static final int get_pregnant_follicular_daily_day_4 = 2131821123;
    public static final int get_pregnant_follicular_daily_day_5 = 2131821124;
    public static final int get_pregnant_follicular_daily_day_6 = 2131821125;
    public static final int get_pregnant_follicular_note_day_1 = 2131821126;
    public static final int get_pregnant_follicular_note_day_2 = 2131821127;
    public static final int get_pregnant_follicular_note_day_3 = 2131821128;
    public static final int get_pregnant_follicular_note_day_4 = 2131821129;
    public static final int get_pregnant_follicular_note_day_5 = 2131821130;
    public static final int get_pregnant_follicular_note_day_6 = 2131821131;
    public static final int get_pregnant_follicular_tips_day_1 = 2131821132;
    public static final int get_pregnant_follicular_tips_day_2 = 2131821133;
    public static final int get_pregnant_follicular_tips_day_3 = 2131821134;
    public static final int get_pregnant_follicular_tips_day_4 = 2131821135;
    public static final int get_pregnant_follicular_tips_day_5 = 2131821136;
    public static final int get_pregnant_follicular_tips_day_6 = 2131821137;
    /**
     * One daily, note and tips id each, 2131821190 to 2131821192, lying between the luteal tip
     * randoms and the period daily ids.
     */
    public static final int get_pregnant_overdue_daily = 2131821190;
    public static final int get_pregnant_overdue_note = 2131821191;
    public static final int get_pregnant_overdue_tips = 2131821192;
    /**
     * Three post-period days, 2131821260 to 2131821268, daily then note then tips, same-day ids 3
     * apart.
     */
    public static final int get_pregnant_post_period_daily_day_1 = 2131821260;
    public static final int get_pregnant_post_period_daily_day_2 = 2131821261;
    public static final int get_pregnant_post_period_daily_day_3 = 2131821262;
    public static final int get_pregnant_post_period_note_day_1 = 2131821263;
    public static final int get_pregnant_post_period_note_day_2 = 2131821264;
    public static final int get_pregnant_post_period_note_day_3 = 2131821265;
    public static final int get_pregnant_post_period_tips_day_1 = 2131821266;
    public static final int get_pregnant_post_period_tips_day_2 = 2131821267;
    public static final int get_pregnant_post_period_tips_day_3 = 2131821268;
    /**
     * Three post-ovulation days from 2131821251 to 2131821259, directly before the post-period run
     * in value although declared after it.
     */
    public static final int get_pregnant_post_ovulation_daily_day_1 = 2131821251;
    public static final int get_pregnant_post_ovulation_daily_day_2 = 2131821252;
    public static final int get_pregnant_post_ovulation_daily_day_3 = 2131821253;
    public static final int get_pregnant_post_ovulation_note_day_1 = 2131821254;
    public static final int get_pregnant_post_ovulation_note_day_2 = 2131821255;
    public static final int get_pregnant_post_ovulation_note_day_3 = 2131821256;
    public static final int get_pregnant_post_ovulation_tips_day_1 = 2131821257;
    public static final int get_pregnant_post_ovulation_tips_day_2 = 2131821258;
    public static final int get_pregnant_post_ovulation_tips_day_3 = 2131821259;
    /**
     * Fifteen notify ids ordered by text in value: notify_1 is 2131821139, notify_10 to notify_15
     * take 2131821140 to 2131821145, and notify_2 starts at 2131821146, so notify_1 + 1 gives
     * notify_10.
     */
    public static final int get_pregnant_infertile_notify_1 = 2131821139;
    public static final int get_pregnant_infertile_notify_2 = 2131821146;
    public static final int get_pregnant_infertile_notify_3 = 2131821147;
    public static final int get_pregnant_infertile_notify_4 = 2131821148;
    public static final int get_pregnant_infertile_notify_5 = 2131821149;
    public static final int get_pregnant_infertile_notify_6 = 2131821150;
    public static final int get_pregnant_infertile_notify_7 = 2131821151;
    public static final int get_pregnant_infertile_notify_8 = 2131821152;
    public static final int get_pregnant_infertile_notify_9 = 2131821153;
    public static final int get_pregnant_infertile_notify_10 = 2131821140;
    public static final int get_pregnant_infertile_notify_11 = 2131821141;
    public static final int get_pregnant_infertile_notify_12 = 2131821142;
    public static final int get_pregnant_infertile_notify_13 = 2131821143;
    public static final int get_pregnant_infertile_notify_14 = 2131821144;
    public static final int get_pregnant_infertile_notify_15 = 2131821145;
    /**
     * A single id, 2131821292, one below the top-ovulation daily id; there is no second
     * before-notify constant.
     */
    public static final int get_pregnant_top_ovulation_before_notify_1 = 2131821292;
    /**
     * Three ids, 2131821287 to 2131821289, the highest values among the notify groups of this
     * prefix.
     */
    public static final int get_pregnant_prepreovulation_notify_1 = 2131821287;
    public static final int get_pregnant_prepreovulation_notify_2 = 2131821288;
    public static final int get_pregnant_prepreovulation_notify_3 = 2131821289;
    /**
     * Six ids, 2131821278 to 2131821283, followed in value by the three preperiod notify ids
     * 2131821284 to 2131821286.
     */
    public static final int get_pregnant_preovulation_notify_1 = 2131821278;
    public static final int get_pregnant_preovulation_notify_2 = 2131821279;
    public static final int get_pregnant_preovulation_notify_3 = 2131821280;
    public static final int get_pregnant_preovulation_notify_4 = 2131821281;
    public static final int get_pregnant_preovulation_notify_5 = 2131821282;
    public static final int get_pregnant_preovulation_notify_6 = 2131821283;
    /**
     * One id, 2131821295, lying between the top-ovulation note and tips values.
     */
    public static final int get_pregnant_top_ovulation_notify_1 = 2131821295;
    public static final int get_pregnant_preperiod_notify_1 = 2131821284;
    public static final int get_pregnant_preperiod_notify_2 = 2131821285;
    public static final int get_pregnant_preperiod_notify_3 = 2131821286;
    /**
     * Ten ids with day_10-style ordering: notify_1 is 2131821219, notify_10 2131821220 and
     * notify_2 2131821221 up to notify_9 at 2131821228.
     */
    public static final int get_pregnant_period_notify_1 = 2131821219;
    public static final int get_pregnant_period_notify_2 = 2131821221;
    public static final int get_pregnant_period_notify_3 = 2131821222;
    public static final int get_pregnant_period_notify_4 = 2131821223;
    public static final int get_pregnant_period_notify_5 = 2131821224;
    public static final int get_pregnant_period_notify_6 = 2131821225;
    public static final int get_pregnant_period_notify_7 = 2131821226;
    public static final int get_pregnant_period_notify_8 = 2131821227;
    public static final int get_pregnant_period_notify_9 = 2131821228;
    public static final int get_pregnant_period_notify_10 = 2131821220;
    /**
     * The period_* families repeat the get_pregnant_* families suffix for suffix, but the offset
     * between twins varies: luteal daily day 1 is 2131821849 against 2131821154 (695), period
     * daily day 1 is 2131821890 against 2131821193 (697), follicular daily day 1 differs by 693
     * and infertile notify_1 by 694, so no single offset converts one mode's id into the other's.
     */
    public static final int period_luteal_daily_day_1 = 2131821849;
    public static final int period_luteal_daily_day_2 = 2131821850;
    public static final int period_luteal_daily_day_3 = 2131821851;
    public static final int period_luteal_daily_day_4 = 2131821852;
    public static final int period_luteal_daily_day_5 = 2131821853;
    public static final int period_luteal_daily_day_6 = 2131821854;
    public static final int period_luteal_daily_day_7 = 2131821855;
    public static final int period_luteal_daily_day_8 = 2131821856;
    public static final int period_luteal_daily_day_9 = 2131821857;
    /**
     * Luteal note days 1 to 9 run 2131821861 to 2131821869, twelve above the same day's daily id,
     * as in the get_pregnant luteal block.
     */
    public static final int period_luteal_note_day_1 = 2131821861;
    public static final int period_luteal_note_day_2 = 2131821862;
    public static final int period_luteal_note_day_3 = 2131821863;
    public static final int period_luteal_note_day_4 = 2131821864;
    public static final int period_luteal_note_day_5 = 2131821865;
    public static final int period_luteal_note_day_6 = 2131821866;
    public static final int period_luteal_note_day_7 = 2131821867;
    public static final int period_luteal_note_day_8 = 2131821868;
    public static final int period_luteal_note_day_9 = 2131821869;
    /**
     * Luteal tips days 1 to 9 run 2131821873 to 2131821881, twelve above the same day's note id.
     */
    public static final int period_luteal_tips_day_1 = 2131821873;
    public static final int period_luteal_tips_day_2 = 2131821874;
    public static final int period_luteal_tips_day_3 = 2131821875;
    public static final int period_luteal_tips_day_4 = 2131821876;
    public static final int period_luteal_tips_day_5 = 2131821877;
    public static final int period_luteal_tips_day_6 = 2131821878;
    public static final int period_luteal_tips_day_7 = 2131821879;
    public static final int period_luteal_tips_day_8 = 2131821880;
    public static final int period_luteal_tips_day_9 = 2131821881;
    /**
     * Random trios follow day_9 of each kind: daily randoms 2131821858 to 2131821860, note randoms
     * 2131821870 to 2131821872, tips randoms 2131821882 to 2131821884.
     */
    public static final int period_luteal_daily_random_1 = 2131821858;
    public static final int period_luteal_daily_random_2 = 2131821859;
    public static final int period_luteal_daily_random_3 = 2131821860;
    public static final int period_luteal_note_random_1 = 2131821870;
    public static final int period_luteal_note_random_2 = 2131821871;
    public static final int period_luteal_note_random_3 = 2131821872;
    public static final int period_luteal_tips_random_1 = 2131821882;
    public static final int period_luteal_tips_random_2 = 2131821883;
    public static final int period_luteal_tips_random_3 = 2131821884;
    /**
     * Same day_10 ordering as the get_pregnant period block: day_1 2131821890, day_10 2131821891,
     * day_2 2131821892; value 2131821889 lies just before this run and belongs to no constant
     * here.
     */
    public static final int period_period_daily_day_1 = 2131821890;
    public static final int period_period_daily_day_2 = 2131821892;
    public static final int period_period_daily_day_3 = 2131821893;
    public static final int period_period_daily_day_4 = 2131821894;
    public static final int period_period_daily_day_5 = 2131821895;
    public static final int period_period_daily_day_6 = 2131821896;
    public static final int period_period_daily_day_7 = 2131821897;
    public static final int period_period_daily_day_8 = 2131821898;
    public static final int period_period_daily_day_9 = 2131821899;
    public static final int period_period_daily_day_10 = 2131821891;
    /**
     * Note day_1 is 2131821903, day_10 2131821904 and day_2 2131821905, after the three daily
     * randoms at 2131821900 to 2131821902.
     */
    public static final int period_period_note_day_1 = 2131821903;
    public static final int period_period_note_day_2 = 2131821905;
    public static final int period_period_note_day_3 = 2131821906;
    public static final int period_period_note_day_4 = 2131821907;
    public static final int period_period_note_day_5 = 2131821908;
    public static final int period_period_note_day_6 = 2131821909;
    public static final int period_period_note_day_7 = 2131821910;
    public static final int period_period_note_day_8 = 2131821911;
    public static final int period_period_note_day_9 = 2131821912;
    public static final int period_period_note_day_10 = 2131821904;
    /**
     * Tips day_1 is 2131821926, day_10 2131821927, day_2 2131821928; the notify ids for this
     * prefix (2131821916 to 2131821925) lie between the note randoms and these tips.
     */
    public static final int period_period_tips_day_1 = 2131821926;
    public static final int period_period_tips_day_2 = 2131821928;
    public static final int period_period_tips_day_3 = 2131821929;
    public static final int period_period_tips_day_4 = 2131821930;
    public static final int period_period_tips_day_5 = 2131821931;
    public static final int period_period_tips_day_6 = 2131821932;
    public static final int period_period_tips_day_7 = 2131821933;
    public static final int period_period_tips_day_8 = 2131821934;
    public static final int period_period_tips_day_9 = 2131821935;
    public static final int period_period_tips_day_10 = 2131821927;
    /**
     * Random trios again sit right after day_9 of their kind, e.g. tips_random_1 2131821936 is one
     * above tips_day_9 at 2131821935.
     */
    public static final int period_period_daily_random_1 = 2131821900;
    public static final int period_period_daily_random_2 = 2131821901;
    public static final int period_period_daily_random_3 = 2131821902;
    public static final int period_period_note_random_1 = 2131821913;
    public static final int period_period_note_random_2 = 2131821914;
    public static final int period_period_note_random_3 = 2131821915;
    public static final int period_period_tips_random_1 = 2131821936;
    public static final int period_period_tips_random_2 = 2131821937;
    public static final int period_period_tips_random_3 = 2131821938;
    /**
     * Three days from 2131821940 to 2131821948, daily then note then tips; value 2131821939 just
     * before them is not used by any constant here.
     */
    public static final int period_pms_daily_day_1 = 2131821940;
    public static final int period_pms_daily_day_2 = 2131821941;
    public static final int period_pms_daily_day_3 = 2131821942;
    public static final int period_pms_note_day_1 = 2131821943;
    public static final int period_pms_note_day_2 = 2131821944;
    public static final int period_pms_note_day_3 = 2131821945;
    public static final int period_pms_tips_day_1 = 2131821946;
    public static final int period_pms_tips_day_2 = 2131821947;
    public static final int period_pms_tips_day_3 = 2131821948;
    /**
     * Three pre-ovulation days, 2131821967 to 2131821975, same-day ids 3 apart.
     */
    public static final int period_pre_ovulation_daily_day_1 = 2131821967;
    public static final int period_pre_ovulation_daily_day_2 = 2131821968;
    public static final int period_pre_ovulation_daily_day_3 = 2131821969;
    public static final int period_pre_ovulation_note_day_1 = 2131821970;
    public static final int period_pre_ovulation_note_day_2 = 2131821971;
    public static final int period_pre_ovulation_note_day_3 = 2131821972;
    public static final int period_pre_ovulation_tips_day_1 = 2131821973;
    public static final int period_pre_ovulation_tips_day_2 = 2131821974;
    public static final int period_pre_ovulation_tips_day_3 = 2131821975;
    /**
     * Single ids again split by a notify value: daily 2131821995, note 2131821996, then
     * top_ovulation_notify_1 at 2131821997, then tips 2131821998.
     */
    public static final int period_top_ovulation_daily = 2131821995;
    public static final int period_top_ovulation_note = 2131821996;
    public static final int period_top_ovulation_tips = 2131821998;
    /**
     * Six follicular days from 2131821813, with same-day daily, note and tips ids 6 apart, e.g.
     * day 6 is 2131821818, 2131821824 and 2131821830.
     */
    public static final int period_follicular_daily_day_1 = 2131821813;
    public static final int period_follicular_daily_day_2 = 2131821814;
    public static final int period_follicular_daily_day_3 = 2131821815;
    public static final int period_follicular_daily_day_4 = 2131821816;
    public static final int period_follicular_daily_day_5 = 2131821817;
    public static final int period_follicular_daily_day_6 = 2131821818;
    public static final int period_follicular_note_day_1 = 2131821819;
    public static final int period_follicular_note_day_2 = 2131821820;
    public static final int period_follicular_note_day_3 = 2131821821;
    public static final int period_follicular_note_day_4 = 2131821822;
    public static final int period_follicular_note_day_5 = 2131821823;
    public static final int period_follicular_note_day_6 = 2131821824;
    public static final int period_follicular_tips_day_1 = 2131821825;
    public static final int period_follicular_tips_day_2 = 2131821826;
    public static final int period_follicular_tips_day_3 = 2131821827;
    public static final int period_follicular_tips_day_4 = 2131821828;
    public static final int period_follicular_tips_day_5 = 2131821829;
    public static final int period_follicular_tips_day_6 = 2131821830;
    /**
     * One id each, 2131821886 to 2131821888, sitting between the luteal tip randoms and the period
     * daily run.
     */
    public static final int period_overdue_daily = 2131821886;
    public static final int period_overdue_note = 2131821887;
    public static final int period_overdue_tips = 2131821888;
    /**
     * Three post-period days 2131821958 to 2131821966, just after the three post-ovulation days
     * 2131821949 to 2131821957 declared below.
     */
    public static final int period_post_period_daily_day_1 = 2131821958;
    public static final int period_post_period_daily_day_2 = 2131821959;
    public static final int period_post_period_daily_day_3 = 2131821960;
    public static final int period_post_period_note_day_1 = 2131821961;
    public static final int period_post_period_note_day_2 = 2131821962;
    public static final int period_post_period_note_day_3 = 2131821963;
    public static final int period_post_period_tips_day_1 = 2131821964;
    public static final int period_post_period_tips_day_2 = 2131821965;
    public static final int period_post_period_tips_day_3 = 2131821966;
    /**
     * Three post-ovulation days, daily, note and tips each three apart for the same day.
     */
    public static final int period_post_ovulation_daily_day_1 = 2131821949;
    public static final int period_post_ovulation_daily_day_2 = 2131821950;
    public static final int period_post_ovulation_daily_day_3 = 2131821951;
    public static final int period_post_ovulation_note_day_1 = 2131821952;
    public static final int period_post_ovulation_note_day_2 = 2131821953;
    public static final int period_post_ovulation_note_day_3 = 2131821954;
    public static final int period_post_ovulation_tips_day_1 = 2131821955;
    public static final int period_post_ovulation_tips_day_2 = 2131821956;
    public static final int period_post_ovulation_tips_day_3 = 2131821957;
    /**
     * Fifteen notify ids ordered by text: notify_1 2131821833, notify_10 to notify_15 at
     * 2131821834 to 2131821839, then notify_2 to notify_9 at 2131821840 to 2131821847.
     */
    public static final int period_infertile_notify_1 = 2131821833;
    public static final int period_infertile_notify_2 = 2131821840;
    public static final int period_infertile_notify_3 = 2131821841;
    public static final int period_infertile_notify_4 = 2131821842;
    public static final int period_infertile_notify_5 = 2131821843;
    public static final int period_infertile_notify_6 = 2131821844;
    public static final int period_infertile_notify_7 = 2131821845;
    public static final int period_infertile_notify_8 = 2131821846;
    public static final int period_infertile_notify_9 = 2131821847;
    public static final int period_infertile_notify_10 = 2131821834;
    public static final int period_infertile_notify_11 = 2131821835;
    public static final int period_infertile_notify_12 = 2131821836;
    public static final int period_infertile_notify_13 = 2131821837;
    public static final int period_infertile_notify_14 = 2131821838;
    public static final int period_infertile_notify_15 = 2131821839;
    /**
     * A single id, 2131821994, one below the top-ovulation daily id of this prefix.
     */
    public static final int period_top_ovulation_before_notify_1 = 2131821994;
    /**
     * Three ids, 2131821985 to 2131821987, after the preperiod trio in value.
     */
    public static final int period_prepreovulation_notify_1 = 2131821985;
    public static final int period_prepreovulation_notify_2 = 2131821986;
    public static final int period_prepreovulation_notify_3 = 2131821987;
    /**
     * Six ids, 2131821976 to 2131821981, directly after the last pre-ovulation tips id 2131821975.
     */
    public static final int period_preovulation_notify_1 = 2131821976;
    public static final int period_preovulation_notify_2 = 2131821977;
    public static final int period_preovulation_notify_3 = 2131821978;
    public static final int period_preovulation_notify_4 = 2131821979;
    public static final int period_preovulation_notify_5 = 2131821980;
    public static final int period_preovulation_notify_6 = 2131821981;
    /**
     * One id, 2131821997, between the top-ovulation note and tips ids of this prefix.
     */
    public static final int period_top_ovulation_notify_1 = 2131821997;
    /**
     * Three ids, 2131821982 to 2131821984, between the preovulation and prepreovulation notify
     * runs.
     */
    public static final int period_preperiod_notify_1 = 2131821982;
    public static final int period_preperiod_notify_2 = 2131821983;
    public static final int period_preperiod_notify_3 = 2131821984;
    /**
     * Ten ids ordered by text: notify_1 2131821916, notify_10 2131821917, then notify_2 to
     * notify_9 at 2131821918 to 2131821925.
     */
    public static final int period_period_notify_1 = 2131821916;
    public static final int period_period_notify_2 = 2131821918;
    public static final int period_period_notify_3 = 2131821919;
    public static final int period_period_notify_4 = 2131821920;
    public static final int period_period_notify_5 = 2131821921;
    public static final int period_period_notify_6 = 2131821922;
    public static final int period_period_notify_7 = 2131821923;
    public static final int period_period_notify_8 = 2131821924;
    public static final int period_period_notify_9 = 2131821925;
    public static final int period_period_notify_10 = 2131821917;
    /**
     * 2131821076 is one above first_trimester's 2131821075; no screening constant exists for the
     * other two trimesters.
     */
    public static final int first_trimester_screening = 2131821076;


	/**
	 * Fourteen description ids fill 2131821399 to 2131821412 with no gap, valued in name order
	 * (am_i_pregnant lowest), not in declaration order. Each shares its stem with one title
	 * constant declared elsewhere, e.g. info_card_get_pregnant_desc (2131821403) with get_pregnant
	 * (2131821118), and the two values are unrelated, so a title id cannot be turned into its
	 * description id.
	 */
	public static final int info_card_comfort_on_your_period_desc = 2131821400;
    public static final int info_card_am_i_pregnant_desc = 2131821399;
    public static final int info_card_cycle_clarity_desc = 2131821401;
    public static final int info_card_get_pregnant_desc = 2131821403;
    public static final int info_card_getting_ready_for_birth_desc = 2131821404;
    public static final int info_card_early_pregnancy_guide_desc = 2131821402;
    public static final int info_card_postpartum_recovery_and_care_desc = 2131821406;
    public static final int info_card_pregnancy_information_tips_desc = 2131821407;
    public static final int info_card_pregnancy_intimacy_faqs_desc = 2131821408;
    public static final int info_card_irregularities_and_concerns_desc = 2131821405;
    public static final int info_card_sex_pregnancy_safety_desc = 2131821412;
    public static final int info_card_preventing_pregnancy_tips_desc = 2131821409;
    public static final int info_card_reduce_pregnancy_risk_desc = 2131821410;
    public static final int info_card_sex_on_your_period_desc = 2131821411;


    /**
     * Eight calendar strings for this module, 2131821654 to 2131821661, cover three boxes each
     * with title and text plus two headings; first_box_title is declared last of them but valued
     * 2131821655, right after first_box_text.
     */
    public static final int module_info_period_calendar_title = 2131821661;
    public static final int module_info_period_calendar_info_title = 2131821660;
    public static final int module_info_period_calendar_info_first_box_text = 2131821654;
    public static final int module_info_period_calendar_info_second_box_text = 2131821656;
    public static final int module_info_period_calendar_info_second_box_title = 2131821657;
    public static final int module_info_period_calendar_info_third_box_text = 2131821658;
    public static final int module_info_period_calendar_info_third_box_title = 2131821659;
    public static final int module_info_period_first_section_article_title = 2131821662;
    public static final int module_info_period_second_section_article_title = 2131821670;
    public static final int module_info_period_calendar_info_first_box_title = 2131821655;
    /**
     * Six question/answer pairs with answers 16 below questions, e.g. question_1 2131821664 and
     * answer_1 2131821648; the gap is six answers, eight calendar strings, one section title and
     * the home title that lie between.
     */
    public static final int module_info_period_question_1 = 2131821664;
    public static final int module_info_period_answer_1 = 2131821648;
    public static final int module_info_period_question_2 = 2131821665;
    public static final int module_info_period_answer_2 = 2131821649;
    public static final int module_info_period_question_3 = 2131821666;
    public static final int module_info_period_answer_3 = 2131821650;
    public static final int module_info_period_question_4 = 2131821667;
    public static final int module_info_period_answer_4 = 2131821651;
    public static final int module_info_period_question_5 = 2131821668;
    public static final int module_info_period_answer_5 = 2131821652;
    public static final int module_info_period_question_6 = 2131821669;
    public static final int module_info_period_answer_6 = 2131821653;

    /**
     * Three section titles, 2131821635, 2131821646 and 2131821647; the first lies between the
     * answers and the questions, the other two after the last question.
     */
    public static final int module_info_mastering_period_first_section_article_title = 2131821635;
    public static final int module_info_mastering_period_second_section_article_title = 2131821646;
    public static final int module_info_mastering_period_third_section_article_title = 2131821647;
    /**
     * Ten pairs ordered by text, so question_10 (2131821637) sits between question_1 (2131821636)
     * and question_2 (2131821638); each answer is 11 below its question, e.g. answer_10
     * 2131821626, the gap being ten answers and one section title.
     */
    public static final int module_info_mastering_period_question_1 = 2131821636;
    public static final int module_info_mastering_period_answer_1 = 2131821625;
    public static final int module_info_mastering_period_question_2 = 2131821638;
    public static final int module_info_mastering_period_answer_2 = 2131821627;
    public static final int module_info_mastering_period_question_3 = 2131821639;
    public static final int module_info_mastering_period_answer_3 = 2131821628;
    public static final int module_info_mastering_period_question_4 = 2131821640;
    public static final int module_info_mastering_period_answer_4 = 2131821629;
    public static final int module_info_mastering_period_question_5 = 2131821641;
    public static final int module_info_mastering_period_answer_5 = 2131821630;
    public static final int module_info_mastering_period_question_6 = 2131821642;
    public static final int module_info_mastering_period_answer_6 = 2131821631;
    public static final int module_info_mastering_period_question_7 = 2131821643;
    public static final int module_info_mastering_period_answer_7 = 2131821632;
    public static final int module_info_mastering_period_question_8 = 2131821644;
    public static final int module_info_mastering_period_answer_8 = 2131821633;
    public static final int module_info_mastering_period_question_9 = 2131821645;
    public static final int module_info_mastering_period_answer_9 = 2131821634;
    public static final int module_info_mastering_period_question_10 = 2131821637;
    public static final int module_info_mastering_period_answer_10 = 2131821626;

    /**
     * 2131821663 lies inside this module's run, between the first section title 2131821662 and
     * question_1 2131821664, although declared apart from the rest.
     */
    public static final int module_info_period_home_title = 2131821663;

    /**
     * Three section titles at 2131821676, 2131821682 and 2131821683 bracket the five questions of
     * this module.
     */
    public static final int module_info_pregnancy_and_intimacy_first_section_article_title = 2131821676;
    public static final int module_info_pregnancy_and_intimacy_second_section_article_title = 2131821682;
    public static final int module_info_pregnancy_and_intimacy_third_section_article_title = 2131821683;
    /**
     * Five pairs, each answer 6 below its question, e.g. question_5 2131821681 and answer_5
     * 2131821675; this module's values run 2131821671 to 2131821683.
     */
    public static final int module_info_pregnancy_and_intimacy_question_1 = 2131821677;
    public static final int module_info_pregnancy_and_intimacy_answer_1 = 2131821671;
    public static final int module_info_pregnancy_and_intimacy_question_2 = 2131821678;
    public static final int module_info_pregnancy_and_intimacy_answer_2 = 2131821672;
    public static final int module_info_pregnancy_and_intimacy_question_3 = 2131821679;
    public static final int module_info_pregnancy_and_intimacy_answer_3 = 2131821673;
    public static final int module_info_pregnancy_and_intimacy_question_4 = 2131821680;
    public static final int module_info_pregnancy_and_intimacy_answer_4 = 2131821674;
    public static final int module_info_pregnancy_and_intimacy_question_5 = 2131821681;
    public static final int module_info_pregnancy_and_intimacy_answer_5 = 2131821675;
    /**
     * Three section titles at 2131821597, 2131821603 and 2131821604; the module runs 2131821592 to
     * 2131821604.
     */
    public static final int module_info_early_pregnancy_first_section_article_title = 2131821597;
    public static final int module_info_early_pregnancy_second_section_article_title = 2131821603;
    public static final int module_info_early_pregnancy_third_section_article_title = 2131821604;
    /**
     * Five pairs, each answer 6 below its question, e.g. question_1 2131821598 and answer_1
     * 2131821592.
     */
    public static final int module_info_early_pregnancy_question_1 = 2131821598;
    public static final int module_info_early_pregnancy_answer_1 = 2131821592;
    public static final int module_info_early_pregnancy_question_2 = 2131821599;
    public static final int module_info_early_pregnancy_answer_2 = 2131821593;
    public static final int module_info_early_pregnancy_question_3 = 2131821600;
    public static final int module_info_early_pregnancy_answer_3 = 2131821594;
    public static final int module_info_early_pregnancy_question_4 = 2131821601;
    public static final int module_info_early_pregnancy_answer_4 = 2131821595;
    public static final int module_info_early_pregnancy_question_5 = 2131821602;
    public static final int module_info_early_pregnancy_answer_5 = 2131821596;
    /**
     * Two section titles, 2131821690 and 2131821697, one before and one after the six questions.
     */
    public static final int module_info_pregnant_first_section_article_title = 2131821690;
    public static final int module_info_pregnant_second_section_article_title = 2131821697;
    /**
     * Six pairs, each answer 7 below its question, e.g. question_6 2131821696 and answer_6
     * 2131821689; the module runs 2131821684 to 2131821697.
     */
    public static final int module_info_pregnant_question_1 = 2131821691;
    public static final int module_info_pregnant_answer_1 = 2131821684;
    public static final int module_info_pregnant_question_2 = 2131821692;
    public static final int module_info_pregnant_answer_2 = 2131821685;
    public static final int module_info_pregnant_question_3 = 2131821693;
    public static final int module_info_pregnant_answer_3 = 2131821686;
    public static final int module_info_pregnant_question_4 = 2131821694;
    public static final int module_info_pregnant_answer_4 = 2131821687;
    public static final int module_info_pregnant_question_5 = 2131821695;
    public static final int module_info_pregnant_answer_5 = 2131821688;
    public static final int module_info_pregnant_question_6 = 2131821696;
    public static final int module_info_pregnant_answer_6 = 2131821689;

    /**
     * From here the single labels are declared in name order and their values rise with that
     * order, from 2131820697 up to 2131822830 at the end of the class, unlike the blocks above.
     */
    public static final int abdominalPain = 2131820697;
    public static final int amniocentesis = 2131820728;
    public static final int anxious = 2131820737;
    public static final int apple = 2131820740;
    public static final int banana = 2131820774;
    public static final int beauty_expert = 2131820775;
    public static final int benefits_of_intimacy = 2131820780;
    public static final int best_ways_to_increase_fertility = 2131820785;
    public static final int blueberry = 2131820792;
    public static final int breathe_and_relax = 2131820801;
    public static final int butternut = 2131820809;
    public static final int cabbage = 2131820810;
    public static final int calm = 2131820819;
    public static final int cantaloupe = 2131820827;
    public static final int carrot = 2131820828;
    public static final int cauliflower = 2131820830;
    /**
     * Appetite labels come as a pair by name only: decreased_appetite is 2131820922 and
     * increased_appetite is 2131821391.
     */
    public static final int decreased_appetite = 2131820922;
    public static final int detailed_ultrasound_scan = 2131820934;
    public static final int diarrhea = 2131820935;
    public static final int digestive_symptoms = 2131820937;
    public static final int doctors_note_for_air_travel = 2131820948;
    public static final int does_stress_impact_your_cycle = 2131820949;
    public static final int ear_of_corn = 2131820961;
    public static final int early_pregnancy_guide = 2131820962;
    public static final int early_pregnancy_symptoms = 2131820963;
    public static final int edema_in_arms_and_legs = 2131820964;
    public static final int facial_swelling = 2131821051;
    public static final int fajitas = 2131821054;
    public static final int fertility_boosting_tips = 2131821066;
    /**
     * Fetal and development milestones such as fetal_heartbeat_detected, fetal_movements_increase,
     * full_term_baby, organogenesis and viability_limit fall wherever name order puts them, so
     * their values do not follow the stage order.
     */
    public static final int fetal_heartbeat_detected = 2131821069;
    public static final int fetal_movements_increase = 2131821070;
    public static final int focus_on_your_family = 2131821079;
    public static final int folic_acid_supplementation = 2131821080;
    public static final int food_aversions = 2131821084;
    public static final int frequent_urination = 2131821094;
    public static final int frisky = 2131821096;
    public static final int full_term_baby = 2131821097;
    public static final int getting_pregnant = 2131821300;
    public static final int glucose_challenge_test = 2131821302;
    public static final int happy = 2131821344;
    public static final int healthy_lifestyle_choices = 2131821355;
    public static final int healthy_weight_management = 2131821356;
    public static final int heartburn = 2131821358;
    public static final int heightened_sense_of_smell = 2131821362;
    /**
     * The level labels are not ordered by value: high is 2131821367, low 2131821485 and medium
     * 2131821564, so sorting or comparing these ids would put high before low.
     */
    public static final int high = 2131821367;
    /**
     * highActivity and neutralActivity (2131821368 and 2131821741) pair by name only; no
     * low-activity counterpart is declared in this class, while lowEnergy near the top belongs to
     * the symptom labels.
     */
    public static final int highActivity = 2131821368;
    public static final int honeydew = 2131821370;
    public static final int improvement_of_egg_quality = 2131821389;
    public static final int increased_appetite = 2131821391;
    public static final int insomnia = 2131821415;
    public static final int joggling = 2131821429;
    public static final int joint = 2131821432;
    public static final int kumquat = 2131821443;
    public static final int leek = 2131821456;
    public static final int lemon = 2131821458;
    public static final int lentil = 2131821460;
    public static final int lime = 2131821469;
    public static final int log_your_weight = 2131821481;
    public static final int look_on_the_bright_side = 2131821482;
    public static final int low = 2131821485;
    public static final int low_risk_sex_days = 2131821487;
    public static final int mango = 2131821554;
    public static final int maternity_leave = 2131821558;
    /**
     * Two maternity-leave labels, 2131821558 and 2131821559, adjacent in value because their names
     * sort together.
     */
    public static final int maternity_leave_work_certificate_start = 2131821559;
    public static final int maximize_chances_of_conception = 2131821561;
    public static final int mediation = 2131821563;
    public static final int medium = 2131821564;
    public static final int menstrual_period_comfort = 2131821565;
    public static final int menstruation_relief = 2131821567;
    public static final int mental = 2131821568;
    /**
     * neutralActivity, noExercise and noTests are ordinary ids like the rest; code offering a
     * "none" choice must reference these names explicitly, since no numeric rule marks them.
     */
    public static final int neutralActivity = 2131821741;
    public static final int noExercise = 2131821746;
    public static final int noTests = 2131821748;
    public static final int organogenesis = 2131821778;
    public static final int orgasm = 2131821779;
    public static final int orgasm_enhancement = 2131821780;
    public static final int period_sex_positions = 2131821991;
    /**
     * Card pair by name: description 2131821992 is one below title 2131821993, the same
     * arrangement as baby_here_card_title and description.
     */
    public static final int period_started_card_description = 2131821992;
    public static final int period_started_card_title = 2131821993;
    public static final int physical_changes = 2131822004;
    public static final int physical_symptoms = 2131822005;
    public static final int pms_and_emotional_health = 2131822014;
    public static final int pms_mood_control = 2131822016;
    public static final int pms_relief = 2131822017;
    public static final int popcorn = 2131822019;
    public static final int positions_for_pregnancy_prevention = 2131822024;
    public static final int post_pregnancy = 2131822029;
    /**
     * Forty-one day ids, declared and valued in text order of the day number: day_1 2131822030,
     * day_10 to day_19 2131822031 to 2131822040, day_2 2131822041. So day_1 + 1 is day_10, and day
     * 2 must be looked up by name.
     */
    public static final int post_pregnancy_message_daily_day_1 = 2131822030;
    public static final int post_pregnancy_message_daily_day_10 = 2131822031;
    public static final int post_pregnancy_message_daily_day_11 = 2131822032;
    public static final int post_pregnancy_message_daily_day_12 = 2131822033;
    public static final int post_pregnancy_message_daily_day_13 = 2131822034;
    public static final int post_pregnancy_message_daily_day_14 = 2131822035;
    public static final int post_pregnancy_message_daily_day_15 = 2131822036;
    public static final int post_pregnancy_message_daily_day_16 = 2131822037;
    public static final int post_pregnancy_message_daily_day_17 = 2131822038;
    public static final int post_pregnancy_message_daily_day_18 = 2131822039;
    public static final int post_pregnancy_message_daily_day_19 = 2131822040;
    public static final int post_pregnancy_message_daily_day_2 = 2131822041;
    public static final int post_pregnancy_message_daily_day_20 = 2131822042;
    public static final int post_pregnancy_message_daily_day_21 = 2131822043;
    public static final int post_pregnancy_message_daily_day_22 = 2131822044;
    public static final int post_pregnancy_message_daily_day_23 = 2131822045;
    public static final int post_pregnancy_message_daily_day_24 = 2131822046;
    public static final int post_pregnancy_message_daily_day_25 = 2131822047;
    public static final int post_pregnancy_message_daily_day_26 = 2131822048;
    public static final int post_pregnancy_message_daily_day_27 = 2131822049;
    public static final int post_pregnancy_message_daily_day_28 = 2131822050;
    public static final int post_pregnancy_message_daily_day_29 = 2131822051;
    public static final int post_pregnancy_message_daily_day_3 = 2131822052;
    public static final int post_pregnancy_message_daily_day_30 = 2131822053;
    public static final int post_pregnancy_message_daily_day_31 = 2131822054;
    public static final int post_pregnancy_message_daily_day_32 = 2131822055;
    public static final int post_pregnancy_message_daily_day_33 = 2131822056;
    public static final int post_pregnancy_message_daily_day_34 = 2131822057;
    public static final int post_pregnancy_message_daily_day_35 = 2131822058;
    public static final int post_pregnancy_message_daily_day_36 = 2131822059;
    public static final int post_pregnancy_message_daily_day_37 = 2131822060;
    public static final int post_pregnancy_message_daily_day_38 = 2131822061;
    public static final int post_pregnancy_message_daily_day_39 = 2131822062;
    public static final int post_pregnancy_message_daily_day_4 = 2131822063;
    public static final int post_pregnancy_message_daily_day_40 = 2131822064;
    public static final int post_pregnancy_message_daily_day_41 = 2131822065;
    public static final int post_pregnancy_message_daily_day_5 = 2131822066;
    public static final int post_pregnancy_message_daily_day_6 = 2131822067;
    public static final int post_pregnancy_message_daily_day_7 = 2131822068;
    public static final int post_pregnancy_message_daily_day_8 = 2131822069;
    public static final int post_pregnancy_message_daily_day_9 = 2131822070;
    /**
     * The note ids for days 1 to 41 repeat the same text order 41 values higher, 2131822071 to
     * 2131822111, so for every day the note id is the message id plus 41, e.g. day 9 is 2131822070
     * and 2131822111.
     */
    public static final int post_pregnancy_note_day_1 = 2131822071;
    public static final int post_pregnancy_note_day_10 = 2131822072;
    public static final int post_pregnancy_note_day_11 = 2131822073;
    public static final int post_pregnancy_note_day_12 = 2131822074;
    public static final int post_pregnancy_note_day_13 = 2131822075;
    public static final int post_pregnancy_note_day_14 = 2131822076;
    public static final int post_pregnancy_note_day_15 = 2131822077;
    public static final int post_pregnancy_note_day_16 = 2131822078;
    public static final int post_pregnancy_note_day_17 = 2131822079;
    public static final int post_pregnancy_note_day_18 = 2131822080;
    public static final int post_pregnancy_note_day_19 = 2131822081;
    public static final int post_pregnancy_note_day_2 = 2131822082;
    public static final int post_pregnancy_note_day_20 = 2131822083;
    public static final int post_pregnancy_note_day_21 = 2131822084;
    public static final int post_pregnancy_note_day_22 = 2131822085;
    public static final int post_pregnancy_note_day_23 = 2131822086;
    public static final int post_pregnancy_note_day_24 = 2131822087;
    public static final int post_pregnancy_note_day_25 = 2131822088;
    public static final int post_pregnancy_note_day_26 = 2131822089;
    public static final int post_pregnancy_note_day_27 = 2131822090;
    public static final int post_pregnancy_note_day_28 = 2131822091;
    public static final int post_pregnancy_note_day_29 = 2131822092;
    public static final int post_pregnancy_note_day_3 = 2131822093;
    public static final int post_pregnancy_note_day_30 = 2131822094;
    public static final int post_pregnancy_note_day_31 = 2131822095;
    public static final int post_pregnancy_note_day_32 = 2131822096;
    public static final int post_pregnancy_note_day_33 = 2131822097;
    public static final int post_pregnancy_note_day_34 = 2131822098;
    public static final int post_pregnancy_note_day_35 = 2131822099;
    public static final int post_pregnancy_note_day_36 = 2131822100;
    public static final int post_pregnancy_note_day_37 = 2131822101;
    public static final int post_pregnancy_note_day_38 = 2131822102;
    public static final int post_pregnancy_note_day_39 = 2131822103;
    public static final int post_pregnancy_note_day_4 = 2131822104;
    public static final int post_pregnancy_note_day_40 = 2131822105;
    public static final int post_pregnancy_note_day_41 = 2131822106;
    public static final int post_pregnancy_note_day_5 = 2131822107;
    public static final int post_pregnancy_note_day_6 = 2131822108;
    public static final int post_pregnancy_note_day_7 = 2131822109;
    public static final int post_pregnancy_note_day_8 = 2131822110;
    public static final int post_pregnancy_note_day_9 = 2131822111;
    /**
     * The tips ids follow at 2131822112 to 2131822152, in the same text order, 41 above the note
     * id and 82 above the message id of the same day; no day above 41 has a constant.
     */
    public static final int post_pregnancy_tips_day_1 = 2131822112;
    public static final int post_pregnancy_tips_day_10 = 2131822113;
    public static final int post_pregnancy_tips_day_11 = 2131822114;
    public static final int post_pregnancy_tips_day_12 = 2131822115;
    public static final int post_pregnancy_tips_day_13 = 2131822116;
    public static final int post_pregnancy_tips_day_14 = 2131822117;
    public static final int post_pregnancy_tips_day_15 = 2131822118;
    public static final int post_pregnancy_tips_day_16 = 2131822119;
    public static final int post_pregnancy_tips_day_17 = 2131822120;
    public static final int post_pregnancy_tips_day_18 = 2131822121;
    public static final int post_pregnancy_tips_day_19 = 2131822122;
    public static final int post_pregnancy_tips_day_2 = 2131822123;
    public static final int post_pregnancy_tips_day_20 = 2131822124;
    public static final int post_pregnancy_tips_day_21 = 2131822125;
    public static final int post_pregnancy_tips_day_22 = 2131822126;
    public static final int post_pregnancy_tips_day_23 = 2131822127;
    public static final int post_pregnancy_tips_day_24 = 2131822128;
    public static final int post_pregnancy_tips_day_25 = 2131822129;
    public static final int post_pregnancy_tips_day_26 = 2131822130;
    public static final int post_pregnancy_tips_day_27 = 2131822131;
    public static final int post_pregnancy_tips_day_28 = 2131822132;
    public static final int post_pregnancy_tips_day_29 = 2131822133;
    public static final int post_pregnancy_tips_day_3 = 2131822134;
    public static final int post_pregnancy_tips_day_30 = 2131822135;
    public static final int post_pregnancy_tips_day_31 = 2131822136;
    public static final int post_pregnancy_tips_day_32 = 2131822137;
    public static final int post_pregnancy_tips_day_33 = 2131822138;
    public static final int post_pregnancy_tips_day_34 = 2131822139;
    public static final int post_pregnancy_tips_day_35 = 2131822140;
    public static final int post_pregnancy_tips_day_36 = 2131822141;
    public static final int post_pregnancy_tips_day_37 = 2131822142;
    public static final int post_pregnancy_tips_day_38 = 2131822143;
    public static final int post_pregnancy_tips_day_39 = 2131822144;
    public static final int post_pregnancy_tips_day_4 = 2131822145;
    public static final int post_pregnancy_tips_day_40 = 2131822146;
    public static final int post_pregnancy_tips_day_41 = 2131822147;
    public static final int post_pregnancy_tips_day_5 = 2131822148;
    public static final int post_pregnancy_tips_day_6 = 2131822149;
    public static final int post_pregnancy_tips_day_7 = 2131822150;
    public static final int post_pregnancy_tips_day_8 = 2131822151;
    public static final int post_pregnancy_tips_day_9 = 2131822152;
    /**
     * Labels after the post-pregnancy run continue the rising name order; pregnancy_nutrition at
     * 2131822476 comes just after the last pregnancy_notify value 2131822475.
     */
    public static final int pregnancy_nutrition = 2131822476;
    public static final int premenstrual_phase_phase = 2131822487;
    public static final int preventing_pregnancy_tips = 2131822493;
    public static final int preventing_vaginal_infections = 2131822494;
    /**
     * A prompt label standing alone; symptoms (2131822660) is the separate heading label for the
     * symptom choices.
     */
    public static final int provide_comments_any_additional_symptoms = 2131822506;
    public static final int pumpkin = 2131822508;
    public static final int relationship_health = 2131822532;
    public static final int rutabaga = 2131822548;
    public static final int sad = 2131822549;
    public static final int safe_sex_positions = 2131822551;
    public static final int scallion = 2131822558;
    public static final int selfRelaxation = 2131822569;
    public static final int sex_pregnancy_safety = 2131822579;
    public static final int sexual_health = 2131822582;
    public static final int skin_care = 2131822596;
    public static final int stay_mentally_strong = 2131822633;
    /**
     * stress (2131822643) and stress_management (2131822645) differ by two; the value between them
     * belongs to no constant here.
     */
    public static final int stress = 2131822643;
    public static final int stress_management = 2131822645;
    public static final int swiss_chard = 2131822656;
    public static final int symptoms = 2131822660;
    public static final int take_care_of_your_health = 2131822665;
    public static final int take_control_of_your_cycle = 2131822666;
    public static final int teamSports = 2131822672;
    public static final int therapy_relationship_coach = 2131822686;
    public static final int triple_quad_screen_test = 2131822724;
    public static final int turnip = 2131822730;
    /**
     * One of the development-stage labels, at 2131822767, far from implantation and
     * gender_determination declared near the middle of the class.
     */
    public static final int viability_limit = 2131822767;
    public static final int water = 2131822772;
    public static final int watermelon = 2131822775;
    public static final int when_do_periods_return = 2131822819;
    /**
     * The highest value in the class, 2131822830; constants added later are not required to keep
     * the rising order of this block, so code should never rely on it.
     */
    public static final int worst_foods_for_periods = 2131822830;

}
