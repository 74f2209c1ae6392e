/*
 * Adds a suspend helper to UserDynamicTripFragment that asks the server for the refund details of
 * the fragment's order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RefundQuery
import com.vellarex.customize.bus.http.bean.RefundQueryResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun UserDynamicTripFragment.refundQueryResponse(): HttpResponse<RefundQueryResponse> {
    // A null orderUuid fails with NullPointerException here, before the refund query is sent.
    val query = RefundQuery(order.orderUuid!!)
    // Returns the server response as is; errors are left to the caller.
    return customBusApiService.refundQuery(query)
}
