/*
 * Wraps the Material 3 ModalBottomSheet in a composable that opens fully expanded, with no drag
 * handle, optional inner padding and an optional close image in the top-right corner. Both a
 * dismiss request from the sheet and a tap on the close image call onClose. Showing is driven by
 * isVisible, but the sheet itself never hides on a false value.
 */
package app.ui.component

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.spacing as dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    applySpacing: Boolean = true,
    showImage: Boolean = true,
    isVisible: Boolean = false,
    allowDismiss: Boolean = true,
    onClose: () -> Unit,
    color: Color = Color.White,
    content: @Composable () -> Unit
) {
    // The double negation in confirmValueChange reduces to allowDismiss: when true every target
    // value change is accepted, and when false each requested change is refused.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            !allowDismiss.not()
        }
    )
    ModalBottomSheet(
        onDismissRequest = onClose,
        dragHandle = null,
        containerColor = color,
        sheetState = state,
        modifier = modifier
    ) {
        // Expands the sheet as soon as isVisible becomes true
        LaunchedEffect(isVisible) {
            // Only a true value calls show; a change to false does nothing here, so removing the
            // sheet is left to the caller.
            if (isVisible) {
                state.show()
            }
        }
        // The outer Box stacks the content and the close image at the same origin, and its 32 dp
        // bottom padding applies whether or not applySpacing is set.
        Box(modifier = Modifier.padding(bottom = 32.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(if (applySpacing) MaterialTheme.dimens.medium else 0.dp)
            ) {
                content()
            }
            // Declared after the content, so the image is drawn on top of it; clip comes before
            // clickable, so the touch ripple is a circle.
            if (showImage) {
                Image(
                    painter = painterResource(R.drawable.ic_bs),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(MaterialTheme.dimens.small)
                        .clip(RoundedCornerShape(50))
                        .clickable(onClick = onClose)
                )
            }
        }
    }
}
