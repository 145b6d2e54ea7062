/*
 * Lays out a static information panel in Jetpack Compose: a centred heading, three outlined boxes
 * each labelled by a filled tag, and an OK button. InfoDialog supplies the strings and body text.
 * PeriodCycleInfoBox draws the frame and the tag that sits across its top border. The panel keeps
 * no state, and the button only forwards the click to onButtonClicked, so closing or navigating is
 * up to the caller.
 */
package app.ui.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette

/**
 * Every string arrives already resolved, so the caller handles localisation; the three boxes
 * differ only in their text.
 */
@Composable
fun InfoDialog(
    title: String,
    firstBoxTitle: String,
    firstBoxText: String,
    secondBoxTitle: String,
    secondBoxText: String,
    thirdBoxTitle: String,
    thirdBoxText: String,
    onButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ColorPalette.primaryText(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The first box's tag is drawn 17dp above that box without taking layout space, so 34dp
        // here leaves about 17dp of visible gap under the heading.
        Spacer(modifier = Modifier.height(34.dp))

        PeriodCycleInfoBox(title = firstBoxTitle) {
            Text(
                text = firstBoxText,
                color = ColorPalette.textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // 30dp minus the next tag's 17dp overhang leaves about 13dp between one box's border and
        // the next tag.
        Spacer(modifier = Modifier.height(30.dp))

        PeriodCycleInfoBox(title = secondBoxTitle) {
            Text(
                text = secondBoxText,
                color = ColorPalette.textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }

        Spacer(modifier = Modifier.height(30.dp))

        PeriodCycleInfoBox(title = thirdBoxTitle) {
            Text(
                text = thirdBoxText,
                color = ColorPalette.textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        // The label comes from a string resource rather than a parameter, and the click is passed
        // straight through.
        RoundedIconButton(
            textRes = R.string.ok,
            onClick = onButtonClicked
        )
    }
}

@Composable
fun PeriodCycleInfoBox(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    // A Box stacks its children, so the tag declared after the outlined column is drawn on top of
    // it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // The 30dp top padding clears the lower half of the tag, which reaches 17dp into the box,
        // leaving 13dp before the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = ColorPalette.borderColor(),
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(start = 12.dp, top = 30.dp, end = 0.dp, bottom = 12.dp ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Several children emitted by content are stacked 8dp apart; InfoDialog passes a
            // single Text.
            content()
        }

        // Title tag overlapping the top border of the box
        Box(
            modifier = Modifier
                .height(34.dp)
                .offset(y = (-17).dp)
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(
                    color = ColorPalette.borderColor(),
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(vertical = 6.dp, horizontal = 24.dp)
                .align(Alignment.TopStart),
            contentAlignment = Alignment.TopStart
        ) {
            // The tag's 34dp height minus 6dp of padding above and below leaves 22dp, which fits
            // the 19sp line height at the default font scale.
            Text(
                text = title,
                fontSize = 14.sp,
                lineHeight = 19.sp,
                color = ColorPalette.accentText(),
                fontWeight = FontWeight.Bold
            )
        }

    }

}
