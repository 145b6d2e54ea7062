/*
 * Uses the same layout as IsBabyHereBottomSheet, only with different strings: a centered title, a
 * body text, a primary button that calls onConfirm and an outlined button that calls onDismiss.
 * Both callbacks come from the caller, and the only state here is the scroll position. The
 * spacing, font sizes and colors match the other sheet value for value, so a change to one sheet's
 * look must be repeated in the other to keep them consistent.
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
 * Stateless; the caller owns what happens on confirm or cancel, including hiding the sheet,
 * because nothing here closes it.
 */
@Composable
fun LostPregnancyBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The vertical scroll keeps the buttons reachable when the sheet's height is smaller than the
    // title, body text and buttons together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.is_you_lost_pregnancy),
            color = ColorPalette.titleText(),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 24.55.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.exiting_section_content),
            color = ColorPalette.bodyText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The confirm action uses the primary button style, and its size is left to that
        // composable because no modifier is passed.
        RoundedIconButton(
            textRes = R.string.exit_to_previous,
            onClick = onConfirm
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The outlined cancel button is stretched to full width with a fixed 55 dp height,
        // matching the cancel button in the other sheet.
        MyOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            textId = R.string.cancel_lost_pregnancy,
            onClick = onDismiss
        )
    }
}
