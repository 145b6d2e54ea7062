/*
 * Declares a composable with an empty body, so it draws nothing.
 */
package app.wellbeing

import androidx.compose.runtime.Composable

@Composable
fun DailyReminderPlaceholder() {

}
