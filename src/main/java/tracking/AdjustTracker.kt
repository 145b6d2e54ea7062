/*
 * Wraps the Adjust SDK: createConfig builds the config that picks live or sandbox reporting, and
 * trackEvent sends one of the fixed Event tokens.
 */
package tracking

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

/**
 * Builds the app's Adjust configuration and sends its attribution events to Adjust.
 */
object AdjustTracker {
    /** The events the app reports, each under the token its Adjust dashboard issues for it. */
    enum class Event(val token: String) {
        SessionStart("YOUR_SESSION_START_EVENT_TOKEN"),
        PurchaseStarted("YOUR_PURCHASE_STARTED_EVENT_TOKEN"),
        ModuleSelected("YOUR_MODULE_SELECTED_EVENT_TOKEN"),
        DalnoLorSelected("YOUR_DALNO_LOR_SELECTED_EVENT_TOKEN"),
        GetPregnantSelected("YOUR_GET_PREGNANT_SELECTED_EVENT_TOKEN"),
        PregnancyTrackerSelected("YOUR_PREGNANCY_TRACKER_SELECTED_EVENT_TOKEN"),
        HomeSeen("YOUR_HOME_SEEN_EVENT_TOKEN"),
        StoryClick("YOUR_STORY_CLICK_EVENT_TOKEN"),
    }

    /**
     * A production config reports to the live environment, any other to the sandbox. Adjust 5
     * signs its requests through its own signature library, so the config has no field for the
     * app secret; it is taken here for callers that hold one.
     */
    fun createConfig(context: Context, appToken: String, isProduction: Boolean, appSecret: List<Long>): AdjustConfig {
        // isProduction alone decides the environment; for example, false sends everything to the
        // sandbox, so those events stay apart from live data.
        val environment = if (isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        // Only builds the config; nothing here starts the SDK with it.
        return AdjustConfig(context, appToken, environment)
    }

    fun trackEvent(event: Event) {
        // A fresh AdjustEvent is built on every call, carrying only the token, with no revenue or
        // parameters attached.
        Adjust.trackEvent(AdjustEvent(event.token))
    }
}
