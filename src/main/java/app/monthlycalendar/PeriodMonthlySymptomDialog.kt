/*
 * Renders a Compose dialog body that summarizes the selected day of a cycle: a title with the date
 * and day label, a phase subtitle, up to eight symptom chips or an empty-state message, and action
 * buttons. Every value is collected from PeriodViewModel flows, and the symptom list is rebuilt
 * from the cycle state's symptom map whenever that state changes. Pregnancy and VelviVel phases
 * switch the title, subtitle, empty-state text and button set. User actions leave only through the
 * onEditCalendar and onAddSymptom callbacks, which receive the pregnancy flag.
 */
package app.monthlycalendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.button.RoundedButton
import app.content.ContentKeys
import period.daily.ui.CurrentSymptomItem as SymptomChip
import life.femin.pregnancy.period.R
import app.preferences.PeriodPhase
import app.preferences.formatDayMonth
import app.preferences.formatMonth
import app.preferences.formatNumber
import locale.util.WelcomeModule
import model.Symptom
import model.SymptomCategory
import app.ui.theme.DividerColor as dividerColor
import app.ui.theme.HighlightColor as highlightColor
import app.ui.theme.TextSecondary as secondaryTextColor
import app.ui.theme.spacing
import app.period.viewmodel.PeriodViewModel

/**
 * Caps the number of chips shown; with 11 symptoms, 8 chips appear and the remaining 3 sit behind
 * the clickable arrow row.
 */
private const val MAX_DISPLAYED_SYMPTOMS = 8

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PeriodMonthlySymptomDialog(
    onEditCalendar: () -> Unit,
    onAddSymptom: (Boolean) -> Unit,
    contentKey: WelcomeModule?,
    viewModel: PeriodViewModel,
) {
    // Kept for the getString call that builds the subtitle in the ordinary phase branch.
    val context = LocalContext.current
    val selectedDate by viewModel.selectedDateStateFlow.collectAsState()
    // The initial values (1, 0, Follicular) are shown until the flows first emit.
    val cycleDay by viewModel.cycleDayNumber.collectAsState(1)
    val periodLog by viewModel.cycleState.collectAsState()
    // Remembered so the list survives recomposition; being a snapshot list, every clear or addAll
    // recomposes the chips, the visibility blocks and the button label.
    val symptomList = remember { mutableStateListOf<Pair<SymptomCategory, String>>() }
    val overdueDays by viewModel.cycleDayCountFlow.collectAsState(0)
    val dayPhase by viewModel.cycleStartFlow.collectAsState(PeriodPhase.Follicular)
    val pregnancyProgress by viewModel.cycleLengthRange.collectAsStateWithLifecycle()
    val dayNumber by viewModel.selectedDayOffset.collectAsStateWithLifecycle()
    // Both flags are derived from dayPhase, so they update whenever the phase flow emits, and at
    // most one of them is true.
    val isPregnancy by remember { derivedStateOf { dayPhase == PeriodPhase.Pregnancy } }
    val isVelviVel by remember { derivedStateOf { dayPhase == PeriodPhase.VelviVel } }

    // Update symptomList when the period log changes
    LaunchedEffect(periodLog) {
        // Clearing first means a null cycle state or an empty map leaves no symptoms, and the
        // empty-state row shows.
        symptomList.clear()
        // Drops categories whose own symptoms list is empty, then flattens each remaining entry
        // into (category, name) pairs; for example, {A: [x, y], B: [z]} becomes (A, x), (A, y),
        // (B, z).
        periodLog?.periodSymptomMap
            ?.filter { it.key.symptoms.isNotEmpty() }
            ?.flatMap { (k, v) ->
                v.map { s ->
                    Pair(
                        k,
                        s
                    )
                }
            }
            ?.let { symptomList.addAll(it) }
    }

    val spacing = MaterialTheme.spacing

    Column(verticalArrangement = Arrangement.spacedBy(spacing.small)) {
        // Title
        Row {
            Text(
                text = formatDayMonth(selectedDate) + " - ",
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
            // In pregnancy the label uses both halves of pregnancyProgress, in VelviVel a fixed
            // text, and otherwise the formatted cycle day number.
            val dayString =
                if (isPregnancy) {
                    stringResource(
                        R.string.dp_day_cycle_day,
                        pregnancyProgress.first,
                        pregnancyProgress.second
                    )
                } else if (isVelviVel) {
                    stringResource(ContentKeys.velviVel.textRes)
                } else {
                    stringResource(
                        R.string.bubble_heading_upcoming_period_day,
                        formatNumber(cycleDay)
                    )
                }

            Text(
                text = dayString,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Subtitle
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The subtitle has four mutually exclusive branches: pregnancy, VelviVel, any phase
            // other than OverDue, and OverDue, which shows overdueDays.
            if (isPregnancy) {
                Text(
                    text = stringResource(
                        R.string.bubble_period_intensity, dayNumber
                    ),
                    fontSize = 14.sp
                )
            } else if (isVelviVel) {
                Text(
                    text =
                    stringResource(
                        2131820766, dayNumber
                    ),
                    fontSize = 14.sp
                )
            } else if (dayPhase != PeriodPhase.OverDue) {
                // Capitalize and format phase and intensity text
                val phase = stringResource(dayPhase.title.textRes)
                // Only the first character is uppercased, so an intensity label such as "light"
                // becomes "Light" before it is placed into the surrounding string.
                val intensity =
                    stringResource(dayPhase.intensity.label.textRes).replaceFirstChar { it.uppercase() }
                Text(
                    text =
                    "$phase, " +
                            context.getString(R.string.bubble_period_intensity_from_title, intensity),
                    fontSize = 14.sp
                )
            } else {
                Text(
                    text = stringResource(2131822866, overdueDays),
                    fontSize = 14.sp
                )
            }
        }

        // Display Symptoms or Cycle Message
        AnimatedVisibility(visible = symptomList.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(spacing.medium),
                verticalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                // Symptom.valueOf turns each stored name back into a Symptom; the trailing lambda
                // ignores all three arguments, so tapping a chip does nothing here.
                for ((category, name) in symptomList.take(MAX_DISPLAYED_SYMPTOMS)) {
                    SymptomChip(category, Symptom.valueOf(name), true) { _, _, _ -> }
                }
                // Divider with an arrow when there are more symptoms than shown
                if (symptomList.size > MAX_DISPLAYED_SYMPTOMS) {
                    // The arrow row spans the full width, and tapping it opens symptom entry with
                    // the current pregnancy flag, the same as the bottom button.
                    Box(
                        modifier = Modifier.fillMaxWidth().clickable { onAddSymptom(isPregnancy) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Inside the Box both children are centered, so the arrow icon is drawn on
                        // top of the middle of the divider line.
                        Divider(Modifier.height(1.dp).background(dividerColor))
                        Image(
                            painter = painterResource(R.drawable.material_ic_keyboard_arrow_down_black_24dp),
                            contentDescription = null
                        )
                    }
                }
            }
        }

        // Its condition is the exact opposite of the chip block's, so one section animates out as
        // the other animates in.
        AnimatedVisibility(visible = symptomList.isEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = spacing.extraSmall),
                horizontalArrangement = Arrangement.spacedBy(spacing.small, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_skeleton_planner),
                    contentDescription = null
                )
                Text(
                    text = buildAnnotatedString {
                        // Ordinary phases get a plain description, while pregnancy and VelviVel
                        // get a sentence with the month highlighted.
                        if (!isPregnancy && !isVelviVel) {
                            append(stringResource(R.string.no_symptom_description))
                        } else {
                            val format = selectedDate.formatMonth()
                            val baseString1 =
                                stringResource(
                                    R.string.pregnancy_symptoms_missing_information,
                                    format
                                )
                            // The highlight covers the first occurrence of the month text; for the
                            // string "No data for March yet", startIndex1 is 12 and endIndex1 is
                            // 17, so the bold highlight spans "March".
                            val startIndex1 = baseString1.indexOf(format)
                            val endIndex1 = format.length + startIndex1
                            append(baseString1)
                            addStyle(
                                TextStyle(color = highlightColor, fontWeight = FontWeight.Bold).toSpanStyle(),
                                startIndex1,
                                endIndex1
                            )
                        }
                    },
                    color = secondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // Buttons at the bottom
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = spacing.small),
            horizontalArrangement = Arrangement.spacedBy(spacing.large)
        ) {
            // The calendar button is left out in the PregnancyTracker module and during pregnancy;
            // then the weighted symptom button fills the whole row alone.
            if (contentKey != WelcomeModule.PregnancyTracker && !isPregnancy) {
                RoundedButton(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.monthly_period_day_calendar_button,
                    height = 40.dp,
                    fontSize = 16.sp,
                    onClick = onEditCalendar
                )
            }
            // The label depends only on whether any symptoms are logged, but both labels call
            // onAddSymptom with the pregnancy flag.
            RoundedButton(
                modifier = Modifier.weight(1f),
                textRes =
                if (symptomList.isEmpty()) R.string.symptoms
                else R.string.onboarding_period_cal_confirm_selection_nav,
                height = 40.dp,
                fontSize = 16.sp,
                onClick =
                {
                    onAddSymptom(isPregnancy)
                }
            )
        }
    }
}
