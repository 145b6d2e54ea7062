package life.femin.pregnancy.period

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import bottombar.BottomBar as updateBottomBar
import forYou.HomeViewModel as PeriodRepository

/**
 * This holds its arguments and forwards them unchanged to updateBottomBar. onClose is passed
 * through as given.
 */
class BottomSheetBodyContent(
    private val currentDestination: NavDestination?,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val periodRepository: PeriodRepository,
    private val onClose: () -> Unit
) {
    @Composable
    fun renderBottomSheetBody() {
        updateBottomBar(
            currentDestination,
            navController,
            activity.navigator,
            periodRepository,
            onClose
        )
    }
}
