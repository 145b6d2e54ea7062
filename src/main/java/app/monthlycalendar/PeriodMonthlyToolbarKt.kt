/*
 * Draws the monthly calendar's top bar: a full-width box with a start-side icon and a Today label
 * at the end. The view model's multi-select flag, collected as Compose state, picks the start-side
 * icon. While the flag is true, an insights icon is shown that leaves multi-select mode. Otherwise
 * a back arrow is shown. Leaving multi-select emits a refresh event before clearing the flag, and
 * the Today and back taps go straight to the caller's callbacks.
 */
package app.monthlycalendar

import life.femin.pregnancy.period.R

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import app.period.viewmodel.PeriodViewModel
import app.ui.theme.AccentColor as TodayTextColor
import app.ui.theme.spacing

@Composable
fun monthlyToolbar(onTodayClicked: () -> Unit, onBackClicked: () -> Unit, viewModel: PeriodViewModel) {
    // Both AnimatedVisibility calls read this state, so every flag change recomposes the toolbar,
    // and at rest only one of the two start-side icons is shown.
    val multiSelect = viewModel.multiSelectFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val layoutDirection = LocalLayoutDirection.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(multiSelect.isVisible()) {
            Image(painter = painterResource(id = R.drawable.icon_probable_insights), contentDescription = null, modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable {
                    // emit is a suspend call, so both steps run in a coroutine; the flag is
                    // cleared only after emit returns, so refresh listeners are signalled first.
                    coroutineScope.launch {
                        viewModel.refreshEvents.emit(Unit)
                        viewModel.setMultiSelect(false)
                    }
                })
        }
        AnimatedVisibility(!multiSelect.isVisible()) {
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow), contentDescription = null, Modifier
                    .align(Alignment.CenterStart)
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = onBackClicked)
                    // Mirror the arrow for right-to-left layouts
                    .graphicsLayer { scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f }
            )
        }
        // The Today label is shown in both modes and pinned to the end edge; its padding comes
        // after clickable, so the touch target includes the padding.
        Text(
            text = stringResource(id = R.string.calendar_today),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(5.dp))
                .clickable(onClick = onTodayClicked)
                .padding(MaterialTheme.spacing.small),
            color = TodayTextColor,
            fontSize = 12.sp,
        )
    }
}

/**
 * Throws NullPointerException when the state holds null, so the multi-select flow must hold a
 * non-null value from the first composition on.
 */
private fun State<Boolean?>.isVisible() = value!!
