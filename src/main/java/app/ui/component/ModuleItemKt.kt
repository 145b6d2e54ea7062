/*
 * Draws a clickable white tile for a Tool, with the tool's icon above its title, and puts an
 * optional badge in the top-right corner. ModuleItem wraps the tile in a Box so that NewBadge,
 * when isNew is true, can be aligned over the tile's corner.
 */
package app.ui.component

import life.femin.pregnancy.period.R
import tools.Tool
import app.ui.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ModuleItem(
    modifier: Modifier = Modifier,
    module: Tool,
    isNew: Boolean = false,
    onClick: () -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        // The modifier order matters. The background and clip use the same 5 dp rounded shape, so
        // the click ripple stays inside the corners. aspectRatio 1.1 makes the width 1.1 times the
        // height, so a 110 dp wide tile is 100 dp tall. Because padding comes after clickable, the
        // padded edge still reacts to taps.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(5.dp))
                .aspectRatio(1.1f)
                .clickable(onClick = onClick)
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With weight 1f, the icon gets whatever height the title leaves over. A title wrapped
            // onto two lines therefore shrinks the icon.
            Image(painter = painterResource(id = module.icon), contentDescription = null, modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = module.title),
                fontSize = 16.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (isNew) {
            // NewBadge receives a modifier aligned to the top end, which only has effect because
            // it is emitted inside this Box.
            NewBadge(
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Emits two separate children into the caller's layout and does not wrap them in a container of
 * its own. Inside ModuleItem's Box, both get the same aligned modifier, so the white uppercase
 * text is drawn on top of the ellipse image at the same corner.
 */
@Composable
fun NewBadge(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.shape_ellipse),
        contentDescription = null,
        modifier = modifier
    )
    Text(
        text = stringResource(R.string.new_title).uppercase(),
        modifier = modifier,
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 12.sp
    )
}
