/*
 * Lays out one story in a full-width box: a column with the cropped picture, the title and the
 * text, all in white. While hintShown is false, a dimmed layer with the tap hint covers
 * everything. The caller owns hintShown, so the layer stays until onHintShown leads it to pass
 * true.
 */
package app.story.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.story.Story

/**
 * The story's picture, title and text. Until the tap hint has been shown it covers the story, and
 * a tap on it calls [onHintShown].
 */
@Composable
fun StoryContent(
    hintShown: Boolean,
    onHintShown: () -> Unit,
    modifier: Modifier,
    story: Pair<Long, Story>,
    painter: Painter,
) {
    // A Box stacks its children, so the hint layer composed after the column lies on top of it.
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Crop fills the fixed 220 dp height at full width and cuts off whatever doesn't fit;
            // with a null contentDescription, accessibility services skip the image.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )
            Text(
                text = story.second.title,
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = story.second.text,
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        // The layer is clickable and on top, so it takes every tap on the story until the caller
        // sets hintShown.
        if (!hintShown) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(onClick = onHintShown),
                contentAlignment = Alignment.Center
            ) {
                Text(text = stringResource(R.string.story_tap_hint), color = Color.White, fontSize = 18.sp)
            }
        }
    }
}
