/*
 * Shows a fertility level as a bordered, tinted box with its uppercase label, plus a small
 * coloured tag pinned to the top centre that overlaps the box's top edge. Each time the tag is
 * laid out, its measured height is stored in state. The box is then shifted down by half that
 * height and padded inside by the same amount, so the tag straddles the border. The height is only
 * known after the first layout, so the first frame draws the box unshifted and a recomposition
 * then moves it.
 */
package period.daily.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.spacing
import fertility.FertilityLevel
import java.util.Locale

/**
 * The label text and colours come from fertilityLevel; its color and backgroundColor values are
 * wrapped in Color(...) as given.
 */
@Composable
fun FertilityChance(fertilityLevel: FertilityLevel) {
    // Height in pixels of the top tag, written by onGloballyPositioned. It starts at 0, so the
    // first pass applies no offset.
    var menstrualAreaHeight by remember { mutableStateOf(0) }
    // Needed to turn the pixel height into dp for the offset and the padding.
    val density = LocalDensity.current
    Box(
        modifier = Modifier
    ) {
        // Example: a tag 41 px high gives 41 / 2 = 20 px by integer division; at density 2.0 that
        // becomes 10 dp of offset and 10 dp of extra top padding. Uppercasing uses the device's
        // default locale.
        Text(
            text = stringResource(fertilityLevel.label.textRes)
                .uppercase(Locale.getDefault()),
            modifier = Modifier
                .offset(y = with(density) { (menstrualAreaHeight / 2).toDp() })
                .fillMaxWidth()
                .background(Color(fertilityLevel.backgroundColor), RoundedCornerShape(8.dp))
                .border(1.dp, Color(fertilityLevel.color), RoundedCornerShape(8.dp))
                .padding(vertical = MaterialTheme.spacing.medium)
                // leaves room for the label that overlaps the top edge
                .padding(top = with(density) { (menstrualAreaHeight / 2).toDp() }),
            color = Color(fertilityLevel.color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // Declared after the box, so it is drawn above it. Its text is a fixed string resource and
        // is not taken from fertilityLevel.
        Text(
            text = stringResource(R.string.period_day_report_fertility_high),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(Color(fertilityLevel.color), RoundedCornerShape(10.dp))
                .padding(horizontal = MaterialTheme.spacing.medium)
                .onGloballyPositioned {
                    // Writing the same value again does not trigger recomposition, so layout
                    // settles once the measured height stops changing.
                    menstrualAreaHeight = it.size.height
                },
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}
