/*
 * Keeps four composable lambdas as fixed values in one object, so each use gets the same instance.
 * They are a title in the secondary colour, a plain delete label, a bold white go-back label, and
 * an empty lambda.
 */
package app.letters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.TextSecondary as SecondaryTextColor

object LettersToMyBabyAddNewSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.letters_title),
            color = SecondaryTextColor
        )
    }
    /**
     * Uses the default text style, unlike `lambda-3`.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.button_delete))
    }
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_go_back),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * Draws nothing, so any slot given it stays empty.
     */
    val `lambda-4`: @Composable () -> Unit = {}
}
