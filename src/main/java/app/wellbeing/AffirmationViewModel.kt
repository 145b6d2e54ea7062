/*
 * Holds the affirmation screen's state as StateFlows: the current category and affirmation, a page
 * counter, intensity, style, duration, mode and a category filter, most of them seeded from
 * AppPreferences when the object is built. The init block starts loadCategory, which fills the
 * category and affirmation from the stored selection or from the first category. A route enters
 * through loadCategory(affirmationId, affirmationType). That call stores the id and passes the
 * type to selectCategoryById. selectCategoryById either builds a "liked" category or calls
 * loadCategory(type), which moves the stored affirmation to the front before calling
 * selectCategory.
 */
package app.wellbeing

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.WellbeingAffirmation
import life.femin.pregnancy.period.db.WellbeingAffirmationCategory
import notifications.NotificationScheduler
import app.preferences.AppPreferences
import app.preferences.convertScale
import ai.repository.WellbeingRepository
import app.wellbeing.serialization.AffirmationType

class AffirmationViewModel(
    private val context: Context,
    private val wellbeingRepository: WellbeingRepository,
    private val notificationManager: NotificationScheduler,
    val configManager: AppPreferences,
) : ViewModel() {

    /**
     * It is compared against the current affirmation in selectAffirmationAt to decide whether the
     * page counter goes down.
     */
    internal var previousAffirmation: WellbeingAffirmation? = null
    /**
     * Holds an affirmation id, not a category id: loadCategory(from) moves the affirmation with
     * this id to the front of the list.
     */
    internal var categoryId: String? = null
    private val _categoryFlow = MutableStateFlow<WellbeingAffirmationCategory?>(null)
    val categoryFlow = _categoryFlow.asStateFlow()

    private val _affirmationFlow = MutableStateFlow<WellbeingAffirmation?>(null)
    val affirmationFlow = _affirmationFlow.asStateFlow()

    /**
     * These flows read their preference once, at construction; their setters below do not write
     * back, so only saveIntensity persists a change.
     */
    private val _pageIndexFlow = MutableStateFlow(configManager.getCurrentProgress())
    val pageIndexFlow = _pageIndexFlow.asStateFlow()

    private val _intensityFlow = MutableStateFlow(configManager.getCurrentProgressFib())
    val intensityFlow = _intensityFlow.asStateFlow()
    /**
     * This is a cold Flow, not a StateFlow, so each collector maps separately; an intensity of 3
     * emits 30.
     */
    val scaledIntensityFlow = intensityFlow.map { it * 10 }

    private val _styleFlow = MutableStateFlow(configManager.getProgressDay())
    val styleFlow = _styleFlow.asStateFlow()


    private val _durationFlow = MutableStateFlow(configManager.getCurrentStreak())
    val durationFlow = _durationFlow.asStateFlow()

    private val _modeFlow = MutableStateFlow(configManager.getBestStreak())
    val modeFlow = _modeFlow.asStateFlow()

    private val _filterFlow = MutableStateFlow<Int?>(null)
    val filterFlow = _filterFlow.asStateFlow()

    init {
        loadCategory()
    }

    /**
     * Holds an empty map until the first emission. Upstream collection stops while nothing
     * subscribes.
     */
    val affirmationsState = wellbeingRepository.groupedCategories
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * Converts the current intensity with convertScale, stores the result in preferences and emits
     * it.
     */
    fun saveIntensity() {
        _intensityFlow.update {
            val newValue = _intensityFlow.value.convertScale()
            configManager.setCurrentProgressFib(newValue)
            newValue
        }
    }

    // Adjusts the page counter (except for the liked category), then selects the affirmation at index
    fun selectAffirmationAt(index: Int) {
        // selectedIndex uses equality, so it is -1 when no category is set or the current
        // affirmation is not in the list.
        val affirmations = _categoryFlow.value?.affirmations
        val selectedIndex = affirmations?.indexOf(_affirmationFlow.value) ?: -1
        val prevAffirm = affirmations?.firstOrNull { affirmation ->
            affirmation.id == _affirmationFlow.value?.id
        }
        // Worked example with five items, the current one at index 2 and previousAffirmation
        // differing from it: index 1 decrements the page, index 3 increments it, and index 2
        // leaves it unchanged. When the current item is last (index 4), every target increments
        // the page.
        if (
            previousAffirmation != prevAffirm &&
            index <= selectedIndex &&
            (affirmations == null || selectedIndex != affirmations.size - 1)
        ) {
            if (index != selectedIndex && _categoryFlow.value?.id != "liked") {
                _pageIndexFlow.update { it - 1 }
            }
        } else if (_categoryFlow.value?.id != "liked") {
            _pageIndexFlow.update { it + 1 }
        }
        // index must lie within the category's list or get throws; with no category the
        // affirmation becomes null.
        _affirmationFlow.value = _categoryFlow.value?.affirmations?.get(index)
    }

    fun selectCategory(category: WellbeingAffirmationCategory) {
        // An empty category is ignored, so the current affirmation never ends up pointing outside
        // its category.
        if (category.affirmations.isEmpty()) return
        _categoryFlow.value = category
        _affirmationFlow.value = category.affirmations.first()
        configManager.setSelectedCategory(category.id)
    }

    fun setDuration(enter: Int) {
        _durationFlow.value = enter
    }

    fun setStyle(style: Int) {
        _styleFlow.value = style
    }

    fun scheduleReminder(startTime: String, endTime: String, style: Int) {
        notificationManager.scheduleWellbeingReminders(startTime, endTime, style)
    }

    /**
     * StateFlow drops an emission equal to its current value, so pushing the same filter twice
     * notifies collectors once.
     */
    fun pushCategoryFilter(filter: Int?) {
        viewModelScope.launch {
            _filterFlow.emit(filter)
        }
    }

    fun refreshMode() {
        viewModelScope.launch {
            // After a 100 ms pause, the mode is read again from the stored best streak.
            delay(100)
            _modeFlow.emit(configManager.getBestStreak())
        }
    }

    /**
     * Swaps every entry with a matching id in the current category's list, then upserts to the
     * repository; the returned Job finishes after the upsert.
     */
    fun saveAffirmation(affirmation: WellbeingAffirmation) = viewModelScope.launch {
        _affirmationFlow.value = affirmation
        val category = _categoryFlow.value

        category?.apply {
            this.affirmations = this.affirmations.map {
                if (it.id == affirmation.id) affirmation else it
            }.toMutableList()
            _categoryFlow.value = this
        }
        wellbeingRepository.upsertAffirmation(affirmation)
    }

    fun loadCategory(from: AffirmationType = AffirmationType.FromCategory) =
        viewModelScope.launch {
            // Waits for the first category list; a null list ends loading with nothing changed.
            val affirmationsCategories =
                async { wellbeingRepository.categories.first() }.await() ?: return@launch

            if (from != AffirmationType.FromCategory) {
                // For any type other than FromCategory, the type's own id names the category to
                // load, and a missing or empty id aborts.
                val targetCategoryId = from.id

                if (targetCategoryId.isNullOrEmpty()) {
                    return@launch
                } else {
                    val selectedId = categoryId
                    val newCategory = wellbeingRepository.getCategoryById(targetCategoryId) ?: return@launch
                    // Example: the list [a, b, c] with the stored id of c becomes [c, a, b], so
                    // selectCategory shows c first.
                    val affirmations = newCategory.affirmations.toMutableList()

                    // Move the affirmation with the stored id to the front
                    affirmations.firstOrNull { affirm ->
                        affirm.id == selectedId
                    }?.also { foundAffirmation ->
                        affirmations.remove(foundAffirmation)
                        affirmations.add(0, foundAffirmation)
                    }
                    selectCategory(newCategory.copy(affirmations = affirmations))
                }
            } else {
                // Only empty slots are filled, so a selection made earlier survives later calls.
                // The stored category is tried first, then the first category in the list.
                if (_categoryFlow.value == null) {
                    _categoryFlow.value = wellbeingRepository.getCategoryById(configManager.selectedCategory)
                        ?: affirmationsCategories.firstOrNull()
                }

                if (_affirmationFlow.value == null) {
                    _affirmationFlow.value = wellbeingRepository.getCategoryById(configManager.selectedCategory)
                        ?.affirmations?.firstOrNull()
                        ?: affirmationsCategories.firstOrNull()?.affirmations?.firstOrNull()
                }
            }
        }

    /**
     * Opens the home on what its route names: affirmationId is moved to the front of the category
     * that affirmationType (an AffirmationType name) picks; no type keeps the stored selection.
     */
    fun loadCategory(affirmationId: String?, affirmationType: String?) {
        categoryId = affirmationId
        selectCategoryById(affirmationType ?: AffirmationType.FromCategory.name)
    }

    fun selectCategoryById(text: String?) {
        viewModelScope.launch {
            if (text != null) {
                // valueOf throws for a name that is not an AffirmationType; a null text does
                // nothing.
                when (val type = AffirmationType.valueOf(text)) {
                    AffirmationType.FromLiked -> {
                        val likedAffirmations = wellbeingRepository.loadCategories()
                        // When loadCategories returns an empty list, loading falls back to the
                        // default FromCategory path.
                        if (likedAffirmations.isEmpty()) {
                            loadCategory()
                            return@launch
                        } else {
                            // The "liked" id makes selectAffirmationAt leave the page counter
                            // alone. This branch sets only the category: the affirmation is left
                            // as it was and no id goes to preferences.
                            _categoryFlow.value = WellbeingAffirmationCategory(
                                "liked",
                                context.getString(R.string.liked_category),
                                likedAffirmations.toMutableList(),
                            )
                        }
                    }
                    else -> loadCategory(type)
                }
            }
        }
    }

    /**
     * Like setPageIndex, this changes only the in-memory flow; saveIntensity is what persists
     * intensity.
     */
    fun setIntensity(intensity: Int) {
        _intensityFlow.value = intensity
    }

    fun setPageIndex(index: Int) {
        _pageIndexFlow.value = index
    }
}
