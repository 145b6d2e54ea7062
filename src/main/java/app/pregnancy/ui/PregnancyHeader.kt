/*
 * Builds the pregnancy home's header from PregnancyViewModel state flows, and switches between the
 * pregnancy view and the after-birth view on isConceptionMode. Every value is collected as Compose
 * state, so the header recomposes whenever the view model updates one. Both views send week picks
 * back through updateWeek and card taps through setInfo, so the view model is the only link
 * between the header and the cards below it.
 */
package app.pregnancy.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.lifecycle.PeriodSize
import app.navigation2.Route
import model.BabySizeWeek
import pregnancy.card.PregnancyCardType
import velvivel.ui.VelviVelBabyView

/**
 * The top of the pregnancy home in the older design ([PregnancyScreen]). During the pregnancy: the
 * picture of the shown week's trimester with the week strip (weeks 0 to 42), the shown week under
 * it (a tap opens the week's baby card), the baby's size for weeks 4 to 40 and the calendar button.
 * After the birth (velvivel mode): the baby's first six weeks the same way, with the three card
 * entries. The shown week starts at the current one; picking a week in the strip moves the
 * selected day there ([PregnancyViewModel.updateWeek]), which the week's cards below follow.
 * Weeks more than four ahead of the current one are blurred, as in the strip, until the due
 * date's week is reached.
 */
@Composable
fun PregnancyHeader(
    modifier: Modifier,
    navController: NavController,
    pregnancyViewModel: PregnancyViewModel,
) {
    val isAfterBirth by pregnancyViewModel.isConceptionMode.collectAsState()
    val current by pregnancyViewModel.weekAndDay.collectAsState()
    // current is the real position in the pregnancy and shown is the picked week; both pairs are
    // read with the week first, as the comparisons below use them.
    val shown by pregnancyViewModel.daysInfo.collectAsState()
    val shownWeek by pregnancyViewModel.week.collectAsState()
    val daysLeft by pregnancyViewModel.daysLeft.collectAsState()
    // Both branches share this action, which opens the monthly calendar with the path argument
    // false.
    val onCalendarClicked = { navController.navigate(Route.DalnoLorMonthly.route + "/false") }

    Box(modifier = modifier) {
        if (isAfterBirth) {
            VelviVelBabyView(
                showImageBorder = false,
                dayList = (0..5).toList(),
                // The view reads only the current week, the pair's second value.
                baby = Pair(current.second, current.first),
                currentIndex = shownWeek,
                onWeekSelected = pregnancyViewModel::updateWeek,
                isShowDaySelection = true,
                onBabyMomAdviceClicked = { pregnancyViewModel.setInfo(PregnancyCardType.entries[it]) },
                onCalendarClicked = onCalendarClicked
            )
        } else {
            // From week 40 on, the due-date badge shows and no week is blurred.
            val isDueWeekReached = current.first >= 40
            // pagerState is the shown week's trimester: weeks 0 to 13 give 1, 14 to 27 give 2, and
            // later weeks give 3. A shown week of 30 with a current week of 24 is 6 ahead, so
            // isRotated is true. The baby size index clamps the week to 4..40 and subtracts 4, so
            // week 2 reads entry 0 and week 41 reads entry 36. A null week from the strip is
            // ignored.
            PregnancyBabyView(
                currentDay = shown,
                pagerState = when (shown.first) {
                    in 0..13 -> 1
                    in 14..27 -> 2
                    else -> 3
                },
                isRotated = !isDueWeekReached && shown.first - current.first > 4,
                dayList = (0..42).toList(),
                selectedPagerState = current,
                textMeasurer = shownWeek,
                onWeekSelected = { week -> week?.let(pregnancyViewModel::updateWeek) },
                badgeDueDate = isDueWeekReached,
                expanded = false,
                extraWeek = daysLeft,
                onBabyMomAdviceClicked = { pregnancyViewModel.setInfo(PregnancyCardType.Baby) },
                configManager = pregnancyViewModel.configManager,
                onBabySizeClicked = {
                    navController.navigate(Route.BabySize.route + "/" + PeriodSize.SIZE.id)
                },
                babySize = BabySizeWeek.entries[shown.first.coerceIn(4, 40) - 4],
                isCurrent = pregnancyViewModel.configManager.shouldShowPregnancyView,
                onCalendarClicked = onCalendarClicked
            )
        }
    }
}
