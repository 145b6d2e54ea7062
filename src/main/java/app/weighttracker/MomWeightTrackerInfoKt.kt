/*
 * Collects pre-pregnancy weight, height and a current weight for a weight tracker, letting the
 * user switch between kilograms and pounds and between centimetres and feet plus inches.
 * MomWeightTrackerInfoScreen fills its text fields once from the view model's stored
 * WeightTrackerInfo, converting kilograms and centimetres into the selected units. FieldItem draws
 * each numeric field with its unit switcher and error line. On save the typed strings are parsed,
 * converted back to kilograms and centimetres and passed to viewModel.validateAndUpdate. When that
 * returns false, the record is written to preferences and the view model, the reminder is
 * scheduled or cancelled, a weight log is inserted and navigation moves to the main tracker
 * screen.
 */
package app.weighttracker

import analytics.logNotificationEnabled
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.navigation.NavController
import app.ui.button.RoundedButton
import java.util.Locale
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import life.femin.pregnancy.period.db.WeightLog
import app.navigation2.Route
import notifications.NotificationType
import org.koin.compose.koinInject
import app.ui.component.rememberNotificationPermissionState
import app.pregnancy.ui.PregnancyViewModel
import units.UnitPreferences
import app.ui.theme.ErrorColor
import app.ui.theme.HintColor
import app.ui.theme.UnitBackgroundColor
import app.ui.theme.UnitTextColor
import app.ui.theme.spacing as dimens
import units.HeightUnit
import units.WeightUnit
import app.preferences.AppPreferences
import app.preferences.TrackScreen
import app.preferences.cmToInches
import app.preferences.kgToPounds
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.toCentimeters
import app.preferences.toKilograms
import units.heightUnit
import units.weightUnit

/**
 * Field contents and units live in local remember state; the flows supply only the first field
 * values, the per-field error texts and the week used for the new weight log.
 */
@Composable
fun MomWeightTrackerInfoScreen(
    navController: NavController,
    viewModel: WeightViewModel,
    pregnancyViewModel: PregnancyViewModel
) {
    val context = LocalContext.current
    // Read only inside the remember initializers below, so only the value present on first
    // composition fills the fields; later emissions do not overwrite what is shown.
    val weightTrackerInfo by viewModel.currentWeightFlow.collectAsState()
    val appPreferences: AppPreferences = koinInject()
    val notificationScheduler = viewModel.notificationManager

    // unitType decides only the starting units below; saving writes it back from the chosen weight
    // unit.
    val unitSystem by remember { derivedStateOf { appPreferences.unitType } }
    var showGoalWeightError by remember { mutableStateOf(false) }
    // The unit name is upper-cased with Locale.ROOT so valueOf matches the enum constant names
    // whatever the device locale; a name with no matching constant makes valueOf throw
    // IllegalArgumentException.
    val weightUnit = remember {
        mutableStateOf(WeightUnit.valueOf(unitSystem.weightUnit.uppercase(Locale.ROOT)))
    }
    val heightUnit = remember {
        mutableStateOf(HeightUnit.valueOf(unitSystem.heightUnit.uppercase(Locale.ROOT)))
    }
    // Until pregnancyViewModel emits, the pair is (1, 1); only its first element is read.
    val weightRange by pregnancyViewModel.weekAndDay.collectAsState(initial = Pair(1, 1))
    // Holds per-field error string resources; a null entry hides that field's error line in
    // FieldItem.
    val weightThresholds by viewModel.weightBeforeFlow.collectAsState()
    TrackScreen(Route.MomWeightTrackerInfo.route)
    var weightInput by remember {
        mutableStateOf(
            when (weightUnit.value) {
                WeightUnit.KG -> weightTrackerInfo?.weightInKgBeforePregnancy?.toString() ?: ""
                WeightUnit.LB -> weightTrackerInfo?.let {
                    it.weightInKgBeforePregnancy.kgToPounds().toString()
                } ?: ""
            }
        )
    }
    // In the inch unit this field holds whole feet, total inches divided by 12 and truncated, so
    // 64 inches gives "5"; in centimetres it holds the full centimetre value.
    var heightFeet by remember {
        mutableStateOf(
            when (heightUnit.value) {
                HeightUnit.CM -> weightTrackerInfo?.heightInCm?.toString() ?: ""
                HeightUnit.IN -> weightTrackerInfo?.let {
                    val inches = it.heightInCm.cmToInches()
                    (inches / 12f).toInt().toString()
                } ?: ""
            }
        )
    }
    // Holds the inches left after whole feet, worked out whatever the starting unit, so 64 inches
    // gives "4.0"; it is displayed only while the height unit is inches.
    var heightInches by remember {
        mutableStateOf(
            weightTrackerInfo?.let {
                val inches = it.heightInCm.cmToInches()
                val remainingInches = inches.mod(12f)
                remainingInches.toString()
            } ?: ""
        )
    }
    // Prefilled from currentWeightInKg, converted to pounds when that unit is selected; on save it
    // becomes currentWeightInKg again and the weight of the new log entry.
    var goalWeight by remember {
        mutableStateOf(
            when (weightUnit.value) {
                WeightUnit.KG -> weightTrackerInfo?.currentWeightInKg?.toString() ?: ""
                WeightUnit.LB -> weightTrackerInfo?.let {
                    it.currentWeightInKg.kgToPounds().toString()
                } ?: ""
            }
        )
    }
    // Starts from the stored reminder flag; afterwards it changes only through the permission
    // callbacks below and through unticking the box.
    var isWeightTracking by remember {
        mutableStateOf(weightTrackerInfo?.remindToCheckWeight ?: false)
    }
    // The first callback logs weight notifications as enabled and ticks the box, the second
    // unticks it; these callbacks are the only way the box becomes ticked.
    val notificationPermission = rememberNotificationPermissionState(
        {
            logNotificationEnabled(context, NotificationType.WEIGHT)
            isWeightTracking = true
        },
        {
            isWeightTracking = false
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimens.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.medium)
    ) {
        // Every field edit clears the general error message; switching the weight unit only
        // relabels the fields and does not convert numbers already typed.
        FieldItem(
            labelRes = 2131822789,
            hint = stringResource(2131822790, weightUnit.value.name.lowercase(Locale.ROOT)),
            value = weightInput,
            unit = weightThresholds.weightBeforePregnancyError?.let { stringResource(it) },
            onValueChange = {
                weightInput = it
                if (showGoalWeightError) {
                    showGoalWeightError = false
                }
            },
            dropdownItems = WeightUnit.entries.map { it.name },
            selectedDropdownItem = weightUnit.value.name,
            onDropdownItemSelected = { weightUnit.value = WeightUnit.valueOf(it) }
        )

        // In centimetres the row holds one field filling the width; in inches it holds the feet
        // and inches fields side by side, each at weight 1.
        Row(horizontalArrangement = Arrangement.spacedBy(13.dp)) {
            // Feet are offered as "FT" but stored as the inch unit together with the inches field
            FieldItem(
                modifier = Modifier.weight(1f),
                labelRes = 2131821360,
                hint = if (heightUnit.value == HeightUnit.IN) {
                    "ft"
                } else {
                    stringResource(2131821361, heightUnit.value.name.lowercase(Locale.ROOT))
                },
                value = heightFeet,
                unit = weightThresholds.heightError?.let { stringResource(it) },
                onValueChange = {
                    heightFeet = it
                    if (showGoalWeightError) {
                        showGoalWeightError = false
                    }
                },
                dropdownItems = listOf("CM", "FT"),
                selectedDropdownItem = if (heightUnit.value == HeightUnit.IN) "FT" else heightUnit.value.name,
                onDropdownItemSelected = {
                    heightUnit.value = if (it == "FT") HeightUnit.IN else HeightUnit.valueOf(
                        it
                    )
                }
            )
            // The inches field has a single dropdown entry, so FieldItem shows its unit label with
            // no arrow and no popup.
            if (heightUnit.value == HeightUnit.IN) {
                FieldItem(
                    modifier = Modifier.weight(1f),
                    hint = heightUnit.value.name.lowercase(Locale.ROOT),
                    value = heightInches,
                    onValueChange = {
                        heightInches = it
                        if (showGoalWeightError) {
                            showGoalWeightError = false
                        }
                    },
                    dropdownItems = listOf(heightUnit.value.name.lowercase(Locale.ROOT)),
                    selectedDropdownItem = heightUnit.value.name.lowercase(Locale.ROOT),
                    onDropdownItemSelected = { selectedUnit -> heightUnit.value = HeightUnit.valueOf(selectedUnit) }
                )
            }
        }

        // Has no unit switcher of its own and is read in the unit chosen on the pre-pregnancy
        // weight field.
        FieldItem(
            labelRes = 2131820895,
            hint = stringResource(2131820896, weightUnit.value.name.lowercase(Locale.ROOT)),
            value = goalWeight,
            unit = weightThresholds.currentWeightError?.let { stringResource(it) },
            onValueChange = {
                goalWeight = it
                if (showGoalWeightError) {
                    showGoalWeightError = false
                }
            }
        )

        Row(verticalAlignment = Alignment.Top) {
            // Ticking does not set the box directly; it requests notification permission and waits
            // for the callbacks above, while unticking clears it at once.
            Checkbox(
                checked = isWeightTracking,
                onCheckedChange = { checked ->
                    if (checked) {
                        notificationPermission.requestPermission()
                    } else {
                        isWeightTracking = false
                    }
                },
                modifier = Modifier.offset(x = -10.dp, y = -10.dp)
            )
            Text(
                stringResource(2131822535),
                modifier = Modifier.offset(y = 3.dp)
            )
        }

        // Visible while showGoalWeightError is true; each field edit resets it to false.
        if (showGoalWeightError) {
            Text(
                text = "Please check your inputs",
                modifier = Modifier.padding(start = 8.dp),
                color = ErrorColor
            )
        }

        // Takes up the remaining height so the save button sits at the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Each string is parsed before validation, with empty or unparsable text counting as 0,
        // and weights are converted to kilograms with the selected weight unit.
        RoundedButton(
            textRes = 2131820667,
            onClick = {
                val parsedWeight = weightInput.toFloatOrNull()
                val weightInKg = (parsedWeight ?: 0f).toKilograms(weightUnit.value)
                val heightInCm = if (heightUnit.value == HeightUnit.CM) {
                    // In centimetres heightFeet holds the whole height and heightInches is
                    // ignored.
                    heightFeet.toFloatOrNull() ?: 0f
                } else {
                    // Feet and inches are combined into total inches, so 5 ft and 4 in gives 64,
                    // which toCentimeters then converts using the inch unit.
                    val feet = heightFeet.toFloatOrNull() ?: 0f
                    val inches = heightInches.toFloatOrNull() ?: 0f
                    (feet * 12) + inches
                }
                val heightInCmConverted = heightInCm.toCentimeters(heightUnit.value)
                val goalWeightParsed = goalWeight.toFloatOrNull()
                val goalWeightInKg = (goalWeightParsed ?: 0f).toKilograms(weightUnit.value)
                if (!viewModel.validateAndUpdate(
                        weightInput,
                        heightFeet,
                        heightInches,
                        goalWeight,
                        weightUnit.value,
                        heightUnit.value
                    )
                ) {
                    // This branch runs only when validateAndUpdate returns false; the record
                    // stores kilograms and centimetres whatever units were typed.
                    val weightTrackerInfo = WeightTrackerInfo(
                        weightInKgBeforePregnancy = weightInKg,
                        heightInCm = heightInCmConverted,
                        currentWeightInKg = goalWeightInKg,
                        remindToCheckWeight = isWeightTracking
                    )
                    // The same record goes to preferences here and to the view model a few lines
                    // below.
                    appPreferences.setWeightTrackerInfo(weightTrackerInfo)
                    // The notify-requested flag follows the checkbox: when ticked the weight
                    // reminder is scheduled, otherwise the alarm is cancelled using the WEIGHT
                    // type and its value.
                    if (isWeightTracking) {
                        appPreferences.setNotifyRequested(true)
                        notificationScheduler.scheduleWeightReminder()
                    } else {
                        appPreferences.setNotifyRequested(false)
                        notificationScheduler.cancelAlarm(NotificationType.WEIGHT, NotificationType.WEIGHT.value)
                    }
                    viewModel.saveWeightTrackerInfo(weightTrackerInfo)
                    // The weight unit alone picks the unit system for next time, so choosing
                    // pounds stores Imperial even when height was entered in centimetres.
                    when (weightUnit.value) {
                        WeightUnit.KG -> appPreferences.unitType = UnitPreferences.Metric
                        WeightUnit.LB -> appPreferences.unitType = UnitPreferences.Imperial
                    }
                    logEvent(context, "weight_tracker_info_saved")
                    // The entry is stamped with the current time and with the first value of
                    // weekAndDay, which is 1 before that flow emits.
                    viewModel.insertWeightLog(
                        WeightLog(
                            date = System.currentTimeMillis(),
                            weight = weightTrackerInfo.currentWeightInKg,
                            week = weightRange.first
                        )
                    )
                    // If the main tracker screen is the previous entry, it pops back. Otherwise it
                    // navigates there and removes the info screen from the back stack, so Back
                    // does not return to this form.
                    if (navController.previousBackStackEntry?.destination?.route == Route.MomWeightTrackerMain.route) {
                        navController.popBackStack()
                    } else {
                        navController.navigate(Route.MomWeightTrackerMain.route) {
                            popUpTo(Route.MomWeightTrackerInfo.route) { inclusive = true }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Draws an optional label, a decimal text field, an optional unit box at its right edge and, below
 * them, a red line showing the text passed as unit whenever that text is not null.
 */
@Composable
fun FieldItem(
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
    hint: String,
    value: String,
    unit: String? = null,
    onValueChange: (String) -> Unit,
    dropdownItems: List<String> = emptyList(),
    selectedDropdownItem: String = "",
    onDropdownItemSelected: (String) -> Unit = {}
) {
    // Remembered so the same decimal keyboard options are reused on every recomposition.
    val keyboardOptions = remember { KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal) }
    // Set once from value; after that the field shows only what the user typed, and later changes
    // to value from the caller are not displayed.
    val localValue = remember { mutableStateOf(value) }
    // Whether the unit popup is open; tapping the unit box toggles it, and choosing an item or
    // dismissing the popup closes it.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.small)
    ) {
        if (labelRes != null) {
            Text(
                text = stringResource(labelRes),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp
            )
        }
        else {
            // Reserves roughly the label's 19sp line height so unlabelled fields line up with
            // labelled ones in the same row.
            Spacer(modifier = Modifier.height(19.dp))
        }

        Row {
            val fieldModifier = Modifier.fillMaxWidth()
            TextField(
                value = localValue.value,
                onValueChange = {
                    // Accept a comma as decimal separator and allow at most three decimals
                    if (it.replace(',', '.').matches(Regex("^\\d*\\.?\\d{0,3}$"))) {
                        // Text such as "", "12.", ".5" or "12.345" passes, while "1.2345", "1.2.3"
                        // or "-1" is rejected and the field keeps its last text; a typed comma
                        // stays on screen but the caller receives a dot, so "70,5" is reported as
                        // "70.5".
                        localValue.value = it
                        onValueChange(it.replace(',', '.'))
                    }
                },
                modifier = if (dropdownItems.isNotEmpty()) {
                    // Next to a unit box the field gives up width to the 56 dp box, and its right
                    // corners are squared so the two join.
                    fieldModifier.weight(1f)
                } else
                {
                    fieldModifier
                },
                placeholder = {
                    Text(text = hint,
                        color = HintColor)
                },
                keyboardOptions = keyboardOptions,
                singleLine = true,
                shape = if (dropdownItems.isNotEmpty()) {
                    RoundedCornerShape(topStart = 5.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 5.dp)
                } else {
                    RoundedCornerShape(5.dp)
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            // The unit box appears whenever there is at least one item, but the arrow and the
            // popup need two or more.
            if (dropdownItems.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 5.dp, bottomEnd = 5.dp, bottomStart = 0.dp))
                        .background(UnitBackgroundColor)
                        .clickable { expanded = !expanded },
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.matchParentSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = selectedDropdownItem.lowercase(Locale.ROOT),
                            color = UnitTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        if (dropdownItems.size > 1) {
                            Icon(
                                imageVector = Icons.Default.ArrowDropDown,
                                contentDescription = null,
                                tint = UnitTextColor
                            )
                        }
                    }
                    // The popup is placed 125 pixels down from the box's top centre and lists only
                    // items other than the selected one, so with CM and FT it offers just the
                    // other choice.
                    if (expanded && dropdownItems.size > 1) {
                        Popup(
                            alignment = Alignment.TopCenter,
                            offset = IntOffset(0, 125),
                            onDismissRequest = { expanded = false }
                        ) {
                            Column {
                                dropdownItems.filter { it != selectedDropdownItem }.forEach { item ->
                                    Box(
                                        modifier = Modifier
                                            .background(Color.White)
                                            .width(56.dp)
                                            .clickable {
                                                // Passes the item name back unchanged, such as "FT"
                                                // or "CM", and leaves mapping it to a unit to the
                                                // caller.
                                                onDropdownItemSelected(item)
                                                expanded = false
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = item.lowercase(Locale.ROOT),
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Fades the error text in and out as unit becomes non-null or null; the empty string only
        // fills the text while it fades out.
        AnimatedVisibility(visible = unit != null) {
            Text(
                text = unit ?: "",
                color = ErrorColor,
                fontSize = 12.sp
            )
        }
    }
}
