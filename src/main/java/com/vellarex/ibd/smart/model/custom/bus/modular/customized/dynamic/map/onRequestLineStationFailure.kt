/*
 * Shows the failure message as a long toast, then calls finishThis.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

suspend fun DynamicBusTicketFragment.onRequestLineStationFailure(message: String){
    showLongToast(message)
    finishThis()
}
