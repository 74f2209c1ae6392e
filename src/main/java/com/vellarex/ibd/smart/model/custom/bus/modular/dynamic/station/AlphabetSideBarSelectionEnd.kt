/*
 * Waits 300 ms, then runs the callback; cancelling earlier skips it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import kotlinx.coroutines.delay

private suspend fun endAlphabetSelectionAfterDelay(onSelectionEnd: () -> Unit) {
    delay(300)
    onSelectionEnd()
}
