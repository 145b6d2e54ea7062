/*
 * Draws a one-row daily note card: a full-width background image with a row laid over its
 * left-centre part. The row holds an icon, a small dot and up to three lines of text taken from a
 * string resource. The caller picks the text by resource id and can add layout through modifier.
 * The card's height comes from the background image, because the row is only aligned inside the
 * Box and does not size it.
 */
package period.daily.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.TextSecondary as NotesTextColor
import app.ui.theme.spacing

/**
 * textRes must be a valid string resource id; it is resolved during composition through
 * stringResource, so the text follows the current locale.
 */
@Composable
fun PeriodDailyNotesView(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int
) {
    // Box children stack on top of each other: the first child (the background image) sets the box
    // height, and the row is drawn over it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // FillWidth scales the drawable to the card width while keeping its aspect ratio, so the
        // card gets taller on wider screens.
        Image(
            painter = painterResource(R.drawable.period_dailynotesbg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The row is aligned on its own so it stays vertically centred on the background even when
        // the text wraps.
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.period_daily_hormone),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(44.dp),
                contentScale = ContentScale.FillBounds
            )

            // A 4 dp circle in the text colour that acts as a bullet before the note.
            Box(
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(4.dp)
                    .background(NotesTextColor, CircleShape)
            )
            // With maxLines = 3 and a 16 sp line height, the text is capped at about 48 sp tall
            // and is cut off after the third line; the end padding keeps it off the right edge.
            Text(
                text = stringResource(textRes),
                modifier = Modifier.padding(
                    start = 6.dp,
                    end = MaterialTheme.spacing.medium
                ),
                color = NotesTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.W300,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp,
                maxLines = 3
            )
        }
    }

}
