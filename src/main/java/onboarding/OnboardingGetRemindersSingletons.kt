/*
 * Holds the composable content for the reminders screen's "no thanks" text button as one shared
 * lambda.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

internal object OnboardingGetRemindersSingletons {
    /**
     * Content of the "no thanks" TextButton.
     */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131821757),
            fontWeight = FontWeight.Bold
        )
    }
}
