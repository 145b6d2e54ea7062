/*
 * Draws a floating card that suggests one article and reports the tap back to the caller. It keeps
 * no state, so both which article to show and what a tap does come from outside.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.ui.theme.Purple
import app.ui.theme.White
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.Article

/**
 * A small card over the bottom start of the screen that suggests one article by its title; a tap
 * hands the article to [onClick]. It takes less than half the width, so the middle of a button
 * under it stays free to tap.
 */
@Composable
fun ArticleSuggestion(article: Article, onClick: (Article) -> Unit) {
    // The box fills the screen only to place the card. Padding of 16dp at the start and 72dp at
    // the bottom, with BottomStart alignment, sets the card just above the bottom edge. The box
    // adds no pointer handling of its own.
    Box(Modifier.fillMaxSize().padding(start = 16.dp, bottom = 72.dp), contentAlignment = Alignment.BottomStart) {
        // Modifier order matters here. Shadow and background follow the card's outer rounded
        // shape, and clickable covers the whole card, padding included. The padding comes last, so
        // it only insets the texts. A width fraction of 0.4f keeps the card under half the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .shadow(4.dp, RoundedCornerShape(12.dp))
                .background(ColorPalette.White)
                .clickable { onClick(article) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // A small accent-coloured heading that marks the card as a suggestion.
            Text(stringResource(R.string.for_you), color = ColorPalette.Purple, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // A long title is cut to one line with an ellipsis, so the card's height stays fixed
            // whatever the article.
            Text(
                article.title,
                color = ColorPalette.textPrimary(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
