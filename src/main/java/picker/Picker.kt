/*
 * Draws wheel-style scroll pickers: a 240dp LazyColumn of 50dp rows over a fixed highlight band,
 * with two empty strings padded on each end so the first and last real entries can reach the
 * middle row. The middle row is always firstVisibleItemIndex + 2. A remembered derivedStateOf
 * turns that position into the highlighted index and reports the entry under it through
 * onSelected. A one-shot LaunchedEffect fills the padded list into a MutableState and then scrolls
 * to the starting entry. AgePicker spreads these steps over VisualEffect, onTapAge and PickerBox
 * for Int values, while LabeledPicker does them inline for values of any type.
 */
package picker

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import picker.PickerType as PickerUnit
import kotlinx.coroutines.delay

/**
 * Entries in list must parse as Int, since the centred one goes through toInt() before onSelected.
 * selectedAge is an index into list, not an age value, and unit only decides whether a week suffix
 * is drawn.
 */
@Composable
fun AgePicker(
    list: List<String>,
    selectedAge: Int,
    onSelected: (Int) -> Unit,
    onTap: () -> Unit,
    unit: PickerUnit = PickerUnit.BIRTH_YEAR,

    ) {
    val listState = rememberLazyListState()
    // Snapping makes each fling settle on a row boundary, so firstVisibleItemIndex + 2 always
    // names a whole row inside the band.
    val flingBehavior = rememberSnapFlingBehavior(listState)
    val coroutineScope = rememberCoroutineScope()

    // Starts empty and is filled once by VisualEffect; PickerBox and onTapAge both read it, so the
    // drawn rows and the reported selection use the same padded list.
    val pickerItems = remember { mutableStateOf<List<String>>(ArrayList()) }

    // remember keeps one derived state across recompositions. It re-runs onTapAge, and with it
    // onSelected, when the scroll position or the items change while something reads
    // displayList.value.
    val displayList = remember {
        derivedStateOf { onTapAge(listState, onSelected, pickerItems) }
    }

    VisualEffect(list, selectedAge, listState, pickerItems)

    PickerBox(onTap, listState, flingBehavior, displayList, pickerItems, unit)
}

@Composable
private fun VisualEffect(
    list: List<String>,
    selectedAge: Int,
    listState: LazyListState,
    pickerItems: MutableState<List<String>>,
) {
    // Keyed on the constant true, this runs once when the picker enters composition; later changes
    // to list or selectedAge neither refill the rows nor scroll again.
    LaunchedEffect(true) {
        // Two blanks go before and after the entries, so a list of 3 ages gives 7 rows, with real
        // entries at indices 2 to 4.
        val displayList = mutableListOf("", "")
        displayList.addAll(list)
        displayList.add("")
        displayList.add("")
        replaceItems(pickerItems, displayList)

        delay(100)

        println("agelist: $displayList")
        println("agelistselectedage: $selectedAge")

        // jump close to the selection first, then animate the remaining items
        listState.scrollToItem(maxOf(selectedAge - 9, 0))
        delay(10)

        // list[selectedAge] sits at padded index selectedAge + 2, so making item selectedAge the
        // first visible row centres it. For example, selectedAge 20 jumps to 11, animates to 20,
        // and middle row 22 shows list[20]; any selectedAge under 9 jumps to 0.
        listState.animateScrollToItem(selectedAge)

    }
}

/**
 * Same wheel for values of any type: labelFor gives each row's text, and label is drawn beside
 * every non-blank row. onSelected receives the original value from list, not its text.
 */
@Composable
fun LabeledPicker(
    list: List<Any>,
    selectedIndex: Int = 0,
    onSelected: (Any) -> Unit,
    onTap: () -> Unit = { }, //optional
    label: String = "",
    labelFor: (Any) -> String = { it.toString() }
) {
    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(listState)
    val pickerItems =
        remember { mutableStateOf<List<String>>(emptyList()) } //stores only the displayed text (labels) for each item

    val displayList = remember {
        derivedStateOf {
            val centerIndex = listState.firstVisibleItemIndex + 2 //to match padding
            // Only indices 2 through size - 3 hold real entries. The check skips padding rows and
            // the moment before the items load, when size is 0 and the range is empty.
            if (centerIndex in 2..<pickerItems.value.size - 2) { //--index of the first non-dummy value
                onSelected(list[centerIndex - 2]) //--center focuses on the first non-dummy value
            }
            centerIndex
        }
    }

    LaunchedEffect(true) {
        val displayList = mutableListOf("", "")
        displayList.addAll(list.map { labelFor(it) })
        displayList.add("")
        displayList.add("")
        replaceItemsState(pickerItems, displayList)
        delay(300)
        // With selectedIndex 4 the list animates until item 4 is first, centring list[4]; a
        // negative selectedIndex scrolls to item 1, which centres list[1].
        listState.animateScrollToItem(if (selectedIndex < 0) 1 else selectedIndex)
    }

    Box(
        modifier = Modifier.pointerInput(Unit) {
            // awaitFirstDown only waits for the press, so onTap fires at the start of every touch,
            // including touches that turn into scrolls.
            awaitEachGesture {
                awaitFirstDown()
                onTap()
            }
        }
    ) {
        // Highlight band drawn behind the column and centred on its middle row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(ColorPalette.pickerBackground(), RoundedCornerShape(5.dp))
                .align(Alignment.Center)
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp),
            state = listState,
            flingBehavior = flingBehavior,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            itemsIndexed(pickerItems.value) { item, numToShow ->
                val textColor = when {
                    // displayList.value is read only inside these row lambdas, so these reads are
                    // what keep the derived state recomputing, and onSelected firing, as the list
                    // scrolls.
                    item == displayList.value -> ColorPalette.selected()
                    // With first visible index 5 the centre is 7, so rows 6 and 8 get the
                    // neighbour colour and every other row is faded.
                    item - 1 == displayList.value || item + 1 == displayList.value -> ColorPalette.neighbor()
                    else -> ColorPalette.faded()
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = numToShow, // Use numToShow directly
                            color = textColor,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = if (numToShow.isEmpty()) "" else label ,
                            color = textColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Finds the centre row from the scroll position and passes its text, parsed as Int, to onSelected.
 * The returned index drives row colouring in PickerBox.
 */
private fun onTapAge(
    listState: LazyListState,
    onSelected: (Int) -> Unit,
    pickerItems: MutableState<List<String>>
): Int {
    val centerIndex = listState.firstVisibleItemIndex + 2 //to match padding
    onSelected(pickerItems.value[centerIndex].toInt()) //the only different lines are from here ( onSelected(pickerItems.value[centerIndex].toInt()) )
    return centerIndex
}

/**
 * Draws AgePicker's wheel. It matches LabeledPicker's body except that the second text is a week
 * suffix instead of a free label.
 */
@Composable
private fun PickerBox(
    onTap: () -> Unit,
    listState: LazyListState,
    flingBehavior: FlingBehavior,
    displayList: State<Int>,
    pickerItems: MutableState<List<String>>,
    unit: PickerUnit
) {
    Box(
        modifier = Modifier.pointerInput(Unit) {
            awaitEachGesture {
                awaitFirstDown()
                onTap()
            }
        }
    )
    {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(ColorPalette.pickerBackground(), RoundedCornerShape(5.dp))
                .align(Alignment.Center)
        )

        LazyColumn(

            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp), //total height of the picker
            state = listState,
            flingBehavior = flingBehavior,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows are rebuilt whenever VisualEffect replaces pickerItems.value.
            itemsIndexed(pickerItems.value) { item, numToShow ->

                val textColor = when {
                    item == displayList.value -> ColorPalette.selected()
                    item - 1 == displayList.value || item + 1 == displayList.value -> ColorPalette.neighbor()
                    else -> ColorPalette.faded()
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = numToShow,
                            color = textColor,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )

                        // Only the WEEK unit shows the suffix, with a leading space, and never on
                        // blank padding rows; other units draw an empty string beside the number.
                        Text(
                            text = if (unit == PickerUnit.WEEK && numToShow != "") " " + stringResource(
                                R.string.week_age
                            ) else "",
                            color = textColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )

                    }
                }
            }
        }
    }
}

/**
 * Assigning to the state is what triggers recomposition of the rows; the list passed in is stored
 * as the new value.
 */
private fun replaceItems(
    pickerItems: MutableState<List<String>>,
    displayList: List<String>
) {
    pickerItems.value = displayList
}

/**
 * Does the same assignment as replaceItems; LabeledPicker uses it with a mutable list.
 */
private fun replaceItemsState(pickerItems: MutableState<List<String>>, displayList: MutableList<String>) {
    pickerItems.value = displayList
}
