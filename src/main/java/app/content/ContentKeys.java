/*
 * Builds a fixed catalogue of CycleStageInfo objects once, when the class initializes, and exposes
 * it as public static final fields. Each object wraps one string resource identifier, taken from
 * StringResources, from R.string, or through the static import of StringResources. The single
 * INSTANCE carries non-static getters that only hand back those shared static objects, so a key is
 * reachable either as a field or through ContentKeys.INSTANCE. Fields are assigned in source
 * order, so INSTANCE and keys exist before any key, and appName, which defaultTitle returns, is
 * set near the end. Many resources are wrapped by more than one field, each a separate object, and
 * several getters return one of those alternates rather than the field whose name they echo.
 */
package app.content;

import app.image.EmptyImage;
import model.CycleStageInfo;
import app.pregnancy.resources.StringResources;
import life.femin.pregnancy.period.R;

import static app.pregnancy.resources.StringResources.*;

// Singleton holder of the content key constants for phases, symptoms, moods, foods,
// names, affirmations and module info text.
public final class ContentKeys {

    /**
     * Created as the very first static field, before any key below is assigned, so a constructor
     * that read the keys would find them null. The class declares no constructor, so nothing reads
     * them at that moment. The getters are instance methods, which is why callers need this object
     * to use them. Every value those getters return is a static field shared by all instances.
     */
    public static final ContentKeys INSTANCE = new ContentKeys();

    /**
     * Made once with EmptyImage's no-argument constructor while the class initializes, right after
     * INSTANCE and before any key. It is shared by every reader through this public static final
     * reference, and none of the keys below depends on it.
     */
    public static final EmptyImage keys = new EmptyImage();

    /** The title a module notification carries when it is given none: the app's name. */
    public static CycleStageInfo defaultTitle() {
        // appName is declared far below, but static initialization finishes before any caller
        // outside the class can run this method, so the result is the wrapper of
        // StringResources.app_name. A static field initializer placed above appName that called
        // this method would get null instead. The method returns the same object as getAppName,
        // not a copy.
        return appName;
    }

    /**
     * From here on each key is a new CycleStageInfo wrapping one resource identifier, assigned
     * once in source order during class initialization. final fixes the reference, and the JVM
     * finishes static initialization before another thread can read these fields, so every reader
     * sees the assigned objects. metric and imperial come from the StringResources entries of the
     * same names, and getImperial returns the second.
     */
    public static final CycleStageInfo metric = new CycleStageInfo(StringResources.metric);
    public static final CycleStageInfo imperial = new CycleStageInfo(StringResources.imperial);
    /**
     * Wraps StringResources.empty and is what getEmpty returns. Every field calls new, so another
     * CycleStageInfo built from the same identifier elsewhere is a different object, and a
     * reference comparison matches only this exact field.
     */
    public static final CycleStageInfo empty = new CycleStageInfo(StringResources.empty);
    /**
     * The field name is the camelCase form of the resource infertile_phase. Turning a snake_case
     * resource into a camelCase field is the rule for most fields above the module-info block, and
     * the exceptions are noted where they occur.
     */
    public static final CycleStageInfo infertilePhase = new CycleStageInfo(StringResources.infertile_phase);
    /**
     * Wraps StringResources.period and is what getPeriod returns. The later periodPeriod* fields
     * wrap their own resources and are unrelated objects, despite the shared prefix.
     */
    public static final CycleStageInfo period = new CycleStageInfo(StringResources.period);
    /**
     * Wraps StringResources.weight. logYourWeight, declared further down, wraps a separate
     * resource and has its own getter, so the two are not interchangeable.
     */
    public static final CycleStageInfo weight = new CycleStageInfo(StringResources.weight);
    /**
     * low, medium and high are three distinct objects built from three distinct resources. Only
     * medium has a getter, getMedium, so the other two are read through their static fields.
     */
    public static final CycleStageInfo low = new CycleStageInfo(StringResources.low);
    public static final CycleStageInfo medium = new CycleStageInfo(StringResources.medium);
    public static final CycleStageInfo high = new CycleStageInfo(StringResources.high);
    /**
     * The three trimester keys wrap first_trimester, second_trimester and third_trimester.
     * getSecondTrimester and getThirdTrimester return the last two, while this first one is
     * reached as a static field.
     */
    public static final CycleStageInfo firstTrimester = new CycleStageInfo(StringResources.first_trimester);
    public static final CycleStageInfo secondTrimester = new CycleStageInfo(StringResources.second_trimester);
    public static final CycleStageInfo thirdTrimester = new CycleStageInfo(StringResources.third_trimester);
    /**
     * hospitalBag and bringingBabyHome wrap hospital_bag and bringing_baby_home, and
     * getHospitalBag returns the first.
     */
    public static final CycleStageInfo hospitalBag = new CycleStageInfo(StringResources.hospital_bag);
    public static final CycleStageInfo bringingBabyHome = new CycleStageInfo(StringResources.bringing_baby_home);
    /**
     * futureCycle and beforeFirstCycle wrap future_cycle and before_first_cycle, and
     * getBeforeFirstCycle returns the second.
     */
    public static final CycleStageInfo futureCycle = new CycleStageInfo(StringResources.future_cycle);
    public static final CycleStageInfo beforeFirstCycle = new CycleStageInfo(StringResources.before_first_cycle);
    /**
     * follicularPhase and lutealPhase wrap follicular_phase and luteal_phase, and
     * getFollicularPhase returns the first. The many periodFollicular* and periodLuteal* fields
     * below wrap other resources.
     */
    public static final CycleStageInfo follicularPhase = new CycleStageInfo(StringResources.follicular_phase);
    public static final CycleStageInfo lutealPhase = new CycleStageInfo(StringResources.luteal_phase);
    /**
     * The doubled word is part of the field name, the resource name premenstrual_phase_phase and
     * getPremenstrualPhasePhase. A search for the shorter form finds none of the three, and a
     * rename has to touch all of them.
     */
    public static final CycleStageInfo premenstrualPhasePhase = new CycleStageInfo(StringResources.premenstrual_phase_phase);
    public static final CycleStageInfo favorites = new CycleStageInfo(StringResources.favorites);
    /**
     * menstruation, preOvulation, postOvulation and ovulation wrap menstruation, pre_ovulation,
     * post_ovulation and ovulation. Each is its own object, unrelated to the *PreOvulation* and
     * *PostOvulation* message fields further down.
     */
    public static final CycleStageInfo menstruation = new CycleStageInfo(StringResources.menstruation);
    public static final CycleStageInfo preOvulation = new CycleStageInfo(StringResources.pre_ovulation);
    public static final CycleStageInfo postOvulation = new CycleStageInfo(StringResources.post_ovulation);
    public static final CycleStageInfo ovulation = new CycleStageInfo(StringResources.ovulation);
    /**
     * overdue and pregnancy wrap the resources overdue and pregnancy. The period*Overdue* and
     * getPregnant*Overdue* fields further down wrap their own resources and are separate objects.
     */
    public static final CycleStageInfo overdue = new CycleStageInfo(StringResources.overdue);
    public static final CycleStageInfo pregnancy = new CycleStageInfo(StringResources.pregnancy);
    /**
     * Built from StringResources.post_pregnancy, although the field name does not follow that
     * resource name. The later velviVel-prefixed message, tips and note fields likewise wrap
     * post_pregnancy_* resources, so searching by resource name is the way to link them.
     */
    public static final CycleStageInfo velviVel = new CycleStageInfo(StringResources.post_pregnancy);
    /**
     * Wraps StringResources.a_day_from_your_pregnancy_journey. The article "a" at the start of the
     * resource name stays as a lower-case prefix of the field name.
     */
    public static final CycleStageInfo aDayFromYourPregnancyJourney = new CycleStageInfo(StringResources.a_day_from_your_pregnancy_journey);
    /**
     * From lastMenstrualPeriod to postTermPregnancy each field wraps the resource spelled with the
     * same words in snake_case, with the exception noted at detailedUltrasound. Many of them also
     * have a getter further down that returns the field unchanged, for example
     * getLastMenstrualPeriod.
     */
    public static final CycleStageInfo lastMenstrualPeriod = new CycleStageInfo(StringResources.last_menstrual_period);
    /**
     * Wraps folic_acid_supplementation, and getFolicAcidSupplementation returns this exact object.
     * ironSupplementation, a few fields down, wraps its own resource.
     */
    public static final CycleStageInfo folicAcidSupplementation = new CycleStageInfo(StringResources.folic_acid_supplementation);
    public static final CycleStageInfo fertilization = new CycleStageInfo(StringResources.fertilization);
    public static final CycleStageInfo implantation = new CycleStageInfo(StringResources.implantation);
    /**
     * Wraps pregnancy_test_positive and is returned by getPregnancyTestPositive. pregnancyTest and
     * the result key positive are separate objects over other resources.
     */
    public static final CycleStageInfo pregnancyTestPositive = new CycleStageInfo(StringResources.pregnancy_test_positive);
    public static final CycleStageInfo organogenesis = new CycleStageInfo(StringResources.organogenesis);
    public static final CycleStageInfo fetalHeartbeatDetected = new CycleStageInfo(StringResources.fetal_heartbeat_detected);
    /**
     * Wraps first_trimester_screening and is returned by getFirstTrimesterScreening. It is
     * independent of firstTrimester above.
     */
    public static final CycleStageInfo firstTrimesterScreening = new CycleStageInfo(StringResources.first_trimester_screening);
    /**
     * Wraps triple_quad_screen_test. getTripleQuadScreenTest returns this object, so the getter
     * and the field give the same reference.
     */
    public static final CycleStageInfo tripleQuadScreenTest = new CycleStageInfo(StringResources.triple_quad_screen_test);
    public static final CycleStageInfo genderDetermination = new CycleStageInfo(StringResources.gender_determination);
    /**
     * Wraps amniocentesis and is what getAmniocentesis returns.
     */
    public static final CycleStageInfo amniocentesis = new CycleStageInfo(StringResources.amniocentesis);
    public static final CycleStageInfo firstFetalMovement = new CycleStageInfo(StringResources.first_fetal_movement);
    /**
     * This is the exception in the run: the field name drops the last word of its resource,
     * detailed_ultrasound_scan. getDetailedUltrasound keeps the shorter field name.
     */
    public static final CycleStageInfo detailedUltrasound = new CycleStageInfo(StringResources.detailed_ultrasound_scan);
    public static final CycleStageInfo ironSupplementation = new CycleStageInfo(StringResources.iron_supplementation);
    public static final CycleStageInfo viabilityLimit = new CycleStageInfo(StringResources.viability_limit);
    /**
     * Wraps StringResources.glucose_challenge_test. chocolateDonut2, declared much further down,
     * wraps R.string.glucose_challenge_test, so two distinct objects stand for a resource of this
     * name.
     */
    public static final CycleStageInfo glucoseChallengeTest = new CycleStageInfo(StringResources.glucose_challenge_test);
    public static final CycleStageInfo fetalMovementsIncrease = new CycleStageInfo(StringResources.fetal_movements_increase);
    /**
     * Wraps doctors_note_for_air_travel; the apostrophe-free spelling is shared by the field and
     * getDoctorsNoteForAirTravel.
     */
    public static final CycleStageInfo doctorsNoteForAirTravel = new CycleStageInfo(StringResources.doctors_note_for_air_travel);
    /**
     * Wraps maternity_leave_work_certificate_start. maternityLeave below wraps a different
     * resource, maternity_leave, so the two are never interchangeable, and each has its own
     * getter.
     */
    public static final CycleStageInfo maternityLeaveWorkCertificateStart = new CycleStageInfo(StringResources.maternity_leave_work_certificate_start);
    /**
     * Wraps term_onset_of_labor and is what getTermOnsetOfLabor returns.
     */
    public static final CycleStageInfo termOnsetOfLabor = new CycleStageInfo(StringResources.term_onset_of_labor);
    public static final CycleStageInfo maternityLeave = new CycleStageInfo(StringResources.maternity_leave);
    public static final CycleStageInfo fullTermBaby = new CycleStageInfo(StringResources.full_term_baby);
    /**
     * Wraps estimated_due_date. getEstimatedDueDate, one of the first getters, returns it.
     */
    public static final CycleStageInfo estimatedDueDate = new CycleStageInfo(StringResources.estimated_due_date);
    /**
     * Wraps post_term_pregnancy and closes this run. getPostTermPregnancy returns it, and it is
     * distinct from the overdue key above.
     */
    public static final CycleStageInfo postTermPregnancy = new CycleStageInfo(StringResources.post_term_pregnancy);
    /**
     * Wraps pregnancy_test and is returned by getPregnancyTest. pregnancyTestPositive above is a
     * separate object, and so are the four result keys positive, negative, noTests and faintLine
     * below.
     */
    public static final CycleStageInfo pregnancyTest = new CycleStageInfo(StringResources.pregnancy_test);
    /**
     * sexualActivity, symptoms, mental, physicalActivity, water, sleep and categories wrap
     * resources of the same words. getSymptoms, getPhysicalActivity and getSleep return three of
     * them.
     */
    public static final CycleStageInfo sexualActivity = new CycleStageInfo(StringResources.sexual_activity);
    public static final CycleStageInfo symptoms = new CycleStageInfo(StringResources.symptoms);
    public static final CycleStageInfo mental = new CycleStageInfo(StringResources.mental);
    public static final CycleStageInfo physicalActivity = new CycleStageInfo(StringResources.physical_activity);
    public static final CycleStageInfo water = new CycleStageInfo(StringResources.water);
    public static final CycleStageInfo sleep = new CycleStageInfo(StringResources.sleep);
    public static final CycleStageInfo categories = new CycleStageInfo(StringResources.categories);
    /**
     * From here the resource names are themselves camelCase, noTests and faintLine for example,
     * instead of snake_case, so the field name and the resource name are spelled identically.
     * Searches should use that exact spelling.
     */
    public static final CycleStageInfo positive = new CycleStageInfo(StringResources.positive);
    public static final CycleStageInfo negative = new CycleStageInfo(StringResources.negative);
    public static final CycleStageInfo noTests = new CycleStageInfo(StringResources.noTests);
    public static final CycleStageInfo faintLine = new CycleStageInfo(StringResources.faintLine);
    /**
     * noSexualActivity, protectedSex, sensualTouch and orgasm use camelCase resource names too.
     * unprotectedSex, much further down, uses the snake_case resource unprotected_sex, so the two
     * halves of that pair follow different conventions.
     */
    public static final CycleStageInfo noSexualActivity = new CycleStageInfo(StringResources.noSexualActivity);
    public static final CycleStageInfo protectedSex = new CycleStageInfo(StringResources.protectedSex);
    public static final CycleStageInfo sensualTouch = new CycleStageInfo(StringResources.sensualTouch);
    /**
     * Wraps orgasm. orgasm_enhancement, declared later, wraps a different resource and is a
     * separate object.
     */
    public static final CycleStageInfo orgasm = new CycleStageInfo(StringResources.orgasm);
    /**
     * highActivity, neutralActivity and selfRelaxation again wrap camelCase resources of identical
     * spelling.
     */
    public static final CycleStageInfo highActivity = new CycleStageInfo(StringResources.highActivity);
    public static final CycleStageInfo neutralActivity = new CycleStageInfo(StringResources.neutralActivity);
    public static final CycleStageInfo selfRelaxation = new CycleStageInfo(StringResources.selfRelaxation);
    /**
     * From calm through allIsWell the fields wrap camelCase resources of identical spelling.
     * getMoodSwings, getConfused, getSad, getApathetic and getSelfCritical return five of them
     * unchanged.
     */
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
    /**
     * Wraps lowEnergy; it is unrelated to low above, which wraps the resource low.
     */
    public static final CycleStageInfo lowEnergy = new CycleStageInfo(StringResources.lowEnergy);
    public static final CycleStageInfo apathetic = new CycleStageInfo(StringResources.apathetic);
    public static final CycleStageInfo confused = new CycleStageInfo(StringResources.confused);
    public static final CycleStageInfo selfCritical = new CycleStageInfo(StringResources.selfCritical);
    public static final CycleStageInfo allIsWell = new CycleStageInfo(StringResources.allIsWell);
    /**
     * From cramps through diarrhea the same camelCase convention holds. getters exist for cramps,
     * tendersBreasts, headache, backache, cravings, bloating, constipation and diarrhea, each
     * returning its field.
     */
    public static final CycleStageInfo cramps = new CycleStageInfo(StringResources.cramps);
    /**
     * The spelling tendersBreasts is shared by the field, the resource and getTendersBreasts, so
     * it must be kept in all three when searching or renaming.
     */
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
    /**
     * Wraps bloating and is what getBloating returns.
     */
    public static final CycleStageInfo bloating = new CycleStageInfo(StringResources.bloating);
    public static final CycleStageInfo joint = new CycleStageInfo(StringResources.joint);
    public static final CycleStageInfo nausea = new CycleStageInfo(StringResources.nausea);
    public static final CycleStageInfo constipation = new CycleStageInfo(StringResources.constipation);
    public static final CycleStageInfo diarrhea = new CycleStageInfo(StringResources.diarrhea);
    /**
     * noDischarge, sticky, eggWhite, unusual and yellowish wrap camelCase resources. getEggWhite,
     * getUnusual and getYellowish return three of them.
     */
    public static final CycleStageInfo noDischarge = new CycleStageInfo(StringResources.noDischarge);
    public static final CycleStageInfo sticky = new CycleStageInfo(StringResources.sticky);
    public static final CycleStageInfo eggWhite = new CycleStageInfo(StringResources.eggWhite);
    public static final CycleStageInfo unusual = new CycleStageInfo(StringResources.unusual);
    public static final CycleStageInfo yellowish = new CycleStageInfo(StringResources.yellowish);
    /**
     * Wraps stress. stress_management, much further down, wraps stress_management and is a
     * separate object.
     */
    public static final CycleStageInfo stress = new CycleStageInfo(StringResources.stress);
    /**
     * The field, the resource and getMediation all use the spelling mediation, so a search for a
     * differently spelled word finds none of them.
     */
    public static final CycleStageInfo mediation = new CycleStageInfo(StringResources.mediation);
    public static final CycleStageInfo breathingExercises = new CycleStageInfo(StringResources.breathingExercises);
    /**
     * From yoga through walking each field wraps the resource of identical spelling. getYoga,
     * getAerobics, getSwimming and getTeamSports return four of them.
     */
    public static final CycleStageInfo yoga = new CycleStageInfo(StringResources.yoga);
    public static final CycleStageInfo noExercise = new CycleStageInfo(StringResources.noExercise);
    public static final CycleStageInfo kegelExercise = new CycleStageInfo(StringResources.kegelExercise);
    public static final CycleStageInfo gym = new CycleStageInfo(StringResources.gym);
    public static final CycleStageInfo aerobics = new CycleStageInfo(StringResources.aerobics);
    public static final CycleStageInfo dancing = new CycleStageInfo(StringResources.dancing);
    public static final CycleStageInfo swimming = new CycleStageInfo(StringResources.swimming);
    public static final CycleStageInfo teamSports = new CycleStageInfo(StringResources.teamSports);
    /**
     * The spelling joggling is shared by the field and its resource.
     */
    public static final CycleStageInfo joggling = new CycleStageInfo(StringResources.joggling);
    public static final CycleStageInfo cycling = new CycleStageInfo(StringResources.cycling);
    public static final CycleStageInfo walking = new CycleStageInfo(StringResources.walking);
    /**
     * mood, discharge and notes wrap same-named resources, and getMood and getDischarge return the
     * first two. The many *Note* fields below wrap other resources entirely.
     */
    public static final CycleStageInfo mood = new CycleStageInfo(StringResources.mood);
    public static final CycleStageInfo discharge = new CycleStageInfo(StringResources.discharge);
    public static final CycleStageInfo notes = new CycleStageInfo(StringResources.notes);
    /**
     * energetic and spotting wrap camelCase resources, and getEnergetic returns the first.
     */
    public static final CycleStageInfo energetic = new CycleStageInfo(StringResources.energetic);
    public static final CycleStageInfo spotting = new CycleStageInfo(StringResources.spotting);
    /**
     * Wraps the snake_case resource unprotected_sex and is what getUnprotectedSex returns.
     * protectedSex above uses the camelCase resource protectedSex.
     */
    public static final CycleStageInfo unprotectedSex = new CycleStageInfo(StringResources.unprotected_sex);
    /**
     * The three log prompts and provideCommentsAnyAdditionalSymptoms wrap snake_case resources of
     * the same words. getLogYourWeight, getLogYourWaterIntake, getLogYourSleepQuality and
     * getProvideCommentsAnyAdditionalSymptoms each return one of them.
     */
    public static final CycleStageInfo logYourWeight = new CycleStageInfo(StringResources.log_your_weight);
    public static final CycleStageInfo logYourWaterIntake = new CycleStageInfo(StringResources.log_your_water_intake);
    public static final CycleStageInfo logYourSleepQuality = new CycleStageInfo(StringResources.log_your_sleep_quality);
    public static final CycleStageInfo provideCommentsAnyAdditionalSymptoms = new CycleStageInfo(StringResources.provide_comments_any_additional_symptoms);
    /**
     * From baklava through humus, twenty-five fields wrap snake_case resources such as
     * chicken_rice and fish_and_chips, turned into camelCase field names.
     */
    public static final CycleStageInfo baklava = new CycleStageInfo(StringResources.baklava);
    public static final CycleStageInfo cheesecake = new CycleStageInfo(StringResources.cheesecake);
    public static final CycleStageInfo fajitas = new CycleStageInfo(StringResources.fajitas);
    public static final CycleStageInfo croissant = new CycleStageInfo(StringResources.croissant);
    public static final CycleStageInfo chickenRice = new CycleStageInfo(StringResources.chicken_rice);
    /**
     * getChocolateDonutNote returns this object, despite the Note in its name. chocolateDonut2,
     * declared later, is built from R.string.glucose_challenge_test rather than from a
     * chocolate_donut resource.
     */
    public static final CycleStageInfo chocolateDonut = new CycleStageInfo(StringResources.chocolate_donut);
    public static final CycleStageInfo cremeBrulee = new CycleStageInfo(StringResources.creme_brulee);
    public static final CycleStageInfo crispyChicken = new CycleStageInfo(StringResources.crispy_chicken);
    /**
     * Wraps fish_and_chips and is what getFishAndChips returns.
     */
    public static final CycleStageInfo fishAndChips = new CycleStageInfo(StringResources.fish_and_chips);
    public static final CycleStageInfo friedBanana = new CycleStageInfo(StringResources.fried_banana);
    public static final CycleStageInfo hamburger = new CycleStageInfo(StringResources.hamburger);
    public static final CycleStageInfo taco = new CycleStageInfo(StringResources.taco);
    public static final CycleStageInfo sushi = new CycleStageInfo(StringResources.sushi);
    public static final CycleStageInfo spaghetti = new CycleStageInfo(StringResources.spaghetti);
    /**
     * Wraps souffle, and getSouffle returns it; the accent-free spelling is shared by the field
     * and the resource.
     */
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
    /**
     * The field, the resource and getHumus all use the spelling humus.
     */
    public static final CycleStageInfo humus = new CycleStageInfo(StringResources.humus);
    /**
     * The resources here are lowbleeding and heavybleeding, all lower case with no underscore,
     * while the fields are lowBleeding and heavyBleeding. A search for low_bleeding or
     * heavy_bleeding finds nothing. bleeding between them is returned by getBleeding.
     */
    public static final CycleStageInfo lowBleeding = new CycleStageInfo(StringResources.lowbleeding);
    public static final CycleStageInfo bleeding = new CycleStageInfo(StringResources.bleeding);
    public static final CycleStageInfo heavyBleeding = new CycleStageInfo(StringResources.heavybleeding);
    /**
     * physicalSymptoms heads a run through nasalCongestion wrapping snake_case resources.
     * getPhysicalSymptoms, getMorningSickness, getFrequentUrination, getLegCramps,
     * getSwollenAnkles, getEdemaInArmsAndLegs and getNasalCongestion return members of it.
     */
    public static final CycleStageInfo physicalSymptoms = new CycleStageInfo(StringResources.physical_symptoms);
    public static final CycleStageInfo morningSickness = new CycleStageInfo(StringResources.morning_sickness);
    public static final CycleStageInfo vomiting = new CycleStageInfo(StringResources.vomiting);
    public static final CycleStageInfo frequentUrination = new CycleStageInfo(StringResources.frequent_urination);
    /**
     * Wraps leg_cramps and is independent of cramps above, so choosing between them picks a
     * different resource.
     */
    public static final CycleStageInfo legCramps = new CycleStageInfo(StringResources.leg_cramps);
    public static final CycleStageInfo swollenAnkles = new CycleStageInfo(StringResources.swollen_ankles);
    public static final CycleStageInfo edemaInArmsAndLegs = new CycleStageInfo(StringResources.edema_in_arms_and_legs);
    public static final CycleStageInfo facialSwelling = new CycleStageInfo(StringResources.facial_swelling);
    public static final CycleStageInfo nasalCongestion = new CycleStageInfo(StringResources.nasal_congestion);
    /**
     * digestiveSymptoms heads the run through heightenedSenseOfSmell. getDigestiveSymptoms,
     * getIncreasedAppetite, getFoodAversions and getHeartburn return four of its members.
     */
    public static final CycleStageInfo digestiveSymptoms = new CycleStageInfo(StringResources.digestive_symptoms);
    public static final CycleStageInfo increasedAppetite = new CycleStageInfo(StringResources.increased_appetite);
    public static final CycleStageInfo decreasedAppetite = new CycleStageInfo(StringResources.decreased_appetite);
    public static final CycleStageInfo foodAversions = new CycleStageInfo(StringResources.food_aversions);
    public static final CycleStageInfo heartburn = new CycleStageInfo(StringResources.heartburn);
    public static final CycleStageInfo heightenedSenseOfSmell = new CycleStageInfo(StringResources.heightened_sense_of_smell);
    /**
     * Fifteen *Names fields, americanNames through mexicanNames, each wrap the matching *_names
     * resource. getters such as getPortugueseNames and getSpanishNames return several of them.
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
    /**
     * Wraps most_popular and is returned by getMostPopular. It sits after the fifteen *Names keys
     * but is a separate resource.
     */
    public static final CycleStageInfo mostPopular = new CycleStageInfo(StringResources.most_popular);
    /**
     * Eight keys, breatheAndRelax through improveYourMindset, wrap resources of the same words.
     * getLookOnTheBrightSide, getGetInspired, getFollowYourDreams, getFocusOnYourFamily,
     * getTakeCareOfYourHealth and getImproveYourMindset return six of them.
     */
    public static final CycleStageInfo breatheAndRelax = new CycleStageInfo(StringResources.breathe_and_relax);
    public static final CycleStageInfo lookOnTheBrightSide = new CycleStageInfo(StringResources.look_on_the_bright_side);
    /**
     * The field is named getInspired, so its getter became getGetInspired. The leading get here is
     * part of the resource name get_inspired, not an accessor prefix.
     */
    public static final CycleStageInfo getInspired = new CycleStageInfo(StringResources.get_inspired);
    public static final CycleStageInfo stayMentallyStrong = new CycleStageInfo(StringResources.stay_mentally_strong);
    public static final CycleStageInfo followYourDreams = new CycleStageInfo(StringResources.follow_your_dreams);
    public static final CycleStageInfo focusOnYourFamily = new CycleStageInfo(StringResources.focus_on_your_family);
    public static final CycleStageInfo takeCareOfYourHealth = new CycleStageInfo(StringResources.take_care_of_your_health);
    public static final CycleStageInfo improveYourMindset = new CycleStageInfo(StringResources.improve_your_mindset);
    /**
     * These fields start with get but are not methods. Java keeps fields and methods in separate
     * namespaces, so getAnInspiringAffirmationForYourWellbeing is both a field and a method
     * further down, and ContentKeys.getAnInspiringAffirmationForYourWellbeing reads the field.
     */
    public static final CycleStageInfo getAnInspiringAffirmationForYourPregnancyJourney = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_pregnancy_journey);
    /**
     * The field name is shorter than its resource,
     * get_an_inspiring_affirmation_for_your_fertility_journey.
     * getAnInspiringAffirmationForYourFertilityJourney is the getter that returns it.
     */
    public static final CycleStageInfo affirmationFertilityJourney = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_fertility_journey);
    public static final CycleStageInfo getAnInspiringAffirmationForYourWellbeing = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_wellbeing);
    public static final CycleStageInfo getAnInspiringAffirmationForYourBody = new CycleStageInfo(StringResources.get_an_inspiring_affirmation_for_your_body);
    /**
     * Thirty-six fields, poppySeed through butternut, each wrap the same-worded snake_case
     * resource, such as kidney_bean and ear_of_corn. Getters exist for some, such as getPoppySeed,
     * getKumquat and getMango.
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
    /**
     * Wraps ear_of_corn and is what getEarOfCorn returns.
     */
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
    /**
     * Wraps swiss_chard and is what getSwissChard returns.
     */
    public static final CycleStageInfo swissChard = new CycleStageInfo(StringResources.swiss_chard);
    public static final CycleStageInfo leek = new CycleStageInfo(StringResources.leek);
    public static final CycleStageInfo watermelon = new CycleStageInfo(StringResources.watermelon);
    public static final CycleStageInfo pumpkin = new CycleStageInfo(StringResources.pumpkin);
    public static final CycleStageInfo butternut = new CycleStageInfo(StringResources.butternut);
    /**
     * The moduleInfoPeriod* fields wrap module_info_period_* resources: home and calendar titles,
     * two section article titles, six question and answer pairs, and a calendar info title with
     * three titled boxes.
     */
    public static final CycleStageInfo moduleInfoPeriodHomeTitle = new CycleStageInfo(StringResources.module_info_period_home_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarTitle = new CycleStageInfo(StringResources.module_info_period_calendar_title);
    public static final CycleStageInfo moduleInfoPeriodFirstSectionArticleTitle = new CycleStageInfo(StringResources.module_info_period_first_section_article_title);
    public static final CycleStageInfo moduleInfoPeriodSecondSectionArticleTitle = new CycleStageInfo(StringResources.module_info_period_second_section_article_title);
    /**
     * Questions and answers 1 to 6 alternate, question n followed directly by answer n.
     * getModuleInfoPeriodQuestion1, getModuleInfoPeriodQuestion2 and getModuleInfoPeriodAnswer1 to
     * 4 and 6 return these fields unchanged.
     */
    public static final CycleStageInfo moduleInfoPeriodQuestion1 = new CycleStageInfo(StringResources.module_info_period_question_1);
    public static final CycleStageInfo moduleInfoPeriodAnswer1 = new CycleStageInfo(StringResources.module_info_period_answer_1);
    public static final CycleStageInfo moduleInfoPeriodQuestion2 = new CycleStageInfo(StringResources.module_info_period_question_2);
    public static final CycleStageInfo moduleInfoPeriodAnswer2 = new CycleStageInfo(StringResources.module_info_period_answer_2);
    public static final CycleStageInfo moduleInfoPeriodQuestion3 = new CycleStageInfo(StringResources.module_info_period_question_3);
    public static final CycleStageInfo moduleInfoPeriodAnswer3 = new CycleStageInfo(StringResources.module_info_period_answer_3);
    public static final CycleStageInfo moduleInfoPeriodQuestion4 = new CycleStageInfo(StringResources.module_info_period_question_4);
    public static final CycleStageInfo moduleInfoPeriodAnswer4 = new CycleStageInfo(StringResources.module_info_period_answer_4);
    /**
     * module_info_period_answer_5 has a second wrapper, getModuleInfoPeriodFirstAnswer5, built
     * from R.string further down. The two are separate objects.
     */
    public static final CycleStageInfo moduleInfoPeriodQuestion5 = new CycleStageInfo(StringResources.module_info_period_question_5);
    public static final CycleStageInfo moduleInfoPeriodAnswer5 = new CycleStageInfo(StringResources.module_info_period_answer_5);
    /**
     * module_info_period_question_6 also has a second wrapper, getPregnantFrequency7, built from
     * R.string, and that second object is what getPeriodQuestion6 returns rather than this field.
     */
    public static final CycleStageInfo moduleInfoPeriodQuestion6 = new CycleStageInfo(StringResources.module_info_period_question_6);
    public static final CycleStageInfo moduleInfoPeriodAnswer6 = new CycleStageInfo(StringResources.module_info_period_answer_6);
    /**
     * The calendar info title is followed by three boxes, each a title field and a text field in
     * that order.
     */
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoFirstBoxTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_first_box_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoFirstBoxText = new CycleStageInfo(StringResources.module_info_period_calendar_info_first_box_text);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoSecondBoxTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_second_box_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoSecondBoxText = new CycleStageInfo(StringResources.module_info_period_calendar_info_second_box_text);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoThirdBoxTitle = new CycleStageInfo(StringResources.module_info_period_calendar_info_third_box_title);
    public static final CycleStageInfo moduleInfoPeriodCalendarInfoThirdBoxText = new CycleStageInfo(StringResources.module_info_period_calendar_info_third_box_text);
    /**
     * From here the module_info_get_pregnant_* resources are wrapped. This first field keeps the
     * full moduleInfo prefix, but the next one does not.
     */
    public static final CycleStageInfo moduleInfoGetPregnantStartHere = new CycleStageInfo(StringResources.module_info_get_pregnant_start_here);
    /**
     * The field name drops the moduleInfo prefix of its resource,
     * module_info_get_pregnant_calendar_title. A method with the same name,
     * getPregnantCalendarTitle, returns this field; Java lets the two share the name.
     */
    public static final CycleStageInfo getPregnantCalendarTitle = new CycleStageInfo(StringResources.module_info_get_pregnant_calendar_title);
    public static final CycleStageInfo moduleInfoGetPregnantFirstSectionArticleTitle = new CycleStageInfo(StringResources.module_info_get_pregnant_first_section_article_title);
    public static final CycleStageInfo moduleInfoGetPregnantSecondSectionArticleTitle = new CycleStageInfo(StringResources.module_info_get_pregnant_second_section_article_title);
    public static final CycleStageInfo moduleInfoGetPregnantQuestion1 = new CycleStageInfo(StringResources.module_info_get_pregnant_question_1);
    public static final CycleStageInfo moduleInfoGetPregnantAnswer1 = new CycleStageInfo(StringResources.module_info_get_pregnant_answer_1);
    public static final CycleStageInfo moduleInfoGetPregnantQuestion2 = new CycleStageInfo(StringResources.module_info_get_pregnant_question_2);
    /**
     * Answer 2 is named getPregnantAnswer2, without the moduleInfo prefix, while question 2 above
     * keeps it, so a search on one pattern misses the other.
     */
    public static final CycleStageInfo getPregnantAnswer2 = new CycleStageInfo(StringResources.module_info_get_pregnant_answer_2);
    public static final CycleStageInfo moduleInfoGetPregnantQuestion3 = new CycleStageInfo(StringResources.module_info_get_pregnant_question_3);

    /**
     * From here down to the info cards, each field name is the snake_case resource name unchanged,
     * split over two lines. A search for the resource name therefore lands on the field as well.
     */
    public static final CycleStageInfo module_info_get_pregnant_answer_3 = new
            CycleStageInfo(StringResources.module_info_get_pregnant_answer_3);

    /**
     * Question and answer pairs 4 to 6 for get_pregnant follow in order.
     * getModuleInfoGetPregnantQuestion5 returns the question 5 field among them.
     */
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
     * The get_pregnant calendar info has a title field followed by the box fields, each built from
     * the resource of the identical name.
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
     * The module_info_pregnant_* block has two section article titles and six question and answer
     * pairs. getModuleInfoPregnantFirstSectionArticleTitle and
     * getModuleInfoPregnantSecondSectionArticleTitle return the two titles.
     */
    public static final CycleStageInfo module_info_pregnant_first_section_article_title = new
            CycleStageInfo(StringResources.module_info_pregnant_first_section_article_title);

    public static final CycleStageInfo module_info_pregnant_second_section_article_title = new
            CycleStageInfo(StringResources.module_info_pregnant_second_section_article_title);

    public static final CycleStageInfo module_info_pregnant_question_1 = new
            CycleStageInfo(StringResources.module_info_pregnant_question_1);

    /**
     * module_info_pregnant_answer_1 and module_info_pregnant_question_2 each have a camelCase twin
     * near the end of the getPregnant tips block, moduleInfoPregnantAnswer1 and
     * moduleInfoPregnantQuestion2. getModuleInfoPregnantQuestion2 returns the twin, not the
     * snake_case field below.
     */
    public static final CycleStageInfo module_info_pregnant_answer_1 = new
            CycleStageInfo(StringResources.module_info_pregnant_answer_1);

    public static final CycleStageInfo module_info_pregnant_question_2 = new
            CycleStageInfo(StringResources.module_info_pregnant_question_2);

    /**
     * Answers 2 and 3 also have camelCase twins, moduleInfoPregnantAnswer2 and
     * moduleInfoPregnantAnswer3, and those are what getModuleInfoPregnantAnswer2 and
     * getModuleInfoPregnantAnswer3 return. Answers 4 to 6 are returned from these snake_case
     * fields directly.
     */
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
     * The cycle_clarity block has three section article titles and six question and answer pairs.
     * getters for the titles and for questions 1 to 6 return these snake_case fields.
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

    /**
     * Returned unchanged by getModuleInfoCycleClarityAnswer2; getModuleInfoCycleClarityAnswer1
     * does the same for answer 1 above.
     */
    public static final CycleStageInfo module_info_cycle_clarity_answer_2 = new
            CycleStageInfo(StringResources.module_info_cycle_clarity_answer_2);

    public static final CycleStageInfo module_info_cycle_clarity_question_3 = new
            CycleStageInfo(StringResources.module_info_cycle_clarity_question_3);

    /**
     * module_info_cycle_clarity_answer_3 is wrapped three times: here, as getPregnantFirstAnswer3
     * from R.string, and as cycleClarityAnswer3. getCycleClarityAnswer3 returns the last of these,
     * so each path yields a different object.
     */
    public static final CycleStageInfo module_info_cycle_clarity_answer_3 = new
            CycleStageInfo(StringResources.module_info_cycle_clarity_answer_3);

    public static final CycleStageInfo module_info_cycle_clarity_question_4 = new
            CycleStageInfo(StringResources.module_info_cycle_clarity_question_4);

    /**
     * Answer 4 has a camelCase twin, cycleClarityAnswer4, which getCycleClarityAnswer4 returns.
     * Answers 5 and 6 are returned from their snake_case fields.
     */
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
     * The mastering_period block has three section article titles and ten question and answer
     * pairs. It is the largest question set in the class, and its getters mostly return these
     * snake_case fields.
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

    /**
     * Question 4 and answer 4 have camelCase twins, masteringPeriodQuestion4 and
     * masteringPeriodAnswer4. getMasteringPeriodQuestion4 returns the twin, not this field.
     */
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

    /**
     * Answers 7 and 8 have camelCase twins, masteringPeriodAnswer7 and masteringPeriodAnswer8,
     * which getMasteringPeriodAnswer7 and getMasteringPeriodAnswer8 return.
     * getModuleInfoMasteringPeriodAnswer9 returns the snake_case answer 9 field.
     */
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
     * The early_pregnancy block has three section article titles and five question and answer
     * pairs. The first title has a camelCase twin, moduleEarlyPregnancyFirstSectionArticleTitle,
     * and the getter returns that twin.
     */
    public static final CycleStageInfo module_info_early_pregnancy_first_section_article_title  = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_first_section_article_title);

    public static final CycleStageInfo module_info_early_pregnancy_second_section_article_title = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_second_section_article_title);

    public static final CycleStageInfo module_info_early_pregnancy_third_section_article_title = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_third_section_article_title);

    public static final CycleStageInfo module_info_early_pregnancy_question_1 = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_question_1);

    /**
     * Answer 1 has the twin moduleEarlyPregnancyAnswer1, which getModuleEarlyPregnancyAnswer1
     * returns. Answers 2 and 3 are returned from these snake_case fields by
     * getModuleEarlyPregnancyAnswer2 and getModuleEarlyPregnancyAnswer3.
     */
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

    /**
     * Returned directly by getModuleInfoEarlyPregnancyAnswer4, whose name keeps the Info word that
     * the answer 2 and 3 getters drop.
     */
    public static final CycleStageInfo module_info_early_pregnancy_answer_4 = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_answer_4);

    public static final CycleStageInfo module_info_early_pregnancy_question_5 = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_question_5);

    /**
     * Answer 5 has the twin moduleEarlyPregnancyAnswer5, and getModuleEarlyPregnancyAnswer5
     * returns that twin.
     */
    public static final CycleStageInfo module_info_early_pregnancy_answer_5   = new
            CycleStageInfo(StringResources.module_info_early_pregnancy_answer_5);

    /**
     * The pregnancy_and_intimacy block has three section article titles and five question and
     * answer pairs. Its getters return these snake_case fields, with the exception noted at
     * question 4.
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

    /**
     * Question 4 is also wrapped from R.string as getPregnantFirstQuestion4, and
     * getModuleInfoPregnancyAndIntimacyQuestion4 returns that object rather than this field.
     */
    public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_4  = new
            CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_4);

    public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_4 = new
            CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_4);

    public static final CycleStageInfo module_info_pregnancy_and_intimacy_question_5 = new
            CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_question_5);

    public static final CycleStageInfo module_info_pregnancy_and_intimacy_answer_5 = new
            CycleStageInfo(StringResources.module_info_pregnancy_and_intimacy_answer_5);

    /**
     * Ten info_card_*_desc fields follow, each named exactly after its resource. Further down,
     * each info card has a matching title field wrapping the resource without the info_card_
     * prefix and _desc suffix.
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

    /**
     * info_card_postpartum_recovery_and_care_desc has a camelCase twin,
     * infoCardPostpartumRecoveryAndCareDesc, and getInfoCardPostpartumRecoveryAndCareDesc returns
     * the twin.
     */
    public static final CycleStageInfo info_card_postpartum_recovery_and_care_desc = new
            CycleStageInfo(StringResources.info_card_postpartum_recovery_and_care_desc);

    /**
     * From here the fields wrap title resources named without the info_card_ prefix. Each title
     * field is followed by the resources that share its theme, in source order.
     */
    public static final CycleStageInfo cycle_clarity = new
            CycleStageInfo(StringResources.cycle_clarity);

    public static final CycleStageInfo what_counts_as_irregular  = new
            CycleStageInfo(StringResources.what_counts_as_irregular);

    /**
     * does_stress_impact_your_cycle has the twin doesStressImpactYourCycle, and
     * getDoesStressImpactYourCycle returns the twin.
     */
    public static final CycleStageInfo does_stress_impact_your_cycle = new
            CycleStageInfo(StringResources.does_stress_impact_your_cycle);

    /**
     * take_control_of_your_cycle has the shorter-named twin takeControl, and getTakeControl
     * returns the twin.
     */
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

    /**
     * Returned directly by getComfortOnYourPeriod. info_card_comfort_on_your_period_desc above
     * carries the matching description.
     */
    public static final CycleStageInfo comfort_on_your_period = new
            CycleStageInfo(StringResources.comfort_on_your_period);

    public static final CycleStageInfo pms_fighting_foods = new
            CycleStageInfo(StringResources.pms_fighting_foods);

    public static final CycleStageInfo worst_foods_for_periods  = new
            CycleStageInfo(StringResources.worst_foods_for_periods);

    public static final CycleStageInfo managing_menstrual_pain  = new
            CycleStageInfo(StringResources.managing_menstrual_pain);

    /**
     * sex_on_your_period opens a run of three related titles; the field and resource names match
     * exactly.
     */
    public static final CycleStageInfo sex_on_your_period  = new
            CycleStageInfo(StringResources.sex_on_your_period);


    public static final CycleStageInfo pregnancy_chances_risk_on_period = new
            CycleStageInfo(StringResources.pregnancy_chances_risk_on_period);

    public static final CycleStageInfo period_sex_positions = new
            CycleStageInfo(StringResources.period_sex_positions);

    public static final CycleStageInfo staying_active_on_period = new
            CycleStageInfo(StringResources.staying_active_on_period);

    /**
     * Wraps get_pregnant. Its getter is getGetPregnant, because the accessor prefix is added in
     * front of a name that already starts with get.
     */
    public static final CycleStageInfo get_pregnant = new
            CycleStageInfo(StringResources.get_pregnant);

    public static final CycleStageInfo ovulation_calendar = new
            CycleStageInfo(StringResources.ovulation_calendar);

    /**
     * best_ways_to_increase_fertility and maximize_chances_of_conception have camelCase twins,
     * bestWaysToIncreaseFertility and maximizeChancesOfConception. Their getters return the twins.
     */
    public static final CycleStageInfo best_ways_to_increase_fertility = new
            CycleStageInfo(StringResources.best_ways_to_increase_fertility);

    public static final CycleStageInfo maximize_chances_of_conception = new
            CycleStageInfo(StringResources.maximize_chances_of_conception);

    /**
     * am_i_pregnant has a camelCase twin, amIPregnant, built from the same StringResources entry.
     */
    public static final CycleStageInfo am_i_pregnant  = new
            CycleStageInfo(StringResources.am_i_pregnant);

    public static final CycleStageInfo what_are_pregnancy_symptoms = new
            CycleStageInfo(StringResources.what_are_pregnancy_symptoms);

    public static final CycleStageInfo when_do_symptoms_start = new
            CycleStageInfo(StringResources.when_do_symptoms_start);

    public static final CycleStageInfo when_to_take_a_pregnancy_test  = new
            CycleStageInfo(StringResources.when_to_take_a_pregnancy_test);

    /**
     * Returned directly by getPreventingPregnancyTips. info_card_preventing_pregnancy_tips_desc
     * above is its description.
     */
    public static final CycleStageInfo preventing_pregnancy_tips  = new
            CycleStageInfo(StringResources.preventing_pregnancy_tips);

    public static final CycleStageInfo low_risk_sex_days = new
            CycleStageInfo(StringResources.low_risk_sex_days);

    public static final CycleStageInfo pregnancy_risk_during_period = new
            CycleStageInfo(StringResources.pregnancy_risk_during_period);

    public static final CycleStageInfo positions_for_pregnancy_prevention = new
            CycleStageInfo(StringResources.positions_for_pregnancy_prevention);

    /**
     * Returned directly by getReducePregnancyRisk.
     */
    public static final CycleStageInfo reduce_pregnancy_risk  = new
            CycleStageInfo(StringResources.reduce_pregnancy_risk);

    /**
     * top_birth_control_methods and choosing_your_birth_control are returned by
     * getTopBirthControlMethods and getChoosingYourBirthControl.
     */
    public static final CycleStageInfo top_birth_control_methods  = new
            CycleStageInfo(StringResources.top_birth_control_methods);

    public static final CycleStageInfo choosing_your_birth_control  = new
            CycleStageInfo(StringResources.choosing_your_birth_control);

    public static final CycleStageInfo best_time_for_pregnancy_test = new
            CycleStageInfo(StringResources.best_time_for_pregnancy_test);

    /**
     * getting_ready_for_birth opens the birth titles. best_time_for_epidural, returned by
     * getBestTimeForEpidural, closes them.
     */
    public static final CycleStageInfo getting_ready_for_birth = new
            CycleStageInfo(StringResources.getting_ready_for_birth);

    public static final CycleStageInfo packing_your_birth_bag = new
            CycleStageInfo(StringResources.packing_your_birth_bag);

    public static final CycleStageInfo what_does_birth_feel_like  = new
            CycleStageInfo(StringResources.what_does_birth_feel_like);

    public static final CycleStageInfo best_time_for_epidural  = new
            CycleStageInfo(StringResources.best_time_for_epidural);

    /**
     * postpartum_recovery_and_care opens the postpartum titles. getHealingTimeAfterBirth and
     * getUsingTamponsPostBirth return two of the three that follow.
     */
    public static final CycleStageInfo postpartum_recovery_and_care = new
            CycleStageInfo(StringResources.postpartum_recovery_and_care);

    public static final CycleStageInfo healing_time_after_birth  = new
            CycleStageInfo(StringResources.healing_time_after_birth);

    /**
     * when_do_periods_return has a twin built from R.string, whenDoPeriodsReturn, declared much
     * further down.
     */
    public static final CycleStageInfo when_do_periods_return = new
            CycleStageInfo(StringResources.when_do_periods_return);

    public static final CycleStageInfo using_tampons_post_birth = new
            CycleStageInfo(StringResources.using_tampons_post_birth);

    /**
     * early_pregnancy_guide and its info_card_early_pregnancy_guide_desc are returned by
     * getEarlyPregnancyGuide and getInfoCardEarlyPregnancyGuideDesc.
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
     * pregnancy_information_tips has a desc field whose camelCase twin,
     * infoCardPregnancyInformationTipsDesc, is what getInfoCardPregnancyInformationTipsDesc
     * returns.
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
     * The trailing underscore is in the field name only; the resource is physical_changes.
     * getPhysicalChanges returns this field.
     */
    public static final CycleStageInfo physical_changes_ = new
            CycleStageInfo(StringResources.physical_changes);

    /**
     * pregnancy_intimacy_faqs and its desc open the intimacy titles that run through
     * benefits_of_intimacy.
     */
    public static final CycleStageInfo pregnancy_intimacy_faqs  = new
            CycleStageInfo(StringResources.pregnancy_intimacy_faqs);

    public static final CycleStageInfo info_card_pregnancy_intimacy_faqs_desc = new
            CycleStageInfo(StringResources.info_card_pregnancy_intimacy_faqs_desc);

    public static final CycleStageInfo safe_sex_positions = new
            CycleStageInfo(StringResources.safe_sex_positions);

    public static final CycleStageInfo changes_in_sexual_desire = new
            CycleStageInfo(StringResources.changes_in_sexual_desire);

    /**
     * benefits_of_intimacy has a camelCase twin, benefitsOfIntimacy, which getBenefitsOfIntimacy
     * returns.
     */
    public static final CycleStageInfo benefits_of_intimacy = new
            CycleStageInfo(StringResources.benefits_of_intimacy);

    /**
     * sex_pregnancy_safety has a camelCase twin, sexPregnancySafety. The desc and three titles
     * that follow are returned through their snake_case fields.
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
     * The baby-here card has a title and a description field, returned by getBabyHereCardTitle and
     * getBabyHereCardDescription.
     */
    public static final CycleStageInfo baby_here_card_title  = new
            CycleStageInfo(StringResources.baby_here_card_title);

    public static final CycleStageInfo baby_here_card_description = new
            CycleStageInfo(StringResources.baby_here_card_description);

    /**
     * Returned by getPeriodStartedCardTitle.
     */
    public static final CycleStageInfo period_started_card_title  = new
            CycleStageInfo(StringResources.period_started_card_title);

    /**
     * The field name drops the _description suffix of its resource,
     * period_started_card_description. periodStartedCard, declared later, wraps the same resource,
     * and getPeriodStartedCard returns that later object, not this one.
     */
    public static final CycleStageInfo period_started_card  = new
            CycleStageInfo(StringResources.period_started_card_description);

    /**
     * Five expert_* name fields follow, each wrapping the resource of the identical name.
     * getExpertLauren returns one of them directly.
     */
    public static final CycleStageInfo expert_lauren = new
            CycleStageInfo(StringResources.expert_lauren);

    public static final CycleStageInfo expert_livia  = new
            CycleStageInfo(StringResources.expert_livia);

    public static final CycleStageInfo expert_lumia  = new
            CycleStageInfo(StringResources.expert_lumia);

    /**
     * expert_hazel has a camelCase twin, expertHazel, and getExpertHazel returns the twin.
     */
    public static final CycleStageInfo expert_hazel  = new
            CycleStageInfo(StringResources.expert_hazel);

    public static final CycleStageInfo expert_sienna  = new
            CycleStageInfo(StringResources.expert_sienna);

    /**
     * Five role titles follow, from sexual_health_specialist to beauty_expert. getDietitian and
     * getBeautyExpert return two of them from these fields.
     */
    public static final CycleStageInfo sexual_health_specialist = new
            CycleStageInfo(StringResources.sexual_health_specialist);

    public static final CycleStageInfo dietitian = new
            CycleStageInfo(StringResources.dietitian);

    /**
     * therapy_relationship_coach and pregnancy_menstruation_expert have camelCase twins further
     * down. getTherapyRelationshipCoach returns its twin.
     */
    public static final CycleStageInfo therapy_relationship_coach  = new
            CycleStageInfo(StringResources.therapy_relationship_coach);

    public static final CycleStageInfo pregnancy_menstruation_expert = new
            CycleStageInfo(StringResources.pregnancy_menstruation_expert);

    public static final CycleStageInfo beauty_expert  = new
            CycleStageInfo(StringResources.beauty_expert);

    /**
     * From sexual_health to hair_strengthening, fields wrap topic resources of the identical name.
     * getters such as getLibidoEnhancement and getSkinCare return several of them.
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

    /**
     * healthy_weight_management, pregnancy_nutrition and hydration_tips follow. getHydrationTips
     * returns the last of them.
     */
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

    /**
     * getting_pregnant is a separate resource from get_pregnant above. The two fields are distinct
     * objects with near-identical names.
     */
    public static final CycleStageInfo getting_pregnant  = new
            CycleStageInfo(StringResources.getting_pregnant);

    public static final CycleStageInfo improvement_of_egg_quality = new
            CycleStageInfo(StringResources.improvement_of_egg_quality);

    public static final CycleStageInfo fertility_boosting_tips  = new
            CycleStageInfo(StringResources.fertility_boosting_tips);

    /**
     * healthy_development_for_baby_and_mother has a twin built from R.string,
     * healthyDevelopmentForBabyAndMother, and getHealthyDevelopmentForBabyAndMother returns the
     * twin.
     */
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

    /**
     * natural_beauty_remedies has a camelCase twin, naturalBeautyRemedies, which
     * getNaturalBeautyRemedies returns.
     */
    public static final CycleStageInfo natural_beauty_remedies  = new
            CycleStageInfo(StringResources.natural_beauty_remedies);

    public static final CycleStageInfo skin_health = new
            CycleStageInfo(StringResources.skin_health);

    public static final CycleStageInfo hair_strengthening = new
            CycleStageInfo(StringResources.hair_strengthening);

    /**
     * Five *_bio fields wrap *_bio resources of the identical name. getLaurenBio, getLiviaBio and
     * getHazelBio return three of them from these fields.
     */
    public static final CycleStageInfo lauren_bio  = new
            CycleStageInfo(StringResources.lauren_bio);

    public static final CycleStageInfo livia_bio = new
            CycleStageInfo(StringResources.livia_bio);

    public static final CycleStageInfo lumia_bio = new
            CycleStageInfo(StringResources.lumia_bio);

    public static final CycleStageInfo hazel_bio = new
            CycleStageInfo(StringResources.hazel_bio);

    /**
     * sienna_bio has a twin built from R.string, siennaBio, and getSiennaBio returns the twin.
     */
    public static final CycleStageInfo sienna_bio  = new
            CycleStageInfo(StringResources.sienna_bio);

    /**
     * Twenty *_init_message fields follow, three, four, four, four and five per group. The
     * resource names start with a capital letter, Sienna_1_init_message for example, while the
     * field names are all lower case, so a case-sensitive search must use the resource spelling.
     */
    public static final CycleStageInfo sienna_1_init_message  = new
            CycleStageInfo(StringResources.Sienna_1_init_message);

    /**
     * The second and third messages of this group have short camelCase twins further down,
     * sienna2Init and sienna3Init, built from the same StringResources entries.
     */
    public static final CycleStageInfo sienna_2_init_message  = new
            CycleStageInfo(StringResources.Sienna_2_init_message);

    public static final CycleStageInfo sienna_3_init_message  = new
            CycleStageInfo(StringResources.Sienna_3_init_message);

    public static final CycleStageInfo hazel_1_init_message = new
            CycleStageInfo(StringResources.Hazel_1_init_message);

    public static final CycleStageInfo hazel_2_init_message = new
            CycleStageInfo(StringResources.Hazel_2_init_message);

    /**
     * The third message of this group has a twin built from R.string, hazel3InitMessageText.
     * getHazel3InitMessage returns that twin, and getHazel3InitMessageText returns the extended
     * message instead.
     */
    public static final CycleStageInfo hazel_3_init_message = new
            CycleStageInfo(StringResources.Hazel_3_init_message);

    /**
     * getHazel4InitMessage2 returns this plain message, while getHazel4InitMessage returns the
     * extended one.
     */
    public static final CycleStageInfo hazel_4_init_message = new
            CycleStageInfo(StringResources.Hazel_4_init_message);

    public static final CycleStageInfo lumia_1_init_message = new
            CycleStageInfo(StringResources.Lumia_1_init_message);

    public static final CycleStageInfo lumia_2_init_message = new
            CycleStageInfo(StringResources.Lumia_2_init_message);

    public static final CycleStageInfo lumia_3_init_message = new
            CycleStageInfo(StringResources.Lumia_3_init_message);

    public static final CycleStageInfo lumia_4_init_message = new
            CycleStageInfo(StringResources.Lumia_4_init_message);

    /**
     * getLivia1InitMessage2 to getLivia4InitMessage2 return these plain messages, while the
     * getters without the 2 return the extended ones.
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
     * getLauren1InitMessage2 and getLauren2InitMessage2 return these plain messages. The fourth
     * and fifth plain messages also have camelCase twins, lauren4InitMessage and
     * lauren5InitMessage, declared later.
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
     * The *_init_message_extended resources are wrapped from here. The first two keep snake_case
     * field names, and the rest use camelCase names ending in InitMessage.
     */
    public static final CycleStageInfo sienna_1_init_message_extended = new
            CycleStageInfo(StringResources.Sienna_1_init_message_extended);

    public static final CycleStageInfo sienna_2_init_message_extended = new
            CycleStageInfo(StringResources.Sienna_2_init_message_extended);

    // Initialization
    public static final CycleStageInfo sienna3InitMessage = new CycleStageInfo(
            StringResources.Sienna_3_init_message_extended
    );
    /**
     * Four extended messages in this group, each returned by the getter of the unsuffixed
     * camelCase name, such as getHazel4InitMessage.
     */
    public static final CycleStageInfo hazel1InitMessage = new CycleStageInfo(
            StringResources.Hazel_1_init_message_extended
    );
    public static final CycleStageInfo hazel2InitMessage = new CycleStageInfo(
            StringResources.Hazel_2_init_message_extended
    );
    public static final CycleStageInfo hazel3InitMessage = new CycleStageInfo(
            StringResources.Hazel_3_init_message_extended
    );
    public static final CycleStageInfo hazel4InitMessage = new CycleStageInfo(
            StringResources.Hazel_4_init_message_extended
    );
    /**
     * The next group's four extended messages have no getter of their own; readers use these
     * fields directly.
     */
    public static final CycleStageInfo lumia1InitMessage = new CycleStageInfo(
            StringResources.Lumia_1_init_message_extended
    );
    public static final CycleStageInfo lumia2InitMessage = new CycleStageInfo(
            StringResources.Lumia_2_init_message_extended
    );
    public static final CycleStageInfo lumia3InitMessage = new CycleStageInfo(
            StringResources.Lumia_3_init_message_extended
    );
    public static final CycleStageInfo lumia4InitMessage = new CycleStageInfo(
            StringResources.Lumia_4_init_message_extended
    );
    /**
     * getLivia1InitMessage to getLivia4InitMessage return these extended messages.
     */
    public static final CycleStageInfo livia1InitMessage = new CycleStageInfo(
            StringResources.Livia_1_init_message_extended
    );
    public static final CycleStageInfo livia2InitMessage = new CycleStageInfo(
            StringResources.Livia_2_init_message_extended
    );
    public static final CycleStageInfo livia3InitMessage = new CycleStageInfo(
            StringResources.Livia_3_init_message_extended
    );
    public static final CycleStageInfo livia4InitMessage = new CycleStageInfo(
            StringResources.Livia_4_init_message_extended
    );
    /**
     * getLauren1InitMessage, getLauren2InitMessage and getLauren3InitMessage return the first
     * three extended messages of this group. getLauren3InitMessageExtended returns a separate
     * R.string twin of the third.
     */
    public static final CycleStageInfo lauren1InitMessage = new CycleStageInfo(
            StringResources.Lauren_1_init_message_extended
    );
    public static final CycleStageInfo lauren2InitMessage = new CycleStageInfo(
            StringResources.Lauren_2_init_message_extended
    );
    public static final CycleStageInfo lauren3InitMessage = new CycleStageInfo(
            StringResources.Lauren_3_init_message_extended
    );
    /**
     * The last two extended fields here carry a 2 suffix because the unsuffixed names are used
     * further down for wrappers of the plain messages. The *InitMessage2 getters elsewhere follow
     * the opposite pattern and return plain messages.
     */
    public static final CycleStageInfo lauren4InitMessage2 = new CycleStageInfo(
            StringResources.Lauren_4_init_message_extended
    );
    public static final CycleStageInfo lauren5InitMessage2 = new CycleStageInfo(
            StringResources.Lauren_5_init_message_extended
    );

    // Pregnancy Notifications
    // Week 0
    public static final CycleStageInfo pregnancyNotifyWeek0Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_0);
    /**
     * The pregnancy notification fields run from week 0 to week 42, with days 0 to 6 in each week,
     * for 43 × 7 = 301 fields. Day 0 is the first day of a week, so week 3 day 0 follows week 2
     * day 6. There is no array or map here, so code that picks one by week and day has to name the
     * field.
     */
    public static final CycleStageInfo pregnancyNotifyWeek0Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek0Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek0Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek0Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek0Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek0Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_6);
    // Week 1
    public static final CycleStageInfo pregnancyNotifyWeek1Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek1Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek1Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek1Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek1Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek1Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_5);
    /**
     * Week 1 day 6 and week 2 day 0 drop the pregnancy prefix, notifyWeek1Day6 and
     * notifyWeek2Day0, though their resources keep it. A search for pregnancyNotifyWeek misses
     * these two.
     */
    public static final CycleStageInfo notifyWeek1Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_6);
    // Week 2
    public static final CycleStageInfo notifyWeek2Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_0);
    /**
     * The rest of week 2 returns to the pregnancyNotifyWeek prefix and wraps
     * pregnancy_notify_week_2_day_N.
     */
    public static final CycleStageInfo pregnancyNotifyWeek2Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek2Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek2Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek2Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek2Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek2Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_6);
    // Week 3
    public static final CycleStageInfo pregnancyNotifyWeek3Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_0);
    /**
     * Week 3, days 1 to 6; each field wraps pregnancy_notify_week_3_day_N with the same N.
     */
    public static final CycleStageInfo pregnancyNotifyWeek3Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek3Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek3Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek3Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek3Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek3Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_6);
    // Week 4
    public static final CycleStageInfo pregnancyNotifyWeek4Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_0);
    /**
     * Week 4, days 1 to 6, in the same pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek4Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek4Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek4Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek4Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek4Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek4Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_6);
    // Week 5
    public static final CycleStageInfo pregnancyNotifyWeek5Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_0);
    /**
     * Week 5, days 1 to 6, in the same pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek5Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek5Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek5Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek5Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek5Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek5Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_6);
    // Week 6
    public static final CycleStageInfo pregnancyNotifyWeek6Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_0);
    /**
     * Week 6, days 1 to 6, in the same pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek6Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek6Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek6Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek6Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek6Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek6Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_6);
    // Week 7
    public static final CycleStageInfo pregnancyNotifyWeek7Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_0);
    /**
     * Week 7, days 1 to 6, in the same pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek7Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek7Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek7Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek7Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek7Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek7Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_6);
    // Week 8
    public static final CycleStageInfo pregnancyNotifyWeek8Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_0);
    /**
     * Week 8, days 1 to 6, in the same pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek8Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek8Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek8Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek8Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek8Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek8Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_6);
    // Week 9
    public static final CycleStageInfo pregnancyNotifyWeek9Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek9Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_1);
    /**
     * Week 9 days 2 and 3 are named notifyWeek9Day2 and notifyWeek9Day3, without the pregnancy
     * prefix, while the surrounding days keep it.
     */
    public static final CycleStageInfo notifyWeek9Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_2);
    public static final CycleStageInfo notifyWeek9Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek9Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek9Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek9Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_6);
    // Week 10
    public static final CycleStageInfo pregnancyNotifyWeek10Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_0);
    /**
     * Week 10, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek10Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek10Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek10Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek10Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek10Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek10Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_6);
    // Week 11
    public static final CycleStageInfo pregnancyNotifyWeek11Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_0);
    /**
     * Week 11, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek11Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek11Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek11Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek11Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek11Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek11Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_6);
    // Week 12
    public static final CycleStageInfo pregnancyNotifyWeek12Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_0);
    /**
     * Week 12, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek12Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek12Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek12Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek12Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek12Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek12Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_6);
    // Week 13
    public static final CycleStageInfo pregnancyNotifyWeek13Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_0);
    /**
     * Week 13, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek13Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek13Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek13Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek13Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek13Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek13Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_6);
    // Week 14
    public static final CycleStageInfo pregnancyNotifyWeek14Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_0);
    /**
     * Week 14, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek14Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek14Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek14Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek14Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek14Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek14Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_6);
    // Week 15
    public static final CycleStageInfo pregnancyNotifyWeek15Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_0);
    /**
     * Week 15, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek15Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek15Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek15Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek15Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek15Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek15Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_6);
    // Week 16
    public static final CycleStageInfo pregnancyNotifyWeek16Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_0);
    /**
     * Week 16, days 1 to 4, in the standard pattern; days 5 and 6 differ in name.
     */
    public static final CycleStageInfo pregnancyNotifyWeek16Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek16Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek16Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek16Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_4);
    /**
     * Week 16 days 5 and 6 drop the pregnancy prefix, although their resources keep it.
     */
    public static final CycleStageInfo notifyWeek16Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_5);
    public static final CycleStageInfo notifyWeek16Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_6);
    // Week 17
    public static final CycleStageInfo pregnancyNotifyWeek17Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_0);
    /**
     * Week 17, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek17Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek17Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek17Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek17Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek17Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek17Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_6);
    // Week 18
    public static final CycleStageInfo pregnancyNotifyWeek18Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_0);
    /**
     * Week 18, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek18Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek18Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek18Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek18Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek18Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek18Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_6);
    // Week 19
    public static final CycleStageInfo pregnancyNotifyWeek19Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_0);
    /**
     * Week 19, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek19Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek19Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek19Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek19Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek19Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek19Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_6);
    // Week 20
    public static final CycleStageInfo pregnancyNotifyWeek20Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_0);
    /**
     * Week 20, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek20Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek20Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek20Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek20Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek20Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek20Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_6);
    // Week 21
    public static final CycleStageInfo pregnancyNotifyWeek21Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_0);
    /**
     * Week 21, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek21Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek21Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek21Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek21Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek21Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek21Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_6);
    // Week 22
    public static final CycleStageInfo pregnancyNotifyWeek22Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_0);
    /**
     * Week 22, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek22Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek22Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek22Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek22Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek22Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek22Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_6);
    // Week 23
    public static final CycleStageInfo pregnancyNotifyWeek23Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_0);
    /**
     * Week 23, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek23Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek23Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek23Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek23Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek23Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek23Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_6);
    // Week 24
    public static final CycleStageInfo pregnancyNotifyWeek24Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_0);
    /**
     * Week 24 days 1 and 2 drop the pregnancy prefix, notifyWeek24Day1 and notifyWeek24Day2; days
     * 0 and 3 to 6 keep it.
     */
    public static final CycleStageInfo notifyWeek24Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_1);
    public static final CycleStageInfo notifyWeek24Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek24Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek24Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek24Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek24Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_6);
    // Week 25
    public static final CycleStageInfo pregnancyNotifyWeek25Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_0);
    /**
     * Week 25, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek25Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek25Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek25Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek25Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek25Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek25Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_6);
    // Week 26
    public static final CycleStageInfo pregnancyNotifyWeek26Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_0);
    /**
     * Week 26, days 1 to 6, in the standard pattern.
     */
    public static final CycleStageInfo pregnancyNotifyWeek26Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek26Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek26Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek26Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek26Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek26Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_6);
    // Week 27
    public static final CycleStageInfo pregnancyNotifyWeek27Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_27_day_0);
    /**
     * Week 27 day 1 is the last week field built from StringResources.
     */
    public static final CycleStageInfo pregnancyNotifyWeek27Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_27_day_1);

    /**
     * From week 27 day 2 onward, and for most fields down to the luteal daily block, the
     * identifier is taken from R.string directly instead of StringResources. Both kinds are passed
     * to the same CycleStageInfo constructor; how the two sources relate is defined outside this
     * class.
     */
    public static final CycleStageInfo pregnancyNotifyWeek27Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek27Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek27Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek27Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek27Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_27_day_6);

    /**
     * Week 28, days 0 to 6, all from R.string. From here the weeks have no separating comment
     * lines, only blank lines.
     */
    public static final CycleStageInfo pregnancyNotifyWeek28Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek28Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek28Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek28Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek28Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek28Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek28Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_28_day_6);

    /**
     * Week 29, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek29Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek29Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek29Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek29Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek29Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek29Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek29Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_29_day_6);

    /**
     * Week 30, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek30Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek30Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek30Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek30Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek30Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek30Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek30Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_30_day_6);

    /**
     * Week 31, days 0 to 6, from R.string. Day 4 also has a twin, notifyWeek31Day4, built later
     * from StringResources.
     */
    public static final CycleStageInfo pregnancyNotifyWeek31Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek31Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek31Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek31Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek31Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek31Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek31Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_31_day_6);

    /**
     * Week 32, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek32Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek32Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek32Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek32Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek32Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek32Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek32Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_32_day_6);

    /**
     * Week 33, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek33Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek33Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek33Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek33Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek33Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek33Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek33Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_33_day_6);

    /**
     * Week 34, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek34Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek34Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek34Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek34Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek34Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek34Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek34Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_34_day_6);

    /**
     * Week 35, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek35Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek35Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek35Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek35Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek35Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek35Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek35Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_35_day_6);

    /**
     * Week 36, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek36Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek36Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek36Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek36Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek36Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek36Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek36Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_36_day_6);

    /**
     * Week 37, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek37Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek37Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek37Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek37Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek37Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek37Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek37Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_37_day_6);

    /**
     * Week 38, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek38Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek38Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek38Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek38Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek38Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek38Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek38Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_38_day_6);

    /**
     * Week 39, days 0 to 6, from R.string. Day 0 also has a twin, notifyWeek39Day0, built later
     * from StringResources.
     */
    public static final CycleStageInfo pregnancyNotifyWeek39Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek39Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek39Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek39Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek39Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek39Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek39Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_39_day_6);

    /**
     * Week 40, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek40Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek40Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek40Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek40Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek40Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek40Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek40Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_40_day_6);

    /**
     * Week 41, days 0 to 6, from R.string.
     */
    public static final CycleStageInfo pregnancyNotifyWeek41Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek41Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek41Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek41Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek41Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek41Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek41Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_41_day_6);

    /**
     * Week 42, days 0 to 6, is the last week. Nothing beyond week 42 is declared, so a lookup past
     * it has no field to name.
     */
    public static final CycleStageInfo pregnancyNotifyWeek42Day0 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek42Day1 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek42Day2 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek42Day3 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek42Day4 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek42Day5 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek42Day6 = new CycleStageInfo(R.string.pregnancy_notify_week_42_day_6);


    /**
     * Ten get_pregnant_period_notify resources, numbered 1 to 10 from 1 rather than 0, unlike the
     * week days above. getters such as getGetPregnantPeriodNotify3 return several of them.
     */
    public static final CycleStageInfo getPregnantPeriodNotify1 = new CycleStageInfo(R.string.get_pregnant_period_notify_1);
    public static final CycleStageInfo getPregnantPeriodNotify2 = new CycleStageInfo(R.string.get_pregnant_period_notify_2);
    public static final CycleStageInfo getPregnantPeriodNotify3 = new CycleStageInfo(R.string.get_pregnant_period_notify_3);
    public static final CycleStageInfo getPregnantPeriodNotify4 = new CycleStageInfo(R.string.get_pregnant_period_notify_4);
    public static final CycleStageInfo getPregnantPeriodNotify5 = new CycleStageInfo(R.string.get_pregnant_period_notify_5);
    public static final CycleStageInfo getPregnantPeriodNotify6 = new CycleStageInfo(R.string.get_pregnant_period_notify_6);
    public static final CycleStageInfo getPregnantPeriodNotify7 = new CycleStageInfo(R.string.get_pregnant_period_notify_7);
    public static final CycleStageInfo getPregnantPeriodNotify8 = new CycleStageInfo(R.string.get_pregnant_period_notify_8);
    /**
     * Notify 8 and 9 also have R.string twins named getPregnantPeriodNotify8Text and
     * getPregnantPeriodNotify9Text; no getter shown returns those twins.
     */
    public static final CycleStageInfo getPregnantPeriodNotify9 = new CycleStageInfo(R.string.get_pregnant_period_notify_9);
    public static final CycleStageInfo getPregnantPeriodNotify10 = new CycleStageInfo(R.string.get_pregnant_period_notify_10);

    /**
     * Fifteen infertile notify fields, numbered 1 to 15. Notify 8 has an R.string twin,
     * getPregnantInfertileNotify8Text, which the getPregnantInfertileNotify8 method returns
     * instead of this field's object.
     */
    public static final CycleStageInfo getPregnantInfertileNotify1 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_1);
    public static final CycleStageInfo getPregnantInfertileNotify2 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_2);
    public static final CycleStageInfo getPregnantInfertileNotify3 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_3);
    public static final CycleStageInfo getPregnantInfertileNotify4 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_4);
    public static final CycleStageInfo getPregnantInfertileNotify5 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_5);
    public static final CycleStageInfo getPregnantInfertileNotify6 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_6);
    public static final CycleStageInfo getPregnantInfertileNotify7 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_7);
    public static final CycleStageInfo getPregnantInfertileNotify8 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_8);
    /**
     * Notify 9 has no Text twin, yet its getter is named getPregnantInfertileNotify9Text and
     * returns this field.
     */
    public static final CycleStageInfo getPregnantInfertileNotify9 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_9);
    public static final CycleStageInfo getPregnantInfertileNotify10 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_10);
    public static final CycleStageInfo getPregnantInfertileNotify11 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_11);
    public static final CycleStageInfo getPregnantInfertileNotify12 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_12);
    public static final CycleStageInfo getPregnantInfertileNotify13 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_13);
    public static final CycleStageInfo getPregnantInfertileNotify14 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_14);
    public static final CycleStageInfo getPregnantInfertileNotify15 = new CycleStageInfo(R.string.get_pregnant_infertile_notify_15);

    /**
     * Six preovulation notify fields, numbered 1 to 6. getGetPregnantPreovulationNotify1 to 6
     * return them, with getGetPregnantPreovulationNotify3 among the earlier getters.
     */
    public static final CycleStageInfo getPregnantPreovulationNotify1 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_1);
    public static final CycleStageInfo getPregnantPreovulationNotify2 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_2);
    public static final CycleStageInfo getPregnantPreovulationNotify3 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_3);
    public static final CycleStageInfo getPregnantPreovulationNotify4 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_4);
    public static final CycleStageInfo getPregnantPreovulationNotify5 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_5);
    public static final CycleStageInfo getPregnantPreovulationNotify6 = new CycleStageInfo(R.string.get_pregnant_preovulation_notify_6);

    /**
     * Each of these two ovulation notifies is a single field rather than a numbered run: one for
     * before and one for the day itself. getGetPregnantTopOvulationBeforeNotify1 returns the
     * first.
     */
    public static final CycleStageInfo getPregnantTopOvulationBeforeNotify1 = new CycleStageInfo(R.string.get_pregnant_top_ovulation_before_notify_1);
    public static final CycleStageInfo getPregnantTopOvulationNotify1 = new CycleStageInfo(R.string.get_pregnant_top_ovulation_notify_1);

    /**
     * Three preperiod notifies, returned by getGetPregnantPreperiodNotify1 to 3.
     */
    public static final CycleStageInfo getPregnantPreperiodNotify1 = new CycleStageInfo(R.string.get_pregnant_preperiod_notify_1);
    public static final CycleStageInfo getPregnantPreperiodNotify2 = new CycleStageInfo(R.string.get_pregnant_preperiod_notify_2);
    public static final CycleStageInfo getPregnantPreperiodNotify3 = new CycleStageInfo(R.string.get_pregnant_preperiod_notify_3);

    /**
     * Three prepreovulation notifies, with the doubled pre kept from the resource names.
     * getGetPregnantPrepreovulationNotify1 and 2 return the first two.
     */
    public static final CycleStageInfo getPregnantPrepreovulationNotify1 = new CycleStageInfo(R.string.get_pregnant_prepreovulation_notify_1);
    public static final CycleStageInfo getPregnantPrepreovulationNotify2 = new CycleStageInfo(R.string.get_pregnant_prepreovulation_notify_2);
    public static final CycleStageInfo getPregnantPrepreovulationNotify3 = new CycleStageInfo(R.string.get_pregnant_prepreovulation_notify_3);

    /**
     * The period_* notify fields repeat the get_pregnant structure: ten period, fifteen infertile,
     * six preovulation, two top-ovulation, three preperiod and three prepreovulation notifies.
     */
    public static final CycleStageInfo periodPeriodNotify1 = new CycleStageInfo(R.string.period_period_notify_1);
    public static final CycleStageInfo periodPeriodNotify2 = new CycleStageInfo(R.string.period_period_notify_2);
    /**
     * Notify 3 and 4 have R.string twins, periodPeriodNotify3Text and periodPeriodNotify4Text.
     * getPeriodPeriodNotify3 and getPeriodPeriodNotify4 return those twins, not these fields.
     */
    public static final CycleStageInfo periodPeriodNotify3 = new CycleStageInfo(R.string.period_period_notify_3);
    public static final CycleStageInfo periodPeriodNotify4 = new CycleStageInfo(R.string.period_period_notify_4);
    public static final CycleStageInfo periodPeriodNotify5 = new CycleStageInfo(R.string.period_period_notify_5);
    public static final CycleStageInfo periodPeriodNotify6 = new CycleStageInfo(R.string.period_period_notify_6);
    public static final CycleStageInfo periodPeriodNotify7 = new CycleStageInfo(R.string.period_period_notify_7);
    public static final CycleStageInfo periodPeriodNotify8 = new CycleStageInfo(R.string.period_period_notify_8);
    public static final CycleStageInfo periodPeriodNotify9 = new CycleStageInfo(R.string.period_period_notify_9);
    public static final CycleStageInfo periodPeriodNotify10 = new CycleStageInfo(R.string.period_period_notify_10);

    /**
     * Fifteen infertile notifies, numbered 1 to 15. getPeriodInfertileNotify1 to 15 return these
     * fields, although 11 and 12 also have unused-by-getter Text twins built from R.string.
     */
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

    /**
     * Six preovulation notifies, returned by getPeriodPreovulationNotify1 to 6.
     */
    public static final CycleStageInfo periodPreovulationNotify1 = new CycleStageInfo(R.string.period_preovulation_notify_1);
    public static final CycleStageInfo periodPreovulationNotify2 = new CycleStageInfo(R.string.period_preovulation_notify_2);
    public static final CycleStageInfo periodPreovulationNotify3 = new CycleStageInfo(R.string.period_preovulation_notify_3);
    public static final CycleStageInfo periodPreovulationNotify4 = new CycleStageInfo(R.string.period_preovulation_notify_4);
    public static final CycleStageInfo periodPreovulationNotify5 = new CycleStageInfo(R.string.period_preovulation_notify_5);
    public static final CycleStageInfo periodPreovulationNotify6 = new CycleStageInfo(R.string.period_preovulation_notify_6);

    /**
     * The before and on-the-day ovulation notifies, returned by getPeriodTopOvulationBeforeNotify1
     * and getPeriodTopOvulationNotify1.
     */
    public static final CycleStageInfo periodTopOvulationBeforeNotify1 = new CycleStageInfo(R.string.period_top_ovulation_before_notify_1);
    public static final CycleStageInfo periodTopOvulationNotify1 = new CycleStageInfo(R.string.period_top_ovulation_notify_1);

    /**
     * Three preperiod and three prepreovulation notifies follow, all built from R.string.
     */
    public static final CycleStageInfo periodPreperiodNotify1 = new CycleStageInfo(R.string.period_preperiod_notify_1);
    public static final CycleStageInfo periodPreperiodNotify2 = new CycleStageInfo(R.string.period_preperiod_notify_2);
    public static final CycleStageInfo periodPreperiodNotify3 = new CycleStageInfo(R.string.period_preperiod_notify_3);

    public static final CycleStageInfo periodPrepreovulationNotify1 = new CycleStageInfo(R.string.period_prepreovulation_notify_1);
    public static final CycleStageInfo periodPrepreovulationNotify2 = new CycleStageInfo(R.string.period_prepreovulation_notify_2);
    public static final CycleStageInfo periodPrepreovulationNotify3 = new CycleStageInfo(R.string.period_prepreovulation_notify_3);

    //    PERIOD
    public static final CycleStageInfo periodPeriodDailyDay1 = new CycleStageInfo(R.string.period_period_daily_day_1);
    /**
     * The period_period_daily fields run days 1 to 10, then three random entries. Days count from
     * 1 here, unlike the zero-based pregnancy week days.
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
     * Three random entries follow the ten day entries. They share the daily prefix but carry no
     * day number. getPeriodPeriodDailyRandom1 to 3 return them.
     */
    public static final CycleStageInfo periodPeriodDailyRandom1 = new CycleStageInfo(R.string.period_period_daily_random_1);
    public static final CycleStageInfo periodPeriodDailyRandom2 = new CycleStageInfo(R.string.period_period_daily_random_2);
    public static final CycleStageInfo periodPeriodDailyRandom3 = new CycleStageInfo(R.string.period_period_daily_random_3);

    /**
     * Three post-period daily entries, days 1 to 3.
     */
    public static final CycleStageInfo periodPostPeriodDailyDay1 = new CycleStageInfo(R.string.period_post_period_daily_day_1);
    public static final CycleStageInfo periodPostPeriodDailyDay2 = new CycleStageInfo(R.string.period_post_period_daily_day_2);
    public static final CycleStageInfo periodPostPeriodDailyDay3 = new CycleStageInfo(R.string.period_post_period_daily_day_3);

    //follicular
    public static final CycleStageInfo periodFollicularDailyDay1 = new CycleStageInfo(R.string.period_follicular_daily_day_1);
    /**
     * The follicular daily entries run days 1 to 6. getPeriodFollicularDailyDay1 to 6 return them.
     */
    public static final CycleStageInfo periodFollicularDailyDay2 = new CycleStageInfo(R.string.period_follicular_daily_day_2);
    public static final CycleStageInfo periodFollicularDailyDay3 = new CycleStageInfo(R.string.period_follicular_daily_day_3);
    public static final CycleStageInfo periodFollicularDailyDay4 = new CycleStageInfo(R.string.period_follicular_daily_day_4);
    public static final CycleStageInfo periodFollicularDailyDay5 = new CycleStageInfo(R.string.period_follicular_daily_day_5);
    public static final CycleStageInfo periodFollicularDailyDay6 = new CycleStageInfo(R.string.period_follicular_daily_day_6);

    //preovulation
    public static final CycleStageInfo periodPreOvulationDailyDay1 = new CycleStageInfo(R.string.period_pre_ovulation_daily_day_1);
    /**
     * The pre-ovulation daily entries run days 1 to 3. The single top-of-ovulation daily entry
     * follows them.
     */
    public static final CycleStageInfo periodPreOvulationDailyDay2 = new CycleStageInfo(R.string.period_pre_ovulation_daily_day_2);
    public static final CycleStageInfo periodPreOvulationDailyDay3 = new CycleStageInfo(R.string.period_pre_ovulation_daily_day_3);

    //top_of_ovulation
    public static final CycleStageInfo periodTopOvulationDaily = new CycleStageInfo(R.string.period_top_ovulation_daily);

    //postovulation
    public static final CycleStageInfo periodPostOvulationDailyDay1 = new CycleStageInfo(R.string.period_post_ovulation_daily_day_1);
    /**
     * The post-ovulation daily entries run days 1 to 3. getPeriodPostOvulationDailyDay1 to 3
     * return them.
     */
    public static final CycleStageInfo periodPostOvulationDailyDay2 = new CycleStageInfo(R.string.period_post_ovulation_daily_day_2);
    public static final CycleStageInfo periodPostOvulationDailyDay3 = new CycleStageInfo(R.string.period_post_ovulation_daily_day_3);

    //luteal
    public static final CycleStageInfo periodLutealDailyDay1 = new CycleStageInfo(R.string.period_luteal_daily_day_1);

    /**
     * From here the identifiers are bare names such as period_luteal_daily_day_2. No field of this
     * class has those names, so they resolve through the static import of StringResources.* rather
     * than R.string.
     */
    public static final CycleStageInfo periodLutealDailyDay2 = new CycleStageInfo(period_luteal_daily_day_2);
    public static final CycleStageInfo periodLutealDailyDay3 = new CycleStageInfo(period_luteal_daily_day_3);

    public static final CycleStageInfo periodLutealDailyDay4 = new CycleStageInfo(period_luteal_daily_day_4);
    public static final CycleStageInfo periodLutealDailyDay5 = new CycleStageInfo(period_luteal_daily_day_5);
    public static final CycleStageInfo periodLutealDailyDay6 = new CycleStageInfo(period_luteal_daily_day_6);
    public static final CycleStageInfo periodLutealDailyDay7 = new CycleStageInfo(period_luteal_daily_day_7);
    public static final CycleStageInfo periodLutealDailyDay8 = new CycleStageInfo(period_luteal_daily_day_8);
    public static final CycleStageInfo periodLutealDailyDay9 = new CycleStageInfo(period_luteal_daily_day_9);
    /**
     * The luteal daily entries run days 1 to 9, then three random entries. Days 5 and 6 also have
     * R.string twins, periodLutealDailyDay5Text and periodLutealDailyDay6Text.
     */
    public static final CycleStageInfo periodLutealDailyRandom1 = new CycleStageInfo(period_luteal_daily_random_1);
    public static final CycleStageInfo periodLutealDailyRandom2 = new CycleStageInfo(period_luteal_daily_random_2);
    public static final CycleStageInfo periodLutealDailyRandom3 = new CycleStageInfo(period_luteal_daily_random_3);


    /**
     * Three PMS daily entries, days 1 to 3, returned by getPeriodPmsDailyDay1 to 3.
     */
    public static final CycleStageInfo periodPmsDailyDay1 = new CycleStageInfo(period_pms_daily_day_1);
    public static final CycleStageInfo periodPmsDailyDay2 = new CycleStageInfo(period_pms_daily_day_2);
    public static final CycleStageInfo periodPmsDailyDay3 = new CycleStageInfo(period_pms_daily_day_3);

    /**
     * A single overdue daily entry with no day number. getPeriodOverdueDaily returns it.
     */
    public static final CycleStageInfo periodOverdueDaily = new CycleStageInfo(period_overdue_daily);

    /**
     * The note fields repeat the daily layout: period days 1 to 10 and three random entries, then
     * post-period, follicular, pre-ovulation, top-ovulation, post-ovulation, luteal, PMS and
     * overdue.
     */
    public static final CycleStageInfo periodPeriodNoteDay1 = new CycleStageInfo(period_period_note_day_1);
    public static final CycleStageInfo periodPeriodNoteDay2 = new CycleStageInfo(period_period_note_day_2);
    public static final CycleStageInfo periodPeriodNoteDay3 = new CycleStageInfo(period_period_note_day_3);
    public static final CycleStageInfo periodPeriodNoteDay4 = new CycleStageInfo(period_period_note_day_4);
    public static final CycleStageInfo periodPeriodNoteDay5 = new CycleStageInfo(period_period_note_day_5);
    /**
     * Day 6 is named periodNoteDay6, dropping one Period from the pattern its neighbours follow,
     * while its resource keeps period_period_note_day_6.
     */
    public static final CycleStageInfo periodNoteDay6 = new CycleStageInfo(period_period_note_day_6);
    public static final CycleStageInfo periodPeriodNoteDay7 = new CycleStageInfo(period_period_note_day_7);
    public static final CycleStageInfo periodPeriodNoteDay8 = new CycleStageInfo(period_period_note_day_8);
    public static final CycleStageInfo periodPeriodNoteDay9 = new CycleStageInfo(period_period_note_day_9);
    public static final CycleStageInfo periodPeriodNoteDay10 = new CycleStageInfo(period_period_note_day_10);
    public static final CycleStageInfo periodPeriodNoteRandom1 = new CycleStageInfo(period_period_note_random_1);
    public static final CycleStageInfo periodPeriodNoteRandom2 = new CycleStageInfo(period_period_note_random_2);
    public static final CycleStageInfo periodPeriodNoteRandom3 = new CycleStageInfo(period_period_note_random_3);

    /**
     * Three post-period notes, days 1 to 3.
     */
    public static final CycleStageInfo periodPostPeriodNoteDay1 = new CycleStageInfo(period_post_period_note_day_1);
    public static final CycleStageInfo periodPostPeriodNoteDay2 = new CycleStageInfo(period_post_period_note_day_2);
    public static final CycleStageInfo periodPostPeriodNoteDay3 = new CycleStageInfo(period_post_period_note_day_3);

    /**
     * Six follicular notes, returned by getPeriodFollicularNoteDay1 to 3 for the first three.
     */
    public static final CycleStageInfo periodFollicularNoteDay1 = new CycleStageInfo(period_follicular_note_day_1);
    public static final CycleStageInfo periodFollicularNoteDay2 = new CycleStageInfo(period_follicular_note_day_2);
    public static final CycleStageInfo periodFollicularNoteDay3 = new CycleStageInfo(period_follicular_note_day_3);
    public static final CycleStageInfo periodFollicularNoteDay4 = new CycleStageInfo(period_follicular_note_day_4);
    public static final CycleStageInfo periodFollicularNoteDay5 = new CycleStageInfo(period_follicular_note_day_5);
    public static final CycleStageInfo periodFollicularNoteDay6 = new CycleStageInfo(period_follicular_note_day_6);

    /**
     * Three pre-ovulation notes. Day 3 has an R.string twin, periodPreOvulationNoteDay3Text, and
     * getPeriodPreOvulationNoteDay3 returns that twin.
     */
    public static final CycleStageInfo periodPreOvulationNoteDay1 = new CycleStageInfo(period_pre_ovulation_note_day_1);
    public static final CycleStageInfo periodPreOvulationNoteDay2 = new CycleStageInfo(period_pre_ovulation_note_day_2);
    public static final CycleStageInfo periodPreOvulationNoteDay3 = new CycleStageInfo(period_pre_ovulation_note_day_3);

    /**
     * The single top-ovulation note, returned by getPeriodTopOvulationNote.
     */
    public static final CycleStageInfo periodTopOvulationNote = new CycleStageInfo(period_top_ovulation_note);

    /**
     * Three post-ovulation notes, returned by getPeriodPostOvulationNoteDay1 to 3.
     */
    public static final CycleStageInfo periodPostOvulationNoteDay1 = new CycleStageInfo(period_post_ovulation_note_day_1);
    public static final CycleStageInfo periodPostOvulationNoteDay2 = new CycleStageInfo(period_post_ovulation_note_day_2);
    public static final CycleStageInfo periodPostOvulationNoteDay3 = new CycleStageInfo(period_post_ovulation_note_day_3);

    /**
     * Nine luteal notes and three random ones. Days 5 and 6 and random 3 have R.string twins, and
     * getPeriodLutealNoteDay5, getPeriodLutealNoteDay6 and getPeriodLutealNoteRandom3 return those
     * twins.
     */
    public static final CycleStageInfo periodLutealNoteDay1 = new CycleStageInfo(period_luteal_note_day_1);
    public static final CycleStageInfo periodLutealNoteDay2 = new CycleStageInfo(period_luteal_note_day_2);
    public static final CycleStageInfo periodLutealNoteDay3 = new CycleStageInfo(period_luteal_note_day_3);
    public static final CycleStageInfo periodLutealNoteDay4 = new CycleStageInfo(period_luteal_note_day_4);
    public static final CycleStageInfo periodLutealNoteDay5 = new CycleStageInfo(period_luteal_note_day_5);
    public static final CycleStageInfo periodLutealNoteDay6 = new CycleStageInfo(period_luteal_note_day_6);
    /**
     * Days 7 to 9 and randoms 1 and 2 have no twins, so their getters return these fields.
     */
    public static final CycleStageInfo periodLutealNoteDay7 = new CycleStageInfo(period_luteal_note_day_7);
    public static final CycleStageInfo periodLutealNoteDay8 = new CycleStageInfo(period_luteal_note_day_8);
    public static final CycleStageInfo periodLutealNoteDay9 = new CycleStageInfo(period_luteal_note_day_9);
    public static final CycleStageInfo periodLutealNoteRandom1 = new CycleStageInfo(period_luteal_note_random_1);
    public static final CycleStageInfo periodLutealNoteRandom2 = new CycleStageInfo(period_luteal_note_random_2);
    public static final CycleStageInfo periodLutealNoteRandom3 = new CycleStageInfo(period_luteal_note_random_3);


    /**
     * Three PMS notes, returned by getPeriodPmsNoteDay1 to 3.
     */
    public static final CycleStageInfo periodPmsNoteDay1 = new CycleStageInfo(period_pms_note_day_1);
    public static final CycleStageInfo periodPmsNoteDay2 = new CycleStageInfo(period_pms_note_day_2);
    public static final CycleStageInfo periodPmsNoteDay3 = new CycleStageInfo(period_pms_note_day_3);

    /**
     * The single overdue note, returned by getPeriodOverdueNote.
     */
    public static final CycleStageInfo periodOverdueNote = new CycleStageInfo(period_overdue_note);

    /**
     * The tips fields repeat the daily layout once more: ten period days and three random entries,
     * then the phase runs.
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
    /**
     * Three random tips. getPeriodTipsRandom1 returns the first, while getPeriodPeriodTipsRandom2
     * and 3 return the others, so the getter names differ in pattern.
     */
    public static final CycleStageInfo periodPeriodTipsRandom1 = new CycleStageInfo(period_period_tips_random_1);
    public static final CycleStageInfo periodPeriodTipsRandom2 = new CycleStageInfo(period_period_tips_random_2);
    public static final CycleStageInfo periodPeriodTipsRandom3 = new CycleStageInfo(period_period_tips_random_3);


    /**
     * Three post-period tips, days 1 to 3.
     */
    public static final CycleStageInfo periodPostPeriodTipsDay1 = new CycleStageInfo(period_post_period_tips_day_1);
    public static final CycleStageInfo periodPostPeriodTipsDay2 = new CycleStageInfo(period_post_period_tips_day_2);
    public static final CycleStageInfo periodPostPeriodTipsDay3 = new CycleStageInfo(period_post_period_tips_day_3);

    /**
     * Six follicular tips. Days 3 and 4 are named follicularTipsDay3 and follicularTipsDay4,
     * without the period prefix their neighbours carry.
     */
    public static final CycleStageInfo periodFollicularTipsDay1 = new CycleStageInfo(period_follicular_tips_day_1);
    public static final CycleStageInfo periodFollicularTipsDay2 = new CycleStageInfo(period_follicular_tips_day_2);
    /**
     * getPeriodFollicularTipsDay3 and getFollicularTipsDay3 both return this one field, so either
     * getter gives the same object.
     */
    public static final CycleStageInfo follicularTipsDay3 = new CycleStageInfo(period_follicular_tips_day_3);
    public static final CycleStageInfo follicularTipsDay4 = new CycleStageInfo(period_follicular_tips_day_4);
    public static final CycleStageInfo periodFollicularTipsDay5 = new CycleStageInfo(period_follicular_tips_day_5);
    public static final CycleStageInfo periodFollicularTipsDay6 = new CycleStageInfo(period_follicular_tips_day_6);

    /**
     * Three pre-ovulation tips. Day 1 has an R.string twin, periodPreOvulationTipsDay1Text, which
     * getPeriodPreOvulationTipsDay1 returns.
     */
    public static final CycleStageInfo periodPreOvulationTipsDay1 = new CycleStageInfo(period_pre_ovulation_tips_day_1);
    public static final CycleStageInfo periodPreOvulationTipsDay2 = new CycleStageInfo(period_pre_ovulation_tips_day_2);
    public static final CycleStageInfo periodPreOvulationTipsDay3 = new CycleStageInfo(period_pre_ovulation_tips_day_3);

    /**
     * The single top-ovulation tips entry, returned by getPeriodTopOvulationTips.
     */
    public static final CycleStageInfo periodTopOvulationTips = new CycleStageInfo(period_top_ovulation_tips);

    /**
     * Three post-ovulation tips; getPeriodPostOvulationTipsDay1 returns the first.
     */
    public static final CycleStageInfo periodPostOvulationTipsDay1 = new CycleStageInfo(period_post_ovulation_tips_day_1);
    public static final CycleStageInfo periodPostOvulationTipsDay2 = new CycleStageInfo(period_post_ovulation_tips_day_2);
    public static final CycleStageInfo periodPostOvulationTipsDay3 = new CycleStageInfo(period_post_ovulation_tips_day_3);

    /**
     * Nine luteal tips and three random ones. getPeriodLutealTipsDay1 to 3 return the first three
     * days.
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
     * Randoms 1 and 2 are named lutealTipsRandom1 and lutealTipsRandom2, without the period prefix
     * that random 3 keeps.
     */
    public static final CycleStageInfo lutealTipsRandom1 = new CycleStageInfo(period_luteal_tips_random_1);
    public static final CycleStageInfo lutealTipsRandom2 = new CycleStageInfo(period_luteal_tips_random_2);
    public static final CycleStageInfo periodLutealTipsRandom3 = new CycleStageInfo(period_luteal_tips_random_3);


    /**
     * Three PMS tips, returned by getPeriodPmsTipsDay1 to 3.
     */
    public static final CycleStageInfo periodPmsTipsDay1 = new CycleStageInfo(period_pms_tips_day_1);
    public static final CycleStageInfo periodPmsTipsDay2 = new CycleStageInfo(period_pms_tips_day_2);
    public static final CycleStageInfo periodPmsTipsDay3 = new CycleStageInfo(period_pms_tips_day_3);

    /**
     * The single overdue tips entry closes the period_* message fields and is returned by
     * getPeriodOverdueTips.
     */
    public static final CycleStageInfo periodOverdueTips = new CycleStageInfo(period_overdue_tips);

//    GetPregnantDaily
    public static final CycleStageInfo getPregnantPeriodDailyDay1 = new CycleStageInfo(get_pregnant_period_daily_day_1);
    /**
     * The get_pregnant daily fields copy the period daily layout exactly, with period days 1 to 10
     * and three randoms, then the phase runs, all through the static import.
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
    /**
     * Random 2 has an R.string twin, getPregnantPeriodDailyRandom2Text, which the
     * getPregnantPeriodDailyRandom2 method returns instead of this field, although the field and
     * the method share the name.
     */
    public static final CycleStageInfo getPregnantPeriodDailyRandom1 = new CycleStageInfo(get_pregnant_period_daily_random_1);
    public static final CycleStageInfo getPregnantPeriodDailyRandom2 = new CycleStageInfo(get_pregnant_period_daily_random_2);
    public static final CycleStageInfo getPregnantPeriodDailyRandom3 = new CycleStageInfo(get_pregnant_period_daily_random_3);


    /**
     * Three post-period daily entries, returned by getPregnantPostPeriodDailyDay1 to 3.
     */
    public static final CycleStageInfo getPregnantPostPeriodDailyDay1 = new CycleStageInfo(get_pregnant_post_period_daily_day_1);
    public static final CycleStageInfo getPregnantPostPeriodDailyDay2 = new CycleStageInfo(get_pregnant_post_period_daily_day_2);
    public static final CycleStageInfo getPregnantPostPeriodDailyDay3 = new CycleStageInfo(get_pregnant_post_period_daily_day_3);

    /**
     * Six follicular daily entries, returned by getGetPregnantFollicularDailyDay1 to 6.
     */
    public static final CycleStageInfo getPregnantFollicularDailyDay1 = new CycleStageInfo(get_pregnant_follicular_daily_day_1);
    public static final CycleStageInfo getPregnantFollicularDailyDay2 = new CycleStageInfo(get_pregnant_follicular_daily_day_2);
    public static final CycleStageInfo getPregnantFollicularDailyDay3 = new CycleStageInfo(get_pregnant_follicular_daily_day_3);
    public static final CycleStageInfo getPregnantFollicularDailyDay4 = new CycleStageInfo(get_pregnant_follicular_daily_day_4);
    public static final CycleStageInfo getPregnantFollicularDailyDay5 = new CycleStageInfo(get_pregnant_follicular_daily_day_5);
    public static final CycleStageInfo getPregnantFollicularDailyDay6 = new CycleStageInfo(get_pregnant_follicular_daily_day_6);

    /**
     * Three pre-ovulation daily entries, returned by getPregnantPreOvulationDailyDay1 to 3.
     */
    public static final CycleStageInfo getPregnantPreOvulationDailyDay1 = new CycleStageInfo(get_pregnant_pre_ovulation_daily_day_1);
    public static final CycleStageInfo getPregnantPreOvulationDailyDay2 = new CycleStageInfo(get_pregnant_pre_ovulation_daily_day_2);
    public static final CycleStageInfo getPregnantPreOvulationDailyDay3 = new CycleStageInfo(get_pregnant_pre_ovulation_daily_day_3);

    /**
     * The single top-ovulation daily entry.
     */
    public static final CycleStageInfo getPregnantTopOvulationDaily = new CycleStageInfo(get_pregnant_top_ovulation_daily);

    /**
     * Three post-ovulation daily entries.
     */
    public static final CycleStageInfo getPregnantPostOvulationDailyDay1 = new CycleStageInfo(get_pregnant_post_ovulation_daily_day_1);
    public static final CycleStageInfo getPregnantPostOvulationDailyDay2 = new CycleStageInfo(get_pregnant_post_ovulation_daily_day_2);
    public static final CycleStageInfo getPregnantPostOvulationDailyDay3 = new CycleStageInfo(get_pregnant_post_ovulation_daily_day_3);

    /**
     * Nine luteal daily days and three randoms. The getters for them carry a Text suffix, such as
     * getPregnantLutealDailyDay1Text, although they return these plain fields.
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


    /**
     * Three PMS daily entries, days 1 to 3.
     */
    public static final CycleStageInfo getPregnantPmsDailyDay1 = new CycleStageInfo(get_pregnant_pms_daily_day_1);
    public static final CycleStageInfo getPregnantPmsDailyDay2 = new CycleStageInfo(get_pregnant_pms_daily_day_2);
    public static final CycleStageInfo getPregnantPmsDailyDay3 = new CycleStageInfo(get_pregnant_pms_daily_day_3);

    /**
     * The single overdue daily entry closes the get_pregnant daily run.
     */
    public static final CycleStageInfo getPregnantOverdueDaily = new CycleStageInfo(get_pregnant_overdue_daily);

//    GetPregnantNotes

    public static final CycleStageInfo getPregnantPeriodNoteDay1 = new CycleStageInfo(get_pregnant_period_note_day_1);
    /**
     * The get_pregnant notes follow the same layout. Each field and the getter that returns it
     * share the name, getPregnantPeriodNoteDay1 for example, which Java allows.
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
    /**
     * Three random period notes, returned by the methods getPregnantPeriodNoteRandom1 to 3.
     */
    public static final CycleStageInfo getPregnantPeriodNoteRandom1 = new CycleStageInfo(get_pregnant_period_note_random_1);
    public static final CycleStageInfo getPregnantPeriodNoteRandom2 = new CycleStageInfo(get_pregnant_period_note_random_2);
    public static final CycleStageInfo getPregnantPeriodNoteRandom3 = new CycleStageInfo(get_pregnant_period_note_random_3);

    /**
     * Three post-period notes.
     */
    public static final CycleStageInfo getPregnantPostPeriodNoteDay1 = new CycleStageInfo(get_pregnant_post_period_note_day_1);
    public static final CycleStageInfo getPregnantPostPeriodNoteDay2 = new CycleStageInfo(get_pregnant_post_period_note_day_2);
    public static final CycleStageInfo getPregnantPostPeriodNoteDay3 = new CycleStageInfo(get_pregnant_post_period_note_day_3);

    /**
     * Six follicular notes, returned by getGetPregnantFollicularNoteDay1 to 6.
     */
    public static final CycleStageInfo getPregnantFollicularNoteDay1 = new CycleStageInfo(get_pregnant_follicular_note_day_1);
    public static final CycleStageInfo getPregnantFollicularNoteDay2 = new CycleStageInfo(get_pregnant_follicular_note_day_2);
    public static final CycleStageInfo getPregnantFollicularNoteDay3 = new CycleStageInfo(get_pregnant_follicular_note_day_3);
    public static final CycleStageInfo getPregnantFollicularNoteDay4 = new CycleStageInfo(get_pregnant_follicular_note_day_4);
    public static final CycleStageInfo getPregnantFollicularNoteDay5 = new CycleStageInfo(get_pregnant_follicular_note_day_5);
    public static final CycleStageInfo getPregnantFollicularNoteDay6 = new CycleStageInfo(get_pregnant_follicular_note_day_6);

    /**
     * Three pre-ovulation notes. getPreOvulationNoteDay2 and getGetPregnantPreOvulationNoteDay3
     * return days 2 and 3 despite their different prefixes.
     */
    public static final CycleStageInfo getPregnantPreOvulationNoteDay1 = new CycleStageInfo(get_pregnant_pre_ovulation_note_day_1);
    public static final CycleStageInfo getPregnantPreOvulationNoteDay2 = new CycleStageInfo(get_pregnant_pre_ovulation_note_day_2);
    public static final CycleStageInfo getPregnantPreOvulationNoteDay3 = new CycleStageInfo(get_pregnant_pre_ovulation_note_day_3);

    /**
     * The single top-ovulation note.
     */
    public static final CycleStageInfo getPregnantTopOvulationNote = new CycleStageInfo(get_pregnant_top_ovulation_note);

    /**
     * Three post-ovulation notes. Day 3 has an R.string twin, and the
     * getPregnantPostOvulationNoteDay3 method returns that twin.
     */
    public static final CycleStageInfo getPregnantPostOvulationNoteDay1 = new CycleStageInfo(get_pregnant_post_ovulation_note_day_1);
    public static final CycleStageInfo getPregnantPostOvulationNoteDay2 = new CycleStageInfo(get_pregnant_post_ovulation_note_day_2);
    public static final CycleStageInfo getPregnantPostOvulationNoteDay3 = new CycleStageInfo(get_pregnant_post_ovulation_note_day_3);

    /**
     * Nine luteal notes and three randoms. Day 4 is returned by getLutealNoteDay4, and days 5 to 9
     * by getGetPregnantLutealNoteDay5 to 9.
     */
    public static final CycleStageInfo getPregnantLutealNoteDay1 = new CycleStageInfo(get_pregnant_luteal_note_day_1);
    public static final CycleStageInfo getPregnantLutealNoteDay2 = new CycleStageInfo(get_pregnant_luteal_note_day_2);
    public static final CycleStageInfo getPregnantLutealNoteDay3 = new CycleStageInfo(get_pregnant_luteal_note_day_3);
    public static final CycleStageInfo getPregnantLutealNoteDay4 = new CycleStageInfo(get_pregnant_luteal_note_day_4);
    public static final CycleStageInfo getPregnantLutealNoteDay5 = new CycleStageInfo(get_pregnant_luteal_note_day_5);
    public static final CycleStageInfo getPregnantLutealNoteDay6 = new CycleStageInfo(get_pregnant_luteal_note_day_6);
    public static final CycleStageInfo getPregnantLutealNoteDay7 = new CycleStageInfo(get_pregnant_luteal_note_day_7);
    public static final CycleStageInfo getPregnantLutealNoteDay8 = new CycleStageInfo(get_pregnant_luteal_note_day_8);
    public static final CycleStageInfo getPregnantLutealNoteDay9 = new CycleStageInfo(get_pregnant_luteal_note_day_9);
    /**
     * The three random luteal notes, returned by getGetPregnantLutealNoteRandom1 to 3.
     */
    public static final CycleStageInfo getPregnantLutealNoteRandom1 = new CycleStageInfo(get_pregnant_luteal_note_random_1);
    public static final CycleStageInfo getPregnantLutealNoteRandom2 = new CycleStageInfo(get_pregnant_luteal_note_random_2);
    public static final CycleStageInfo getPregnantLutealNoteRandom3 = new CycleStageInfo(get_pregnant_luteal_note_random_3);

    /**
     * Three PMS notes, then the single overdue note.
     */
    public static final CycleStageInfo getPregnantPmsNoteDay1 = new CycleStageInfo(get_pregnant_pms_note_day_1);
    public static final CycleStageInfo getPregnantPmsNoteDay2 = new CycleStageInfo(get_pregnant_pms_note_day_2);
    public static final CycleStageInfo getPregnantPmsNoteDay3 = new CycleStageInfo(get_pregnant_pms_note_day_3);

    public static final CycleStageInfo getPregnantOverdueNote = new CycleStageInfo(get_pregnant_overdue_note);

    //    GetPregnantTips
    public static final CycleStageInfo getPregnantPeriodTipsDay1 = new CycleStageInfo(get_pregnant_period_tips_day_1);
    /**
     * The get_pregnant tips start with ten period days and three randoms.
     * getPregnantPeriodTipsDay1 and getGetPregnantPeriodTipsDay1 both return the day 1 field.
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
    /**
     * Three random period tips.
     */
    public static final CycleStageInfo getPregnantPeriodTipsRandom1 = new CycleStageInfo(get_pregnant_period_tips_random_1);
    public static final CycleStageInfo getPregnantPeriodTipsRandom2 = new CycleStageInfo(get_pregnant_period_tips_random_2);
    public static final CycleStageInfo getPregnantPeriodTipsRandom3 = new CycleStageInfo(get_pregnant_period_tips_random_3);

    /**
     * Three post-period tips.
     */
    public static final CycleStageInfo getPregnantPostPeriodTipsDay1 = new CycleStageInfo(get_pregnant_post_period_tips_day_1);
    public static final CycleStageInfo getPregnantPostPeriodTipsDay2 = new CycleStageInfo(get_pregnant_post_period_tips_day_2);
    public static final CycleStageInfo getPregnantPostPeriodTipsDay3 = new CycleStageInfo(get_pregnant_post_period_tips_day_3);

    /**
     * Six follicular tips, returned by getGetPregnantFollicularTipsDay1 to 3 for the first three.
     */
    public static final CycleStageInfo getPregnantFollicularTipsDay1 = new CycleStageInfo(get_pregnant_follicular_tips_day_1);
    public static final CycleStageInfo getPregnantFollicularTipsDay2 = new CycleStageInfo(get_pregnant_follicular_tips_day_2);
    public static final CycleStageInfo getPregnantFollicularTipsDay3 = new CycleStageInfo(get_pregnant_follicular_tips_day_3);
    public static final CycleStageInfo getPregnantFollicularTipsDay4 = new CycleStageInfo(get_pregnant_follicular_tips_day_4);
    public static final CycleStageInfo getPregnantFollicularTipsDay5 = new CycleStageInfo(get_pregnant_follicular_tips_day_5);
    public static final CycleStageInfo getPregnantFollicularTipsDay6 = new CycleStageInfo(get_pregnant_follicular_tips_day_6);

    /**
     * Three pre-ovulation tips. getPregnantPreOvulationTipsDay1 and
     * getGetPregnantPreOvulationTipsDay1 both return day 1, and likewise for days 2 and 3.
     */
    public static final CycleStageInfo getPregnantPreOvulationTipsDay1 = new CycleStageInfo(get_pregnant_pre_ovulation_tips_day_1);
    public static final CycleStageInfo getPregnantPreOvulationTipsDay2 = new CycleStageInfo(get_pregnant_pre_ovulation_tips_day_2);
    public static final CycleStageInfo getPregnantPreOvulationTipsDay3 = new CycleStageInfo(get_pregnant_pre_ovulation_tips_day_3);
    /**
     * Six module-info twins interrupt the tips here. Each wraps a StringResources entry that a
     * snake_case field above already wraps, so each is a second object for that resource.
     */
    public static final CycleStageInfo moduleInfoPregnantAnswer1 = new CycleStageInfo(StringResources.module_info_pregnant_answer_1);
    public static final CycleStageInfo moduleInfoPregnantQuestion2 = new CycleStageInfo(StringResources.module_info_pregnant_question_2);
    /**
     * moduleEarlyPregnancyFirstSectionArticleTitle, moduleEarlyPregnancyAnswer1 and
     * moduleEarlyPregnancyAnswer5 are the twins that the getters of those names return.
     */
    public static final CycleStageInfo moduleEarlyPregnancyFirstSectionArticleTitle = new CycleStageInfo(StringResources.module_info_early_pregnancy_first_section_article_title);
    public static final CycleStageInfo moduleEarlyPregnancyQuestion1 = new CycleStageInfo(StringResources.module_info_early_pregnancy_question_1);
    public static final CycleStageInfo moduleEarlyPregnancyAnswer1 = new CycleStageInfo(StringResources.module_info_early_pregnancy_answer_1);
    public static final CycleStageInfo moduleEarlyPregnancyAnswer5 = new CycleStageInfo(StringResources.module_info_early_pregnancy_answer_5);

    /**
     * The getters from here on are instance methods that hand back the static field they return,
     * with no lookup and no copying. ContentKeys.INSTANCE.getNasalCongestion() and
     * ContentKeys.nasalCongestion are therefore the same object.
     */
    public final CycleStageInfo getNasalCongestion() {
        return nasalCongestion;
    }

    /**
     * Returns bleeding, the middle of the three bleeding keys; lowBleeding and heavyBleeding are
     * read as fields.
     */
    public final CycleStageInfo getBleeding() {
        return bleeding;
    }

    /**
     * Returns logYourWeight, not weight; the two wrap different resources.
     */
    public final CycleStageInfo getLogYourWeight() {
        return logYourWeight;
    }

    /**
     * Returns unusual, one of the camelCase-resource keys from noDischarge to yellowish.
     */
    public final CycleStageInfo getUnusual() {
        return unusual;
    }

    /**
     * Returns estimatedDueDate, built from estimated_due_date.
     */
    public final CycleStageInfo getEstimatedDueDate() {
        return estimatedDueDate;
    }

    /**
     * Returns secondTrimester; getThirdTrimester further down returns the next trimester key.
     */
    public final CycleStageInfo getSecondTrimester() {
        return secondTrimester;
    }

    /**
     * Returns portugueseNames, one of the fifteen *Names keys.
     */
    public final CycleStageInfo getPortugueseNames() {
        return portugueseNames;
    }

    /**
     * Returns lookOnTheBrightSide, one of the eight keys from breatheAndRelax to
     * improveYourMindset.
     */
    public final CycleStageInfo getLookOnTheBrightSide() {
        return lookOnTheBrightSide;
    }

    /**
     * Returns poppySeed, the first of the thirty-six keys from poppySeed to butternut.
     */
    public final CycleStageInfo getPoppySeed() {
        return poppySeed;
    }

    /**
     * getModuleInfoPeriodAnswer2 further down returns the very same field, so the two getters are
     * interchangeable.
     */
    public final CycleStageInfo getModulePeriodAnswer2() {
        return moduleInfoPeriodAnswer2;
    }

    /**
     * getModuleInfoPeriodAnswer3 further down returns this same field as well.
     */
    public final CycleStageInfo getModulePeriodAnswer3() {
        return moduleInfoPeriodAnswer3;
    }

    /**
     * Returns the camelCase twin, not module_info_early_pregnancy_first_section_article_title.
     * Both wrap the same StringResources entry but are separate objects.
     */
    public final CycleStageInfo getModuleEarlyPregnancyFirstSectionArticleTitle() {
        return moduleEarlyPregnancyFirstSectionArticleTitle;
    }

    /**
     * Returns the camelCase twin of module_info_early_pregnancy_answer_5, again a separate object
     * over the same resource.
     */
    public final CycleStageInfo getModuleEarlyPregnancyAnswer5() {
        return moduleEarlyPregnancyAnswer5;
    }

    /**
     * These fields repeat resources already wrapped by snake_case fields above, such as
     * info_card_postpartum_recovery_and_care_desc. Each new makes a separate object, and the
     * getters below return these twins, so code that reads the snake_case field and code that
     * calls the getter hold different references.
     */
    public static final CycleStageInfo infoCardPostpartumRecoveryAndCareDesc = new CycleStageInfo(StringResources.info_card_postpartum_recovery_and_care_desc);
    public static final CycleStageInfo bestWaysToIncreaseFertility = new CycleStageInfo(StringResources.best_ways_to_increase_fertility);
    public static final CycleStageInfo maximizeChancesOfConception = new CycleStageInfo(StringResources.maximize_chances_of_conception);
    public static final CycleStageInfo amIPregnant = new CycleStageInfo(StringResources.am_i_pregnant);
    public static final CycleStageInfo infoCardPregnancyInformationTipsDesc = new CycleStageInfo(StringResources.info_card_pregnancy_information_tips_desc);
    /**
     * expertHazel, therapyRelationshipCoach, pregnancyMenstruationExpert and naturalBeautyRemedies
     * are twins of snake_case fields above. getExpertHazel, getTherapyRelationshipCoach and
     * getNaturalBeautyRemedies return these twins.
     */
    public static final CycleStageInfo expertHazel = new CycleStageInfo(StringResources.expert_hazel);
    public static final CycleStageInfo therapyRelationshipCoach = new CycleStageInfo(StringResources.therapy_relationship_coach);
    public static final CycleStageInfo pregnancyMenstruationExpert = new CycleStageInfo(StringResources.pregnancy_menstruation_expert);
    public static final CycleStageInfo naturalBeautyRemedies = new CycleStageInfo(StringResources.natural_beauty_remedies);
    /**
     * These two wrap the plain fourth and fifth messages of their group, not the extended ones.
     * That is why the extended wrappers above carry the 2 suffix.
     */
    public static final CycleStageInfo lauren4InitMessage = new CycleStageInfo(StringResources.Lauren_4_init_message);
    public static final CycleStageInfo lauren5InitMessage = new CycleStageInfo(StringResources.Lauren_5_init_message);
    /**
     * The rest of the get_pregnant tips continue here, from StringResources: the top-ovulation
     * entry, three post-ovulation days, nine luteal days with three randoms, three PMS days and
     * the overdue entry.
     */
    public static final CycleStageInfo getPregnantTopOvulationTips = new CycleStageInfo(StringResources.get_pregnant_top_ovulation_tips);
    /**
     * getPregnantPostOvulationTipsDay1 to 3 are both field names and method names; each method
     * returns the field of its own name.
     */
    public static final CycleStageInfo getPregnantPostOvulationTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_post_ovulation_tips_day_1);
    public static final CycleStageInfo getPregnantPostOvulationTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_post_ovulation_tips_day_2);
    public static final CycleStageInfo getPregnantPostOvulationTipsDay3 = new CycleStageInfo(StringResources.get_pregnant_post_ovulation_tips_day_3);
    /**
     * Nine luteal tips days, returned by getGetPregnantLutealTipsDay1 to 9.
     */
    public static final CycleStageInfo getPregnantLutealTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_1);
    public static final CycleStageInfo getPregnantLutealTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_2);
    public static final CycleStageInfo getPregnantLutealTipsDay3 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_3);
    public static final CycleStageInfo getPregnantLutealTipsDay4 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_4);
    public static final CycleStageInfo getPregnantLutealTipsDay5 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_5);
    public static final CycleStageInfo getPregnantLutealTipsDay6 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_6);
    public static final CycleStageInfo getPregnantLutealTipsDay7 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_7);
    public static final CycleStageInfo getPregnantLutealTipsDay8 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_8);
    public static final CycleStageInfo getPregnantLutealTipsDay9 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_day_9);
    /**
     * Three random luteal tips; getGetPregnantLutealTipsRandom1 returns the first.
     */
    public static final CycleStageInfo getPregnantLutealTipsRandom1 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_random_1);
    public static final CycleStageInfo getPregnantLutealTipsRandom2 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_random_2);
    public static final CycleStageInfo getPregnantLutealTipsRandom3 = new CycleStageInfo(StringResources.get_pregnant_luteal_tips_random_3);
    /**
     * Three PMS tips days, then the overdue tips entry that closes the get_pregnant tips.
     */
    public static final CycleStageInfo getPregnantPmsTipsDay1 = new CycleStageInfo(StringResources.get_pregnant_pms_tips_day_1);
    public static final CycleStageInfo getPregnantPmsTipsDay2 = new CycleStageInfo(StringResources.get_pregnant_pms_tips_day_2);
    public static final CycleStageInfo getPregnantPmsTipsDay3 = new CycleStageInfo(StringResources.get_pregnant_pms_tips_day_3);
    public static final CycleStageInfo getPregnantOverdueTips = new CycleStageInfo(StringResources.get_pregnant_overdue_tips);
    /**
     * Forty-one velviVelMessageDaily fields, days 1 to 41, wrap post_pregnancy_message_daily_day_1
     * to 41. Days 20 and 21 also have R.string twins, and getVelviVelMessageDailyDay20 and 21
     * return those twins.
     */
    public static final CycleStageInfo velviVelMessageDailyDay1 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_1);
    public static final CycleStageInfo velviVelMessageDailyDay2 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_2);
    public static final CycleStageInfo velviVelMessageDailyDay3 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_3);
    public static final CycleStageInfo velviVelMessageDailyDay4 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_4);
    public static final CycleStageInfo velviVelMessageDailyDay5 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_5);
    public static final CycleStageInfo velviVelMessageDailyDay6 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_6);
    public static final CycleStageInfo velviVelMessageDailyDay7 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_7);
    public static final CycleStageInfo velviVelMessageDailyDay8 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_8);
    public static final CycleStageInfo velviVelMessageDailyDay9 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_9);
    public static final CycleStageInfo velviVelMessageDailyDay10 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_10);
    public static final CycleStageInfo velviVelMessageDailyDay11 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_11);
    public static final CycleStageInfo velviVelMessageDailyDay12 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_12);
    public static final CycleStageInfo velviVelMessageDailyDay13 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_13);
    public static final CycleStageInfo velviVelMessageDailyDay14 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_14);
    public static final CycleStageInfo velviVelMessageDailyDay15 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_15);
    public static final CycleStageInfo velviVelMessageDailyDay16 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_16);
    public static final CycleStageInfo velviVelMessageDailyDay17 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_17);
    public static final CycleStageInfo velviVelMessageDailyDay18 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_18);
    public static final CycleStageInfo velviVelMessageDailyDay19 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_19);
    /**
     * Day 20 has the R.string twin velviVelMessageDailyDay20Text, which
     * getVelviVelMessageDailyDay20 returns instead of this field.
     */
    public static final CycleStageInfo velviVelMessageDailyDay20 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_20);
    public static final CycleStageInfo velviVelMessageDailyDay21 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_21);
    public static final CycleStageInfo velviVelMessageDailyDay22 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_22);
    public static final CycleStageInfo velviVelMessageDailyDay23 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_23);
    public static final CycleStageInfo velviVelMessageDailyDay24 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_24);
    public static final CycleStageInfo velviVelMessageDailyDay25 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_25);
    public static final CycleStageInfo velviVelMessageDailyDay26 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_26);
    public static final CycleStageInfo velviVelMessageDailyDay27 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_27);
    public static final CycleStageInfo velviVelMessageDailyDay28 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_28);
    public static final CycleStageInfo velviVelMessageDailyDay29 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_29);
    public static final CycleStageInfo velviVelMessageDailyDay30 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_30);
    public static final CycleStageInfo velviVelMessageDailyDay31 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_31);
    public static final CycleStageInfo velviVelMessageDailyDay32 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_32);
    public static final CycleStageInfo velviVelMessageDailyDay33 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_33);
    public static final CycleStageInfo velviVelMessageDailyDay34 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_34);
    public static final CycleStageInfo velviVelMessageDailyDay35 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_35);
    /**
     * Day 36 has a StringResources twin, velviVelDailyDay36, which getVelviVelDailyDay36 returns.
     * No getter for this field under its own name appears.
     */
    public static final CycleStageInfo velviVelMessageDailyDay36 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_36);
    public static final CycleStageInfo velviVelMessageDailyDay37 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_37);
    public static final CycleStageInfo velviVelMessageDailyDay38 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_38);
    public static final CycleStageInfo velviVelMessageDailyDay39 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_39);
    public static final CycleStageInfo velviVelMessageDailyDay40 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_40);
    public static final CycleStageInfo velviVelMessageDailyDay41 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_41);
    /**
     * Forty-one velviVelTips fields, days 1 to 41, wrap post_pregnancy_tips_day_1 to 41. Days 40
     * and 41 have R.string twins returned by their getters.
     */
    public static final CycleStageInfo velviVelTipsDay1 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_1);
    public static final CycleStageInfo velviVelTipsDay2 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_2);
    public static final CycleStageInfo velviVelTipsDay3 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_3);
    public static final CycleStageInfo velviVelTipsDay4 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_4);
    public static final CycleStageInfo velviVelTipsDay5 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_5);
    public static final CycleStageInfo velviVelTipsDay6 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_6);
    public static final CycleStageInfo velviVelTipsDay7 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_7);
    public static final CycleStageInfo velviVelTipsDay8 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_8);
    public static final CycleStageInfo velviVelTipsDay9 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_9);
    public static final CycleStageInfo velviVelTipsDay10 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_10);
    public static final CycleStageInfo velviVelTipsDay11 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_11);
    public static final CycleStageInfo velviVelTipsDay12 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_12);
    public static final CycleStageInfo velviVelTipsDay13 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_13);
    public static final CycleStageInfo velviVelTipsDay14 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_14);
    public static final CycleStageInfo velviVelTipsDay15 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_15);
    public static final CycleStageInfo velviVelTipsDay16 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_16);
    public static final CycleStageInfo velviVelTipsDay17 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_17);
    public static final CycleStageInfo velviVelTipsDay18 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_18);
    public static final CycleStageInfo velviVelTipsDay19 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_19);
    public static final CycleStageInfo velviVelTipsDay20 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_20);
    public static final CycleStageInfo velviVelTipsDay21 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_21);
    public static final CycleStageInfo velviVelTipsDay22 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_22);
    public static final CycleStageInfo velviVelTipsDay23 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_23);
    public static final CycleStageInfo velviVelTipsDay24 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_24);
    public static final CycleStageInfo velviVelTipsDay25 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_25);
    public static final CycleStageInfo velviVelTipsDay26 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_26);
    public static final CycleStageInfo velviVelTipsDay27 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_27);
    public static final CycleStageInfo velviVelTipsDay28 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_28);
    public static final CycleStageInfo velviVelTipsDay29 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_29);
    public static final CycleStageInfo velviVelTipsDay30 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_30);
    public static final CycleStageInfo velviVelTipsDay31 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_31);
    public static final CycleStageInfo velviVelTipsDay32 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_32);
    public static final CycleStageInfo velviVelTipsDay33 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_33);
    public static final CycleStageInfo velviVelTipsDay34 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_34);
    public static final CycleStageInfo velviVelTipsDay35 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_35);
    public static final CycleStageInfo velviVelTipsDay36 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_36);
    public static final CycleStageInfo velviVelTipsDay37 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_37);
    public static final CycleStageInfo velviVelTipsDay38 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_38);
    public static final CycleStageInfo velviVelTipsDay39 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_39);
    /**
     * Day 40's getter returns velviVelTipsDay40Text, so this field and the getter give different
     * objects.
     */
    public static final CycleStageInfo velviVelTipsDay40 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_40);
    public static final CycleStageInfo velviVelTipsDay41 = new CycleStageInfo(StringResources.post_pregnancy_tips_day_41);
    /**
     * Forty-one velviVelNote fields, days 1 to 41, wrap post_pregnancy_note_day_1 to 41. Days 30
     * and 31 have R.string twins returned by their getters.
     */
    public static final CycleStageInfo velviVelNoteDay1 = new CycleStageInfo(StringResources.post_pregnancy_note_day_1);
    public static final CycleStageInfo velviVelNoteDay2 = new CycleStageInfo(StringResources.post_pregnancy_note_day_2);
    public static final CycleStageInfo velviVelNoteDay3 = new CycleStageInfo(StringResources.post_pregnancy_note_day_3);
    public static final CycleStageInfo velviVelNoteDay4 = new CycleStageInfo(StringResources.post_pregnancy_note_day_4);
    public static final CycleStageInfo velviVelNoteDay5 = new CycleStageInfo(StringResources.post_pregnancy_note_day_5);
    public static final CycleStageInfo velviVelNoteDay6 = new CycleStageInfo(StringResources.post_pregnancy_note_day_6);
    public static final CycleStageInfo velviVelNoteDay7 = new CycleStageInfo(StringResources.post_pregnancy_note_day_7);
    public static final CycleStageInfo velviVelNoteDay8 = new CycleStageInfo(StringResources.post_pregnancy_note_day_8);
    public static final CycleStageInfo velviVelNoteDay9 = new CycleStageInfo(StringResources.post_pregnancy_note_day_9);
    public static final CycleStageInfo velviVelNoteDay10 = new CycleStageInfo(StringResources.post_pregnancy_note_day_10);
    public static final CycleStageInfo velviVelNoteDay11 = new CycleStageInfo(StringResources.post_pregnancy_note_day_11);
    public static final CycleStageInfo velviVelNoteDay12 = new CycleStageInfo(StringResources.post_pregnancy_note_day_12);
    public static final CycleStageInfo velviVelNoteDay13 = new CycleStageInfo(StringResources.post_pregnancy_note_day_13);
    public static final CycleStageInfo velviVelNoteDay14 = new CycleStageInfo(StringResources.post_pregnancy_note_day_14);
    public static final CycleStageInfo velviVelNoteDay15 = new CycleStageInfo(StringResources.post_pregnancy_note_day_15);
    public static final CycleStageInfo velviVelNoteDay16 = new CycleStageInfo(StringResources.post_pregnancy_note_day_16);
    public static final CycleStageInfo velviVelNoteDay17 = new CycleStageInfo(StringResources.post_pregnancy_note_day_17);
    public static final CycleStageInfo velviVelNoteDay18 = new CycleStageInfo(StringResources.post_pregnancy_note_day_18);
    public static final CycleStageInfo velviVelNoteDay19 = new CycleStageInfo(StringResources.post_pregnancy_note_day_19);
    public static final CycleStageInfo velviVelNoteDay20 = new CycleStageInfo(StringResources.post_pregnancy_note_day_20);
    public static final CycleStageInfo velviVelNoteDay21 = new CycleStageInfo(StringResources.post_pregnancy_note_day_21);
    public static final CycleStageInfo velviVelNoteDay22 = new CycleStageInfo(StringResources.post_pregnancy_note_day_22);
    public static final CycleStageInfo velviVelNoteDay23 = new CycleStageInfo(StringResources.post_pregnancy_note_day_23);
    public static final CycleStageInfo velviVelNoteDay24 = new CycleStageInfo(StringResources.post_pregnancy_note_day_24);
    public static final CycleStageInfo velviVelNoteDay25 = new CycleStageInfo(StringResources.post_pregnancy_note_day_25);
    public static final CycleStageInfo velviVelNoteDay26 = new CycleStageInfo(StringResources.post_pregnancy_note_day_26);
    public static final CycleStageInfo velviVelNoteDay27 = new CycleStageInfo(StringResources.post_pregnancy_note_day_27);
    public static final CycleStageInfo velviVelNoteDay28 = new CycleStageInfo(StringResources.post_pregnancy_note_day_28);
    public static final CycleStageInfo velviVelNoteDay29 = new CycleStageInfo(StringResources.post_pregnancy_note_day_29);
    /**
     * Day 30's getter returns velviVelNoteDay30Text, not this field.
     */
    public static final CycleStageInfo velviVelNoteDay30 = new CycleStageInfo(StringResources.post_pregnancy_note_day_30);
    public static final CycleStageInfo velviVelNoteDay31 = new CycleStageInfo(StringResources.post_pregnancy_note_day_31);
    public static final CycleStageInfo velviVelNoteDay32 = new CycleStageInfo(StringResources.post_pregnancy_note_day_32);
    public static final CycleStageInfo velviVelNoteDay33 = new CycleStageInfo(StringResources.post_pregnancy_note_day_33);
    public static final CycleStageInfo velviVelNoteDay34 = new CycleStageInfo(StringResources.post_pregnancy_note_day_34);
    public static final CycleStageInfo velviVelNoteDay35 = new CycleStageInfo(StringResources.post_pregnancy_note_day_35);
    public static final CycleStageInfo velviVelNoteDay36 = new CycleStageInfo(StringResources.post_pregnancy_note_day_36);
    public static final CycleStageInfo velviVelNoteDay37 = new CycleStageInfo(StringResources.post_pregnancy_note_day_37);
    public static final CycleStageInfo velviVelNoteDay38 = new CycleStageInfo(StringResources.post_pregnancy_note_day_38);
    public static final CycleStageInfo velviVelNoteDay39 = new CycleStageInfo(StringResources.post_pregnancy_note_day_39);
    public static final CycleStageInfo velviVelNoteDay40 = new CycleStageInfo(StringResources.post_pregnancy_note_day_40);
    public static final CycleStageInfo velviVelNoteDay41 = new CycleStageInfo(StringResources.post_pregnancy_note_day_41);
    /**
     * Declared near the end yet read by defaultTitle at the top. That works only because nothing
     * in the field initializers above calls defaultTitle; a call there would return null.
     */
    public static final CycleStageInfo appName = new CycleStageInfo(StringResources.app_name);

    /**
     * Returns the camelCase twin, not info_card_postpartum_recovery_and_care_desc, so it is a
     * different object over the same resource.
     */
    public final CycleStageInfo getInfoCardPostpartumRecoveryAndCareDesc() {
        return infoCardPostpartumRecoveryAndCareDesc;
    }

    /**
     * Returns the camelCase twin bestWaysToIncreaseFertility, not the snake_case
     * best_ways_to_increase_fertility field.
     */
    public final CycleStageInfo getBestWaysToIncreaseFertility() {
        return bestWaysToIncreaseFertility;
    }

    /**
     * Returns the camelCase twin of info_card_pregnancy_information_tips_desc.
     */
    public final CycleStageInfo getInfoCardPregnancyInformationTipsDesc() {
        return infoCardPregnancyInformationTipsDesc;
    }

    /**
     * Returns the camelCase twin expertHazel, not expert_hazel.
     */
    public final CycleStageInfo getExpertHazel() {
        return expertHazel;
    }

    /**
     * Returns the camelCase twin naturalBeautyRemedies.
     */
    public final CycleStageInfo getNaturalBeautyRemedies() {
        return naturalBeautyRemedies;
    }

    /**
     * The doubled GetGet comes from adding the accessor prefix to a field whose own name starts
     * with getPregnant.
     */
    public final CycleStageInfo getGetPregnantTopOvulationBeforeNotify1() {
        return getPregnantTopOvulationBeforeNotify1;
    }

    /**
     * Returns the third of the six get_pregnant preovulation notifies.
     */
    public final CycleStageInfo getGetPregnantPreovulationNotify3() {
        return getPregnantPreovulationNotify3;
    }

    /**
     * Returns periodInfertileNotify8, one of fifteen infertile notifies.
     */
    public final CycleStageInfo getPeriodInfertileNotify8() {
        return periodInfertileNotify8;
    }

    /**
     * Returns the second of the three random period daily entries.
     */
    public final CycleStageInfo getPeriodPeriodDailyRandom2() {
        return periodPeriodDailyRandom2;
    }

    /**
     * Returns the third post-ovulation note, built from the statically imported
     * period_post_ovulation_note_day_3.
     */
    public final CycleStageInfo getPeriodPostOvulationNoteDay3() {
        return periodPostOvulationNoteDay3;
    }

    /**
     * Returns the eighth get_pregnant period tip, part of the ten-day run.
     */
    public final CycleStageInfo getGetPregnantPeriodTipsDay8() {
        return getPregnantPeriodTipsDay8;
    }

    public final CycleStageInfo getGetPregnantPeriodTipsDay9() {
        return getPregnantPeriodTipsDay9;
    }

    /**
     * Returns the first get_pregnant follicular tip; getGetPregnantFollicularTipsDay2 and 3 follow
     * the same form.
     */
    public final CycleStageInfo getGetPregnantFollicularTipsDay1() {
        return getPregnantFollicularTipsDay1;
    }

    public final CycleStageInfo getGetPregnantFollicularTipsDay2() {
        return getPregnantFollicularTipsDay2;
    }

    /**
     * Returns the eighth luteal tip of the get_pregnant run declared among the later twins.
     */
    public final CycleStageInfo getGetPregnantLutealTipsDay8() {
        return getPregnantLutealTipsDay8;
    }

    public final CycleStageInfo getGetPregnantLutealTipsDay9() {
        return getPregnantLutealTipsDay9;
    }

    /**
     * Returns the first random luteal tip of that run.
     */
    public final CycleStageInfo getGetPregnantLutealTipsRandom1() {
        return getPregnantLutealTipsRandom1;
    }

    /**
     * Returns velviVelTipsDay24, from post_pregnancy_tips_day_24.
     */
    public final CycleStageInfo getVelviVelTipsDay24() {
        return velviVelTipsDay24;
    }

    public final CycleStageInfo getVelviVelTipsDay25() {
        return velviVelTipsDay25;
    }

    /**
     * Returns velviVelNoteDay14, from post_pregnancy_note_day_14.
     */
    public final CycleStageInfo getVelviVelNoteDay14() {
        return velviVelNoteDay14;
    }

    public final CycleStageInfo getVelviVelNoteDay15() {
        return velviVelNoteDay15;
    }

    /**
     * Returns selfCritical, from the camelCase resource of the identical spelling.
     */
    public final CycleStageInfo getSelfCritical() {
        return selfCritical;
    }

    /**
     * Returns the snake_case field using_tampons_post_birth directly; this one has no camelCase
     * twin.
     */
    public final CycleStageInfo getUsingTamponsPostBirth() {
        return using_tampons_post_birth;
    }

    public final CycleStageInfo getBloating() {
        return bloating;
    }

    /**
     * Returns the snake_case field expert_lauren directly; this one has no camelCase twin.
     */
    public final CycleStageInfo getExpertLauren() {
        return expert_lauren;
    }

    public final CycleStageInfo getGetPregnantFollicularTipsDay3() {
        return getPregnantFollicularTipsDay3;
    }

    /**
     * Returns the ninth period infertile notify.
     */
    public final CycleStageInfo getPeriodInfertileNotify9() {
        return periodInfertileNotify9;
    }

    public final CycleStageInfo getPeriodPeriodDailyRandom3() {
        return periodPeriodDailyRandom3;
    }

    /**
     * Returns the first post-ovulation tip of the period run.
     */
    public final CycleStageInfo getPeriodPostOvulationTipsDay1() {
        return periodPostOvulationTipsDay1;
    }

    /**
     * A second wrapper of module_info_period_answer_5, from R.string, beside
     * moduleInfoPeriodAnswer5. The First in its name does not match any resource word.
     */
    public static final CycleStageInfo getModuleInfoPeriodFirstAnswer5 = new CycleStageInfo(R.string.module_info_period_answer_5);

    /**
     * Wraps R.string.module_info_period_question_6. getPeriodQuestion6 returns this object, so the
     * frequency wording of the name and the resource it holds differ.
     */
    public static final CycleStageInfo getPregnantFrequency7 = new CycleStageInfo(R.string.module_info_period_question_6);

    /**
     * A third wrapper of module_info_cycle_clarity_answer_3, this time from R.string. Neither
     * getCycleClarityAnswer3 nor any other getter shown returns it.
     */
    public static final CycleStageInfo getPregnantFirstAnswer3 = new CycleStageInfo(R.string.module_info_cycle_clarity_answer_3);

    /**
     * Wraps R.string.module_info_pregnancy_and_intimacy_question_4 and is what
     * getModuleInfoPregnancyAndIntimacyQuestion4 returns.
     */
    public static final CycleStageInfo getPregnantFirstQuestion4 = new CycleStageInfo(R.string.module_info_pregnancy_and_intimacy_question_4);

    /**
     * An R.string twin of when_do_periods_return; no getter shown returns either one.
     */
    public static final CycleStageInfo whenDoPeriodsReturn = new CycleStageInfo(R.string.when_do_periods_return);

    /**
     * An R.string twin of healthy_development_for_baby_and_mother, returned by
     * getHealthyDevelopmentForBabyAndMother.
     */
    public static final CycleStageInfo healthyDevelopmentForBabyAndMother = new CycleStageInfo(R.string.healthy_development_for_baby_and_mother);

    /**
     * An R.string twin of sienna_bio, returned by getSiennaBio.
     */
    public static final CycleStageInfo siennaBio = new CycleStageInfo(R.string.sienna_bio);

    /**
     * Despite the Text suffix, this wraps the plain Hazel_3_init_message, and getHazel3InitMessage
     * returns it.
     */
    public static final CycleStageInfo hazel3InitMessageText = new CycleStageInfo(R.string.Hazel_3_init_message);

    /**
     * Wraps the extended third message from R.string and is what getSienna3InitMessageExtended
     * returns. sienna3InitMessage wraps the same-named StringResources entry.
     */
    public static final CycleStageInfo sienna3InitMessageText = new CycleStageInfo(R.string.Sienna_3_init_message_extended);

    /**
     * Wraps the extended third message from R.string and is what getLauren3InitMessageExtended
     * returns. getLauren3InitMessage returns the StringResources twin.
     */
    public static final CycleStageInfo lauren3InitMessageText = new CycleStageInfo(R.string.Lauren_3_init_message_extended);

    /**
     * From here the *Text fields are R.string twins of message fields declared above. Each is
     * returned by a getter whose name lacks the Text suffix, so the getter and the same-named
     * plain field differ.
     */
    public static final CycleStageInfo getPregnantPeriodNotify8Text = new CycleStageInfo(R.string.get_pregnant_period_notify_8);

    public static final CycleStageInfo getPregnantPeriodNotify9Text = new CycleStageInfo(R.string.get_pregnant_period_notify_9);

    public static final CycleStageInfo getPregnantInfertileNotify8Text = new CycleStageInfo(R.string.get_pregnant_infertile_notify_8);

    /**
     * periodPeriodNotify3Text and 4Text are returned by getPeriodPeriodNotify3 and
     * getPeriodPeriodNotify4.
     */
    public static final CycleStageInfo periodPeriodNotify3Text = new CycleStageInfo(R.string.period_period_notify_3);

    public static final CycleStageInfo periodPeriodNotify4Text = new CycleStageInfo(R.string.period_period_notify_4);

    /**
     * periodInfertileNotify11Text and 12Text have no getter returning them;
     * getPeriodInfertileNotify11 and 12 return the plain fields.
     */
    public static final CycleStageInfo periodInfertileNotify11Text = new CycleStageInfo(R.string.period_infertile_notify_11);

    public static final CycleStageInfo periodInfertileNotify12Text = new CycleStageInfo(R.string.period_infertile_notify_12);

    /**
     * periodLutealDailyDay5Text and 6Text are R.string twins of the luteal daily days built
     * through the static import.
     */
    public static final CycleStageInfo periodLutealDailyDay5Text = new CycleStageInfo(R.string.period_luteal_daily_day_5);

    public static final CycleStageInfo periodLutealDailyDay6Text = new CycleStageInfo(R.string.period_luteal_daily_day_6);

    /**
     * Returned by getPeriodPreOvulationNoteDay3.
     */
    public static final CycleStageInfo periodPreOvulationNoteDay3Text = new CycleStageInfo(R.string.period_pre_ovulation_note_day_3);

    /**
     * periodLutealNoteDay5Text, 6Text and Random3Text are returned by getPeriodLutealNoteDay5,
     * getPeriodLutealNoteDay6 and getPeriodLutealNoteRandom3.
     */
    public static final CycleStageInfo periodLutealNoteDay5Text = new CycleStageInfo(R.string.period_luteal_note_day_5);

    public static final CycleStageInfo periodLutealNoteDay6Text = new CycleStageInfo(R.string.period_luteal_note_day_6);

    public static final CycleStageInfo periodLutealNoteRandom3Text = new CycleStageInfo(R.string.period_luteal_note_random_3);

    /**
     * Returned by getPeriodPreOvulationTipsDay1.
     */
    public static final CycleStageInfo periodPreOvulationTipsDay1Text = new CycleStageInfo(R.string.period_pre_ovulation_tips_day_1);

    /**
     * Returned by the getPregnantPeriodDailyRandom2 method.
     */
    public static final CycleStageInfo getPregnantPeriodDailyRandom2Text = new CycleStageInfo(R.string.get_pregnant_period_daily_random_2);

    /**
     * Returned by the getPregnantPostOvulationNoteDay3 method.
     */
    public static final CycleStageInfo getPregnantPostOvulationNoteDay3Text = new CycleStageInfo(R.string.get_pregnant_post_ovulation_note_day_3);

    /**
     * velviVelMessageDailyDay20Text and 21Text are returned by getVelviVelMessageDailyDay20 and
     * 21.
     */
    public static final CycleStageInfo velviVelMessageDailyDay20Text = new CycleStageInfo(R.string.post_pregnancy_message_daily_day_20);

    public static final CycleStageInfo velviVelMessageDailyDay21Text = new CycleStageInfo(R.string.post_pregnancy_message_daily_day_21);

    /**
     * velviVelTipsDay40Text and 41Text are returned by getVelviVelTipsDay40 and 41.
     */
    public static final CycleStageInfo velviVelTipsDay40Text = new CycleStageInfo(R.string.post_pregnancy_tips_day_40);

    public static final CycleStageInfo velviVelTipsDay41Text = new CycleStageInfo(R.string.post_pregnancy_tips_day_41);

    /**
     * velviVelNoteDay30Text and 31Text are returned by getVelviVelNoteDay30 and 31.
     */
    public static final CycleStageInfo velviVelNoteDay30Text = new CycleStageInfo(R.string.post_pregnancy_note_day_30);

    public static final CycleStageInfo velviVelNoteDay31Text = new CycleStageInfo(R.string.post_pregnancy_note_day_31);

    /**
     * Wraps R.string.glucose_challenge_test, making a second object for that resource beside
     * glucoseChallengeTest. getChocolateDonutNote returns chocolateDonut, not this field.
     */
    public static final CycleStageInfo chocolateDonut2 = new CycleStageInfo(R.string.glucose_challenge_test);

    /**
     * Returns the R.string twin periodLutealNoteDay5Text, not periodLutealNoteDay5.
     */
    public final CycleStageInfo getPeriodLutealNoteDay5() {
        return periodLutealNoteDay5Text;
    }

    /**
     * Returns the R.string twin periodPeriodNotify3Text.
     */
    public final CycleStageInfo getPeriodPeriodNotify3() {
        return periodPeriodNotify3Text;
    }

    /**
     * Returns the R.string twin periodPreOvulationNoteDay3Text.
     */
    public final CycleStageInfo getPeriodPreOvulationNoteDay3() {
        return periodPreOvulationNoteDay3Text;
    }

    /**
     * Returns the R.string twin velviVelMessageDailyDay20Text.
     */
    public final CycleStageInfo getVelviVelMessageDailyDay20() {
        return velviVelMessageDailyDay20Text;
    }

    /**
     * Returns the R.string twin velviVelNoteDay30Text.
     */
    public final CycleStageInfo getVelviVelNoteDay30() {
        return velviVelNoteDay30Text;
    }

    /**
     * Returns the R.string twin velviVelTipsDay40Text.
     */
    public final CycleStageInfo getVelviVelTipsDay40() {
        return velviVelTipsDay40Text;
    }

    /**
     * Returns sienna3InitMessageText, built from R.string.Sienna_3_init_message_extended.
     */
    public final CycleStageInfo getSienna3InitMessageExtended() {
        return sienna3InitMessageText;
    }

    public final CycleStageInfo getYellowish() {
        return yellowish;
    }

    /**
     * Returns the food key chocolateDonut; the Note in the method name is not part of any field or
     * resource it touches.
     */
    public final CycleStageInfo getChocolateDonutNote() {
        return chocolateDonut;
    }

    /**
     * Returns firstTrimesterScreening, not firstTrimester.
     */
    public final CycleStageInfo getFirstTrimesterScreening() {
        return firstTrimesterScreening;
    }

    /**
     * The field getPregnantInfertileNotify8 and this method share a name but give different
     * objects: the method returns the R.string twin getPregnantInfertileNotify8Text.
     */
    public final CycleStageInfo getPregnantInfertileNotify8() {
        return getPregnantInfertileNotify8Text;
    }

    /**
     * The method returns the R.string twin, while ContentKeys.getPregnantPeriodDailyRandom2 read
     * as a field gives the StringResources object.
     */
    public final CycleStageInfo getPregnantPeriodDailyRandom2() {
        return getPregnantPeriodDailyRandom2Text;
    }

    /**
     * The method returns the R.string twin, not the same-named field.
     */
    public final CycleStageInfo getPregnantPostOvulationNoteDay3() {
        return getPregnantPostOvulationNoteDay3Text;
    }

    /**
     * Returns hazel3InitMessageText, the plain third message from R.string.
     * getHazel3InitMessageText below returns the extended message, so the two getters cross over.
     */
    public final CycleStageInfo getHazel3InitMessage() {
        return hazel3InitMessageText;
    }

    public final CycleStageInfo getKumquat() {
        return kumquat;
    }

    public final CycleStageInfo getMango() {
        return mango;
    }

    /**
     * Method and field share the name getPregnantCalendarTitle, and here they give the same
     * object.
     */
    public final CycleStageInfo getPregnantCalendarTitle() {
        return getPregnantCalendarTitle;
    }

    /**
     * Returns getPregnantFrequency7, the R.string wrapper of module_info_period_question_6, rather
     * than moduleInfoPeriodQuestion6.
     */
    public final CycleStageInfo getPeriodQuestion6() {
        return getPregnantFrequency7;
    }

    public final CycleStageInfo getPea() {
        return pea;
    }

    /**
     * Returns the R.string twin periodLutealNoteDay6Text.
     */
    public final CycleStageInfo getPeriodLutealNoteDay6() {
        return periodLutealNoteDay6Text;
    }

    /**
     * Returns the R.string twin periodPeriodNotify4Text.
     */
    public final CycleStageInfo getPeriodPeriodNotify4() {
        return periodPeriodNotify4Text;
    }

    /**
     * Returns the R.string twin periodPreOvulationTipsDay1Text.
     */
    public final CycleStageInfo getPeriodPreOvulationTipsDay1() {
        return periodPreOvulationTipsDay1Text;
    }

    /**
     * Returns the R.string twin velviVelMessageDailyDay21Text.
     */
    public final CycleStageInfo getVelviVelMessageDailyDay21() {
        return velviVelMessageDailyDay21Text;
    }

    /**
     * Returns the R.string twin velviVelNoteDay31Text.
     */
    public final CycleStageInfo getVelviVelNoteDay31() {
        return velviVelNoteDay31Text;
    }

    /**
     * Returns the R.string twin velviVelTipsDay41Text.
     */
    public final CycleStageInfo getVelviVelTipsDay41() {
        return velviVelTipsDay41Text;
    }

    /**
     * Returns the R.string twin siennaBio, not sienna_bio.
     */
    public final CycleStageInfo getSiennaBio() {
        return siennaBio;
    }

    public final CycleStageInfo getYoga() {
        return yoga;
    }

    /**
     * Returns the snake_case field choosing_your_birth_control.
     */
    public final CycleStageInfo getChoosingYourBirthControl() {
        return choosing_your_birth_control;
    }

    public final CycleStageInfo getFishAndChips() {
        return fishAndChips;
    }

    /**
     * No Text twin exists for infertile notify 9, so despite its name this returns the plain
     * StringResources field.
     */
    public final CycleStageInfo getPregnantInfertileNotify9Text() {
        return getPregnantInfertileNotify9;
    }

    /**
     * getGetAnInspiringAffirmationForYourWellbeing further down returns this same field; the
     * method and the field here share one name.
     */
    public final CycleStageInfo getAnInspiringAffirmationForYourWellbeing() {
        return getAnInspiringAffirmationForYourWellbeing;
    }

    /**
     * Method and field share the name and the method returns that field, a StringResources object.
     */
    public final CycleStageInfo getPregnantPostOvulationTipsDay1() {
        return getPregnantPostOvulationTipsDay1;
    }

    /**
     * Returns hazel3InitMessage, the extended message, though the name ends in Text.
     * getHazel3InitMessage returns the plain one.
     */
    public final CycleStageInfo getHazel3InitMessageText() {
        return hazel3InitMessage;
    }

    public final CycleStageInfo getLasagna() {
        return lasagna;
    }

    public final CycleStageInfo getMaternityLeave() {
        return maternityLeave;
    }

    public final CycleStageInfo getModuleInfoGetPregnantFirstSectionArticleTitle() {
        return moduleInfoGetPregnantFirstSectionArticleTitle;
    }

    /**
     * Returns the second period section article title.
     */
    public final CycleStageInfo getModuleInfoPeriodSecondSectionArticleTitle() {
        return moduleInfoPeriodSecondSectionArticleTitle;
    }

    public final CycleStageInfo getPeriod() {
        return period;
    }

    /**
     * Returns periodLutealNoteDay7; no twin exists for day 7, so field and getter agree.
     */
    public final CycleStageInfo getPeriodLutealNoteDay7() {
        return periodLutealNoteDay7;
    }

    /**
     * Returns periodPeriodNotify5 (period_period_notify_5). The neighbouring getPeriodPeriodNotify4
     * returns periodPeriodNotify4Text.
     */
    public final CycleStageInfo getPeriodNotify5Text() {
        // Unlike notifies 3 and 4, notify 5 has a single wrapper, so this getter and the field
        // give the same object.
        return periodPeriodNotify5;
    }

    public final CycleStageInfo getPeriodPreOvulationTipsDay2() {
        return periodPreOvulationTipsDay2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay22() {
        return velviVelMessageDailyDay22;
    }

    public final CycleStageInfo getVelviVelNoteDay32() {
        return velviVelNoteDay32;
    }

    public final CycleStageInfo getVelviVelTipsDay5() {
        return velviVelTipsDay5;
    }

    /**
     * Returns the snake_case field skin_care; skin_health has its own getter.
     */
    public final CycleStageInfo getSkinCare() {
        return skin_care;
    }

    public final CycleStageInfo getComfortOnYourPeriod() {
        return comfort_on_your_period;
    }

    public final CycleStageInfo getFocusOnYourFamily() {
        return focusOnYourFamily;
    }

    /**
     * The Text suffix is in the method name only; this returns the plain luteal daily day 1 field,
     * as do the sibling *Text getters up to Random3.
     */
    public final CycleStageInfo getPregnantLutealDailyDay1Text() {
        return getPregnantLutealDailyDay1;
    }

    /**
     * Method and field share the name getPregnantPeriodNoteDay1, and the method returns that
     * field.
     */
    public final CycleStageInfo getPregnantPeriodNoteDay1() {
        return getPregnantPeriodNoteDay1;
    }

    public final CycleStageInfo getPregnantPostOvulationTipsDay2() {
        return getPregnantPostOvulationTipsDay2;
    }

    /**
     * Returns the plain fourth message of its group, while getHazel4InitMessage returns the
     * extended one.
     */
    public final CycleStageInfo getHazel4InitMessage2() {
        return hazel_4_init_message;
    }

    public final CycleStageInfo getLastMenstrualPeriod() {
        return lastMenstrualPeriod;
    }

    public final CycleStageInfo getMaternityLeaveWorkCertificateStart() {
        return maternityLeaveWorkCertificateStart;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion1() {
        return moduleInfoGetPregnantQuestion1;
    }

    /**
     * Returns the snake_case intimacy answer 1 field.
     */
    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer1() {
        return module_info_pregnancy_and_intimacy_answer_1;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay1() {
        return periodFollicularDailyDay1;
    }

    public final CycleStageInfo getPeriodLutealNoteDay8() {
        return periodLutealNoteDay8;
    }

    public final CycleStageInfo getPeriodPeriodNotify6() {
        return periodPeriodNotify6;
    }

    public final CycleStageInfo getPeriodPreOvulationTipsDay3() {
        return periodPreOvulationTipsDay3;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay23() {
        return velviVelMessageDailyDay23;
    }

    public final CycleStageInfo getVelviVelNoteDay33() {
        return velviVelNoteDay33;
    }

    public final CycleStageInfo getVelviVelTipsDay6() {
        return velviVelTipsDay6;
    }

    public final CycleStageInfo getSkinHealth() {
        return skin_health;
    }

    public final CycleStageInfo getComfortablePositions() {
        return comfortable_positions;
    }

    public final CycleStageInfo getFolicAcidSupplementation() {
        return folicAcidSupplementation;
    }

    public final CycleStageInfo getPregnantLutealDailyDay2Text() {
        return getPregnantLutealDailyDay2;
    }

    /**
     * Returns day 10 of the get_pregnant period notes, the last numbered day before the randoms.
     */
    public final CycleStageInfo getPregnantPeriodNoteDay10() {
        return getPregnantPeriodNoteDay10;
    }

    public final CycleStageInfo getPregnantPostOvulationTipsDay3() {
        return getPregnantPostOvulationTipsDay3;
    }

    /**
     * Returns the extended fourth message, while getHazel4InitMessage2 returns the plain one.
     */
    public final CycleStageInfo getHazel4InitMessage() {
        return hazel4InitMessage;
    }

    /**
     * Returns the plain first message of its group; getLauren1InitMessage returns the extended
     * one.
     */
    public final CycleStageInfo getLauren1InitMessage2() {
        return lauren_1_init_message;
    }

    public final CycleStageInfo getMaximizeChancesOfConception() {
        return maximizeChancesOfConception;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion2() {
        return moduleInfoGetPregnantQuestion2;
    }

    /**
     * Returns the intimacy answer 2 field, though its name mentions neither intimacy nor the
     * module.
     */
    public final CycleStageInfo getPregnancyAnswerTwo() {
        return module_info_pregnancy_and_intimacy_answer_2;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay2() {
        return periodFollicularDailyDay2;
    }

    public final CycleStageInfo getPeriodLutealNoteDay9() {
        return periodLutealNoteDay9;
    }

    public final CycleStageInfo getPeriodPeriodNotify7() {
        return periodPeriodNotify7;
    }

    public final CycleStageInfo getPeriodPreovulationNotify1() {
        return periodPreovulationNotify1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay24() {
        return velviVelMessageDailyDay24;
    }

    public final CycleStageInfo getVelviVelNoteDay34() {
        return velviVelNoteDay34;
    }

    public final CycleStageInfo getVelviVelTipsDay7() {
        return velviVelTipsDay7;
    }

    public final CycleStageInfo getSleep() {
        return sleep;
    }

    public final CycleStageInfo getConflictResolution() {
        return conflict_resolution;
    }

    public final CycleStageInfo getFollicularPhase() {
        return follicularPhase;
    }

    public final CycleStageInfo getPregnantLutealDailyDay3Text() {
        return getPregnantLutealDailyDay3;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay2() {
        return getPregnantPeriodNoteDay2;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay1() {
        return getPregnantPostPeriodDailyDay1;
    }

    public final CycleStageInfo getHazelBio() {
        return hazel_bio;
    }

    /**
     * Returns the extended first message, the counterpart of getLauren1InitMessage2.
     */
    public final CycleStageInfo getLauren1InitMessage() {
        return lauren1InitMessage;
    }

    public final CycleStageInfo getMediation() {
        return mediation;
    }

    public final CycleStageInfo getModuleInfoGetPregnantQuestion3() {
        return moduleInfoGetPregnantQuestion3;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer3() {
        return module_info_pregnancy_and_intimacy_answer_3;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay3() {
        return periodFollicularDailyDay3;
    }

    public final CycleStageInfo getPeriodLutealNoteRandom1() {
        return periodLutealNoteRandom1;
    }

    public final CycleStageInfo getPeriodPeriodNotify8() {
        return periodPeriodNotify8;
    }

    public final CycleStageInfo getPeriodPreovulationNotify2() {
        return periodPreovulationNotify2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay25() {
        return velviVelMessageDailyDay25;
    }

    public final CycleStageInfo getVelviVelNoteDay35() {
        return velviVelNoteDay35;
    }

    public final CycleStageInfo getVelviVelTipsDay8() {
        return velviVelTipsDay8;
    }

    public final CycleStageInfo getSouffle() {
        return souffle;
    }

    public final CycleStageInfo getConfused() {
        return confused;
    }

    public final CycleStageInfo getFollowYourDreams() {
        return followYourDreams;
    }

    public final CycleStageInfo getPregnantLutealDailyDay4Text() {
        return getPregnantLutealDailyDay4;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay3() {
        return getPregnantPeriodNoteDay3;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay2() {
        return getPregnantPostPeriodDailyDay2;
    }

    public final CycleStageInfo getHeadache() {
        return headache;
    }

    /**
     * Returns the plain second message; getLauren2InitMessage returns the extended one.
     */
    public final CycleStageInfo getLauren2InitMessage2() {
        return lauren_2_init_message;
    }

    public final CycleStageInfo getMedium() {
        return medium;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay4() {
        return periodFollicularDailyDay4;
    }

    public final CycleStageInfo getPeriodLutealNoteRandom2() {
        return periodLutealNoteRandom2;
    }

    public final CycleStageInfo getPeriodPeriodNotify9() {
        return periodPeriodNotify9;
    }

    public final CycleStageInfo getPeriodPreovulationNotify3() {
        return periodPreovulationNotify3;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay26() {
        return velviVelMessageDailyDay26;
    }

    public final CycleStageInfo getVelviVelNoteDay36() {
        return velviVelNoteDay36;
    }

    public final CycleStageInfo getVelviVelTipsDay9() {
        return velviVelTipsDay9;
    }

    public final CycleStageInfo getSpaghetti() {
        return spaghetti;
    }

    public final CycleStageInfo getConstipation() {
        return constipation;
    }

    public final CycleStageInfo getFoodAversions() {
        return foodAversions;
    }

    public final CycleStageInfo getPregnantLutealDailyDay5Text() {
        return getPregnantLutealDailyDay5;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay4() {
        return getPregnantPeriodNoteDay4;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay3() {
        return getPregnantPostPeriodDailyDay3;
    }

    public final CycleStageInfo getHealingTimeAfterBirth() {
        return healing_time_after_birth;
    }

    /**
     * Returns the extended second message.
     */
    public final CycleStageInfo getLauren2InitMessage() {
        return lauren2InitMessage;
    }

    public final CycleStageInfo getMenstrualPeriodComfort() {
        return menstrual_period_comfort;
    }

    /**
     * Returns the snake_case get_pregnant question 5 field.
     */
    public final CycleStageInfo getModuleInfoGetPregnantQuestion5() {
        return module_info_get_pregnant_question_5;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer5() {
        return module_info_pregnancy_and_intimacy_answer_5;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay5() {
        return periodFollicularDailyDay5;
    }

    /**
     * Returns the R.string twin periodLutealNoteRandom3Text.
     */
    public final CycleStageInfo getPeriodLutealNoteRandom3() {
        return periodLutealNoteRandom3Text;
    }

    public final CycleStageInfo getPeriodPeriodTipsDay1() {
        return periodPeriodTipsDay1;
    }

    public final CycleStageInfo getPeriodPreovulationNotify4() {
        return periodPreovulationNotify4;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay27() {
        return velviVelMessageDailyDay27;
    }

    public final CycleStageInfo getVelviVelNoteDay37() {
        return velviVelNoteDay37;
    }

    public final CycleStageInfo getPostTermPregnancy() {
        return postTermPregnancy;
    }

    public final CycleStageInfo getSpanishNames() {
        return spanishNames;
    }

    public final CycleStageInfo getAdaptingToBodyChanges() {
        return adapting_to_body_changes;
    }

    public final CycleStageInfo getAerobics() {
        return aerobics;
    }

    public final CycleStageInfo getPregnantLutealDailyDay6Text() {
        return getPregnantLutealDailyDay6;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay5() {
        return getPregnantPeriodNoteDay5;
    }

    public final CycleStageInfo getHealthyDevelopmentForBabyAndMother() {
        return healthyDevelopmentForBabyAndMother;
    }

    /**
     * Returns lauren3InitMessage, the StringResources extended third message, while
     * getLauren3InitMessageExtended returns the R.string twin.
     */
    public final CycleStageInfo getLauren3InitMessage() {
        return lauren3InitMessage;
    }

    public final CycleStageInfo getModuleInfoGetPregnantSecondSectionArticleTitle() {
        return moduleInfoGetPregnantSecondSectionArticleTitle;
    }

    public final CycleStageInfo getPeriodFollicularDailyDay6() {
        return periodFollicularDailyDay6;
    }

    public final CycleStageInfo getPeriodLutealTipsDay1() {
        return periodLutealTipsDay1;
    }

    public final CycleStageInfo getPeriodPeriodTipsDay2() {
        return periodPeriodTipsDay2;
    }

    public final CycleStageInfo getPeriodPreovulationNotify5() {
        return periodPreovulationNotify5;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay28() {
        return velviVelMessageDailyDay28;
    }

    public final CycleStageInfo getVelviVelNoteDay38() {
        return velviVelNoteDay38;
    }

    public final CycleStageInfo getPregnantLutealDailyDay7Text() {
        return getPregnantLutealDailyDay7;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay6() {
        return getPregnantPeriodNoteDay6;
    }

    /**
     * Returns the R.string twin of the extended third message.
     */
    public final CycleStageInfo getLauren3InitMessageExtended() {
        return lauren3InitMessageText;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer1() {
        return moduleInfoPeriodAnswer1;
    }

    /**
     * Returns intimacy question 1 from its snake_case field; questions 2, 3 and 5 follow the same
     * way.
     */
    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion1() {
        return module_info_pregnancy_and_intimacy_question_1;
    }

    public final CycleStageInfo getPeriodFollicularNoteDay1() {
        return periodFollicularNoteDay1;
    }

    public final CycleStageInfo getPeriodLutealTipsDay2() {
        return periodLutealTipsDay2;
    }

    public final CycleStageInfo getPeriodPeriodTipsDay3() {
        return periodPeriodTipsDay3;
    }

    public final CycleStageInfo getPeriodPreovulationNotify6() {
        return periodPreovulationNotify6;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay29() {
        return velviVelMessageDailyDay29;
    }

    public final CycleStageInfo getVelviVelNoteDay39() {
        return velviVelNoteDay39;
    }

    public final CycleStageInfo getPregnantLutealDailyDay8Text() {
        return getPregnantLutealDailyDay8;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay7() {
        return getPregnantPeriodNoteDay7;
    }

    public final CycleStageInfo getHeartburn() {
        return heartburn;
    }

    public final CycleStageInfo getLaurenBio() {
        return lauren_bio;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer2() {
        return moduleInfoPeriodAnswer2;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion2() {
        return module_info_pregnancy_and_intimacy_question_2;
    }

    public final CycleStageInfo getPeriodFollicularNoteDay2() {
        return periodFollicularNoteDay2;
    }

    public final CycleStageInfo getPeriodLutealTipsDay3() {
        return periodLutealTipsDay3;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay1() {
        return periodPreOvulationDailyDay1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay3() {
        return velviVelMessageDailyDay3;
    }

    public final CycleStageInfo getVelviVelNoteDay4() {
        return velviVelNoteDay4;
    }

    public final CycleStageInfo getSwimming() {
        return swimming;
    }

    public final CycleStageInfo getCramps() {
        return cramps;
    }

    public final CycleStageInfo getFrequentUrination() {
        return frequentUrination;
    }

    public final CycleStageInfo getPregnantLutealDailyDay9Text() {
        return getPregnantLutealDailyDay9;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay8() {
        return getPregnantPeriodNoteDay8;
    }

    public final CycleStageInfo getPregnantPreOvulationDailyDay1() {
        return getPregnantPreOvulationDailyDay1;
    }

    public final CycleStageInfo getLegCramps() {
        return legCramps;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer3() {
        return moduleInfoPeriodAnswer3;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion3() {
        return module_info_pregnancy_and_intimacy_question_3;
    }

    public final CycleStageInfo getPeriodFollicularNoteDay3() {
        return periodFollicularNoteDay3;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay2() {
        return periodPreOvulationDailyDay2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay30() {
        return velviVelMessageDailyDay30;
    }

    public final CycleStageInfo getVelviVelNoteDay40() {
        return velviVelNoteDay40;
    }

    public final CycleStageInfo getAmniocentesis() {
        return amniocentesis;
    }

    public final CycleStageInfo getCravings() {
        return cravings;
    }

    public final CycleStageInfo getPregnantLutealDailyRandom1Text() {
        return getPregnantLutealDailyRandom1;
    }

    public final CycleStageInfo getPregnantPeriodNoteDay9() {
        return getPregnantPeriodNoteDay9;
    }

    public final CycleStageInfo getPregnantPreOvulationDailyDay2() {
        return getPregnantPreOvulationDailyDay2;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer4() {
        return moduleInfoPeriodAnswer4;
    }

    /**
     * Returns getPregnantFirstQuestion4, the R.string wrapper, not
     * module_info_pregnancy_and_intimacy_question_4.
     */
    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion4() {
        return getPregnantFirstQuestion4;
    }

    public final CycleStageInfo getPeriodFollicularTipsDay1() {
        return periodFollicularTipsDay1;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay3() {
        return periodPreOvulationDailyDay3;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay4() {
        return velviVelMessageDailyDay4;
    }

    public final CycleStageInfo getVelviVelNoteDay41() {
        return velviVelNoteDay41;
    }

    public final CycleStageInfo getPregnantLutealDailyRandom2Text() {
        return getPregnantLutealDailyRandom2;
    }

    public final CycleStageInfo getPregnantPeriodNoteRandom1() {
        return getPregnantPeriodNoteRandom1;
    }

    public final CycleStageInfo getPregnantPreOvulationDailyDay3() {
        return getPregnantPreOvulationDailyDay3;
    }

    public final CycleStageInfo getModuleInfoPeriodAnswer6() {
        return moduleInfoPeriodAnswer6;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyQuestion5() {
        return module_info_pregnancy_and_intimacy_question_5;
    }

    public final CycleStageInfo getPeriodFollicularTipsDay2() {
        return periodFollicularTipsDay2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay1() {
        return velviVelMessageDailyDay1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay5() {
        return velviVelMessageDailyDay5;
    }

    public final CycleStageInfo getVelviVelNoteDay5() {
        return velviVelNoteDay5;
    }

    public final CycleStageInfo getPregnantLutealDailyRandom3Text() {
        return getPregnantLutealDailyRandom3;
    }

    public final CycleStageInfo getPregnantPeriodNoteRandom2() {
        return getPregnantPeriodNoteRandom2;
    }

    /**
     * getGetPregnantPreOvulationTipsDay1 returns this same field; days 2 and 3 have the same pair
     * of getters.
     */
    public final CycleStageInfo getPregnantPreOvulationTipsDay1() {
        return getPregnantPreOvulationTipsDay1;
    }

    public final CycleStageInfo getModuleInfoPeriodFirstSectionArticleTitle() {
        return moduleInfoPeriodFirstSectionArticleTitle;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacySecondSectionArticleTitle() {
        return module_info_pregnancy_and_intimacy_second_section_article_title;
    }

    /**
     * getFollicularTipsDay3 returns this same field as well.
     */
    public final CycleStageInfo getPeriodFollicularTipsDay3() {
        return follicularTipsDay3;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay10() {
        return velviVelMessageDailyDay10;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay6() {
        return velviVelMessageDailyDay6;
    }

    public final CycleStageInfo getVelviVelNoteDay6() {
        return velviVelNoteDay6;
    }

    /**
     * Method and field share the name getPregnantLutealNoteDay1, and the method returns that
     * field.
     */
    public final CycleStageInfo getPregnantLutealNoteDay1() {
        return getPregnantLutealNoteDay1;
    }

    public final CycleStageInfo getPregnantPeriodNoteRandom3() {
        return getPregnantPeriodNoteRandom3;
    }

    public final CycleStageInfo getPregnantPreOvulationTipsDay2() {
        return getPregnantPreOvulationTipsDay2;
    }

    public final CycleStageInfo getModuleInfoCycleClarityAnswer1() {
        return module_info_cycle_clarity_answer_1;
    }

    public final CycleStageInfo getModuleInfoPeriodQuestion1() {
        return moduleInfoPeriodQuestion1;
    }

    public final CycleStageInfo getMoodSwings() {
        return moodSwings;
    }

    public final CycleStageInfo getPeriodLutealDailyDay1() {
        return periodLutealDailyDay1;
    }

    public final CycleStageInfo getPeriodPreOvulationNoteDay1() {
        return periodPreOvulationNoteDay1;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay11() {
        return velviVelMessageDailyDay11;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay7() {
        return velviVelMessageDailyDay7;
    }

    public final CycleStageInfo getVelviVelNoteDay7() {
        return velviVelNoteDay7;
    }

    public final CycleStageInfo getPregnantLutealNoteDay2() {
        return getPregnantLutealNoteDay2;
    }

    /**
     * getGetPregnantPeriodTipsDay1 returns this same field; day 2 likewise has two getters.
     */
    public final CycleStageInfo getPregnantPeriodTipsDay1() {
        return getPregnantPeriodTipsDay1;
    }

    public final CycleStageInfo getPregnantPreOvulationTipsDay3() {
        return getPregnantPreOvulationTipsDay3;
    }

    public final CycleStageInfo getModuleInfoCycleClarityAnswer2() {
        return module_info_cycle_clarity_answer_2;
    }

    public final CycleStageInfo getModuleInfoPeriodQuestion2() {
        return moduleInfoPeriodQuestion2;
    }

    public final CycleStageInfo getMorningSickness() {
        return morningSickness;
    }

    public final CycleStageInfo getPeriodLutealDailyDay2() {
        return periodLutealDailyDay2;
    }

    public final CycleStageInfo getPeriodPreOvulationNoteDay2() {
        return periodPreOvulationNoteDay2;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay12() {
        return velviVelMessageDailyDay12;
    }

    public final CycleStageInfo getVelviVelMessageDailyDay8() {
        return velviVelMessageDailyDay8;
    }

    public final CycleStageInfo getVelviVelNoteDay8() {
        return velviVelNoteDay8;
    }

    public final CycleStageInfo getAvocado() {
        return avocado;
    }

    /**
     * Returns affirmationFertilityJourney, whose field name is shorter than this getter's.
     */
    public final CycleStageInfo getAnInspiringAffirmationForYourFertilityJourney() {
        return affirmationFertilityJourney;
    }

    public final CycleStageInfo getPregnantLutealNoteDay3() {
        return getPregnantLutealNoteDay3;
    }

    public final CycleStageInfo getPregnantPeriodTipsDay2() {
        return getPregnantPeriodTipsDay2;
    }
    /**
     * Eighteen more twins of resources already wrapped above, each a separate object built from
     * StringResources. Several getters below return these twins.
     */
    public static final CycleStageInfo moduleInfoPregnantAnswer2 = new CycleStageInfo(StringResources.module_info_pregnant_answer_2);
    public static final CycleStageInfo moduleInfoPregnantAnswer3 = new CycleStageInfo(StringResources.module_info_pregnant_answer_3);
    /**
     * cycleClarityAnswer3 and cycleClarityAnswer4 are what getCycleClarityAnswer3 and
     * getCycleClarityAnswer4 return.
     */
    public static final CycleStageInfo cycleClarityAnswer3 = new CycleStageInfo(StringResources.module_info_cycle_clarity_answer_3);
    public static final CycleStageInfo cycleClarityAnswer4 = new CycleStageInfo(StringResources.module_info_cycle_clarity_answer_4);
    /**
     * These are returned by getMasteringPeriodQuestion4, getMasteringPeriodAnswer7 and
     * getMasteringPeriodAnswer8; masteringPeriodAnswer4 has no getter shown.
     */
    public static final CycleStageInfo masteringPeriodQuestion4 = new CycleStageInfo(StringResources.module_info_mastering_period_question_4);
    public static final CycleStageInfo masteringPeriodAnswer4 = new CycleStageInfo(StringResources.module_info_mastering_period_answer_4);
    public static final CycleStageInfo masteringPeriodAnswer7 = new CycleStageInfo(StringResources.module_info_mastering_period_answer_7);
    public static final CycleStageInfo masteringPeriodAnswer8 = new CycleStageInfo(StringResources.module_info_mastering_period_answer_8);
    /**
     * doesStressImpactYourCycle, takeControl, benefitsOfIntimacy and sexPregnancySafety twin the
     * snake_case article fields.
     */
    public static final CycleStageInfo doesStressImpactYourCycle = new CycleStageInfo(StringResources.does_stress_impact_your_cycle);
    public static final CycleStageInfo takeControl = new CycleStageInfo(StringResources.take_control_of_your_cycle);
    public static final CycleStageInfo benefitsOfIntimacy = new CycleStageInfo(StringResources.benefits_of_intimacy);
    public static final CycleStageInfo sexPregnancySafety = new CycleStageInfo(StringResources.sex_pregnancy_safety);
    /**
     * Wraps period_started_card_description, as does period_started_card above.
     * getPeriodStartedCard returns this later object.
     */
    public static final CycleStageInfo periodStartedCard = new CycleStageInfo(StringResources.period_started_card_description);
    /**
     * Twins of the plain second and third messages of the first init group.
     */
    public static final CycleStageInfo sienna2Init = new CycleStageInfo(StringResources.Sienna_2_init_message);
    public static final CycleStageInfo sienna3Init = new CycleStageInfo(StringResources.Sienna_3_init_message);
    /**
     * Twins of week 31 day 4 and week 39 day 0, built from StringResources where the originals use
     * R.string.
     */
    public static final CycleStageInfo notifyWeek31Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_31_day_4);
    public static final CycleStageInfo notifyWeek39Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_39_day_0);
    /**
     * The twin of velviVelMessageDailyDay36, returned by getVelviVelDailyDay36.
     */
    public static final CycleStageInfo velviVelDailyDay36 = new CycleStageInfo(StringResources.post_pregnancy_message_daily_day_36);

    /**
     * From here the getters drop final. The class itself is final, so no subclass can override
     * either kind.
     */
    public CycleStageInfo getHospitalBag() {
        return hospitalBag;
    }

    public CycleStageInfo getLemon() {
        return lemon;
    }

    /**
     * Returns the camelCase twin cycleClarityAnswer3.
     */
    public CycleStageInfo getCycleClarityAnswer3() {
        return cycleClarityAnswer3;
    }

    public CycleStageInfo getMasteringPeriodAnswer7() {
        return masteringPeriodAnswer7;
    }

    /**
     * Returns the camelCase twin moduleInfoPregnantAnswer2.
     */
    public CycleStageInfo getModuleInfoPregnantAnswer2() {
        return moduleInfoPregnantAnswer2;
    }

    /**
     * Returns follicularTipsDay3, the same object as getPeriodFollicularTipsDay3.
     */
    public CycleStageInfo getFollicularTipsDay3() {
        return follicularTipsDay3;
    }

    public CycleStageInfo getLutealTipsRandom1() {
        return lutealTipsRandom1;
    }

    /**
     * Returns periodPeriodTipsRandom1, though the method name drops one Period.
     */
    public CycleStageInfo getPeriodTipsRandom1() {
        return periodPeriodTipsRandom1;
    }

    /**
     * Returns periodStartedCard, not period_started_card.
     */
    public CycleStageInfo getPeriodStartedCard() {
        return periodStartedCard;
    }

    public CycleStageInfo getVelviVelDailyDay36() {
        return velviVelDailyDay36;
    }

    public CycleStageInfo getVelviVelNoteDay9() {
        return velviVelNoteDay9;
    }

    public CycleStageInfo getPregnancyTest() {
        return pregnancyTest;
    }

    public CycleStageInfo getSwissChard() {
        return swissChard;
    }

    public CycleStageInfo getApathetic() {
        return apathetic;
    }

    public CycleStageInfo getDetailedUltrasound() {
        return detailedUltrasound;
    }

    /**
     * Returns the field getAnInspiringAffirmationForYourPregnancyJourney under a shorter name.
     */
    public CycleStageInfo getInspiringAffirmation() {
        return getAnInspiringAffirmationForYourPregnancyJourney;
    }

    /**
     * Returns getPregnantLutealNoteDay4; the getPregnant part is dropped from the method name.
     */
    public CycleStageInfo getLutealNoteDay4() {
        return getPregnantLutealNoteDay4;
    }

    /**
     * Method and field share the name getPregnantPeriodNotify2, and the method returns that field.
     */
    public CycleStageInfo getPregnantPeriodNotify2() {
        return getPregnantPeriodNotify2;
    }

    /**
     * Returns day 2 of the get_pregnant pre-ovulation notes under a name without the getPregnant
     * part.
     */
    public CycleStageInfo getPreOvulationNoteDay2() {
        return getPregnantPreOvulationNoteDay2;
    }

    public CycleStageInfo getHumus() {
        return humus;
    }

    public CycleStageInfo getLentil() {
        return lentil;
    }

    public CycleStageInfo getCycleClarityAnswer4() {
        return cycleClarityAnswer4;
    }

    public CycleStageInfo getMasteringPeriodAnswer8() {
        return masteringPeriodAnswer8;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer3() {
        return moduleInfoPregnantAnswer3;
    }

    public CycleStageInfo getFollicularTipsDay4() {
        return follicularTipsDay4;
    }

    public CycleStageInfo getLutealTipsRandom2() {
        return lutealTipsRandom2;
    }

    public CycleStageInfo getPeriodPeriodTipsRandom2() {
        return periodPeriodTipsRandom2;
    }

    /**
     * Returns the snake_case period_started_card_title field.
     */
    public CycleStageInfo getPeriodStartedCardTitle() {
        return period_started_card_title;
    }

    public CycleStageInfo getVelviVelMessageDailyDay37() {
        return velviVelMessageDailyDay37;
    }

    public CycleStageInfo getVelviVelTipsDay1() {
        return velviVelTipsDay1;
    }

    public CycleStageInfo getPregnancyTestPositive() {
        return pregnancyTestPositive;
    }

    public CycleStageInfo getSwollenAnkles() {
        return swollenAnkles;
    }

    /**
     * Gives the same object as defaultTitle.
     */
    public CycleStageInfo getAppName() {
        return appName;
    }

    public CycleStageInfo getDiarrhea() {
        return diarrhea;
    }

    /**
     * Returns the same field as getAnInspiringAffirmationForYourWellbeing.
     */
    public CycleStageInfo getGetAnInspiringAffirmationForYourWellbeing() {
        return getAnInspiringAffirmationForYourWellbeing;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay5() {
        return getPregnantLutealNoteDay5;
    }

    public CycleStageInfo getGetPregnantPeriodNotify3() {
        return getPregnantPeriodNotify3;
    }

    public CycleStageInfo getGetPregnantPreOvulationNoteDay3() {
        return getPregnantPreOvulationNoteDay3;
    }

    public CycleStageInfo getHydrationTips() {
        return hydration_tips;
    }

    public CycleStageInfo getLettuce() {
        return lettuce;
    }

    public CycleStageInfo getModuleInfoCycleClarityAnswer5() {
        return module_info_cycle_clarity_answer_5;
    }

    /**
     * Returns the snake_case mastering answer 9 field.
     */
    public CycleStageInfo getModuleInfoMasteringPeriodAnswer9() {
        return module_info_mastering_period_answer_9;
    }

    /**
     * Returns the snake_case pregnant answer 4 field; answers 5 and 6 follow the same way.
     */
    public CycleStageInfo getModuleInfoPregnantAnswer4() {
        return module_info_pregnant_answer_4;
    }

    public CycleStageInfo getPeriodFollicularTipsDay5() {
        return periodFollicularTipsDay5;
    }

    public CycleStageInfo getPeriodLutealTipsRandom3() {
        return periodLutealTipsRandom3;
    }

    public CycleStageInfo getPeriodPeriodTipsRandom3() {
        return periodPeriodTipsRandom3;
    }

    public CycleStageInfo getPeriodTopOvulationBeforeNotify1() {
        return periodTopOvulationBeforeNotify1;
    }

    public CycleStageInfo getVelviVelMessageDailyDay38() {
        return velviVelMessageDailyDay38;
    }

    public CycleStageInfo getVelviVelTipsDay10() {
        return velviVelTipsDay10;
    }

    /**
     * Returns the key with the doubled Phase word.
     */
    public CycleStageInfo getPremenstrualPhasePhase() {
        return premenstrualPhasePhase;
    }

    public CycleStageInfo getSymptoms() {
        return symptoms;
    }

    public CycleStageInfo getApple() {
        return apple;
    }

    public CycleStageInfo getDietitian() {
        return dietitian;
    }

    public CycleStageInfo getGetInspired() {
        return getInspired;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay6() {
        return getPregnantLutealNoteDay6;
    }

    public CycleStageInfo getGetPregnantPeriodNotify4() {
        return getPregnantPeriodNotify4;
    }

    public CycleStageInfo getGetPregnantPreOvulationTipsDay1() {
        return getPregnantPreOvulationTipsDay1;
    }

    public CycleStageInfo getImpactOnTheBaby() {
        return impact_on_the_baby;
    }

    public CycleStageInfo getLibidoEnhancement() {
        return libido_enhancement;
    }

    public CycleStageInfo getModuleInfoCycleClarityAnswer6() {
        return module_info_cycle_clarity_answer_6;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodFirstSectionArticleTitle() {
        return module_info_mastering_period_first_section_article_title;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer5() {
        return module_info_pregnant_answer_5;
    }

    public CycleStageInfo getPeriodFollicularTipsDay6() {
        return periodFollicularTipsDay6;
    }

    public CycleStageInfo getPeriodOverdueDaily() {
        return periodOverdueDaily;
    }

    public CycleStageInfo getPeriodPmsDailyDay1() {
        return periodPmsDailyDay1;
    }

    public CycleStageInfo getPeriodTopOvulationDaily() {
        return periodTopOvulationDaily;
    }

    public CycleStageInfo getVelviVelMessageDailyDay39() {
        return velviVelMessageDailyDay39;
    }

    public CycleStageInfo getVelviVelTipsDay11() {
        return velviVelTipsDay11;
    }

    public CycleStageInfo getPreventingPregnancyTips() {
        return preventing_pregnancy_tips;
    }

    public CycleStageInfo getTaco() {
        return taco;
    }

    public CycleStageInfo getArabicNames() {
        return arabicNames;
    }

    public CycleStageInfo getDigestiveSymptoms() {
        return digestiveSymptoms;
    }

    /**
     * Returns the snake_case get_pregnant field, hence the doubled get in the method name.
     */
    public CycleStageInfo getGetPregnant() {
        return get_pregnant;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay7() {
        return getPregnantLutealNoteDay7;
    }

    public CycleStageInfo getGetPregnantPeriodNotify5() {
        return getPregnantPeriodNotify5;
    }

    public CycleStageInfo getGetPregnantPreOvulationTipsDay2() {
        return getPregnantPreOvulationTipsDay2;
    }

    public CycleStageInfo getImperial() {
        return imperial;
    }

    public CycleStageInfo getLime() {
        return lime;
    }

    public CycleStageInfo getModuleInfoCycleClarityFirstSectionArticleTitle() {
        return module_info_cycle_clarity_first_section_article_title;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion1() {
        return module_info_mastering_period_question_1;
    }

    public CycleStageInfo getModuleInfoPregnantAnswer6() {
        return module_info_pregnant_answer_6;
    }

    public CycleStageInfo getPeriodInfertileNotify1() {
        return periodInfertileNotify1;
    }

    public CycleStageInfo getPeriodOverdueNote() {
        return periodOverdueNote;
    }

    public CycleStageInfo getPeriodPmsDailyDay2() {
        return periodPmsDailyDay2;
    }

    public CycleStageInfo getPeriodTopOvulationNote() {
        return periodTopOvulationNote;
    }

    public CycleStageInfo getVelviVelTipsDay12() {
        return velviVelTipsDay12;
    }

    public CycleStageInfo getPreventingVaginalInfections() {
        return preventing_vaginal_infections;
    }

    public CycleStageInfo getTakeCareOfYourHealth() {
        return takeCareOfYourHealth;
    }

    public CycleStageInfo getDischarge() {
        return discharge;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay1() {
        return getPregnantFollicularDailyDay1;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay8() {
        return getPregnantLutealNoteDay8;
    }

    public CycleStageInfo getGetPregnantPeriodNotify6() {
        return getPregnantPeriodNotify6;
    }

    public CycleStageInfo getGetPregnantPreOvulationTipsDay3() {
        return getPregnantPreOvulationTipsDay3;
    }

    public CycleStageInfo getImplantation() {
        return implantation;
    }

    /**
     * Returns the plain first message; getLivia1InitMessage returns the extended one.
     */
    public CycleStageInfo getLivia1InitMessage2() {
        return livia_1_init_message;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion1() {
        return module_info_cycle_clarity_question_1;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion10() {
        return module_info_mastering_period_question_10;
    }

    public CycleStageInfo getModuleInfoPregnantFirstSectionArticleTitle() {
        return module_info_pregnant_first_section_article_title;
    }

    public CycleStageInfo getPeriodInfertileNotify10() {
        return periodInfertileNotify10;
    }

    public CycleStageInfo getPeriodOverdueTips() {
        return periodOverdueTips;
    }

    public CycleStageInfo getPeriodPmsDailyDay3() {
        return periodPmsDailyDay3;
    }

    public CycleStageInfo getPeriodTopOvulationNotify1() {
        return periodTopOvulationNotify1;
    }

    public CycleStageInfo getVelviVelMessageDailyDay40() {
        return velviVelMessageDailyDay40;
    }

    public CycleStageInfo getVelviVelTipsDay13() {
        return velviVelTipsDay13;
    }

    public CycleStageInfo getProtectedSex() {
        return protectedSex;
    }

    public CycleStageInfo getTakeControl() {
        return takeControl;
    }

    public CycleStageInfo getBabyHereCardDescription() {
        return baby_here_card_description;
    }

    public CycleStageInfo getDoctorsNoteForAirTravel() {
        return doctorsNoteForAirTravel;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay2() {
        return getPregnantFollicularDailyDay2;
    }

    public CycleStageInfo getGetPregnantLutealNoteDay9() {
        return getPregnantLutealNoteDay9;
    }

    public CycleStageInfo getGetPregnantPeriodNotify7() {
        return getPregnantPeriodNotify7;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify1() {
        return getPregnantPreovulationNotify1;
    }

    public CycleStageInfo getImproveYourMindset() {
        return improveYourMindset;
    }

    /**
     * Returns the extended first message.
     */
    public CycleStageInfo getLivia1InitMessage() {
        return livia1InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion2() {
        return module_info_cycle_clarity_question_2;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion2() {
        return module_info_mastering_period_question_2;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion1() {
        return module_info_pregnant_question_1;
    }

    public CycleStageInfo getPeriodInfertileNotify11() {
        return periodInfertileNotify11;
    }

    public CycleStageInfo getPeriodPeriodDailyDay1() {
        return periodPeriodDailyDay1;
    }

    public CycleStageInfo getPeriodPmsNoteDay1() {
        return periodPmsNoteDay1;
    }

    public CycleStageInfo getPeriodTopOvulationTips() {
        return periodTopOvulationTips;
    }

    public CycleStageInfo getVelviVelMessageDailyDay41() {
        return velviVelMessageDailyDay41;
    }

    public CycleStageInfo getVelviVelTipsDay14() {
        return velviVelTipsDay14;
    }

    public CycleStageInfo getProvideCommentsAnyAdditionalSymptoms() {
        return provideCommentsAnyAdditionalSymptoms;
    }

    public CycleStageInfo getTeamSports() {
        return teamSports;
    }

    public CycleStageInfo getBabyHereCardTitle() {
        return baby_here_card_title;
    }

    public CycleStageInfo getDoesStressImpactYourCycle() {
        return doesStressImpactYourCycle;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay3() {
        return getPregnantFollicularDailyDay3;
    }

    public CycleStageInfo getGetPregnantLutealNoteRandom1() {
        return getPregnantLutealNoteRandom1;
    }

    public CycleStageInfo getGetPregnantPeriodNotify8() {
        return getPregnantPeriodNotify8;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify2() {
        return getPregnantPreovulationNotify2;
    }

    public CycleStageInfo getImprovementOfEggQuality() {
        return improvement_of_egg_quality;
    }

    public CycleStageInfo getLivia2InitMessage2() {
        return livia_2_init_message;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion3() {
        return module_info_cycle_clarity_question_3;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion3() {
        return module_info_mastering_period_question_3;
    }

    /**
     * Returns the camelCase twin moduleInfoPregnantQuestion2.
     */
    public CycleStageInfo getModuleInfoPregnantQuestion2() {
        return moduleInfoPregnantQuestion2;
    }

    public CycleStageInfo getPeriodInfertileNotify12() {
        return periodInfertileNotify12;
    }

    public CycleStageInfo getPeriodPeriodDailyDay10() {
        return periodPeriodDailyDay10;
    }

    public CycleStageInfo getPeriodPmsNoteDay2() {
        return periodPmsNoteDay2;
    }

    public CycleStageInfo getPhysicalActivity() {
        return physicalActivity;
    }

    public CycleStageInfo getVelviVelTipsDay15() {
        return velviVelTipsDay15;
    }

    public CycleStageInfo getPumpkin() {
        return pumpkin;
    }

    public CycleStageInfo getTendersBreasts() {
        return tendersBreasts;
    }

    public CycleStageInfo getBackache() {
        return backache;
    }

    public CycleStageInfo getEarOfCorn() {
        return earOfCorn;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay4() {
        return getPregnantFollicularDailyDay4;
    }

    public CycleStageInfo getGetPregnantLutealNoteRandom2() {
        return getPregnantLutealNoteRandom2;
    }

    public CycleStageInfo getGetPregnantPeriodNotify9() {
        return getPregnantPeriodNotify9;
    }

    public CycleStageInfo getIncreasedAppetite() {
        return increasedAppetite;
    }

    public CycleStageInfo getLivia2InitMessage() {
        return livia2InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion4() {
        return module_info_cycle_clarity_question_4;
    }

    /**
     * Returns the twin masteringPeriodQuestion4, not module_info_mastering_period_question_4.
     */
    public CycleStageInfo getMasteringPeriodQuestion4() {
        return masteringPeriodQuestion4;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion3() {
        return module_info_pregnant_question_3;
    }

    public CycleStageInfo getPeriodInfertileNotify13() {
        return periodInfertileNotify13;
    }

    public CycleStageInfo getPeriodPeriodDailyDay2() {
        return periodPeriodDailyDay2;
    }

    public CycleStageInfo getPeriodPmsNoteDay3() {
        return periodPmsNoteDay3;
    }

    /**
     * Returns physical_changes_, the field whose name ends in an underscore.
     */
    public CycleStageInfo getPhysicalChanges() {
        return physical_changes_;
    }

    public CycleStageInfo getVelviVelTipsDay16() {
        return velviVelTipsDay16;
    }

    public CycleStageInfo getReducePregnancyRisk() {
        return reduce_pregnancy_risk;
    }

    public CycleStageInfo getTermOnsetOfLabor() {
        return termOnsetOfLabor;
    }

    public CycleStageInfo getBaklava() {
        return baklava;
    }

    public CycleStageInfo getEarlyPregnancyGuide() {
        return early_pregnancy_guide;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay5() {
        return getPregnantFollicularDailyDay5;
    }

    public CycleStageInfo getGetPregnantLutealNoteRandom3() {
        return getPregnantLutealNoteRandom3;
    }

    /**
     * Returns the same field as getPregnantPeriodTipsDay1.
     */
    public CycleStageInfo getGetPregnantPeriodTipsDay1() {
        return getPregnantPeriodTipsDay1;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify4() {
        return getPregnantPreovulationNotify4;
    }

    public CycleStageInfo getIndianNames() {
        return indianNames;
    }

    public CycleStageInfo getLivia3InitMessage2() {
        return livia_3_init_message;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion5() {
        return module_info_cycle_clarity_question_5;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion5() {
        return module_info_mastering_period_question_5;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion4() {
        return module_info_pregnant_question_4;
    }

    public CycleStageInfo getPeriodInfertileNotify14() {
        return periodInfertileNotify14;
    }

    public CycleStageInfo getPeriodPeriodDailyDay3() {
        return periodPeriodDailyDay3;
    }

    public CycleStageInfo getPeriodPmsTipsDay1() {
        return periodPmsTipsDay1;
    }

    public CycleStageInfo getPhysicalSymptoms() {
        return physicalSymptoms;
    }

    public CycleStageInfo getVelviVelTipsDay17() {
        return velviVelTipsDay17;
    }

    public CycleStageInfo getRelationshipHealth() {
        return relationship_health;
    }

    public CycleStageInfo getTherapyRelationshipCoach() {
        return therapyRelationshipCoach;
    }

    public CycleStageInfo getBanana() {
        return banana;
    }

    public CycleStageInfo getEarlyPregnancySymptoms() {
        return early_pregnancy_symptoms;
    }

    public CycleStageInfo getGetPregnantFollicularDailyDay6() {
        return getPregnantFollicularDailyDay6;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay1() {
        return getPregnantLutealTipsDay1;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay10() {
        return getPregnantPeriodTipsDay10;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify5() {
        return getPregnantPreovulationNotify5;
    }

    public CycleStageInfo getInfoCardAmIPregnantDesc() {
        return info_card_am_i_pregnant_desc;
    }

    public CycleStageInfo getLivia3InitMessage() {
        return livia3InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityQuestion6() {
        return module_info_cycle_clarity_question_6;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion6() {
        return module_info_mastering_period_question_6;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion5() {
        return module_info_pregnant_question_5;
    }

    public CycleStageInfo getPeriodInfertileNotify15() {
        return periodInfertileNotify15;
    }

    public CycleStageInfo getPeriodPeriodDailyDay4() {
        return periodPeriodDailyDay4;
    }

    public CycleStageInfo getPeriodPmsTipsDay2() {
        return periodPmsTipsDay2;
    }

    public CycleStageInfo getPineapple() {
        return pineapple;
    }

    public CycleStageInfo getVelviVelTipsDay18() {
        return velviVelTipsDay18;
    }

    public CycleStageInfo getRussianNames() {
        return russianNames;
    }

    public CycleStageInfo getThirdTrimester() {
        return thirdTrimester;
    }

    public CycleStageInfo getBeautyExpert() {
        return beauty_expert;
    }

    public CycleStageInfo getEdemaInArmsAndLegs() {
        return edemaInArmsAndLegs;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay1() {
        return getPregnantFollicularNoteDay1;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay2() {
        return getPregnantLutealTipsDay2;
    }

    /**
     * Returns the same field as getPregnantPeriodTipsDay2.
     */
    public CycleStageInfo getGetPregnantPeriodTipsDay2() {
        return getPregnantPeriodTipsDay2;
    }

    public CycleStageInfo getGetPregnantPreovulationNotify6() {
        return getPregnantPreovulationNotify6;
    }

    public CycleStageInfo getInfoCardComfortOnYourPeriodDesc() {
        return info_card_comfort_on_your_period_desc;
    }

    public CycleStageInfo getLivia4InitMessage2() {
        return livia_4_init_message;
    }

    public CycleStageInfo getModuleInfoCycleClaritySecondSectionArticleTitle() {
        return module_info_cycle_clarity_second_section_article_title;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion7() {
        return module_info_mastering_period_question_7;
    }

    public CycleStageInfo getModuleInfoPregnantQuestion6() {
        return module_info_pregnant_question_6;
    }

    public CycleStageInfo getPeriodInfertileNotify2() {
        return periodInfertileNotify2;
    }

    public CycleStageInfo getPeriodPeriodDailyDay5() {
        return periodPeriodDailyDay5;
    }

    public CycleStageInfo getPeriodPmsTipsDay3() {
        return periodPmsTipsDay3;
    }

    public CycleStageInfo getPizza() {
        return pizza;
    }

    public CycleStageInfo getVelviVelMessageDailyDay9() {
        return velviVelMessageDailyDay9;
    }

    public CycleStageInfo getVelviVelTipsDay19() {
        return velviVelTipsDay19;
    }

    public CycleStageInfo getRutabaga() {
        return rutabaga;
    }

    public CycleStageInfo getTomato() {
        return tomato;
    }

    public CycleStageInfo getBeforeFirstCycle() {
        return beforeFirstCycle;
    }

    public CycleStageInfo getEggWhite() {
        return eggWhite;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay2() {
        return getPregnantFollicularNoteDay2;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay3() {
        return getPregnantLutealTipsDay3;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay3() {
        return getPregnantPeriodTipsDay3;
    }

    public CycleStageInfo getGetPregnantPreperiodNotify1() {
        return getPregnantPreperiodNotify1;
    }

    public CycleStageInfo getInfoCardCycleClarityDesc() {
        return info_card_cycle_clarity_desc;
    }

    public CycleStageInfo getLivia4InitMessage() {
        return livia4InitMessage;
    }

    public CycleStageInfo getModuleInfoCycleClarityThirdSectionArticleTitle() {
        return module_info_cycle_clarity_third_section_article_title;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion8() {
        return module_info_mastering_period_question_8;
    }

    public CycleStageInfo getModuleInfoPregnantSecondSectionArticleTitle() {
        return module_info_pregnant_second_section_article_title;
    }

    public CycleStageInfo getPeriodInfertileNotify3() {
        return periodInfertileNotify3;
    }

    public CycleStageInfo getPeriodPeriodDailyDay6() {
        return periodPeriodDailyDay6;
    }

    public CycleStageInfo getPeriodPostOvulationDailyDay1() {
        return periodPostOvulationDailyDay1;
    }

    public CycleStageInfo getPmsAndEmotionalHealth() {
        return pms_and_emotional_health;
    }

    public CycleStageInfo getVelviVelNoteDay1() {
        return velviVelNoteDay1;
    }

    public CycleStageInfo getVelviVelTipsDay2() {
        return velviVelTipsDay2;
    }

    public CycleStageInfo getSad() {
        return sad;
    }

    public CycleStageInfo getTopBirthControlMethods() {
        return top_birth_control_methods;
    }

    public CycleStageInfo getBellPepper() {
        return bellPepper;
    }

    public CycleStageInfo getEggplant() {
        return eggplant;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay3() {
        return getPregnantFollicularNoteDay3;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay4() {
        return getPregnantLutealTipsDay4;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay4() {
        return getPregnantPeriodTipsDay4;
    }

    public CycleStageInfo getGetPregnantPreperiodNotify2() {
        return getPregnantPreperiodNotify2;
    }

    public CycleStageInfo getInfoCardEarlyPregnancyGuideDesc() {
        return info_card_early_pregnancy_guide_desc;
    }

    public CycleStageInfo getLiviaBio() {
        return livia_bio;
    }

    /**
     * Returns the camelCase twin moduleEarlyPregnancyAnswer1.
     */
    public CycleStageInfo getModuleEarlyPregnancyAnswer1() {
        return moduleEarlyPregnancyAnswer1;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodQuestion9() {
        return module_info_mastering_period_question_9;
    }

    public CycleStageInfo getMood() {
        return mood;
    }

    public CycleStageInfo getPeriodInfertileNotify4() {
        return periodInfertileNotify4;
    }

    public CycleStageInfo getPeriodPeriodDailyDay7() {
        return periodPeriodDailyDay7;
    }

    public CycleStageInfo getPeriodPostOvulationDailyDay2() {
        return periodPostOvulationDailyDay2;
    }

    public CycleStageInfo getPmsFightingFoods() {
        return pms_fighting_foods;
    }

    public CycleStageInfo getVelviVelNoteDay10() {
        return velviVelNoteDay10;
    }

    public CycleStageInfo getVelviVelTipsDay20() {
        return velviVelTipsDay20;
    }

    public CycleStageInfo getSafeSexPositions() {
        return safe_sex_positions;
    }

    public CycleStageInfo getTripleQuadScreenTest() {
        return tripleQuadScreenTest;
    }

    public CycleStageInfo getBenefitsOfIntimacy() {
        return benefitsOfIntimacy;
    }

    public CycleStageInfo getEmotionalFluctuations() {
        return emotional_fluctuations;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay4() {
        return getPregnantFollicularNoteDay4;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay5() {
        return getPregnantLutealTipsDay5;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay5() {
        return getPregnantPeriodTipsDay5;
    }

    public CycleStageInfo getGetPregnantPreperiodNotify3() {
        return getPregnantPreperiodNotify3;
    }

    public CycleStageInfo getInfoCardGetPregnantDesc() {
        return info_card_get_pregnant_desc;
    }

    public CycleStageInfo getLobster() {
        return lobster;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodSecondSectionArticleTitle() {
        return module_info_mastering_period_second_section_article_title;
    }

    public CycleStageInfo getPeriodInfertileNotify5() {
        return periodInfertileNotify5;
    }

    public CycleStageInfo getPeriodPeriodDailyDay8() {
        return periodPeriodDailyDay8;
    }

    public CycleStageInfo getPeriodPostOvulationDailyDay3() {
        return periodPostOvulationDailyDay3;
    }

    public CycleStageInfo getPmsMoodControl() {
        return pms_mood_control;
    }

    public CycleStageInfo getVelviVelNoteDay11() {
        return velviVelNoteDay11;
    }

    public CycleStageInfo getVelviVelTipsDay21() {
        return velviVelTipsDay21;
    }

    public CycleStageInfo getSafetyOfTreatments() {
        return safety_of_treatments;
    }

    public CycleStageInfo getTurkishNames() {
        return turkishNames;
    }

    public CycleStageInfo getBestTimeForEpidural() {
        return best_time_for_epidural;
    }

    /**
     * Returns the wrapper of StringResources.empty. Other keys built from that same identifier
     * would be different objects.
     */
    public CycleStageInfo getEmpty() {
        return empty;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay5() {
        return getPregnantFollicularNoteDay5;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay6() {
        return getPregnantLutealTipsDay6;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay6() {
        return getPregnantPeriodTipsDay6;
    }

    public CycleStageInfo getGetPregnantPrepreovulationNotify1() {
        return getPregnantPrepreovulationNotify1;
    }

    public CycleStageInfo getInfoCardGettingReadyForBirthDesc() {
        return info_card_getting_ready_for_birth_desc;
    }

    public CycleStageInfo getLogYourSleepQuality() {
        return logYourSleepQuality;
    }

    public CycleStageInfo getModuleInfoMasteringPeriodThirdSectionArticleTitle() {
        return module_info_mastering_period_third_section_article_title;
    }

    public CycleStageInfo getPeriodInfertileNotify6() {
        return periodInfertileNotify6;
    }

    public CycleStageInfo getPeriodPeriodDailyDay9() {
        return periodPeriodDailyDay9;
    }

    public CycleStageInfo getPeriodPostOvulationNoteDay1() {
        return periodPostOvulationNoteDay1;
    }

    public CycleStageInfo getPmsRelief() {
        return pms_relief;
    }

    public CycleStageInfo getVelviVelNoteDay12() {
        return velviVelNoteDay12;
    }

    public CycleStageInfo getVelviVelTipsDay22() {
        return velviVelTipsDay22;
    }

    public CycleStageInfo getScallion() {
        return scallion;
    }

    public CycleStageInfo getTurnip() {
        return turnip;
    }

    public CycleStageInfo getBestTimeForPregnancyTest() {
        return best_time_for_pregnancy_test;
    }

    public CycleStageInfo getEnergetic() {
        return energetic;
    }

    public CycleStageInfo getGetPregnantFollicularNoteDay6() {
        return getPregnantFollicularNoteDay6;
    }

    public CycleStageInfo getGetPregnantLutealTipsDay7() {
        return getPregnantLutealTipsDay7;
    }

    public CycleStageInfo getGetPregnantPeriodTipsDay7() {
        return getPregnantPeriodTipsDay7;
    }

    public CycleStageInfo getGetPregnantPrepreovulationNotify2() {
        return getPregnantPrepreovulationNotify2;
    }

    public CycleStageInfo getInfoCardIrregularitiesAndConcernsDesc() {
        return info_card_irregularities_and_concerns_desc;
    }

    public CycleStageInfo getLogYourWaterIntake() {
        return logYourWaterIntake;
    }

    /**
     * Returns the snake_case early pregnancy answer 4 field.
     */
    public CycleStageInfo getModuleInfoEarlyPregnancyAnswer4() {
        return module_info_early_pregnancy_answer_4;
    }

    public CycleStageInfo getMostPopular() {
        return mostPopular;
    }

    public CycleStageInfo getPeriodInfertileNotify7() {
        return periodInfertileNotify7;
    }

    public CycleStageInfo getPeriodPeriodDailyRandom1() {
        return periodPeriodDailyRandom1;
    }

    public CycleStageInfo getPeriodPostOvulationNoteDay2() {
        return periodPostOvulationNoteDay2;
    }

    public CycleStageInfo getPopcorn() {
        return popcorn;
    }

    public CycleStageInfo getVelviVelNoteDay13() {
        return velviVelNoteDay13;
    }

    public CycleStageInfo getVelviVelTipsDay23() {
        return velviVelTipsDay23;
    }

    public CycleStageInfo getScandinavianNames() {
        return scandinavianNames;
    }

    public CycleStageInfo getUnprotectedSex() {
        return unprotectedSex;
    }

    /**
     * Returns the snake_case answer 2 field; the answer 3 getter below does the same, while
     * answers 1 and 5 go to camelCase twins.
     */
    public CycleStageInfo getModuleEarlyPregnancyAnswer2() {
        return module_info_early_pregnancy_answer_2;
    }

    public CycleStageInfo getModuleEarlyPregnancyAnswer3() {
        return module_info_early_pregnancy_answer_3;
    }

    /** Loads this class, and so sets up every key above, if nothing has done so yet. */
    public static void ensureInitialized() {
    }
}
