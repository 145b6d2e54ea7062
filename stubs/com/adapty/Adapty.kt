// Stand-in for the Adapty billing SDK (com.adapty.Adapty), which no registry here serves. It has no
// store behind it and answers unpaid: the profile holds no access level, the paywall lists two
// example products (a weekly plan with a free trial and a yearly plan), and every purchase or
// restore ends in an error, so no purchase ever completes. Only a test's own call to
// setPaidForTest gives the profile an active "premium" access level.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyEligibility
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import java.math.BigDecimal

/**
 * Every callback here runs on the caller's thread before the call returns; the real SDK answers
 * later, on the main thread, after its network work.
 */
object Adapty {
    private var paid = false

    fun setLogLevel(level: AdaptyLogLevel) {}

    /**
     * Nothing is checked or kept, so every other call works without activate, which the real SDK
     * requires to be called first.
     */
    fun activate(context: Context, config: AdaptyConfig) {}

    fun getPaywall(placementId: String, locale: String?, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) =
        callback(AdaptyResult.Success(AdaptyPaywall(placementId)))

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit) =
        callback(AdaptyResult.Success(listOf(weekly, yearly)))

    fun getProfile(callback: (AdaptyResult<AdaptyProfile>) -> Unit) = callback(AdaptyResult.Success(profile()))

    /**
     * The parameters are dropped and success (null) is still reported; the real SDK sends them to
     * its server and can report an error.
     */
    fun updateProfile(params: AdaptyProfileParameters, callback: (AdaptyError?) -> Unit) = callback(null)

    fun updateAttribution(attribution: Any, source: AdaptyAttributionSource, callback: (AdaptyError?) -> Unit) = callback(null)

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: (AdaptyResult<AdaptyPurchasedInfo?>) -> Unit) =
        callback(AdaptyResult.Error(noStore()))

    fun restorePurchases(callback: (AdaptyResult<AdaptyProfile>) -> Unit) = callback(AdaptyResult.Error(noStore()))

    /** Test hook: only a test may make the profile paid. */
    internal fun setPaidForTest(isPaid: Boolean) {
        paid = isPaid
    }

    private fun profile() = AdaptyProfile(
        if (paid) mapOf("premium" to AdaptyProfile.AccessLevel("premium", true, "2024-01-01T00:00:00.000+0000", null))
        else emptyMap()
    )

    private fun noStore() = AdaptyError(AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE, "No store is available")

    private fun price(amount: String) = AdaptyPaywallProduct.Price(BigDecimal(amount), "$$amount", "USD", "$")

    private val weekly = AdaptyPaywallProduct(
        "premium_weekly",
        price("4.99"),
        AdaptyProductSubscriptionDetails(
            AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.WEEK, 1),
            AdaptyEligibility.ELIGIBLE,
            listOf(AdaptyProductDiscountPhase(price("0.00"), "3 days")),
        ),
    )

    private val yearly = AdaptyPaywallProduct(
        "premium_yearly",
        price("39.99"),
        AdaptyProductSubscriptionDetails(
            AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.YEAR, 1),
            AdaptyEligibility.NOT_APPLICABLE,
            null,
        ),
    )
}
