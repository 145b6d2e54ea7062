/*
 * Lets a pregnant user leave pregnancy mode by choosing whether the baby was born or the pregnancy
 * ended another way. PregnancyModeScreen reads the view model's week/day, start date and labor
 * date flows, puts today's date in place of any null date, and hands plain values plus two
 * callbacks to PregnancyModeScreenContent. The content keeps the chosen option and three sheet
 * flags as local UI state. Continue opens one of two confirmation sheets. Confirming a birth opens
 * a date picker, whose result is saved before navigating to the congratulations route, while
 * confirming a loss navigates to the end-of-pregnancy route.
 */
package velvivel.ui

import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.formatDate
import app.preferences.currentDate as today
import app.ui.component.BottomSheet
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.DividerColor as dividerColor
import app.ui.theme.radioButtonColor
import app.ui.theme.TextSecondary as subtitleTextColor
import app.ui.theme.TextPrimary as titleTextColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.datetime.LocalDate as CalendarDay
import org.koin.compose.koinInject
import app.pregnancy.ui.PregnancyViewModel
import locale.util.WelcomeModule

/**
 * Connects the view model and preferences to the stateless content composable, so the content only
 * ever sees non-null dates and plain callbacks, and all persistence and navigation stay here.
 */
@Composable
fun PregnancyModeScreen(
    navController: NavController,
    viewModel: PregnancyViewModel,
    welcomeModule: WelcomeModule? = null,
) {
    // Resolved from Koin and used only by onContinue. That callback first stores the chosen labor
    // date, then sets isVelviVel to true, and only then navigates. Both writes are therefore done
    // before the congratulations route is shown.
    val prefs: AppPreferences = koinInject()
    // Each flow is collected with collectAsStateWithLifecycle, so values update only while the
    // lifecycle is active. A null startDate or laborDate is replaced by today. For example, if no
    // labor date is stored yet, both the due-date card and the date picker start on today's date.
    PregnancyModeScreenContent(
        story = viewModel.weekAndDay.collectAsStateWithLifecycle().value,
        startDate =viewModel.startDate.collectAsStateWithLifecycle().value ?: CalendarDay.today(),
        dueDate = viewModel.laborDate.collectAsStateWithLifecycle().value ?:CalendarDay.today(),
        onContinue = {
            prefs.setPregnancyLaborDate(it ?: CalendarDay.today())
            prefs.isVelviVel = true
            navController.navigate(Route.BabyBirthCongrats.route)
        },
        onNavigate = {
            // Drops this screen from the back stack
            navController.navigate(Route.EndPregnantScreen.route + "?targetModule=$welcomeModule") {
                popUpTo(Route.PregnancyModeScreen.route) { inclusive = true }
            }
        },
    )
}

/**
 * Holds only UI state (the selected option and which sheet is open). Every outcome leaves through
 * onContinue or onNavigate, so the composable can be previewed or tested with fixed values and no
 * view model.
 */
@Composable
fun PregnancyModeScreenContent(
    story: Pair<Any, Any>,
    startDate: CalendarDay,
    dueDate: CalendarDay,
    onContinue: (CalendarDay?) -> Unit,
    onNavigate:()->Unit,
){
    // Starts on MyBabyIsBorn, so Continue always has an option to act on. remember keeps the
    // choice across recompositions, but it is not saved across configuration changes.
    var mode by remember {
        mutableStateOf(
            PregnancyModeState.MyBabyIsBorn,
        )
    }
    // True while the birth confirmation sheet is shown. Only the Continue button sets it, and only
    // when mode is MyBabyIsBorn.
    var expandedFirst by remember {
        mutableStateOf(
            false,
        )
    }
    // True while the loss confirmation sheet is shown. Only the Continue button sets it, and only
    // when mode is NotPregnantAnyMore.
    var expandedSecond by remember {
        mutableStateOf(
            false,
        )
    }
    // True while the due-date picker is shown. Only confirming the birth sheet sets it, so the
    // picker is always the second step of the birth path.
    var expandedThird by remember {
        mutableStateOf(
            false,
        )
    }

    // The Spacer with weight 1f further down takes all leftover height, which pins the Continue
    // button to the bottom padding whatever the card heights are.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 24.dp, top = 26.dp, bottom = 35.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            8.dp,
                        ),
                    ).background(
                        Color.White,
                    ).padding(
                        12.dp,
                    ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter =
                    painterResource(
                        R.drawable.flower,
                    ),
                contentDescription = null,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text =
                        stringResource(
                            R.string.you_are_pregnant,
                        ),
                    color =
                        titleTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 21.82.sp,
                )
                // story.first and story.second are passed as the two format arguments of the
                // string resource, in that order. Swapping the pair's elements would swap the
                // values shown.
                Text(
                    text =
                        stringResource(
                            R.string.week_of_pregnancy,
                            story.first,
                            story.second,
                        ),
                    color =
                        subtitleTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.37.sp,
                )
            }
        }
        // Shows the due date the screen was given. After the null fallback above, this can be
        // today's date rather than a stored labor date.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            8.dp,
                        ),
                    ).background(
                        Color.White,
                    ).padding(
                        12.dp,
                    ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter =
                    painterResource(
                        R.drawable.flower,
                    ),
                contentDescription = null,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text =
                        stringResource(
                            R.string.pregnancy_due_date,
                        ),
                    color =
                        titleTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 21.82.sp,
                )

                // Formatting is delegated to the shared formatDate helper, with false passed as
                // its second argument.
                Text(
                    text =
                        formatDate(dueDate, false),
                    color =
                        subtitleTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.37.sp,
                )

            }
        }
        HorizontalDivider(color = dividerColor)

        // selectable on the whole Box makes the full card the touch target, and it marks the
        // option as selected for accessibility. Tapping it only changes mode; nothing is saved
        // until Continue.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            8.dp,
                        ),
                    ).background(
                        Color.White,
                    ).selectable(
                        selected = mode == PregnancyModeState.MyBabyIsBorn,
                        onClick = {
                            mode = PregnancyModeState.MyBabyIsBorn
                        },
                    ).padding(horizontal = 16.dp, vertical = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text =
                    stringResource(
                        R.string.my_baby_is_born,
                    ),
                modifier = Modifier.align(Alignment.Center),
                color =
                    titleTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 21.82.sp,
            )
            // onClick is null, so the radio button does not take clicks itself and the Box's
            // selectable handles every tap. The same color is used for selected and unselected, so
            // only the filled dot shows which option is active.
            RadioButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                selected =
                    mode == PregnancyModeState.MyBabyIsBorn,
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor =
                            radioButtonColor,
                        unselectedColor =
                            radioButtonColor,
                    ),
                onClick = null,
            )
        }

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            8.dp,
                        ),
                    ).background(
                        Color.White,
                    ).selectable(
                        selected = mode == PregnancyModeState.NotPregnantAnyMore,
                        onClick = {
                            mode = PregnancyModeState.NotPregnantAnyMore
                        },
                    ).padding(horizontal = 16.dp, vertical = 24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text =
                    stringResource(
                        R.string.pregnancy_is_no_longer,
                    ),
                color =
                    titleTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 21.82.sp,

                modifier = Modifier.align(Alignment.Center),
            )
            // As with the first option, the Box gets the click, and selection comes only from
            // comparing mode.
            RadioButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                selected =
                    mode == PregnancyModeState.NotPregnantAnyMore,
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor =
                            radioButtonColor,
                        unselectedColor =
                            radioButtonColor,
                    ),
                onClick = null,
            )
        }

        Spacer(
            modifier =
                Modifier.weight(
                    1f,
                ),
        )
        // The button does not act on the choice right away. It only opens the confirmation sheet
        // that matches the current mode, so a mistaken tap can still be dismissed.
        RoundedIconButton(
            textRes =
                R.string.button_continue,
        ) {
            // The when statement covers both PregnancyModeState values. If a new state is added,
            // Kotlin requires a branch here before it compiles.
            when (mode) {
                PregnancyModeState.MyBabyIsBorn -> {
                    expandedFirst = true
                }

                PregnancyModeState.NotPregnantAnyMore -> {
                    expandedSecond = true
                }
            }
        }
    }
    // The sheets are emitted after the Column, outside its layout, so they draw over the screen
    // content. Each BottomSheet's onClose clears only its own flag.
    if (expandedFirst) {
        BottomSheet(onClose = { expandedFirst = false }) {
            // onConfirm clears the first flag and sets the third in one callback. The confirmation
            // sheet is therefore swapped for the date picker in the same recomposition, and both
            // are never open together. Dismissing only closes the sheet and leaves mode unchanged.
            IsBabyHereBottomSheet(
                onDismiss = {
                    expandedFirst = false
                },
                onConfirm = {
                    expandedFirst = false
                    expandedThird = true
                },
            )
        }
    }
    if (expandedSecond) {
        BottomSheet(onClose = { expandedSecond = false }) {
            // Confirming closes this sheet, then calls onNavigate. The caller's navigation then
            // removes this screen from the back stack, so no date is asked for or saved on this
            // path.
            LostPregnancyBottomSheet(

                onDismiss = {
                    expandedSecond = false
                },
                onConfirm = {
                    expandedSecond = false
                    onNavigate()

                },
            )
        }
    }
    // The sheet opens on the due date.
    // onContinue runs before the sheet flag is cleared, so the navigation is started first.
    if (expandedThird) {
        BottomSheet(onClose = { expandedThird = false }) {
            // The picked date reaches onContinue as a nullable value. The caller stores today when
            // it is null, so if the picker returns nothing, the saved labor date is today's date.
            SelectPregnancyDueDateBottomSheet(
                selectedDate = dueDate,
                onClose = {
                    onContinue(it)
                    expandedThird = false
                },
            )
        }
    }
}
