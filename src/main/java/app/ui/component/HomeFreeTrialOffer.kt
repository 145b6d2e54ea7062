/*
 * Collects two paywall flows and draws the trial card only when both allow it, recomposing
 * whenever either one changes.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import paywall.PaywallViewModel

/**
 * The home screens' free-trial card: shown to users without a subscription once the paywall has a
 * product with an introductory offer, with that offer's length and the product's price.
 */
@Composable
fun HomeFreeTrialOffer(modifier: Modifier, paywallViewModel: PaywallViewModel, onClick: () -> Unit) {
    val hasSubscription by paywallViewModel.hasSubscription.collectAsState()
    val trial by paywallViewModel.introductory.collectAsState()
    // Until an introductory product is known, nothing is drawn, whatever the subscription state.
    val product = trial ?: return
    if (hasSubscription) return
    // When the product has no introductory phase, the length argument falls back to an empty
    // string through orEmpty.
    HomeFreeTrialCard(
        modifier,
        product.subscriptionDetails?.introductoryOfferPhases?.firstOrNull()?.localizedNumberOfPeriods.orEmpty(),
        product.price.localizedString,
        onClick
    )
}
