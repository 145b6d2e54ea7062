/*
 * Shows a bottom sheet that explains the weight tracker: a title, a chart image with a legend
 * built from every WeightTrackerGraphLine entry, a body message, a switch and a button. The switch
 * works on a local copy of hideQuestion. Nothing goes back to the caller until the button is
 * pressed, and then onButtonClicked receives the switch's value at that moment.
 */
package app.weighttracker

import app.ui.button.RoundedButton as RoundedIconButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.ui.screen.mom.momweighttracker.WeightTrackerGraphLine
import app.ui.theme.BodyTextColor
import app.ui.theme.LegendTextColor
import app.ui.theme.TextPrimary as TitleTextColor

@Composable
fun InfoBottomSheet(
    hideQuestion: Boolean,
    onButtonClicked: (Boolean) -> Unit
) {

    // Set only once from hideQuestion, because remember has no key. Later changes to the
    // hideQuestion argument do not reset the switch while this composable stays in composition.
    val hideQuestionState = remember { mutableStateOf(hideQuestion) }

    // The 16dp spacing separates every child of the sheet, so the children need no top padding of
    // their own.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            color = TitleTextColor,
            text = stringResource(id = R.string.bottom_sheet_weight_tracker_info_title)
        )

        Column(
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
            // FillWidth scales the image to the column's width and keeps its aspect ratio, so its
            // height follows the available width.
            Image(
                painter = painterResource(id = 2131231700),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 12.dp, end = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Adds one legend item for each enum entry, in declaration order. Each item has
                // weight 1f, so with N entries each one takes 1/N of the row width left after the
                // 24dp side padding.
                WeightTrackerGraphLine.entries.forEach { line ->
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(4.5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An 8dp dot, clipped to a circle and filled with the entry's color, sits
                        // 4.5dp before the entry's title text.
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(line.color),
                        )
                        Text(
                            fontSize = 9.sp,
                            text = stringResource(id = line.title),
                            fontWeight = FontWeight.Medium,
                            lineHeight = 11.sp,
                            color = LegendTextColor
                        )
                    }
                }
            }
        }

        Text(
            text = stringResource(id = R.string.retry_message),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            color = BodyTextColor,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Toggling the switch only updates the local state. The caller learns the choice only
            // through the button below.
            Switch(
                checked = hideQuestionState.value,
                onCheckedChange = { hideQuestionState.value = it }
            )

            Text(
                text = stringResource(id = R.string.postpregnancyadvisorhidemessage)
            )
        }

        // Sends the switch's current value, which still equals hideQuestion if the user never
        // toggled the switch.
        RoundedIconButton(
            onClick = {
                onButtonClicked(hideQuestionState.value)
            },
            textRes = 2131821313,
        )
    }
}
