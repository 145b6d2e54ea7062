/*
 * Renders a list of tools as tappable cards under a localized heading and reports taps through a
 * callback. InfoRecommendTools lays out the heading, then calls ToolsItem once per tool in list
 * order. ToolsItem picks the icon and background from an optional card type. It switches between
 * an image-backed unselected look and a bordered selected look. The click callback is passed
 * straight through, so the caller owns any state about which tool is selected.
 */
package app.ui.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import pregnancy.card.PregnancyCardType
import app.ui.theme.TextPrimary as HeadingTextColor
import app.ui.theme.ToolAccentColor
import app.ui.theme.ToolBorderColor
import app.ui.theme.ToolRowBackground
import app.ui.theme.spacing
import app.ui.theme.contentPadding
import app.ui.theme.sectionPadding
import app.ui.theme.itemPadding
import tools.Tool

/**
 * The heading and cards stack from the top-left, with contentPadding above the whole column and
 * sectionPadding below it.
 */
@Composable
fun InfoRecommendTools(
    modifier: Modifier,
    toolsList: List<Tool>,
    onToolClicked: (tool: Tool) -> Unit
) {

    Column(
        modifier = modifier.padding(top = MaterialTheme.spacing.contentPadding, bottom = MaterialTheme.spacing.sectionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.cards_to_understand_your_friend),
            modifier = modifier.padding(bottom = MaterialTheme.spacing.contentPadding),
            color = HeadingTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 25.sp
        )

        // Each tool gets one card, in list order, and an empty list leaves only the heading. These
        // cards never pass cardType or selected, so they use the default icon, the default
        // background image and the unselected style.
        toolsList.forEach { tool ->
            ToolsItem(modifier = modifier, tool = tool, onToolClicked = onToolClicked)
        }
    }
}

@Composable
fun ToolsItem(
    modifier: Modifier,
    tool: Tool,
    cardType: PregnancyCardType? = null,
    selected: Boolean = false,
    onToolClicked: (tool: Tool) -> Unit
) {
    // Mom and UsefulAdvice use their own icon fields, while null or any other card type falls back
    // to tool.icon. For example, cardType = Mom shows tool.momIcon.
    val toolIcon = when(cardType) {
        PregnancyCardType.Mom -> tool.momIcon
        PregnancyCardType.UsefulAdvice -> tool.adviceIcon
        else -> tool.icon
    }

    // Cards have a fixed 70dp height, and the bottom padding acts as the gap between them.
    // Unselected cards get 15dp rounded corners and no border. Selected cards get 12dp corners
    // plus a 1dp ToolBorderColor outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.spacing.itemPadding)
            .height(70.dp)
            .then(
                if (!selected)
                    modifier.clip(RoundedCornerShape(15.dp))
                else
                    modifier
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            width = 1.dp,
                            color = ToolBorderColor,
                            shape = RoundedCornerShape(12.dp)
                        )
            )
            .clickable { onToolClicked(tool) },
        contentAlignment = Alignment.Center
    ) {

        // The background image is drawn only when the card is unselected. It uses the card type's
        // backgroundRes, or the default info card drawable when no type is given, cropped to fill
        // the box.
        if (!selected)
            Image(
                painter = painterResource(cardType?.backgroundRes ?: R.drawable.bg_pregnancy_info_card),
                contentDescription = "",
                modifier = modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

        // This row is drawn over the image with ToolRowBackground, and SpaceBetween puts the icon
        // tile at the start with the title row after it.
        Row(
            modifier = modifier
                .fillMaxSize()
                .background(color = ToolRowBackground),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This accent-colored 50dp tile holds the 40dp icon and is padded by itemPadding.
            Box(
                modifier = modifier
                    .padding(MaterialTheme.spacing.itemPadding)
                    .size(50.dp)
                    .background(ToolAccentColor, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(toolIcon),
                    modifier = modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    contentDescription = "",
                )
            }

            // This inner row fills the remaining space, so the title sits at its start and the
            // arrow at its end.
            Row(
                modifier = modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(tool.title),
                    modifier = modifier.padding(start = MaterialTheme.spacing.contentPadding),
                    color = ToolAccentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp
                )

                // A fixed arrow icon, inset 19dp from the card's end edge.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right_gray),
                    modifier = modifier.padding(end = 19.dp),
                    contentDescription = ""
                )
            }
        }
    }
}
