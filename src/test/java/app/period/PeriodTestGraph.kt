/*
 * Assembles the period tracker's data layer and view model for tests, over a Room database with
 * its migration, a file-backed preferences DataStore, and the app's Json settings. Only the
 * preferences are registered in Koin, for screens that inject them. The rest is handed to the
 * tests directly. The constructor starts Koin, so every instance must be closed before another is
 * made.
 */
package app.period

import ai.repository.PeriodRepository
import ai.repository.TrackerRepository
import ai.repository.WellbeingRepository
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.db.migration.migration1To2
import app.period.viewmodel.PeriodViewModel
import app.preferences.AppPreferences
import app.preferences.PeriodPredictor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.io.File

/**
 * The period tracker's classes joined as AppModule joins them, over the app's Room database and a
 * real preferences DataStore; Koin holds the preferences the screens inject.
 */
class PeriodTestGraph(context: Context, dir: File) {
    /**
     * SupervisorJob keeps one failed DataStore task from cancelling the scope. The scope lives
     * until close cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false }
    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "woman-health-db")
        .addMigrations(migration1To2).build()
    val prefs = AppPreferences(json, PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") })
    /**
     * The predictor reads its settings from the same preferences instance the repository and view
     * model use.
     */
    val predictor = PeriodPredictor(prefs)
    val repository = PeriodRepository(prefs, db.getPeriodLogDao(), db.getPeriodCycleDao(), db.getSymptomLogDao(), predictor, db)
    /**
     * Lazy, so the view model is built on first use, after any preferences a test writes before
     * composing.
     */
    val viewModel by lazy {
        PeriodViewModel(prefs, repository, WellbeingRepository(prefs, json, db.getWellbeingAffirmationDao()), TrackerRepository(prefs))
    }

    /**
     * startKoin fails if a Koin context is already running, so close must stop it before the next
     * graph is built.
     */
    init {
        startKoin {
            androidContext(context)
            modules(module { single { prefs } })
        }
    }

    /**
     * Koin is stopped first, then the database is closed, and the DataStore's scope is cancelled
     * last.
     */
    fun close() {
        stopKoin()
        db.close()
        scope.cancel()
    }
}
