/*
 * Composes sheet content in a stacking box and draws a tappable handle image over it at the top
 * centre, which calls onClose when tapped. Inside the box, the content sits in a full-width inner
 * box, and the handle is composed after it.
 */
package app.ui.component

import life.femin.pregnancy.period.R
import app.ui.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetDialog(
    visible: Boolean =true,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    if (visible) {
                        MaterialTheme.spacing.large
                    } else {
                        0.dp
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke()
        }

        // Composed after the content box, so it draws on top of it; clipping before clickable
        // bounds the touch feedback to the round shape.
        Image(
            painter = painterResource(id = R.drawable.round_maximize_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(MaterialTheme.spacing.extraLarge)
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onClose)
        )
    }
}
