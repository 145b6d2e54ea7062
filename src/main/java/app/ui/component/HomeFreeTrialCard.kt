/*
 * Renders a free-trial promotion card whose copy is filled in with the caller's trial duration and
 * localized price, with the duration phrase shown in bold. All text comes from resources, so the
 * bolding only works if the formatted duration phrase appears word for word inside the longer
 * formatted sentence. Tapping the shimmer button first records an analytics event using the
 * composition's context, then runs the caller's onClick. The rest of the card is static.
 */
package app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.preferences.AnalyticsLogger
import app.ui.theme.ColorPalette

@Composable
fun HomeFreeTrialCard(
    modifier: Modifier = Modifier,
    duration: String,
    localizedPrice: String,
    onClick: () -> Unit
) {
    // The context is read during composition so the button's click lambda can hand it to the
    // analytics logger later.
    val context = LocalContext.current
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The decorative icons pass null content descriptions, so accessibility services
                // skip them and read only the text.
                Image(
                    painter = painterResource(id = R.drawable.ic_diamond),
                    contentDescription = null
                )
                Text(
                    text = stringResource(id = R.string.home_free_trial_description),
                    color = ColorPalette.primaryText(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both strings are formatted with the same duration argument, so the shorter one
                // can be searched for inside the longer one. If a translation words them
                // differently, the search finds nothing.
                val fullText = stringResource(
                    id = R.string.home_free_trial_suffix,
                    duration,
                    localizedPrice
                ).toString()
                val highlightText = stringResource(id = R.string.home_free_trial_duration, duration).toString()
                // indexOf returns the first match or -1. For example, a 6-character highlight
                // found at index 11 bolds characters 11 up to, but not including, 17.
                val startIndex = fullText.indexOf(highlightText)

                // Weight 1 gives the sentence the width left over after the star image, and the
                // end padding keeps 24 dp between them. Long translations therefore wrap instead
                // of pushing the image off the card.
                Text(
                    text = buildAnnotatedString {
                        // Both branches append the same text; only the bold span depends on the
                        // match. A missing phrase therefore falls back to plain text instead of
                        // applying a span with an invalid range.
                        if (startIndex != -1) { // Verifica que el texto a resaltar exista en el string completo
                            append(fullText)
                            addStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold),
                                start = startIndex,
                                end = startIndex + highlightText.length
                            )
                        } else {
                            append(fullText)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 24.dp),
                    color = ColorPalette.bodyText(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Image(
                    painter = painterResource(id = R.drawable.star),
                    contentDescription = null
                )
            }


            Text(
                text = stringResource(id = R.string.home_free_trial_terms_and_conditions),
                color = ColorPalette.accentText(),
                fontSize = 12.responsiveSp(),
                fontWeight = FontWeight.Medium,
                lineHeight = 16.37.responsiveSp(),
            )
            // The Column adds no spacing of its own, so these small fixed spacers set the gaps
            // above and below the button.
            Spacer(modifier = Modifier.size(2.dp))
            // The analytics event is logged before onClick runs, so it is sent before any work the
            // callback starts.
            ShimmerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colors.primary
                ),
                onClick = {
                    AnalyticsLogger.logEvent(context, "home_try_trial_clicked")
                    onClick()
                },
            ) {
                Text(
                    text = stringResource(id = R.string.try_free_trial),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default
                )
            }
            Spacer(modifier = Modifier.size(2.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null
                )

                Text(
                    text = stringResource(id = R.string.cancel_anytime), // Texto a insertar
                    color = ColorPalette.bodyText(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.37.sp,
                )
            }
        }
    }
}
