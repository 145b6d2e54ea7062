@file:JvmName("MomToDoListKt")

package app.checklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory
import app.rate.RateDialog
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.MomToDo
import app.navigation2.Route
import org.koin.androidx.compose.koinViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.ui.component.DeleteBottomSheetContent
import app.ui.theme.CategoryTextColor
import app.ui.theme.CheckedTextColor
import app.ui.theme.TextFieldBackgroundColor
import app.ui.theme.UncheckedTextColor
import app.ui.theme.spacing
import app.preferences.LoopingAudioPlayer
import app.preferences.TrackScreen

@Composable
fun MomToDoList(
    viewModel: ChecklistViewModel = koinViewModel(),
    pregnancyViewModel: PregnancyViewModel,
) {
    // Stays null while the pregnancy week is outside 1..40, and then no header shows a days-left
    // figure.
    var currentTrimester by remember { mutableStateOf<MomToDoCategory?>(null) }
    var daysLeft by remember { mutableStateOf<Int?>(null) }
    val selectedCategory by viewModel.selectedCategory.collectAsState()
    // Until the first real value arrives the age is (0, 0), so the first pass maps to no trimester
    // and opens HospitalBag.
    val pregnancyAge by pregnancyViewModel.weekAndDay.collectAsState(initial = Pair(0, 0))
    val dialogVisible by viewModel.dialogVisible.collectAsState()

    TrackScreen(Route.MomToDoList.route)

    // Runs only when the trimester changes, and reads the age as it is at that moment. For
    // example, endDay 84 and age (10, 3) give 84 - (70 + 3) = 11 days. A null trimester or a null
    // endDay leaves daysLeft at its previous value.
    LaunchedEffect(currentTrimester) {
        val trimester = currentTrimester
        if (trimester != null) {
            val endDay = trimester.endDay
            if (endDay != null) {
                // pregnancy age is (weeks, days)
                daysLeft = endDay - (pregnancyAge.first * 7 + pregnancyAge.second)
            }
        }
    }

    LaunchedEffect(pregnancyAge) {
        val weeks = pregnancyAge.first
        // The ranges are inclusive: week 12 is FirstTrimester, week 13 SecondTrimester, week 28
        // ThirdTrimester, and week 0 or 41 gives null.
        currentTrimester = when (weeks) {
            in 1..12 -> MomToDoCategory.FirstTrimester
            in 13..27 -> MomToDoCategory.SecondTrimester
            in 28..40 -> MomToDoCategory.ThirdTrimester
            else -> null
        }
        // This runs on every age change, so it replaces any category the user opened by hand with
        // the trimester category or HospitalBag.
        viewModel.selectCategory(currentTrimester ?: MomToDoCategory.HospitalBag)
    }

    Column {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // One header per enum entry, in declaration order; each header gets the same trimester
            // and daysLeft and decides for itself whether to show them.
            for (momToDoCategory in MomToDoCategory.entries) {
                ToDoCategoryItem(
                    currentTrimester = currentTrimester,
                    daysLeft = daysLeft,
                    momToDoCategory = momToDoCategory,
                    selectedCategory = selectedCategory,
                    onClick = {
                        // tapping the open category collapses it
                        if (selectedCategory == it) {
                            viewModel.selectCategory(null)
                        } else {
                            viewModel.selectCategory(it)
                        }
                    }
                )
            }
        }
        // The add field appears only while a category is open and slides away when selection is
        // cleared.
        AnimatedVisibility(
            visible = selectedCategory != null,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.medium)
        ) {
            // selectedCategory is a delegated property, so it is copied to a local before the null
            // check lets it be used as non-null.
            val category = selectedCategory
            if (category != null) {
                AddNewToDo(momToDoCategory = category)
            }
        }
    }

    // RateDialog is driven only by the view model's dialogVisible flow; dismissing it goes back
    // through dismissDialog.
    if (dialogVisible) {
        RateDialog({ viewModel.dismissDialog() })
    }
}

/**
 * Draws one clickable header and, below it, the view model's to-do list when this category is the
 * selected one; deletion state is kept per header.
 */
@Composable
fun ToDoCategoryItem(
    currentTrimester: MomToDoCategory? = null,
    daysLeft: Int?,
    momToDoCategory: MomToDoCategory,
    selectedCategory: MomToDoCategory?,
    viewModel: ChecklistViewModel = koinViewModel(),
    onClick: (MomToDoCategory) -> Unit,
) {
    val toDos by viewModel.toDos.collectAsState(initial = emptyList())
    // A non-null value shows the delete sheet; cancel or a finished delete sets it back to null.
    var toDoToDelete by remember { mutableStateOf<MomToDo?>(null) }

    if (toDoToDelete != null) {
        // The prompt is the localized message followed by the entry text in double quotes.
        val message = stringResource(R.string.delete_todo_message) + " \"" + toDoToDelete!!.todo + "\""
        DeleteBottomSheetContent(
            text = message,
            onCancel = { toDoToDelete = null },
            onDelete = {
                val toDo = toDoToDelete
                if (toDo != null) {
                    // The entry is deleted first and the state cleared afterwards, so the sheet
                    // closes only once deletion has been requested.
                    viewModel.deleteToDo(toDo)
                    toDoToDelete = null
                }
            }
        )
    }

    Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .clickable { onClick(momToDoCategory) }
                .background(Color.White, RoundedCornerShape(5.dp))
                .padding(MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(momToDoCategory.icon.drawableResId),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            // daysLeftText is null when there is no current trimester, and an empty string for the
            // other headers. For the current trimester it is the formatted days string, or empty
            // while daysLeft is still null.
            val title = stringResource(momToDoCategory.title.textRes)
            // the remaining days are only shown next to the current trimester
            val daysLeftText = if (currentTrimester == null) {
                null
            } else if (momToDoCategory == currentTrimester) {
                daysLeft?.let { stringResource(R.string.days_left, it) } ?: ""
            } else {
                ""
            }
            // The space is always appended, so headers without a days figure end in a trailing
            // space.
            Text(
                text = title + " " + (daysLeftText ?: ""),
                color = CategoryTextColor
            )
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = null
            )
        }
        // The list is expanded only for the header whose category equals the selected one.
        AnimatedVisibility(visible = momToDoCategory == selectedCategory) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall)) {
                // Synced entries are keyed by serverId and local ones by id, each with its own
                // prefix. The keys therefore stay distinct even when the two numbers are equal,
                // and animateItem can track each row when it moves.
                items(
                    toDos,
                    key = { item ->
                        val serverId = item.serverId
                        if (serverId != null) "server_$serverId" else "local_${item.id}"
                    }
                ) { item ->
                    Box(
                        modifier = Modifier.animateItem(
                            fadeInSpec = null,
                            placementSpec = tween(600),
                            fadeOutSpec = null
                        )
                    ) {
                        ToDoItem(
                            momToDo = item,
                            deletingToDo = { toDoToDelete = it }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds the typed text locally and adds it to the given category through the view model when the
 * plus icon is tapped.
 */
@Composable
fun AddNewToDo(
    momToDoCategory: MomToDoCategory,
    viewModel: ChecklistViewModel = koinViewModel(),
) {
    var newToDo by remember { mutableStateOf("") }

    Box {
        TextField(
            value = newToDo,
            onValueChange = { newToDo = it },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp)),
            placeholder = { Text(text = stringResource(R.string.add_new_todo)) },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = TextFieldBackgroundColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        Image(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .clickable {
                    // Only an empty field is ignored; text made only of spaces is still added.
                    if (newToDo.length > 0) {
                        viewModel.addToDo(
                            MomToDo(
                                category = momToDoCategory,
                                todo = newToDo,
                                todoMap = emptyMap(),
                                checked = false
                            )
                        )
                        newToDo = ""
                    }
                }
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * One checklist row: tapping the row or the box toggles it, a long press offers deletion, and
 * checking through the box plays a sound.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ToDoItem(
    momToDo: MomToDo,
    viewModel: ChecklistViewModel = koinViewModel(),
    deletingToDo: (MomToDo) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    // Each row has its own player, created on first composition and kept across recompositions.
    val soundPlayer by remember { mutableStateOf(LoopingAudioPlayer(context)) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // The player is paused when the lifecycle stops and released when it is destroyed. The
    // observer is removed when the lifecycle owner changes or the row leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                soundPlayer.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                soundPlayer.release()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The player is also released when this row leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            soundPlayer.release()
        }
    }

    // A tap on the row flips the checked state through the view model, with no sound or haptic
    // feedback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = {
                    // only entries not synced with the server can be deleted
                    if (momToDo.serverId == null) {
                        // The parent receives the entry and decides whether to show the delete
                        // confirmation.
                        deletingToDo(momToDo)
                    }
                },
                onClick = { viewModel.setChecked(momToDo, !momToDo.checked) }
            ),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(30.dp)) {
            // Only this path plays the check sound and performs the long-press haptic, and only
            // when the box becomes checked, not when it is cleared.
            Checkbox(
                checked = momToDo.checked,
                onCheckedChange = { checked ->
                    viewModel.setChecked(momToDo, checked)
                    if (checked) {
                        soundPlayer.playResource(R.raw.check_sound)
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                }
            )
        }
        // The first letter is capitalized using the current locale, and the text colour follows
        // the checked state.
        Text(
            text = momToDo.todo.capitalize(Locale.current),
            color = if (momToDo.checked) CheckedTextColor else UncheckedTextColor
        )
    }
}
