/*
 * Renders parts of the shared UI kit under Robolectric and drives them with clicks. One test
 * captures theme values during composition and follows a button that opens a delete sheet, whose
 * delete action counts and hides it. The others check that a welcome module card reports one pick
 * per tap and that an animated number settles on each new target. Values held in mutableStateOf
 * drive recomposition, while plain local vars only collect results for the assertions.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.navigation.WelcomeModuleItem
import app.preferences.AnimationHelpers
import app.ui.button.RoundedButton
import app.ui.component.DeleteBottomSheetContent
import app.ui.theme.WomanHealthTheme
import app.ui.theme.spacing
import app.ui.welcome.OnboardingOptions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun themedButtonOpensDeleteSheetWhoseButtonDeletes() {
        var primary = Color.Unspecified
        var medium = 0.dp
        // mutableStateOf, so that setting it from the click lambdas recomposes and shows or hides
        // the sheet; a plain var would not trigger recomposition.
        var sheetShown by mutableStateOf(false)
        var deleted = 0
        compose.setContent {
            WomanHealthTheme {
                // Captured while the theme composes; the assertions read them after setContent
                // returns.
                primary = MaterialTheme.colors.primary
                medium = MaterialTheme.spacing.medium
                Column {
                    RoundedButton(text = "Remove photo", onClick = { sheetShown = true })
                    if (sheetShown) {
                        DeleteBottomSheetContent(
                            title = "Delete this photo?",
                            text = "It cannot be restored.",
                            onCancel = { sheetShown = false },
                            onDelete = { deleted++; sheetShown = false }
                        )
                    }
                }
            }
        }

        // The theme's pink primary and its spacing reach the content.
        assertEquals(Color(0xFFEA7CA7), primary)
        // Compared as a raw dp value, with zero tolerance.
        assertEquals(16f, medium.value, 0f)

        compose.onNodeWithText("Remove photo").performClick()
        compose.onNodeWithText("Delete this photo?").assertExists()
        // The sheet's own delete button, matched by its exact label.
        compose.onNodeWithText("delete").performClick()

        // onDelete ran exactly once and reset sheetShown, so the sheet's title has left the tree.
        assertEquals(1, deleted)
        compose.onNodeWithText("Delete this photo?").assertDoesNotExist()
    }

    @Test
    fun aTapOnAWelcomeModuleCardPicksItOnce() {
        var picks = 0
        // The trailing lambda counts each pick the card reports.
        compose.setContent { WelcomeModuleItem(OnboardingOptions.modules.first(), null) { picks++ } }
        compose.onNodeWithContentDescription("module_button_drawable").performClick()
        // Lets any recomposition after the click finish, so a second pick set off by it would also
        // be counted.
        compose.waitForIdle()
        assertEquals(1, picks)
    }

    @Test
    fun anAnimatedCountEndsOnEachNewTarget() {
        var target by mutableStateOf(5)
        // Changing target recomposes this Text with the animated value.
        compose.setContent { Text("${AnimationHelpers.animateValue(target)}") }
        compose.onNodeWithText("5").assertExists()
        target = 9
        // The finder waits for idle, and with the clock auto-advancing the animation runs to its
        // end before the lookup.
        compose.onNodeWithText("9").assertExists()
    }
}
