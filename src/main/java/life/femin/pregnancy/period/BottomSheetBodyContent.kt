package life.femin.pregnancy.period

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import bottombar.BottomBar
import forYou.HomeViewModel

/**
 * This holds its arguments and forwards them unchanged to BottomBar. onClose is passed
 * through as given.
 */
class BottomSheetBodyContent(
    private val currentDestination: NavDestination?,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val homeViewModel: HomeViewModel,
    private val onClose: () -> Unit
) {
    @Composable
    fun renderBottomSheetBody() {
        BottomBar(
            currentDestination,
            navController,
            activity.navigator,
            homeViewModel,
            onClose
        )
    }
}
