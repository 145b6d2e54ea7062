/*
 * Shows one onboarding question as a vertical picker, either a pregnancy week or a birth year, and
 * saves the answer when the user continues. The composable keeps the picked value in saveable int
 * states, updated through small helper functions, and sends each pick through a shared flow that
 * drives a haptic tap. A layout flag starts the appear animations, and a second flag unlocks the
 * continue button for the week question. onContinue reads the picked value, writes it to the view
 * model or to the profile, and then calls onNext.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.animation.animateAlpha as fadeInOnAppear
import app.ui.animation.animateSlideVertically as slideInOnAppear
import app.ui.button.RoundedButton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import locale.util.WelcomeModule as WelcomeModuleType
import app.ui.component.SafePrivacyContent as OnboardingNote
import org.koin.compose.koinInject
import picker.LabeledPicker
import picker.PickerType as VerticalPickerType
import app.ui.theme.spacing as dimens
import app.ui.theme.TitleTextStyle as titleTextStyle
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.minusYears
import app.preferences.minusWeeks
import life.femin.pregnancy.period.R
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.WelcomeModuleData

/**
 * Which picker appears, and how onContinue treats its value, depends on
 * selectVerticalPicker.verticalPickerType: WEEK gets the week list, and every other type gets the
 * birth-year list.
 */
@Composable
fun OnboardingVerticalPicker(
    selectVerticalPicker: SelectVerticalPicker,
    welcomeModuleData: WelcomeModuleData,
    pregnancyViewModel: PregnancyViewModel,
    onNext: () -> Unit
) {
    val context = LocalContext.current
    val appPref: AppPreferences = koinInject()

    val pregDatePickerExpanded = remember { mutableStateOf(false) }
    // Each pick is emitted here so the haptic effect can debounce it. The flow has no replay, so
    // nothing reaches it before the LaunchedEffect starts collecting.
    val pregnancyListState = remember { MutableSharedFlow<Int>() }
    val scope = rememberCoroutineScope()
    val today = LocalDate.currentDate()
    val startYear: Int
    val endYear: Int
    // The list ends 14 years before the current year for the DalnoLor module and 18 years before
    // it otherwise, which gives 87 or 83 entries starting 100 years back.
    if (welcomeModuleData.type == WelcomeModuleType.DalnoLor) {
        startYear = today.year - 100
        endYear = today.year - 14
    } else {
        startYear = today.year - 100
        endYear = today.year - 18
    }
    val dateItems = (startYear..endYear).map { it.toString() }
    // It holds a year value, not a list position, and defaults to 25 years before today.
    // rememberSaveable keeps the pick across configuration changes.
    val selectedAgeIndex = rememberSaveable { createAgePickerState() }
    // There are 41 week labels, from "2" to "42". The week state defaults to 4, which is the label
    // at position 2.
    val pregnancyItems = (2..42).map { it.toString() }
    val selectedPregDateIndex = rememberSaveable { createWeekPickerState() }
    val haptic = LocalHapticFeedback.current
    // It becomes true on the first layout pass and drives the title, note and button appear
    // animations.
    val isInitialScrolled = remember { mutableStateOf(false) }

    // Vibrate once the picked value has settled
    LaunchedEffect(Unit) {
        // debounce drops picks that arrive less than 500 ms apart, so fast scrolling produces one
        // tap after the user stops.
        pregnancyListState.debounce(500L).collectLatest {
            haptic.performHapticFeedback(HapticFeedbackType.KeyboardTap)
        }
    }

    val list = pregnancyItems

    Column(
        modifier = Modifier
            .onGloballyPositioned { setPickerExpanded(isInitialScrolled, true) }
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.dimens.medium)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(selectVerticalPicker.title),
            modifier = Modifier.slideInOnAppear(visible = isPickerExpanded(isInitialScrolled)),
            style = titleTextStyle
        )
        Spacer(Modifier.height(MaterialTheme.dimens.medium))

        if (selectVerticalPicker.verticalPickerType == VerticalPickerType.WEEK) {
            // The stored value is turned back into a position by finding its label. A stored 4
            // becomes index 2, and a value missing from the list gives -1.
            val selectedIndex = list.indexOf(getWeekIndex(selectedPregDateIndex).toString())
            LabeledPicker(list, selectedIndex, { idx ->
                onWeekSelected(scope, pregnancyListState, selectedPregDateIndex, idx.toString().toInt())
            }, { openWeekPicker(pregDatePickerExpanded) }, stringResource(R.string.week))
        } else {
            // The birth-year state stores the year itself, and its label is looked up in dateItems
            // the same way.
            val selectedIndex = dateItems.indexOf(getAgeIndex(selectedAgeIndex).toString())
            LabeledPicker(dateItems, selectedIndex, { idx ->
                onAgeSelected(scope, pregnancyListState, selectedAgeIndex, idx.toString().toInt())
            }, { openAgePicker(pregDatePickerExpanded) })
        }

        Spacer(Modifier.height(MaterialTheme.dimens.medium))

        Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.medium)) {
            OnboardingNote(
                Modifier.fadeInOnAppear(visible = isPickerExpanded(isInitialScrolled), delayMillis = 500)
            )

            // For WEEK the button stays disabled until the picker is opened, because only opening
            // it sets pregDatePickerExpanded. BIRTH_YEAR is enabled at once. Any other type shows
            // the year list but still waits for the picker to open.
            val isNextEnabled = isPickerExpanded(pregDatePickerExpanded) ||
                selectVerticalPicker.verticalPickerType == VerticalPickerType.BIRTH_YEAR

            RoundedButton(
                modifier = Modifier.fadeInOnAppear(visible = isPickerExpanded(isInitialScrolled), delayMillis = 700),
                enabled = isNextEnabled,
                textRes = 2131821742,
                fillMaxWidth = true,
                onClick = {
                    onContinue(
                        selectVerticalPicker,
                        pregnancyViewModel,
                        appPref,
                        context,
                        onNext,
                        selectedPregDateIndex,
                        selectedAgeIndex
                    )
                }
            )
        }
    }
}

private fun createWeekPickerState() = mutableIntStateOf(4)

private fun getWeekIndex(selectedPregDateIndex: MutableIntState) = selectedPregDateIndex.intValue

/**
 * The default is computed from the date when the state is first created. A restored state keeps
 * its saved year.
 */
private fun createAgePickerState() = mutableIntStateOf(LocalDate.currentDate().minusYears(25L).year)

private fun getAgeIndex(selectedAgeIndex: MutableIntState) = selectedAgeIndex.intValue

private fun isPickerExpanded(pregDatePickerExpanded: MutableState<Boolean>) = pregDatePickerExpanded.value

private fun setPickerExpanded(pregDatePickerExpanded: MutableState<Boolean>, value: Boolean) {
    pregDatePickerExpanded.value = value
}

private fun setPickerIndex(selectedAgeIndex: MutableIntState, value: Int) {
    selectedAgeIndex.intValue = value
}

private fun applyPickerIndex(selectedPregDateIndex: MutableIntState, value: Int) {
    selectedPregDateIndex.intValue = value
}

/**
 * emit is launched in the scope because it suspends until the collector takes the value. The state
 * is updated right away, so the picker recomposes without waiting.
 */
private fun onWeekSelected(
    scope: CoroutineScope,
    pregnancyListState: MutableSharedFlow<Int>,
    selectedPregDateIndex: MutableIntState,
    idx: Int
) {
    scope.launch { pregnancyListState.emit(idx) }
    applyPickerIndex(selectedPregDateIndex, idx)
}

private fun openWeekPicker(pregDatePickerExpanded: MutableState<Boolean>) =
    setPickerExpanded(pregDatePickerExpanded, true)

/**
 * Same flow as onWeekSelected, but it stores a year in the age state.
 */
private fun onAgeSelected(
    scope: CoroutineScope,
    pregnancyListState: MutableSharedFlow<Int>,
    selectedAgeIndex: MutableIntState,
    idx: Int
) {
    scope.launch { pregnancyListState.emit(idx) }
    setPickerIndex(selectedAgeIndex, idx)
}

private fun openAgePicker(pregDatePickerExpanded: MutableState<Boolean>) =
    setPickerExpanded(pregDatePickerExpanded, true)

/**
 * Converts the picked value into stored data for the active question. onNext is always called
 * last, after the write.
 */
private fun onContinue(
    selectVerticalPicker: SelectVerticalPicker,
    pregnancyViewModel: PregnancyViewModel,
    appPref: AppPreferences,
    context: Context,
    onNext: () -> Unit,
    selectedPregDateIndex: MutableIntState,
    selectedAgeIndex: MutableIntState
) {
    if (selectVerticalPicker.verticalPickerType == VerticalPickerType.WEEK) {
        // The conception date is today minus the picked number of weeks. For example, picking 4
        // gives a date 28 days before today.
        pregnancyViewModel.setConceptionDate(LocalDate.currentDate().minusWeeks(getWeekIndex(selectedPregDateIndex).toLong()))
    } else {
        val p = appPref.profile
        // Age is the current year minus the picked birth year, so the default pick gives 25.
        // Birthdays later in the year are not taken into account.
        p.age = LocalDate.currentDate().year - getAgeIndex(selectedAgeIndex)
        // The profile is assigned back so that the preference setter receives the changed object.
        appPref.profile = p
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val pack = Bundle()
        pack.putString("question", "age")
        // The logged answer is the same age that was just stored, recomputed from the current
        // date.
        pack.putInt("answer", LocalDate.currentDate().year - getAgeIndex(selectedAgeIndex))
        analytics.logEvent("onboarding_answered", pack)
    }

    onNext()
}
