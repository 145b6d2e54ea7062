/*
 * Keeps the daily-reminder content, placeholder and screen composables as object-level lambdas, so
 * each instance is created once and shared.
 */
package app.wellbeing

import androidx.compose.runtime.Composable

internal object WellbeingSetDailyReminderSingletons {

    val dailyReminderContentLambda = @Composable {
        DailyReminderContent()
    }

    val dailyReminderPlaceholderLambda = @Composable {
        DailyReminderPlaceholder()
    }

    val dailyReminderScreenLambda = @Composable {
        DailyReminderScreen()
    }

}
