/*
 * Shows a seat-surplus failure message to the user as a long toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

fun DynamicBusTicketV3Fragment.seatSurplusError(message: String) {
    showLongToast(message)
}
