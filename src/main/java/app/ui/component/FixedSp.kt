/*
 * Text sizes that ignore the user's font-scale setting.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// A text size that keeps its size whatever font scale the user has set: the sp value divided by
// the current font scale.
val Number.fixedSp: TextUnit
    /**
     * At a font scale of 1.3, 13.fixedSp gives 10sp, which renders the same as 13sp at scale 1.
     */
    @Composable get() = (toFloat() / LocalDensity.current.fontScale).sp
