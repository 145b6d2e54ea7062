/*
 * Holds one shared composable lambda that fills a TextButton row with a single label from a string
 * resource.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object OnboardingProgressBarSingletons {
    /**
     * Content of a TextButton: a single text label.
     */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131822598)
        )
    }
}
