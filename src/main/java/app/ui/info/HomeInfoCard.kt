/*
 * Renders an info card on the home screen from a TrackerSource: a background image, a title, a
 * list of icon-and-text rows, and a button. The card's size follows the screen width, and the
 * card's color type tints both the row icons and the button. Two routes lead to onClick. Tapping
 * anywhere on the card calls it directly, while the button first sends an analytics event through
 * trackInfoPageClicked and then calls it.
 */
package app.ui.info

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.preferences.colorOf
import app.preferences.AnalyticsLogger.logEvent
import app.ui.component.rememberTileablePainter as rememberBackgroundPainter
import infocard.TrackerSource

@Composable
fun HomeInfoCard(modifier: Modifier = Modifier, card: TrackerSource, onClick: () -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Card width is 90% of the screen width in dp. On a 400dp screen that is 360dp, and the 1.42
    // aspect ratio then gives a height of about 253.5dp.
    val infoCardWidth: Dp = (screenWidth * 0.9).dp
    // The context is captured here because the button's onClick lambda runs outside composition
    // and cannot read LocalContext itself.
    val context = LocalContext.current

    // Width and aspect ratio fix the size before the background is painted. The trailing bottom
    // padding keeps the content, and so the button, 8dp above the card's lower edge.
    Column(
        modifier = modifier
            .width(infoCardWidth)
            .aspectRatio(1.42f)
            .paint(
                painter = rememberBackgroundPainter(painterResource(card.backgroundImage.drawableResId)),
                contentScale = ContentScale.FillWidth
            )
            .clip(shape = RoundedCornerShape((12.dp)))
            .clickable(onClick = onClick)
            .padding(bottom = 8.dp)
    ) {

        //Info Card Item Title
        Column(
            modifier = Modifier
                .height(52.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(card.title.textRes),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                color = Color.White,
                fontWeight = FontWeight.W700
            )
        }
        Spacer(Modifier.size(6.dp))

        //Text Information Section
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            // The rows share whatever height is left after the fixed title block, spacers and
            // button, because their column takes weight 1f. SpaceAround spreads them evenly, and
            // there is one row per entry in card.items.
            card.items.forEach {
                item ->
                Row(
                    Modifier.fillMaxWidth().padding(end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 45dp corner radius is more than half of the 32dp size, so the white
                    // backdrop is drawn as a full circle.
                    Box(
                        Modifier
                            .size(32.dp)
                            .background(Color.White, RoundedCornerShape(45.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // With a null contentDescription, accessibility services skip the icon and
                        // rely on the row's text.
                        Icon(
                            painter = painterResource(item.icon.drawableResId),
                            contentDescription = null,
                            tint = colorOf(card.colorType)
                        )
                    }
                    Text(
                        text = stringResource(item.title.textRes),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                }
            }
        }

        Spacer(Modifier.height(8.dp))

        // Logs the click before calling onClick
        Button(
            onClick = { trackInfoPageClicked(context, onClick) },
            modifier = Modifier
                .size(165.dp, 40.dp)
                .align(Alignment.CenterHorizontally),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorOf(card.colorType))
        ) {
            Text(text = stringResource(R.string.know_more))
        }
    }
}

/**
 * Sends the info_page_clicked event before invoking onClick, so the event is recorded even when
 * onClick navigates away. The card-wide clickable does not go through here, so only button taps
 * are logged.
 */
private fun trackInfoPageClicked(context: Context, onClick: () -> Unit) {
    logEvent(
        context,
        "info_page_clicked"
    )
    onClick()
}
