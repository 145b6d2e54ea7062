/*
 * A paywall screen's state holder: it picks a paywall variant from the stored welcome module and
 * profile age, loads the products for one placement, and derives the shown product list and the
 * preselected product. The loading flag is shared state: it switches which weekly products are
 * shown, and setLoading and selectProduct both change it and the selection. Errors from the
 * profile update reach the UI through a channel. Purchases go through Adapty, log analytics and
 * tracking events, and on success record the purchase with AdMost and mark the user subscribed.
 */
package paywall

import admost.sdk.base.AdMost
import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adapty.Adapty
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyEligibility
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.utils.AdaptyResult
import app.preferences.AppPreferences
import tracking.AdjustTracker as TrackingDispatcher
import app.preferences.AnalyticsLogger.logEvent as logAnalyticsEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import locale.util.LocaleUtils
import app.subscription.SubscriptionManager
import locale.util.WelcomeModule

class PaywallViewModel(
    private val configManager: AppPreferences
) : ViewModel() {

    private val _placementId = MutableStateFlow<PaywallVariant?>(null)
    /**
     * A rendezvous channel, so trySend delivers an error message only while a collector is
     * waiting. The message may be null when the error has no localized text.
     */
    private val _purchaseEvents = Channel<String?>()
    val purchaseEventFlow = _purchaseEvents.receiveAsFlow()

    // Picks the paywall variant for the stored tracker type and the profile's age.
    val fallback = combine(
        configManager.welcomeModuleFlow,
        configManager.profileFlow.map { profile -> profile.age }
    ) { storedType, age ->
        if (storedType == null) {
            PaywallVariant.FallBack
        } else {
            // When the stored type is PregnancyTracker and isVelviVel is set, the variant and
            // profile details use DalnoLor instead.
            val type = if (storedType == WelcomeModule.PregnancyTracker && configManager.isVelviVel) {
                WelcomeModule.DalnoLor
            } else {
                storedType
            }
            // This runs again on every new welcome module or age, so the profile details are sent
            // once per combined emission.
            SubscriptionManager.updateProfileDetails(type, age, {}) { error ->
                _purchaseEvents.trySend(error?.localizedMessage)
            }
            // Matches by enum name and by the variant's age range. If no variant covers the age,
            // FallBack is used.
            PaywallVariant.entries.firstOrNull {
                it.type.name == type.name && age in it.age
            } ?: PaywallVariant.FallBack
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PaywallVariant.FallBack)

    /**
     * Each new product list resets the selection to its first product, or to null when the list is
     * empty.
     */
    val filteredProducts = SubscriptionManager.getPaywallFlow(
        placementId = "Placement",
        locale = LocaleUtils.currentLanguage()
    ).onEach { products ->
        _selectedProduct.value = products.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val _selectedProduct = MutableStateFlow<AdaptyPaywallProduct?>(null)
    val selectedProductFlow = _selectedProduct.asStateFlow()

    /**
     * Because nulls are filtered out, this stays null until some product is eligible for an
     * introductory offer. After that it keeps the last eligible product even if a later list has
     * none.
     */
    val introductory = filteredProducts.map { products ->
        products.firstOrNull {
            it.subscriptionDetails?.introductoryOfferEligibility == AdaptyEligibility.ELIGIBLE
        }
    }.filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val hasSubscription = configManager.userSubscribedFlow.stateIn(
        viewModelScope, SharingStarted.Lazily, false
    )

    private val _loading = MutableStateFlow(true)
    val loadingFlow = _loading.asStateFlow()

    /**
     * Setting true preselects the first shown weekly product with an eligible intro offer. Setting
     * false preselects the first shown yearly product. In either case the selection is left alone
     * if no product matches.
     */
    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
        if (isLoading) {
            viewModelScope.launch {
                displayProducts.value.firstOrNull { subscription ->
                    subscription.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.WEEK &&
                            subscription.subscriptionDetails?.introductoryOfferEligibility == AdaptyEligibility.ELIGIBLE
                }?.let { weekly ->
                    _selectedProduct.value = weekly
                }
            }
        } else {
            viewModelScope.launch {
                displayProducts.value.firstOrNull { yearly ->
                    yearly.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR
                }?.let { yearly ->
                    _selectedProduct.value = yearly
                }
            }
        }
    }

    /**
     * The && binds tighter than ||, so each filter reads YEAR or (WEEK and the trial condition).
     * Given [yearly, weekly with eligible trial, weekly without trial] and a trial available,
     * loading shows yearly plus the trial weekly. Not loading shows yearly plus the non-trial
     * weekly.
     */
    val displayProducts = combine(
        filteredProducts,
        introductory.map { it != null },
        loadingFlow
    ) { products, hasTrial, isLoading ->
        if (hasTrial) {
            if (isLoading) {
                products.filter {
                    it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR ||
                            it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.WEEK &&
                            it.subscriptionDetails?.introductoryOfferEligibility == AdaptyEligibility.ELIGIBLE
                }
            } else {
                products.filter {
                    it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR ||
                            it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.WEEK &&
                            (it.subscriptionDetails?.introductoryOfferEligibility != AdaptyEligibility.ELIGIBLE ||
                                    it.subscriptionDetails?.introductoryOfferPhases == null)
                }
            }
        } else {
            val yearly = products.filter {
                it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR
            }
            // Prices are truncated to whole units before comparing, so 4.99 and 4.49 tie at 4, and
            // the first of the tied products wins.
            val cheapestWeekly = products.filter {
                it.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.WEEK
            }.minByOrNull { it.price.amount.toLong() }

            yearly + listOfNotNull(cheapestWeekly)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Picking a yearly product also clears loading, which switches the shown weeklies to the
     * non-trial set. Picking any other product leaves loading unchanged.
     */
    fun selectProduct(product: AdaptyPaywallProduct) {
        _selectedProduct.value = product
        if (product.subscriptionDetails?.subscriptionPeriod?.unit == AdaptyPeriodUnit.YEAR) {
            _loading.value = false
        }
    }

    fun startPurchase(context: Context, product: AdaptyPaywallProduct, onSuccess: () -> Unit) {
        logAnalyticsEvent(context, "purchase_started")
        TrackingDispatcher.trackEvent(TrackingDispatcher.Event.PurchaseStarted)
        // The context must be an Activity, or the cast throws.
        Adapty.makePurchase(context as Activity, product) { purchaseResult ->
            when (purchaseResult) {
                is AdaptyResult.Error -> {
                    // A cancellation is only logged separately from other failures. No state
                    // changes on error.
                    when (purchaseResult.error.adaptyErrorCode) {
                        AdaptyErrorCode.USER_CANCELED -> logAnalyticsEvent(context, "purchase_cancelled")
                        else -> logAnalyticsEvent(context, "purchase_failed")
                    }
                }
                is AdaptyResult.Success -> {
                    // Passes the purchase's original JSON and signature, which may be null,
                    // together with the product's price as a double and its currency.
                    AdMost.getInstance().trackIAP(
                        purchaseResult.value?.purchase?.originalJson,
                        purchaseResult.value?.purchase?.signature,
                        product.price.amount.toDouble(),
                        product.price.currencyCode,
                        arrayOf(),
                        false
                    )
                    // The subscribed flag is set before the caller's success callback runs.
                    configManager.setUserSubscribed(true)
                    onSuccess()
                }
            }
        }
    }
}
