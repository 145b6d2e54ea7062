/*
 * Pairs each week with one image asset; there are six entries, so ordinals run from 0 to 5.
 */
package app.babystage

import app.content.ImageAssets
import app.image.ImageRef

/** The baby's first six weeks after birth, one picture each: week 1 is ordinal 0. */
enum class BabyAgeStage(val babyImage: ImageRef) {
    Week1(ImageAssets.velviVelWeek1),
    Week2(ImageAssets.velviVelWeek2),
    Week3(ImageAssets.velviVelWeek3),
    Week4(ImageAssets.velviVelWeek4),
    Week5(ImageAssets.velviVelWeek5),
    Week6(ImageAssets.velviVelWeek6),
}
