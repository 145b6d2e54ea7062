/*
 * Adapts a two-argument callback into a state write: each call stores the category and value as
 * one pair, replacing the previous pair.
 */
package welvovo

import androidx.compose.runtime.MutableState
import model.SymptomCategory

class SymptomValueSetter(private val state: MutableState<Pair<SymptomCategory, String>?>) : (SymptomCategory, String) -> Unit {
    override fun invoke(symptomCategory: SymptomCategory, value: String) {
        onSymptomValueChanged(symptomCategory, value)
    }
    fun onSymptomValueChanged(ps: SymptomCategory, value: String) {
        state.value = Pair(ps, value)
    }
}
