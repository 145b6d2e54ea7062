/*
 * Draws one welcome-module card: a full-width image with the module title on top. After first
 * composition a LaunchedEffect sets a remembered flag, and animateDpAsState then slides the card
 * up from a 150 dp offset to 0. Each module type starts 100 ms after the previous ordinal. Taps go
 * to the caller, who owns the selection.
 */
package app.navigation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.effects.pressClickEffect
import app.ui.theme.spacing
import app.ui.welcome.WelcomeModuleData

/**
 * Selection is compared by the type field, so two data objects with the same type count as the
 * same selection.
 */
@Composable
fun WelcomeModuleItem(
    welcomeModuleData: WelcomeModuleData,
    selectedModule: WelcomeModuleData?,
    onSelectModule: (WelcomeModuleData) -> Unit
) {
    // set once after the first composition to start the slide-in animation
    var isExpanded by remember {
        mutableStateOf(false)
    }

    // vertical offset of the item, staggered by module type
    val animatedCardHeight by animateDpAsState(
        targetValue = if (isExpanded == true) 0.dp else 150.dp,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = welcomeModuleData.type.ordinal * 100
        )
    )

    // A constant key runs this once per entry into composition, so recompositions don't restart
    // the slide; e.g. ordinal 3 waits 300 ms, then moves for 500 ms.
    LaunchedEffect(true) {
        isExpanded = true
    }

    // Alpha stays 1.0 when nothing is selected or this card's type is the selected one; only
    // another selected type dims it to 0.6.
    Box(
        modifier = Modifier
            .pressClickEffect {
                onSelectModule(welcomeModuleData)
            }
            .offset(y = animatedCardHeight)
            .alpha(
                if (welcomeModuleData.type != selectedModule?.type && selectedModule != null)
                    0.6f else 1.0f
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = welcomeModuleData.welcomeButtonDrawable),
            contentDescription = "module_button_drawable",
            contentScale = ContentScale.Fit
        )

        // The title row overlays the image in the same Box, centred vertically at the start and
        // inset by medium top spacing plus small padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium)
                .align(Alignment.CenterStart)
                .padding(MaterialTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = welcomeModuleData.title),
                    color = Color.White,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
