/*
 * Renders one Compose settings row: an icon, a title, an optional subtitle, a switch, and an arrow
 * that shows or hides sub-settings. Two remembered states drive it: whether the switch is on and
 * whether the sub-settings are expanded. Both start from initiallyOn, and the parent is told the
 * starting value once. When a permission is required, switching on goes through the notification
 * permission state, whose callbacks set both states through revealSubSettings or hideSubSettings.
 * The arrow changes only the expanded state and reports it through showSubSettings.
 */
package habittracker.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.component.rememberNotificationPermissionState
import app.ui.theme.TextSecondary as SubTextColor
import app.ui.theme.AccentColor as SwitchThumbColor
import app.ui.theme.SwitchTrackColor
import app.ui.theme.TextPrimary as TitleTextColor
import app.ui.theme.spacing

@Composable
fun HabitAddRowItem(
    modifier: Modifier,
    painter: Painter,
    title: String,
    subText: String,
    initiallyOn: Boolean,
    showSubSettings: (Boolean) -> Unit,
    onSwitchChanged: (Boolean) -> Unit,
    permissionRequired: Boolean = false
) {
    // Remember the switch-on state
    val switchOn = remember { mutableStateOf(initiallyOn) }
    // Remember whether the sub-settings are expanded
    val expanded = remember { mutableStateOf(initiallyOn) }

    // The constant key makes this run once when the row enters composition, so the parent learns
    // the initial switch value. Both states use remember without a key, so a later change to
    // initiallyOn is ignored.
    LaunchedEffect(true) {
        onSwitchChanged(switchOn.value)
    }

    // On grant, the switch turns on, the row expands and true is reported. On deny, both states
    // are set to false and false is reported, even though the request path never turned the switch
    // on.
    val permissionState = rememberNotificationPermissionState(
        onGranted = {
            revealSubSettings(onSwitchChanged, switchOn, expanded)
        },
        onDeny = {
            hideSubSettings(onSwitchChanged, switchOn, expanded)
        }
    )

    // Turning the switch on asks for the permission first when one is required
    fun handleSwitchChange(checked: Boolean) {
        // Only switching on with permissionRequired set waits for the permission. For example, if
        // checked is true and permissionRequired is true, the states stay unchanged and the switch
        // stays off until onGranted runs. Switching off never asks for permission.
        if (checked && permissionRequired) {
            permissionState.requestPermission()
        } else {
            // The switch and the expanded state move together, so switching off also collapses the
            // sub-settings. This path reports through onSwitchChanged only, not showSubSettings.
            switchOn.value = checked
            expanded.value = checked
            onSwitchChanged(checked)
        }
    }
    val spacing = MaterialTheme.spacing
    Row (
        modifier = Modifier.fillMaxWidth().padding(top = spacing.medium)
            .background(color = Color.White, shape = RoundedCornerShape(4.dp))
            .padding(vertical = spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The caller's modifier is applied to this image, both columns, the switch and the arrow.
        // Anything it carries, such as a size, affects each of them.
        Image(
            painter = painter ,
            modifier = modifier.padding(start = spacing.large)
                .size(36.dp),
            contentDescription = ""
        )


        Column(
            modifier = modifier.wrapContentWidth().padding(start = spacing.medium),

        ) {
            Text(
                text = title,
                color = TitleTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            // The subtitle line animates in or out only when subText changes between empty and
            // non-empty.
            AnimatedVisibility(visible = subText.isNotEmpty()) {
                Text(
                    text = subText,
                    color = SubTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }

        // The weighted spacer takes the leftover width, which pushes the switch column to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = modifier.padding(end = spacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Switch(
                checked = switchOn.value,
                onCheckedChange = {
                    handleSwitchChange(it)
                },
                modifier = modifier,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = SwitchThumbColor,
                    checkedTrackColor = SwitchTrackColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = SwitchTrackColor,
                    uncheckedBorderColor = Color.Transparent
                )
            )

            // The arrow exists only while the switch is on. It points up (rotated 180 degrees)
            // while the row is expanded.
            AnimatedVisibility(visible = switchOn.value) {
                Image(
                    painter = painterResource(R.drawable.baseline_arrow_drop_down_24),
                    contentDescription = "",
                    modifier = modifier
                        .size(28.dp)
                        .rotate(if (expanded.value) 180f else 0f)
                        .clickable {
                            // Toggles the expanded state and reports the new value. For example,
                            // if expanded is true, a tap sets it to false and calls
                            // showSubSettings(false), and the switch stays on.
                            expanded.value = !expanded.value
                            showSubSettings(expanded.value)
                        }
                )
            }
        }


    }

}

/**
 * Serves as the permission deny callback. It turns the switch off and collapses the sub-settings
 * before reporting false, so the UI already matches when the parent hears about it.
 */
fun hideSubSettings(
    onSwitchChanged: (Boolean) -> Unit,
    switchOn: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>
) {
    switchOn.value = false
    isExpanded.value = false
    onSwitchChanged(false)

}

/**
 * Serves as the permission grant callback. It turns the switch on and expands the sub-settings
 * before reporting true, matching the non-permission path in handleSwitchChange.
 */
fun revealSubSettings(
    onSwitchChanged: (Boolean) -> Unit,
    switchOn: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>
) {
    switchOn.value = true
    isExpanded.value = true
    onSwitchChanged(true)
}
