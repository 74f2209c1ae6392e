/*
 * Suspends while it asks the service to revoke an order by its id, and returns a response with a
 * string payload.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun charteredRevoke(orderId: String): HttpResponse<String> {
    return customBusApiService.revokeOrder(OrderInfoRequest(orderId))
}
