/*
 * Draws the content of the summary's add-symptoms button: a symptoms icon followed by a semibold
 * label, centered horizontally with small spacing between them and aligned vertically.
 * renderContent receives a RowScope but never uses it and builds its own nested Row instead.
 */
package app.monthlycalendar

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.content.ImageAssets
import app.ui.theme.spacing
import androidx.compose.material3.MaterialTheme

internal object PeriodMonthlySummaryLambda1 {

    @Composable
    fun renderContent(content: RowScope) {
        val spacing = MaterialTheme.spacing
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing.small, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val painter: Painter = painterResource(ImageAssets.icSymptoms.drawableResId)
            // The icon has no content description, so accessibility services skip it and the label
            // next to it carries the meaning.
            Image(
                painter = painter,
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.cd_add_symptoms),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
