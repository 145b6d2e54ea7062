/*
 * Renders an onboarding step where the user ticks motives and then continues.
 * OnboardingSelectMotivates seeds the view model with every Motive value when it enters
 * composition and keeps the user's picks in a local snapshot list. It draws one
 * MultipleChoiceItemRectangle per motive in the given option, and each row's tap callback toggles
 * that motive's membership in the list. Entrance animations wait on a flag that flips once the
 * list has been laid out. Continue overwrites the seeded selection only when something was picked,
 * then calls onNext.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.animation.VerticalSlideDirection as SlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.button.RoundedButton
import life.femin.pregnancy.period.R
import app.ui.theme.AccentColor as IconsPink
import app.ui.theme.TextPrimary as TextColorPrimary
import app.ui.theme.TitleTextStyle
import app.ui.theme.spacing

@Composable
fun OnboardingSelectMotivates(
    selectMotivates: MotivatesOption,
    onboardingViewModel: OnboardingViewModel,
    onNext: () -> Unit
) {
    // Starts false and becomes true only after the list is positioned; the title, rows and button
    // all read it, so they animate in after the first layout rather than at composition.
    var dialogVisible by remember { mutableStateOf(false) }
    // The snapshot list survives recomposition, and adding or removing from it recomposes the rows
    // that read contains(). It starts empty, so no row is ticked at first even though the view
    // model holds every motive.
    val selectedMotives by remember { mutableStateOf(mutableStateListOf<Motive>()) }

    // Every motive counts as selected until the user picks some explicitly
    LaunchedEffect(true) {
        // The constant key means this runs once when the screen enters composition, not again on
        // recomposition.
        onboardingViewModel.setSelectedMotivations(Motive.values().toList())
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium)
            .padding(bottom = 16.dp),
    ) {
        Text(
            text = stringResource(id = R.string.what_motive_to_periods),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .animateSlideVertically(visible = dialogVisible),
            style = TitleTextStyle
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // weight(1f) gives the list whatever height the title and button leave, which keeps the
        // button at the bottom. Later layouts set the flag to true again, which changes nothing.
        LazyColumn(
            modifier = Modifier
                .onGloballyPositioned { dialogVisible = true }
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Column(
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large)
                ) {
                    // Delay grows 100 ms per row from 500 ms: index 0 starts at 500 ms and index 3
                    // at 800 ms, so rows appear top to bottom before the button at 1500 ms.
                    selectMotivates.motives.forEachIndexed { index, motive ->
                        val delayMillis = index * 100 + 500

                        MultipleChoiceItemRectangle(
                            modifier = Modifier
                                .animateSlideVertically(SlideDirection.Bottom, dialogVisible, delayMillis)
                                .animateAlpha(dialogVisible, delayMillis),
                            eMotivates = motive,
                            selected = selectedMotives.contains(motive)
                        ) {
                            // The callback's Motive argument is ignored and the captured motive is
                            // used instead. Removing a present entry or else adding it keeps each
                            // motive in the list at most once.
                            val existing = selectedMotives.firstOrNull { selectedMotive -> selectedMotive == motive }
                            if (existing != null) {
                                selectedMotives.remove(existing)
                            } else {
                                selectedMotives.add(motive)
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        RoundedButton(
            modifier = Modifier.animateSlideHorizontally(visible = dialogVisible, delayMillis = 1500),
            textRes = R.string.continueText,
            enabled = true,
            onClick = {
                if (selectedMotives.isNotEmpty()) {
                    // An empty selection leaves the all-motives list from the launch effect in
                    // place; onNext runs in both cases.
                    onboardingViewModel.setSelectedMotivations(selectedMotives)
                }
                onNext()
            },
        )
    }
}

@Composable
fun MultipleChoiceItemRectangle(
    modifier: Modifier = Modifier,
    eMotivates: Motive,
    selected: Boolean,
    onSelect: (Motive) -> Unit
) {
    // The click lambda is rebuilt only when onSelect or eMotivates changes, so clickable receives
    // the same instance across recompositions while both stay equal.
    val onCLickFun = remember(onSelect, eMotivates) {
        { onSelect(eMotivates) }
    }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .clickable(onClick = onCLickFun)
            .background(Color.Transparent)
            .run {
                // The border is applied before the padding modifiers, so it outlines the full row,
                // padding included, and is drawn only while selected.
                if (selected) {
                    this.border(
                        width = 1.dp,
                        color = IconsPink,
                        shape = RoundedCornerShape(5.dp)
                    )
                } else this
            }
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.extraSmall
            )
            .padding(end = MaterialTheme.spacing.large)

    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(eMotivates.iconRes),
                contentDescription = null,
                modifier = modifier
                    .padding(end = MaterialTheme.spacing.medium)
                    .size(24.dp)
            )
            Text(
                text = stringResource(id = eMotivates.titleRes),
                color = TextColorPrimary,
                fontSize = 16.sp,
                modifier = modifier
                    .weight(1f)
                    .padding(end = MaterialTheme.spacing.small)
            )
        }
        // The checkbox calls the same onSelect, so tapping the box or anywhere on the row toggles
        // the motive. It uses the accent color whether checked or unchecked.
        Checkbox(
            checked = selected,
            onCheckedChange = { onSelect(eMotivates) },
            modifier = modifier.padding(end = MaterialTheme.spacing.medium),
            colors = CheckboxDefaults.colors(
                checkedColor = IconsPink,
                uncheckedColor = IconsPink
            )
        )
    }
}
