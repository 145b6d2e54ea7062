package dalnolor.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object PeriodCyclesInfoComposables {
    // Shows the dialog once with all sections and once with only the cycle length section
    val PeriodCyclesInfoDemoBox: @Composable () -> Unit = {
        Column (
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The filter is omitted, so it defaults to ALL.
            PeriodCyclesInfoDialog (
                onButtonClicked = {},
            )

            // Only the cycle length section and the OK button appear here.
            PeriodCyclesInfoDialog(
                filter = CycleFilter.CYCLE_LENGTH,
                onButtonClicked = {},
            )
        }
    }
}
