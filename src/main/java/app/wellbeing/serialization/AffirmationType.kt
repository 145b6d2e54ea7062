package app.wellbeing.serialization

/**
 * Where the wellbeing home takes its affirmations from: the stored selection, the liked list, or
 * one category, named by the category id of the affirmations data.
 */
enum class AffirmationType(val id: String?) {
    FromCategory(null),
    FromLiked("liked"),
    ThinkPositive("think_positive"),
    ManifestWealth("manifest_wealth"),
    SucceedInYourCareer("succeed_in_your_carreer"),
    StartANewBeginning("start_a_new_beginning"),
    ManifestFertility("manifest_fertility"),
    EnjoyYourPregnancy("enjoy_your_pregnancy"),
    BodyPositivity("body_positivity");

    val value: String? get() = id
    val category: String? get() = id

    companion object {
        fun all() = entries
    }
}
