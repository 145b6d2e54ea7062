package app.subscription

import android.content.Context
import kotlinx.datetime.LocalDate as CalendarDay
import app.preferences.currentDate as today
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import locale.util.WelcomeModule

object SubscriptionManager {
    /**
     * Activates the Adapty SDK and sets up Adjust/Firebase attribution.
     * @param context Android context or application context.
     * @param apiKey Adapty API key.
     * @param adjustConfig AdjustConfig instance for attribution tracking.
     */
    fun initialize(context: Context, apiKey: String, adjustConfig: AdjustConfig) {
        Adapty.setLogLevel(AdaptyLogLevel.NONE)
        val config = AdaptyConfig.Builder(apiKey).build()
        Adapty.activate(context, config)
        // This listener only takes effect if set before this config is used to start Adjust.
        adjustConfig.setOnAttributionChangedListener { attribution ->
            sendAdjustAttribution(context, attribution)
        }
        // Asynchronous. On failure the Firebase id is never written to the Adapty profile.
        FirebaseAnalytics.getInstance(context).getAppInstanceId()
            .addOnSuccessListener { id -> id?.let { updateFirebaseId(it) } }
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    /**
     * Flow that emits the current Adapty entitlement status for the given id.
     * @param entitlementId Entitlement id (default "premium").
     */
    fun getEntitlementFlow(entitlementId: String = "premium"): kotlinx.coroutines.flow.Flow<Boolean> = getProfileFlow().map { hasAccessLevel(it, entitlementId) }

    /**
     * Flow that emits the products of the Adapty paywall for the given placement id.
     * @param placementId Paywall placement id.
     * @param locale Locale string for paywall localization.
     */
    fun getPaywallFlow(placementId: String, locale: String?): kotlinx.coroutines.flow.Flow<List<AdaptyPaywallProduct>> = callbackFlow{
        // Two chained calls, paywall then its products. An error at either step is only logged and
        // the flow emits nothing.
        Adapty.getPaywall(placementId, locale){
            when(it){
                is AdaptyResult.Success -> {
                    Adapty.getPaywallProducts(it.value) {
                        when(it){
                            is AdaptyResult.Success -> trySend(it.value)
                            is AdaptyResult.Error -> it.error.printStackTrace()
                        }
                    }
                }
                is AdaptyResult.Error -> it.error.printStackTrace()
            }
        }
        // Suspends until the collector cancels, keeping the callbacks able to send. callbackFlow
        // would fail if the block returned without it. The flow never completes on its own.
        awaitClose()
    }

    /**
     * Flow that emits the current Adapty profile.
     */
    fun getProfileFlow(): kotlinx.coroutines.flow.Flow<AdaptyProfile> = callbackFlow {
        // A single fetch, so at most one profile is emitted and later profile changes are not. On
        // error nothing is emitted and the collector just waits.
        Adapty.getProfile {
            when(it){
                is AdaptyResult.Success -> trySend(it.value)
                is AdaptyResult.Error -> it.error.printStackTrace()
            }
        }
        // Suspends until cancelled, so the flow stays open after its single emission. It never
        // completes by itself.
        awaitClose()
    }

    /**
     * Updates the Adapty profile with the given paywall source.
     * @param source Paywall source id to be saved as a custom attribute.
     */
    fun updatePaywallSource(source: String) {
        val params = AdaptyProfileParameters.Builder()
            .withCustomAttribute("paywall_displayed_from", source)
            .build()
        Adapty.updateProfile(params) { err ->
            if (err != null) {
                err.printStackTrace()
            }
        }
    }

    /**
     * Updates the Adapty profile with the user's full name.
     * Splits the input by spaces and sets first for firstName and last for lastName.
     * @param name Full name as a single string, parts separated by spaces.
     */
    fun updateFullName(name: String) {
        // A single word sets the same text as first and last name. Middle parts are dropped, and
        // repeated spaces yield empty parts.
        val ns = name.split(" ")
        val params = AdaptyProfileParameters.Builder()
            .withFirstName(ns.first())
            .withLastName(ns.last())
            .build()
        Adapty.updateProfile(params) { err ->
            err?.printStackTrace()
        }
    }

    /** Saves the selected module, the user's age and the derived birth year to the Adapty profile. */
    fun updateProfileDetails(selectedModule: WelcomeModule, age: Int, onSuccess: () -> Unit, onError: (AdaptyError?) -> Unit) {
        val params = AdaptyProfileParameters.Builder()
            .withCustomAttribute("module", selectedModule.name)
            .withCustomAttribute("user_age", age.toDouble())
            .withCustomAttribute("birth_year", CalendarDay.today().year - age.toDouble())
            .build()
        Adapty.updateProfile(params) { err -> notifyResult(onError, onSuccess, err) }
    }

    /** Callback for updateProfile completion. */
    private fun notifyResult(onError: (AdaptyError?) -> Unit, onSuccess: () -> Unit, err: AdaptyError?) {
        when(err) {
            // A null error means the profile update succeeded.
            null -> onSuccess()
            else -> {
                err.printStackTrace()
                onError(err)
            }
        }
    }

    /** Sends received Adjust attribution to Adapty and stores its fields as Firebase Analytics user properties. */
    private fun sendAdjustAttribution(context: Context, attribution: AdjustAttribution) {
        Adapty.updateAttribution(attribution, AdaptyAttributionSource.ADJUST) { err ->
            err?.printStackTrace()
        }
        val fa = FirebaseAnalytics.getInstance(context)
        // Attribution fields may be null, and setting a null value clears that user property.
        fa.setUserProperty("adjust_campaign", attribution.campaign)
        fa.setUserProperty("adjust_creative", attribution.creative)
        fa.setUserProperty("adjust_adgroup", attribution.adgroup)
        fa.setUserProperty("adjust_source", attribution.network)
        // Adjust 5 no longer carries the device id in the attribution; it is read on its own.
        Adjust.getAdid { adid -> fa.setUserProperty("adjust_id", adid) }
    }

    /**
     * Updates the Adapty user profile's Firebase App Instance Id property.
     * @param id Firebase Analytics App Instance Id for current app instance.
     */
    private fun updateFirebaseId(id: String) {
        val params = AdaptyProfileParameters.Builder()
            .withFirebaseAppInstanceId(id)
            .build()
        Adapty.updateProfile(params) { err ->
            err?.printStackTrace()
        }
    }

    /** Returns true if the user's profile has an active access level for the given key. */
    private fun hasAccessLevel(profile: AdaptyProfile, key: String): Boolean = profile.accessLevels[key]?.isActive == true
}
