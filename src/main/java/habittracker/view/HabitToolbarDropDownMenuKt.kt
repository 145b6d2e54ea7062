/*
 * Shows a one-item dropdown menu that lets the user toggle a habit's completed state. Visibility
 * is driven only by the caller's expanded flag. A tap on the row calls onStateChanged, and a tap
 * outside calls onDismissRequest. Nothing here closes the menu, so the caller must clear expanded
 * in those callbacks for it to disappear. The isChecked flag chooses both the icon and the label,
 * so the two always match.
 */
package habittracker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.spacing
import app.ui.theme.TextPrimary as textColor
import app.preferences.crop

@Composable
internal fun HabitToolbarDropDownMenu(
	modifier: Modifier = Modifier, expanded: Boolean, isChecked: Boolean, onStateChanged: () -> Unit, onDismissRequest: () -> Unit
) {
	// The offset moves the menu left and down by the theme's medium spacing from its anchor. The 8
	// dp clip rounds its corners.
	DropdownMenu(
		expanded = expanded,
		onDismissRequest = onDismissRequest,
		modifier = modifier
			.crop(paddingTop = 8.dp)
			.clip(RoundedCornerShape(8.dp)),
		offset = DpOffset(x = -MaterialTheme.spacing.medium, y = MaterialTheme.spacing.medium)
	) {
		// The caller's modifier is reused for the menu item and its icon
		Row(
			modifier = modifier
				.clickable { onStateChanged() }
				.padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.small),
			verticalAlignment = Alignment.CenterVertically
		) {
			// When checked, the gray filled circle is shown, otherwise the empty circle, at a
			// fixed 16 dp beside the label.
			Image(
				painter = painterResource(if (isChecked) R.drawable.ic_checked_circle_gray else R.drawable.ic_unchecked_circle),
				contentDescription = "",
				modifier = modifier
					.padding(end = MaterialTheme.spacing.medium)
					.size(16.dp)
			)
			// The label switches between dialog_close and mark_as_completed_text on the same flag
			// as the icon, while the tap still calls onStateChanged in both states.
			Text(
				text = stringResource(if (isChecked) R.string.dialog_close else R.string.mark_as_completed_text),
				color = textColor,
				fontSize = 13.sp,
				fontWeight = FontWeight.Medium,
			)
		}
	}
}
