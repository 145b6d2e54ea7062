/*
 * Holds Compose content blocks as ready-made lambda values that other composables can take as slot
 * parameters. Each nested object declares one composable function, and each property at the end
 * wraps that function in a lambda of the matching receiver type. The properties are created once,
 * when the object is first used, so every caller receives the same instances.
 */
package app.weighttracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import units.UnitPreferences

/**
 * Singleton lambdas for MomWeightTracker
 */
object MomWeightTrackerSingletons {

    /**
     * Draws a header row of column labels for a list, so it must run inside a LazyItemScope.
     */
    object ItemContentLambda {
        @Composable
        fun LazyItemScope.renderItem() {
            // Horizontal padding comes from the theme's medium spacing and bottom padding from its
            // large spacing, which separates the header from the rows below it.
            Row(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row weights add up to 5.5, so this first label gets 1.5/5.5 (about 27%) of
                // the width and each later column gets 1/5.5 (about 18%).
                Text(
                    text = stringResource(R.string.no),
                    modifier = Modifier.weight(1.5f),
                    style = TextStyle(
                        color = ColorPalette.labelColor(),
                        fontSize = 14.sp
                    )
                )
                Text(
                    stringResource(R.string.last_month), modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = ColorPalette.labelColor(),
                        fontSize = 14.sp
                    ), textAlign = TextAlign.Start
                )
                Text(
                    stringResource(R.string.last_week), modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = ColorPalette.labelColor(),
                        fontSize = 14.sp
                    ), textAlign = TextAlign.Start
                )
                Text(
                    stringResource(R.string.this_week), modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = ColorPalette.labelColor(),
                        fontSize = 14.sp
                    ), textAlign = TextAlign.Start
                )
                // Keeps a fifth, unlabeled column of weight 1 at the end of the row, so the header
                // lines up with rows that have an extra trailing cell.
                Spacer(Modifier.weight(1f))
            }
        }
    }

    object ButtonContentLambda {
        @Composable
        fun RowScope.renderButton() {
            // The label is fixed at white, bold and 18sp.
            Text(
                text = stringResource(R.string.save),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    object WeightPickerLambda {
        @Composable
        fun renderWeightPicker() {
            // Passes fixed values: a current weight of 20.3 inside a healthy range of 20 to 25,
            // metric units, and an edit callback that does nothing.
            WeightTrackerTopWidget(
                currentWeight = 20.3f,
                healthyWeightPair = Pair(20f, 25f),
                unitType = UnitPreferences.Metric,
                onEditClick = {}
            )
        }
    }

    object EmptyLambda {
        @Composable
        fun renderEmpty() {}
    }

    /**
     * renderItem is a member extension, so it needs the object as dispatch receiver as well as the
     * LazyItemScope, and apply supplies that object.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = { ItemContentLambda.apply { renderItem() } }
    val buttonLambda: @Composable RowScope.() -> Unit = { ButtonContentLambda.apply { renderButton() } }
    val weightPickerLambda: @Composable () -> Unit = { WeightPickerLambda.apply { renderWeightPicker() } }
    val emptyLambda: @Composable () -> Unit = { EmptyLambda.apply { renderEmpty() } }
}
