package app.wellbeing

import B.c_2
import Z0.B_2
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
import g1.j_2
import app.util.atomic.e_2
import s0.v0_2
import app.ui.theme.TabSelectedColor
import app.ui.theme.TabUnselectedColor

/**
 * Holds no state of its own. Both states belong to the caller and are changed only through
 * toggleSelection.
 */
class TabRowContent(
    private val scrollModeState: MutableState<ListSelection>,
    private val sheetState: MutableState<Boolean>,
) {

    @Composable
    fun drawTabs() {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(v0_2.b.h()),
            verticalArrangement = c_2.a.h(),
            horizontalAlignment = e_2.a.g(),
        ) {
            // One clickable tab per ListSelection entry, in declaration order. The remembered
            // lambda keeps the same click handler across recompositions until the tab or a state
            // changes.
            ListSelection.entries.forEach { tab ->
                val toggleEditMode = remember(scrollModeState, tab, sheetState) {
                    {
                        toggleSelection(tab, scrollModeState, sheetState)
                    }
                }
                Box(
                    modifier = Modifier
                        .background(
                            v0_2.b.h(),
                        )
                        .clickable(
                            onClick = toggleEditMode,
                        ),
                    contentAlignment = e_2.a.e(),
                ) {
                    // Only the text colour shows which tab is selected. Every tab gets the same
                    // background.
                    Text(
                        text = stringResource(tab.titleRes),
                        modifier = Modifier.padding(
                            horizontal = 14.dp,
                            vertical = 8.dp,
                        ),
                        color = if (scrollModeState.getMode() == tab) TabSelectedColor else TabUnselectedColor,
                        fontSize = 13.sp,
                        fontWeight = B_2.b.j(),
                        textAlign = j_2.b.a(),
                        lineHeight = 17.73.sp,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Every tap sets the mode to the tapped tab and flips editing. Tapping the same tab twice
         * turns editing on and then off again.
         */
        fun toggleSelection(
            tab: ListSelection,
            scrollModeState: MutableState<ListSelection>,
            sheetState: MutableState<Boolean>,
        ) {
            scrollModeState.applyMode(tab)
            sheetState.applyEdit(!isEditing(sheetState))
        }
    }
}
