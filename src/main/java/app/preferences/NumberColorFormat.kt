package app.preferences

import androidx.compose.ui.graphics.Color
import java.text.NumberFormat

/** A count as the device's locale writes numbers, for example "12" or "١٢". */
fun formatNumber(number: Int): String = NumberFormat.getIntegerInstance().format(number)

/** A colour written as "#AARRGGBB" or "#RRGGBB"; any other text throws IllegalArgumentException. */
fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))
