/*
 * Passes an OrderLineRequest straight to the custom bus API service to get the line's orders.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderLineRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * Suspends for the call, then returns the response without checking or filtering it.
 */
suspend fun fetchOrderLines(orderLineRequest: OrderLineRequest): HttpResponse<List<OrderInfoResp>>{
    return getCustomBusApiService().lineOrderList(orderLineRequest)
}
