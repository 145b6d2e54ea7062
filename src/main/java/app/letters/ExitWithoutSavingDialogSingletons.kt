/*
 * Holds one composable lambda, `lambda-1`, as a fixed value in an object, so every button content
 * slot given it reuses the same instance to draw the confirm label in bold 18sp text.
 */
package app.letters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R

object ExitWithoutSavingDialogSingletons {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_confirm),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
