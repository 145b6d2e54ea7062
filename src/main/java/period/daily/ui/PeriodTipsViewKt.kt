/*
 * Lays out a tip card: a sun image with the tip text centred over it, then a close button. The
 * button click goes through notifyButtonClicked, so the caller's callback always receives false
 * from this view.
 */
package period.daily.ui

import life.femin.pregnancy.period.R

import androidx.compose.ui.text.font.FontWeight
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as PrimaryButton
import app.ui.theme.TextPrimary
import app.ui.theme.spacing

@Composable
fun PeriodTipsView(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    onButtonClicked: (Boolean) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
        // The Box stacks the text over the image, and both are centred by contentAlignment.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // FillWidth scales the image to the full width while keeping its aspect ratio, so the
            // image height follows the screen width.
            Image(
                painter = painterResource(id = R.drawable.ic_sun),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // textId must be a string resource id, as the StringRes annotation requires.
            Text(
                text = stringResource(id = textId),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium),
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }

        Spacer(
            modifier = Modifier
                .height(18.dp)
        )

        // The button label is fixed to the close string, whatever textId holds.
        PrimaryButton(
            textRes = R.string.close_btn,
            onClick = { notifyButtonClicked(onButtonClicked) }
        )
    }
}

/**
 * Every click calls the callback with the constant false, so callers cannot get true from this
 * view.
 */
private fun notifyButtonClicked(fn: (Boolean) -> Unit) {
    fn(false)
}
