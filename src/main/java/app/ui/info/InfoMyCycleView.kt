/*
 * Shows a card with a cycles title, an info button and, when state is given, a row of cycle cards.
 * Tapping the button or a card opens a bottom sheet with a cycle info dialog for the chosen
 * filter. Two remembered values, showSheet and cycleFilter, are shared by every trigger. Each
 * trigger sets the filter before it shows the sheet. Closing the sheet or the dialog only clears
 * showSheet.
 */
package app.ui.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.component.BottomSheet
import dalnolor.dialog.CycleFilter
import dalnolor.dialog.PeriodCyclesInfoDialog as periodCyclesInfoDialog
import period.daily.ui.MyCyclesInfoCardRow
import app.ui.theme.ColorPalette
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.period.MyCycleDataState

@Composable
fun InfoMyCycleView(modifier: Modifier = Modifier, state: MyCycleDataState? = null) {
    // Kept with remember and not rememberSaveable, so an open sheet closes when the activity is
    // recreated after a configuration change.
    var showSheet by remember { mutableStateOf(false) }
    // Starts as ALL and is not reset on close. Each trigger overwrites it, so the dialog never
    // shows a stale filter.
    var cycleFilter by remember { mutableStateOf(CycleFilter.ALL) }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(15.dp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 4.dp, bottom = 16.dp)
        ) {
            // SpaceBetween puts the icon and title group at the start and the info button at the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image and title are grouped so that the outer Row treats them as one item.
                Row {
                    Image(
                        painter = painterResource(R.drawable.ic_cycles),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    Text(
                        text = stringResource(R.string.info_my_cycle_title),
                        modifier = Modifier.padding(start = 12.dp),
                        color = ColorPalette.textPrimary(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Opens the info sheet for all cycles
                IconButton(
                    modifier = Modifier.offset(x = 8.dp),
                    onClick = {
                        cycleFilter = CycleFilter.ALL
                        showSheet = true
                    }
                ) {
                    // Reuses the title string as the accessibility label, so the button is
                    // announced by the card's name.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = stringResource(R.string.info_my_cycle_title)
                    )
                }
            }
            // With null state only the header row is drawn, and the info button still opens the
            // sheet with the ALL filter.
            state?.let { dataState ->
                MyCyclesInfoCardRow(
                    myCycleData = dataState,
                    onSelect = {
                        cycleFilter = it
                        showSheet = true
                    }
                )
            }
        }
    }

    // Placed outside the Card, so the sheet is composed only while showSheet is true and is not
    // part of the card's layout.
    if (showSheet) {
        BottomSheet(
            onClose = { showSheet = false }
        ) {
            // The filter is read on recomposition after the click handler has written both values,
            // so the dialog receives the newly selected filter. Its trailing lambda closes the
            // sheet just as the sheet's own onClose does.
            periodCyclesInfoDialog(filter = cycleFilter) {
                showSheet = false
            }
        }
    }
}
