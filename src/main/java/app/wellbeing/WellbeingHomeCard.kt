/*
 * Renders a tappable wellbeing card as a row with a themed background image, a text block and a 50
 * dp icon. The overload that takes WellbeingHomeCardData resolves its string and drawable
 * resources and delegates to the main overload. While the onboarding flag in AppPreferences is
 * unset, a looping effect swaps the text between two strings and the icon between the given
 * painter and a premium symbol, and AnimatedContent animates each swap. Once onboarded, the text
 * is instead inserted into a formatted title string resource and does not alternate.
 */
package app.wellbeing

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.preferences.AppPreferences
import app.wellbeing.serialization.Motive
import app.wellbeing.serialization.WellbeingHomeCardData
import kotlinx.coroutines.delay
import org.koin.compose.koinInject

@Composable
fun WellbeingHomeCard(
    modifier: Modifier = Modifier,
    text: String,
    nonOnboardingText: String,
    theme: Motive,
    icon: Painter,
    onClick: () -> Unit = {}
) {
    val context: Context = LocalContext.current
    val appPreferences: AppPreferences = koinInject()
    // Both states are seeded only from the first text and icon passed in, so later parameter
    // values do not reset them, while the toggles below compare against the current parameters.
    val textState = remember { mutableStateOf(text) }
    val iconState = remember { mutableStateOf(icon) }
    val loadingIcon = painterResource(id = R.drawable.premium_symbol)
    val fontSize = remember { mutableStateOf(17.sp) }
    // Read once and remembered, so a preference change while the card stays composed neither stops
    // the alternation nor switches the text format.
    val isOnboarded = remember { appPreferences.isWellbeingOnboardingShowed }

    // Until onboarding was shown, text and icon alternate every 3 seconds
    if (!isOnboarded)
        // Keyed on Unit, so the loop starts once per composition of the card and is cancelled when
        // the card leaves composition.
        LaunchedEffect(Unit) {
            delay(3000)
            while(true) {
                // Example: starting on text, the card shows nonOnboardingText at 3 s and text
                // again at 6 s.
                textState.value = if(textState.value == text) nonOnboardingText else text
                // The tint below uses the same painter comparison: the premium symbol keeps its
                // own colors, and every other icon is drawn at half-opacity black.
                iconState.value = if(iconState.value == icon) loadingIcon else icon
                delay(3000)
            }
        }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .paint(painterResource(theme.background.drawableResId), contentScale = ContentScale.FillWidth)
            .clip(RoundedCornerShape(15.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimatedContent(
            targetState = textState.value,
            label = "",
            modifier = Modifier.weight(1f)
        ) { targetText ->
            Text(
                text = if (isOnboarded) stringResource(R.string.home_card_title_welbeing_get_it_now, targetText) else targetText,
                color = theme.textColor,
                fontSize = fontSize.value,
                fontWeight = FontWeight.W300,
                onTextLayout = { textLayoutResult ->
                    // Shrink the text while it needs more than three lines
                    if (textLayoutResult.lineCount > 3) {
                        // The size is remembered, so each reduction persists: 17 sp becomes 16.15
                        // sp, then about 15.34 sp, over successive layouts until the text fits in
                        // three lines.
                        fontSize.value *= 0.95
                    }
                }
            )
        }

        AnimatedContent(
            targetState = iconState.value,
            label = "",
        ) { targetIcon ->
            Icon(
                painter = targetIcon,
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                tint = if (targetIcon != loadingIcon) Color.Black.copy(alpha = 0.5f) else Color.Unspecified,
            )
        }
    }
}

@Composable
fun WellbeingHomeCard(
    modifier: Modifier = Modifier,
    data: WellbeingHomeCardData,
    onClick: () -> Unit = {}
) {
    // Resources are resolved here during composition, so the main overload only receives ready
    // strings and painters.
    WellbeingHomeCard(
        modifier = modifier,
        text = data.text,
        nonOnboardingText = stringResource(data.nonOnboardingText.textRes),
        theme = data.theme,
        icon = painterResource(id = data.icon.drawableResId),
        onClick = onClick
    )
}
