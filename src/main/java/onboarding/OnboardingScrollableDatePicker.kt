/*
 * Shows an onboarding step where the user picks one date on a scrollable calendar and hands it to
 * a view model before moving on. The title resource id collected from the onboarding view model
 * decides the title text, the calendar's date range, and which stored preference seeds the
 * selection. Together with the module type, it also decides which view model setter receives the
 * date. A remembered date state is shared by the calendar, the button's enabled flag and the click
 * handler. A second flag starts the staggered slide-in animations.
 */
package onboarding

import life.femin.pregnancy.period.R
import app.ui.welcome.WelcomeModuleData
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.preferences.AppPreferences as PreferencesRepository
import app.preferences.minusYears
import app.preferences.plusWeeks
import app.preferences.currentDate as today
import app.ui.theme.spacing
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.animation.HorizontalSlideDirection
import app.ui.animation.VerticalSlideDirection
import app.ui.button.RoundedButton
import app.ui.component.SafePrivacyContent as SafePrivacy
import calendar.CalendarDay
import calendar.ScrollableCalendar
import locale.util.WelcomeModule
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import kotlinx.datetime.LocalDate
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Onboarding step that asks for a date on a scrollable calendar.
 *
 * @param welcomeModuleData Module configuration data.
 * @param pregnancyViewModel ViewModel for pregnancy dates.
 * @param onboardingViewModel ViewModel for onboarding state.
 * @param periodViewModel ViewModel for period dates.
 * @param onNext Callback when date is confirmed.
 */
@Composable
fun OnboardingScrollableDatePicker(
    welcomeModuleData: WelcomeModuleData,
    pregnancyViewModel: PregnancyViewModel,
    onboardingViewModel: OnboardingViewModel,
    periodViewModel: PeriodViewModel = koinViewModel(),
    pageAnimatedIn: Boolean,
    onNext: () -> Unit
) {

    // Preferences are only read here, to seed the first selection; a confirmed date is passed to a
    // view model instead of being written here.
    val preferencesRepository = koinInject<PreferencesRepository>()
    // Collected as state, so the title and the range follow later emissions. The preselected date
    // does not, because it is remembered with no key.
    val dateTitleRes by onboardingViewModel.dateTitleResFlow.collectAsState()
    // Computed once, from the first composition's dateTitleRes; a later page change does not reload
    // the date. With no stored date, today is preselected.
    val moduleDates = remember {
        if (welcomeModuleData.type == WelcomeModule.PregnancyTracker) {
            // For the pregnancy tracker, the id 2131822821 seeds from the labor date preference
            // and any other id seeds from the pregnancy start date. The range and the save step
            // repeat this comparison, so all three places must change together.
            val dueDate = if (dateTitleRes == 2131822821) {
                preferencesRepository.pregnancyLaborDate
            } else {
                preferencesRepository.pregnancyStartDate
            }
            mutableStateOf<LocalDate?>(dueDate ?: LocalDate.today())
        } else {
            // Every module other than the pregnancy tracker uses the period start date, whatever
            // the title id.
            mutableStateOf<LocalDate?>(preferencesRepository.periodStartDate ?: LocalDate.today())
        }
    }

    // Set once the layout is positioned; drives the slide-in animations.
    var dateConfirmed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .onGloballyPositioned { dateConfirmed = true }
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // dateTitleRes is a string resource id, used both as the title text and as the key that
        // picks the date range and target field.
        val title = stringResource(dateTitleRes)
        Text(
            text = title,
            modifier = Modifier
                .animateSlideVertically(visible = dateConfirmed)
                .padding(horizontal = MaterialTheme.spacing.medium),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // A white card with rounded top corners holds the calendar and actions. It slides up from
        // the bottom with slideDistance 800f once the flag is set.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .animateSlideVertically(VerticalSlideDirection.Bottom, dateConfirmed, 500, slideDistance = 800f)
                .background(Color.White)
                .padding(24.dp)
        ) {
            val startDate: LocalDate
            val endDate: LocalDate
            // The range depends only on the title id, not on the module type. With 2131822821 it
            // runs from today to 42 weeks (294 days) later. Any other id covers the year before
            // today, up to today.
            when (dateTitleRes) {
                2131822821 -> {
                    startDate = LocalDate.today()
                    endDate = LocalDate.today().plusWeeks(42)
                }

                else -> {
                    startDate = LocalDate.today().minusYears(1L)
                    endDate = LocalDate.today()
                }
            }

            // The remembered date is both the highlighted day and the scroll target, so the
            // calendar opens at the seeded date. A tap counts only on a day inside its displayed
            // month that the calendar also marks selectable. Each accepted tap replaces the
            // selection.
            ScrollableCalendar(
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, Color(0xFFE0E0E0), RoundedCornerShape(16.dp)),
                startDate = startDate,
                endDate = endDate,
                selectedDate = moduleDates.value,
                onDateSelected = { date -> moduleDates.value = date },
                isSelectable = { day: CalendarDay ->
                    day.isInCurrentMonth && day.isSelectable
                },
                dayContent = ScrollableDatePickerSingletons.calendarDayContent,
                scrollToDate = moduleDates.value
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The privacy note and the button slide in from the right, passing 800 and 1200
                // respectively to the same helper.
                SafePrivacy(
                    Modifier.animateSlideHorizontally(HorizontalSlideDirection.Right, dateConfirmed, 800)
                )

                // Next Button
                RoundedButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .animateSlideHorizontally(HorizontalSlideDirection.Right, dateConfirmed, 1200),
                    enabled = moduleDates.value != null,
                    textRes = R.string.next,
                    fillMaxWidth = true,
                    onClick = {
                        val selected = moduleDates.value

                        if (selected != null) {
                            // Routing mirrors the seeding above. A pregnancy tracker with
                            // 2131822821 sets the labor date, and one with any other id sets the
                            // start date. Every other module publishes the date to the period view
                            // model; onNext is called after the routing.
                            if (welcomeModuleData.type == WelcomeModule.PregnancyTracker) {
                                if (dateTitleRes == 2131822821) {
                                    pregnancyViewModel.setLaborDate(selected)
                                } else {
                                    pregnancyViewModel.setStartDate(selected)
                                }
                            } else {
                                periodViewModel.publishLocalDate(selected)
                            }
                        }

                        onNext()
                    }
                )
            }
        }
    }
}
