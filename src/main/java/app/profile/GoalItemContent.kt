/*
 * Draws one goal button in a lazy list and decides what a click does from the tapped goal type,
 * the current module, the pregnancy state and the stored start dates. A click that passes its
 * checks writes the goal into takenModule and then either sets offerTaken or navigates to the
 * pregnancy mode screen. When a required date is missing, the goal type and a retry callback go to
 * the event handler from AnalyticsHelper. That callback rechecks the stored preference before
 * acting, and nothing happens if no handler is returned.
 */
package app.profile

import life.femin.pregnancy.period.R

import androidx.navigation.NavController
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import app.content.AnalyticsHelper
import app.navigation2.Route
import app.preferences.AppPreferences
import app.ui.welcome.WelcomeModuleData
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import locale.util.WelcomeModule

/**
 * Renders one goal button per index of goals; clicks write the chosen module into shared state and
 * either offer the switch to it or navigate.
 */
class GoalItemContent(
    private val goals: List<WelcomeModuleData>,
    private val currentModule: MutableState<WelcomeModule>,
    private val prefs: AppPreferences,
    private val navController: NavController,
    private val pregnancyStart: State<Any?>,
    private val takenModule: MutableState<WelcomeModule>,
    private val offerTaken: MutableState<Boolean>,
    private val babyBorn: State<Boolean>,
    private val pregnancyWeek: State<Pair<Int, *>>
) {
    @Composable
    fun Item(scope: LazyItemScope, index: Int) {
        // index must lie within goals, or the list lookup throws.
        val item = goals[index]
        // Reading currentModule here ties the button colours to that state, so the item recomposes
        // when the module changes.
        val isSelected = item.type == currentModule.value
        val containerColor = if (isSelected) ColorPalette.accentColor() else Color.White
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor
        )
        val shape = RoundedCornerShape(30.dp)
        val elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp
        )
        Button(
            onClick = {
                if (item.type == WelcomeModule.PregnancyTracker) {
                    // The pregnancy goal is offered at once only when a pregnancy start is already
                    // known.
                    if (pregnancyStart.value != null) {
                        takenModule.value = item.type
                        offerTaken.value = true
                    } else {
                        AnalyticsHelper.getEventHandler()?.invoke(item.type) {
                            // The callback checks the stored preference, not the pregnancyStart
                            // state, because that state may not have changed yet.
                            if (prefs.pregnancyStartDate != null) {
                                takenModule.value = item.type
                                offerTaken.value = true
                            }
                        }
                    }
                } else if (currentModule.value != WelcomeModule.PregnancyTracker) {
                    takenModule.value = item.type
                    offerTaken.value = true
                } else if (babyBorn.value) {
                    if (prefs.periodStartDate != null) {
                        takenModule.value = item.type
                        offerTaken.value = true
                    } else {
                        AnalyticsHelper.getEventHandler()?.invoke(item.type) {
                            if (prefs.periodStartDate != null) {
                                takenModule.value = item.type
                                offerTaken.value = true
                            }
                        }
                    }
                } else if (!babyBorn.value && pregnancyWeek.value.first * 7 < 140) {
                    if (prefs.periodStartDate != null) {
                        takenModule.value = item.type
                        offerTaken.value = true
                    } else {
                        if (prefs.periodStartDate != null) {
                            takenModule.value = item.type
                            offerTaken.value = true
                        }
                    }
                } else if (!babyBorn.value) {
                    if (prefs.periodStartDate != null) {
                        takenModule.value = item.type
                        // takenModule is assigned first so that the targetModule query parameter
                        // carries the newly tapped goal.
                        navController.navigate("${Route.PregnancyModeScreen.route}?targetModule=${takenModule.value}")
                    } else {
                        AnalyticsHelper.getEventHandler()?.invoke(item.type) {
                            if (prefs.periodStartDate != null) {
                                takenModule.value = item.type
                                navController.navigate("${Route.PregnancyModeScreen.route}?targetModule=${takenModule.value}")
                            }
                        }
                    }
                }
            },
            shape = shape,
            colors = colors,
            elevation = elevation
        ) {
            // The pregnancy goal's label switches to the belly photo text once the baby is
            // born.
            Text(
                text = androidx.compose.ui.res.stringResource(
                    id = if (item.type == WelcomeModule.PregnancyTracker && babyBorn.value) {
                        R.string.my_belly_photo
                    } else {
                        item.title
                    }
                ),
                color = if (isSelected) Color.White else ColorPalette.accentColor(),
                fontSize = 14.sp
            )
        }
    }
}
