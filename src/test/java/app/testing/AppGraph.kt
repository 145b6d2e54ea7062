/*
 * Builds, in field order, the application context, a Room database with the app's migration, an IO
 * scope, and Koin started by startTestKoin. It then loads the test's extra definitions, and close
 * undoes all of this.
 */
package app.testing

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.migration.migration1To2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import life.femin.pregnancy.period.data.local.AppDatabase
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.startTestKoin

/**
 * The app's database as AppModule builds it, and Koin as startTestKoin starts it with whatever view
 * models a test adds, for the screens' koinInject/koinViewModel. Close it after.
 */
class AppGraph(definitions: Module.(AppGraph) -> Unit = {}) : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    // A file-backed database under the app's name, with migration1To2 registered as in the app.
    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "woman-health-db")
        .addMigrations(migration1To2).build()
    // SupervisorJob keeps one failed child from cancelling the others; the scope goes to
    // startTestKoin and is cancelled on close.
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val prefs = startTestKoin(context, context.filesDir, scope)

    init {
        // Runs after the property initialisers above, so the definitions can read db and prefs,
        // and after startTestKoin, which loadKoinModules needs.
        loadKoinModules(module { definitions(this@AppGraph) })
    }

    override fun close() {
        stopKoin()
        db.close()
        scope.cancel()
    }
}
