/*
 * Lists the to-do categories, each with its end day, title key and icon.
 */
package life.femin.pregnancy.period.data.model.mom.momtodolist

import app.content.ContentKeys
import app.content.ImageAssets
import app.image.ImageRef
import kotlinx.serialization.Serializable
import model.CycleStageInfo

/**
 * The list a to-do belongs to. Stored in the MomToDo table and read from the bundled to-do JSON
 * under its constant name. endDay is the pregnancy day a trimester ends on (weeks 12, 27 and 40);
 * the lists that belong to no trimester have none.
 */
@Serializable
enum class MomToDoCategory(val endDay: Int?, val title: CycleStageInfo, val icon: ImageRef) {
    /**
     * 12 × 7 = 84 days, the end of week 12.
     */
    FirstTrimester(12 * 7, ContentKeys.firstTrimester, ImageAssets.icFirstTrimester),
    /**
     * 27 × 7 = 189 days.
     */
    SecondTrimester(27 * 7, ContentKeys.secondTrimester, ImageAssets.icSecondTrimester),
    /**
     * 40 × 7 = 280 days.
     */
    ThirdTrimester(40 * 7, ContentKeys.thirdTrimester, ImageAssets.icThirdTrimester),
    HospitalBag(null, ContentKeys.hospitalBag, ImageAssets.icHospitalBag),
    BringingBabyHome(null, ContentKeys.bringingBabyHome, ImageAssets.icBringHome),
}
