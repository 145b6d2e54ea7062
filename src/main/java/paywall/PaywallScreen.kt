/*
 * Shows a subscription paywall and drives purchase, restore and closing. `showPaywallScreen`
 * collects the view model's flows, logs analytics events and controls when the close button
 * appears. It either renders `PaywallScreenContent` or, until a variant and a non-empty product
 * list are both present, a spinner. `PaywallScreenContent` holds no state of its own: it builds
 * each product card's labels and prices from the products and the trial switch, and reports taps
 * back through callbacks. The callbacks then call the view model, or the Adapty restore call in
 * `restorePurchases`, and any success ends in the same close navigation.
 */
package paywall

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.RemoteConfigManager
import app.subscription.SubscriptionManager
import app.preferences.TrackScreen
import app.preferences.debouncedClickable as debounceClickable
import app.preferences.AnalyticsLogger.logEvent
import app.ui.component.ShimmerButton
import app.ui.component.FeminSwitch as ToggleSwitch
import app.ui.component.fixedSp
import app.ui.theme.AccentColor as BadgeBackground
import app.ui.theme.BorderColor
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.TextTertiary

@Composable
fun showPaywallScreen(navController: NavController, viewModel: PaywallViewModel = koinInject(), source: String? = null) {
    val context = LocalContext.current

    // `loadingFlow` is collected as the trial switch's checked state, and `setLoading` is passed
    // as the switch's change handler. Both names therefore refer to the switch, not to a loading
    // indicator.
    val paywall by viewModel.fallback.collectAsStateWithLifecycle()
    val productList by viewModel.displayProducts.collectAsStateWithLifecycle()
    val selectedProduct by viewModel.selectedProductFlow.collectAsStateWithLifecycle()
    val trialProduct by viewModel.introductory.collectAsStateWithLifecycle()
    val switchStatus by viewModel.loadingFlow.collectAsStateWithLifecycle()

    // Computed once and remembered. A later change to `source` does not change whether this screen
    // treats itself as the after-onboarding paywall.
    val afterOnboarding = remember { source != null && PaywallSource.valueOf(source) == PaywallSource.AFTER_ONBOARDING }

    koinInject<SubscriptionManager>()

    // The close button appears only after the remotely configured delay
    var showClose by remember { mutableStateOf(false) }

    TrackScreen(Route.Paywall().route)

    // Keyed on `Unit`, so it runs once when the screen enters composition, not on every
    // recomposition. It logs one of two "seen" events and marks the paywall as seen.
    LaunchedEffect(Unit) {
        if (afterOnboarding) logEvent(context, "paywall_onboard_seen") else logEvent(context, "paywall_screen_seen")
        AppPreferences.setFlag(AppPreferences.Flag.PaywallSeen)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Purchase messages are collected only while the lifecycle is at least STARTED. Collection is
    // cancelled on stop and restarted on start, so no toast is attempted while the screen is in
    // the background. `Main.immediate` avoids an extra dispatch when the collector is already on
    // the main thread.
    LaunchedEffect(lifecycleOwner.lifecycle) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                viewModel.purchaseEventFlow.collect { message ->
                    Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Remembered once, so it keeps the `navController` and `afterOnboarding` of the first
    // composition. After onboarding it navigates to Home and pops the back stack to the existing
    // Home entry, so back does not return to onboarding. Otherwise it simply pops this screen.
    val onClose = remember {
        {
            if (afterOnboarding) navController.navigate(Route.Home.route) { popUpTo(Route.Home.route) }
            else navController.popBackStack()
        }
    }

    // The remote value is passed straight to `delay`, so it is in milliseconds. Zero or a negative
    // value shows the close button at once; 3000 shows it after three seconds. If the screen
    // leaves composition first, the delay is cancelled.
    LaunchedEffect(true) {
        val duration = RemoteConfigManager.getLong("hide_paywall_close_duration")
        if (duration <= 0) showClose = true
        else { delay(duration); showClose = true }
    }

    // System back always closes the screen, even while the close button is still hidden. Only this
    // path logs `paywall_screen_closed`; the close buttons call `onClose` without it.
    BackHandler {
        logEvent(context, "paywall_screen_closed")
        onClose()
    }

    // Called by the view model once a purchase succeeds. It logs the event that matches the entry
    // path, records the paywall source when there is one, and then closes the screen the same way
    // as the close button.
    val paymentSuccess: () -> Unit = {
        if (afterOnboarding) logEvent(context, "paywall_onboard_subscribed") else logEvent(context, "purchase_completed")
        if (source != null) SubscriptionManager.updatePaywallSource(source)
        onClose()
    }

    // The full content needs both a variant and at least one product. Until then the loading
    // branch below is shown.
    if (paywall != null && productList.isNotEmpty()) {
        // Runs each time this branch enters composition. When the remote flag is off, it turns the
        // trial switch off and selects the first product with a yearly period. If no product is
        // yearly, the current selection is kept. When the flag is on, it changes nothing.
        LaunchedEffect(Unit) {
            if (!RemoteConfigManager.getBoolean("free_trial_switch_default_on")) {
                viewModel.setLoading(false)
                productList.firstOrNull { it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR }?.let { viewModel.selectProduct(it) }
            }
        }

        // `paywall` is a delegated property, so Kotlin cannot smart-cast it to non-null here. The
        // elvis fallback satisfies the type even though this branch already checked for null.
        PaywallScreenContent(
            data = paywall ?: PaywallVariant.FallBack,
            products = productList,
            selectedProduct = selectedProduct,
            trialProduct = trialProduct,
            showSwitch = trialProduct != null,
            switchStatus = switchStatus,
            showBackButton = showClose,
            onSwitchStatusChanged = viewModel::setLoading,
            onProductSelected = { viewModel.selectProduct(it) },
            onContinueClicked = { selectedProduct?.let { viewModel.startPurchase(context, it) { paymentSuccess() } } },
            onNavigateBack = { onClose() }
        )
    } else {
        // Loading state: a centred spinner, plus the delayed close button so the user is not stuck
        // while products load.
        Box(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
            if (showClose) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(horizontal = 20.dp, vertical = 32.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color(0x1F4B1E30))
                        .debounceClickable { onClose() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
                }
            }
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Stateless renderer. Selection, switch state and close visibility all come from the caller, and
 * every tap is reported through the callbacks.
 */
@Composable
fun PaywallScreenContent(
    data: PaywallVariant,
    products: List<AdaptyPaywallProduct>,
    selectedProduct: AdaptyPaywallProduct?,
    trialProduct: AdaptyPaywallProduct? = null,
    showSwitch: Boolean,
    switchStatus: Boolean,
    showBackButton: Boolean,
    onSwitchStatusChanged: (Boolean) -> Unit,
    onProductSelected: (AdaptyPaywallProduct) -> Unit,
    onContinueClicked: () -> Unit,
    onNavigateBack: () -> Unit
) {
    val context = LocalContext.current
    Box {
        // The variant's background image is painted behind the whole column and cropped to fill
        // it.
        Column(
            modifier = Modifier.fillMaxSize().paint(painterResource(data.background), contentScale = ContentScale.Crop),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.consistent_strength_worth),
                modifier = Modifier.clip(RoundedCornerShape(14.dp)).background(BadgeBackground).padding(horizontal = 21.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 16.fixedSp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.fixedSp
            )
            Spacer(Modifier.size(5.dp))
            Text(
                text = stringResource(data.title),
                color = TextPrimary,
                fontSize = 32.fixedSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 36.fixedSp
            )
            Spacer(Modifier.size(8.dp))
            Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (feature in data.features) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(feature.icon), contentDescription = null, modifier = Modifier.size(28.dp))
                        Text(
                            text = stringResource(feature.text),
                            color = TextPrimary,
                            fontSize = 14.fixedSp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 18.fixedSp
                        )
                    }
                }
            }
            Spacer(Modifier.size(12.dp))
            // The switch row appears only when the caller says a trial product exists. When it is
            // hidden, `switchStatus` still affects the labels and the button below.
            if (showSwitch) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .border(1.dp, BorderColor, RoundedCornerShape(12.dp))
                        .padding(horizontal = 24.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.paywall_switch_label),
                        color = TextPrimary,
                        fontSize = 16.fixedSp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 21.83.fixedSp
                    )
                    ToggleSwitch(checked = switchStatus, onCheckedChange = onSwitchStatusChanged)
                }
                Spacer(Modifier.size(12.dp))
            }
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                for (product in products) {
                    // Label choice, first match wins. The trial product with the switch on shows
                    // the trial title, filled with the localized period count of its first
                    // introductory phase, or an empty string if it has none. Otherwise the label
                    // follows the subscription unit. A null or other unit gets the generic period
                    // label.
                    val period = if (product == trialProduct && switchStatus) {
                        stringResource(
                            R.string.paywall_trial_title,
                            product.subscriptionDetails?.introductoryOfferPhases?.firstOrNull()?.localizedNumberOfPeriods ?: ""
                        )
                    } else if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.DAY) {
                        stringResource(R.string.day_label)
                    } else if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.WEEK) {
                        stringResource(R.string.week_label)
                    } else if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.MONTH) {
                        stringResource(R.string.month_label)
                    } else if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR) {
                        stringResource(R.string.year_label)
                    } else {
                        stringResource(R.string.period_label)
                    }
                    // Only yearly products get a subtitle, which shows the full yearly price next
                    // to the per-week figure.
                    val yearlyPrice = if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR) {
                        stringResource(R.string.paywall_yearly_price, product.price.localizedString)
                    } else {
                        null
                    }
                    // Yearly plans are shown as a price per week
                    val price = if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR) {
                        // Divides the yearly amount by 52 and formats it with the default locale.
                        // For example, an amount of 51.99 gives 0.9998…, shown as "1.00" after the
                        // currency symbol. In some locales the separator is a comma.
                        product.price.currencySymbol + "%.2f".format(product.price.amount.toDouble() / 52)
                    } else if (showSwitch && switchStatus) {
                        stringResource(R.string.paywall_price_after_trial, product.price.localizedString)
                    } else {
                        product.price.localizedString
                    }
                    // Every card uses the same price unit string. Yearly cards also get the badge,
                    // and the card is selected when it equals `selectedProduct`.
                    PaywallProduct(
                        title = period.uppercase(),
                        subtitle = yearlyPrice,
                        price = price,
                        pricePeriod = stringResource(R.string.paywall_price_unit),
                        isSelected = selectedProduct == product,
                        onSelected = { onProductSelected(product) },
                        badge = if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR) stringResource(R.string.paywall_badge) else null
                    )
                }
            }
            Text(
                text = stringResource(R.string.subscription_info_2),
                modifier = Modifier.padding(vertical = 8.dp),
                color = TextSecondary,
                fontSize = 12.fixedSp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.37.fixedSp
            )
            // The button is disabled until a product is selected, matching the null check in
            // `onContinueClicked`.
            ShimmerButton(
                modifier = Modifier.fillMaxWidth().height(55.dp).padding(horizontal = 20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                enabled = selectedProduct != null,
                onClick = { onContinueClicked() }
            ) {
                Box(Modifier.fillMaxWidth()) {
                    val label = if (selectedProduct == trialProduct && switchStatus) {
                        val introPrice = selectedProduct?.subscriptionDetails?.introductoryOfferPhases?.firstOrNull()?.price
                        stringResource(R.string.paywall_trial_button, "${introPrice?.currencySymbol}${introPrice?.amount?.toDouble()}")
                    } else {
                        stringResource(R.string.start_usage)
                    }
                    Text(
                        text = label,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 18.fixedSp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.fixedSp
                    )
                    // Arrow moves back and forth to draw attention to the button
                    val arrowOffset by rememberInfiniteTransition().animateFloat(
                        initialValue = 0f,
                        targetValue = 8f,
                        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Reverse)
                    )
                    // `arrowOffset` runs from 0 to 8 dp over 1200 ms and back again, so one full
                    // back-and-forth cycle takes 2400 ms.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 20.dp).align(Alignment.CenterEnd).offset(x = arrowOffset.dp),
                        tint = Color.White
                    )
                }
            }
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.paywall_footer_icon), contentDescription = null)
                // The trial footer depends on the selected product's unit being a week, not on it
                // being the trial product. The switch must also be both on and shown.
                val footerText = if (selectedProduct?.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.WEEK && switchStatus && showSwitch) {
                    stringResource(R.string.paywall_footer_trial)
                } else {
                    stringResource(R.string.paywall_footer)
                }
                Text(
                    text = footerText,
                    color = TextTertiary,
                    fontSize = 12.fixedSp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.37.fixedSp
                )
            }
        }
        // Declared after the column inside the same `Box`, so this top bar is drawn over the
        // background content.
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 20.dp).padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBackButton) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color(0x1F4B1E30))
                        .debounceClickable { onNavigateBack() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
                }
            } else {
                // The placeholder takes the close button's size, so `SpaceBetween` keeps the
                // restore button at the end while the close button is hidden.
                Spacer(Modifier.size(24.dp))
            }
            // Restore is always available, even before the close button appears. A successful
            // restore leaves the screen through `onNavigateBack`.
            TextButton(onClick = { restorePurchases(context, onNavigateBack) }) {
                Text(stringResource(R.string.restore_purchases))
            }
        }
    }
}

/**
 * Starts an Adapty restore and reacts in its callback. Success logs `purchase_restored` and calls
 * `onSuccess`. An error shows its localized message in a toast and leaves the screen open.
 */
private fun restorePurchases(context: Context, onSuccess: () -> Unit) {
    Adapty.restorePurchases { result ->
        when (result) {
            is AdaptyResult.Success -> { logEvent(context, "purchase_restored"); onSuccess() }
            is AdaptyResult.Error -> Toast.makeText(context, result.error.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
