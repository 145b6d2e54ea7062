package life.femin.pregnancy.period.data.model.mom.momtodolist

import kotlinx.serialization.Serializable

/**
 * The list a to-do belongs to. Stored in the MomToDo table and read from the bundled to-do JSON
 * under its constant name.
 */
@Serializable
enum class MomToDoCategory {
    FirstTrimester,
    SecondTrimester,
    ThirdTrimester,
    HospitalBag,
    BringingBabyHome,
}
