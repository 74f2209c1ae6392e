/*
 * Sends the refund through safeRequest and shows the server's message as a long toast.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.smart.model.custom.bus.modular.order.trip.UserDynamicTripFragment
import com.vellarex.customize.bus.http.config.safeRequest

suspend fun UserDynamicTripFragment.dynamicBusRefundHandler() {
    val response = safeRequest { dynamicBusRefundResponse() }
    showLongToast(response.message)
    // Only code 0 counts as success and closes the fragment; any other code leaves it open.
    if (response.code == 0) {
        finishThis()
    }
}
