/*
 * Waits one second, then nulls the selected letter; cancelling earlier leaves it set.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun clearSelectedLetterAfterDelay(selectedLetter: MutableState<String?>) {
    delay(1000)
    selectedLetter.value = null
}
