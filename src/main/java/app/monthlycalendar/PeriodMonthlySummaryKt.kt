/*
 * Draws the summary panel under the monthly calendar and switches between two layouts based on
 * periodViewModel.multiSelectFlow. The normal layout shows a colour legend, the selected date, a
 * phase line and the edit/symptoms buttons. The multi-select layout shows a save/cancel bar. The
 * edit button turns multi-select on and emits reloadSelectionEvents. Save either persists
 * selectedDays or, when none are selected, opens a warning bottom sheet through the local
 * isEditSheetOpen flag. Separately, a RateDialog stays on screen while the view model's isLoading
 * flow is true, and closing it calls resetLoading.
 */
package app.monthlycalendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.content.ContentKeys
import app.content.ImageAssets
import app.period.viewmodel.PeriodViewModel
import app.preferences.AppPreferences
import app.preferences.PeriodPhase
import app.preferences.formatDate
import app.preferences.formatNumber
import app.preferences.isSameDate
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.currentDate as today
import app.rate.RateDialog
import app.ui.button.RoundedButton
import app.ui.component.BottomSheet
import app.ui.theme.AccentColor
import app.ui.theme.BorderColor
import app.ui.theme.TextSecondary as LegendTextColor
import app.ui.theme.SecondaryAccentColor
import app.ui.theme.TextSecondary as SubtitleColor
import app.ui.theme.spacing
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.koin.compose.koinInject
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule

/**
 * Every value shown is read from periodViewModel flows except isEditSheetOpen, which is local
 * state owned by this composable and reset whenever it leaves composition.
 */
@Composable
fun PeriodMonthlySummary(
    periodViewModel: PeriodViewModel,
    onSymptomsClicked: () -> Unit
) {
    val context = LocalContext.current
    val appPreferences = koinInject<AppPreferences>()
    // remember has no key, so the welcome module is read once when this composable enters
    // composition; a later preference change appears only after it is recomposed from scratch.
    val welcomeModule = remember { appPreferences.welcomeModule }
    // The scope is tied to this composable, so coroutines launched from the button handlers are
    // cancelled if it leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val isMultiSelectMode by periodViewModel.multiSelectFlow.collectAsState()
    val currentMonth by periodViewModel.selectedDateStateFlow.collectAsState()
    val daysUntilNextPeriod by periodViewModel.daysUntilNextPeriod.collectAsState()
    val cycleDayCount by periodViewModel.cycleDayCountFlow.collectAsState()
    // collectAsState with an initial value shows PeriodPhase.Follicular until cycleStartFlow emits
    // its first phase.
    val periodCycle by periodViewModel.cycleStartFlow.collectAsState(initial = PeriodPhase.Follicular)
    var isEditSheetOpen by remember { mutableStateOf(false) }
    val isTracking by periodViewModel.isLoading.collectAsState()
    val cycleLengthRange by periodViewModel.cycleLengthRange.collectAsStateWithLifecycle()
    val periodLengthRange by periodViewModel.selectedDayOffset.collectAsStateWithLifecycle()
    // derivedStateOf reads the periodCycle state, so these flags change, and trigger
    // recomposition, only when the phase actually moves into or out of Pregnancy or VelviVel.
    val isPregnancyPhase by remember { derivedStateOf { periodCycle == PeriodPhase.Pregnancy } }
    val isVelviVelPhase by remember { derivedStateOf { periodCycle == PeriodPhase.VelviVel } }

    // This block and the multi-select bar below use opposite conditions on the same flag, so only
    // one of them is visible at a time, apart from the overlap while they animate.
    AnimatedVisibility(
        visible = !isMultiSelectMode
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {

            // The legend is hidden when the pregnancy-tracker welcome module is active. Each
            // legend entry opens its own info through a separate view-model setter.
            if (welcomeModule != WelcomeModule.PregnancyTracker) {
                // Colour legend for the calendar
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = (-18).dp)
                        .background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                        .padding(
                            start = MaterialTheme.spacing.large,
                            top = MaterialTheme.spacing.small,
                            end = MaterialTheme.spacing.large,
                            bottom = MaterialTheme.spacing.medium
                        )
                        .border(1.dp, BorderColor, RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { periodViewModel.setPrimaryLegendInfoVisible(true) }
                            .padding(MaterialTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            modifier = Modifier
                                .size(12.dp)
                                .background(AccentColor, CircleShape)
                        )
                        Text(
                            text = stringResource(2131821812),
                            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
                            color = LegendTextColor,
                            fontSize = 13.sp
                        )
                    }

                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { periodViewModel.setSecondaryLegendInfoVisible(true) }
                            .padding(MaterialTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(
                            modifier = Modifier
                                .size(12.dp)
                                .background(SecondaryAccentColor, CircleShape)
                        )
                        Text(
                            text = stringResource(2131821787),
                            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
                            color = LegendTextColor,
                            fontSize = 13.sp
                        )
                    }
                }
            }

            // Header row: the selected date sits on the left, and a phase-dependent subtitle sits
            // on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatDate(currentMonth),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                if (isPregnancyPhase) {
                    // The subtitle is chosen from the cycleLengthRange pair. For example, (0, 0)
                    // gives the first string, (45, 50) gives the second because first ≥ 42, and
                    // (12, 20) gives the formatted string with 12 and 20.
                    val text = if (cycleLengthRange.first == 0 && cycleLengthRange.second == 0) {
                        stringResource(2131822492)
                    } else if (cycleLengthRange.first >= 42) {
                        stringResource(2131822154)
                    } else {
                        stringResource(2131822762, cycleLengthRange.first, cycleLengthRange.second)
                    }
                    Text(
                        text = text,
                        color = SubtitleColor,
                        fontSize = 14.sp
                    )
                } else if (periodCycle != PeriodPhase.OverDue) {
                    Text(
                        text = stringResource(2131822759, formatNumber(daysUntilNextPeriod)),
                        color = SubtitleColor,
                        fontSize = 14.sp
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon follows the current phase, taken from PeriodPhase.Pregnancy when in the
                // pregnancy phase.
                Image(
                    painter = painterResource(
                        if (isPregnancyPhase) PeriodPhase.Pregnancy.icon.drawableResId
                        else periodCycle.icon.drawableResId
                    ),
                    contentDescription = null
                )
                // Branch order matters: Pregnancy uses periodLengthRange, VelviVel gets a fixed
                // text, OverDue shows cycleDayCount, and every other phase combines its own title
                // with the next phase's title.
                val text2 =
                    if (isPregnancyPhase) {
                        stringResource(2131820921, periodLengthRange)
                    } else if (isVelviVelPhase) {
                        stringResource(ContentKeys.velviVel.textRes)
                    } else if (periodCycle != PeriodPhase.OverDue) {
                        var nextPhaseName = stringResource(periodCycle.nextPhase.title.textRes)
                        // Capitalize the first letter of the next phase's name
                        if (nextPhaseName.isNotEmpty()) {
                            // uppercase() on a Char returns a String, so "ovulation" becomes "O" +
                            // "vulation". The isNotEmpty check keeps [0] from throwing on an empty
                            // title.
                            nextPhaseName = nextPhaseName[0].uppercase() + nextPhaseName.substring(1)
                        }
                        // Builds the text as the current phase title, then ", ", then resource
                        // 2131822478 formatted with the capitalised next-phase name.
                        stringResource(periodCycle.title.textRes) + ", " +
                            context.getString(2131822478, nextPhaseName)
                    } else {
                        stringResource(2131822866, cycleDayCount)
                    }
                Text(
                    text = text2,
                    fontSize = 14.sp
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // Hidden for the pregnancy-tracker module or during the pregnancy phase. When
                // shown, it and the symptoms button each take weight 1f and share the row width.
                if (welcomeModule != WelcomeModule.PregnancyTracker && !isPregnancyPhase) {
                    RoundedButton(
                        modifier = Modifier.weight(1f),
                        icon = 2131231188,
                        textRes = 2131820967,
                        height = 40.dp,
                        fontSize = 16.sp,
                        onClick = {
                            logEvent(context, "period_edit_button")
                            coroutineScope.launch {
                                // emit suspends, so it runs in the launched coroutine.
                                // setMultiSelect(true) on the next line does not wait for it and
                                // takes effect right away.
                                periodViewModel.reloadSelectionEvents.emit(Unit)
                            }
                            periodViewModel.setMultiSelect(true)
                        }
                    )
                }
                // Only offered when the shown day is not today
                AnimatedVisibility(
                    visible = !currentMonth.isSameDate(LocalDate.today()),
                    modifier = Modifier.weight(1f)
                ) {
                    OutlinedButton(
                        onClick = onSymptomsClicked,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        shape = RoundedCornerShape(30.dp),
                        border = BorderStroke(2.dp, AccentColor)
                    ) {
                        Text(text = stringResource(ContentKeys.symptoms.textRes))
                    }
                }
            }
        }
    }

    // The save/cancel bar appears only while multi-select mode is on.
    AnimatedVisibility(
        visible = isMultiSelectMode
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {
            RoundedButton(
                modifier = Modifier.weight(1f),
                textRes = 2131822554,
                height = 40.dp,
                onClick = {
                    if (periodViewModel.selectedDays.isEmpty()) {
                        // If nothing is selected, nothing is saved; the warning sheet opens
                        // instead and multi-select stays on.
                        isEditSheetOpen = true
                    } else {
                        // Saving happens while multi-select is still on; the mode is switched off
                        // and the save-in-progress flag is raised only afterwards.
                        periodViewModel.savePeriodDays()
                        periodViewModel.setMultiSelect(false)
                        periodViewModel.setSaveInProgress(true)
                    }
                }
            )
            OutlinedButton(
                onClick = {
                    coroutineScope.launch {
                        // Unlike the edit button, this handler switches multi-select off inside
                        // the coroutine, so it happens only after emit has returned.
                        periodViewModel.reloadSelectionEvents.emit(Unit)
                        periodViewModel.setMultiSelect(false)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                shape = RoundedCornerShape(30.dp),
                border = BorderStroke(2.dp, AccentColor)
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        }
    }

    // Shown when saving is attempted with no days selected
    if (isEditSheetOpen) {
        // The sheet can close through its own onClose or through the callback passed to
        // warningDialog; both clear isEditSheetOpen.
        BottomSheet(
            onClose = { isEditSheetOpen = false },
            content = {
                warningDialog(
                    stringResource(2131822770),
                    stringResource(2131820753),
                    { isEditSheetOpen = false },
                    2131820965
                )
            }
        )
    }

    // The dialog stays composed for as long as isLoading is true; dismissing it calls resetLoading
    // on the view model.
    if (isTracking) {

        RateDialog(
            onDismiss = {

                periodViewModel.resetLoading()
            }
        )

    }
}
