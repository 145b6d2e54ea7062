/*
 * Loads bundled wellbeing affirmations from an asset file into a state flow, then combines them
 * with affirmation rows from a DAO to serve grouped category lists, single categories and a
 * randomly chosen home card. Parsing runs once, on an IO coroutine started during construction.
 * The initialized job marks its end, and getCategoryById waits on that job, so every non-null
 * branch of the card flow waits for parsing first. Liked and bookmarked flags come from the DAO,
 * while writes go through upsertAffirmation.
 */
package ai.repository

import app.content.ContentKeys
import app.content.ImageAssets
import resources.FileAssets
import logging.Logger
import app.context.AppContextHolder
import app.context.ResourceStringHolder
import locale.util.WelcomeModule
import app.preferences.AppPreferences
import app.wellbeing.serialization.AffirmationType
import app.wellbeing.serialization.WellbeingHomeCardData
import app.wellbeing.serialization.Motive
import life.femin.pregnancy.period.db.WellbeingAffirmation
import life.femin.pregnancy.period.db.WellbeingAffirmationCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

public class WellbeingRepository(
    configManager: AppPreferences,
    private val json: Json,
    private val wellbeingDao: WellbeingAffirmation.WellbeingAffirmationDao,
) {

    private val tag = "WellbeingRepository"

    /**
     * Starts as an empty list, not null, and is replaced once by the parsed list. A null value
     * makes groupedCategories emit an empty map.
     */
    public val categories =
        MutableStateFlow<List<WellbeingAffirmationCategory>?>(listOf())

    // Completed once the bundled affirmations have been parsed (or failed to parse)
    private val initialized = Job()

    init {
        Logger.logDebug(
            tag, "init"
        )
    }

    /**
     * Recomputes the card each time either preference flow emits. Each emission draws new random
     * picks, so the same settings can produce a different card.
     */
    public val cardTypeFlow: Flow<WellbeingHomeCardData?> = combine(
        configManager.welcomeModuleFlow, configManager.velviVelFlow
    ) { welcomeModule, isVelviVel ->
        buildAffirmationCard(welcomeModule, isVelviVel)
    }

    /**
     * Properties and init blocks run in declaration order, so cardTypeFlow already exists when
     * parsing starts. Collectors still wait for parsing through getCategoryById.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            parseAffirmations()
        }
    }

    /**
     * Re-emits whenever the parsed categories change or the DAO's affirmation flow emits. The
     * result maps each content key to its categories, plus a favorites entry when the DAO returns
     * any affirmations.
     */
    public val groupedCategories = combine(
        categories, wellbeingDao.getAllAffirmations()
    ) { categoryList, allAffirmations ->
        Logger.logDebug(tag, "mapping categories")

        // Read again on every emission, so the favorites group reflects the DAO at the time of
        // mapping rather than the combined flow's value.
        val likedAffirmations = wellbeingDao.getSuspendAffirmations()

        // Carry the stored liked/bookmarked flags over to the parsed affirmations
        val dbMap = allAffirmations.associateBy { it.id }
        // Writes onto the parsed affirmation objects in place, matching by id. For example, if the
        // DB row for id 7 has isBookmarked true, every parsed affirmation with id 7 gets that
        // flag. Affirmations that have no row keep their current flags.
        categoryList?.forEach { category ->
            category.affirmations.forEach { affirmation ->
                dbMap[affirmation.id]?.let {
                    affirmation.isLiked = it.isLiked
                    affirmation.isBookmarked = it.isBookmarked
                }
            }
        }

        categoryList ?: return@combine emptyMap()

        // A category id may sit under several keys, as think_positive, start_your_day and
        // ending_of_day do. Such a category then appears in each of those groups. Categories whose
        // id is not listed here appear in no group.
        val categoriesGroupedById = mapOf(
            ContentKeys.pregnancyNotifyWeek4Day1 to listOf(
                "general",
                "think_positive",
                "start_your_day",
                "ending_of_day",
                "succeed_in_your_carreer",
                "setting_goals",
                "control_stress_and_anxiety"
            ),
            ContentKeys.module_info_mastering_period_question_7 to listOf(
                "self_care",
                "feeling_spicy",
                "body_positivity",
                "achieve_self_growth",
                "be_confident",
                "love_yourself",
                "increase_self_esteem"
            ),
            ContentKeys.lookOnTheBrightSide to listOf(
                "law_of_attraction",
                "find_your_happiness",
                "think_positive",
                "practice_gratitude"
            ),
            ContentKeys.aerobics to listOf(
                "find_motivation",
                "practice_faith",
                "connect_with_universe",
                "start_your_day",
                "ending_of_day",
            ),
            ContentKeys.periodPmsDailyDay3 to listOf(
                "navigate_grief",
                "fight_depression",
                "stop_overthinking",
                "overcome_hard_times",
            ),
            ContentKeys.constipation to listOf(
                "start_a_new_beginning",
                "succeed_in_your_carreer",
                "hustling",
                "succeed_at_school",
                "grow_your_business",
                "manifest_wealth",
                "setting_goals",
            ),
            ContentKeys.bloating to listOf(
                "just_for_kids",
                "enjoy_your_pregnancy",
                "navigate_postpartum",
                "parenting",
                "manifest_fertility",
                "grow_as_a_couple",
            ),
            ContentKeys.periodPeriodNoteDay10 to listOf(
                "focus_on_your_health",
                "life_with_chronic_pain",
                "stop_smoking",
                "conquer_addiction",
                "self_care",
                "fitness",
            ),
            ContentKeys.folicAcidSupplementation to listOf(
                "find_calm",
                "reclaim_inner_peace",
                "control_stress_and_anxiety",
                "handle_panic_attacks",
                "loving_kindness_meditation",
                "ending_of_day",
                "start_healing_journey",
            )
        )

        // Builds a synthetic category with id "liked" and a localized "favorites" name that holds
        // the DAO's affirmations. It is only present when that list is non-empty.
        val likedGroup = if (likedAffirmations.isNotEmpty()) {
            mapOf(
                ContentKeys.favorites to listOf(
                    WellbeingAffirmationCategory(
                        "liked",
                        ResourceStringHolder.getStringByName("favorites"),
                        likedAffirmations.toMutableList()
                    )
                )
            )
        } else {
            emptyMap()
        }

        // filter keeps categoryList order, not idList order, and drops ids with no parsed
        // category. A key whose ids all miss still maps to an empty list.
        val groupedCategories = categoriesGroupedById.map { (key, idList) ->
            key to categoryList.filter { v -> v.id in idList }
        }

        // The favorites pair is spread last, so in mapOf it would replace an earlier pair with the
        // same key.
        return@combine mapOf(
            *groupedCategories.toTypedArray(),
            *likedGroup.toList().toTypedArray()
        )
    }

    /**
     * Returns null for a null or empty id, or when no parsed category matches. Otherwise it
     * returns a copy whose affirmations have isLiked recomputed from the DAO.
     */
    public suspend fun getCategoryById(categoryId: String?): WellbeingAffirmationCategory? {
        if (categoryId.isNullOrEmpty()) {
            return null
        }

        Logger.logDebug(
            tag, "getting category by id: $categoryId, categories size: ${categories.value?.size}"
        )

        // Job.join returns once the job finishes, even after completeExceptionally. If parsing
        // failed, categories stays an empty list and the lookup below yields null.
        initialized.join()

        val category = categories.first()?.find { it.id == categoryId } ?: return null
        // For example, if the category holds ids 1 and 2 and the DAO returns only id 2, the copies
        // get isLiked false for 1 and true for 2.
        val liked = loadCategories().map { it.id }.toSet()
        return category.copy(affirmations = category.affirmations.map {
            it.copy(isLiked = liked.contains(it.id))
        }.toMutableList())
    }

    public suspend fun loadCategories(): List<WellbeingAffirmation> {
        return wellbeingDao.getSuspendAffirmations()
    }

    private suspend fun parseAffirmations() {
        Logger.logDebug(
            tag, "parsing affirmations"
        )
        // Any read or decode failure is logged and ends parsing without touching categories.
        val json = try {
            val raw = AppContextHolder.readFile(FileAssets.affirmations)

            // The affirmations in each category are shuffled once per parse, so their order
            // differs between runs.
            json.decodeFromString<List<WellbeingAffirmationCategory>>(raw).onEach { category ->
                category.affirmations = category.affirmations.shuffled().toMutableList()
            }
        } catch (e: Exception) {
            Logger.logError(
                tag, "error parsing affirmations", e
            )
            Logger.logDebug(tag, e.stackTraceToString())
            initialized.completeExceptionally(e)
            return
        }

        Logger.logDebug(
            tag,
            "parsed affirmations successfully, item count: ${json.size}"
        )

        // Must happen before complete(): getCategoryById reads categories right after join, and
        // would otherwise see the initial empty list.
        categories.update { json }
        initialized.complete()
    }


    /**
     * Picks a category by welcome module and takes one random affirmation from it, plus a random
     * Motive theme. It returns null when there is no module or no category matches.
     */
    public suspend fun buildAffirmationCard(
        welcomeModule: WelcomeModule?,
        isVelviVel: Boolean,
    ): WellbeingHomeCardData? {
        val categories = categories.value
        Logger.logDebug(
            tag, "setting affirmation card for $welcomeModule, categories size: ${categories?.size}"
        )

        return when (welcomeModule) {
            null -> null
            WelcomeModule.DalnoLor -> {
                // The category type and its image are drawn together as one pair, so the image
                // always matches the chosen type.
                val (type, image) = listOf(
                    AffirmationType.ThinkPositive to ImageAssets.thinkPositive,
                    AffirmationType.ManifestWealth to ImageAssets.manifestWealth,
                    AffirmationType.SucceedInYourCareer to ImageAssets.succeedInYourCarreer,
                    AffirmationType.StartANewBeginning to ImageAssets.startANewBeginning
                ).random()

                // An AffirmationType with a null value falls back to an empty id, which
                // getCategoryById turns into null, so no card is shown.
                val category =
                    getCategoryById(type.value ?: "")?.affirmations?.random() ?: return null
                // Drawn independently of the affirmation, so the same text can appear with any
                // theme.
                val theme = Motive.entries.random()

                return WellbeingHomeCardData(
                    category.id,
                    category.text,
                    theme,
                    type,
                    ContentKeys.gym,
                    image
                )
            }

            WelcomeModule.GetPregnant -> {
                // Uses the literal id when the enum value is null.
                val category =
                    getCategoryById(AffirmationType.ManifestFertility.value ?: "manifest_fertility")?.affirmations?.random()
                        ?: return null
                val theme = Motive.entries.random()

                return WellbeingHomeCardData(
                    category.id,
                    category.text,
                    theme,
                    AffirmationType.ManifestFertility,
                    ContentKeys.noExercise,
                    ImageAssets.manifestFertility
                )
            }

            WelcomeModule.PregnancyTracker -> {
                // The same isVelviVel flag selects the triple below, so the card's type and image
                // match the category the text came from.
                val category = if (!isVelviVel) {
                    getCategoryById(AffirmationType.EnjoyYourPregnancy.value ?: "enjoy_your_pregnancy")?.affirmations?.random()
                        ?: return null
                } else {
                    getCategoryById(AffirmationType.BodyPositivity.value ?: "body_positivity")?.affirmations?.random()
                        ?: return null
                }

                val theme = Motive.entries.random()
                // The when on a Boolean covers true and false and needs no else branch.
                val (type, exId, image) = when (isVelviVel) {
                    true -> Triple(
                        AffirmationType.BodyPositivity,
                        ContentKeys.yoga,
                        ImageAssets.bodyPositivity
                    )

                    false -> Triple(
                        AffirmationType.EnjoyYourPregnancy,
                        ContentKeys.getAnInspiringAffirmationForYourPregnancyJourney,
                        ImageAssets.enjoyYourPregnancy
                    )
                }

                return WellbeingHomeCardData(
                    category.id,
                    category.text,
                    theme,
                    type,
                    exId,
                    image
                )
            }
        }
    }

    /**
     * Always inserts first. Only an affirmation with both flags cleared is then passed to update
     * as well; one with either flag set gets just the insert.
     */
    public suspend fun upsertAffirmation(affirmation: WellbeingAffirmation) {
        Logger.logDebug(tag, "upserting affirmation $affirmation")
        wellbeingDao.insert(affirmation)
        if (!affirmation.isLiked && !affirmation.isBookmarked) {
            wellbeingDao.update(affirmation)
        }
    }

    public companion object : KoinComponent {
        private val instance = lazy {
            get<WellbeingRepository>()
        }
    }
}
