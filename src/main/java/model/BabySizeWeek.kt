/*
 * Holds fixed reference data, one constant per week: a text key for the produce, three image
 * references and two Float measures. The week number lives only in the constant name and its
 * declaration position, so inserting, removing or reordering a constant shifts the data of every
 * later week.
 */
package model

import app.content.ContentKeys
import app.content.ImageAssets
import app.image.ImageRef
import life.femin.pregnancy.period.R

/**
 * The baby's size week by week, from week 4 (ordinal 0) to week 40 (ordinal 36): the produce it
 * is compared with, its pictures on the size, baby and bump tabs, and its average length and
 * weight.
 */
enum class BabySizeWeek(
    val fruitName: CycleStageInfo,
    val sizeImage: ImageRef,
    val babyImage: ImageRef,
    val bumpImage: ImageRef,
    val lengthCm: Float,
    val weightGrams: Float,
) {
    /**
     * Weeks 4 to 6 carry a weight of 0f, so only their lengths, 0.1 to 0.6, hold a value.
     */
    Week4(ContentKeys.poppySeed, ImageAssets.imgFruitWeek4, ImageAssets.week4, ImageAssets.bumpWeek4, 0.1f, 0f),
    Week5(ContentKeys.sesameSeed, ImageAssets.imgFruitWeek5, ImageAssets.week5, ImageAssets.bumpWeek5, 0.2f, 0f),
    Week6(ContentKeys.lentil, ImageAssets.imgFruitWeek6, ImageAssets.week6, ImageAssets.bumpWeek6, 0.6f, 0f),
    /**
     * Weight first becomes nonzero here at 1f, and Week8 repeats 1f, so weight does not rise every
     * week.
     */
    Week7(ContentKeys.blueberry, ImageAssets.imgFruitWeek7, ImageAssets.week7, ImageAssets.bumpWeek7, 1.3f, 1f),
    Week8(ContentKeys.kidneyBean, ImageAssets.imgFruitWeek8, ImageAssets.week8, ImageAssets.bumpWeek8, 1.6f, 1f),
    Week9(ContentKeys.grape, ImageAssets.imgFruitWeek9, ImageAssets.week9, ImageAssets.bumpWeek9, 2.3f, 2f),
    Week10(ContentKeys.kumquat, ImageAssets.imgFruitWeek10, ImageAssets.week10, ImageAssets.bumpWeek10, 3.1f, 4f),
    Week11(ContentKeys.fig, ImageAssets.imgFruitWeek11, ImageAssets.week11, ImageAssets.bumpWeek11, 4.1f, 7f),
    /**
     * From Week12's 14f to Week14's 43f the weight roughly triples in two weeks.
     */
    Week12(ContentKeys.lime, ImageAssets.imgFruitWeek12, ImageAssets.week12, ImageAssets.bumpWeek12, 5.4f, 14f),
    Week13(ContentKeys.pea, ImageAssets.imgFruitWeek13, ImageAssets.week13, ImageAssets.bumpWeek13, 7.4f, 23f),
    Week14(ContentKeys.lemon, ImageAssets.imgFruitWeek14, ImageAssets.week14, ImageAssets.bumpWeek14, 8.7f, 43f),
    Week15(ContentKeys.apple, ImageAssets.imgFruitWeek15, ImageAssets.week15, ImageAssets.bumpWeek15, 10.1f, 70f),
    /**
     * Week16 reaches 100f, and from here weight grows by 40 to 60 g a week through Week21.
     */
    Week16(ContentKeys.avocado, ImageAssets.imgFruitWeek16, ImageAssets.week16, ImageAssets.bumpWeek16, 11.6f, 100f),
    Week17(ContentKeys.turnip, ImageAssets.imgFruitWeek17, ImageAssets.week17, ImageAssets.bumpWeek17, 13f, 140f),
    Week18(ContentKeys.bellPepper, ImageAssets.imgFruitWeek18, ImageAssets.week18, ImageAssets.bumpWeek18, 14.2f, 190f),
    Week19(ContentKeys.tomato, ImageAssets.imgFruitWeek19, ImageAssets.week19, ImageAssets.bumpWeek19, 15.3f, 240f),
    /**
     * Length rises 10.3 cm from Week19's 15.3 to 25.6, while the steps on either side are about 1
     * to 1.5 cm.
     */
    Week20(ContentKeys.banana, ImageAssets.imgFruitWeek20, ImageAssets.week20, ImageAssets.bumpWeek20, 25.6f, 300f),
    Week21(ContentKeys.carrot, ImageAssets.imgFruitWeek21, ImageAssets.week21, ImageAssets.bumpWeek21, 26.7f, 360f),
    Week22(ContentKeys.squash, ImageAssets.imgFruitWeek22, ImageAssets.week22, ImageAssets.bumpWeek22, 27.8f, 430f),
    Week23(ContentKeys.mango, ImageAssets.imgFruitWeek23, ImageAssets.week23, ImageAssets.bumpWeek23, 28.9f, 501f),
    Week24(ContentKeys.earOfCorn, ImageAssets.imgFruitWeek24, ImageAssets.week24, ImageAssets.bumpWeek24, 30f, 600f),
    /**
     * Another larger step: from 30 at Week24 to 34.6 here, 4.6 cm, before returning to 1 cm steps.
     */
    Week25(ContentKeys.rutabaga, ImageAssets.imgFruitWeek25, ImageAssets.week25, ImageAssets.bumpWeek25, 34.6f, 660f),
    Week26(ContentKeys.scallion, ImageAssets.imgFruitWeek26, ImageAssets.week26, ImageAssets.bumpWeek26, 35.6f, 760f),
    Week27(ContentKeys.cauliflower, ImageAssets.imgFruitWeek27, ImageAssets.week27, ImageAssets.bumpWeek27, 36.6f, 875f),
    /**
     * Weight first passes 1000 g here, at 1005f.
     */
    Week28(ContentKeys.eggplant, ImageAssets.imgFruitWeek28, ImageAssets.week28, ImageAssets.bumpWeek28, 37.6f, 1005f),
    Week29(ContentKeys.butternut, ImageAssets.imgFruitWeek29, ImageAssets.week29, ImageAssets.bumpWeek29, 38.6f, 1153f),
    Week30(ContentKeys.cabbage, ImageAssets.imgFruitWeek30, ImageAssets.week30, ImageAssets.bumpWeek30, 39.9f, 1319f),
    /**
     * Week31 wraps R.string.coconut in a new CycleStageInfo directly instead of taking a
     * ContentKeys value; the field type is the same.
     */
    Week31(CycleStageInfo(R.string.coconut), ImageAssets.imgFruitWeek31, ImageAssets.week31, ImageAssets.bumpWeek31, 41.1f, 1502f),
    Week32(ContentKeys.jicama, ImageAssets.imgFruitWeek32, ImageAssets.week32, ImageAssets.bumpWeek32, 42.4f, 1702f),
    Week33(ContentKeys.pineapple, ImageAssets.imgFruitWeek33, ImageAssets.week33, ImageAssets.bumpWeek33, 43.7f, 1918f),
    Week34(ContentKeys.cantaloupe, ImageAssets.imgFruitWeek34, ImageAssets.week34, ImageAssets.bumpWeek34, 45f, 2146f),
    Week35(ContentKeys.honeydew, ImageAssets.imgFruitWeek35, ImageAssets.week35, ImageAssets.bumpWeek35, 46.2f, 2383f),
    Week36(ContentKeys.lettuce, ImageAssets.imgFruitWeek36, ImageAssets.week36, ImageAssets.bumpWeek36, 47.4f, 2622f),
    Week37(ContentKeys.swissChard, ImageAssets.imgFruitWeek37, ImageAssets.week37, ImageAssets.bumpWeek37, 48.6f, 2859f),
    Week38(ContentKeys.leek, ImageAssets.imgFruitWeek38, ImageAssets.week38, ImageAssets.bumpWeek38, 49.8f, 3083f),
    Week39(ContentKeys.watermelon, ImageAssets.imgFruitWeek39, ImageAssets.week39, ImageAssets.bumpWeek39, 50.7f, 3288f),
    /**
     * Week40 is the last constant and holds the largest values, 51.2 cm and 3462 g; nothing
     * follows it.
     */
    Week40(ContentKeys.pumpkin, ImageAssets.imgFruitWeek40, ImageAssets.week40, ImageAssets.bumpWeek40, 51.2f, 3462f),
}
