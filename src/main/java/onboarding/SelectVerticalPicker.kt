/*
 * Data class pairing an integer title with a picker type, forwarding hideSkip to SelectableItem.
 */
package onboarding

import picker.PickerType as VerticalPickerType

data class SelectVerticalPicker(
    val title: Int,
    val verticalPickerType: VerticalPickerType,
    val hideSkip: Boolean = true,
) : SelectableItem(hideSkip)
