/*
 * Builds one pregnancy home panel by stacking layers inside a single Box: a backing image, a
 * centre image that depends on the week, an overlay image, a day strip, a bottom section that
 * depends on the week, and two round buttons. The first value of currentDay is used as the week
 * number. Weeks 0 and 42 and the range 4 to 40 each take their own branches. Each click first runs
 * a small top-level helper that does side work, such as bumping a preference counter, logging an
 * analytics event or mapping the selected week, and then calls the caller's callback. The
 * composable keeps no state of its own: every value arrives as a parameter and every change leaves
 * through a callback.
 */
package app.pregnancy.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ImageRef
import model.BabySizeWeek as BabySize
import app.ui.theme.ButtonBackground
import app.ui.theme.OutlineColor
import app.ui.theme.PanelBackground
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import app.preferences.AppPreferences
import app.preferences.AnalyticsLogger.logEvent
import util.toSelectedWeek

/**
 * Children of the inner Box draw in declaration order, so later layers such as the overlay image
 * and the buttons paint over earlier ones. When currentDay is null, all three week-dependent
 * blocks are skipped. Only the backing image, the overlay image, the day strip (when dayList is
 * not empty) and the calendar button remain.
 */
@Composable
fun PregnancyBabyView(
    currentDay: Pair<Int, Int>?,
    pagerState: Int,
    isRotated: Boolean,
    dayList: List<Int>,
    selectedPagerState: Pair<Int, Int>?,
    textMeasurer: Int,
    onWeekSelected: (Int?) -> Unit,
    badgeDueDate: Boolean,
    expanded: Boolean,
    extraWeek: Int,
    onBabyMomAdviceClicked: () -> Unit,
    configManager: AppPreferences,
    onBabySizeClicked: () -> Unit,
    babySize: BabySize,
    isCurrent: Boolean,
    onCalendarClicked: () -> Unit
) {
    // The context is read during composition so that the calendar click lambda, which runs later
    // outside composition, can hand it to the analytics logger.
    val context = LocalContext.current

    // Padding is applied before background, so the rounded PanelBackground is drawn inside the
    // side and bottom margins rather than under them.
    Box(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.small)
            .padding(bottom = MaterialTheme.spacing.medium)
            .fillMaxWidth()
            .background(PanelBackground, RoundedCornerShape(8.dp))
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OutlineColor, RoundedCornerShape(12.dp))
            ) {
                Box {
                    // This image is drawn first, so it lies beneath every other layer. FillBounds
                    // stretches it to the full width, and the offset nudges it 2dp upward.
                    Image(
                        painterResource(id = 2131231460),
                        "",
                        Modifier
                            .fillMaxWidth()
                            .offset(y = (-2).dp),
                        contentScale = ContentScale.FillBounds
                    )

                    // The centre slot is empty when currentDay is null. Week 0 and week 42 each
                    // pick a different fixed drawable, and every other week passes pagerState and
                    // isRotated on to PregnancyHomeBabyImage.
                    currentDay?.first?.let { week ->
                        // weeks 0 and 42 show a fixed image instead of the week view
                        if (week != 0 && week != 42) {
                            PregnancyHomeBabyImage(
                                Modifier.align(Alignment.Center),
                                pagerState,
                                isRotated
                            )
                        } else {
                            Image(
                                painterResource(id = if (week == 0) 2131231644 else 2131230827),
                                "",
                                Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center)
                            )
                        }
                    }
                    // This image is declared after the centre image, so it is painted over it at
                    // full width with FillBounds.
                    Image(
                        painterResource(id = 2131230829),
                        "",
                        Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )
                    // The day strip is left out entirely for an empty dayList. A null
                    // selectedPagerState falls back to index 0 for the selected value.
                    if (dayList.isNotEmpty()) {
                        PregnancyDaySelectionView(
                            Modifier.align(Alignment.TopCenter),
                            dayList,
                            textMeasurer,
                            selectedPagerState?.first ?: 0,
                            onWeekSelected,
                            badgeDueDate
                        )
                    }
                    // The bottom section has three cases. Week 42 shows one centred text. Week 0
                    // shows a text and, below it, an optional button. Any other week shows
                    // babyMomAdviceView. Nothing is drawn here when currentDay is null.
                    currentDay?.first?.let { week ->
                        if (week != 0) {
                            if (week != 42) {
                                Column(
                                    modifier = Modifier.align(Alignment.BottomCenter),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The fourth argument is true only when the selected first
                                    // value equals textMeasurer, with null selection counted as 0.
                                    // For example, selected 5 with textMeasurer 5 gives true,
                                    // while a null selection with textMeasurer 3 gives false.
                                    babyMomAdviceView(
                                        Modifier,
                                        currentDay,
                                        extraWeek,
                                        (selectedPagerState?.first ?: 0) == textMeasurer,
                                        onBabyMomAdviceClicked
                                    )
                                }
                            } else {
                                Text(
                                    text = stringResource(2131820882),
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .padding(horizontal = MaterialTheme.spacing.medium)
                                        .padding(bottom = MaterialTheme.spacing.extraLarge),
                                    color = TextPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W400,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 20.sp
                                )
                            }
                        } else {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                            ) {
                                Text(
                                    text = stringResource(2131822158),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = MaterialTheme.spacing.medium)
                                        .padding(bottom = MaterialTheme.spacing.large),
                                    color = TextPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W400,
                                    textAlign = TextAlign.Center
                                )
                                // A null selectedPagerState and a selected value of 0 both resolve
                                // to 0, so the button is hidden in either case.
                                if ((selectedPagerState?.first ?: 0) != 0) {
                                    // The box is clipped before clickable, so the click indication
                                    // stays inside the rounded shape. The trailing offset moves
                                    // only the Row content 22dp down inside the drawn background
                                    // and border. A click passes selectedPagerState to
                                    // notifyWeekSelected.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = 28.dp)
                                            .padding(horizontal = 28.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickable { notifyWeekSelected(onWeekSelected, selectedPagerState) }
                                            .background(ButtonBackground, RoundedCornerShape(8.dp))
                                            .border(1.dp, OutlineColor, RoundedCornerShape(8.dp))
                                            .offset(y = 22.dp)
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .align(Alignment.Center),
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            Text(
                                                text = stringResource(2131822669),
                                                color = TextPrimary,
                                                fontSize = 13.sp,
                                                fontWeight = FontWeight.W400,
                                                textAlign = TextAlign.Center
                                            )
                                            // The icon is first turned 180 degrees in the plane.
                                            // Then graphicsLayer flips it about the X axis when
                                            // expanded is true. Here expanded, not isRotated,
                                            // drives the flip through applyRotation.
                                            Image(
                                                painterResource(id = 2131231109),
                                                "",
                                                Modifier
                                                    .padding(start = MaterialTheme.spacing.extraSmall)
                                                    .size(24.dp)
                                                    .rotate(180f)
                                                    .graphicsLayer { applyRotation(expanded, this) },
                                                colorFilter = ColorFilter.tint(Color.Magenta)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The size button appears only for weeks 4 to 40 inclusive; for example, week
                    // 3 or week 41 hides it.
                    currentDay?.first?.let { week ->
                        if (week in 4..40) {
                            // The offset comes first, so the whole button, including its padding,
                            // moves 60dp below its TopEnd spot. Padding is applied before size, so
                            // the circle itself stays 75dp. Clip is applied before clickable, so
                            // the ripple stays round.
                            Column(
                                modifier = Modifier
                                    .offset(y = 60.dp)
                                    .padding(MaterialTheme.spacing.medium)
                                    .size(75.dp)
                                    .background(ButtonBackground, CircleShape)
                                    .border(1.dp, OutlineColor, CircleShape)
                                    .align(Alignment.TopEnd)
                                    .clip(CircleShape)
                                    .clickable { handleBabySizeClick(configManager, onBabySizeClicked) },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Each new babySize.sizeImage value fades in over 1500 ms while
                                // the old one fades out over 500 ms. The image is 44dp when
                                // isCurrent, which leaves room for the caption, and 55dp
                                // otherwise. It is blurred by 3dp while isRotated.
                                AnimatedContent(
                                    targetState = babySize.sizeImage,
                                    transitionSpec = { createBabySizeTransform() },
                                    label = "babySizeImage"
                                ) { sizeImage ->
                                    Image(
                                        painterResource(id = sizeImage.drawableResId),
                                        null,
                                        Modifier
                                            .size(if (isCurrent) 44.dp else 55.dp)
                                            .then(if (isRotated) Modifier.blur(3.dp) else Modifier),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // The caption is shown only for the current week, which is the
                                // same condition that shrinks the image above.
                                if (isCurrent) {
                                    Text(
                                        text = stringResource(2131822592),
                                        modifier = Modifier,
                                        color = TextPrimary,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.W400,
                                        lineHeight = 1.sp
                                    )
                                }
                            }
                        }
                    }
                    // The calendar button is shown whatever the week is, including when currentDay
                    // is null. It is anchored at BottomEnd and raised 175dp.
                    Column(
                        modifier = Modifier
                            .offset(y = (-175).dp)
                            .padding(MaterialTheme.spacing.medium)
                            .size(75.dp)
                            .background(ButtonBackground, CircleShape)
                            .border(1.dp, OutlineColor, CircleShape)
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .clickable { onCalendarButtonClick(context, onCalendarClicked) },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The 75dp circle minus 20dp of padding on each side leaves the icon a
                        // 35dp square, stretched with FillBounds.
                        Image(
                            painterResource(id = 2131231133),
                            null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(20.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preference counter is incremented before the callback is called, so every click counts once,
 * even if the callback navigates away.
 */
fun handleBabySizeClick(
    configManager: AppPreferences,
    onBabySizeClicked: () -> Unit
) {
    configManager.incrementPregnancyViewSizeCounter()
    onBabySizeClicked()
}

/**
 * This is declared as an extension on AnimatedContentTransitionScope so it can be called inside
 * transitionSpec. With these timings the outgoing image is gone after 500 ms, while the incoming
 * one keeps fading in until 1500 ms.
 */
fun AnimatedContentTransitionScope<*>.createBabySizeTransform(): ContentTransform {
    return ContentTransform(fadeIn(tween(1500)), fadeOut(tween(500)))
}

/**
 * The event name is fixed as "period_log_button" no matter what onCalendarClicked goes on to do.
 * The event is logged before the callback runs.
 */
fun onCalendarButtonClick(
    context: Context, onCalendarClicked: () -> Unit
) {
    logEvent(context, "period_log_button")
    onCalendarClicked()
}

/**
 * Only the first component of previousWeek is used. A null pair sends null into toSelectedWeek,
 * and its result is forwarded unchanged to onWeekSelected.
 */
fun notifyWeekSelected(
    onWeekSelected: (Int?) -> Unit, previousWeek: Pair<Int, Int>?
) {
    onWeekSelected(toSelectedWeek(previousWeek?.first))
}

/**
 * The value is written on every layer update, so setting the flag back to false resets the flip to
 * 0 degrees instead of leaving it at 180.
 */
fun applyRotation(
    isRotated: Boolean, graphicsLayerScope: GraphicsLayerScope
) {
    graphicsLayerScope.rotationX = if (isRotated) 180f else 0f
}
