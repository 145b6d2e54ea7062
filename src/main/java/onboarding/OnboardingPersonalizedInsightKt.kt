/*
 * Builds an animated onboarding screen with a scrollable content column above a bottom button that
 * calls onNext. One remembered flag starts false and is set true when the content column is first
 * positioned. Every animated modifier reads that flag, so the title, illustration card, list rows
 * and button all animate once the layout is placed. Each list row, with its icon and label, is
 * drawn by PersonalizedInsightItem.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.ui.theme.TitleTextStyle
import app.ui.theme.spacing

@Composable
fun OnboardingPersonalizedInsight(onNext: () -> Unit) {
    // Starting false means the first frame is composed with visible = false, so the animations
    // have a starting state to move from. remember keeps the value true across recompositions, so
    // the entrance does not replay unless this composable leaves composition.
    var isSelected by remember { mutableStateOf(false) }
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scroll = rememberScrollState()
    // The two padding modifiers stack, so the bottom inset is the medium spacing plus 16.dp.
    Column(
        modifier = Modifier.fillMaxHeight().padding(
            horizontal = MaterialTheme.spacing.large,
            vertical = MaterialTheme.spacing.medium
        ).padding(bottom = 16.dp)
    ) {
        // weight(1f) gives this column all the height left after the spacer and button. Its
        // content scrolls inside that space while the button stays at the bottom of the screen.
        Column (
            modifier = Modifier
                .onGloballyPositioned {
                    // This callback can fire on every layout pass, but writing the same true value
                    // again does not change the state. The flip from false to true therefore
                    // happens only once.
                    isSelected = true
                }
                .verticalScroll(state = scroll)
                .padding(bottom = MaterialTheme.spacing.medium)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text (
                modifier = Modifier.animateSlideVertically(visible = isSelected),
                text = stringResource(2131821117),
                style = TitleTextStyle,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraLarge))
            // The whole illustration and its card fade together, because the alpha modifier is on
            // their shared parent box.
            Box(
                modifier = Modifier
                    .animateAlpha(
                        isSelected, 500
                    )
            ) {
                Image(
                    modifier = Modifier.align(Alignment.Center).padding(end = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.large),
                    painter = painterResource(2131231574),
                    contentDescription = null
                )
                // A Box draws its children in order, so this white rounded card is drawn after the
                // image. It sits over the image wherever their bounds overlap and is pinned to the
                // box's bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.Center
                ) {
                    // The annotated string has two runs with the same colour and size. They differ
                    // only in weight, Medium then Normal, and are split by a newline.
                    Text(
                        modifier = Modifier.padding(MaterialTheme.spacing.medium),
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = PrimaryTextColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            ) {
                                append(stringResource(2131821477))
                            }
                            append("\n")
                            withStyle(
                                style = SpanStyle(
                                    color = PrimaryTextColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(2131822707))
                            }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // The delays rise 1000, 1200, 1300, 1400, 1500 down the list, so the heading, the
                // three rows and the closing text enter one after another from top to bottom.
                Text(
                    modifier = Modifier.animateSlideVertically(direction = VerticalSlideDirection.Bottom, visible = isSelected, delayMillis = 1000),
                    text = stringResource(2131822825),
                    color = PrimaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The modifier is passed into the row, so the icon and its label animate as one
                // unit.
                PersonalizedInsightItem(
                    modifier = Modifier.animateSlideVertically(direction = VerticalSlideDirection.Bottom, visible = isSelected, delayMillis = 1200),
                    icon = 2131231331,
                    title = 2131821939
                )
                PersonalizedInsightItem(
                    modifier = Modifier.animateSlideVertically(direction = VerticalSlideDirection.Bottom, visible = isSelected, delayMillis = 1300),
                    icon = 2131231122,
                    title = 2131821808
                )
                PersonalizedInsightItem(
                    modifier = Modifier.animateSlideVertically(direction = VerticalSlideDirection.Bottom, visible = isSelected, delayMillis = 1400),
                    icon = 2131231174,
                    title = 2131821889
                )
                Text (
                    modifier = Modifier.animateSlideVertically(direction = VerticalSlideDirection.Bottom, visible = isSelected, delayMillis = 1500),
                    text = buildAnnotatedString {
                        val annotation = stringResource(2131821431)
                        val highlight = stringResource(2131821345)
                        append(annotation)
                        // Emphasize the highlighted part when it occurs in the text
                        if (annotation.contains(highlight)){
                            addStyle(
                                style = SpanStyle(
                                    color = PrimaryTextColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                ),
                                start = annotation.indexOf(highlight),
                                end = annotation.indexOf(highlight) + highlight.length
                            )
                        }
                    },
                    color = PrimaryTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // The button is outside the scrolling column, so it stays visible. Its delay of 2000 is
        // the largest on the screen, so it enters after the list.
        RoundedButton(
            modifier = Modifier.animateSlideHorizontally(visible = isSelected, delayMillis = 2000),
            textRes = 2131821742,
            onClick = onNext
        )
    }
}

/**
 * Lays out one row of a 28.dp icon followed by a label. icon and title are resource ids resolved
 * with painterResource and stringResource. The caller's modifier goes on the Row, so any animation
 * it carries moves the icon and the text together.
 */
@Composable
fun PersonalizedInsightItem(
    modifier: Modifier,
    icon: Int,
    title: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(28.dp),
            painter = painterResource(icon),
            contentDescription = ""
        )
        // The start padding is the only gap between the icon and the label, because the row uses
        // Arrangement.Start with no spacing.
        Text(
            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
            text = stringResource(title),
            color = PrimaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
