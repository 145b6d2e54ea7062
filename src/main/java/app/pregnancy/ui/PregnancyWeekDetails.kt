/*
 * Renders the pregnancy progress card, with the current week and day, the due date when one is
 * known, and a week indicator, followed by a fading mini card that shows the fruit, weight and
 * length for the shown week. pregnancyWeekDetails collects the week-and-day and labor date flows
 * from PregnancyViewModel and keeps the shown week in remembered state. It clamps that week into a
 * BabySizeWeek entry and hands the entry to babySizeMiniWidget. Picking a week in
 * BabyWeekIndicator writes selectedWeek, and a LaunchedEffect copies it into currentWeek, which
 * re-keys the index and the table entry. Tapping the mini card navigates to the baby size route.
 */
package app.pregnancy.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.lifecycle.PeriodSize
import kotlinx.coroutines.delay
import model.BabySizeWeek
import app.navigation2.Route
import org.koin.compose.koinInject
import units.UnitPreferences
import app.ui.theme.BabySizeCardBackground
import app.ui.theme.BabySizeImageBackground
import app.ui.theme.LabelTextColor
import app.ui.theme.AccentColor as UnitTextColor
import app.ui.theme.ValueTextColor
import app.ui.theme.spacing
import app.preferences.AppPreferences
import app.preferences.formatDate
import app.preferences.formatHeight
import app.preferences.formatWeight
import app.preferences.FetalSizeFormatter
import life.femin.pregnancy.period.R

/**
 * Stacks an icon, a small unit label taken from a string resource, and the value text; a null
 * value leaves only the icon and the label.
 */
@Composable
fun weightLengthItem(icon: Int, unit: Int, value: String?){
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = icon), contentDescription = "weight", modifier = Modifier.size(44.dp))
        Text(
            stringResource(unit),
            modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
            color = UnitTextColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 8.sp
        )
        value?.let {
            Text(it, color = ValueTextColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Clickable card whose left half holds the fruit image and name and whose right half holds the
 * weight and length items; any tap on the card calls onCardClicked.
 */
@Composable
fun babySizeMiniWidget(
    selectedBabySizeWeek: BabySizeWeek,
    unitType: UnitPreferences,
    onCardClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(
                top = 0.dp,
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.small
            )
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(5.dp))
            .clickable { onCardClicked() }
    ) {
        Row(
            modifier = Modifier
                .padding(6.dp)
                .background(BabySizeCardBackground, RoundedCornerShape(topEnd = 3.dp, bottomEnd = 3.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image column and the measurement row below both use weight(0.5f), so the row
            // splits evenly between them whatever their content widths.
            Column(
                modifier = Modifier
                    .background(BabySizeImageBackground, RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
                    .weight(0.5f)
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keyed on sizeImage, so the image cross-fades only when the new week maps to a
                // different image: the new content fades in over 500 ms while the old one fades
                // out over 150 ms.
                AnimatedContent(
                    targetState = selectedBabySizeWeek.sizeImage,
                    modifier = Modifier,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith
                                fadeOut(animationSpec = tween(150))
                    },
                    label = "babySizeImage",
                ) { image ->
                    Image(painter = painterResource(image.drawableResId), contentDescription = null)
                }
                // Same cross-fade for the fruit name, keyed on its own state so that name and
                // image animate independently of each other.
                AnimatedContent(
                    targetState = selectedBabySizeWeek.fruitName,
                    modifier = Modifier,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(500)) togetherWith
                                fadeOut(animationSpec = tween(150))
                    },
                    label = "babySizeFruitName",
                ) { fruitName ->
                    Text(text = stringResource(fruitName.textRes))
                }
            }
            Row(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Metric shows the raw grams with a suffix, so a weightGrams of 1300 reads as
                // "1300 g"; any other unit type goes through formatWeight instead.
                weightLengthItem(
                    2131231429,
                    R.string.weight,
                    if (unitType == UnitPreferences.Metric) "${selectedBabySizeWeek.weightGrams} g"
                    else formatWeight(selectedBabySizeWeek.weightGrams)
                )
                // Same unit choice for length: metric appends "cm" to lengthCm, and any other unit
                // type passes it to formatHeight.
                weightLengthItem(
                    2131231218,
                    2131821459,
                    if (unitType == UnitPreferences.Metric) "${selectedBabySizeWeek.lengthCm} cm"
                    else formatHeight(selectedBabySizeWeek.lengthCm)
                )
            }
        }
    }
}

@Composable
fun pregnancyWeekDetails(modifier: Modifier, navController: NavController, pregnancyViewModel: PregnancyViewModel) {
    val context = LocalContext.current
    val appPreferences = koinInject<AppPreferences>()
    val unitType = appPreferences.unitType
    var size by remember { mutableStateOf("") }
    var length by remember { mutableStateOf("") }
    var selectedWeek by remember { mutableIntStateOf(0) }
    var showSizeDetail by remember { mutableStateOf(false) }
    // Starts as (0, 0) until the flow emits; first seeds currentWeek and second seeds the
    // displayed day.
    val weekRange by pregnancyViewModel.weekAndDay.collectAsState(Pair(0, 0))
    // Keyed on the flow's week, so each new emission resets currentWeek to it, replacing any week
    // picked in the indicator; the day below behaves the same way with the flow's second value.
    var currentWeek by remember (weekRange.first){ mutableIntStateOf(weekRange.first) }
    var selectedCalendarDay by remember (weekRange.second) { mutableIntStateOf(weekRange.second) }
    // Re-keyed on currentWeek, so every change to currentWeek resets the index to that week before
    // the clamp below adjusts it.
    var selectedWeekIndex by remember(currentWeek) { mutableIntStateOf(currentWeek) }

    // Keep the size table index within weeks 4..40
    if (currentWeek > 40) selectedWeekIndex = 40 else if (currentWeek < 4) selectedWeekIndex = 4

    // The table starts at week 4, so week n maps to entry n - 4: the clamped range 4..40 reads
    // entries 0..36.
    val selectedBabySizeWeek by remember(selectedWeekIndex) {
        // Remembered per index, so the enum table is read again only when the clamped index
        // changes; for example, week 12 reads entry 8.
        mutableStateOf(
            BabySizeWeek.values()[selectedWeekIndex - 4]
        )
    }
    // Runs once on entry, using currentWeek as it stood during the first composition, and stores
    // the formatted size and length.
    LaunchedEffect(true){
        val (s,l) = FetalSizeFormatter.formatSizeForWeek(appPreferences,currentWeek)
        size = s
        length = l
    }
    // Runs on entry and again each time the indicator changes selectedWeek; besides refreshing
    // size and length, it copies the week into currentWeek, which re-keys selectedWeekIndex and
    // therefore the mini card's entry.
    LaunchedEffect(selectedWeek){
        val (s,l) = FetalSizeFormatter.formatSizeForWeek(appPreferences, selectedWeek)
        size = s
        length = l
        currentWeek = selectedWeek
    }
    // Holds the mini card back for one second after first composition; showSizeDetail is never set
    // back to false, so later week changes show the card without waiting.
    LaunchedEffect(true){
        delay(1000)
        showSizeDetail = true
    }
    // Stays null until a labor date is known; the due date column below is drawn only once it is
    // non-null.
    val dueDate by pregnancyViewModel.laborDate.collectAsState()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(5.dp))
            .padding(
                top = MaterialTheme.spacing.default,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.medium
            )
    ) {
        // The week label and text sit at the bottom start of the box, and the due date column,
        // when present, sits at the bottom end.
        Column(modifier = Modifier.align(Alignment.BottomStart), horizontalAlignment = Alignment.Start) {
            Text(stringResource(2131822486), color = LabelTextColor, fontSize = 12.sp)
            // One string resource takes the week and the day as its two format arguments.
            Text(
                stringResource(2131822762, currentWeek, selectedCalendarDay),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        dueDate?.let {
            Column(modifier = Modifier.align(Alignment.BottomEnd), horizontalAlignment = Alignment.End) {
                Text(stringResource(2131820915), color = LabelTextColor, fontSize = 12.sp)
                Text(text = formatDate(it), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
        // The callback receives a pair whose first item becomes selectedWeek and whose second
        // becomes the shown day; only the change to selectedWeek drives the effect above.
        BabyWeekIndicator(Modifier.padding(MaterialTheme.spacing.large), pregnancyViewModel) {
            selectedWeek = it.first
            selectedCalendarDay = it.second
        }
    }

    // The card shows only when currentWeek is at least the first entry's ordinal plus 4 and the
    // delay above has passed.
    AnimatedContent(
        targetState = currentWeek >= BabySizeWeek.values().first().ordinal + 4,
        modifier = Modifier,
        transitionSpec = {
            fadeIn(animationSpec = tween(1000)) togetherWith
                    fadeOut(animationSpec = tween(300))
        },
        label = "babySizeImage",
    ) { showRelevant ->
        if (showRelevant && showSizeDetail) {
            // Navigates to the baby size route, with PeriodSize.SIZE's id appended as an extra
            // path segment after a slash.
            babySizeMiniWidget(selectedBabySizeWeek, unitType = unitType) {
                navController.navigate(Route.BabySize.route + "/" + PeriodSize.SIZE.id)
            }
        }
    }
}
