/*
 * Picks which tracker cards to show for the selected welcome module. trackers combines the module
 * and velviVel preference flows and makes a fresh random pick each time either emits, so the same
 * inputs can give a different list. getTrackers can also be called on its own, and it reads the
 * current module when none is passed.
 */
package ai.repository

import app.preferences.AppPreferences
import cycle.CycleInfo
import infocard.TrackerSource
import kotlinx.coroutines.flow.combine
import locale.util.WelcomeModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TrackerRepository(
  private val configManager: AppPreferences
) {

    private val trackers = combine(configManager.welcomeModuleFlow,
      configManager.velviVelFlow) {
        module: WelcomeModule?, isVelviVel: Boolean ->
        if (isVelviVel && module == WelcomeModule.PregnancyTracker) {
            emptyList()
        }
        else getTrackers(module)
    }

    val trackerFlow
        get() = trackers

    // Picks up to `length` random trackers that belong to the given module.
    fun getTrackers(
      module: WelcomeModule? = configManager.welcomeModule,
      length: Int = 3,
    ) : List<TrackerSource> {
        // A null module gives an empty list.
        module ?: return emptyList()
        // If five entries list the module and length is 3, three of them come back in random
        // order; if only two match, take returns both.
        return TrackerSource.entries.asSequence()
            .filter { it.modules.contains(module) }
            .shuffled()
            .take(length)
            .toList()
  }

  companion object : KoinComponent {
    private val instance: TrackerRepository by inject()
  }
}
