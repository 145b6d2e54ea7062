/*
 * Lays out the wellbeing tutorial content as a centered column: an illustration, a description
 * string and a confirmation button, separated by a fixed 42 dp gap. The composable holds no state.
 * Closing the dialog is left to the caller through onButtonClick, which the button invokes
 * directly.
 */
package app.wellbeing

import androidx.compose.ui.text.font.FontWeight
import life.femin.pregnancy.period.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette

@Composable
fun WellbeingTutorialDialog(
    onButtonClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 34.dp
            ),
        verticalArrangement = Arrangement.spacedBy(42.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // contentDescription is null, so accessibility services skip this image and announce only
        // the description text below it.
        Image(
            painter = painterResource(id = R.drawable.wellbeing_magna_watch_icon),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.text_wellbeing_tooltip_dialog_description),
            color = ColorPalette.textSecondary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W100,
            textAlign = TextAlign.Center
        )

        // RoundedIconButton is an import alias. Its bottom padding adds to the column's 34 dp
        // vertical padding, so the space below the button is larger than the space above the
        // image.
        RoundedIconButton(
            modifier = Modifier.padding(bottom = 20.dp),
            textRes = R.string.text_okay_got_it,
            onClick = onButtonClick
        )
    }
}
