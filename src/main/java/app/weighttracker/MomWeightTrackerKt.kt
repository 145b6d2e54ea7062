/*
 * Draws a pregnancy weight-tracking screen with a summary card, a graph, a scale picker, a
 * reminder checkbox, a save button and a list of past logs, newest first. Tracker info and logs
 * come from WeightViewModel flows, the unit setting from AppPreferences and the pregnancy week
 * from PregnancyViewModel. The scale writes its pick into local state, and Save converts that pick
 * to metric and inserts a WeightLog stamped with the current time and week. Turning the reminder
 * on or off updates the notification scheduler, the preferences and the view model together.
 * WeightLogItem draws one log row, WeightTrackerTopWidget draws the summary card, and
 * scrollToCenter is a LazyListState helper.
 */
package app.weighttracker

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.components.AccentText
import app.weighttracker.InfoBottomSheet
import app.ui.component.BottomSheet
import app.ui.component.rememberNotificationPermissionState
import app.rate.RateDialog
import units.UnitPreferences
import app.navigation2.Route
import app.pregnancy.ui.PregnancyViewModel
import notifications.NotificationScheduler
import notifications.NotificationType
import app.ui.theme.AppFontFamily
import app.ui.theme.DividerColor
import app.ui.theme.TextSecondary as SecondaryTextColor
import app.ui.theme.spacing as dimens
import analytics.logNotificationEnabled
import app.preferences.AppPreferences
import app.preferences.TrackScreen
import app.preferences.OrdinalSuffix
import app.preferences.toMetricWeight
import app.preferences.instantToLocalDate
import app.preferences.formatDate
import app.preferences.toDisplayWeight
import app.util.healthyWeightRange
import app.preferences.AnalyticsLogger.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import units.weightUnit
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.WeightLog
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import java.util.Calendar

/**
 * The rest of the screen depends on a few remembered values. weightState holds the picked weight
 * in display units, remindToCheckWeight mirrors the reminder flag, allLogsDialog controls the
 * rating dialog and isEdit controls the info bottom sheet.
 */
@Composable
fun MomWeightTrackerScreen(
    navController: NavController,
    viewModel: WeightViewModel = koinViewModel(),
    pregnancyViewModel: PregnancyViewModel
) {

    val context = LocalContext.current
    val prefs: AppPreferences = koinInject()
    val notificationScheduler: NotificationScheduler = viewModel.notificationManager

    // derivedStateOf re-evaluates only when snapshot state it reads changes, so the unit type
    // updates here only if prefs.unitType is read from Compose state.
    val unitTypePreferences by remember {
        derivedStateOf { prefs.unitType }
    }

    // Until the flow emits, the week is taken as (1, 1), so a log saved before the first emission
    // is stamped week 1.
    val pregnancyWeek by pregnancyViewModel.weekAndDay.collectAsState(initial = Pair(1, 1))
    val weightTrackerInfo by viewModel.currentWeightFlow.collectAsState()
    val weightLogs by viewModel.weightTrackerInfoFlow.collectAsState(initial = emptyList())

    // This value is computed once, on first composition, because remember has no keys. It falls
    // back to 50f when configManager has no info, and later changes to the stored weight or unit
    // do not update it.
    val currentWeight by remember {
        mutableStateOf(
            viewModel.configManager.getWeightTrackerInfo()?.let { it.currentWeightInKg.toDisplayWeight(unitTypePreferences) } ?: 50f
        )
    }

    // The value starts at currentWeight, so pressing Save without touching the scale saves that
    // starting value.
    var weightState by remember { mutableStateOf(currentWeight) }

    val scrollState = rememberLazyListState()
    var allLogsDialog by remember { mutableStateOf(false) }
    // The flag is seeded only once from the current tracker info. Later emissions of
    // weightTrackerInfo do not reset it; only the callbacks below change it.
    var remindToCheckWeight by remember { mutableStateOf(weightTrackerInfo?.remindToCheckWeight ?: false) }
    var isEdit by remember { mutableStateOf(false) }

    // onGranted schedules the reminder, ticks the box and persists a copy of the info with the
    // flag set to both prefs and the view model. If weightTrackerInfo is null, nothing is
    // persisted, although the box is still ticked. onDeny cancels the weight alarm and unticks the
    // box.
    val permissionLauncher = rememberNotificationPermissionState(
        onGranted = {
            logNotificationEnabled(context, NotificationType.WEIGHT)
            prefs.setNotifyRequested(true)
            notificationScheduler.scheduleWeightReminder()
            remindToCheckWeight = true
            weightTrackerInfo?.copy(remindToCheckWeight = true)?.let {
                prefs.setWeightTrackerInfo(it)
                viewModel.saveWeightTrackerInfo(it)
            }
        },
        onDeny = {
            prefs.setNotifyRequested(false)
            notificationScheduler.cancelAlarm(NotificationType.WEIGHT, NotificationType.WEIGHT.value)
            remindToCheckWeight = false
        }
    )

    TrackScreen(Route.MomWeightTracker.route)

    // This effect is keyed on the log list, so every new emission, for example after a save or
    // delete, jumps the list back to item 0, the summary card.
    LaunchedEffect(weightLogs) {
        scrollState.scrollToItem(0)
    }

    // Without saved tracker info the user is sent to the setup screen first.
    LaunchedEffect(true) {
        // Because the effect is keyed on true, this check runs once per entry into composition.
        // popUpTo with inclusive removes the MomWeightTrackerMain route from the back stack along
        // with everything above it.
        if (prefs.getWeightTrackerInfo() == null) {
            navController.navigate(Route.MomWeightTrackerInfo.route) {
                popUpTo(Route.MomWeightTrackerMain.route) { inclusive = true }
            }
        }
    }

    LazyColumn {

        item {
            // With no tracker info, the card shows 0f and a 0f-0f range. The range is passed in kg
            // here and converted inside the widget.
            WeightTrackerTopWidget(
                weightTrackerInfo?.let { it.currentWeightInKg.toDisplayWeight(unitTypePreferences) } ?: 0f,
                weightTrackerInfo?.let { healthyWeightRange(it.weightInKgBeforePregnancy, it.heightInCm) } ?: Pair(0f, 0f),
                unitTypePreferences,
                onEditClick = { navController.navigate(Route.MomWeightTrackerInfo.route) })
        }

        item {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Tapping the info icon sets isEdit, which opens the bottom sheet at the end of
                // this screen.
                Image(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { isEdit = true }
                        .align(Alignment.End)
                        .padding(horizontal = MaterialTheme.dimens.medium)
                )
                WeightGraph(logs = weightLogs, info = weightTrackerInfo, unitType = unitTypePreferences)
            }
        }

        item {
            // itemsCount is the truncated starting weight, so the 50f fallback gives 50. Picks
            // arrive as Int and are stored as whole display units.
            Scale(
                unitType = unitTypePreferences,
                itemsCount = currentWeight.toInt(),
                onWeightChange = { weightState = it.toFloat() }
            )
        }

        item {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Checking the box does not tick it directly; it only requests permission, and the
                // permission callbacks set the state. Unchecking cancels the alarm at once.
                Checkbox(
                    checked = remindToCheckWeight,
                    onCheckedChange = { checked ->
                        if (checked) {
                            permissionLauncher.requestPermission()
                        } else {
                            remindToCheckWeight = false
                            prefs.setNotifyRequested(false)
                            notificationScheduler.cancelAlarm(NotificationType.WEIGHT, NotificationType.WEIGHT.value)
                        }
                        if (!checked) weightTrackerInfo?.copy(remindToCheckWeight = false)?.let {
                            prefs.setWeightTrackerInfo(it)
                            viewModel.saveWeightTrackerInfo(it)
                        }
                    },
                    modifier = Modifier.offset(x = -10.dp, y = -10.dp)
                )
                Text(
                    stringResource(R.string.remind_me_to_check_weight),
                    modifier = Modifier.offset(y = 3.dp)
                )
            }
        }

        item {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.dimens.medium),
                    contentAlignment = Alignment.Center
                ) {
                    Button(
                        onClick = {
                            logEvent(context, "weight_tracker_log_saved")
                            // Entries below 20 kg are not saved.
                            if (weightState.toMetricWeight(unitTypePreferences) >= 20.0) {
                                // The timestamp saved here also serves as the list key below.
                                viewModel.insertWeightLog(
                                    WeightLog(
                                        date = System.currentTimeMillis(),
                                        weight = weightState.toMetricWeight(unitTypePreferences),
                                        week = pregnancyWeek.first
                                    )
                                )
                                // The rating dialog opens only after a save that passes the
                                // threshold.
                                allLogsDialog = true
                            }
                        },
                        modifier = Modifier.height(40.dp),
                        shape = RoundedCornerShape(30.dp),
                        contentPadding = PaddingValues(horizontal = MaterialTheme.dimens.medium)
                    ) {
                        Text(stringResource(R.string.save))
                    }
                }
            }
        }

        item {

            Row(modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
                ) {
                Text(
                    text = stringResource(R.string.weight),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

            }
        }

        // The list is re-sorted newest first on every recomposition of the LazyColumn content.
        val sortedLogs = weightLogs.sortedByDescending { it.date }

        // Keys are the epoch-millisecond dates, so each log in the list must have a distinct date.
        items(
            sortedLogs,
            key = { it.date }
        ) { log ->
            Box(
                modifier = Modifier
                    .animateItem(
                        fadeInSpec = null,
                        placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
                        fadeOutSpec = null
                    )
                    .padding(horizontal = MaterialTheme.dimens.medium)
            ) {
                // The onEdit callback logs a deletion event and deletes this log through the view
                // model; the updated flow then refreshes the list and triggers the scroll-to-top
                // effect.
                WeightLogItem(
                    weightLog = log,
                    onEdit = {
                        logEvent(context, "weight_tracker_log_deleted")
                        viewModel.deleteWeightLog(log)
                    }
                )
            }
        }

    }

    if (allLogsDialog) {
        // The dialog stays visible until its onDismiss clears the flag.
        RateDialog(
            onDismiss = { allLogsDialog = false }
        )
    }

    if (isEdit) {
        BottomSheet(
            onClose = { isEdit = false }
        ) {
            // The sheet's callback closes the sheet and copies the checked value into local state
            // only; it does not touch prefs, the view model or the scheduler.
            InfoBottomSheet(remindToCheckWeight) { checked ->
                isEdit = false
                remindToCheckWeight = checked
            }
        }
    }
}

/**
 * Draws one row of five weighted cells (1.5, 1, 1, 1, 1): the formatted date, the day of month
 * with an ordinal suffix, the stored weight, the week, and a delete icon. The weight is printed as
 * stored, without toDisplayWeight, so it shows the metric value the save path wrote.
 */
@Composable
fun WeightLogItem(
    weightLog: WeightLog,
    onEdit: () -> Unit
) {
    val context = LocalContext.current
    Row {
        Text(formatDate(Instant.fromEpochMilliseconds(weightLog.date).instantToLocalDate()), modifier = Modifier.weight(1.5f))
        // Calendar uses the device's default time zone to pick the day of month from the
        // epoch-millisecond date.
        val calendar = Calendar.getInstance().apply { timeInMillis = weightLog.date }
        Text(OrdinalSuffix.format(calendar.get(Calendar.DAY_OF_MONTH)), modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
        Text(weightLog.weight.toString(), modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
        Text(weightLog.week.toString(), modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
        // The whole weighted icon cell is clickable and calls onEdit.
        Image(painter = painterResource(R.drawable.ic_delete), null, modifier = Modifier.weight(1f).clickable { onEdit() })
    }
}

/**
 * Draws the summary card. currentWeight must already be in display units, because the caller
 * converts it, whereas healthyWeightPair is expected in kg and is converted here for each bound
 * before the unit label is appended.
 */
@Composable
fun WeightTrackerTopWidget(
    currentWeight: Float,
    healthyWeightPair: Pair<Float, Float>,
    unitType: UnitPreferences,
    onEditClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.dimens.medium),
        shape = RoundedCornerShape(5.dp),
        elevation = 0.dp
    ) {
        Box {
            Column(
                modifier = Modifier
                    .padding(horizontal = 9.dp),
            ) {
                // The two columns split the width 2:3 around a divider. Both labels use minLines =
                // 3, so the two values start at the same height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.small, Alignment.CenterHorizontally)
                ) {
                    Column(
                        modifier = Modifier.weight(2f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.your_weight),
                            color = SecondaryTextColor,
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                            minLines = 3
                        )
                        AccentText(
                            "$currentWeight",
                            TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
                        )
                    }

                    VerticalDivider(
                        modifier = Modifier
                            .height(52.dp)
                            .align(Alignment.CenterVertically),
                        color = DividerColor
                    )

                    Column(
                        modifier = Modifier.weight(3f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.your_weight_goal),
                            color = SecondaryTextColor,
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                            minLines = 3
                        )
                        Row {
                            AccentText(
                                "${healthyWeightPair.first.toDisplayWeight(unitType)} - " +
                                    "${healthyWeightPair.second.toDisplayWeight(unitType)} ${unitType.weightUnit}",
                                TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
                            )
                        }
                    }
                }
            }

            // The edit icon sits over the bottom-end corner of the Box. The padding, background,
            // padding and size chain gives a 30dp grey circle around an 18dp glyph, 6dp in from
            // the edge. clickable comes after size, so only the 18dp glyph area responds to taps.
            Icon(
                painterResource(R.drawable.ic_edit),
                null,
                modifier = Modifier
                    .padding(6.dp)
                    .background(Color(0xFFCFCFCF), CircleShape)
                    .padding(6.dp)
                    .size(18.dp)
                    .align(Alignment.BottomEnd)
                    .clickable { onEditClick() },
                tint = Color.White
            )
        }
    }
}

// Centers the item with the given index if it is visible, otherwise jumps to it.
fun LazyListState.scrollToCenter(index: Int, scope: CoroutineScope) {
    // Visibility is checked against the layout at call time, before the coroutine starts.
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            // The viewport center is taken as half of viewportEndOffset. For example, with an end
            // offset of 1000 and an item at offset 300 of size 200, the item's center is 400, so
            // it scrolls by -100 to move the item down to 500.
            val center = layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            animateScrollBy((childCenter - center).toFloat())
        } else {
            // A negative index is clamped to 0 before jumping.
            scrollToItem(if (index < 0) 0 else index)
        }
    }
}
