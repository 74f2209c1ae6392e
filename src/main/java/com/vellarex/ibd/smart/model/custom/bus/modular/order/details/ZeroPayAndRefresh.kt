/*
 * Submits a zero-amount payment for an order, then reloads that order's details.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.ZeroPayRequest

internal suspend fun OrderDetailManagerFragment.zeroPayAndRefresh(orderId: String) {
    val response = safeRequest { customBusApiService.zeroPay(ZeroPayRequest(orderId)) }
    // On success the same id is passed to requestOrderInfo. On failure only the server message is
    // shown, and nothing is reloaded.
    if (response.isSuccessful()) {
        requestOrderInfo(orderId)
    } else {
        showLongToast(response.message)
    }
}
