/*
 * Shows a confirmation prompt: a centered title, a body text and two stacked buttons, built from
 * string resources and theme colors. The confirm button calls onConfirm and the outlined cancel
 * button calls onDismiss. The composable keeps no state of its own apart from the scroll position.
 */
package velvivel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.button.MyOutlinedButton
import app.ui.theme.ColorPalette

/**
 * Stateless, so the caller decides what either choice does, including closing the sheet. Nothing
 * in this composable hides or dismisses itself.
 */
@Composable
fun IsBabyHereBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The vertical scroll keeps both buttons reachable when the available height is smaller than
    // the content, for example with large font scaling.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.is_baby_here),
            color = ColorPalette.titleText(),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 24.55.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.is_you_sure_your_baby_here),
            color = ColorPalette.bodyText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The primary action gets no modifier here, so its width and height are left to that
        // button composable, unlike the cancel button below.
        RoundedIconButton(
            textRes = R.string.yes_im_sure,
            onClick = onConfirm
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The cancel button is forced to full width and a fixed 55 dp height, so it does not grow
        // or shrink with its label.
        MyOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            textId = R.string.cancel,
            onClick = onDismiss
        )
    }
}
