/*
 * Shows a card that summarises the user's cycle predictions: a heading, one or two countdown boxes
 * for the next period and ovulation, a second heading, then the last recorded cycle and each
 * upcoming cycle as labelled rows. CyclePredictionsView reads a nullable CycleSummary and passes
 * its day counts, dates, cycle length and disabled flag into CyclePredictionBoxView. When that
 * flag is set, the caller gives the period box a faded colour and an inactive icon, and the box
 * swaps its texts for fixed strings. CycleHistoryItem is a separate 8 dp marker that maps a
 * PeriodPhase to an icon or a coloured dot.
 */
package app.ui.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import kotlinx.datetime.LocalDate as CalendarDay
import app.preferences.PeriodPhase
import app.preferences.formatDayName
import app.ui.component.CircularProgressBox
import app.ui.theme.ColorPalette
import cyclehistory.CycleSummary
import app.ui.theme.spacing

/**
 * Draws one small phase marker; the images pass a null contentDescription, so accessibility
 * services treat the marker as decorative.
 */
@Composable
fun CycleHistoryItem(
    modifier: Modifier = Modifier,
    fertilityPhase: PeriodPhase
) {
    // The caller's modifier comes first and the 8 dp size is chained after it, so every branch
    // below draws into that same small box.
    val boxModifier = modifier.size(8.dp)

    Box(
        modifier = boxModifier
    ) {
        // Period and TopOvulation use drawables, both ovulation-side phases share one outlined
        // dot, and any other phase falls to the faded dot in the else branch.
        when (fertilityPhase) {
            PeriodPhase.Period -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_cycle_period),
                    contentDescription = null
                )
            }

            PeriodPhase.PreOvulation,
            PeriodPhase.PostOvulation -> {
                // The 2 dp border on each edge of an 8 dp circle leaves only a 4 dp filled centre
                // (8 - 2 - 2).
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorPalette.bannerTextColor(), CircleShape)
                        .border(2.dp, ColorPalette.colorFF7180E2(), CircleShape)
                )
            }

            PeriodPhase.TopOvulation -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_cycle_ovulation),
                    contentDescription = null
                )
            }

            else -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorPalette.faded(), CircleShape)
                )
            }
        }
    }
}

/**
 * Draws one countdown tile with three lines of text on the left and a ring plus icon on the right;
 * daysLeft and totalDays drive both the wording and the ring.
 */
@Composable
fun CyclePredictionBoxView(
    modifier: Modifier = Modifier,
    topText: String,
    daysLeft: Int,
    date: CalendarDay,
    totalDays: Int,
    color: Color,
    fertilityPhaseRes: Int,
    disableProgress: Boolean
) {
    // Only the outer box gets the caller's colour, so that colour shows only where the inner box
    // is inset.
    val boxModifier = modifier.fillMaxWidth()
    val boxInfo = Modifier.background(color, RoundedCornerShape(6.dp))

    Box(
        modifier = boxModifier.then(boxInfo)
    ) {
        // The inner box is inset 1 dp on the top and sides and 3 dp at the bottom, then painted
        // with bannerTextColor, so the caller's colour shows as a thin frame with a thicker lower
        // edge.
        Box(modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 1.dp)
            .padding(top = 1.dp, bottom = 3.dp)
            .background(ColorPalette.bannerTextColor(), RoundedCornerShape(6.dp))) {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 10.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the only weighted child in the Row, so it takes all width left after the
                // fixed 35 dp ring column and the 8 dp gap.
                Column(modifier = Modifier.weight(2f)) {
                    Text(
                        text = topText,
                        color = ColorPalette.textPrimary(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp,
                    )

                    // The checks run in order, so daysLeft == 0 shows the today string even when
                    // disableProgress is true; the days-away count is used only when neither
                    // earlier case matches.
                    Text(
                        text = if (daysLeft == 0) {
                            stringResource(R.string.today)
                        } else if (disableProgress) {
                            stringResource(R.string.prediction__start_your_cycle)
                        } else {
                            stringResource(R.string.prediction_box__days_away, daysLeft)
                        },
                        color = ColorPalette.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 21.sp,
                    )

                    // When progress is disabled, the date line is replaced by a fixed prompt, so
                    // the date argument is not shown at all.
                    Text(
                        text = if (disableProgress) {
                            stringResource(R.string.prediction__first_day_of_your_period)
                        } else {
                            formatDayName(date)
                        },
                        color = ColorPalette.textSecondary(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp,
                    )
                }

                // For example, totalDays 28 and daysLeft 7 give (28 - 7) / 28 = 0.75 of the ring
                // filled; disableProgress does not change this value, only the colour and icon the
                // caller picks.
                Column(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(35.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Share of the cycle already passed, with the phase icon in the middle
                    CircularProgressBox(
                        modifier = Modifier
                            .size(35.dp)
                            .fillMaxHeight(),
                        progress = (totalDays - daysLeft).toFloat() / totalDays,
                        color = color,
                        trackColor = ColorPalette.trackColor()
                    ) {
                        // The centre icon comes from the resource id the caller passes, so the
                        // same tile serves both the period and the ovulation box.
                        Image(
                            painter = painterResource(id = fertilityPhaseRes),
                            contentDescription = null,
                            modifier = Modifier
                                .width(11.dp)
                                .height(15.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the whole prediction card; a null summary still draws both headings but no boxes and no
 * history rows.
 */
@Composable
fun CyclePredictionsView(
    modifier: Modifier = Modifier,
    predictions: CycleSummary?
) {
    // Zero elevation keeps the card flat, so only its 12 dp rounded shape sets it apart.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_badge_calendar),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = stringResource(id = R.string.prediction_period_history),
                    modifier = Modifier.padding(start = 12.dp),
                    color = ColorPalette.textPrimary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Row(
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // Both boxes depend on the summary, so with null this row stays empty except for
                // its top padding.
                if (predictions != null) {
                    // The period box is always drawn when a summary exists; isPredictionDisabled
                    // chooses the faded colour, the inactive icon and the fixed prompt texts
                    // together.
                    CyclePredictionBoxView(
                        modifier = Modifier.weight(1f),
                        topText = stringResource(id = R.string.prediction_box__period),
                        daysLeft = predictions.daysToPeriod,
                        date = predictions.nextPeriodDate,
                        totalDays = predictions.lastCycle.length,
                        color = if (predictions.isPredictionDisabled) ColorPalette.faded() else ColorPalette.primaryColor(),
                        fertilityPhaseRes = if (predictions.isPredictionDisabled) R.drawable.ic_period_inactive else R.drawable.ic_cycle_period,
                        disableProgress = predictions.isPredictionDisabled
                    )

                    // The ovulation box is only shown while predictions are active
                    if (predictions.daysToOvulation > 0 && !predictions.isPredictionDisabled) {
                        // Both boxes use weight 1f and split the row equally; when the ovulation
                        // box is left out, the period box fills the full width. A daysToOvulation
                        // of 0 hides this box, whereas the period box shows today at 0.
                        CyclePredictionBoxView(
                            modifier = Modifier.weight(1f),
                            topText = stringResource(id = R.string.prediction_box__ovulation),
                            daysLeft = predictions.daysToOvulation,
                            date = predictions.nextOvulationDate,
                            totalDays = predictions.lastCycle.length,
                            color = ColorPalette.colorFF7180E2(),
                            fertilityPhaseRes = R.drawable.ic_ovulation,
                            disableProgress = false
                        )
                    }
                }
            }

            // The second heading sits above the recorded and expected cycle rows and is drawn
            // whether or not a summary exists.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.small, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_badge_eyes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = stringResource(id = R.string.prediction_record_history),
                    modifier = Modifier.padding(start = 12.dp),
                    color = ColorPalette.textPrimary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // The history rows need the summary, so nothing below this heading is drawn when
            // predictions is null.
            predictions?.let {
                PredictionLabel(
                    label = stringResource(id = R.string.cycles_last_recorded_at),
                    value = it.lastCycle
                )

                // A fixed 16 dp gap separates the recorded cycle from the first expected one.
                Spacer(modifier = Modifier.height(16.dp))

                // The lambda's own it shadows the outer summary, so inside it refers to the
                // current upcoming cycle. Index 0 gets the next-up label and every later cycle the
                // following label, e.g. three cycles give next-up, following, following.
                it.upcomingCycles.forEachIndexed { index, it ->
                    val label = if (index == 0) {
                        stringResource(
                            id = R.string.prediction_box__next_up_expected,
                        )
                    } else {
                        stringResource(
                            id = R.string.prediction_box__following_expected,
                        )
                    }

                    PredictionLabel(
                        label = label,
                        value = it
                    )

                    // The spacer follows every row, including the last, so the list always ends
                    // with 16 dp of empty space.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
