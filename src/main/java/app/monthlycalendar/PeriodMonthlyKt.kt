/*
 * Builds the monthly period calendar screen in Compose. The screen stacks a toolbar, a calendar
 * with a save-progress bar drawn over it, a summary, and a bottom-sheet symptom dialog. State
 * lives in two places: a remembered local Boolean controls the dialog, while the view model's
 * save-in-progress flag drives the progress bar and is cleared when the bar's animation ends.
 * Small private helpers wrap each state read and write, each navigation call and each view-model
 * call. startTracking turns multi-select on and then emits on refreshEvents from the composition's
 * coroutine scope.
 */
package app.monthlycalendar

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.component.BottomSheet
import app.ui.theme.spacing
import app.period.viewmodel.PeriodViewModel
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.TrackScreen as TrackScreenView
import app.navigation2.Route
import locale.util.WelcomeModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
internal fun PeriodMonthlyContent(
    navController: NavController,
    multiSelectEnabled: Boolean,
    periodViewModel: PeriodViewModel
) {
    val appPreferences: AppPreferences = koinInject()
    // Dialog visibility is kept across recompositions by remember, but it starts again as false
    // whenever this composable re-enters composition.
    val showInfoDialog = remember { mutableStateOf(false) }
    // Collected as State so that the overlay check below recomposes each time the view model's
    // save flag changes.
    val showProgressIndicator = periodViewModel.isSaveInProgress.collectAsState()
    // Read once with no remember keys, so a change to the preference is not picked up while this
    // screen stays composed.
    val welcomeModule = remember { appPreferences.welcomeModule }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    TrackScreenView(Route.DalnoLorMonthly.route)
    // The constant key makes this run once each time the screen enters composition, not on
    // recomposition, so multiSelectEnabled is only read at that moment.
    LaunchedEffect(true) {
        if (multiSelectEnabled) {
            startTracking(periodViewModel, coroutineScope)
        }
    }
    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        monthlyToolbar(
            onTodayClicked = {
                refreshPeriodData(periodViewModel)
            },
            onBackClicked = {
                navigateBack(navController)
            },
            viewModel = periodViewModel
        )

        // weight(1f) gives the calendar box whatever column height is left after the toolbar and
        // the summary.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopCenter
        ) {
            PeriodMonthlyCalendar(
                modifier = Modifier,
                viewModel = periodViewModel,
                showSymptomDialog = {
                    showInfoDialog(showInfoDialog)
                }
            )
            // The bar shows only while a save is in progress and the module is not
            // PregnancyTracker; its onAnimationEnd clears the flag, which hides the bar again.
            if (isPromptVisible(showProgressIndicator) && welcomeModule != WelcomeModule.PregnancyTracker) {
                UpdatingCalendarProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    onAnimationEnd = {
                        dismissPeriodPrompt(periodViewModel)
                    }
                )
            }
        }

        PeriodMonthlySummary(
            periodViewModel = periodViewModel,
            onSymptomsClicked = {
                onSymptomsButtonClick(context, showInfoDialog)
            }
        )

        if (isInfoDialogShown(showInfoDialog)) {
            BottomSheet(
                onClose = {
                    hideInfoDialog(showInfoDialog)
                }
            ) {
                // Edit calendar closes the sheet first and then takes the same multi-select path
                // used when the screen opens with multiSelectEnabled.
                PeriodMonthlySymptomDialog(
                    onEditCalendar = {
                        updateInfoDialogShown(showInfoDialog, show = false)
                        startTracking(periodViewModel, coroutineScope)
                    },
                    onAddSymptom = {
                        navigateToSymptomDetails(it, navController)
                    },
                    contentKey = welcomeModule,
                    viewModel = periodViewModel
                )
            }
        }
    }
}

/**
 * Logs an analytics event before opening the dialog; the calendar's own showSymptomDialog callback
 * opens the same dialog without logging.
 */
private fun onSymptomsButtonClick(
    context: Context,
    showInfoDialog: MutableState<Boolean>
) {
    AnalyticsLogger.logEvent(context, "period_symptoms_button")
    showInfoDialog(showInfoDialog)
}

/**
 * A true flag picks PregnancyTracker and false picks DalnoLor; the chosen module's string form is
 * appended as the module query parameter of the symptoms route.
 */
private fun navigateToSymptomDetails(
    pregnancyTrackerSymptoms: Boolean,
    navController: NavController
) {
    val targetModule = if (pregnancyTrackerSymptoms) {
        WelcomeModule.PregnancyTracker
    } else {
        WelcomeModule.DalnoLor
    }
    navController.navigate(
        route = Route.DalnoLorSymptoms.route + "?module=$targetModule",
        navOptions = null,
        navigatorExtras = null
    )
}

private fun isInfoDialogShown(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun showInfoDialog(state: MutableState<Boolean>) {
    setInfoDialogShown(state, show = true)
}

private fun dismissPeriodPrompt(viewModel: PeriodViewModel) {
    viewModel.setSaveInProgress(false)
}

private fun hideInfoDialog(state: MutableState<Boolean>) {
    setInfoDialogShown(state, show = false)
}

private fun refreshPeriodData(viewModel: PeriodViewModel) {
    viewModel.selectToday()
}

private fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

private fun setInfoDialogShown(
    state: MutableState<Boolean>,
    show: Boolean
) {
    // Writing the value triggers recomposition of every reader, including the isInfoDialogShown
    // check that adds or removes the bottom sheet.
    state.value = show
}

private fun isPromptVisible(state: State<Boolean>): Boolean {
    return state.value
}

// Enables multi-select and notifies listeners that the events should be refreshed.
private fun startTracking(viewModel: PeriodViewModel, coroutineScope: CoroutineScope) {
    // Multi-select is set before the launch, so it is already enabled when the emit runs.
    viewModel.setMultiSelect(enabled = true)
    // emit is a suspend call, so it runs in the screen's coroutine scope, which is cancelled when
    // the screen leaves composition.
    coroutineScope.launch {
        viewModel.refreshEvents.emit(Unit)
    }
}

private fun updateInfoDialogShown(
    state: MutableState<Boolean>,
    show: Boolean
) {
    setInfoDialogShown(state, show)
}
