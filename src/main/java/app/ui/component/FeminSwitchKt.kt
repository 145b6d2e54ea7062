/*
 * Wraps the Material 3 Switch in the app theme colours and forwards each toggle to the caller, who
 * must keep the new value and pass it back as checked.
 */
package app.ui.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

@Composable
fun FeminSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // Both track states share one colour and the unchecked border is transparent, so only the
    // thumb colour and its position show the state.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = ColorPalette.accentColor(),
        checkedTrackColor = ColorPalette.trackColor(),
        uncheckedThumbColor = Color.White,
        uncheckedTrackColor = ColorPalette.trackColor(),
        uncheckedBorderColor = Color.Transparent
    )
    Switch(checked = checked, onCheckedChange = { onCheckedChange(it) }, modifier = modifier, colors = colors)
}
