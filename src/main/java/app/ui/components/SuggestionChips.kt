/*
 * Lays out answer choices as tappable chips that wrap onto new lines. The chosen Answer is handed
 * back to the caller, and the enabled flag switches every chip at once.
 */
package app.ui.components

import ai.consult.model.Answer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette

/** The answers to pick from, as chips; a tap on one calls [onSuggestionClick] while [enabled]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SuggestionChips(
    modifier: Modifier = Modifier,
    suggestions: List<Answer>,
    enabled: Boolean,
    onSuggestionClick: (Answer) -> Unit,
) {
    // FlowRow needs the experimental layout opt-in. It wraps the chips with 8dp between them
    // across and down, and the 16dp padding is added after whatever the caller's modifier already
    // holds.
    FlowRow(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // While disabled, every chip takes the faded colour and clickable(enabled = false) ignores
        // taps. An empty list draws only the padding.
        suggestions.forEach { suggestion ->
            Text(
                text = suggestion.text,
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (enabled) ColorPalette.accentColor() else ColorPalette.faded())
                    .clickable(enabled = enabled) { onSuggestionClick(suggestion) }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = ColorPalette.colorFFFFFFFF(),
                fontSize = 14.sp
            )
        }
    }
}
