/*
 * Defines a lazy-list item block, with LazyItemScope as receiver, that shows the symptom
 * instructions string as 14sp medium-weight text.
 */
package welvovo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R

val symptomInstructionsItem: @Composable LazyItemScope.() -> Unit = {
    Text( text= stringResource(R.string.symptom_instructions),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,)
}
