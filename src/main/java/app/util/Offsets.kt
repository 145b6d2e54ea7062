package app.util

import androidx.compose.ui.geometry.Offset

// The same distance along both axes, e.g. to shift a shadow down and to the right.
fun Float.toOffset(): Offset = Offset(this, this)
