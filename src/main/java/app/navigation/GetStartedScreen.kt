/*
 * Shows the get-started page. The icon fades in after the page is first composed, and the button
 * opens the welcome route.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation2.Route
import app.ui.button.RoundedButton
import life.femin.pregnancy.period.R

/**
 * The get-started page: the module icon fades in over the page, and the button goes on to the
 * welcome screen where the user picks a module.
 */
@Composable
fun GetStartedScreen(navController: NavController) {
    // Starts hidden so that AnimatedVisibility sees a change from false to true and plays its
    // enter animation; starting at true would show the icon at once.
    val iconVisible = remember { mutableStateOf(false) }
    // Runs once after the first composition, because its key Unit never changes.
    LaunchedEffect(Unit) { iconVisible.value = true }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(visible = iconVisible.value, content = GetStartedIconLambda.moduleIconLambda)
        // A plain navigate leaves this page on the back stack, so back from the welcome screen
        // returns here.
        RoundedButton(textRes = R.string.get_started, onClick = { navController.navigate(Route.Welcome.route) })
    }
}
