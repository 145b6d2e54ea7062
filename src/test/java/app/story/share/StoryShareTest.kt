package app.story.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryShareTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun sharedStoryCardGoesOutAsAPictureWithTheAppLink() {
        compose.setContent {
            StoryShare("Iron for two", "Why iron matters now", ColorPainter(Color.Red), onDismiss = {})
        }
        // Robolectric lays the card out but draws no frames by itself: draw one, as the screen would.
        compose.runOnUiThread {
            val root = compose.activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
        compose.mainClock.advanceTimeBy(1_000)
        compose.waitUntil(5_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }

        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("image/png", intent.type)
        val picture = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertNotNull(picture)
        assertEquals("${compose.activity.packageName}.provider", picture!!.authority)
        // The provider's file: the card as drawn, not an empty picture.
        val card = BitmapFactory.decodeFile(File(compose.activity.externalCacheDir, "shared_image.jpg").path)
        assertTrue(card.width > 0 && card.height > 0)
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(compose.activity.packageName))
    }
}
