/*
 * Shows the saved letters from the view model's letters flow, with a placeholder when there are
 * none, an add button, and a delete confirmation dialog. On entry the screen clears the view
 * model's selected letter. Tapping a row stores that letter in the view model and opens the
 * add-new route with "/false"; the add button opens it with "/true". A remembered local state
 * holds the letter waiting to be deleted. The row's delete icon sets it, which shows the dialog,
 * and the dialog's cancel or delete action sets it back to null.
 */
package app.letters

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.button.RoundedButton as PrimaryButton
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.LettersToMyBaby
import org.koin.androidx.compose.koinViewModel
import app.ui.theme.TextSecondary as SecondaryTextColor
import app.ui.theme.spacing
import app.preferences.TrackScreen
import app.preferences.instantToLocalDate
import app.navigation2.Route
import kotlinx.datetime.Instant
import app.preferences.formatDate
import app.preferences.AnalyticsLogger.logEvent

@Composable
fun LettersToMyBabyScreen(
    navController: NavController,
    viewModel: LettersToMyBabyViewModel = koinViewModel()
) {
    // The empty initial value means the first frame shows the placeholder until the flow emits.
    val letters = viewModel.letters.collectAsState(initial = emptyList())
    // While this is non-null the delete dialog is shown; plain remember keeps it across
    // recompositions only.
    val selectedNote = remember { mutableStateOf<LettersToMyBaby?>(null) }
    val context = LocalContext.current

    TrackScreen(Route.LettersToMyBabyList.route)
    // The constant key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.setSelectedLetter(null)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Both branches take weight 1, so the add button always sits at the bottom of the column.
        if (getLetters(letters).isEmpty()) {
            NoNote(Modifier.weight(1f))
        } else {
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // No key is given, so items are tracked by position in the list.
                items(getLetters(letters)) { note ->
                    LetterItem(
                        lettersToMyBaby = note,
                        onDelete = {
                            selectLetter(selectedNote, note)
                        },
                        onClick = {
                            viewModel.setSelectedLetter(note)
                            navController.navigate(Route.LettersToMyBabyAddNew.route + "/false")
                        }
                    )
                }
            }

        }
        // Logs an analytics event before navigating.
        PrimaryButton(textRes = R.string.add_note, onClick = { navigateToAddLetter(context, navController) })

        // Dialog visibility depends only on whether a letter is pending deletion.
        selectedNote.value?.let {
            DeleteNoteDialog(
                onCancel = {
                    dismissDeleteDialog(selectedNote)
                },
                onDelete = {
                    deleteLetter(selectedNote, context, viewModel)
                }
            )
        }
    }

}

private fun getLetters(letters: State<List<LettersToMyBaby>>) = letters.value

private fun navigateToAddLetter(context: Context, navController: NavController) {
    logEvent(context, "letters_note_add_clicked")
    navController.navigate(Route.LettersToMyBabyAddNew.route + "/true")
}

private fun dismissDeleteDialog(selectedNote: MutableState<LettersToMyBaby?>) {
    setSelectedLetter(selectedNote, null)
}

/**
 * Does nothing if no letter is pending. Otherwise it logs, asks the view model to delete, then
 * clears the selection, which removes the dialog on the next recomposition.
 */
private fun deleteLetter(
    selectedNote: MutableState<LettersToMyBaby?>,
    context: Context,
    viewModel: LettersToMyBabyViewModel
) {
    getSelectedLetter(selectedNote)?.let {
        logEvent(context, "letters_note_deleted")
        viewModel.deleteLetter(it)
        setSelectedLetter(selectedNote, null)
    }
}

private fun getSelectedLetter(selectedNote: MutableState<LettersToMyBaby?>) = selectedNote.value

private fun setSelectedLetter(selectedNote: MutableState<LettersToMyBaby?>, note: LettersToMyBaby?) {
    selectedNote.value = note
}

/**
 * Called from a row's delete icon; setting the state is what opens the confirmation dialog.
 */
private fun selectLetter(selectedNote: MutableState<LettersToMyBaby?>, note: LettersToMyBaby?) {
    setSelectedLetter(selectedNote, note)
}


/**
 * Fills whatever space the caller's modifier gives it; the two weighted spacers split the leftover
 * height evenly, centring the image and text vertically.
 */
@Composable
fun NoNote(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.blog_big_baby_footers),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.letters_to_my_baby_empty_letters),
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            color = SecondaryTextColor
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * One card per letter: the note text cut to two lines, the date below it, and a delete icon on the
 * right.
 */
@Composable
fun LetterItem(
    lettersToMyBaby: LettersToMyBaby,
    onDelete: () -> Unit,
    onClick: () -> Unit
) {
    // The clickable comes before background and padding, so the whole card including its padding
    // responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(Color.White, RoundedCornerShape(5.dp))
            .padding(MaterialTheme.spacing.medium)
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = lettersToMyBaby.note,
                fontSize = 14.sp,
                maxLines = 2
            )
            // The stored date is read as epoch milliseconds and shown as a local date.
            Text(
                text = formatDate(Instant.fromEpochMilliseconds(lettersToMyBaby.date).instantToLocalDate()),
                color = SecondaryTextColor,
                fontSize = 12.sp,
                fontStyle = FontStyle.Italic
            )
        }
        // The icon has its own clickable, so a tap on it runs onDelete and is not passed to the
        // row's onClick; clipping to a circle keeps the touch ripple round.
        Image(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onDelete)
        )
    }
}
