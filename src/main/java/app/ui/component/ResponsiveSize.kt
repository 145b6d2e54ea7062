package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// A text size given for a 360dp-wide screen, scaled to the width of the current screen.
@Composable
fun Number.responsiveSp(): TextUnit =
    (toFloat() * LocalConfiguration.current.screenWidthDp / 360f).sp
