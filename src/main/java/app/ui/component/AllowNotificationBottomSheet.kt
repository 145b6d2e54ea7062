/*
 * Shows a prompt sheet asking the user to turn on notifications. It stacks a decorative image, a
 * header, explanatory text, an enable button and a skip link in one centred column. The composable
 * keeps no state. It only passes the caller's two callbacks to the button and to the skip link.
 */
package app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette

/**
 * Both callbacks are forwarded untouched: onAllow fires from the button and onDeny from the skip
 * text, so the caller decides what each choice does, including closing the sheet.
 */
@Composable
fun AllowNotificationBottomSheet(
    onAllow: () -> Unit,
    onDeny: () -> Unit

) {
    val fontWeight = FontWeight
    val textAlign = TextAlign
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The content description is null, so accessibility services skip the image as decorative.
        Image(
            painter = painterResource(R.drawable.ic_large_sun_with_wave),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.size(24.dp))

        Text(
            text = stringResource(R.string.ask_for_notification_header),
            color = ColorPalette.textPrimary(),
            fontSize = 18.sp,
            fontWeight = fontWeight.SemiBold,
            lineHeight = 24.55.sp,
        )

        Spacer(modifier = Modifier.size(24.dp))

        Text(
            text = stringResource(R.string.intimacy_text_ask_for_notification),
            color = ColorPalette.textSecondary(),
            fontSize = 16.sp,
            fontWeight = fontWeight.Normal,
            textAlign = textAlign.Center,
            lineHeight = 20.sp,
        )

        Spacer(modifier = Modifier.size(30.dp))
        // RoundedButton is imported under the alias RoundedIconButton, and this call takes a
        // string resource id rather than a resolved string.
        RoundedIconButton(textRes = R.string.enable_notification, onClick = onAllow)

        Spacer(modifier = Modifier.height(12.dp))

        // Plain clickable text serves as the skip action. Because clickable comes before padding
        // in the chain, the 10 dp vertical padding is inside the touch target. That gives a
        // taller, full-width tap area than the glyphs alone.
        Text(
            text = stringResource(R.string.txt_skip),
            color = ColorPalette.textAccent(),
            fontSize = 18.sp,
            fontWeight = fontWeight.SemiBold,
            textAlign = textAlign.Center,
            lineHeight = 24.55.sp,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDeny)
                .padding(horizontal = 0.dp, vertical = 10.dp)

        )
    }
}
