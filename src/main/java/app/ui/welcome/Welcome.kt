/*
 * Shows the welcome screen: a cropped hero image, a title and subtitle that slide in once the
 * screen appears, and one selectable item per onboarding module. Picking an item stores it in
 * remembered state and then navigates to that module's onboarding route.
 */
package app.ui.welcome

import app.navigation.WelcomeModuleItem
import app.ui.theme.AppTypography
import app.ui.theme.spacing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R

@Composable
fun Welcome(navController: NavController) {
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current

    // This starts false so the first frame uses the 250.dp target. Flipping it after composition
    // is what starts the animation.
    val contentVisible = remember { mutableStateOf(false) }
    // Despite its name, this value is used as a horizontal offset. It animates from 250.dp to 0.dp
    // over 500 ms, so the texts start 250.dp to the right of their place and settle into it.
    val imageHeightPadding = animateDpAsState(
        targetValue = if (contentVisible.value) 0.dp else 250.dp,
        animationSpec = tween(durationMillis = 500)
    )

    // The constant key runs this effect once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        contentVisible.value = true
    }

    // This is kept across recompositions and passed to every item, so each item can compare itself
    // with the current choice.
    val selectedModule = remember { mutableStateOf<WelcomeModuleData?>(null) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.week_hero_12),
            contentDescription = "welcome_image_top",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        Column(
            Modifier.padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The texts slide in horizontally once the screen has been shown.
            Column(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.medium)
                    .offset(x = imageHeightPadding.value),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.onboarding_welcome_title),
                    style = AppTypography.title
                )
                Text(
                    text = stringResource(id = R.string.welcome_subtitle)
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Creates one item per module entry, in list order, with medium spacing between
                // items.
                OnboardingOptions.modules.forEach {
                    // The selection is stored before navigating, so the route reads the new
                    // choice. For example, a type named MONTH leads to "onboarding/MONTH".
                    WelcomeModuleItem(
                        welcomeModuleData = it,
                        selectedModule = selectedModule.value,
                        onSelectModule = { currentSelectedModule ->
                            selectedModule.value = currentSelectedModule
                            navController.navigate("onboarding/${selectedModule.value?.type?.name}") {
                                // Repeated taps do not add another copy of the destination when it
                                // is already on top of the back stack.
                                launchSingleTop = true
                            }
                        }
                    )
                }
            }
        }
    }
}
