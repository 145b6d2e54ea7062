/*
 * Renders a BreathTrainingControlCard with fixed sample values: a running phase, one 4000 ms
 * inhale step and playback off, padded 70 dp on the sides and top.
 */
package app.ui.breath

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BreathStepPreview {
    @Composable
    fun RenderPreview() {
        // The trailing empty lambda fills the card's final function parameter, so invoking it in
        // the preview does nothing.
        BreathTrainingControlCard(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 70.dp)
                .padding(top = 70.dp),
            exerciseState = BreathPhase.RUNNING,
            breathActions = listOf(
                BreathAction(type = BreathType.INHALE, durationMillis = 4000)
            ),
            isPlaying = false
        ) {

        }
    }
}
