/*
 * Ties each trimester to one image asset, in declaration order.
 */
package app.baby

import app.content.ImageAssets
import app.image.ImageRef

/** The baby picture of each trimester, first trimester first. */
enum class BabyImages(val image: ImageRef) {
    FirstTrimester(ImageAssets.icFirstTrimester),
    SecondTrimester(ImageAssets.icSecondTrimester),
    ThirdTrimester(ImageAssets.icThirdTrimester),
}
