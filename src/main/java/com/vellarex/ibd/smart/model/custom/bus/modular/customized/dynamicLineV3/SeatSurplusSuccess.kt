/*
 * Passes the seat-surplus data to the caller's callback unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

fun seatSurplusSuccess(onSuccess: (String) -> Unit, data: String) {
    onSuccess(data)
}
