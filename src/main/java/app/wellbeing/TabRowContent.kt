/*
 * Draws a white, rounded-corner column of text tabs, one for each ListSelection entry. Tapping a
 * tab runs toggleSelection. It first hands the tab to applyMode on the selection state, then calls
 * applyEdit on the sheet state with the opposite of isEditing. The caller owns both states. The
 * tab colors are worked out again from scrollModeState through getMode on each recomposition.
 */
package app.wellbeing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.SelectedColor as TabSelectedColor
import app.ui.theme.UnselectedColor as TabUnselectedColor

class TabRowContent(
    private val scrollModeState: MutableState<ListSelection>,
    private val sheetState: MutableState<Boolean>,
) {

    @Composable
    fun drawTabs() {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ListSelection.entries.forEach { tab ->
                val toggleEditMode = remember(scrollModeState, tab, sheetState) {
                    {
                        toggleSelection(tab, scrollModeState, sheetState)
                    }
                }
                Box(
                    modifier = Modifier
                        .background(
                            Color.White,
                        )
                        .clickable(
                            onClick = toggleEditMode,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(tab.titleRes),
                        modifier = Modifier.padding(
                            horizontal = 14.dp,
                            vertical = 8.dp,
                        ),
                        color = if (scrollModeState.getMode() == tab) TabSelectedColor else TabUnselectedColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W100,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.73.sp,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes both states as arguments instead of reading the instance fields, so it can be
         * called without a TabRowContent instance.
         */
        fun toggleSelection(
            tab: ListSelection,
            scrollModeState: MutableState<ListSelection>,
            sheetState: MutableState<Boolean>,
        ) {
            scrollModeState.applyMode(tab)
            // The argument is worked out before the call, so it is the negation of what isEditing
            // reports before this tap.
            sheetState.applyEdit(!isEditing(sheetState))
        }
    }
}
