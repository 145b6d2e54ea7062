/*
 * Shows the screen for writing a new letter or editing the selected one: a note field drawn over a
 * letter picture, a row of attached photos, and cancel and save buttons. The text starts empty for
 * a new letter, or from the view model's selected letter when editing, and photos arrive through a
 * picker dialog into a state list. Typing or attaching a photo sets a changed flag, which the
 * system back key and the handler given to setBackPressHandler both check before leaving. A single
 * flag, discardChangesDialog, opens a dialog, and onSaveFromDismiss picks whether that is the exit
 * prompt or the image picker. Saving builds or copies a LettersToMyBaby from the note and the
 * photo list, then pops the back stack.
 */
package app.letters

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.button.RoundedButton as AppButton
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.setBackPressHandler
import app.preferences.TrackScreen
import app.share.ShareUri
import app.ui.theme.ButtonBorder
import app.ui.theme.OverlayBackground
import app.ui.theme.spacing
import coil.compose.rememberAsyncImagePainter
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.LettersToMyBaby
import org.koin.androidx.compose.koinViewModel

/**
 * When isNewLetter is false, the selected letter in viewModel must already be set, since its note
 * is read with a non-null assertion on first composition.
 */
@Composable
fun LettersToMyBabyAddNew(
    screenViewModel: ScreenViewModel,
    navController: NavController,
    viewModel: LettersToMyBabyViewModel = koinViewModel(),
    isNewLetter: Boolean
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds the last Uri returned by the image picker; the effect keyed on it moves each new value
    // into imageUriList.
    var letterImageItemUri by remember { mutableStateOf<Uri?>(null) }
    TrackScreen(Route.LettersToMyBabyAddNew.route)
    val letter = viewModel.selected.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    val imageUriList = remember { mutableStateListOf<Uri>() }
    // Seeded once through remember without a key, so a later change of the selected letter does
    // not replace text already on screen.
    val noteText = remember {
        mutableStateOf(
            if (isNewLetter) "" else letter.value!!.note
        )
    }
    // Set by typing and by adding a photo, and cleared only by saving; it decides whether leaving
    // goes through the exit dialog.
    val textChanged = remember { mutableStateOf(false) }
    // Stores the continuation passed by setBackPressHandler when the exit dialog is shown in its
    // place.
    val onBackPressedAction = remember { mutableStateOf<((Boolean) -> Unit)?>(null) }
    // Chooses which dialog discardChangesDialog opens: true for the exit prompt, false for the
    // image picker.
    val onSaveFromDismiss = remember { mutableStateOf(false) }
    val discardChangesDialog = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // While there are unsaved changes, back navigation shows the exit dialog instead of leaving.
    LaunchedEffect(true) {
        setBackPressHandler { proceed ->
            if (textChanged.value) {
                onBackPressedAction.value = proceed
                onSaveFromDismiss.value = true
                keyboardController?.hide()
                discardChangesDialog.value = true
            } else {
                proceed(true)
            }
        }
    }
    // Cleared however the editor is left, so a discarded edit holds back no later toolbar arrow.
    DisposableEffect(Unit) { onDispose { setBackPressHandler(null) } }

    // Handles the system back key with the same changed check as the registered handler, but pops
    // the back stack directly when nothing changed.
    BackHandler {
        if (textChanged.value) {
            onSaveFromDismiss.value = true
            keyboardController?.hide()
            discardChangesDialog.value = true
        } else {
            navController.popBackStack()
        }
    }

    // The photo shown full screen; null hides the overlay.
    val selectedUri = remember { mutableStateOf<Uri?>(null) }

    fun goBack(navController: NavController) {
        navController.popBackStack()
    }

    // With isNewLetter true, a new letter goes to saveLetter. With it false, the selected letter
    // is copied with the edited note, the current photo list and the current time, and then passed
    // to archiveLetter. Each Uri is stored as a ShareUri of its string form.
    fun saveNotes() {
        logEvent(context, "letters_note_saved")
        // Cleared first, so the back checks find no unsaved changes while the screen is being
        // left.
        textChanged.value = false
        if (isNewLetter) {
            viewModel.saveLetter(
                LettersToMyBaby(
                    note = noteText.value,
                    imageList = imageUriList.map { ShareUri("$it") },
                    date = System.currentTimeMillis()
                )
            )
        } else {
            letter.value?.let {
                viewModel.archiveLetter(
                    it.copy(
                        note = noteText.value,
                        imageList = imageUriList.map { ShareUri("$it") },
                        date = System.currentTimeMillis()
                    )
                )
            }
        }
        // Unregistered here as well as in the dispose effect, before the pop starts leaving the
        // screen.
        setBackPressHandler(null)
        navController.popBackStack()
    }

    // Closes the dialog either way; only a confirmed exit leaves, and a declined one keeps the
    // editor and its text.
    fun handleExitConfirmation(confirm: Boolean) {
        discardChangesDialog.value = false
        if (confirm) navController.popBackStack()
    }

    // Runs on each change of the picked Uri, appending it and marking the letter changed. Picking
    // the same Uri twice in a row leaves the key equal, so the effect does not run and the Uri is
    // not added a second time.
    LaunchedEffect(key1 = letterImageItemUri) {
        letterImageItemUri?.let {
            textChanged.value = true
            imageUriList.add(it)
        }
    }
    // For an existing letter, replaces the photo list with the stored photos each time the
    // selected letter changes, parsing each saved uri string back into a Uri.
    LaunchedEffect(key1 = letter.value) {
        if (isNewLetter.not()) {
            letter.value?.let {
                imageUriList.clear()
                imageUriList.addAll(it.imageList.map { Uri.parse(it.uri) })
            }
        }
    }

    Box {
        Column(
            Modifier
                .fillMaxSize()
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // Takes the height left over after the label, the photo row and the buttons.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Taps on the letter picture outside the text field move focus into the field.
                Image(
                    painter = painterResource(id = R.drawable.ic_dismiss_letter),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .pointerInput(Unit) {
                            detectTapGestures(onTap = { focusRequester.requestFocus() })
                        },
                    contentScale = ContentScale.Fit
                )

                // Inset 30dp sideways and 90dp vertically, so the typing area sits inside the
                // picture.
                TextField(
                    value = noteText.value,
                    onValueChange = {
                        textChanged.value = true
                        noteText.value = it
                    },
                    modifier = Modifier
                        .matchParentSize()
                        .padding(horizontal = 30.dp, vertical = 90.dp)
                        .focusRequester(focusRequester),
                    placeholder = { Text(text = stringResource(id = R.string.letter_placeholder)) },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }

            Text(text = stringResource(id = R.string.attach_photos), fontWeight = FontWeight.SemiBold)

            LazyRow(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)) {
                item {
                    Image(
                        painter = painterResource(id = R.drawable.ic_add),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Opens the image picker: onSaveFromDismiss may still be true from a
                            // declined exit, and would show the exit dialog instead.
                            onSaveFromDismiss.value = false
                            discardChangesDialog.value = true
                        }
                    )
                }

                // Only Uris with a non-empty path get a thumbnail. A null path counts as length 0,
                // so such a Uri stays in the list and is saved, but is not shown.
                items(imageUriList.filter { (it.path?.length ?: 0) > 0 }) { uri ->
                    LetterImageItem(uri) {
                        // Opening a thumbnail sets screenViewModel visible, and both paths that
                        // close the overlay set it back to false.
                        screenViewModel.setVisible(true)
                        selectedUri.value = uri
                    }
                }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {
                // Pops the back stack directly, without the unsaved-changes check used by the back
                // handlers.
                Button(
                    onClick = {
                        goBack(navController)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    shape = RoundedCornerShape(30.dp),
                    border = BorderStroke(2.dp, ButtonBorder)
                ) {
                    Text(text = stringResource(id = R.string.cancel))
                }
                // Disabled while the note is empty, so a letter with photos only cannot be saved;
                // its label differs between new and edited letters.
                AppButton(
                    modifier = Modifier.weight(1f),
                    enabled = noteText.value.isNotEmpty(),
                    textRes = if (isNewLetter) R.string.new_letter else R.string.title_letters_to_my_baby,
                    height = 50.dp,
                    onClick = { saveNotes() }
                )
            }
        }

        // The let below is needed because the content stays composed during the exit animation
        // after selectedUri is reset to null.
        AnimatedVisibility(
            visible = selectedUri.value != null,
            modifier = Modifier.fillMaxSize()
        ) {
            // Deleting removes this Uri only from imageUriList; the removal reaches storage only
            // if the letter is saved afterwards.
            selectedUri.value?.let { uri ->
                LetterImageFullScreen(
                    uri = uri,
                    onDelete = {
                        screenViewModel.setVisible(false)
                        imageUriList.remove(uri)

                        selectedUri.value = null
                    },
                    onCancel = {
                        screenViewModel.setVisible(false)
                        selectedUri.value = null
                    }
                )
            }
        }

        // One dialog slot serves both dialogs: onSaveFromDismiss decides between the exit prompt
        // and the image picker.
        if (discardChangesDialog.value) {
            if (onSaveFromDismiss.value) {
                println("showing ExitWithoutSavingDialog")
                ExitWithoutSavingDialog { confirm -> handleExitConfirmation(confirm) }
            } else {
                // The chosen Uri goes to letterImageItemUri rather than straight into the list, so
                // the effect keyed on it adds the Uri and marks the letter changed.
                ImagePickerDialog { uri ->
                    letterImageItemUri = uri
                    discardChangesDialog.value = false
                }
            }
        }
    }
}


/**
 * Shows a 70dp thumbnail loaded asynchronously by Coil, with a white 4dp border and corners
 * clipped to a 5dp radius; the whole square is clickable.
 */
@Composable
fun LetterImageItem(uri: Uri, onClick: () -> Unit) =
    Image(
        painter = rememberAsyncImagePainter(uri),
        contentDescription = null,
        modifier = Modifier
            .size(70.dp)
            .border(4.dp, Color.White, RoundedCornerShape(5.dp))
            .clickable { onClick() }
            .clip(RoundedCornerShape(5.dp))
    )

/**
 * Layers the photo scaled to fill the width, a dismiss icon at the top left, and delete and cancel
 * buttons along the bottom; the icon and the cancel button both call onCancel.
 */
@Composable
fun LetterImageFullScreen(uri: Uri, onDelete: () -> Unit, onCancel: () -> Unit) =
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = OverlayBackground)
    ) {
        Image(
            painter = rememberAsyncImagePainter(uri),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )

        // clickable comes before padding, so the padded area around the icon also takes taps.
        Image(
            painter = painterResource(id = R.drawable.ic_dismiss),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .clickable(onClick = onCancel)
                .padding(MaterialTheme.spacing.medium)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(MaterialTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = onDelete,
                modifier = Modifier
                    .height(50.dp)
                    .weight(1f),
                shape = RoundedCornerShape(30.dp),
                border = BorderStroke(2.dp, Color.White),
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
            ) {
                Text(text = stringResource(id = R.string.delete_entry))
            }

            AppButton(
                modifier = Modifier.weight(1f),
                textRes = R.string.cancel,
                height = 50.dp,
                onClick = { onCancel() }
            )
        }
    }
