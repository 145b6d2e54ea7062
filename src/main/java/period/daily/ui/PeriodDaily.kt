/*
 * Builds the period home section as one spaced column fed by PeriodViewModel's flows. Every tap
 * goes back out through the caller's callbacks, so this code never navigates by itself.
 * onClickMonthly serves both the cycle header and the cycles figures, and onGetPremiumClicked
 * serves both the header and the free-trial offer. A shared modifier gives most rows full width
 * and medium side margins. The info card list gets the margin as content padding instead.
 */
package period.daily.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.period.viewmodel.PeriodViewModel
import app.ui.component.HomeFreeTrialOffer
import app.ui.info.HomeInfoCardList
import app.ui.theme.spacing
import app.wellbeing.WellbeingHomeCard
import app.wellbeing.serialization.AffirmationType
import infocard.TrackerSource
import life.femin.pregnancy.period.R
import paywall.PaywallViewModel

/**
 * The home screen's part for the period and get-pregnant trackers, top to bottom: the day of the
 * cycle with the calendar button, the symptoms button, the logged cycles' figures (whose button
 * opens the calendar to log a period), the free-trial offer for users without a subscription, the
 * module's info cards (opened through [onClickInfoCard]), the day's affirmation
 * card and the way into breath training.
 */
@Composable
fun PeriodDaily(
    modifier: Modifier,
    onClickMonthly: (Boolean) -> Unit,
    onClickSymptoms: () -> Unit,
    onClickInfoCard: (TrackerSource) -> Unit,
    onClickWellbeing: (AffirmationType, String?) -> Unit,
    onGetPremiumClicked: () -> Unit,
    periodViewModel: PeriodViewModel,
    paywallViewModel: PaywallViewModel,
    showCalendarBubble: Boolean,
    onHideBubble: () -> Unit,
    onClickBreathTraining: () -> Unit,
) {
    // Starts at null, so no affirmation card is laid out until the flow emits a value.
    val wellbeingCard by periodViewModel.wellbeingStates.collectAsState(initial = null)
    // These are called without an initial value, so they read StateFlows and the first frame
    // already shows their current cards and stats.
    val infoCards by periodViewModel.infoCards.collectAsState()
    val cycles by periodViewModel.periodDayStats.collectAsState()
    val padding = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium)

    // spacedBy puts a medium gap only between children that are laid out, so a missing affirmation
    // card leaves no empty gap.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {
        // Goes full width without the side margins; the bubble flag and its hide callback are
        // passed straight through.
        PeriodDailyInfo(
            Modifier.fillMaxWidth(),
            periodViewModel,
            onClickMonthly,
            onGetPremiumClicked,
            showCalendarBubble,
            onHideBubble
        )
        // The symptoms button sits in its own Column so that it receives the shared padded
        // modifier.
        Column(padding) { OtherSymptomsButton(onClickSymptoms) }
        MyCycles(padding, onClickMonthly, cycles)
        HomeFreeTrialOffer(padding, paywallViewModel, onGetPremiumClicked)
        HomeInfoCardList(Modifier.fillMaxWidth(), infoCards, onClickInfoCard, PaddingValues(horizontal = MaterialTheme.spacing.medium))
        // The card's id may be null and is passed on with the type as is.
        wellbeingCard?.let { card ->
            WellbeingHomeCard(padding, card) { onClickWellbeing(card.type, card.id) }
        }
        TextButton(onClick = onClickBreathTraining, modifier = padding) {
            Text(stringResource(R.string.breath_training))
        }
    }
}
