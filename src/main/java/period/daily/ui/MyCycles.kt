/*
 * Renders a cycles section: a header with an info icon, then a card whose body shows either metric
 * tiles for the last cycle or an empty-state feature list, then a log-period button and a bottom
 * sheet that explains a metric. MyCycles keeps two remembered values, whether the sheet is open
 * and which CycleFilter it explains. The header icon and each metric tile's chip set both values,
 * and the sheet at the end reads them. MyCyclesInfoCardRow turns a MyCycleDataState into two or
 * three MyCyclesInfoCard tiles. Each tile maps a day count to a progress fraction, a colour and an
 * in-range chip.
 */
package period.daily.ui

import app.preferences.AnalyticsLogger.logEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.BottomSheet
import dalnolor.dialog.CycleFilter
import dalnolor.dialog.PeriodCyclesInfoDialog as periodCyclesInfoDialog
import events.periodLogListener
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.period.MyCycleDataState
import app.ui.theme.AccentColor
import app.ui.theme.BorderColor
import app.ui.theme.TextPrimary as DarkTextColor
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.ui.theme.WarningColor
import app.ui.component.CircularProgressBox as ProgressCircle

/**
 * Chooses the card body from periodCycleData. When it is non-null, the body shows the metric row
 * and a description; when it is null, which is the default, it shows the empty state. The log
 * button and the sheet appear in both cases.
 */
@Composable
internal fun MyCycles(
    modifier: Modifier = Modifier,
    onLogPeriodClicked: (Boolean) -> Unit,
    periodCycleData: MyCycleDataState? = null
) {
    // The context is read here, in composition, so the button's click handler can pass it to
    // logEvent later.
    val context = LocalContext.current
    // Both values survive recomposition but are lost when MyCycles leaves composition. While
    // showDialog is true, the BottomSheet at the end is shown.
    var showDialog by remember { mutableStateOf(false) }
    var selectedFilter by remember { mutableStateOf(CycleFilter.ALL) }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.my_pregnancy),
                fontWeight = FontWeight.Bold
            )
            // The header icon always opens the sheet on the ALL filter, replacing whatever metric
            // a tile chose before.
            IconButton(onClick = {
                selectedFilter = CycleFilter.ALL
                showDialog = true
            }) {
                Icon(
                    painter = painterResource(R.drawable.day_infographic),
                    modifier = Modifier.size(24.dp),
                    contentDescription = "Day infographic",
                    tint = BorderColor
                )
            }
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(15.dp),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                if (periodCycleData != null) {
                    // Each tile click stores its own filter before it sets showDialog, so the
                    // sheet opens on that tile's metric in the same event.
                    MyCyclesInfoCardRow(
                        myCycleData = periodCycleData,
                        onSelect = { filter ->
                            selectedFilter = filter
                            showDialog = true
                        }
                    )
                    Text(
                        text = stringResource(R.string.my_cycles_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 12.dp),
                        color = PrimaryTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 19.1.sp
                    )
                } else {
                    // Empty state: an image and a heading, a hint, then a bordered list of three
                    // features with a badge set on the list's top edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_no_cycle_data),
                            contentDescription = null
                        )
                        Text(
                            text = stringResource(R.string.no_cycle_data),
                            color = DarkTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(Modifier.height(13.dp))
                    Text(
                        text = stringResource(R.string.log_period_hint),
                        color = PrimaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(Modifier.height(30.dp))
                    // The Box stacks the badge over the bordered Column. The badge is declared
                    // second, so it draws on top of the border. Its 34dp height with a -17dp
                    // offset centres it on the top border line.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The 30dp top padding leaves room inside the border for the lower 17dp of
                        // the badge, so the first feature row does not sit under it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(1.dp, BorderColor, RoundedCornerShape(12.dp))
                                .padding(start = 12.dp, top = 30.dp, bottom = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_cycle_feature_first),
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(R.string.my_cycles_feature_first),
                                    color = PrimaryTextColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_cycle_feature_second),
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(R.string.my_cycles_feature_second),
                                    color = PrimaryTextColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_cycle_feature_third),
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(R.string.my_cycles_feature_third),
                                    color = PrimaryTextColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                        // Badge sitting on the top edge of the bordered list
                        Box(
                            modifier = Modifier
                                .height(34.dp)
                                .offset(y = (-17).dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(BorderColor)
                                .padding(horizontal = 24.dp, vertical = 4.dp)
                                .align(Alignment.TopCenter)
                        ) {
                            Text(
                                text = stringResource(R.string.my_cycles_badge),
                                color = AccentColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Order on click: the analytics event first, then periodLogListener if it is
                // non-null (the safe call skips it when null), then the caller's callback, which
                // always receives true.
                RoundedIconButton(
                    modifier = Modifier.padding(horizontal = 39.dp),
                    textRes = R.string.log_period,
                    height = 44.dp,
                    onClick = {
                        logEvent(context, "period_log_button")
                        periodLogListener?.invoke()
                        onLogPeriodClicked(true)
                    }
                )
            }
        }
    }

    // Explanation sheet for the selected cycle metric
    if (showDialog) {
        // Closing the sheet and pressing its button both reset showDialog. selectedFilter keeps
        // its last value until the next open sets it again.
        BottomSheet(onClose = { showDialog = false }) {
            periodCyclesInfoDialog(
                filter = selectedFilter,
                onButtonClicked = { showDialog = false }
            )
        }
    }
}

/**
 * A single metric tile: a progress circle holding the day count, a title, and a range chip.
 * isInAverageRange picks the circle colour (AccentColor or WarningColor), the chip's label and the
 * chip's icon.
 */
@Composable
internal fun MyCyclesInfoCard(
    modifier: Modifier = Modifier,
    progress: Float,
    value: Int,
    title: String,
    isInAverageRange: Boolean,
    onClick: () -> Unit = {}
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(17.dp),
        border = BorderStroke(1.dp, BorderColor),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // progress is passed through unchanged, because the caller computes the fraction.
            ProgressCircle(
                progress = progress,
                color = if (isInAverageRange) AccentColor else WarningColor
            ) {
                MyCyclesInfoCardTextContent(value = value)
            }
            Spacer(Modifier.size(8.dp))

            // minLines = 3 reserves three lines for every title, so a tile with a short title
            // keeps the same height as the tiles beside it.
            Text(
                text = title,
                color = PrimaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                minLines = 3
            )
            Spacer(Modifier.size(4.dp))

            // Only this chip calls onClick, not the whole card. Because clickable comes after
            // padding, the click area is the region inside the 5dp padding.
            Row(
                modifier = Modifier
                    .border(1.dp, BorderColor, RoundedCornerShape(14.dp))
                    .padding(5.dp)
                    .clickable(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(if (isInAverageRange) R.string.in_range else R.string.out_of_range),
                    color = AccentColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 15.sp
                )
                Image(
                    painter = painterResource(if (isInAverageRange) R.drawable.ic_in_range else R.drawable.ic_out_of_range),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Builds each tile from MyCycleDataState. Every tile gets weight 1f, so two or three tiles split
 * the row width equally after the 12dp gaps.
 */
@Composable
internal fun MyCyclesInfoCardRow(
    myCycleData: MyCycleDataState,
    onSelect: (CycleFilter) -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cycle length: progress is days / 35, and the tile is in range for 21..35 inclusive.
        // Example: 28 days gives progress 0.8 and the accent colour; 19 days gives about 0.54 and
        // the warning colour.
        MyCyclesInfoCard(
            modifier = Modifier.weight(1f),
            progress = myCycleData.previousCycleLength / 35f,
            value = myCycleData.previousCycleLength,
            title = stringResource(R.string.cycle_length),
            isInAverageRange = myCycleData.previousCycleLength in 21..35,
            onClick = { onSelect(CycleFilter.CYCLE_LENGTH) }
        )

        // Period length: progress is days / 31, and the tile is in range for 2..7 inclusive.
        // Example: 5 days gives about 0.16 and counts as in range; 8 days counts as out of range.
        MyCyclesInfoCard(
            modifier = Modifier.weight(1f),
            progress = myCycleData.previousPeriodLength / 31f,
            value = myCycleData.previousPeriodLength,
            title = stringResource(R.string.period_length),
            isInAverageRange = myCycleData.previousPeriodLength in 2..7,
            onClick = { onSelect(CycleFilter.PERIOD_LENGTH) }
        )

        // The variation tile appears only when shouldShowCycleLengthVariation is true. Otherwise
        // the row holds two tiles, each taking half the width.
        if (myCycleData.shouldShowCycleLengthVariation) {
            // The value is cycleLengthVariation.first minus .second, and it feeds the displayed
            // value, the progress (divided by 31) and the range test (at most 7). Example: (34,
            // 26) gives 8, progress about 0.26, out of range; (30, 25) gives 5, in range.
            MyCyclesInfoCard(
                modifier = Modifier.weight(1f),
                progress = (myCycleData.cycleLengthVariation.first - myCycleData.cycleLengthVariation.second) / 31f,
                value = myCycleData.cycleLengthVariation.first - myCycleData.cycleLengthVariation.second,
                title = stringResource(R.string.cycle_variation),
                isInAverageRange = myCycleData.cycleLengthVariation.first - myCycleData.cycleLengthVariation.second <= 7,
                onClick = { onSelect(CycleFilter.CYCLE_VARIATION) }
            )
        }
    }
}
