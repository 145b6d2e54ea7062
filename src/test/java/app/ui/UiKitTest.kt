/*
 * A Robolectric Compose test of the shared UI kit. Inside WomanHealthTheme, a RoundedButton opens
 * DeleteBottomSheetContent, and the sheet's delete action counts once and closes the sheet. Theme
 * values are copied out during composition and checked afterwards.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.ui.button.RoundedButton
import app.ui.component.DeleteBottomSheetContent
import app.ui.theme.WomanHealthTheme
import app.ui.theme.spacing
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
        // These are written inside the composition and read by the assertions once setContent has
        // composed.
        var primary = Color.Unspecified
        var medium = 0.dp
        // Compose state, so setting it from a click recomposes the column and shows or drops the
        // sheet.
        var sheetShown by mutableStateOf(false)
        var deleted = 0
        compose.setContent {
            WomanHealthTheme {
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
        // A delta of 0 requires exactly 16 dp for the medium spacing.
        assertEquals(16f, medium.value, 0f)

        compose.onNodeWithText("Remove photo").performClick()
        compose.onNodeWithText("Delete this photo?").assertExists()
        // This is the sheet's own delete button, whose label differs from the title text.
        compose.onNodeWithText("delete").performClick()

        assertEquals(1, deleted)
        // onDelete set sheetShown to false, so the sheet has left the composition.
        compose.onNodeWithText("Delete this photo?").assertDoesNotExist()
    }
}
