/*
 * Renders a screen for entering baby names, listing them with delete controls, and switching
 * between two name groups. Typed text is filtered by onNewNameChanged and kept in local state
 * until the add icon passes it to the view model, using the current visible flag as its isMale
 * value. The list shows whatever the view model's maleNames flow last emitted, starting empty.
 * Tapping a row's delete icon records that name and opens a bottom sheet, and only a confirm in
 * DeleteNameDialog calls deleteBabyName. The two toggle boxes call setVisible, and both boxes
 * redraw from the collected visibleFlow value.
 */
package app.ralrimex

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.AnalyticsLogger.logEvent
import app.ui.component.BottomSheet
import app.ui.theme.MessageTextColor
import app.ui.theme.AccentColor as PrimaryColor
import app.ui.theme.SecondaryColor
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.BabyName
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavoriteNames(vm: RalriMexViewModel = koinViewModel()) {
    rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Gates the confirmation sheet: a row's delete tap sets it true, and any close or answer
    // resets it to false.
    val showDeleteDialog = remember { mutableStateOf(false) }
    rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
    rememberCoroutineScope()
    // Holds the row picked for deletion between the delete tap and the confirm; it is null until a
    // row is tapped.
    val nameToDelete = remember { mutableStateOf<BabyName?>(null) }
    // Current text of the entry field, already filtered; addNewBabyName clears it after a
    // successful add.
    val name = remember { mutableStateOf("") }
    // Read both to pick which toggle box looks selected and as the isMale flag for new names, so a
    // name added while the boy box is highlighted is stored with isMale true.
    val visible = vm.visibleFlow.collectAsState()
    // The initial emptyList lets the list render with no rows before the flow's first emission.
    val ralriMex = vm.maleNames.collectAsState(initial = emptyList())
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        Box {
            TextField(value = name.value, onValueChange = {
                onNewNameChanged(name, it)
            },
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(5.dp)),
                placeholder = { Text(text = stringResource(id = R.string.baby_name_hint)) },
                maxLines = 1,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ))
            // The add icon overlays the text field inside the Box; align CenterEnd places it at
            // the field's right edge, padded 8 dp in.
            Image(painterResource(id = R.drawable.add), contentDescription = null, modifier = Modifier.padding(end = 8.dp).clickable {
                addNewBabyName(context, vm, name, visible.value)
            }.align(Alignment.CenterEnd))
        }
        // The weighted list takes the remaining height, pinning the toggle row to the bottom of
        // the column.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // this is the LazyColumn's list scope, passed in so the rows land in this list.
            populateBabyNameList(
                ralriMex,
                nameToDelete,
                showDeleteDialog,
                this
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium, Alignment.CenterHorizontally),
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5.dp))
                .padding(MaterialTheme.spacing.small)
        ) {
            // Boy box, highlighted with SecondaryColor and the selected icon while visible is
            // true.
            Box(
                modifier = Modifier.size(64.dp, 60.dp)
                    .background(if (visible.value) SecondaryColor else Color.White, RoundedCornerShape(5.dp))
                    .clickable { enableFavoritesFilter(vm) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(id = if (visible.value) R.drawable.boy_selected else R.drawable.boy),
                    contentDescription = null
                )
            }
            // Girl box, the mirror case: highlighted with PrimaryColor while visible is false, so
            // exactly one box looks selected at a time.
            Box(
                modifier = Modifier.size(64.dp, 60.dp)
                    .background(if (!visible.value) PrimaryColor else Color.White, RoundedCornerShape(5.dp))
                    .clickable { disableFavoritesFilter(vm) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(id = if (visible.value) R.drawable.girl else R.drawable.girl_selected),
                    contentDescription = null
                )
            }
        }
        // The sheet is composed only while the flag is true; setting it false removes it from
        // composition.
        if (showDeleteDialog.value) {
            BottomSheet(onClose = {
                showDeleteDialog.value = false
            }) {
                // Both answers hide the sheet first. Only true deletes, and a null nameToDelete
                // makes the let skip the call.
                DeleteNameDialog { isDeleteAction ->
                    showDeleteDialog.value = false
                    if (isDeleteAction) {
                        nameToDelete.value?.let { name ->
                            vm.deleteBabyName(name)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one row: a circular badge with the 1-based position, the name, and a delete icon pushed to
 * the far end by the weighted Spacer. onDelete runs on an icon tap; the row itself deletes
 * nothing.
 */
@Composable
fun BabyNameItem(index: Int, babyName: BabyName, onDelete: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which turns the 36 dp square into a
        // circle.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(Color.White, shape = RoundedCornerShape(50)),
            contentAlignment = Alignment.Center
        ) {
            // index is zero-based, so the first row, index 0, shows 1.
            Text(
                text = (index + 1).toString()
            )
        }
        Text(
            text = babyName.name
        )
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.delete),
            contentDescription = null,
            modifier = Modifier.clip(RoundedCornerShape(50)).clickable {
                onDelete()
            },
        )
    }
}

/**
 * Confirmation content shown inside the bottom sheet. It reports the choice through onDelete,
 * false for cancel and true for delete, and leaves closing the sheet to the caller.
 */
@Composable
fun DeleteNameDialog(onDelete: (Boolean) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.delete_favorite_name_message),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(id = R.string.popup_message_delete_baby_name_info),
            color = MessageTextColor,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // Equal weights give the two buttons the same width across the row.
            OutlinedButton(onClick = {
                onDelete(false)
            }, modifier = Modifier.weight(1f).height(40.dp),
                shape = RoundedCornerShape(30.dp),
                border = BorderStroke(2.dp, PrimaryColor)) {
                Text(text = stringResource(id = R.string.popup_button_cancel))
            }
            Button(onClick = {
                onDelete(true)
            }, modifier = Modifier.weight(1f).height(40.dp),
                shape = RoundedCornerShape(30.dp)) {
                Text(text = stringResource(id = R.string.button_delete))
            }
        }
    }
}

/**
 * Emits one BabyNameItem per name in the current list snapshot. Each row's delete callback stores
 * its own BabyName before raising the dialog flag, so the sheet acts on the right name when
 * confirmed.
 */
private fun LazyListScope.populateBabyNameList(
    ralriMex: State<List<BabyName>>,
    nameToDelete: MutableState<BabyName?>,
    showDeleteDialog: MutableState<Boolean>,
    lazyListScope: LazyListScope
) {
    val names = ralriMex.value
    lazyListScope.itemsIndexed(names) { index, babyName ->
        BabyNameItem(index, babyName) {
            // Set before the dialog flag so the confirm path sees this row's name.
            nameToDelete.value = babyName
            showDeleteDialog.value = true
        }
    }
}

private fun addNewBabyName(
    context: Context,
    vm: RalriMexViewModel,
    name: MutableState<String>,
    isBoy: Boolean
) {
    // Empty text is ignored; a string of only spaces is not empty and passes this check.
    if (name.value.isNotEmpty()) {
        // The analytics event is logged before the add, once per accepted name.
        logEvent(context, "baby_names_new_name_added")
        vm.addBabyName(BabyName(name = name.value, isMale = isBoy))
        // Clearing the field means another tap adds nothing until new text is typed.
        name.value = ""
    }
}

// Accepts at most 50 characters and keeps only letters and whitespace.
private fun onNewNameChanged(name: MutableState<String>, it: String) {
    // The length test runs on the raw input before filtering, so an edit longer than 50 characters
    // is dropped entirely and the previous value stays. For example, typing "Ann3 Marie!" stores
    // "Ann Marie".
    if (it.length <= 50) {
        name.value = StringBuilder().apply {
            it.forEach { char ->
                if (char.isLetter() || char.isWhitespace()) {
                    append(char)
                }
            }
        }.toString()
    }
}

/**
 * Called from the girl box; passes false to setVisible.
 */
private fun disableFavoritesFilter(vm: RalriMexViewModel) {
    vm.setVisible(false)
}

/**
 * Called from the boy box; passes true to setVisible.
 */
private fun enableFavoritesFilter(vm: RalriMexViewModel) {
    vm.setVisible(true)
}
