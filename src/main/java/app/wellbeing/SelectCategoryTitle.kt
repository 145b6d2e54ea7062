/*
 * Renders the select-category string resource as 14sp text coloured by ColorPalette.labelColor,
 * with default weight and line height.
 */
package app.wellbeing

import life.femin.pregnancy.period.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette

@Composable
fun SelectCategoryTitle() {
    Text(
        text = stringResource(R.string.select_category),
        color = ColorPalette.labelColor(),
        fontSize = 14.sp
    )
}
