package tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Sends the app's attribution events to Adjust. The dashboard's event tokens are not part of the
 * source, so each event goes out under its own name as the token. Before the Adjust SDK is
 * started (MyApplication), Adjust drops the event and logs that it is not initialised.
 */
object AdjustTracker {

    enum class Event {
        SessionStart,
        ModuleSelected,
        DalnoLorSelected,
        GetPregnantSelected,
        PregnancyTrackerSelected,
    }

    fun trackEvent(event: Event) {
        Adjust.trackEvent(AdjustEvent(event.name))
    }
}
