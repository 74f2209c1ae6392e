/*
 * Collects Boolean values and nulls the shared selected letter on each true; false leaves it as it
 * is.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class ClearSelectedLetterCollector<T>(
    private val selectedLetter: MutableState<String?>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) selectedLetter.value = null
    }
}
