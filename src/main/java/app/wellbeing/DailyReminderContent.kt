/*
 * Draws one horizontal row for the daily reminder: a timer icon at the start, a two-line text
 * block that fills the remaining width, and an accent-coloured label at the end. Texts come from
 * string resources and colours from ColorPalette theme functions. The composable takes no
 * parameters and holds no state.
 */
package app.wellbeing

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette

@Composable
fun DailyReminderContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon: the null content description keeps accessibility services from
        // announcing it, and the end padding separates it from the text.
        Image(
            modifier = Modifier.padding(end = 14.dp),
            painter = painterResource(id = R.drawable.ic_timer),
            contentDescription = null
        )

        // weight(1f) gives this column all the width left after the icon and the trailing label,
        // so the label stays pinned to the row's end.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.daily_reminder),
                color = ColorPalette.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.W100
            )

            Text(
                text = stringResource(R.string.wellbeing),
                color = ColorPalette.textSecondary(),
                fontSize = 12.sp,
                fontWeight = FontWeight.W100,
                lineHeight = 14.sp
            )
        }

        // Moves the label 2dp up from its vertically centred position in the row.
        Text(
            modifier = Modifier.offset(y = (-2).dp),
            text = stringResource(R.string.select_category_main),
            color = ColorPalette.accentColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.W200
        )
    }
}
