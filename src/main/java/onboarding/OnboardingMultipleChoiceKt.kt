/*
 * Renders one multiple-choice onboarding question as a lazy list: the question text, an optional
 * image, one selectable row per choice and a next button. All of these fade or slide in once the
 * list is first laid out. The chosen choice lives in remembered Compose state, which also gates
 * the button. For one particular question, picking a choice rebuilds the view model's page list by
 * restoring its base pages and inserting a follow-up page at position 2; for another, the chosen
 * text resource is kept. Pressing next logs whichever of these answers were recorded to Firebase
 * Analytics, then calls onNext.
 */
package onboarding

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideVertically
import app.ui.animation.animateSlideVertically as animateEnter
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.button.RoundedButton as PrimaryButton
import picker.PickerType
import app.pregnancy.ui.PregnancyCalculationMethod
import app.ui.theme.TextPrimary as ChoiceTextColor
import app.ui.theme.AccentColor as SelectedBorderColor
import app.ui.theme.spacing
import app.ui.theme.TitleTextStyle as titleTextStyle
import app.ui.welcome.WelcomeModuleData
import java.util.Locale

/**
 * Writing through MutableState.value notifies Compose, so composables reading this state
 * recompose; the small read and write helpers in this file all wrap that one property.
 */
private fun writeChoiceState(
    state: MutableState<PregnancyCalculationMethod?>,
    value: PregnancyCalculationMethod,
) {
    state.value = value
}

private fun readChoiceState(
    state: MutableState<PregnancyCalculationMethod?>,
): PregnancyCalculationMethod? = state.value

private fun writeBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readOptionIndex(
    state: MutableState<Int?>,
): Int? = state.value

/**
 * The four remembered states below survive recomposition but start over when this composable
 * leaves the composition and is composed again.
 */
@Composable
public fun MultipleChoice(
    welcomeModuleData: WelcomeModuleData,
    multipleChoice: MultipleChoice,
    onNext: () -> Unit,
    onboardingViewModel: OnboardingViewModel,
) {
    val context = LocalContext.current
    // The selection holds the chosen choice's string resource, not its position; it starts from
    // multipleChoice.selectedIndex, so with choices [a, b] and selectedIndex 1 the row for b
    // begins selected, and an index outside the choices throws.
    val selectedState =
        remember {
            val selectedIndex = multipleChoice.selectedIndex
            mutableStateOf(if (selectedIndex != null) multipleChoice.choices.get(selectedIndex) else null)
        }
    val calculationMethodState =
        remember {
            mutableStateOf<PregnancyCalculationMethod?>(null)
        }
    val calculationAnswerState =
        remember {
            mutableStateOf<Int?>(null)
        }
    val animated =
        remember {
            mutableStateOf(false)
        }
    // Runs once when first composed; for the question with this specific resource id it calls
    // setSelected(false) on the model before the user interacts.
    LaunchedEffect(Unit) {
        if (multipleChoice.question == 2131821085) {
            multipleChoice.setSelected(false)
        }
    }
    // These logging lambdas capture the current context; the next-button handler calls each one
    // only when its answer was recorded.
    val onCalculationMethodAnswered =
        { method: PregnancyCalculationMethod ->
            logCalculationMethodAnswer(context, method)
        }
    val onPlanningDurationAnswered =
        { answer: Int ->
            logPlanningDurationAnswer(context, answer)
        }
    LazyColumn(
        modifier = Modifier
            // Starts the entry animations once the list has been laid out.
            .onGloballyPositioned {
                // Later layout passes write the same true value, which leaves the state unchanged
                // and so does not restart the animations.
                writeBooleanState(animated, true)
            }
            .fillMaxSize()
            .padding(all = MaterialTheme.spacing.medium)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Text(
                text = stringResource(id = multipleChoice.question),
                modifier = Modifier.animateSlideVertically(
                    visible = readBooleanState(animated),
                ),
                style = titleTextStyle,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        }
        item {
            // The image and its spacer are emitted only when the model has an image resource;
            // otherwise this item is empty.
            multipleChoice.image?.let { imageRes: Int ->
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.animateAlpha(
                        visible = readBooleanState(animated),
                        durationMillis = 500,
                    ),
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            }
        }
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row's timing grows with its position: index 0 gets 1000 ms and index 2 gets
                // 1200 ms, used both as the slide delay and the fade duration, so the choices
                // arrive one after another from the bottom.
                multipleChoice.choices.forEachIndexed { index, choice ->
                    val duration = (index * 100) + 1000
                    // A row shows as selected when the stored resource equals its own value;
                    // onSelect receives that value and stores it before the question-specific
                    // handling runs.
                    MultipleChoiceItem(
                        modifier = Modifier
                            .animateSlideVertically(
                                direction = VerticalSlideDirection.Bottom,
                                visible = readBooleanState(animated),
                                delayMillis = duration,
                            )
                            .animateAlpha(
                                visible = readBooleanState(animated),
                                durationMillis = duration,
                            ),
                        value = choice,
                        selected = readOptionIndex(selectedState)?.equals(choice) ?: false,
                        onSelect = { selected: Int ->
                            writeOptionIndex(selectedState, selected)
                            if (multipleChoice.question == 2131821138) {
                                // The choice position picks the calculation method and the
                                // follow-up page: 0 inserts a week picker, 1 an IntOption date
                                // page and 2 a FixedIntOption date page, each after the base pages
                                // are restored so earlier insertions do not pile up. Positions
                                // above 2 only update the selection.
                                when (index) {
                                    0 -> {
                                        writeChoiceState(calculationMethodState, PregnancyCalculationMethod.HowManyWeek)
                                        addWeekOptionItems(onboardingViewModel)
                                    }
                                    1 -> {
                                        writeChoiceState(calculationMethodState, PregnancyCalculationMethod.LastPeriodStartDate)
                                        resetToBaseItems(onboardingViewModel)
                                        // Inserting at position 2 needs the restored base list to
                                        // hold at least two pages; the same resource is then
                                        // passed to setDateTitleRes.
                                        onboardingViewModel.pageState.add(
                                            index = 2,
                                            element = IntOption(
                                                value = 2131822566,
                                            ),
                                        )
                                        onboardingViewModel.setDateTitleRes(2131822566)
                                    }
                                    2 -> {
                                        writeChoiceState(calculationMethodState, PregnancyCalculationMethod.DueDate)
                                        resetToBaseItems(onboardingViewModel)
                                        onboardingViewModel.pageState.add(
                                            index = 2,
                                            element = FixedIntOption(
                                                value = 2131822821,
                                            ),
                                        )
                                        onboardingViewModel.setDateTitleRes(2131822821)
                                    }
                                }
                            } else {
                                if (multipleChoice.question == 2131821085) {
                                    // The choice's string resource, not its position, is kept here
                                    // so it can later be resolved to English text for logging.
                                    writeAnswerIndex(calculationAnswerState, choice)
                                }
                            }
                        },
                    )
                }
            }
        }
        item {
            // The handler reads the states when clicked, so it logs the latest method and answer
            // even though the lambda itself is remembered; onNext always runs last, after any
            // logging.
            val onNextClick =
                remember(onCalculationMethodAnswered, onPlanningDurationAnswered, onNext) {
                    {
                        val method: PregnancyCalculationMethod? = readChoiceState(calculationMethodState)
                        if (method != null) {
                            onCalculationMethodAnswered(method)
                        }
                        val answer: Int? = readAnswerIndex(calculationAnswerState)
                        if (answer != null) {
                            onPlanningDurationAnswered(answer)
                        }
                        onNext()
                    }
                }
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            // The button stays disabled until some choice is selected, either by the user or from
            // the model's initial selectedIndex.
            PrimaryButton(
                modifier = Modifier.animateEnter(
                    visible = readBooleanState(animated),
                    durationMillis = 2000,
                ),
                enabled = readOptionIndex(selectedState) != null,
                textRes = 2131821742,
                fillMaxWidth = true,
                onClick = onNextClick,
            )
        }
    }
}

/**
 * Restores the base pages and puts a week picker at position 2, in the same way as the date-page
 * branches, so switching methods replaces the previous follow-up page.
 */
private fun addWeekOptionItems(
    onboardingViewModel: OnboardingViewModel,
) {
    resetToBaseItems(onboardingViewModel)
    onboardingViewModel.pageState.add(
        index = 2,
        element = SelectVerticalPicker(
            title = 2131821372,
            verticalPickerType = PickerType.WEEK,
        ),
    )
}

/**
 * Sends an onboarding_answered event whose answer parameter is the enum constant's name, which is
 * the same in every locale.
 */
private fun logCalculationMethodAnswer(
    context: Context,
    method: PregnancyCalculationMethod,
) {
    val mAuth = FirebaseAnalytics.getInstance(context)
    val params = Bundle()
    params.putString("question", "pregnancy_calculation_method")
    params.putString("answer", method.name)
    mAuth.logEvent("onboarding_answered", params)
}

private fun logPlanningDurationAnswer(
    context: Context,
    answer: Int,
) {
    // The answer is logged with its English text, whatever the device language.
    val locale = Locale("en")
    val configuration = Configuration()
    configuration.setLocale(locale)
    // Only the locale is overridden; string lookup through this context follows normal resource
    // fallback, using the default resources when no English variant exists.
    val localizedContext = context.createConfigurationContext(configuration)
    val answerName = localizedContext.resources.getString(answer)
    val mAuth = FirebaseAnalytics.getInstance(context)
    val params = Bundle()
    params.putString("question", "how_long_planning_baby")
    params.putString("answer", answerName)
    mAuth.logEvent("onboarding_answered", params)
}

private fun writeOptionIndex(
    state: MutableState<Int?>,
    value: Int?,
) {
    state.value = value
}

/**
 * Replaces the whole page list with the pages in selectedMotivationState; clearing first drops any
 * follow-up page inserted by an earlier choice instead of keeping it beside the new one.
 */
private fun resetToBaseItems(
    onboardingViewModel: OnboardingViewModel,
) {
    onboardingViewModel.pageState.clear()
    onboardingViewModel.pageState.addAll(
        onboardingViewModel.selectedMotivationState,
    )
}

/**
 * Draws one choice as a full-width white row with its text and a radio button, with a colored
 * border marking the selected row.
 */
@Composable
public fun MultipleChoiceItem(
    modifier: Modifier = Modifier,
    @StringRes value: Int,
    selected: Boolean,
    onSelect: (Int) -> Unit,
) {
    // One remembered action, keyed on onSelect and value, serves both the row click and the radio
    // button, so either one emits the same resource value.
    val selectAction =
        remember(onSelect, value) {
            {
                onSelect(value)
            }
        }
    // Clipping comes before clickable so the press ripple follows the rounded shape, and the
    // padding comes last so it sits inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .clickable(
                onClick = selectAction,
            )
            .background(Color.White)
            .then(
                if (selected) {
                    Modifier.border(1.dp, SelectedBorderColor, RoundedCornerShape(5.dp))
                } else {
                    Modifier
                },
            )
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets long text take the remaining width and wrap, keeping the radio button at
        // the row's end.
        Text(
            text = stringResource(id = value),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = ChoiceTextColor,
        )
        RadioButton(
            selected = selected,
            onClick = selectAction,
            modifier = Modifier.padding(start = MaterialTheme.spacing.large),
        )
    }
}

private fun readBooleanState(
    state: MutableState<Boolean>,
): Boolean = state.value

private fun readAnswerIndex(
    state: MutableState<Int?>,
): Int? = state.value

private fun writeAnswerIndex(
    state: MutableState<Int?>,
    value: Int?,
) {
    state.value = value
}
