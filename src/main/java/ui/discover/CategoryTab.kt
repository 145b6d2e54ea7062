/*
 * Draws one pill-shaped discover tab label, colored by whether it is selected, and reports taps
 * through onClick.
 */
package ui.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette

/** One discover tab: a fixed tab's title, or else the category text. */
@Composable
fun CategoryTab(
    tabType: TabType?,
    text: String?,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // A non-null tabType wins over text; with both null the label is empty. Clip comes before
    // background and clickable, so the fill and the ripple share the 15dp rounded shape, and
    // padding after clickable keeps the whole pill tappable.
    Text(
        text = tabType?.let { stringResource(it.title) } ?: text.orEmpty(),
        modifier = Modifier
            .clip(RoundedCornerShape(15.dp))
            .background(if (isSelected) ColorPalette.accentColor() else ColorPalette.barBackground())
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (isSelected) ColorPalette.colorFFFFFFFF() else ColorPalette.textPrimary(),
        fontSize = 14.sp,
    )
}
