/*
 * A Robolectric test class used as a command-line launcher: main runs it through JUnitCore, launch
 * starts MainActivity from system properties, and putExtras turns a key=value spec into typed
 * intent extras. Before the activity starts, launch points content at a local server and may store
 * a welcome module through Koin's AppPreferences; both must happen first for the app to read them.
 * After advancing the Compose clock, it walks every semantics root through printTexts. It writes a
 * PNG of the first root only when main has switched on native graphics mode.
 */
package life.femin.pregnancy.period

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.ShortcutHelper
import content.server.LocalContentServer
import java.io.File
import kotlin.system.exitProcess
import locale.util.WelcomeModule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (see the README): Robolectric builds MyApplication and launches MainActivity
 * as Android would, with the extras of `-Dlaunch.extras` (`key=value` pairs split by `;`, e.g.
 * `destination=period_tracker_monthly/true`), for a user who already chose the module of
 * `-Dlaunch.module` (none: a first launch). After `-Dlaunch.wait` milliseconds of app time
 * (default 4000, past the splash) it prints the texts on the screen and, where Robolectric has
 * native graphics (x86_64), writes a screenshot to `-Dlaunch.out` and prints its path. The article
 * texts come from a [LocalContentServer] on the folder of `-Dlaunch.content` (stubs/content/articles).
 *
 * Not a test: surefire does not pick this name up; `main` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w411dp-h891dp")
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<MyApplication>()
        // Must be set before the activity launches so the app finds the local server's base URL
        // under that property.
        System.getProperty("launch.content")?.let {
            System.setProperty(ShortcutHelper.CONTENT_BASE_URL_PROPERTY, LocalContentServer(File(it)).baseUrl)
        }
        // An empty or blank value means no module; a name that is not a WelcomeModule constant
        // makes valueOf throw and fails the launch.
        System.getProperty("launch.module").orEmpty().takeIf { it.isNotBlank() }?.let {
            GlobalContext.get().get<AppPreferences>().setWelcomeModule(WelcomeModule.valueOf(it))
        }
        // Action MAIN with category LAUNCHER, as a home-screen tap sends.
        val intent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
        putExtras(intent, System.getProperty("launch.extras").orEmpty())
        // Prints the extras as a key-to-value map, or no extras when none were given.
        println("launch: ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: "no extras"}")

        ActivityScenario.launch<MainActivity>(intent).use {
            // Moves the test clock forward by 4000 ms unless launch.wait holds a valid number; a
            // non-numeric value also falls back to 4000.
            compose.mainClock.advanceTimeBy(System.getProperty("launch.wait")?.toLongOrNull() ?: 4_000L)
            compose.waitForIdle()
            // Every root, dialogs and popups included, taken from the unmerged tree so each text
            // node prints on its own.
            val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
            println("texts on the screen:")
            roots.fetchSemanticsNodes().forEach { printTexts(it) }
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
                // Defaults to a folder named start in the working directory, created if needed.
                val out = File(System.getProperty("launch.out") ?: "start").apply { mkdirs() }
                val png = File(out, "screen.png")
                png.outputStream().use {
                    // Only the first root is captured, at full PNG quality.
                    roots[0].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                println("screenshot: ${png.absolutePath}")
            } else {
                println("screenshot: none (no native graphics on ${System.getProperty("os.arch")})")
            }
        }
    }

    private fun printTexts(node: SemanticsNode) {
        // Collects displayed text, the edited text of fields and content descriptions in brackets,
        // then recurses depth first into the children so the output follows tree order.
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        texts.filter { it.isNotBlank() }.forEach { println("  $it") }
        node.children.forEach { printTexts(it) }
    }

    companion object {
        /** The extras MainActivity reads, each with the type it reads it as. */
        private val booleanExtras = setOf("shortcut_intent", "notification_intent")
        /**
         * A key listed in these sets is parsed to the type MainActivity reads it as; any other key
         * is put as a string.
         */
        private val longExtras = setOf("article_id")
        private val intExtras = setOf("alarm_type")

        fun putExtras(intent: Intent, spec: String) {
            spec.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { pair ->
                val key = pair.substringBefore('=')
                val value = pair.substringAfter('=', "")
                // Each pair splits at its first equals sign, so article_id=12 gives the Long 12
                // and destination=a=b gives the string a=b; a pair with no equals sign gets an
                // empty value, which reads as false for a boolean key but throws
                // NumberFormatException for a long or int key.
                when (key) {
                    in booleanExtras -> intent.putExtra(key, value.toBoolean())
                    in longExtras -> intent.putExtra(key, value.toLong())
                    in intExtras -> intent.putExtra(key, value.toInt())
                    else -> intent.putExtra(key, value)
                }
            }
            // A destination or an article alone is what an app shortcut carries.
            if ((intent.hasExtra("destination") || intent.hasExtra("article_id")) &&
                !intent.hasExtra("shortcut_intent") && !intent.hasExtra("notification_intent")
            ) intent.putExtra("shortcut_intent", true)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val arch = System.getProperty("os.arch")
            // Set before JUnitCore runs so Robolectric starts in native graphics mode on x86_64
            // hosts, which launch then checks to decide on a screenshot.
            if (arch == "amd64" || arch == "x86_64") System.setProperty("robolectric.graphicsMode", "NATIVE")
            val result = JUnitCore().run(AppLauncher::class.java)
            // Stack traces go to standard error, and the exit code is 0 only when the run
            // succeeded.
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
