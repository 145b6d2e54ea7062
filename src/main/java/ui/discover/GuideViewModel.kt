/*
 * Holds the state for the discover screen. Most flows come straight from the articles repository,
 * and a few are combined here with the selected article or with the forYou pair. Screen actions
 * launch repository or DAO calls in the view model scope. Several of them write back into
 * selectedArticle or the shared article list, so the combined flows recompute. Creation starts a
 * clean-up collection and the initial load, and each later loadArticles call that finishes fires
 * onRefresh through loadArticlesCompleted.
 */
package ui.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.ArticleCategory
import guide.GuideType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskDao
import life.femin.pregnancy.period.db.story.Story
import reader.ReaderType
import reminder.ReminderFrequency
import ai.repository.ArticlesRepository
import app.preferences.ShortcutHelper
import app.preferences.currentDate
import app.preferences.currentDateTime
import app.preferences.toEpochSecond
import java.net.URL
import kotlin.properties.Delegates

class GuideViewModel(
    private  val  taskDao: TaskDao,
     val context: Context,
     private  val articlesRepository: ArticlesRepository
) : ViewModel() {
    /**
     * Set by the screen and invoked each time loadArticlesCompleted is assigned true; nothing
     * happens while it is null.
     */
    var onRefresh: (() -> Unit)? = null

    var articles = articlesRepository.articleState
        private set

    var favoriteArticles = articlesRepository.favoriteArticles
        private set

    var symptomFlow = articlesRepository.symptomFlow
        private set

    private val _selectedType = MutableStateFlow(ReaderType.Mom)

    val selectedArticle = MutableStateFlow<Article?>(null)

    val filteredArticles = articlesRepository.filteredArticles.asStateFlow()

    private val _articleText = MutableStateFlow<String?>(null)
    val articleText = _articleText.asStateFlow()

    val categories = articlesRepository.categories
    val sections = articlesRepository.sections
    val pagedStories = articlesRepository.pagedStories

    // Hands a random suggested article to the filter combiner, then passes the list on unchanged.
    // With nothing to suggest (no unread article stored yet) no shortcut is made.
    val suggestions = articlesRepository.suggestions.map { list ->
        list.randomOrNull()?.let { ShortcutHelper.addArticleShortcut(context, it.id) }
        list
    }

    // True when an article with the selected article's title is among the favorites.
    val isFavorite = combine(favoriteArticles, selectedArticle) { favorites, article ->
        favorites.map { it.title }.firstOrNull { it == article?.title } != null
    }

    val storiesState = articlesRepository.storiesState

    var readArticles = articlesRepository.readArticles
        private set

    val forYou = articlesRepository.forYou

    /**
     * The article in the shared list whose id equals the first element of the forYou pair; null
     * when forYou is null or no id matches.
     */
    val currentArticle = combine(forYou, articles) { reading, list ->
        list.firstOrNull { reading != null && it.id == reading.first }
    }

    /**
     * Like currentArticle but over the favorites: true only when some favorite has the id held in
     * forYou's first element.
     */
    val isCurrentFavorite = combine(favoriteArticles, forYou) { favorites, reading ->
        favorites.any { reading != null && it.id == reading.first }
    }

    /**
     * The observer runs on every assignment, not only on a change, so each finished loadArticles
     * call invokes onRefresh again even though the value stays true.
     */
    var loadArticlesCompleted: Boolean by Delegates.observable(false) { _, _, completed ->
        if (completed) onRefresh?.invoke()
    }

    /**
     * Shared eagerly, so the suggested tools are worked out from creation on without a collector,
     * and the flow holds an empty list until the first combination.
     */
    val uiState = combine(articles, selectedArticle) { list, article ->
        articlesRepository.suggestedTools(list, article)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Built once per instance from every article category except HealthGuide plus every guide type
     * except three, shuffled once so the order stays fixed for this view model's lifetime.
     */
    val guideTypeValues =
        (ArticleCategory.entries
            .filter { it != ArticleCategory.HealthGuide } +
            GuideType.entries
                .filter { it != GuideType.BabyGuide && it != GuideType.DalveZa && it != GuideType.BabySize })
            .shuffled()

    /**
     * Recomputed for every selected article, null included, and kept current by eager sharing.
     */
    val relatedArticles = selectedArticle
        .map { selected ->
            articlesRepository.relatedArticles(selected)

        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        println("guideviewmodel new instance created")
        // The clean-up takes the article table first, so the bundled articles go in after it.
        viewModelScope.launch {
            // The empty collect only drives the clean-up flow to its end; its values are
            // discarded.
            articlesRepository.clearUselessArticles().collect { }
        }
        loadInitialData()

    }

    val recommendedArticles = articlesRepository.recommendedArticles
    val popularArticles = articlesRepository.popularArticles

    /** The index of the story shown; null when none is. */
    fun getSelectedTypeFlow(): StateFlow<Int?> = articlesRepository.selectedIndexFlow

    /** The stories shown since this view model was created. */
    val viewedStories = mutableListOf<life.femin.pregnancy.period.data.model.story.Story>()

    fun updateSelectedPage(item: Int?) {
        articlesRepository.selectedIndex = item
    }

    fun updateSelectedItem(articleType: ReaderType) {
        viewModelScope.launch {
            _selectedType.emit(articleType)
        }
    }

    fun updateSelectedArticle(article: Article?) {
        viewModelScope.launch {
            selectedArticle.emit(article)
        }
    }

    /**
     * The callback puts the updated article into the selection and replaces the entry with the
     * same id in the shared list, so isFavorite, currentArticle and uiState pick up the change.
     */
    fun bookmarkArticle(article: Article) = viewModelScope.launch {
        `articlesRepository`.toggleRead (article) { updated ->
            selectedArticle.update { updated }
            articles.update { list ->
                list.map { if (it.id == updated.id) updated else it }
            }
        }
    }

    fun addHabit() = viewModelScope.launch {
        // Builds a daily habit named from the tools hub string, starting today, with its reminder
        // at the current epoch second.
        val `articleTitle` = context.getString(R.string.text_tools_hub)
        val `articleFrequency` = `ReminderFrequency`.DAILY
        val `today` = LocalDate.currentDate()
        val `todayTimestamp` = LocalDateTime.currentDateTime().toEpochSecond()
        val task = HabitTask(
            name = `articleTitle`,
            startDate = `today`,
            repeatType = `articleFrequency`,
            reminderAt = `todayTimestamp`,
        )
        `taskDao`.insert(task)
    }

    /**
     * The caller's onSaved is passed straight to toggleFavorite; nothing else happens here.
     */
    fun onArticleSelected(article: Article, onSaved: (Article) -> Unit) = viewModelScope.launch {
        `articlesRepository`.toggleFavorite(`article`, onSaved)
    }

    fun loadInitialData() = viewModelScope.launch {
        `articlesRepository`.initArticles()
    }

    fun loadArticles() {
        viewModelScope.launch {
            `articlesRepository`.loadArticles()
            // Set only after loadArticles returns; if that call throws, this line is skipped and
            // onRefresh is not called.
            loadArticlesCompleted = true
        }
    }

    fun insertStars(story: Story) {
        viewModelScope.launch {
            `articlesRepository`.saveStory(story)
        }
    }

    fun fetchArticleText(article: Article) {
        viewModelScope.launch {
            // Cleared first, so an article whose text can't be fetched doesn't show the text of the
            // one opened before it.
            _articleText.emit(null)
            try {
                val content = withContext(Dispatchers.IO) {
                    // The text URL is appended to the base URL with no separator added, so one of
                    // the two must supply it.
                    val articleUrl = "${ShortcutHelper.getBaseUrl()}${article.textUrl}"
                    URL(articleUrl).readText()
                }
                _articleText.emit(content)
            } catch (e: kotlin.Exception) {
                e.printStackTrace()
            }
        }
    }
}
