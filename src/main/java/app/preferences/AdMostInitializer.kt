/*
 * Starts the AdMost ad SDK for the given activity, building its configuration from the app id held
 * in string resources and passing a listener for init success or failure.
 */
package app.preferences

import life.femin.pregnancy.period.R

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import android.app.Activity

class AdMostInitializer(val activity: Activity) {

    fun initAds() {
        val configuration = AdMostConfiguration.Builder(
            activity,
            activity.getString(R.string.admost_app_id)
         )

        AdMost.getInstance().init(configuration.build(), object : AdMostInitListener {
            override fun onInitCompleted() {
            }
            override fun onInitFailed(errorCode: Int) {

            }
        })
    }

}
