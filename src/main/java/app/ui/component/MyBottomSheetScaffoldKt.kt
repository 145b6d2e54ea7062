/*
 * Wraps Material's BottomSheetScaffold around a BottomSheetState owned by the caller, who controls
 * expanding and collapsing through that state. The scaffold has a transparent background, and the
 * sheet gets a configurable corner radius. With the default peek height of 0 dp, a collapsed sheet
 * is fully hidden.
 */
package app.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MyBottomSheetScaffold(
    bottomSheetState: BottomSheetState,
    sheet: @Composable ColumnScope.() -> Unit,
    cornerRadius: Dp = 30.dp,
    peekHeight: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The scaffold state is built around the caller's sheet state, so the caller and the scaffold
    // work with the same expand/collapse state.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)

    // Only the top corners are rounded
    val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)

    BottomSheetScaffold(
        sheetContent = sheet,
        scaffoldState = scaffoldState,
        sheetShape = sheetShape,
        sheetPeekHeight = peekHeight,
        backgroundColor = Color.Transparent,
    ) { content() }
}
