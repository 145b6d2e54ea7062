/*
 * Holds a composable row lambda that renders a localized label through AutoResizedTextStyled in
 * white, extra-bold 14sp text.
 */
package app.ui.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.component.AutoResizedTextStyled

/**
 * The lambda is stored in an object, so it is created once and every caller receives the same
 * reference.
 */
internal object HomeInfoCardSingletons {
    // Content of the home info card button
    val buttonContent: @Composable RowScope.() -> Unit = {
        AutoResizedTextStyled(
            stringResource(R.string.start_of_the_shared_pregnancy_journey),
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold
            ),
            color = Color.White
        )
    }
}
