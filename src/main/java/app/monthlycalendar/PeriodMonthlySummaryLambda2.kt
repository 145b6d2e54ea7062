/*
 * Supplies row content that shows only the period hint string; the RowScope parameter is unused.
 */
package app.monthlycalendar

import life.femin.pregnancy.period.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object PeriodMonthlySummaryLambda2 {

    @Composable
    fun renderContent(content: RowScope) {
        Text(
            text = stringResource(R.string.hint_text_period)
        )
    }
}
