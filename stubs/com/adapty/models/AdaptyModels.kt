// Stand-in for the Adapty billing SDK's models (com.adapty.models), which no registry here serves:
// the configuration, profile, paywall and product types, with only the members the app calls.
package com.adapty.models

import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

enum class AdaptyAttributionSource {
    ADJUST,
}

/**
 * The user's profile; an access level is active only while the user has paid for it. Profiles
 * with the same content are equal.
 */
data class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    data class AccessLevel(
        val id: String,
        val isActive: Boolean,
        val activatedAt: String,
        val expiresAt: String?,
    )
}

class AdaptyProfileParameters private constructor(val values: Map<String, Any>) {
    class Builder {
        private val values = mutableMapOf<String, Any>()

        fun withCustomAttribute(key: String, value: String) = apply { values[key] = value }
        fun withCustomAttribute(key: String, value: Double) = apply { values[key] = value }
        fun withFirstName(firstName: String) = apply { values["first_name"] = firstName }
        fun withLastName(lastName: String) = apply { values["last_name"] = lastName }
        fun withFirebaseAppInstanceId(id: String) = apply { values["firebase_app_instance_id"] = id }
        fun build() = AdaptyProfileParameters(values.toMap())
    }
}

class AdaptyPaywall(val placementId: String)

enum class AdaptyPeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
}

enum class AdaptyEligibility {
    ELIGIBLE,
    INELIGIBLE,
    NOT_APPLICABLE,
}

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?,
) {
    class Price(
        val amount: BigDecimal,
        val localizedString: String,
        val currencyCode: String,
        val currencySymbol: String,
    )
}

class AdaptyProductSubscriptionDetails(
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
    val introductoryOfferEligibility: AdaptyEligibility,
    val introductoryOfferPhases: List<AdaptyProductDiscountPhase>?,
)

class AdaptyProductSubscriptionPeriod(val unit: AdaptyPeriodUnit, val numberOfUnits: Int)

class AdaptyProductDiscountPhase(
    val price: AdaptyPaywallProduct.Price,
    val localizedNumberOfPeriods: String,
)

/** What a completed purchase returns: the updated profile and the store's receipt. */
class AdaptyPurchasedInfo(val profile: AdaptyProfile, val purchase: Purchase?) {
    class Purchase(val originalJson: String, val signature: String)
}
