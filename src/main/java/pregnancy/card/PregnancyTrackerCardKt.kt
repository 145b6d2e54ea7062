/*
 * Renders one pregnancy card as a Compose section that switches between a collapsed and an
 * expanded layout according to isExpanded. The selected PregnancyCardType picks the card's text
 * and image path through the two private extension functions at the end, and keyed remember blocks
 * re-derive both when card or type changes. When expanded, the card adds a Coil-loaded header
 * image, a week row, a type selector that reports through onChanged, tool items that call
 * onNavigate and article previews from the view model. When collapsed, it shows the title, the
 * Markdown body and a corner arrow image.
 */
package pregnancy.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import app.preferences.ShortcutHelper
import app.preferences.AppPreferences
import dev.jeziellago.compose.markdowntext.MarkdownText
import life.femin.pregnancy.period.db.Article
import ui.discover.ReadersAlsoEnjoyed as ArticlePreviewInsideCard
import ui.discover.GuideViewModel as DiscoverViewModel
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.pregnancy.PregnancyCard
import org.koin.compose.koinInject
import app.ui.theme.AccentColor as Accent
import app.ui.theme.OnSurface
import app.ui.theme.spacing
import app.ui.info.ToolsItem
import app.navigation2.Route

/**
 * Holds no expansion or selection state of its own: the caller owns isExpanded and
 * pregnancyCardType and must apply the changes reported through onChanged and onDismiss, or the
 * card will not change.
 */
@Composable
fun PregnancyTrackerCard(
    modifier: Modifier,
    card: PregnancyCard,
    pregnancyCardType: PregnancyCardType,
    isExpanded: Boolean,
    discoverViewModel: DiscoverViewModel,
    onDismiss: () -> Unit,
    onChanged: (PregnancyCardType) -> Unit,
    onNavigate: (Route) -> Unit,
    onArticleClicked: (Article) -> Unit
) {

    // collectAsState without an initial value needs a StateFlow, so the card recomposes with each
    // new article list the view model publishes.
    val articles by discoverViewModel.articles.collectAsState()
    val context = LocalContext.current
    // The preferences store is read here only for isVelviVel, which decides whether the inner Box
    // can scroll.
    val store: AppPreferences = koinInject()
    // Read once per composition and used by both arrow images to flip them horizontally in
    // right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    // The target is the constant 200.dp. It is applied as the title's top padding only when
    // expanded, which places the title below the header image area.
    val cardTitlePadding by animateDpAsState(
        targetValue = (200).dp,
        animationSpec = tween(1000),
        label = "titleTopPadding"
    )
    // Recomputed when card or pregnancyCardType changes, so the text always comes from the current
    // card.
    val cardBody by remember(card, pregnancyCardType) {
        derivedStateOf { card.getCardText(pregnancyCardType)
        }
    }

    // Same keying as cardBody: the image path follows card and pregnancyCardType.
    val cardImage by remember(card, pregnancyCardType) {
        derivedStateOf {
            card.getCardImage(pregnancyCardType)
        }
    }
    // The title uses this 26 only when expanded and a fixed 16.sp when collapsed.
    val cardTitleSize by animateIntAsState(
        targetValue = 26,
        animationSpec = tween(1000),
        label = "titleFontSize"
    )
    // The top padding is 20.dp when expanded and 0.dp when collapsed. Both this Column and the Box
    // inside it draw the type's color with the same top-rounded shape.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = pregnancyCardType.color,
                RoundedCornerShape(20.dp, 20.dp)
            )
            .padding(top = if (isExpanded) 20.dp else 0.dp)
    ) {
        // A vertical scroll modifier is added only when store.isVelviVel is false. When it is
        // true, the content gets no scrolling of its own.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = pregnancyCardType.color,
                    shape = RoundedCornerShape(20.dp, 20.dp)
                )
                .then(
                    if (!store.isVelviVel) Modifier.verticalScroll(rememberScrollState())
                    else Modifier
                )
        )
        {
            // The header appears only when expanded. slideInVertically { it } starts it one full
            // height below its place and slides it up.
            androidx.compose.animation.AnimatedVisibility(
                isExpanded, enter = slideInVertically { it }
            ) {
                // The two images are stacked. The type's icon is drawn over the remote image and
                // stretched with FillBounds to the size of this Box, which the remote image sets.
                Box {
                    // The URL is plain string concatenation of the base URL and the card's image
                    // path. Size.ORIGINAL asks Coil to decode the image at full resolution instead
                    // of fitting it to the view.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(context)
                                .data(ShortcutHelper.getBaseUrl() + cardImage)
                                .size(Size.ORIGINAL)
                                .build()
                        ),
                        null,
                    )

                    Image(
                        painter = painterResource(pregnancyCardType.iconRes),
                        null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // The gap between children is spacing.medium when expanded and spacing.small when
            // collapsed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(top = MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(
                    if (isExpanded) MaterialTheme.spacing.medium else MaterialTheme.spacing.small
                ),
            ) {
                Text(
                    text = stringResource(pregnancyCardType.titleRes),
                    modifier = Modifier.then(
                        if (isExpanded) Modifier.padding(top = cardTitlePadding) else Modifier
                    ),
                    color = Color.White,
                    fontSize = if (isExpanded) cardTitleSize.sp else 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                AnimatedVisibility(
                    isExpanded, enter = slideInVertically { it }
                ) {
                    Column {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.calendar_ic),
                                contentDescription = null
                            )
                            // Weeks above 40 wrap by modulo. For example, week 43 shows as 3, week
                            // 40 stays 40 because the test is strictly greater, and week 80 shows
                            // as 0.
                            Text(
                                text = stringResource(
                                    R.string.week_dynamic,
                                    if (card.week > 40) card.week % 40 else card.week
                                ),
                                color = OnSurface
                            )

                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = MaterialTheme.spacing.medium),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // One selector item per enum entry, each with weight 1f so they share
                            // the row equally. The entry equal to the current type is marked
                            // selected, and a tap only calls onChanged.
                            PregnancyCardType.entries.forEach {
                                PregnancyCardInsideItem(
                                    modifier = Modifier.weight(1f),
                                    pregnancyCardType = it,
                                    isSelected = pregnancyCardType == it,
                                    onSelected = onChanged
                                )
                            }
                        }
                    }
                }
                // The body is parsed as Markdown at 12.sp when collapsed and 16.sp when expanded,
                // with a 30.sp line height in both.
                MarkdownText(
                    markdown = cardBody,
                    style = LocalTextStyle.current.copy(
                        lineHeight = 30.sp,
                        fontSize = if (!isExpanded) 12.sp
                        else 16.sp,
                        color = Color.White
                    )
                )
                // This block uses AnimatedVisibility's default enter and exit transitions, not the
                // vertical slide used by the other expanded-only blocks.
                AnimatedVisibility(
                    isExpanded
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.learn_more).uppercase(),
                            modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                            color = Accent,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 25.sp
                        )
                        // Every tool of the current type is drawn with selected = true, and a
                        // click navigates to that tool's route.
                        pregnancyCardType.tools.forEach {
                            ToolsItem(
                                modifier = Modifier,
                                tool = it,
                                cardType = pregnancyCardType,
                                selected = true,
                                onToolClicked = { tool -> onNavigate(tool.route) }
                            )
                        }
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                        // The article list comes from the view model, does not depend on the card
                        // type, and a tapped article is passed to onArticleClicked.
                        ArticlePreviewInsideCard(
                            articles = articles,
                            youMayAlsoLike = onArticleClicked
                        )
                    }
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
            // The expanded arrow sits at the top start. Its click, which calls onDismiss, is the
            // only handler in this composable that signals collapsing.
            androidx.compose.animation.AnimatedVisibility(
                isExpanded,
                modifier = Modifier.padding(MaterialTheme.spacing.medium),
                enter = slideInVertically { it }
            ) {
                Image(
                    painter = painterResource(pregnancyCardType.arrow),
                    null,
                    modifier = Modifier
                        .padding(top = if (isExpanded) MaterialTheme.spacing.medium else 0.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable(onClick = onDismiss)
                        .align(Alignment.TopStart)
                        // Mirror the arrow for right-to-left layouts
                        .graphicsLayer {
                            scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
                        }
                )
            }
            // The collapsed arrow is aligned to the top end and has no click handler of its own.
            androidx.compose.animation.AnimatedVisibility(
                !isExpanded,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(MaterialTheme.spacing.medium)
            ) {
                Image(
                    painter = painterResource(pregnancyCardType.backArrow),
                    null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .graphicsLayer {
                            scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
                        },
                )
            }
        }
    }
    }

/**
 * This is an exhaustive when over the enum, so adding a PregnancyCardType entry will not compile
 * until a text branch is added here.
 */
private fun PregnancyCard.getCardText(pregnancyCardType: PregnancyCardType): String =
    when (pregnancyCardType) {
        PregnancyCardType.Mom -> mom
        PregnancyCardType.Baby -> baby
        PregnancyCardType.UsefulAdvice -> usefulAdvice
    }

/**
 * Returns the image path that is appended to ShortcutHelper.getBaseUrl() for the header image.
 * Like getCardText, a new enum entry needs its own branch here.
 */
private fun PregnancyCard.getCardImage(pregnancyCardType: PregnancyCardType): String =
    when (pregnancyCardType) {
        PregnancyCardType.Mom -> imageMom
        PregnancyCardType.Baby -> imageBaby
        PregnancyCardType.UsefulAdvice -> imageAdvice
    }
