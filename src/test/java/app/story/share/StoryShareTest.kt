/*
 * Compose tests of the story screens on Robolectric. The first renders StoryShare on its own,
 * draws one frame and checks that the share intent carries a picture through the app's file
 * provider along with a text naming the package. The second fills an AppGraph database with a
 * favourite article that holds two stories. It then joins GuideViewModel, ForYou and StoryScreen
 * as the main screen does, opens the first story and taps either half of the screen to move
 * between stories, with the test driving the clock.
 */
package app.story.share

import ai.repository.ArticlesRepository
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.context.AppContextHolder
import app.navigation.ScreenViewModel
import app.testing.AppGraph
import forYou.ForYou
import kotlinx.coroutines.runBlocking
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import locale.util.WelcomeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.discover.GuideViewModel

@RunWith(RobolectricTestRunner::class)
class StoryShareTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun sharedStoryCardGoesOutAsAPictureWithTheAppLink() {
        compose.setContent {
            // onDismiss does nothing, because only the intent the card sends is under test.
            StoryShare("Iron for two", "Why iron matters now", ColorPainter(Color.Red), onDismiss = {})
        }
        // Robolectric lays the card out but draws no frames by itself: draw one, as the screen would.
        compose.runOnUiThread {
            val root = compose.activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
        // Moves the compose clock on so that work waiting on the drawn frame can run.
        compose.mainClock.advanceTimeBy(1_000)
        // Polls for up to 5 s until an activity start is recorded, without taking it off the
        // queue; the next line takes it.
        compose.waitUntil(5_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }

        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("image/png", intent.type)
        val picture = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertNotNull(picture)
        // The stream URI must come from the provider registered under the package name plus
        // .provider.
        assertEquals("${compose.activity.packageName}.provider", picture!!.authority)
        // The provider's file: the card as drawn, not an empty picture.
        val card = BitmapFactory.decodeFile(File(compose.activity.externalCacheDir, "shared_image.jpg").path)
        assertTrue(card.width > 0 && card.height > 0)
        // The share text must name the package, which is how the app link is checked.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(compose.activity.packageName))
    }

    @Test
    fun aTapOnTheEndHalfShowsTheNextStoryAndOnTheStartHalfTheOneBefore(): Unit = AppGraph().use { graph ->
        val story = { title: String, text: String -> Story(title = title, text = text, bgColor = "#7A5AF8", storyThumbnailImage = null) }
        // Kept as a favourite, so the view model's start-up clean-up of unkept articles leaves it.
        runBlocking {
            // Article 1 holds both stories in order: "Iron for two" comes first and "Folate early
            // on" comes next.
            graph.db.getArticleDao().insert(Article(
                id = 1, title = "Iron", titleMap = null, section = "Basics", sectionMap = null, category = "Nutrition",
                categoryMap = null, isPopular = false, isFavorite = true, textUrl = "", textUrlMap = null, thumbnailUrl = "",
                imageUrl = "", stories = listOf(story("Iron for two", "Iron carries oxygen"), story("Folate early on", "Folate builds the spine")),
            ))
        }
        // The bundled articles go in too, read through the app's content holder.
        AppContextHolder.context = graph.context
        // The repository is built by hand from the graph's DAOs and preferences, in the way Koin
        // would supply it.
        val repository = ArticlesRepository(graph.db.getArticleDao(), graph.db.getSymptomLogDao(), graph.db.getStoryDao(), graph.prefs)
        val viewModel = GuideViewModel(graph.db.getTaskDao(), graph.context, repository)
        compose.setContent {
            // As the main screen joins them: home's story row selects a story, and once forYou names one
            // (PendingDialogCoroutine) the sheet shows it; closing clears the selection.
            val shown by viewModel.forYou.collectAsState(null)
            // collectAsState starts at null, so ForYou composes first and StoryScreen takes its
            // place once a story is selected.
            shown?.let { StoryScreen(ScreenViewModel(), viewModel, it, {}) { viewModel.updateSelectedPage(null) } }
                ?: ForYou(Modifier, welcomeModule = WelcomeModule.DalnoLor, discoverViewModel = viewModel, onStoryClicked = {}, onToolClicked = {})
        }
        // The story row fills from the database after composition, so the test waits up to 5 s for
        // the first title before clicking it.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Iron for two").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Iron for two").performClick()
        compose.onNodeWithText("Iron carries oxygen").assertExists()
        // Once the hint is gone each story's bar runs for 3 s and then moves on: the clock moves by hand.
        compose.mainClock.autoAdvance = false
        // A first-time user sees the tap hint over the story; taps move nothing until it is tapped away.
        compose.onNodeWithText("story tap hint").performClick()
        // 100 ms lets the hint's dismissal settle while staying well inside the 3 s that a story's
        // bar runs.
        compose.mainClock.advanceTimeBy(100)
        // Clicks the root at the given fraction of its width, at the vertical centre, and then
        // gives the change 100 ms.
        val tap = { x: Float ->
            compose.onRoot().performTouchInput { click(Offset(width * x, centerY)) }
            compose.mainClock.advanceTimeBy(100)
        }
        // 0.75 of the width lies in the end half, so the second story's text replaces the first
        // one's.
        tap(0.75f)
        compose.onNodeWithText("Folate builds the spine").assertExists()
        compose.onNodeWithText("Iron carries oxygen").assertDoesNotExist()
        // 0.25 lies in the start half, so the screen goes back to the first story.
        tap(0.25f)
        compose.onNodeWithText("Iron carries oxygen").assertExists()
    }
}
