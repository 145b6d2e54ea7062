// Stand-in for the AdMost ads SDK, which no registry here serves. It never loads or shows an ad:
// init reports to the listener that ads are not available.
package admost.sdk.base

import admost.sdk.listener.AdMostInitListener
import android.app.Activity

class AdMost private constructor() {
    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener) {
        listener.onInitFailed(ADS_NOT_AVAILABLE)
    }

    /** Reports an in-app purchase for ad attribution; with no ad SDK nothing is sent. */
    fun trackIAP(originalJson: String?, signature: String?, price: Double, currency: String, tags: Array<String>, isTest: Boolean) {}

    companion object {
        /** The error code init reports: this build has no ad SDK. */
        const val ADS_NOT_AVAILABLE = -1

        private val instance = AdMost()

        @JvmStatic
        fun getInstance(): AdMost = instance
    }
}

class AdMostConfiguration private constructor(val appId: String) {
    class Builder(activity: Activity, private val appId: String) {
        fun build() = AdMostConfiguration(appId)
    }
}
