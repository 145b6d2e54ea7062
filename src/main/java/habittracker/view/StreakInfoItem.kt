/*
 * Draws a tappable stat card and animates its number. The number drawn is read from
 * animateIntAsState, which eases linearly toward a remembered target. A LaunchedEffect keyed on
 * value moves that target, so every change to value plays as a count toward the new number over
 * animationDurationMillis. isAnimated only picks the first target: 0 for a count-up on first show,
 * or value itself for no motion. The icon circle is optional, the title comes from the StatType's
 * string resource, and the suffix follows the number.
 */
package habittracker.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AccentColor
import app.ui.theme.BorderColor
import app.ui.theme.HighlightColor
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import habittracker.model.StatType

/**
 * A card with one habit count: its icon, title and value (with an optional suffix). An animated
 * card counts up from 0 to the value over animationDurationMillis; a highlighted one is outlined
 * in the accent colour. Tapping calls onClick.
 */
@Composable
fun StreakInfoItem(
    modifier: Modifier = Modifier,
    type: StatType,
    value: Int,
    suffix: String = "",
    isAnimated: Boolean = false,
    animationDurationMillis: Int = 400,
    showIcon: Boolean = true,
    isHighlighted: Boolean = false,
    onClick: () -> Unit,
) {
    // remember has no key, so target is set once for this card; a later change to isAnimated has
    // no effect, and later values reach target only through the effect below.
    var target by remember { mutableIntStateOf(if (isAnimated) 0 else value) }
    // LinearEasing makes the count advance evenly: with value 8 and 400 ms, shown moves about one
    // unit every 50 ms.
    val shown by animateIntAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = animationDurationMillis, easing = LinearEasing),
        label = "",
    )
    // Runs after the first composition and again whenever value changes; with isAnimated it lifts
    // target from 0 to value, and that is what starts the count-up.
    LaunchedEffect(value) { target = value }

    val shape = RoundedCornerShape(MaterialTheme.spacing.large)
    // clickable comes before padding, so the whole card, padding included, takes the tap;
    // background and border share one shape, so the fill and the outline meet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, shape)
            .border(BorderStroke(1.dp, if (isHighlighted) AccentColor else BorderColor), shape)
            .clickable { onClick() }
            .padding(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showIcon) {
            Box(
                modifier = Modifier.size(50.dp).background(HighlightColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(painter = painterResource(type.iconRes), contentDescription = "", modifier = Modifier.size(32.dp))
            }
        }
        Text(
            text = stringResource(type.titleRes),
            modifier = Modifier.padding(top = MaterialTheme.spacing.small),
            color = TextSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        // The suffix follows the number with no space, so shown 5 and suffix "d" read as 5d.
        Text(
            text = "$shown$suffix",
            modifier = Modifier.padding(top = MaterialTheme.spacing.small),
            color = TextPrimary,
            fontSize = 32.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
    }
}
