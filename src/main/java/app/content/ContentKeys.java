package app.content;

import app.model.EmptyImage;
import app.model.CycleStageInfo;
import app.pregnancy.resources.StringResources;

// Singleton holder of the content key constants for phases, symptoms, moods, foods,
// names, affirmations and module info text.
public final class ContentKeys {

    /**
     * The only instance this file creates. Every member is static, so this object holds no state
     * of its own, and reading a constant through it or through the class name gives the same
     * object. It is declared first, so it exists before any other field is set. That is harmless
     * because nothing here reads a field while the class is being built.
     */
    public static final ContentKeys INSTANCE = new ContentKeys();

    /**
     * Unlike every other constant in this class, this one is an EmptyImage rather than a
     * CycleStageInfo, and it is built without a resource argument.
     */
    public static final EmptyImage keys = new EmptyImage();

    /**
     * Each constant below wraps one StringResources entry in its own CycleStageInfo. It is created
     * once, when the class is first initialized, and the same object is shared by every reader
     * afterwards. The first access to any member builds all of them at once and also initializes
     * StringResources. If any one constructor throws, the class fails with
     * ExceptionInInitializerError and every later use gets NoClassDefFoundError. So one bad entry
     * makes every key in this file unusable, not just its own. No initializer reads another field,
     * so the order of these declarations does not change any value.
     */
    public static final CycleStageInfo metric = new CycleStageInfo(StringResources.metric);
    public static final CycleStageInfo imperial = new CycleStageInfo(StringResources.imperial);
    public static final CycleStageInfo empty = new CycleStageInfo(StringResources.empty);
    /**
     * Cycle phase keys. These are wrapped in the same type as every other group, so nothing here
     * ties a phase key to any ordering of the cycle. Any order of phases lives in the code that
     * uses these fields.
     */
    public static final CycleStageInfo infertilePhase = new CycleStageInfo(StringResources.infertile_phase);
    public static final CycleStageInfo period = new CycleStageInfo(StringResources.period);
    public static final CycleStageInfo weight = new CycleStageInfo(StringResources.weight);
    public static final CycleStageInfo low = new CycleStageInfo(StringResources.low);
    public static final CycleStageInfo medium = new CycleStageInfo(StringResources.medium);
    public static final CycleStageInfo high = new CycleStageInfo(StringResources.high);
    public static final CycleStageInfo firstTrimester = new CycleStageInfo(StringResources.first_trimester);
    public static final CycleStageInfo secondTrimester = new CycleStageInfo(StringResources.second_trimester);
    public static final CycleStageInfo thirdTrimester = new CycleStageInfo(StringResources.third_trimester);
    public static final CycleStageInfo hospitalBag = new CycleStageInfo(StringResources.hospital_bag);
    public static final CycleStageInfo bringingBabyHome = new CycleStageInfo(StringResources.bringing_baby_home);
    public static final CycleStageInfo futureCycle = new CycleStageInfo(StringResources.future_cycle);
    public static final CycleStageInfo beforeFirstCycle = new CycleStageInfo(StringResources.before_first_cycle);
    public static final CycleStageInfo follicularPhase = new CycleStageInfo(StringResources.follicular_phase);
    public static final CycleStageInfo lutealPhase = new CycleStageInfo(StringResources.luteal_phase);
    public static final CycleStageInfo premenstrualPhasePhase = new CycleStageInfo(StringResources.premenstrual_phase_phase);
    /**
     * The same CycleStageInfo type wraps every key in this class, including labels, foods, baby
     * names and affirmations. The type alone does not tell a caller which group a key belongs to;
     * only the field's place and name do.
     */
    public static final CycleStageInfo favorites = new CycleStageInfo(StringResources.favorites);
    public static final CycleStageInfo menstruation = new CycleStageInfo(StringResources.menstruation);
    public static final CycleStageInfo preOvulation = new CycleStageInfo(StringResources.pre_ovulation);
    public static final CycleStageInfo postOvulation = new CycleStageInfo(StringResources.post_ovulation);
    public static final CycleStageInfo ovulation = new CycleStageInfo(StringResources.ovulation);
    /**
     * Pregnancy milestone keys. Their declaration order carries no meaning in this file. Any
     * sequence or timing of milestones is decided where they are used, not here.
     */
    public static final CycleStageInfo overdue = new CycleStageInfo(StringResources.overdue);
    public static final CycleStageInfo pregnancy = new CycleStageInfo(StringResources.pregnancy);
    public static final CycleStageInfo velviVel = new CycleStageInfo(StringResources.post_pregnancy);
    public static final CycleStageInfo aDayFromYourPregnancyJourney = new CycleStageInfo(StringResources.a_day_from_your_pregnancy_journey);
    public static final CycleStageInfo lastMenstrualPeriod = new CycleStageInfo(StringResources.last_menstrual_period);
    public static final CycleStageInfo folicAcidSupplementation = new CycleStageInfo(StringResources.folic_acid_supplementation);
    public static final CycleStageInfo fertilization = new CycleStageInfo(StringResources.fertilization);
    public static final CycleStageInfo implantation = new CycleStageInfo(StringResources.implantation);
    public static final CycleStageInfo pregnancyTestPositive = new CycleStageInfo(StringResources.pregnancy_test_positive);
    public static final CycleStageInfo organogenesis = new CycleStageInfo(StringResources.organogenesis);
    public static final CycleStageInfo fetalHeartbeatDetected = new CycleStageInfo(StringResources.fetal_heartbeat_detected);
    public static final CycleStageInfo firstTrimesterScreening = new CycleStageInfo(StringResources.first_trimester_screening);
    public static final CycleStageInfo tripleQuadScreenTest = new CycleStageInfo(StringResources.triple_quad_screen_test);
    public static final CycleStageInfo genderDetermination = new CycleStageInfo(StringResources.gender_determination);
    public static final CycleStageInfo amniocentesis = new CycleStageInfo(StringResources.amniocentesis);
    public static final CycleStageInfo firstFetalMovement = new CycleStageInfo(StringResources.first_fetal_movement);
    /**
     * The field name is shorter than the resource detailed_ultrasound_scan it wraps, so a search
     * by field name will not find the resource.
     */
    public static final CycleStageInfo detailedUltrasound = new CycleStageInfo(StringResources.detailed_ultrasound_scan);
    public static final CycleStageInfo ironSupplementation = new CycleStageInfo(StringResources.iron_supplementation);
    public static final CycleStageInfo viabilityLimit = new CycleStageInfo(StringResources.viability_limit);
    public static final CycleStageInfo glucoseChallengeTest = new CycleStageInfo(StringResources.glucose_challenge_test);
    public static final CycleStageInfo fetalMovementsIncrease = new CycleStageInfo(StringResources.fetal_movements_increase);
    public static final CycleStageInfo doctorsNoteForAirTravel = new CycleStageInfo(StringResources.doctors_note_for_air_travel);
    public static final CycleStageInfo maternityLeaveWorkCertificateStart = new CycleStageInfo(StringResources.maternity_leave_work_certificate_start);
    public static final CycleStageInfo termOnsetOfLabor = new CycleStageInfo(StringResources.term_onset_of_labor);
    public static final CycleStageInfo maternityLeave = new CycleStageInfo(StringResources.maternity_leave);
    public static final CycleStageInfo fullTermBaby = new CycleStageInfo(StringResources.full_term_baby);
    public static final CycleStageInfo estimatedDueDate = new CycleStageInfo(StringResources.estimated_due_date);
    public static final CycleStageInfo postTermPregnancy = new CycleStageInfo(StringResources.post_term_pregnancy);
    public static final CycleStageInfo pregnancyTest = new CycleStageInfo(StringResources.pregnancy_test);
    public static final CycleStageInfo sexualActivity = new CycleStageInfo(StringResources.sexual_activity);
    public static final CycleStageInfo symptoms = new CycleStageInfo(StringResources.symptoms);
    public static final CycleStageInfo mental = new CycleStageInfo(StringResources.mental);
    public static final CycleStageInfo physicalActivity = new CycleStageInfo(StringResources.physical_activity);
    public static final CycleStageInfo water = new CycleStageInfo(StringResources.water);
    public static final CycleStageInfo sleep = new CycleStageInfo(StringResources.sleep);
    public static final CycleStageInfo categories = new CycleStageInfo(StringResources.categories);
    public static final CycleStageInfo positive = new CycleStageInfo(StringResources.positive);
    public static final CycleStageInfo negative = new CycleStageInfo(StringResources.negative);
    /**
     * From here through spotting, the resource names are already in camelCase, and the field names
     * repeat them unchanged. The entries above and below use snake_case resources converted to
     * camelCase fields. Follow the style of the block you are editing so a field stays findable
     * from its resource name.
     */
    public static final CycleStageInfo noTests = new CycleStageInfo(StringResources.noTests);
    public static final CycleStageInfo faintLine = new CycleStageInfo(StringResources.faintLine);
    public static final CycleStageInfo noSexualActivity = new CycleStageInfo(StringResources.noSexualActivity);
    public static final CycleStageInfo protectedSex = new CycleStageInfo(StringResources.protectedSex);
    public static final CycleStageInfo sensualTouch = new CycleStageInfo(StringResources.sensualTouch);
    public static final CycleStageInfo orgasm = new CycleStageInfo(StringResources.orgasm);
    public static final CycleStageInfo highActivity = new CycleStageInfo(StringResources.highActivity);
    public static final CycleStageInfo neutralActivity = new CycleStageInfo(StringResources.neutralActivity);
    public static final CycleStageInfo selfRelaxation = new CycleStageInfo(StringResources.selfRelaxation);
    public static final CycleStageInfo calm = new CycleStageInfo(StringResources.calm);
    public static final CycleStageInfo happy = new CycleStageInfo(StringResources.happy);
    public static final CycleStageInfo frisky = new CycleStageInfo(StringResources.frisky);
    public static final CycleStageInfo moodSwings = new CycleStageInfo(StringResources.moodSwings);
    public static final CycleStageInfo irritated = new CycleStageInfo(StringResources.irritated);
    public static final CycleStageInfo sad = new CycleStageInfo(StringResources.sad);
    public static final CycleStageInfo anxious = new CycleStageInfo(StringResources.anxious);
    public static final CycleStageInfo depressed = new CycleStageInfo(StringResources.depressed);
    public static final CycleStageInfo feelingGuilty = new CycleStageInfo(StringResources.feelingGuilty);
    public static final CycleStageInfo obsessiveThoughts = new CycleStageInfo(StringResources.obsessiveThoughts);
    public static final CycleStageInfo lowEnergy = new CycleStageInfo(StringResources.lowEnergy);
    public static final CycleStageInfo apathetic = new CycleStageInfo(StringResources.apathetic);
    public static final CycleStageInfo confused = new CycleStageInfo(StringResources.confused);
    public static final CycleStageInfo selfCritical = new CycleStageInfo(StringResources.selfCritical);
    public static final CycleStageInfo allIsWell = new CycleStageInfo(StringResources.allIsWell);
    public static final CycleStageInfo cramps = new CycleStageInfo(StringResources.cramps);
    public static final CycleStageInfo tendersBreasts = new CycleStageInfo(StringResources.tendersBreasts);
    public static final CycleStageInfo headache = new CycleStageInfo(StringResources.headache);
    public static final CycleStageInfo acne = new CycleStageInfo(StringResources.acne);
    public static final CycleStageInfo backache = new CycleStageInfo(StringResources.backache);
    public static final CycleStageInfo fatigue = new CycleStageInfo(StringResources.fatigue);
    public static final CycleStageInfo cravings = new CycleStageInfo(StringResources.cravings);
    public static final CycleStageInfo insomnia = new CycleStageInfo(StringResources.insomnia);
    public static final CycleStageInfo abdominalPain = new CycleStageInfo(StringResources.abdominalPain);
    public static final CycleStageInfo vaginalItching = new CycleStageInfo(StringResources.vaginalItching);
    public static final CycleStageInfo vaginalDryness = new CycleStageInfo(StringResources.vaginalDryness);
    public static final CycleStageInfo bloating = new CycleStageInfo(StringResources.bloating);
    public static final CycleStageInfo joint = new CycleStageInfo(StringResources.joint);
    public static final CycleStageInfo nausea = new CycleStageInfo(StringResources.nausea);
    public static final CycleStageInfo constipation = new CycleStageInfo(StringResources.constipation);
    public static final CycleStageInfo diarrhea = new CycleStageInfo(StringResources.diarrhea);
    public static final CycleStageInfo noDischarge = new CycleStageInfo(StringResources.noDischarge);
    public static final CycleStageInfo sticky = new CycleStageInfo(StringResources.sticky);
    public static final CycleStageInfo eggWhite = new CycleStageInfo(StringResources.eggWhite);
    public static final CycleStageInfo unusual = new CycleStageInfo(StringResources.unusual);
    public static final CycleStageInfo yellowish = new CycleStageInfo(StringResources.yellowish);
    public static final CycleStageInfo stress = new CycleStageInfo(StringResources.stress);
    public static final CycleStageInfo mediation = new CycleStageInfo(StringResources.mediation);
    public static final CycleStageInfo breathingExercises = new CycleStageInfo(StringResources.breathingExercises);
    public static final CycleStageInfo yoga = new CycleStageInfo(StringResources.yoga);
    public static final CycleStageInfo noExercise = new CycleStageInfo(StringResources.noExercise);
    public static final CycleStageInfo kegelExercise = new CycleStageInfo(StringResources.kegelExercise);
    public static final CycleStageInfo gym = new CycleStageInfo(StringResources.gym);
    public static final CycleStageInfo aerobics = new CycleStageInfo(StringResources.aerobics);
    public static final CycleStageInfo dancing = new CycleStageInfo(StringResources.dancing);
    public static final CycleStageInfo swimming = new CycleStageInfo(StringResources.swimming);
    public static final CycleStageInfo teamSports = new CycleStageInfo(StringResources.teamSports);
    public static final CycleStageInfo joggling = new CycleStageInfo(StringResources.joggling);
    public static final CycleStageInfo cycling = new CycleStageInfo(StringResources.cycling);
    public static final CycleStageInfo walking = new CycleStageInfo(StringResources.walking);
    public static final CycleStageInfo mood = new CycleStageInfo(StringResources.mood);
    public static final CycleStageInfo discharge = new CycleStageInfo(StringResources.discharge);
    public static final CycleStageInfo notes = new CycleStageInfo(StringResources.notes);
    public static final CycleStageInfo energetic = new CycleStageInfo(StringResources.energetic);
    public static final CycleStageInfo spotting = new CycleStageInfo(StringResources.spotting);
    /**
     * From here on, the resources return to snake_case, and each field name is its camelCase form.
     */
    public static final CycleStageInfo unprotectedSex = new CycleStageInfo(StringResources.unprotected_sex);
    public static final CycleStageInfo logYourWeight = new CycleStageInfo(StringResources.log_your_weight);
    public static final CycleStageInfo logYourWaterIntake = new CycleStageInfo(StringResources.log_your_water_intake);
    public static final CycleStageInfo logYourSleepQuality = new CycleStageInfo(StringResources.log_your_sleep_quality);
    public static final CycleStageInfo provideCommentsAnyAdditionalSymptoms = new CycleStageInfo(StringResources.provide_comments_any_additional_symptoms);
    /**
     * Food keys. Each is an independent CycleStageInfo, so adding or removing one here does not
     * change any other key's value.
     */
    public static final CycleStageInfo baklava = new CycleStageInfo(StringResources.baklava);
    public static final CycleStageInfo cheesecake = new CycleStageInfo(StringResources.cheesecake);
    public static final CycleStageInfo fajitas = new CycleStageInfo(StringResources.fajitas);
    public static final CycleStageInfo croissant = new CycleStageInfo(StringResources.croissant);
    public static final CycleStageInfo chickenRice = new CycleStageInfo(StringResources.chicken_rice);
    public static final CycleStageInfo chocolateDonut = new CycleStageInfo(StringResources.chocolate_donut);
    public static final CycleStageInfo cremeBrulee = new CycleStageInfo(StringResources.creme_brulee);
    public static final CycleStageInfo crispyChicken = new CycleStageInfo(StringResources.crispy_chicken);
    public static final CycleStageInfo fishAndChips = new CycleStageInfo(StringResources.fish_and_chips);
    public static final CycleStageInfo friedBanana = new CycleStageInfo(StringResources.fried_banana);
    public static final CycleStageInfo hamburger = new CycleStageInfo(StringResources.hamburger);
    public static final CycleStageInfo taco = new CycleStageInfo(StringResources.taco);
    public static final CycleStageInfo sushi = new CycleStageInfo(StringResources.sushi);
    public static final CycleStageInfo spaghetti = new CycleStageInfo(StringResources.spaghetti);
    public static final CycleStageInfo souffle = new CycleStageInfo(StringResources.souffle);
    public static final CycleStageInfo popcorn = new CycleStageInfo(StringResources.popcorn);
    public static final CycleStageInfo pizza = new CycleStageInfo(StringResources.pizza);
    public static final CycleStageInfo noodle = new CycleStageInfo(StringResources.noodle);
    public static final CycleStageInfo minestroneSoup = new CycleStageInfo(StringResources.minestrone_soup);
    public static final CycleStageInfo milkshake = new CycleStageInfo(StringResources.milkshake);
    public static final CycleStageInfo macaroon = new CycleStageInfo(StringResources.macaroon);
    public static final CycleStageInfo lobster = new CycleStageInfo(StringResources.lobster);
    public static final CycleStageInfo lasagna = new CycleStageInfo(StringResources.lasagna);
    public static final CycleStageInfo kebab = new CycleStageInfo(StringResources.kebab);
    public static final CycleStageInfo humus = new CycleStageInfo(StringResources.humus);
    /**
     * The resources lowbleeding and heavybleeding have no separator, while the fields capitalise
     * the second word. A search for the field name in camelCase will not find these resources.
     */
    public static final CycleStageInfo lowBleeding = new CycleStageInfo(StringResources.lowbleeding);
    public static final CycleStageInfo bleeding = new CycleStageInfo(StringResources.bleeding);
    public static final CycleStageInfo heavyBleeding = new CycleStageInfo(StringResources.heavybleeding);
    public static final CycleStageInfo physicalSymptoms = new CycleStageInfo(StringResources.physical_symptoms);
    public static final CycleStageInfo morningSickness = new CycleStageInfo(StringResources.morning_sickness);
    public static final CycleStageInfo vomiting = new CycleStageInfo(StringResources.vomiting);
    public static final CycleStageInfo frequentUrination = new CycleStageInfo(StringResources.frequent_urination);
    public static final CycleStageInfo legCramps = new CycleStageInfo(StringResources.leg_cramps);
    public static final CycleStageInfo swollenAnkles = new CycleStageInfo(StringResources.swollen_ankles);
    public static final CycleStageInfo edemaInArmsAndLegs = new CycleStageInfo(StringResources.edema_in_arms_and_legs);
    public static final CycleStageInfo facialSwelling = new CycleStageInfo(StringResources.facial_swelling);
    public static final CycleStageInfo nasalCongestion = new CycleStageInfo(StringResources.nasal_congestion);
    public static final CycleStageInfo digestiveSymptoms = new CycleStageInfo(StringResources.digestive_symptoms);
    public static final CycleStageInfo increasedAppetite = new CycleStageInfo(StringResources.increased_appetite);
    public static final CycleStageInfo decreasedAppetite = new CycleStageInfo(StringResources.decreased_appetite);
    public static final CycleStageInfo foodAversions = new CycleStageInfo(StringResources.food_aversions);
    public static final CycleStageInfo heartburn = new CycleStageInfo(StringResources.heartburn);
    public static final CycleStageInfo heightenedSenseOfSmell = new CycleStageInfo(StringResources.heightened_sense_of_smell);
    /**
     * Baby-name list keys, one per group, with mostPopular as the last entry. As with every field
     * here, each is built once and shared by all readers.
     */
    public static final CycleStageInfo americanNames = new CycleStageInfo(StringResources.american_names);
    public static final CycleStageInfo britishNames = new CycleStageInfo(StringResources.british_names);
    public static final CycleStageInfo germanNames = new CycleStageInfo(StringResources.german_names);
    public static final CycleStageInfo frenchNames = new CycleStageInfo(StringResources.french_names);
    public static final CycleStageInfo arabicNames = new CycleStageInfo(StringResources.arabic_names);
    public static final CycleStageInfo spanishNames = new CycleStageInfo(StringResources.spanish_names);
    public static final CycleStageInfo portugueseNames = new CycleStageInfo(StringResources.portuguese_names);
    public static final CycleStageInfo italianNames = new CycleStageInfo(StringResources.italian_names);
    public static final CycleStageInfo turkishNames = new CycleStageInfo(StringResources.turkish_names);
    public static final CycleStageInfo russianNames = new CycleStageInfo(StringResources.russian_names);
    public static final CycleStageInfo scandinavianNames = new CycleStageInfo(StringResources.scandinavian_names);
    public static final CycleStageInfo chineseNames = new CycleStageInfo(StringResources.chinese_names);
    public static final CycleStageInfo koreanNames = new CycleStageInfo(StringResources.korean_names);
    public static final CycleStageInfo indianNames = new CycleStageInfo(StringResources.indian_names);
    public static final CycleStageInfo mexicanNames = new CycleStageInfo(StringResources.mexican_names);
    public static final CycleStageInfo mostPopular = new CycleStageInfo(StringResources.most_popular);
    /**
     * Affirmation topic keys, followed by the longer prompt keys for pregnancy, fertility,
     * wellbeing and body.
     */
    public static final CycleStageInfo breatheAndRelax = new CycleStageInfo(StringResources.breathe_and_relax);
    public static final CycleStageInfo lookOnTheBrightSide = new CycleStageInfo(StringResources.look_on_the_bright_side);
    public static final CycleStageInfo getInspired = new CycleStageInfo(StringResources.get_inspired);
    public static final CycleStageInfo stayMentallyStrong = new CycleStageInfo(StringResources.stay_mentally_strong);
    public static final CycleStageInfo followYourDreams = new CycleStageInfo(StringResources.follow_your_dreams);
    public static final CycleStageInfo focusOnYourFamily = new CycleStageInfo(StringResources.focus_on_your_family);
    public static final CycleStageInfo takeCareOfYourHealth = new CycleStageInfo(StringResources.take_care_of_your_health);
    public static final CycleStageInfo improveYourMindset = new CycleStageInfo(StringResources.improve_your_mindset);
    public static final CycleStageInfo getAnInspiringAffirmationForYourPregnancyJourney = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_pregnancy_journey);
    /**
     * The field name does not follow the resource name
     * get_an_inspiring_affirmation_for_your_fertility_journey. To trace where the text comes from,
     * search by the resource name rather than the field name.
     */
    public static final CycleStageInfo affirmationFertilityJourney = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_fertility_journey);
    public static final CycleStageInfo getAnInspiringAffirmationForYourWellbeing = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_wellbeing);
    public static final CycleStageInfo getAnInspiringAffirmationForYourBody = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_body);
    /**
     * Another block of produce keys, separate from the food keys above. They share the type and
     * the one-time initialization of every other constant here.
     */
    public static final CycleStageInfo poppySeed = new CycleStageInfo(StringResources.poppy_seed);
    public static final CycleStageInfo sesameSeed = new CycleStageInfo(StringResources.sesame_seed);
    public static final CycleStageInfo lentil = new CycleStageInfo(StringResources.lentil);
    public static final CycleStageInfo blueberry = new CycleStageInfo(StringResources.blueberry);
    public static final CycleStageInfo kidneyBean = new CycleStageInfo(StringResources.kidney_bean);
    public static final CycleStageInfo grape = new CycleStageInfo(StringResources.grape);
    public static final CycleStageInfo kumquat = new CycleStageInfo(StringResources.kumquat);
    public static final CycleStageInfo fig = new CycleStageInfo(StringResources.fig);
    public static final CycleStageInfo lime = new CycleStageInfo(StringResources.lime);
    public static final CycleStageInfo pea = new CycleStageInfo(StringResources.pea);
    public static final CycleStageInfo lemon = new CycleStageInfo(StringResources.lemon);
    public static final CycleStageInfo apple = new CycleStageInfo(StringResources.apple);
    public static final CycleStageInfo avocado = new CycleStageInfo(StringResources.avocado);
    public static final CycleStageInfo turnip = new CycleStageInfo(StringResources.turnip);
    public static final CycleStageInfo bellPepper = new CycleStageInfo(StringResources.bell_pepper);
    public static final CycleStageInfo banana = new CycleStageInfo(StringResources.banana);
    public static final CycleStageInfo tomato = new CycleStageInfo(StringResources.tomato);
    public static final CycleStageInfo carrot = new CycleStageInfo(StringResources.carrot);
    public static final CycleStageInfo squash = new CycleStageInfo(StringResources.squash);
    public static final CycleStageInfo mango = new CycleStageInfo(StringResources.mango);
    public static final CycleStageInfo earOfCorn = new CycleStageInfo(StringResources.ear_of_corn);
    public static final CycleStageInfo rutabaga = new CycleStageInfo(StringResources.rutabaga);
    public static final CycleStageInfo scallion = new CycleStageInfo(StringResources.scallion);
    public static final CycleStageInfo cauliflower = new CycleStageInfo(StringResources.cauliflower);
    public static final CycleStageInfo eggplant = new CycleStageInfo(StringResources.eggplant);
    public static final CycleStageInfo cabbage = new CycleStageInfo(StringResources.cabbage);
    public static final CycleStageInfo jicama = new CycleStageInfo(StringResources.jicama);
    public static final CycleStageInfo pineapple = new CycleStageInfo(StringResources.pineapple);
    public static final CycleStageInfo cantaloupe = new CycleStageInfo(StringResources.cantaloupe);
    public static final CycleStageInfo honeydew = new CycleStageInfo(StringResources.honeydew);
    public static final CycleStageInfo lettuce = new CycleStageInfo(StringResources.lettuce);
    public static final CycleStageInfo swissChard = new CycleStageInfo(StringResources.swiss_chard);
    public static final CycleStageInfo leek = new CycleStageInfo(StringResources.leek);
    public static final CycleStageInfo watermelon = new CycleStageInfo(StringResources.watermelon);
    public static final CycleStageInfo pumpkin = new CycleStageInfo(StringResources.pumpkin);
    public static final CycleStageInfo butternut = new CycleStageInfo(StringResources.butternut);
    /**
     * Questions and answers are separate keys, paired only by the number in their names. When
     * adding, removing or renumbering one, keep its partner's number in step, or a question will
     * be shown beside the wrong answer.
     */
    public static final CycleStageInfo moduleInfoPeriodHomeTitle = new CycleStageInfo(StringResources.module_info_period_home_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarTitle = new CycleStageInfo(StringResources.module_info_period_calendar_title);
    public static final CycleStageInfo moduleInfoPeriodFirstSectionArticleTitle = new CycleStageInfo(StringResources.module_info_period_first_section_article_title);
    public static final CycleStageInfo moduleInfoPeriodSecondSectionArticleTitle = new CycleStageInfo(StringResources.module_info_period_second_section_article_title);
    public static final CycleStageInfo moduleInfoPeriodQuestion1 = new CycleStageInfo(StringResources.module_info_period_question_1);
    public static final CycleStageInfo moduleInfoPeriodAnswer1 = new CycleStageInfo(StringResources.module_info_period_answer_1);
    public static final CycleStageInfo moduleInfoPeriodQuestion2 = new CycleStageInfo(StringResources.module_info_period_question_2);
    public static final CycleStageInfo moduleInfoPeriodAnswer2 = new CycleStageInfo(StringResources.module_info_period_answer_2);
    public static final CycleStageInfo moduleInfoPeriodQuestion3 = new CycleStageInfo(StringResources.module_info_period_question_3);
    public static final CycleStageInfo moduleInfoPeriodAnswer3 = new CycleStageInfo(StringResources.module_info_period_answer_3);
    public static final CycleStageInfo moduleInfoPeriodQuestion4 = new CycleStageInfo(StringResources.module_info_period_question_4);
    public static final CycleStageInfo moduleInfoPeriodAnswer4 = new CycleStageInfo(StringResources.module_info_period_answer_4);
    public static final CycleStageInfo moduleInfoPeriodQuestion5 = new CycleStageInfo(StringResources.module_info_period_question_5);
    public static final CycleStageInfo moduleInfoPeriodAnswer5 = new CycleStageInfo(StringResources.module_info_period_answer_5);
    public static final CycleStageInfo moduleInfoPeriodQuestion6 = new CycleStageInfo(StringResources.module_info_period_question_6);
    public static final CycleStageInfo moduleInfoPeriodAnswer6 = new CycleStageInfo(StringResources.module_info_period_answer_6);
    /**
     * The calendar info screen uses three boxes, each with a title key and a text key. Keep a
     * box's title and text together when editing.
     */
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoFirstBoxTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_first_box_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoFirstBoxText = new CycleStageInfo(StringResources.module_info_period_calendar_info_first_box_text);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoSecondBoxTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_second_box_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoSecondBoxText = new CycleStageInfo(StringResources.module_info_period_calendar_info_second_box_text);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoThirdBoxTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_third_box_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoThirdBoxText = new CycleStageInfo(StringResources.module_info_period_calendar_info_third_box_text);
    /**
     * From here, the keys for the get-pregnant module mirror the period module's layout above:
     * start text, calendar title, two section article titles and numbered question and answer
     * pairs.
     */
    public static final CycleStageInfo moduleInfoGetPregnantStartHere = new CycleStageInfo(StringResources.module_info_get_pregnant_start_here);
    /**
     * This field drops the moduleInfo prefix that its neighbours carry, although its resource is
     * module_info_get_pregnant_calendar_title. Search by the resource name when tracing it.
     */
    public static final CycleStageInfo getPregnantCalendarTitle = new CycleStageInfo(StringResources.module_info_get_pregnant_calendar_title);
    public static final CycleStageInfo moduleInfoGetPregnantFirstSectionArticleTitle = new CycleStageInfo(StringResources.module_info_get_pregnant_first_section_article_title);
    public static final CycleStageInfo moduleInfoGetPregnantSecondSectionArticleTitle = new CycleStageInfo(StringResources.module_info_get_pregnant_second_section_article_title);
    public static final CycleStageInfo moduleInfoGetPregnantQuestion1 = new CycleStageInfo(StringResources.module_info_get_pregnant_question_1);
    public static final CycleStageInfo moduleInfoGetPregnantAnswer1 = new CycleStageInfo(StringResources.module_info_get_pregnant_answer_1);
    public static final CycleStageInfo moduleInfoGetPregnantQuestion2 = new CycleStageInfo(StringResources.module_info_get_pregnant_question_2);
    public static final CycleStageInfo getPregnantAnswer2 = new CycleStageInfo(StringResources.module_info_get_pregnant_answer_2);
    public static final CycleStageInfo moduleInfoGetPregnantQuestion3 = new CycleStageInfo(StringResources.module_info_get_pregnant_question_3);

}
