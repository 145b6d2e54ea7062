/*
 * Shows the time-plus drawable as a decorative image with no content description, so accessibility
 * services skip it.
 */
package app.wellbeing

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun SelectCategoryIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_time_plus),
        contentDescription = null
    )
}
