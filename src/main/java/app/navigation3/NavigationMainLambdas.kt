package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.preferences.AppPreferences
import app.preferences.currentDate as today
import app.preferences.weeksAndDays
import app.timeline.Timeline
import app.wellbeing.WellbeingProgressScreen as wellbeingProgressScreen
import kickcounter.KickCounter
import kotlinx.datetime.LocalDate
import org.koin.compose.koinInject
import paywall.SubscriptionManagementScreen as subscriptionManagementScreen

object NavigationMainLambdas {

    val lambda1: @Composable AnimatedContentScope.(@JvmSuppressWildcards NavBackStackEntry) -> Unit = {
        // Get the repository from Koin
        val repository = koinInject<AppPreferences>()

        // Computed once; null when no date is stored
        val progress = remember {
            // Not keyed, so this is not recomputed later. Timeline gets the first
            // value, or 4 when no date is stored.
            repository.pregnancyStartDate?.let { weeksAndDays(it, LocalDate.today(), 294) }
        }

        // Runs once when the screen enters the composition
        LaunchedEffect(Unit) {
            // Cancelled if the screen leaves the composition, and runs again on re-entry.
            repository.setTimelineShowed()
        }

        Timeline(progress?.first ?: 4)
    }

    val lambda2: @Composable AnimatedContentScope.(@JvmSuppressWildcards NavBackStackEntry) -> Unit = {
        wellbeingProgressScreen()
    }

    val lambda3: @Composable AnimatedContentScope.(@JvmSuppressWildcards NavBackStackEntry) -> Unit = {
        KickCounter()
    }

    val lambda4: @Composable AnimatedContentScope.(@JvmSuppressWildcards NavBackStackEntry) -> Unit = {
        subscriptionManagementScreen()
    }
}
