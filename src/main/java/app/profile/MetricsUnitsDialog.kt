/*
 * Shows a panel where the user picks one unit system: a title above a lazy list with one bordered,
 * clickable row for each UnitPreferences value. The chosen value is kept in remembered Compose
 * state, seeded from AppPreferences.unitType, which Koin injects. Tapping a row or its radio
 * button writes the same value to that state, so the radio buttons redraw, and to the preferences,
 * so the choice is kept. Each row gets its label from the title extension, which maps an enum
 * value to a string resource.
 */
package app.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.preferences.AppPreferences
import app.ui.theme.TitleTextStyle as DialogTitleStyle
import app.ui.theme.BorderColor as ItemBorderColor
import app.ui.theme.horizontal
import app.ui.theme.section
import app.ui.theme.spacing
import units.UnitPreferences
import life.femin.pregnancy.period.R
import org.koin.compose.koinInject

@Composable
fun MetricsUnitsDialog() {
    val context = LocalContext.current

    val appPreferences = koinInject<AppPreferences>()

    // Seeded only on first composition, so a change to appPreferences.unitType made elsewhere is
    // not picked up while this panel stays composed.
    val selectedUnit = remember {
        mutableStateOf(appPreferences.unitType)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.section)
    ) {
        Text(
            text = stringResource(id = R.string.units_recommendation),
            style = LocalTextStyle.current.merge(DialogTitleStyle)
        )

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // Rows follow the enum's declaration order, so with Metric declared first it is listed
            // first.
            items(items = UnitPreferences.values()) { type ->
                MetricUnitItem(
                    unitType = type,
                    selected = selectedUnit.value == type
                ) {
                    // This state is the only thing the rows read, so without this write the radio
                    // buttons would keep showing the old choice until the panel is rebuilt.
                    selectedUnit.value = type
                    appPreferences.unitType = type
                }
            }
        }
    }
}

@Composable
fun MetricUnitItem(
    unitType: UnitPreferences,
    selected: Boolean,
    onSelect: () -> Unit
) {
    // Clip comes before clickable so the ripple stays inside the rounded border, and padding comes
    // after it so the padded area also takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, ItemBorderColor, RoundedCornerShape(5.dp))
            .clip(RoundedCornerShape(5.dp))
            .clickable(onClick = onSelect)
            .padding(
                start = MaterialTheme.spacing.horizontal,
                end = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight takes all leftover width, which pushes the radio button to the end of the
        // row.
        Text(
            text = stringResource(id = unitType.title),
            modifier = Modifier.weight(1f)
        )

        // Shares onSelect with the row, so tapping the button or anywhere else on the row has the
        // same effect.
        RadioButton(
            selected = selected,
            onClick = onSelect,
        )
    }
}

/** The name a unit system is listed under. */
val UnitPreferences.title: Int
    get() = when (this) {
        // The when has no else branch, so a new UnitPreferences value won't compile until it gets
        // a label here.
        UnitPreferences.Metric -> R.string.metric
        UnitPreferences.Imperial -> R.string.imperial
    }
