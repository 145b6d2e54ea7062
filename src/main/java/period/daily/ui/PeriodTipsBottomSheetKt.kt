/*
 * Shows a full-height modal bottom sheet decorated with star images, hosting caller content with
 * an optional centred title and a round close button on top. PeriodTipsBottomSheet owns the sheet
 * state and passes every option on to the private PeriodTipsSheetView, which draws the layers. The
 * caller's onClose is the single exit path: it runs on a dismiss request from the sheet, on a tap
 * of the close button, and when shouldClose becomes true. The caller must react to onClose by
 * removing the sheet from composition, because nothing here hides it on its own.
 */
package period.daily.ui

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.TextPrimary
import app.ui.theme.spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PeriodTipsBottomSheet(
    modifier: Modifier = Modifier,
    withContentPadding: Boolean = true,
    shouldShowCloseButton: Boolean = true,
    shouldClose: Boolean = false,
    closeOnBackEvent: Boolean = true,
    onClose: () -> Unit,
    titleId: Int? = null,
    content: @Composable () -> Unit
) {
    // skipPartiallyExpanded limits the sheet to fully expanded or hidden; confirmValueChange
    // answers every requested state change with closeOnBackEvent, so with false the state refuses
    // all moves, including the one to hidden.
    val bottomSheetChangeState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            closeOnBackEvent
        }
    )

    // No drag handle is drawn, and the container is forced to white rather than taken from the
    // theme.
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier,
        sheetState = bottomSheetChangeState,
        containerColor = Color.White,
        dragHandle = null
    ) {
        // Arguments are passed by position in the order PeriodTipsSheetView declares them, so
        // reordering either parameter list silently swaps same-typed flags.
        PeriodTipsSheetView(
            shouldClose,
            onClose,
            withContentPadding,
            content,
            modifier,
            titleId,
            shouldShowCloseButton,
        )
    }
}

@Composable
private fun PeriodTipsSheetView(
    shouldClose: Boolean,
    onClose: () -> Unit,
    withContentPadding: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier,
    titleId: Int?,
    shouldShowCloseButton: Boolean
) {

    // Closes the sheet once requested by the caller
    LaunchedEffect(shouldClose) {
        // The effect is keyed on shouldClose, so it re-runs only when the flag changes: false to
        // true calls onClose once, true to false does nothing.
        if (shouldClose) {
            onClose()
        }
    }

    // Children of this Box are stacked in declaration order, so the stars lie at the bottom, the
    // content above them, and the title and close row on top of the content.
    Box(
        modifier = Modifier
            .padding(
                bottom = 32.dp
            )
    ) {

        // Decorative images
        Image(
            painter = painterResource(id = R.drawable.ic_stars),
            contentDescription = null,
            modifier = Modifier
                .width(109.dp)
                .height(103.dp)
                .offset(y = (-53).dp)
        )
        // The negative and positive offsets push parts of the star images past the sheet edges;
        // contentDescription null keeps these images out of accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_stars_2),
            contentDescription = null,
            modifier = Modifier
                .width(198.dp)
                .height(186.dp)
                .align(Alignment.BottomStart)
                .offset(x = (-70).dp, y = 50.dp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_stars_3),
            contentDescription = null,
            modifier = Modifier
                .width(196.dp)
                .height(199.dp)
                .align(Alignment.CenterEnd)
                .offset(x = 85.dp, y = 20.dp)
        )

        // Content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (withContentPadding) MaterialTheme.spacing.medium else 0.dp)
        ) {
            // With withContentPadding false the content is drawn edge to edge with 0.dp padding.
            content()
        }

        // This row overlays the top of the content, so any content that sets withContentPadding
        // false must leave room under the title and close button itself.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .align(Alignment.TopCenter)
        ) {
            // Title
            if (titleId != null) {
                // titleId must be a string resource id; when it is null no title is drawn.
                Text(
                    text = stringResource(id = titleId),
                    modifier = Modifier.align(Alignment.TopCenter),
                    color = TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }

            // Close button if visible
            if (shouldShowCloseButton) {
                // RoundedCornerShape(50) is 50 percent corners, a circle on a square icon, so the
                // click ripple is clipped round; the small upward offset lines the icon up with
                // the title.
                Image(
                    painter = painterResource(id = R.drawable.icon_close_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(y = (-4).dp)
                        .clip(RoundedCornerShape(50))
                        .clickable(onClick = onClose)
                )
            }
        }
    }
}
