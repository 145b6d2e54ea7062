/*
 * Checks under Robolectric that the shared StringResources ids point at the app's own string
 * resources, and that the shared AutoResizedText composable renders in a bare Compose rule. The
 * first test reads resource names and values; the second sets content and finds the text.
 */
package life.femin.pregnancy.period

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.pregnancy.resources.StringResources
import app.ui.component.AutoResizedText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun numericStringIdResolvesToItsNamedResource() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        // StringResources.app_name must be a resource id whose entry name is app_name and whose
        // string equals the one R.string.app_name yields, so both id tables agree.
        assertEquals("app_name", resources.getResourceEntryName(StringResources.app_name))
        assertEquals(resources.getString(R.string.app_name), resources.getString(StringResources.app_name))
    }

    @Test
    fun firstCommitComposableRenders() {
        compose.setContent { AutoResizedText(text = "Week 12") }
        compose.onNodeWithText("Week 12").assertExists()
    }
}
