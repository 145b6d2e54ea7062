/*
 * Shows the screen for ending a pregnancy, reading the stored labor date and a post-pregnancy flag
 * from AppPreferences and passing them to a stateless content composable. The content composable
 * keeps two flags that decide which bottom sheet is open. The submit button either reports
 * straight away or opens a date sheet, and the text button opens a confirmation sheet. Both paths
 * end in the wrapper's callbacks, which write preferences, add shortcuts when a module was given,
 * then navigate to the main route.
 */
package velvivel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.ShortcutHelper
import app.preferences.currentDate as today
import app.ui.button.RoundedButton
import app.ui.component.BottomSheet
import app.ui.theme.ColorPalette
import kotlinx.datetime.LocalDate as CalendarDay
import locale.util.WelcomeModule
import org.koin.compose.koinInject

@Composable
fun EndPregnancyScreen(
    navController: NavController,
    module: WelcomeModule? = null
) {
    val context = LocalContext.current

    val prefs: AppPreferences = koinInject()
    // Until the flow emits, the flag reads false, so a submit tap in that window opens the date
    // sheet instead of reporting at once.
    val isEndPregnancyChecked = prefs.velviVelFlow.collectAsStateWithLifecycle(initialValue = false).value
    // May be null, in which case the date sheet starts at today's date.
    val pregnancyLaborDate = prefs.pregnancyLaborDate

    EndPregnancyScreenContent(
        calendarDay = pregnancyLaborDate,
        isEndPregnancyChecked = isEndPregnancyChecked,
        onDateSelected = { date ->
            if (date != null) {
                // A null date, sent when the post-pregnancy flag is already set, leaves the stored
                // labor date unchanged.
                prefs.setPregnancyLaborDate(date)
            }

            if (module != null) {
                // Without a module, only the date may be written and no shortcuts are added, but
                // navigation still happens.
                prefs.setWelcomeModule(module)
                prefs.isVelviVel = false
                ShortcutHelper.addModuleShortcut(context, module)
                ShortcutHelper.addInfoShortcut(context, module)
            }

            navController.navigate(Route.Main.route) {
                // Removes the existing main entry as well, so the back stack ends with a single
                // new main destination rather than returning to this screen.
                popUpTo(Route.Main.route) {
                    inclusive = true
                }
            }
        },
        onEndPregnancy = {
            if (module != null) {
                // Unlike the date path, this path clears both the start and labor dates before
                // switching module.
                prefs.setWelcomeModule(module)
                prefs.clearPregnancyStartDate()
                prefs.clearPregnancyLaborDate()
                prefs.isVelviVel = false
                ShortcutHelper.addModuleShortcut(context, module)
                ShortcutHelper.addInfoShortcut(context, module)
            }

            navController.navigate(Route.Main.route) {
                popUpTo(Route.Main.route) {
                    inclusive = true
                }
            }
        }
    )
}

@Composable
fun EndPregnancyScreenContent(
    calendarDay: CalendarDay?,
    isEndPregnancyChecked: Boolean,
    onDateSelected: (CalendarDay?) -> Unit = {},
    onEndPregnancy: () -> Unit = {}
) {
    // Both flags live only while this composable stays in composition and start hidden.
    var showConfirmDialog by remember { mutableStateOf(false) }
    var showCancelDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight gives this column all height not used by the buttons, which keeps them at the
        // bottom and centres the image and texts in the space left.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.premium_congrats),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(44.dp))

            Text(
                text = stringResource(id = R.string.pregnancy_congratulations),
                color = ColorPalette.titleText(),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 26.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.let_us_know_when_conception_date),
                color = ColorPalette.bodyText(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }

        RoundedButton(
            textRes = R.string.submit,
            onClick = {
                // Without the post-pregnancy flag set, the labor date is asked for first
                if (isEndPregnancyChecked) {
                    onDateSelected(null)
                } else {
                    showCancelDialog = true
                }
            }
        )

        Spacer(modifier = Modifier.height(18.dp))


        // Opens the confirmation sheet whatever the post-pregnancy flag is.
        TextButton(onClick = { showConfirmDialog = true }) {
            Text(
                text = stringResource(id = R.string.end_pregnancy),
            )
        }
    }

    if (showConfirmDialog) {
        // Closing the sheet or dismissing only hides it; only onConfirm hides it and then runs
        // onEndPregnancy.
        BottomSheet(onClose = { showConfirmDialog = false }) {
            DeletePregnancyDataBottomSheet(
                onConfirm = {
                    showConfirmDialog = false
                    onEndPregnancy()
                },
                onDismiss = {
                    showConfirmDialog = false
                }
            )
        }
    }

    if (showCancelDialog) {
        BottomSheet(onClose = { showCancelDialog = false }) {
            SelectPregnancyDueDateBottomSheet(
                selectedDate = calendarDay ?: CalendarDay.today(),
                onClose = { date ->
                    onDateSelected(date)
                    showCancelDialog = false
                }
            )
        }
    }
}
