/*
 * Lets the user mark symptoms and values for the selected date, grouped by category, with a search
 * that narrows chips and categories alike. WelvoVoScreen copies the log from cycleState into the
 * view model's day-details map and the ids from currentPeriodDays into selectedSymptomIds, and
 * rewrites filteredSymptoms on each query. Each SymptomCategoryItem reads those same collections:
 * chips are checked from the day-details map, and taps go to SymptomToggleHandler, which is handed
 * the flag that shows the save button. Saving writes both collections through the view model, logs
 * every stored value and pops the screen.
 */
package welvovo

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.ui.button.RoundedButton as PrimaryButton
import model.Symptom
import model.SymptomCategory
import model.excludedSymptoms
import app.navigation2.Route as Screen
import org.koin.compose.koinInject
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import app.preferences.AppPreferences
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.toColor
import app.preferences.TrackScreen as trackScreen
import app.period.viewmodel.PeriodViewModel
import locale.util.WelcomeModule
import java.util.Locale

/**
 * Draws one symptom category card: a header with icon and title, an optional value line, and chips
 * for its symptoms. It reads the view model's collections directly; chip taps go out through
 * onClickSymptomItem, and the edit icon goes out through clickedSymptomCategoryDialog with the
 * current value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SymptomCategoryItem(
    modifier: Modifier = Modifier,
    symptomCategory: SymptomCategory,
    periodViewModel: PeriodViewModel,
    clickedSymptomCategoryDialog: (SymptomCategory, String) -> Unit,
    onClickSymptomItem: (Symptom) -> Unit,
)
{
    // The collected date is the one the clear button saves under.
    val currentMonth by periodViewModel.selectedDateStateFlow.collectAsState()
    // Each new log emission reruns the effect below that refills symptomList.
    val currentPeriodLog by periodViewModel.cycleState.collectAsState()

    // Remembered per card without a key, so the card keeps the same list and only the effect
    // refills it.
    val symptomList = remember {
        mutableStateListOf<String>()
    }

    // Read directly, not collected, so it is the same map the screen mirrors from the period log
    // and the toggle handler updates.
    val daysDetailsMap =  periodViewModel._dayDetailsMap
    // Remembered once per item and holds the names selected in every category, not just this one,
    // so a chip shows as checked if its name is stored under any category.
    val selectedSymptomNames by remember { derivedStateOf { daysDetailsMap.values.flatten() } }
    // The same mutable list the screen's search effect rewrites, so the chips shown here follow
    // the current query.
    val symptoms = periodViewModel.filteredSymptoms

    // Rebuilds this category's stored values on each new log; clearing first makes a category
    // missing from the log show empty instead of keeping the previous values.
    LaunchedEffect(currentPeriodLog) {
        symptomList.clear() // Clear previous data

        // A null log, a null map or a missing category all leave the list empty.
        currentPeriodLog?.periodSymptomMap?.get(symptomCategory)?.let {

            symptomList.addAll(it)
        }
    }

    // Background comes before padding, so the white rounded card includes the padded margin.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(5.dp))
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The category icon is decorative, with no content description.
            Image(
                painter = painterResource(symptomCategory.icon.drawableResId),
                contentDescription = null
            )
            Text(
                text = stringResource(symptomCategory.title.textRes),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Categories without symptom chips hold a single free value, so they get clear and
            // edit buttons instead of chips.
            if (symptomCategory.symptoms.isEmpty()) {
                // The weighted spacer takes the leftover width, pushing the clear and edit icons
                // to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Clears the values of this category
                Image(
                    painter = painterResource(2131231178),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // An empty list stores "no value" for this category on the current
                            // month.
                            periodViewModel.saveDayDetails(currentMonth, Pair(symptomCategory, ArrayList<String>()))
                        }
                )
                // Opens the value input with the current value of this category
                Image(
                    painter = painterResource(2131231187),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            // Passes the first stored value, or "" when nothing is stored, as the
                            // dialog's starting text.
                            clickedSymptomCategoryDialog(symptomCategory, symptomList.firstOrNull() ?: "")
                        }
                )
            }
        }

        // Shows the stored value when one exists, otherwise the hint.
        symptomCategory.valueHint?.let { valueHint ->
            Text(
                text = if (symptomList.isNotEmpty()) symptomList.first() else stringResource(valueHint.textRes),
                color = TextSecondary,
                fontSize = 14.sp
            )
        }

        // Chip-less categories skip the row entirely, so they show only the header and the value
        // line.
        if (symptomCategory.symptoms.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large)
            ) {
                // Only chips that match the current search and are not in excludedSymptoms are
                // shown; a category can therefore render an empty row.
                symptomCategory.symptoms
                    .filter { symptoms.contains(it) && !excludedSymptoms.contains(it) }
                    .forEach { symptom ->
                        SymptomItem(
                            symptomCategory = symptomCategory,
                            symptom = symptom,
                            checked = selectedSymptomNames.contains(symptom.name),
                            onClickSymptom = { onClickSymptomItem(symptom) }
                        )
                    }
            }
        }
    }

}

/**
 * Draws one tappable symptom chip: the border always uses the category color, while the fill and
 * the text take category colors only when checked.
 */
@Composable
fun SymptomItem(
    symptomCategory: SymptomCategory,
    symptom: Symptom,
    checked: Boolean,
    onClickSymptom: () -> Unit
) {
    // Modifier order matters: background and border are drawn first with the rounded shape, clip
    // then keeps the ripple inside it, and padding after clickable makes the padded area part of
    // the tap target.
    Text(
        text = stringResource(symptom.label.textRes),
        modifier = Modifier
            .background(
                if (checked) {
                    // Only a checked chip takes the category fill, and white is the fallback when
                    // the category has none.
                    symptomCategory.backgroundColor?.toColor()
                        ?: Color.White
                } else {
                    Color.White
                },
                RoundedCornerShape(MaterialTheme.spacing.medium)
            )
            .then(
                Modifier.border(
                    1.dp,
                    symptomCategory.color?.toColor() ?: Color.White,
                    RoundedCornerShape(MaterialTheme.spacing.medium)
                )
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .clickable(onClick = onClickSymptom)
            .padding(
                horizontal = MaterialTheme.spacing.large,
                vertical = MaterialTheme.spacing.extraSmall
            ),
        color = if (checked) {
            // A checked chip with no category color keeps the unchecked text color, so only its
            // fill can show the check.
            symptomCategory.color?.toColor()
                ?: TextSecondary
        } else {
            TextSecondary
        },
        fontSize = 12.sp,
    )
}

/**
 * Hosts the symptom picker: a search toolbar, the category list for the welcome module, a save
 * button once a chip is toggled, and the value dialog. It owns the search text and the dialog's
 * selected pair, and rewrites the view model's shared collections from its flows and from the
 * query.
 */
@Composable
fun WelvoVoScreen(
    navController: NavController,
    viewModel: PeriodViewModel,
    welcomeScreen: WelcomeModule? = null
) {
    // Needed to read the localized labels in the search effect.
    val context = LocalContext.current
    val appPreferences: AppPreferences = koinInject()
    // Plain remember, so the query resets when the screen is recreated.
    var searchQuery by remember { mutableStateOf("") }
    // Shared by every card's SymptomValueSetter and read by WelvoVoDialogs below.
    val selectedSymptomsMap = remember {
        mutableStateOf<Pair<SymptomCategory, String>?>(null)
    }

    // A mutable list the search effect clears and refills; category filtering and every card's
    // chips read it.
    val symptoms = viewModel.filteredSymptoms

    // Collect period log from viewModel
    val currentPeriodLog by viewModel.cycleState.collectAsState()

    // Passed to every card's SymptomToggleHandler; the save button shows while it is true, and
    // saving resets it to false.
    val clickedSymptomCategoryDialog = remember { mutableStateOf(false) }

    // Its symptoms field, when present, feeds selectedSymptomIds below.
    val selectedSymptomsId by viewModel.currentPeriodDays.collectAsState()

    // Not keyed, so the module is fixed for this screen's lifetime, and an explicit welcomeScreen
    // takes precedence over the stored preference.
    val welcomeModule = remember { welcomeScreen ?: appPreferences.welcomeModule }

    // Taken once here and handed to the toggle handlers and the save action.
    val hapticFeedback = LocalHapticFeedback.current

    // Mirrors the saved log into the shared day-details map; any toggles not yet saved are
    // replaced whenever the log emits again.
    LaunchedEffect(currentPeriodLog) {
        viewModel._dayDetailsMap.clear()
        // A null log leaves the map empty.
        currentPeriodLog?.periodSymptomMap?.let {
            viewModel._dayDetailsMap.putAll(it)
        }
    }

    // Same mirroring for the selected symptom ids, cleared first so removed ids do not linger.
    LaunchedEffect(selectedSymptomsId) {
        viewModel.selectedSymptomIds.clear()
        // A null value or a null symptoms field leaves the id list empty.
        selectedSymptomsId?.symptoms?.let {
            viewModel.selectedSymptomIds.addAll(it)
        }
    }

    // Passes this screen's DalnoLorSymptoms route to trackScreen on each composition.
    trackScreen(Screen.DalnoLorSymptoms.route)

    // Filter symptoms based on search query
    LaunchedEffect(searchQuery) {
        // An empty query restores every symptom. Otherwise the match ignores case and surrounding
        // spaces on both sides, so " Cramps " finds "cramps". A query of only spaces trims to "",
        // which every label contains, so all symptoms match.
        symptoms.clear()
        if (searchQuery.isEmpty()) {
            // Adds every symptom as an array, so the full list comes back in enum order.
            symptoms.addAll(Symptom.entries.toTypedArray())
        } else {
            symptoms.addAll(
                Symptom.entries.filter {
                    // Each label is resolved through the context, so the search matches the text
                    // shown in the current language, not the enum name.
                    context.getString(it.label.textRes)
                        .trim()
                        .lowercase(Locale.getDefault())
                        .contains(searchQuery.trim()
                            .lowercase(Locale.getDefault()))
                }
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.medium)
            .padding(top = MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    )  {

    // Closing pops the back stack without calling either save method.
    WelvoVoToolbar(
        searchText = searchQuery,
        onUpdateText = { searchQuery = it },
        onClose = { navController.popBackStack() },
        viewModel = viewModel
    )

    Column {

        // weight(1f) gives the list the height the save button leaves, so the button stays below
        // the list instead of scrolling away.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // Empty leading item; with spacedBy it adds one medium gap above the first category.
            item { }

            // Categories of the selected module; while searching only those with a matching symptom
            val symptomCategories = SymptomCategory.entries.filter { category ->
                category.modules.contains(welcomeModule) &&
                    (searchQuery.isEmpty() || symptoms.any { category.symptoms.contains(it) })
            }

            // Stable keys let animateItem slide categories to their new places when the search
            // changes the list; fades are off, so items appear and vanish at once.
            items(symptomCategories, key = { it.name }) { symptomCategory ->
                SymptomCategoryItem(
                    modifier = Modifier.animateItem(
                        fadeInSpec = null,
                        placementSpec = spring(
                            stiffness = 400f,
                            visibilityThreshold = IntOffset.VisibilityThreshold
                        ),
                        fadeOutSpec = null
                    ),
                    symptomCategory = symptomCategory,
                    periodViewModel = viewModel,
                    clickedSymptomCategoryDialog = remember { SymptomValueSetter(selectedSymptomsMap) },
                    onClickSymptomItem = SymptomToggleHandler(
                        viewModel,
                        symptomCategory,
                        clickedSymptomCategoryDialog,
                        hapticFeedback
                    )
                )
            }
        }

        // The save button appears only after a chip has been toggled; setting a value through the
        // dialog does not show it.
        if (clickedSymptomCategoryDialog.value) {
            // Saves both collections, then logs one symptoms_added event for every value in the
            // day-details map, already saved ones included, resets the flag, gives a long-press
            // haptic and leaves. For example, two categories holding two values and one value log
            // three events.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.medium),
                textRes = 2131822554,
                onClick = {
                    viewModel.saveSelectedDayDetails()
                    viewModel.saveSelectedSymptoms()
                    viewModel._dayDetailsMap.forEach { periodMap ->
                        periodMap.value.forEach { symptom ->

                            logEvent(
                                context,
                                "symptoms_added",
                                bundleOf("symptom_name" to symptom))
                        }
                    }

                    clickedSymptomCategoryDialog.value = false

                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)

                    navController.popBackStack()
                }
            )
        }
    }

    // A non-null pair opens the value dialog for that category, and dismissing it resets the pair
    // to null.
    WelvoVoDialogs(
        selectedSymptomsMap.value,
        { selectedSymptomsMap.value = null },
        viewModel
    )
    }
}
