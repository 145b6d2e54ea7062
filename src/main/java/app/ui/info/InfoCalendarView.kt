/*
 * Draws a header above a selectable, scrollable calendar for the given cycle info. The header row
 * shows an icon, then a ConstraintLayout holding the title and a small round tappable image. The
 * image is pinned to the layout's end, and the title spans from the start up to the image. A tap
 * on the image calls onInfoButtonClicked. The caller's modifier, with bottom padding added,
 * applies to the outer column only.
 */
package app.ui.info

import app.ui.component.ScrollableBaseCalendar
import app.content.ImageAssets
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cycle.CycleInfo
import app.ui.theme.spacing
import app.ui.theme.TextPrimary as textColor

@Composable
fun InfoCalendarView(
    modifier: Modifier,
    eInfoType: CycleInfo,
    onInfoButtonClicked: () -> Unit
) {
    val spacing = MaterialTheme.spacing
    Column(
        modifier = modifier.padding(bottom = spacing.medium),
    ) {
        Row(
            modifier = Modifier.padding(bottom = MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If details or its icon is null, the bundled calendar details asset is shown instead.
            val icon = eInfoType.details?.icon ?: ImageAssets.icCalendarDetails

            Image(
                painter = painterResource(icon.drawableResId),
                contentDescription = "",
                modifier = Modifier.size(42.dp)
            )

            // weight(1f) gives this layout all the row width left after the 42 dp icon, so
            // ConstrainToRef has a bounded span to fill for the title.
            ConstraintLayout(modifier = Modifier.weight(1f)) {
                // The title is constrained against the button's reference, so both references are
                // created together in the same layout scope.
                val (titleRef, buttonRef) = createRefs()

                // Falls back to a default title string resource when none is provided
                Text(
                    text = stringResource(eInfoType.details?.title?.textRes ?: 2131820811),
                    modifier = Modifier
                        .constrainAs(titleRef, remember(buttonRef) { ConstrainToRef(buttonRef) })
                        .padding(horizontal = MaterialTheme.spacing.extraSmall),
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 25.sp
                )

                // Keying remember on onInfoButtonClicked keeps the same ClickAction across
                // recompositions and replaces it only when the callback changes. The circular clip
                // also bounds the click ripple to a circle.
                Image(
                    painter = painterResource(2131231225),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(buttonRef, ConstrainToParent.instance)
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable(onClick = remember(onInfoButtonClicked) { ClickAction(onInfoButtonClicked) })
                )
            }
        }

        // Receives the same eInfoType as the header, so the calendar and header show the same
        // cycle. It gets a fresh Modifier rather than the caller's.
        ScrollableBaseCalendar(modifier = Modifier, isSelectable = true, cycleInfo = eInfoType)
    }
}
