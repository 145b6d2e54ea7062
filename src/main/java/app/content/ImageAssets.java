/*
 * Holds one shared ImageRef for each drawable resource the app displays. Each one is built once
 * from a ResourceIds constant when the class is first initialized. The references are public
 * static final fields that callers can read directly. Many of them are also exposed through
 * instance getters that only return the matching static field. The getters keep no per-instance
 * state, so INSTANCE and any other instance return the same objects. Static initializers run in
 * declaration order, INSTANCE is created before any image field, and no initializer reads another
 * field of this class.
 */
package app.content;

import app.pregnancy.resources.ResourceIds;

import app.image.EmptyImage;
import app.image.ImageRef;

/**
 * Final, with no explicit constructor, so Java supplies a public no-argument one. Every method
 * only reads static data, so the object used to call a getter never changes what it returns: new
 * ImageAssets().getWeek5() and INSTANCE.getWeek5() yield the same ImageRef.
 */
public final class ImageAssets {

    /**
     * This is a compile-time constant, so Java copies the value 8 into each class that reads it
     * when that class is compiled. After the value is changed here, those callers must be
     * recompiled before they see the new number. Nothing in this class reads it.
     */
    public static final int defaultCount = 8;

    /**
     * This field is initialized before emptyImage and every ImageRef field below, because static
     * fields are assigned in textual order. That is harmless while the constructor reads no field.
     * A constructor that touched an image field would see null during class initialization. The
     * JVM runs class initialization once under its own lock, so any thread that gets here
     * afterwards sees every field already assigned.
     */
    public static final ImageAssets INSTANCE = new ImageAssets();

    /**
     * Typed as EmptyImage, not ImageRef, and no getter in this class returns it, so callers must
     * read the static field directly. Being static final, one object is shared by every reader for
     * as long as the class is loaded.
     */
    public static final EmptyImage emptyImage = new EmptyImage();

    /**
     * Each initializer from here on wraps one ResourceIds constant in its own new ImageRef,
     * created once during class initialization. The ResourceIds constant decides which resource a
     * field refers to, not the field's name. Renaming a field changes nothing about the image it
     * holds, but it does break every caller that uses the old name. All five fields on these lines
     * have getters further down.
     */
    public static final ImageRef imgHazel = new ImageRef(ResourceIds.img_hazel);
    public static final ImageRef imgLauren = new ImageRef(ResourceIds.img_lauren);
    public static final ImageRef imgLivia = new ImageRef(ResourceIds.img_livia);
    public static final ImageRef imgLumia = new ImageRef(ResourceIds.img_lumia);
    public static final ImageRef imgSienna = new ImageRef(ResourceIds.img_sienna);
    /**
     * These fifteen fields, icAmerican through icTurkish, form one alphabetical run, and all
     * fifteen have getters. For example, getIcSpanish returns icSpanish and getIcTurkish returns
     * icTurkish. No method here maps any other value onto one of them, so the caller chooses the
     * field by name.
     */
    public static final ImageRef icAmerican = new ImageRef(ResourceIds.ic_american);
    public static final ImageRef icArabic = new ImageRef(ResourceIds.ic_arabic);
    public static final ImageRef icBritish = new ImageRef(ResourceIds.ic_british);
    public static final ImageRef icChinese = new ImageRef(ResourceIds.ic_chinese);
    public static final ImageRef icFrench = new ImageRef(ResourceIds.ic_french);
    public static final ImageRef icGerman = new ImageRef(ResourceIds.ic_german);
    public static final ImageRef icIndian = new ImageRef(ResourceIds.ic_indian);
    public static final ImageRef icItalian = new ImageRef(ResourceIds.ic_italian);
    public static final ImageRef icKorean = new ImageRef(ResourceIds.ic_korean);
    public static final ImageRef icMexican = new ImageRef(ResourceIds.ic_mexican);
    public static final ImageRef icPortuguese = new ImageRef(ResourceIds.ic_portuguese);
    public static final ImageRef icRussian = new ImageRef(ResourceIds.ic_russian);
    public static final ImageRef icScandinavian = new ImageRef(ResourceIds.ic_scandinavian);
    public static final ImageRef icSpanish = new ImageRef(ResourceIds.ic_spanish);
    public static final ImageRef icTurkish = new ImageRef(ResourceIds.ic_turkish);
    /**
     * The plain week series covers week1 to week40. The fields are declared in text-sorted order:
     * week10 to week19, then week1, then week20 to week29, then week2, and so on. Neighbouring
     * lines are therefore not always consecutive weeks. Declaration order only decides when each
     * ImageRef is built. Nothing here looks fields up by position or number, so a caller holding a
     * week number must pick the field by name.
     */
    public static final ImageRef week10 = new ImageRef(ResourceIds.week10);
    public static final ImageRef week11 = new ImageRef(ResourceIds.week11);
    public static final ImageRef week12 = new ImageRef(ResourceIds.week12);
    public static final ImageRef week13 = new ImageRef(ResourceIds.week13);
    public static final ImageRef week14 = new ImageRef(ResourceIds.week14);
    public static final ImageRef week15 = new ImageRef(ResourceIds.week15);
    public static final ImageRef week16 = new ImageRef(ResourceIds.week16);
    public static final ImageRef week17 = new ImageRef(ResourceIds.week17);
    public static final ImageRef week18 = new ImageRef(ResourceIds.week18);
    public static final ImageRef week19 = new ImageRef(ResourceIds.week19);
    /**
     * week1 appears between week19 and week20 only because the names are sorted as text. It is
     * still the lowest week of this series, with week2 declared after week29 and week3 after
     * week39 for the same reason.
     */
    public static final ImageRef week1 = new ImageRef(ResourceIds.week1);
    public static final ImageRef week20 = new ImageRef(ResourceIds.week20);
    public static final ImageRef week21 = new ImageRef(ResourceIds.week21);
    public static final ImageRef week22 = new ImageRef(ResourceIds.week22);
    public static final ImageRef week23 = new ImageRef(ResourceIds.week23);
    public static final ImageRef week24 = new ImageRef(ResourceIds.week24);
    public static final ImageRef week25 = new ImageRef(ResourceIds.week25);
    public static final ImageRef week26 = new ImageRef(ResourceIds.week26);
    public static final ImageRef week27 = new ImageRef(ResourceIds.week27);
    public static final ImageRef week28 = new ImageRef(ResourceIds.week28);
    public static final ImageRef week29 = new ImageRef(ResourceIds.week29);
    public static final ImageRef week2 = new ImageRef(ResourceIds.week2);
    public static final ImageRef week30 = new ImageRef(ResourceIds.week30);
    public static final ImageRef week31 = new ImageRef(ResourceIds.week31);
    public static final ImageRef week32 = new ImageRef(ResourceIds.week32);
    public static final ImageRef week33 = new ImageRef(ResourceIds.week33);
    public static final ImageRef week34 = new ImageRef(ResourceIds.week34);
    public static final ImageRef week35 = new ImageRef(ResourceIds.week35);
    public static final ImageRef week36 = new ImageRef(ResourceIds.week36);
    public static final ImageRef week37 = new ImageRef(ResourceIds.week37);
    public static final ImageRef week38 = new ImageRef(ResourceIds.week38);
    public static final ImageRef week39 = new ImageRef(ResourceIds.week39);
    public static final ImageRef week3 = new ImageRef(ResourceIds.week3);
    public static final ImageRef week40 = new ImageRef(ResourceIds.week40);
    public static final ImageRef week4 = new ImageRef(ResourceIds.week4);
    public static final ImageRef week5 = new ImageRef(ResourceIds.week5);
    public static final ImageRef week6 = new ImageRef(ResourceIds.week6);
    public static final ImageRef week7 = new ImageRef(ResourceIds.week7);
    public static final ImageRef week8 = new ImageRef(ResourceIds.week8);
    public static final ImageRef week9 = new ImageRef(ResourceIds.week9);
    /**
     * The bump series runs from bumpWeek4 to bumpWeek40, so it is narrower than the plain week
     * series. For week 10, a caller can use week10, bumpWeek10 and imgFruitWeek10. For week 3 only
     * week3 exists, and there is no bumpWeek3 to fall back on. All thirty-seven bump fields have
     * getters, getBumpWeek4 through getBumpWeek40.
     */
    public static final ImageRef bumpWeek10 = new ImageRef(ResourceIds.bump_week10);
    public static final ImageRef bumpWeek11 = new ImageRef(ResourceIds.bump_week11);
    public static final ImageRef bumpWeek12 = new ImageRef(ResourceIds.bump_week12);
    public static final ImageRef bumpWeek13 = new ImageRef(ResourceIds.bump_week13);
    public static final ImageRef bumpWeek14 = new ImageRef(ResourceIds.bump_week14);
    public static final ImageRef bumpWeek15 = new ImageRef(ResourceIds.bump_week15);
    public static final ImageRef bumpWeek16 = new ImageRef(ResourceIds.bump_week16);
    public static final ImageRef bumpWeek17 = new ImageRef(ResourceIds.bump_week17);
    public static final ImageRef bumpWeek18 = new ImageRef(ResourceIds.bump_week18);
    public static final ImageRef bumpWeek19 = new ImageRef(ResourceIds.bump_week19);
    public static final ImageRef bumpWeek20 = new ImageRef(ResourceIds.bump_week20);
    public static final ImageRef bumpWeek21 = new ImageRef(ResourceIds.bump_week21);
    public static final ImageRef bumpWeek22 = new ImageRef(ResourceIds.bump_week22);
    public static final ImageRef bumpWeek23 = new ImageRef(ResourceIds.bump_week23);
    public static final ImageRef bumpWeek24 = new ImageRef(ResourceIds.bump_week24);
    public static final ImageRef bumpWeek25 = new ImageRef(ResourceIds.bump_week25);
    public static final ImageRef bumpWeek26 = new ImageRef(ResourceIds.bump_week26);
    public static final ImageRef bumpWeek27 = new ImageRef(ResourceIds.bump_week27);
    public static final ImageRef bumpWeek28 = new ImageRef(ResourceIds.bump_week28);
    public static final ImageRef bumpWeek29 = new ImageRef(ResourceIds.bump_week29);
    public static final ImageRef bumpWeek30 = new ImageRef(ResourceIds.bump_week30);
    public static final ImageRef bumpWeek31 = new ImageRef(ResourceIds.bump_week31);
    public static final ImageRef bumpWeek32 = new ImageRef(ResourceIds.bump_week32);
    public static final ImageRef bumpWeek33 = new ImageRef(ResourceIds.bump_week33);
    public static final ImageRef bumpWeek34 = new ImageRef(ResourceIds.bump_week34);
    public static final ImageRef bumpWeek35 = new ImageRef(ResourceIds.bump_week35);
    public static final ImageRef bumpWeek36 = new ImageRef(ResourceIds.bump_week36);
    public static final ImageRef bumpWeek37 = new ImageRef(ResourceIds.bump_week37);
    public static final ImageRef bumpWeek38 = new ImageRef(ResourceIds.bump_week38);
    public static final ImageRef bumpWeek39 = new ImageRef(ResourceIds.bump_week39);
    public static final ImageRef bumpWeek40 = new ImageRef(ResourceIds.bump_week40);
    /**
     * bumpWeek4 is the lowest week in this series. It follows bumpWeek40 only because of the text
     * sort, and bumpWeek5 to bumpWeek9 come after it in numeric order.
     */
    public static final ImageRef bumpWeek4 = new ImageRef(ResourceIds.bump_week4);
    public static final ImageRef bumpWeek5 = new ImageRef(ResourceIds.bump_week5);
    public static final ImageRef bumpWeek6 = new ImageRef(ResourceIds.bump_week6);
    public static final ImageRef bumpWeek7 = new ImageRef(ResourceIds.bump_week7);
    public static final ImageRef bumpWeek8 = new ImageRef(ResourceIds.bump_week8);
    public static final ImageRef bumpWeek9 = new ImageRef(ResourceIds.bump_week9);
    /**
     * The fruit series has exactly the same range as the bump series, week 4 to week 40. A week
     * number that has a bump field therefore also has a fruit field, and the other way round.
     * Every fruit field in the range has a getter, from getImgFruitWeek4 to getImgFruitWeek40.
     */
    public static final ImageRef imgFruitWeek10 = new ImageRef(ResourceIds.img_fruit_week10);
    public static final ImageRef imgFruitWeek11 = new ImageRef(ResourceIds.img_fruit_week11);
    public static final ImageRef imgFruitWeek12 = new ImageRef(ResourceIds.img_fruit_week12);
    public static final ImageRef imgFruitWeek13 = new ImageRef(ResourceIds.img_fruit_week13);
    public static final ImageRef imgFruitWeek14 = new ImageRef(ResourceIds.img_fruit_week14);
    public static final ImageRef imgFruitWeek15 = new ImageRef(ResourceIds.img_fruit_week15);
    public static final ImageRef imgFruitWeek16 = new ImageRef(ResourceIds.img_fruit_week16);
    public static final ImageRef imgFruitWeek17 = new ImageRef(ResourceIds.img_fruit_week17);
    public static final ImageRef imgFruitWeek18 = new ImageRef(ResourceIds.img_fruit_week18);
    public static final ImageRef imgFruitWeek19 = new ImageRef(ResourceIds.img_fruit_week19);
    public static final ImageRef imgFruitWeek20 = new ImageRef(ResourceIds.img_fruit_week20);
    public static final ImageRef imgFruitWeek21 = new ImageRef(ResourceIds.img_fruit_week21);
    public static final ImageRef imgFruitWeek22 = new ImageRef(ResourceIds.img_fruit_week22);
    public static final ImageRef imgFruitWeek23 = new ImageRef(ResourceIds.img_fruit_week23);
    public static final ImageRef imgFruitWeek24 = new ImageRef(ResourceIds.img_fruit_week24);
    public static final ImageRef imgFruitWeek25 = new ImageRef(ResourceIds.img_fruit_week25);
    public static final ImageRef imgFruitWeek26 = new ImageRef(ResourceIds.img_fruit_week26);
    public static final ImageRef imgFruitWeek27 = new ImageRef(ResourceIds.img_fruit_week27);
    public static final ImageRef imgFruitWeek28 = new ImageRef(ResourceIds.img_fruit_week28);
    public static final ImageRef imgFruitWeek29 = new ImageRef(ResourceIds.img_fruit_week29);
    public static final ImageRef imgFruitWeek30 = new ImageRef(ResourceIds.img_fruit_week30);
    public static final ImageRef imgFruitWeek31 = new ImageRef(ResourceIds.img_fruit_week31);
    public static final ImageRef imgFruitWeek32 = new ImageRef(ResourceIds.img_fruit_week32);
    public static final ImageRef imgFruitWeek33 = new ImageRef(ResourceIds.img_fruit_week33);
    public static final ImageRef imgFruitWeek34 = new ImageRef(ResourceIds.img_fruit_week34);
    public static final ImageRef imgFruitWeek35 = new ImageRef(ResourceIds.img_fruit_week35);
    public static final ImageRef imgFruitWeek36 = new ImageRef(ResourceIds.img_fruit_week36);
    public static final ImageRef imgFruitWeek37 = new ImageRef(ResourceIds.img_fruit_week37);
    public static final ImageRef imgFruitWeek38 = new ImageRef(ResourceIds.img_fruit_week38);
    public static final ImageRef imgFruitWeek39 = new ImageRef(ResourceIds.img_fruit_week39);
    public static final ImageRef imgFruitWeek40 = new ImageRef(ResourceIds.img_fruit_week40);
    /**
     * imgFruitWeek4 is the lowest fruit week, declared after imgFruitWeek40 because of the text
     * sort, just like bumpWeek4.
     */
    public static final ImageRef imgFruitWeek4 = new ImageRef(ResourceIds.img_fruit_week4);
    public static final ImageRef imgFruitWeek5 = new ImageRef(ResourceIds.img_fruit_week5);
    public static final ImageRef imgFruitWeek6 = new ImageRef(ResourceIds.img_fruit_week6);
    public static final ImageRef imgFruitWeek7 = new ImageRef(ResourceIds.img_fruit_week7);
    public static final ImageRef imgFruitWeek8 = new ImageRef(ResourceIds.img_fruit_week8);
    public static final ImageRef imgFruitWeek9 = new ImageRef(ResourceIds.img_fruit_week9);
    /**
     * The four checkbox images are separate resources, and all four have getters. Nothing in this
     * class chooses between them, so the code drawing a checkbox must pick the field that matches
     * the state it wants to show.
     */
    public static final ImageRef checkboxDefault = new ImageRef(ResourceIds.checkbox_default);
    public static final ImageRef checkboxFutureSelected = new ImageRef(ResourceIds.checkbox_future_selected);
    public static final ImageRef checkboxSelected = new ImageRef(ResourceIds.checkbox_selected);
    public static final ImageRef checkboxUnselected = new ImageRef(ResourceIds.checkbox_unselected);
    /**
     * The twenty-five crave images run from imgCraveBaklava to imgCraveTacho, and each has a
     * getter with the same name after the get prefix. Their names copy the ResourceIds constants
     * as they stand, so a caller must use the exact spelling declared here.
     */
    public static final ImageRef imgCraveBaklava = new ImageRef(ResourceIds.img_crave_baklava);
    public static final ImageRef imgCraveCheesecake = new ImageRef(ResourceIds.img_crave_cheesecake);
    public static final ImageRef imgCraveChickenRice = new ImageRef(ResourceIds.img_crave_chicken_rice);
    public static final ImageRef imgCraveChocolateDonut = new ImageRef(ResourceIds.img_crave_chocolate_donut);
    public static final ImageRef imgCraveCremeBrulee = new ImageRef(ResourceIds.img_crave_creme_brulee);
    public static final ImageRef imgCraveCrispyChicken = new ImageRef(ResourceIds.img_crave_crispy_chicken);
    public static final ImageRef imgCraveCroissant = new ImageRef(ResourceIds.img_crave_croissant);
    public static final ImageRef imgCraveFajitas = new ImageRef(ResourceIds.img_crave_fajitas);
    public static final ImageRef imgCraveFishAndCips = new ImageRef(ResourceIds.img_crave_fish_and_cips);
    public static final ImageRef imgCraveFriedBanana = new ImageRef(ResourceIds.img_crave_fried_banana);
    public static final ImageRef imgCraveHamburger = new ImageRef(ResourceIds.img_crave_hamburger);
    public static final ImageRef imgCraveHumus = new ImageRef(ResourceIds.img_crave_humus);
    public static final ImageRef imgCraveKebab = new ImageRef(ResourceIds.img_crave_kebab);
    public static final ImageRef imgCraveLasagna = new ImageRef(ResourceIds.img_crave_lasagna);
    public static final ImageRef imgCraveLobster = new ImageRef(ResourceIds.img_crave_lobster);
    public static final ImageRef imgCraveMacaron = new ImageRef(ResourceIds.img_crave_macaron);
    public static final ImageRef imgCraveMilkshake = new ImageRef(ResourceIds.img_crave_milkshake);
    public static final ImageRef imgCraveMinestropeSoup = new ImageRef(ResourceIds.img_crave_minestrope_soup);
    public static final ImageRef imgCraveNoodle = new ImageRef(ResourceIds.img_crave_noodle);
    public static final ImageRef imgCravePizza = new ImageRef(ResourceIds.img_crave_pizza);
    public static final ImageRef imgCravePopcorn = new ImageRef(ResourceIds.img_crave_popcorn);
    public static final ImageRef imgCraveSouffle = new ImageRef(ResourceIds.img_crave_souffle);
    public static final ImageRef imgCraveSpaghetti = new ImageRef(ResourceIds.img_crave_spaghetti);
    public static final ImageRef imgCraveSushi = new ImageRef(ResourceIds.img_crave_sushi);
    public static final ImageRef imgCraveTacho = new ImageRef(ResourceIds.img_crave_tacho);
    /**
     * The info-list numbers use two digits with a leading zero, so these names sort in numeric
     * order, unlike the week series. For example, icInfoList05 comes before icInfoList10, while
     * week5 is declared after week40. Each icInfoList field declared here has a getter,
     * getIcInfoList01 through getIcInfoList42.
     */
    public static final ImageRef icInfoList01 = new ImageRef(ResourceIds.ic_info_list_01);
    public static final ImageRef icInfoList02 = new ImageRef(ResourceIds.ic_info_list_02);
    public static final ImageRef icInfoList03 = new ImageRef(ResourceIds.ic_info_list_03);
    public static final ImageRef icInfoList04 = new ImageRef(ResourceIds.ic_info_list_04);
    public static final ImageRef icInfoList05 = new ImageRef(ResourceIds.ic_info_list_05);
    public static final ImageRef icInfoList06 = new ImageRef(ResourceIds.ic_info_list_06);
    public static final ImageRef icInfoList07 = new ImageRef(ResourceIds.ic_info_list_07);
    public static final ImageRef icInfoList08 = new ImageRef(ResourceIds.ic_info_list_08);
    public static final ImageRef icInfoList09 = new ImageRef(ResourceIds.ic_info_list_09);
    public static final ImageRef icInfoList10 = new ImageRef(ResourceIds.ic_info_list_10);
    public static final ImageRef icInfoList11 = new ImageRef(ResourceIds.ic_info_list_11);
    public static final ImageRef icInfoList12 = new ImageRef(ResourceIds.ic_info_list_12);
    public static final ImageRef icInfoList13 = new ImageRef(ResourceIds.ic_info_list_13);
    public static final ImageRef icInfoList14 = new ImageRef(ResourceIds.ic_info_list_14);
    public static final ImageRef icInfoList15 = new ImageRef(ResourceIds.ic_info_list_15);
    public static final ImageRef icInfoList16 = new ImageRef(ResourceIds.ic_info_list_16);
    public static final ImageRef icInfoList17 = new ImageRef(ResourceIds.ic_info_list_17);
    public static final ImageRef icInfoList18 = new ImageRef(ResourceIds.ic_info_list_18);
    public static final ImageRef icInfoList19 = new ImageRef(ResourceIds.ic_info_list_19);
    public static final ImageRef icInfoList20 = new ImageRef(ResourceIds.ic_info_list_20);
    public static final ImageRef icInfoList21 = new ImageRef(ResourceIds.ic_info_list_21);
    public static final ImageRef icInfoList22 = new ImageRef(ResourceIds.ic_info_list_22);
    public static final ImageRef icInfoList23 = new ImageRef(ResourceIds.ic_info_list_23);
    public static final ImageRef icInfoList25 = new ImageRef(ResourceIds.ic_info_list_25);
    public static final ImageRef icInfoList26 = new ImageRef(ResourceIds.ic_info_list_26);
    public static final ImageRef icInfoList27 = new ImageRef(ResourceIds.ic_info_list_27);
    public static final ImageRef icInfoList28 = new ImageRef(ResourceIds.ic_info_list_28);
    public static final ImageRef icInfoList29 = new ImageRef(ResourceIds.ic_info_list_29);
    public static final ImageRef icInfoList30 = new ImageRef(ResourceIds.ic_info_list_30);
    public static final ImageRef icInfoList31 = new ImageRef(ResourceIds.ic_info_list_31);
    public static final ImageRef icInfoList32 = new ImageRef(ResourceIds.ic_info_list_32);
    public static final ImageRef icInfoList33 = new ImageRef(ResourceIds.ic_info_list_33);
    public static final ImageRef icInfoList34 = new ImageRef(ResourceIds.ic_info_list_34);
    public static final ImageRef icInfoList35 = new ImageRef(ResourceIds.ic_info_list_35);
    public static final ImageRef icInfoList36 = new ImageRef(ResourceIds.ic_info_list_36);
    public static final ImageRef icInfoList37 = new ImageRef(ResourceIds.ic_info_list_37);
    public static final ImageRef icInfoList38 = new ImageRef(ResourceIds.ic_info_list_38);
    public static final ImageRef icInfoList39 = new ImageRef(ResourceIds.ic_info_list_39);
    public static final ImageRef icInfoList40 = new ImageRef(ResourceIds.ic_info_list_40);
    public static final ImageRef icInfoList41 = new ImageRef(ResourceIds.ic_info_list_41);
    public static final ImageRef icInfoList42 = new ImageRef(ResourceIds.ic_info_list_42);
    /**
     * These fourteen info cards are numbered 1 to 14 without padding. That is why imgInfoCard10 to
     * imgInfoCard14 are declared before imgInfoCard1 and imgInfoCard2 to imgInfoCard9 follow it.
     * All fourteen have getters.
     */
    public static final ImageRef imgInfoCard10 = new ImageRef(ResourceIds.img_info_card_10);
    public static final ImageRef imgInfoCard11 = new ImageRef(ResourceIds.img_info_card_11);
    public static final ImageRef imgInfoCard12 = new ImageRef(ResourceIds.img_info_card_12);
    public static final ImageRef imgInfoCard13 = new ImageRef(ResourceIds.img_info_card_13);
    public static final ImageRef imgInfoCard14 = new ImageRef(ResourceIds.img_info_card_14);
    public static final ImageRef imgInfoCard1 = new ImageRef(ResourceIds.img_info_card_1);
    public static final ImageRef imgInfoCard2 = new ImageRef(ResourceIds.img_info_card_2);
    public static final ImageRef imgInfoCard3 = new ImageRef(ResourceIds.img_info_card_3);
    public static final ImageRef imgInfoCard4 = new ImageRef(ResourceIds.img_info_card_4);
    public static final ImageRef imgInfoCard5 = new ImageRef(ResourceIds.img_info_card_5);
    public static final ImageRef imgInfoCard6 = new ImageRef(ResourceIds.img_info_card_6);
    public static final ImageRef imgInfoCard7 = new ImageRef(ResourceIds.img_info_card_7);
    public static final ImageRef imgInfoCard8 = new ImageRef(ResourceIds.img_info_card_8);
    public static final ImageRef imgInfoCard9 = new ImageRef(ResourceIds.img_info_card_9);
    /**
     * These eight icons, icCalendarDetails through icModuleInfoPregnant, all have getters. The
     * ModuleInfo icons come in pairs: a plain icon and a Calendar variant, each tied to its own
     * ResourceIds constant. Swapping a plain icon for its Calendar variant means switching to the
     * other field.
     */
    public static final ImageRef icCalendarDetails = new ImageRef(ResourceIds.ic_calendar_details);
    public static final ImageRef icCycleClarity = new ImageRef(ResourceIds.ic_cycle_clarity);
    public static final ImageRef icMasteringPeriod = new ImageRef(ResourceIds.ic_mastering_period);
    public static final ImageRef icModuleInfoGetPregnant = new ImageRef(ResourceIds.ic_module_info_get_pregnant);
    public static final ImageRef icModuleInfoGetPregnantCalendar = new ImageRef(ResourceIds.ic_module_info_get_pregnant_calendar);
    public static final ImageRef icModuleInfoPeriod = new ImageRef(ResourceIds.ic_module_info_period);
    public static final ImageRef icModuleInfoPeriodCalendar = new ImageRef(ResourceIds.ic_module_info_period_calendar);
    public static final ImageRef icModuleInfoPregnant = new ImageRef(ResourceIds.ic_module_info_pregnant);
    /**
     * Of these six imgInfo images, only imgInfoPeriod has a getter. Code that needs
     * imgInfoPeriodTopLeft, imgInfoPregnantBag or the two background images must read the static
     * field directly.
     */
    public static final ImageRef imgInfoGetPregnantSperm = new ImageRef(ResourceIds.img_info_get_pregnant_sperm);
    public static final ImageRef imgInfoPeriod = new ImageRef(ResourceIds.img_info_period);
    public static final ImageRef imgInfoPeriodTopLeft = new ImageRef(ResourceIds.img_info_period_top_left);
    public static final ImageRef imgInfoPregnantBag = new ImageRef(ResourceIds.img_info_pregnant_bag);
    public static final ImageRef imgInfoQuestionBackground = new ImageRef(ResourceIds.img_info_question_background);
    public static final ImageRef imgInfoStopBackground = new ImageRef(ResourceIds.img_info_stop_background);
    /**
     * All five of these icons have getters. The three trimester icons are separate resources that
     * sit alongside icBringHome and icHospitalBag, and no method here selects one from a trimester
     * number.
     */
    public static final ImageRef icBringHome = new ImageRef(ResourceIds.ic_bring_home);
    public static final ImageRef icFirstTrimester = new ImageRef(ResourceIds.ic_first_trimester);
    public static final ImageRef icHospitalBag = new ImageRef(ResourceIds.ic_hospital_bag);
    public static final ImageRef icSecondTrimester = new ImageRef(ResourceIds.ic_second_trimester);
    public static final ImageRef icThirdTrimester = new ImageRef(ResourceIds.ic_third_trimester);
    /**
     * These four phase icons all have getters. As with the other groups, nothing in this class
     * turns a cycle phase into one of them, so that choice lives with the caller.
     */
    public static final ImageRef icInfertilePhase = new ImageRef(ResourceIds.ic_infertile_phase);
    public static final ImageRef icMenstruation = new ImageRef(ResourceIds.ic_menstruation);
    public static final ImageRef icOvulation = new ImageRef(ResourceIds.ic_ovulation);
    public static final ImageRef icPreOvulation = new ImageRef(ResourceIds.ic_pre_ovulation);
    /**
     * Both background images have getters: getBgBabyIsHere and getBgPeriodStarted.
     */
    public static final ImageRef bgBabyIsHere = new ImageRef(ResourceIds.bg_baby_is_here);
    public static final ImageRef bgPeriodStarted = new ImageRef(ResourceIds.bg_period_started);
    /**
     * These six fields are numbered separately from week1 to week40. velviVelWeek1 and week1
     * are different resources and are not interchangeable. All six have getters.
     */
    public static final ImageRef velviVelWeek1 = new ImageRef(ResourceIds.post_pregnancy_week1);
    public static final ImageRef velviVelWeek2 = new ImageRef(ResourceIds.post_pregnancy_week2);
    public static final ImageRef velviVelWeek3 = new ImageRef(ResourceIds.post_pregnancy_week3);
    public static final ImageRef velviVelWeek4 = new ImageRef(ResourceIds.post_pregnancy_week4);
    public static final ImageRef velviVelWeek5 = new ImageRef(ResourceIds.post_pregnancy_week5);
    public static final ImageRef velviVelWeek6 = new ImageRef(ResourceIds.post_pregnancy_week6);
    /**
     * All thirteen logging icons from icDigestiveSymptoms to icWeight have getters. icSymptoms and
     * icPhysicalSymptoms are distinct resources, each built from its own ResourceIds constant, and
     * neither stands in for the other.
     */
    public static final ImageRef icDigestiveSymptoms = new ImageRef(ResourceIds.ic_digestive_symptoms);
    public static final ImageRef icDischarge = new ImageRef(ResourceIds.ic_discharge);
    public static final ImageRef icMental = new ImageRef(ResourceIds.ic_mental);
    public static final ImageRef icMood = new ImageRef(ResourceIds.ic_mood);
    public static final ImageRef icNotes = new ImageRef(ResourceIds.ic_notes);
    public static final ImageRef icPhysicalActivity = new ImageRef(ResourceIds.ic_physical_activity);
    public static final ImageRef icPhysicalSymptoms = new ImageRef(ResourceIds.ic_physical_symptoms);
    public static final ImageRef icPregnancyTest = new ImageRef(ResourceIds.ic_pregnancy_test);
    public static final ImageRef icSexualActivity = new ImageRef(ResourceIds.ic_sexual_activity);
    public static final ImageRef icSleep = new ImageRef(ResourceIds.ic_sleep);
    public static final ImageRef icSymptoms = new ImageRef(ResourceIds.ic_symptoms);
    public static final ImageRef icWater = new ImageRef(ResourceIds.ic_water);
    public static final ImageRef icWeight = new ImageRef(ResourceIds.ic_weight);
    /**
     * The fields from achieveSelfGrowth to thinkPositive are mostly topic images. Only some have
     * getters: the four bgWellbeingCard fields, bodyPositivity, enjoyYourPregnancy, general,
     * manifestFertility, manifestWealth, startANewBeginning, succeedInYourCarreer and
     * thinkPositive. Any other field in this run is reached only through its static field.
     */
    public static final ImageRef achieveSelfGrowth = new ImageRef(ResourceIds.achieve_self_growth);
    public static final ImageRef beConfident = new ImageRef(ResourceIds.be_confident);
    /**
     * The four wellbeing card backgrounds, numbered 1 to 4, all have getters (getBgWellbeingCard1
     * to getBgWellbeingCard4).
     */
    public static final ImageRef bgWellbeingCard1 = new ImageRef(ResourceIds.bg_wellbeing_card_1);
    public static final ImageRef bgWellbeingCard2 = new ImageRef(ResourceIds.bg_wellbeing_card_2);
    public static final ImageRef bgWellbeingCard3 = new ImageRef(ResourceIds.bg_wellbeing_card_3);
    public static final ImageRef bgWellbeingCard4 = new ImageRef(ResourceIds.bg_wellbeing_card_4);
    public static final ImageRef bodyPositivity = new ImageRef(ResourceIds.body_positivity);
    public static final ImageRef connectWithUniverse = new ImageRef(ResourceIds.connect_with_universe);
    public static final ImageRef conquerAddiction = new ImageRef(ResourceIds.conquer_addiction);
    public static final ImageRef controlStressAndAnxiety = new ImageRef(ResourceIds.control_stress_and_anxiety);
    public static final ImageRef endingOfDay = new ImageRef(ResourceIds.ending_of_day);
    public static final ImageRef enjoyYourPregnancy = new ImageRef(ResourceIds.enjoy_your_pregnancy);
    public static final ImageRef feelingSpicy = new ImageRef(ResourceIds.feeling_spicy);
    public static final ImageRef fightDepression = new ImageRef(ResourceIds.fight_depression);
    public static final ImageRef findCalm = new ImageRef(ResourceIds.find_calm);
    public static final ImageRef findMotivation = new ImageRef(ResourceIds.find_motivation);
    public static final ImageRef findYourHappiness = new ImageRef(ResourceIds.find_your_happiness);
    public static final ImageRef fitness = new ImageRef(ResourceIds.fitness);
    public static final ImageRef focusOnYourHealth = new ImageRef(ResourceIds.focus_on_your_health);
    public static final ImageRef general = new ImageRef(ResourceIds.general);
    public static final ImageRef growAsACouple = new ImageRef(ResourceIds.grow_as_a_couple);
    public static final ImageRef growYourBusiness = new ImageRef(ResourceIds.grow_your_business);
    public static final ImageRef handlePanicAttacks = new ImageRef(ResourceIds.handle_panic_attacks);
    public static final ImageRef hustling = new ImageRef(ResourceIds.hustling);
    public static final ImageRef increaseSelfEsteem = new ImageRef(ResourceIds.increase_self_esteem);
    public static final ImageRef justForKids = new ImageRef(ResourceIds.just_for_kids);
    public static final ImageRef lawOfAttraction = new ImageRef(ResourceIds.law_of_attraction);
    public static final ImageRef lifeWithChronicPain = new ImageRef(ResourceIds.life_with_chronic_pain);
    public static final ImageRef loveYourself = new ImageRef(ResourceIds.love_yourself);
    public static final ImageRef lovingKindnessMeditation = new ImageRef(ResourceIds.loving_kindness_meditation);
    public static final ImageRef manifestFertility = new ImageRef(ResourceIds.manifest_fertility);
    public static final ImageRef manifestWealth = new ImageRef(ResourceIds.manifest_wealth);
    public static final ImageRef navigateGrief = new ImageRef(ResourceIds.navigate_grief);
    public static final ImageRef navigatePostpartum = new ImageRef(ResourceIds.navigate_postpartum);
    public static final ImageRef overcomeHardTimes = new ImageRef(ResourceIds.overcome_hard_times);
    public static final ImageRef practiceFaith = new ImageRef(ResourceIds.practice_faith);
    public static final ImageRef practiceGratitude = new ImageRef(ResourceIds.practice_gratitude);
    public static final ImageRef reclaimInnerPeace = new ImageRef(ResourceIds.reclaim_inner_peace);
    public static final ImageRef selfCare = new ImageRef(ResourceIds.self_care);
    public static final ImageRef settingGoals = new ImageRef(ResourceIds.setting_goals);
    public static final ImageRef startANewBeginning = new ImageRef(ResourceIds.start_a_new_beginning);
    public static final ImageRef startHealingJourney = new ImageRef(ResourceIds.start_healing_journey);
    public static final ImageRef startYourDay = new ImageRef(ResourceIds.start_your_day);
    public static final ImageRef stopOverthinking = new ImageRef(ResourceIds.stop_overthinking);
    public static final ImageRef stopSmoking = new ImageRef(ResourceIds.stop_smoking);
    public static final ImageRef succeedAtSchool = new ImageRef(ResourceIds.succeed_at_school);
    public static final ImageRef succeedInYourCarreer = new ImageRef(ResourceIds.succeed_in_your_carreer);
    public static final ImageRef thinkPositive = new ImageRef(ResourceIds.think_positive);

    /**
     * The getters start here. Each returns the static field with the matching name and does
     * nothing else, so it never builds a new ImageRef. The methods are declared final, but the
     * class is already final, so that adds no restriction. They are arranged in rounds that cycle
     * through several series rather than grouped by series, so find a getter by its name, not by
     * its position.
     */
    public final ImageRef getBumpWeek29() {
        return bumpWeek29;
    }

    public final ImageRef getIcInfoList14() {
        return icInfoList14;
    }

    public final ImageRef getIcSpanish() {
        return icSpanish;
    }

    public final ImageRef getImgFruitWeek31() {
        return imgFruitWeek31;
    }

    public final ImageRef getWeek14() {
        return week14;
    }

    public final ImageRef getBumpWeek30() {
        return bumpWeek30;
    }

    public final ImageRef getIcInfoList15() {
        return icInfoList15;
    }

    public final ImageRef getIcSymptoms() {
        return icSymptoms;
    }

    public final ImageRef getImgFruitWeek32() {
        return imgFruitWeek32;
    }

    public final ImageRef getWeek15() {
        return week15;
    }

    public final ImageRef getBumpWeek31() {
        return bumpWeek31;
    }

    public final ImageRef getIcInfoList16() {
        return icInfoList16;
    }

    public final ImageRef getIcThirdTrimester() {
        return icThirdTrimester;
    }

    public final ImageRef getImgFruitWeek33() {
        return imgFruitWeek33;
    }

    public final ImageRef getWeek16() {
        return week16;
    }

    public final ImageRef getBumpWeek32() {
        return bumpWeek32;
    }

    public final ImageRef getIcInfoList17() {
        return icInfoList17;
    }

    public final ImageRef getIcTurkish() {
        return icTurkish;
    }

    public final ImageRef getImgFruitWeek34() {
        return imgFruitWeek34;
    }

    public final ImageRef getWeek17() {
        return week17;
    }

    public final ImageRef getBumpWeek33() {
        return bumpWeek33;
    }

    public final ImageRef getIcInfoList18() {
        return icInfoList18;
    }

    public final ImageRef getIcWater() {
        return icWater;
    }

    public final ImageRef getImgFruitWeek35() {
        return imgFruitWeek35;
    }

    public final ImageRef getWeek18() {
        return week18;
    }

    public final ImageRef getBumpWeek34() {
        return bumpWeek34;
    }

    public final ImageRef getIcInfoList19() {
        return icInfoList19;
    }

    public final ImageRef getIcWeight() {
        return icWeight;
    }

    public final ImageRef getImgFruitWeek36() {
        return imgFruitWeek36;
    }

    public final ImageRef getWeek19() {
        return week19;
    }

    public final ImageRef getBumpWeek35() {
        return bumpWeek35;
    }

    public final ImageRef getIcInfoList20() {
        return icInfoList20;
    }

    public final ImageRef getImgCraveBaklava() {
        return imgCraveBaklava;
    }

    public final ImageRef getImgFruitWeek37() {
        return imgFruitWeek37;
    }

    public final ImageRef getWeek2() {
        return week2;
    }

    public final ImageRef getBumpWeek36() {
        return bumpWeek36;
    }

    public final ImageRef getIcInfoList21() {
        return icInfoList21;
    }

    public final ImageRef getImgCraveCheesecake() {
        return imgCraveCheesecake;
    }

    public final ImageRef getImgFruitWeek38() {
        return imgFruitWeek38;
    }

    public final ImageRef getWeek20() {
        return week20;
    }

    public final ImageRef getBumpWeek37() {
        return bumpWeek37;
    }

    public final ImageRef getIcInfoList22() {
        return icInfoList22;
    }

    public final ImageRef getImgCraveChickenRice() {
        return imgCraveChickenRice;
    }

    public final ImageRef getImgFruitWeek39() {
        return imgFruitWeek39;
    }

    public final ImageRef getWeek21() {
        return week21;
    }

    public final ImageRef getBumpWeek38() {
        return bumpWeek38;
    }

    public final ImageRef getIcInfoList23() {
        return icInfoList23;
    }

    public final ImageRef getImgCraveChocolateDonut() {
        return imgCraveChocolateDonut;
    }

    /**
     * This is the lowest fruit getter. Asking for week 3 has no counterpart here, so a caller
     * converting week numbers must stop at 4 for this series.
     */
    public final ImageRef getImgFruitWeek4() {
        return imgFruitWeek4;
    }

    public final ImageRef getWeek22() {
        return week22;
    }

    public final ImageRef getBumpWeek39() {
        return bumpWeek39;
    }

    public final ImageRef getIcInfoList25() {
        return icInfoList25;
    }

    public final ImageRef getImgCraveCremeBrulee() {
        return imgCraveCremeBrulee;
    }

    public final ImageRef getImgFruitWeek40() {
        return imgFruitWeek40;
    }

    public final ImageRef getWeek23() {
        return week23;
    }

    /**
     * This is the lowest bump getter, matching the fruit series' lower bound. A week below 4 has
     * only the plain week image.
     */
    public final ImageRef getBumpWeek4() {
        return bumpWeek4;
    }

    public final ImageRef getIcInfoList26() {
        return icInfoList26;
    }

    public final ImageRef getImgCraveCrispyChicken() {
        return imgCraveCrispyChicken;
    }

    public final ImageRef getImgFruitWeek5() {
        return imgFruitWeek5;
    }

    public final ImageRef getWeek24() {
        return week24;
    }

    public final ImageRef getBumpWeek40() {
        return bumpWeek40;
    }

    public final ImageRef getIcInfoList27() {
        return icInfoList27;
    }

    public final ImageRef getImgCraveCroissant() {
        return imgCraveCroissant;
    }

    public final ImageRef getImgFruitWeek6() {
        return imgFruitWeek6;
    }

    public final ImageRef getWeek25() {
        return week25;
    }

    public final ImageRef getBumpWeek5() {
        return bumpWeek5;
    }

    public final ImageRef getIcInfoList28() {
        return icInfoList28;
    }

    public final ImageRef getImgCraveFajitas() {
        return imgCraveFajitas;
    }

    public final ImageRef getImgFruitWeek7() {
        return imgFruitWeek7;
    }

    public final ImageRef getWeek26() {
        return week26;
    }

    public final ImageRef getBumpWeek6() {
        return bumpWeek6;
    }

    public final ImageRef getIcInfoList29() {
        return icInfoList29;
    }

    public final ImageRef getImgCraveFishAndCips() {
        return imgCraveFishAndCips;
    }

    public final ImageRef getImgFruitWeek8() {
        return imgFruitWeek8;
    }

    public final ImageRef getWeek27() {
        return week27;
    }

    public final ImageRef getBumpWeek7() {
        return bumpWeek7;
    }

    public final ImageRef getIcInfoList30() {
        return icInfoList30;
    }

    public final ImageRef getImgCraveFriedBanana() {
        return imgCraveFriedBanana;
    }

    public final ImageRef getImgFruitWeek9() {
        return imgFruitWeek9;
    }

    public final ImageRef getWeek28() {
        return week28;
    }

    public final ImageRef getBumpWeek8() {
        return bumpWeek8;
    }

    public final ImageRef getIcInfoList31() {
        return icInfoList31;
    }

    public final ImageRef getImgCraveHamburger() {
        return imgCraveHamburger;
    }

    public final ImageRef getImgHazel() {
        return imgHazel;
    }

    public final ImageRef getWeek29() {
        return week29;
    }

    public final ImageRef getBumpWeek9() {
        return bumpWeek9;
    }

    public final ImageRef getIcInfoList32() {
        return icInfoList32;
    }

    public final ImageRef getImgCraveHumus() {
        return imgCraveHumus;
    }

    public final ImageRef getImgInfoCard1() {
        return imgInfoCard1;
    }

    public final ImageRef getWeek3() {
        return week3;
    }

    /**
     * The four checkbox getters appear one per round, here and in the next three rounds. Each
     * returns its own field and none falls back to checkboxDefault.
     */
    public final ImageRef getCheckboxDefault() {
        return checkboxDefault;
    }

    public final ImageRef getIcInfoList33() {
        return icInfoList33;
    }

    public final ImageRef getImgCraveKebab() {
        return imgCraveKebab;
    }

    public final ImageRef getImgInfoCard10() {
        return imgInfoCard10;
    }

    public final ImageRef getWeek30() {
        return week30;
    }

    public final ImageRef getCheckboxFutureSelected() {
        return checkboxFutureSelected;
    }

    public final ImageRef getIcInfoList34() {
        return icInfoList34;
    }

    public final ImageRef getImgCraveLasagna() {
        return imgCraveLasagna;
    }

    public final ImageRef getImgInfoCard11() {
        return imgInfoCard11;
    }

    public final ImageRef getWeek31() {
        return week31;
    }

    public final ImageRef getCheckboxSelected() {
        return checkboxSelected;
    }

    public final ImageRef getIcInfoList35() {
        return icInfoList35;
    }

    public final ImageRef getImgCraveLobster() {
        return imgCraveLobster;
    }

    public final ImageRef getImgInfoCard12() {
        return imgInfoCard12;
    }

    public final ImageRef getWeek32() {
        return week32;
    }

    public final ImageRef getCheckboxUnselected() {
        return checkboxUnselected;
    }

    public final ImageRef getIcInfoList36() {
        return icInfoList36;
    }

    public final ImageRef getImgCraveMacaron() {
        return imgCraveMacaron;
    }

    public final ImageRef getImgInfoCard13() {
        return imgInfoCard13;
    }

    public final ImageRef getWeek33() {
        return week33;
    }

    /**
     * This is one of the few topic images with a getter. It returns the same object as the public
     * static field enjoyYourPregnancy.
     */
    public final ImageRef getEnjoyYourPregnancy() {
        return enjoyYourPregnancy;
    }

    public final ImageRef getIcInfoList37() {
        return icInfoList37;
    }

    public final ImageRef getImgCraveMilkshake() {
        return imgCraveMilkshake;
    }

    public final ImageRef getImgInfoCard14() {
        return imgInfoCard14;
    }

    public final ImageRef getWeek34() {
        return week34;
    }

    /**
     * Returns the field named general, one of the topic images declared near the end of the field
     * list. It is not a fallback for missing images; it is simply another ImageRef built from its
     * own ResourceIds constant.
     */
    public final ImageRef getGeneral() {
        return general;
    }

    public final ImageRef getIcInfoList38() {
        return icInfoList38;
    }

    public final ImageRef getImgCraveMinestropeSoup() {
        return imgCraveMinestropeSoup;
    }

    public final ImageRef getImgInfoCard2() {
        return imgInfoCard2;
    }

    public final ImageRef getWeek35() {
        return week35;
    }

    public final ImageRef getIcAmerican() {
        return icAmerican;
    }

    public final ImageRef getIcInfoList39() {
        return icInfoList39;
    }

    public final ImageRef getImgCraveNoodle() {
        return imgCraveNoodle;
    }

    public final ImageRef getImgInfoCard3() {
        return imgInfoCard3;
    }

    public final ImageRef getWeek36() {
        return week36;
    }

    public final ImageRef getIcArabic() {
        return icArabic;
    }

    public final ImageRef getIcInfoList40() {
        return icInfoList40;
    }

    public final ImageRef getImgCravePizza() {
        return imgCravePizza;
    }

    public final ImageRef getImgInfoCard4() {
        return imgInfoCard4;
    }

    public final ImageRef getWeek37() {
        return week37;
    }

    public final ImageRef getBgBabyIsHere() {
        return bgBabyIsHere;
    }

    public final ImageRef getIcBringHome() {
        return icBringHome;
    }

    public final ImageRef getIcInfoList41() {
        return icInfoList41;
    }

    public final ImageRef getImgCravePopcorn() {
        return imgCravePopcorn;
    }

    public final ImageRef getImgInfoCard5() {
        return imgInfoCard5;
    }

    public final ImageRef getWeek38() {
        return week38;
    }

    public final ImageRef getBgPeriodStarted() {
        return bgPeriodStarted;
    }

    public final ImageRef getIcBritish() {
        return icBritish;
    }

    public final ImageRef getIcInfoList42() {
        return icInfoList42;
    }

    public final ImageRef getImgCraveSouffle() {
        return imgCraveSouffle;
    }

    public final ImageRef getImgInfoCard6() {
        return imgInfoCard6;
    }

    public final ImageRef getWeek39() {
        return week39;
    }

    public final ImageRef getBgWellbeingCard1() {
        return bgWellbeingCard1;
    }

    public final ImageRef getIcCalendarDetails() {
        return icCalendarDetails;
    }

    public final ImageRef getIcItalian() {
        return icItalian;
    }

    public final ImageRef getImgCraveSpaghetti() {
        return imgCraveSpaghetti;
    }

    public final ImageRef getImgInfoCard7() {
        return imgInfoCard7;
    }

    public final ImageRef getWeek4() {
        return week4;
    }

    public final ImageRef getBgWellbeingCard2() {
        return bgWellbeingCard2;
    }

    public final ImageRef getIcChinese() {
        return icChinese;
    }

    public final ImageRef getIcKorean() {
        return icKorean;
    }

    public final ImageRef getImgCraveSushi() {
        return imgCraveSushi;
    }

    public final ImageRef getImgInfoCard8() {
        return imgInfoCard8;
    }

    public final ImageRef getWeek40() {
        return week40;
    }

    public final ImageRef getBgWellbeingCard3() {
        return bgWellbeingCard3;
    }

    public final ImageRef getIcCycleClarity() {
        return icCycleClarity;
    }

    public final ImageRef getIcMasteringPeriod() {
        return icMasteringPeriod;
    }

    public final ImageRef getImgCraveTacho() {
        return imgCraveTacho;
    }

    public final ImageRef getImgInfoCard9() {
        return imgInfoCard9;
    }

    public final ImageRef getWeek5() {
        return week5;
    }

    public final ImageRef getBgWellbeingCard4() {
        return bgWellbeingCard4;
    }

    public final ImageRef getIcDigestiveSymptoms() {
        return icDigestiveSymptoms;
    }

    public final ImageRef getIcMenstruation() {
        return icMenstruation;
    }

    public final ImageRef getImgFruitWeek10() {
        return imgFruitWeek10;
    }

    /**
     * This is the only getter for the six non-card imgInfo images. The others, such as
     * imgInfoPeriodTopLeft, must be read from the static field.
     */
    public final ImageRef getImgInfoPeriod() {
        return imgInfoPeriod;
    }

    public final ImageRef getWeek6() {
        return week6;
    }

    public final ImageRef getBodyPositivity() {
        return bodyPositivity;
    }

    public final ImageRef getIcDischarge() {
        return icDischarge;
    }

    public final ImageRef getIcMental() {
        return icMental;
    }

    public final ImageRef getImgFruitWeek11() {
        return imgFruitWeek11;
    }

    public final ImageRef getImgLauren() {
        return imgLauren;
    }

    public final ImageRef getWeek7() {
        return week7;
    }

    public final ImageRef getBumpWeek10() {
        return bumpWeek10;
    }

    public final ImageRef getIcFirstTrimester() {
        return icFirstTrimester;
    }

    public final ImageRef getIcMexican() {
        return icMexican;
    }

    public final ImageRef getImgFruitWeek12() {
        return imgFruitWeek12;
    }

    public final ImageRef getImgLivia() {
        return imgLivia;
    }

    public final ImageRef getWeek8() {
        return week8;
    }

    public final ImageRef getBumpWeek11() {
        return bumpWeek11;
    }

    public final ImageRef getIcFrench() {
        return icFrench;
    }

    public final ImageRef getIcModuleInfoGetPregnant() {
        return icModuleInfoGetPregnant;
    }

    public final ImageRef getImgFruitWeek13() {
        return imgFruitWeek13;
    }

    public final ImageRef getImgLumia() {
        return imgLumia;
    }

    public final ImageRef getWeek9() {
        return week9;
    }

    public final ImageRef getBumpWeek12() {
        return bumpWeek12;
    }

    public final ImageRef getIcGerman() {
        return icGerman;
    }

    public final ImageRef getIcModuleInfoGetPregnantCalendar() {
        return icModuleInfoGetPregnantCalendar;
    }

    public final ImageRef getImgFruitWeek14() {
        return imgFruitWeek14;
    }

    public final ImageRef getImgSienna() {
        return imgSienna;
    }

    public final ImageRef getBumpWeek13() {
        return bumpWeek13;
    }

    public final ImageRef getIcHospitalBag() {
        return icHospitalBag;
    }

    public final ImageRef getIcModuleInfoPeriod() {
        return icModuleInfoPeriod;
    }

    public final ImageRef getImgFruitWeek15() {
        return imgFruitWeek15;
    }

    /**
     * This getter and getManifestWealth are the only two manifest topic getters. Each returns its
     * own ImageRef, built from a different ResourceIds constant.
     */
    public final ImageRef getManifestFertility() {
        return manifestFertility;
    }

    public final ImageRef getBumpWeek14() {
        return bumpWeek14;
    }

    public final ImageRef getIcIndian() {
        return icIndian;
    }

    public final ImageRef getIcModuleInfoPeriodCalendar() {
        return icModuleInfoPeriodCalendar;
    }

    public final ImageRef getImgFruitWeek16() {
        return imgFruitWeek16;
    }

    public final ImageRef getManifestWealth() {
        return manifestWealth;
    }

    public final ImageRef getBumpWeek15() {
        return bumpWeek15;
    }

    public final ImageRef getIcInfertilePhase() {
        return icInfertilePhase;
    }

    public final ImageRef getIcModuleInfoPregnant() {
        return icModuleInfoPregnant;
    }

    public final ImageRef getImgFruitWeek17() {
        return imgFruitWeek17;
    }

    public final ImageRef getVelviVelWeek1() {
        return velviVelWeek1;
    }

    public final ImageRef getBumpWeek16() {
        return bumpWeek16;
    }

    public final ImageRef getIcInfoList01() {
        return icInfoList01;
    }

    public final ImageRef getIcMood() {
        return icMood;
    }

    public final ImageRef getImgFruitWeek18() {
        return imgFruitWeek18;
    }

    public final ImageRef getVelviVelWeek2() {
        return velviVelWeek2;
    }

    public final ImageRef getBumpWeek17() {
        return bumpWeek17;
    }

    public final ImageRef getIcInfoList02() {
        return icInfoList02;
    }

    public final ImageRef getIcNotes() {
        return icNotes;
    }

    public final ImageRef getImgFruitWeek19() {
        return imgFruitWeek19;
    }

    public final ImageRef getVelviVelWeek3() {
        return velviVelWeek3;
    }

    public final ImageRef getBumpWeek18() {
        return bumpWeek18;
    }

    public final ImageRef getIcInfoList03() {
        return icInfoList03;
    }

    public final ImageRef getIcOvulation() {
        return icOvulation;
    }

    public final ImageRef getImgFruitWeek20() {
        return imgFruitWeek20;
    }

    public final ImageRef getVelviVelWeek4() {
        return velviVelWeek4;
    }

    public final ImageRef getBumpWeek19() {
        return bumpWeek19;
    }

    public final ImageRef getIcInfoList04() {
        return icInfoList04;
    }

    public final ImageRef getIcPhysicalActivity() {
        return icPhysicalActivity;
    }

    public final ImageRef getImgFruitWeek21() {
        return imgFruitWeek21;
    }

    public final ImageRef getVelviVelWeek5() {
        return velviVelWeek5;
    }

    public final ImageRef getBumpWeek20() {
        return bumpWeek20;
    }

    public final ImageRef getIcInfoList05() {
        return icInfoList05;
    }

    public final ImageRef getIcPhysicalSymptoms() {
        return icPhysicalSymptoms;
    }

    public final ImageRef getImgFruitWeek22() {
        return imgFruitWeek22;
    }

    public final ImageRef getVelviVelWeek6() {
        return velviVelWeek6;
    }

    public final ImageRef getBumpWeek21() {
        return bumpWeek21;
    }

    public final ImageRef getIcInfoList06() {
        return icInfoList06;
    }

    public final ImageRef getIcPortuguese() {
        return icPortuguese;
    }

    public final ImageRef getImgFruitWeek23() {
        return imgFruitWeek23;
    }

    public final ImageRef getStartANewBeginning() {
        return startANewBeginning;
    }

    public final ImageRef getBumpWeek22() {
        return bumpWeek22;
    }

    public final ImageRef getIcInfoList07() {
        return icInfoList07;
    }

    public final ImageRef getIcPreOvulation() {
        return icPreOvulation;
    }

    public final ImageRef getImgFruitWeek24() {
        return imgFruitWeek24;
    }

    public final ImageRef getSucceedInYourCarreer() {
        return succeedInYourCarreer;
    }

    public final ImageRef getBumpWeek23() {
        return bumpWeek23;
    }

    public final ImageRef getIcInfoList08() {
        return icInfoList08;
    }

    public final ImageRef getIcPregnancyTest() {
        return icPregnancyTest;
    }

    public final ImageRef getImgFruitWeek25() {
        return imgFruitWeek25;
    }

    public final ImageRef getThinkPositive() {
        return thinkPositive;
    }

    public final ImageRef getBumpWeek24() {
        return bumpWeek24;
    }

    public final ImageRef getIcInfoList09() {
        return icInfoList09;
    }

    public final ImageRef getIcRussian() {
        return icRussian;
    }

    public final ImageRef getImgFruitWeek26() {
        return imgFruitWeek26;
    }

    /**
     * Together with the other week getters, this covers every week from 1 to 40. The plain week
     * series is the only weekly series here whose getters start at week 1.
     */
    public final ImageRef getWeek1() {
        return week1;
    }

    public final ImageRef getBumpWeek25() {
        return bumpWeek25;
    }

    public final ImageRef getIcInfoList10() {
        return icInfoList10;
    }

    public final ImageRef getIcScandinavian() {
        return icScandinavian;
    }

    public final ImageRef getImgFruitWeek27() {
        return imgFruitWeek27;
    }

    public final ImageRef getWeek10() {
        return week10;
    }

    public final ImageRef getBumpWeek26() {
        return bumpWeek26;
    }

    public final ImageRef getIcInfoList11() {
        return icInfoList11;
    }

    public final ImageRef getIcSecondTrimester() {
        return icSecondTrimester;
    }

    public final ImageRef getImgFruitWeek28() {
        return imgFruitWeek28;
    }

    public final ImageRef getWeek11() {
        return week11;
    }

    public final ImageRef getBumpWeek27() {
        return bumpWeek27;
    }

    public final ImageRef getIcInfoList12() {
        return icInfoList12;
    }

    public final ImageRef getIcSexualActivity() {
        return icSexualActivity;
    }

    public final ImageRef getImgFruitWeek29() {
        return imgFruitWeek29;
    }

    public final ImageRef getWeek12() {
        return week12;
    }

    public final ImageRef getBumpWeek28() {
        return bumpWeek28;
    }

    public final ImageRef getIcInfoList13() {
        return icInfoList13;
    }

    public final ImageRef getIcSleep() {
        return icSleep;
    }

    public final ImageRef getImgFruitWeek30() {
        return imgFruitWeek30;
    }

    /**
     * This is the last getter in the class. Like every getter above it, it returns a static field
     * directly, so its result is already available once the class has been initialized.
     */
    public final ImageRef getWeek13() {
        return week13;
    }
}
