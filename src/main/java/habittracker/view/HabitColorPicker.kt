/*
 * A Compose colour picker shows a small circle filled with the chosen habit colour. Tapping the
 * circle opens a dropdown grid with a swatch for each HabitColor. Tapping a swatch stores the
 * colour locally, reports it through onColorSelected and closes the menu. Two remembered values
 * drive it: the colour on display and whether the menu is open.
 */
package habittracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.BorderColor
import app.habit.model.HabitColor
import app.ui.theme.spacing

@Composable
fun HabitColorPicker(
    modifier: Modifier,
    selectedColorValue: HabitColor,
    onColorSelected: (HabitColor) -> Unit
) {
    // The remember has no key, so selectedColorValue is read only on first composition; after
    // that, the circle follows taps made inside this picker.
    var selectedColor: HabitColor by remember { mutableStateOf(selectedColorValue) }
    // The menu starts closed and opens only when the circle is tapped. It closes on dismiss or
    // when a swatch is picked.
    var dropDownExpanded by remember { mutableStateOf(false) }

    // The DropdownMenu is declared inside this Box, so it pops up anchored to it rather than to
    // the whole screen.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.padding(end = MaterialTheme.spacing.medium)
    ) {
        // Selector Box
        Box(
            modifier = modifier
                .size(24.dp)
                .clip(CircleShape)
                .border(2.dp, BorderColor, CircleShape)
                .background(selectedColor.color, CircleShape)
                .clip(CircleShape)
                .clickable { dropDownExpanded = true }
                .padding(end = MaterialTheme.spacing.medium)
                .align(Alignment.CenterEnd)
        )

        // The menu has a fixed 160 by 142 dp size on a white background with 8 dp rounded corners.
        DropdownMenu(
            expanded = dropDownExpanded,
            onDismissRequest = { dropDownExpanded = false },
            modifier = modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .width(160.dp)
                .height(142.dp)
                .padding(MaterialTheme.spacing.medium),
        ) {
            // The grid has four fixed columns and is given the same 160 dp width as the menu.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = modifier.width(160.dp).height(142.dp),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall),
            ) {
                // One cell per HabitColor constant, in declaration order; with 4 fixed columns,
                // 8 constants would fill 2 rows.
                items(HabitColor.values().size) { color ->
                    val currentColor = HabitColor.values()[color]
                    // Padding comes before the background here, so the fill is inset. The selected
                    // swatch gets a 2 dp ring and a 4 dp inset, so a 28 dp cell shows a 20 dp fill
                    // inside the ring. Other swatches get the small spacing inset and no ring.
                    val modifierForSelectedColor =
                        if (selectedColor == currentColor) modifier
                            .border(2.dp, BorderColor, CircleShape)
                            .padding(4.dp)
                        else modifier.padding(MaterialTheme.spacing.small)
                    // The size is applied first, so each swatch's ring and inset fit inside a 28
                    // dp circle.
                    Box(
                        modifier = modifier
                            .size(28.dp)
                            .then(modifierForSelectedColor)
                            .background(
                                currentColor.color,
                                CircleShape
                            )
                            .clip(CircleShape)
                            .clickable {
                                // The local state is updated first, so the closed selector circle
                                // repaints with the picked colour.
                                selectedColor = currentColor
                                // The callback receives the colour that was just assigned, which
                                // is the same value as currentColor.
                                onColorSelected(selectedColor)
                                // Picking a swatch closes the menu, so one tap both selects a
                                // colour and dismisses the menu.
                                dropDownExpanded = false
                            }
                    )
                }
            }
        }
    }
}
