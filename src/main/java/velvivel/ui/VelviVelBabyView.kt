/*
 * Draws a rounded card whose header stacks a decorative image, an animated illustration, a ribbon
 * border, a week selector and an advice item. All selection state comes from the caller.
 * currentIndex picks both the illustration from BabyAgeStage and the selected day, while baby's
 * second value picks the selected week. Changes go back out only through onWeekSelected and
 * onBabyMomAdviceClicked. Each index is clamped to 0..5 before use, so an out-of-range value shows
 * the first or last stage.
 */
package velvivel.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.femin.pregnancy.period.R
import app.babystage.BabyAgeStage
import app.pregnancy.ui.babyMomAdviceItem
import app.pregnancy.ui.PregnancyDaySelectionView
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import app.ui.theme.cardBackground
import app.ui.theme.cardHeaderBackground
import app.ui.theme.contentHorizontal
import app.ui.theme.imageBottom
import app.ui.theme.sectionBottom

/**
 * Clamping works like this: a currentIndex of 7 becomes 5 and -1 becomes 0. A null baby, or its
 * second value, gives a week index clamped the same way, so null means week 0. Indexing
 * BabyAgeStage.entries with the clamped value stays in bounds only while that enum has at least
 * six entries.
 */
@Composable
fun VelviVelBabyView(
    showImageBorder: Boolean,
    dayList: List<Int>,
    baby: Pair<*, Int>?,
    currentIndex: Int,
    onWeekSelected: (Int) -> Unit,
    isShowDaySelection: Boolean,
    onBabyMomAdviceClicked: (Int) -> Unit,
    onCalendarClicked: () -> Unit,
) {
    // Padding comes before background, so the padding acts as an outer margin and the 8 dp rounded
    // card color is drawn only inside it.
    Box(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.contentHorizontal)
            .padding(bottom = MaterialTheme.spacing.sectionBottom)
            .fillMaxWidth()
            .background(
                ColorPalette.cardBackground,
                RoundedCornerShape(8.dp),
            )
    ) {
        Column {
            // The header's own 12 dp rounded background is painted over the card's 8 dp one and
            // spans the full card width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        ColorPalette.cardHeaderBackground,
                        RoundedCornerShape(12.dp),
                    ),
            ) {
                // Box draws its children in declaration order, each later one on top. The star
                // image sits at the back, shifted up 2 dp. Next come the illustration, then the
                // ribbon overlapping it, then the selector aligned to the top and the advice item
                // aligned to the bottom.
                Box {
                    // Decorative top image
                    Image(
                        painter = painterResource(R.drawable.ic_post_pregnancy_star),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = (-2).dp),
                        contentScale = ContentScale.FillBounds,
                    )

                    // Post-partum illustration
                    AnimatedContent(
                        targetState = BabyAgeStage.entries[currentIndex.coerceIn(0, 5)].babyImage,
                        transitionSpec = {
                            fadeIn(tween(800)) togetherWith fadeOut(tween(500))
                        },
                        label = "babyImage",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(bottom = MaterialTheme.spacing.imageBottom)
                            .height(268.dp)
                    ) { babyImage ->
                        // The illustration is blurred while the flag is set
                        val imageModifier = Modifier
                            .then(
                                if (showImageBorder) Modifier.blur(10.dp) else Modifier
                            )
                        // babyImage is the value AnimatedContent hands in. During a change, the
                        // outgoing and incoming images are both composed here: the old one fades
                        // out over 500 ms while the new one fades in over 800 ms. The 10 dp blur
                        // applies to both whenever showImageBorder is true.
                        Image(
                            painter = painterResource(babyImage.drawableResId),
                            contentDescription = null,
                            modifier = imageModifier,
                        )
                    }

                    // Declared after the illustration so it draws over it. FillBounds stretches it
                    // to the full width without keeping its aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.ic_yellow_ribbon_top_mark_border),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds,
                    )

                    // Week selection
                    PregnancyDaySelectionView(
                        modifier = Modifier.align(Alignment.TopCenter),
                        dayList = dayList,
                        currentDayIndex = currentIndex.coerceIn(0, 5),
                        currentWeekIndex = (baby?.second ?: 0).coerceIn(0, 5),
                        onWeekSelected = onWeekSelected,
                        isLastWeek = isShowDaySelection,
                        weekRange = 0..5,
                        isOverAllTrackerView = true,
                    )

                    // Mom advice card
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The item is centered at the bottom of the header, and its click callback
                        // is passed straight through to the caller unchanged.
                        babyMomAdviceItem(
                            modifier = Modifier,
                            onItemClick = onBabyMomAdviceClicked,
                        )
                    }
                }
            }
        }
    }
}
