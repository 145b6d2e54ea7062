/*
 * Keeps three layers of article state: the database table, articleState with every stored article
 * localized to the device language, and filteredArticles, which a coroutine started at
 * construction keeps equal to articleState narrowed by the chosen module. Every derived flow maps
 * filteredArticles, so it follows changes to either the table or the module. initArticles fills
 * the table and then keeps collecting it; clearUselessArticles clears stocked, so loadArticles
 * waits until the table is filled again. The toggles write to the database and hand the changed
 * article back through a callback.
 */
package ai.repository

import app.content.ContentFiles
import app.context.AppContextHolder
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.dateFromEpochSeconds
import app.preferences.minusDays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.SymptomLog
import life.femin.pregnancy.period.db.story.StoryDao
import locale.util.WelcomeModule
import java.util.Locale
import life.femin.pregnancy.period.db.story.Story as SavedStory

/**
 * The discover content: the stored articles (in the app's language, and as far as the chosen
 * module may see them), their stories, and the user's favourites, read articles and saved stories.
 */
class ArticlesRepository(
    private val articleDao: Article.Dao,
    private val symptomDao: SymptomLog.Dao,
    private val storyDao: StoryDao,
    private val preferences: AppPreferences,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and nothing here cancels it,
     * so the module filter runs for as long as the repository exists.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Held while the useless articles go out and while the listed ones go in: GuideViewModel starts
     * the clean-up first, so the listed articles go in after it and stay.
     */
    private val tableLock = Mutex()

    /** False from a clean-up until the bundled articles are back in the table. */
    private val stocked = MutableStateFlow(false)

    /** Every stored article, with title, section, category and text address in the app's language. */
    val articleState = MutableStateFlow<List<Article>>(emptyList())

    val favoriteArticles: Flow<List<Article>> = articleDao.getFavoriteArticles()

    val readArticles: Flow<List<Article>> = articleDao.getReadArticles()

    val symptomFlow: Flow<List<SymptomLog>> = symptomDao.getAllSymptomLogs()

    /** The articles the chosen module may see (all of them while no module is chosen). */
    val filteredArticles = MutableStateFlow<List<Article>>(emptyList())

    /**
     * Drops null localized categories and merges repeats, keeping first-seen order.
     */
    val categories: Flow<List<String>> = filteredArticles.map { list ->
        list.mapNotNull { it.localizedCategory }.distinct()
    }

    /**
     * Unlike categories, a null section is kept, so the list can hold one null entry.
     */
    val sections: Flow<List<String?>> = filteredArticles.map { list -> list.map { it.localizedSection }.distinct() }

    /** Every story of the visible articles, paired with the id of its article, in article order. */
    val pagedStories: Flow<List<Pair<Long, Story>>> = filteredArticles.map { list ->
        list.flatMap { article -> article.stories.map { story -> article.id to story } }
    }

    val storiesState: Flow<List<SavedStory>> = storyDao.getAllSavedStories()

    /** The articles not read yet. */
    val suggestions: Flow<List<Article>> = filteredArticles.map { list -> list.filter { !it.isRead } }

    val popularArticles: Flow<List<Article>> = filteredArticles.map { list -> list.filter { it.isPopular } }

    /** The articles about a symptom logged yesterday or today. */
    val recommendedArticles: Flow<List<Article>> = combine(filteredArticles, symptomFlow) { list, logs ->
        val since = LocalDate.currentDate().minusDays(1)
        // With today as day D, since is D-1: logs on D-1, on D or on a later date pass, and a log
        // on D-2 does not. The symptoms of all passing logs form one set.
        val recent = logs.filter { dateFromEpochSeconds(it.date) >= since }.flatMap { it.symptoms }.toSet()
        // An article with a null symptom list never matches; one shared symptom is enough.
        list.filter { article -> article.symptom.orEmpty().any { it in recent } }
    }

    private val selectedIndexState = MutableStateFlow<Int?>(null)

    /** The index of the story shown, among [pagedStories]; null when none is. */
    var selectedIndex: Int?
        get() = selectedIndexState.value
        set(value) {
            // An index past the end is accepted; forYou then gives null through getOrNull.
            selectedIndexState.value = value
        }

    val selectedIndexFlow = selectedIndexState

    /** The story shown, with the id of its article. */
    val forYou: Flow<Pair<Long, Story>?> = combine(pagedStories, selectedIndexState) { stories, index ->
        index?.let { stories.getOrNull(it) }
    }

    init {
        scope.launch {
            // combine waits for both sources, so filteredArticles stays empty until the module
            // flow first emits; a null module shows every article.
            combine(articleState, preferences.welcomeModuleFlow) { list, module ->
                list.filter { it.isVisibleIn(module) }
            }.collect { filteredArticles.value = it }
        }
    }

    /**
     * Stores the bundled articles the table lacks (a stored one, read or favourite, keeps its flags),
     * then keeps [articleState] up to date with the stored articles, for as long as the caller runs.
     */
    suspend fun initArticles() {
        // The file read, the parse and the inserts run on IO; the collect below runs in the
        // caller's context.
        withContext(Dispatchers.IO) {
            val text = AppContextHolder.readFile(ContentFiles.articles())
            // Keys in the bundled JSON that Article does not declare are skipped instead of
            // failing the decode.
            val listed = Json { ignoreUnknownKeys = true }.decodeFromString<List<Article>>(text)
            tableLock.withLock {
                // Each listed article gets one lookup and at most one insert inside the lock, so a
                // clean-up cannot slip between the lookup and the insert.
                listed.filter { articleDao.getArticleById(it.id) == null }.forEach { articleDao.insert(it) }
                // Set inside the lock, so loadArticles is released only after every insert is
                // done.
                stocked.value = true
            }
        }
        // Does not return while the table flow stays open. Each emission localizes the whole list
        // again with the locale current at that moment.
        articleDao.getAllGuides().collect { list ->
            val language = Locale.getDefault().language
            articleState.value = list.map { it.localized(language) }
        }
    }

    /** Reads the stored articles again, once the bundled ones are in the table. */
    suspend fun loadArticles() {
        stocked.first { it }
        val language = Locale.getDefault().language
        // Takes one snapshot of the table instead of collecting it, so later changes arrive only
        // through the collector in initArticles.
        articleState.value = articleDao.getAllGuides().first().map { it.localized(language) }
    }

    /** The other articles of the selected article's category. */
    fun suggestedTools(list: List<Article>, article: Article?): List<Article> {
        if (article == null) return emptyList()
        // Filters the list passed in, not articleState, and compares the raw category, not the
        // localized one.
        return list.filter { it.id != article.id && it.category == article.category }
    }

    /** The other articles of the selected article's section. */
    fun relatedArticles(article: Article?): List<Article> {
        if (article == null) return emptyList()
        // Unlike suggestedTools, this reads articleState, so it can return articles the chosen
        // module hides.
        return articleState.value.filter { it.id != article.id && it.section == article.section }
    }

    /**
     * A cold flow: nothing runs until it is collected, and every collection runs the clean-up
     * again.
     */
    fun clearUselessArticles(): Flow<Unit> = flow {
        // Cleared before the lock is taken, so a loadArticles that starts now waits for the next
        // initArticles to fill the table.
        stocked.value = false
        tableLock.withLock { articleDao.deleteUselessArticles() }
        emit(Unit)
    }

    suspend fun toggleRead(article: Article, onUpdated: (Article) -> Unit) {
        val updated = article.copy(isRead = !article.isRead)
        articleDao.update(updated)
        onUpdated(updated)
    }

    suspend fun toggleFavorite(article: Article, onUpdated: (Article) -> Unit) {
        val updated = article.copy(isFavorite = !article.isFavorite)
        articleDao.update(updated)
        // Also patches articleState at once, so the change shows even when no table collector is
        // running.
        articleState.value = articleState.value.map { if (it.id == updated.id) updated else it }
        onUpdated(updated)
    }

    /** Saves a viewed story once, by its title. */
    suspend fun saveStory(story: SavedStory) {
        // Matches by title alone, so a different story with a stored title is never saved.
        if (storyDao.getStoryByTitle(story.storyTitle) == null) {
            storyDao.insert(story)
        }
    }

    /**
     * The when is exhaustive over the module enum, so adding a module fails compilation until it
     * gets a visibility rule.
     */
    private fun Article.isVisibleIn(module: WelcomeModule?): Boolean = when (module) {
        null -> true
        WelcomeModule.PregnancyTracker -> canSeePregnant
        WelcomeModule.DalnoLor -> canSeeNotPregnant
        WelcomeModule.GetPregnant -> canSeeWantPregnant
    }

    /**
     * Each map falls back to the base field when the map is null or lacks the language. With
     * language "de" and a titleMap holding only "en", the title stays as stored.
     */
    private fun Article.localized(language: String): Article = copy(
        title = titleMap?.get(language) ?: title,
        localizedSection = sectionMap?.get(language) ?: section,
        localizedCategory = categoryMap?.get(language) ?: category,
        textUrl = textUrlMap?.get(language) ?: textUrl,
    ).also {
        it.published = published
        it.lastReviewed = lastReviewed
    }
}
