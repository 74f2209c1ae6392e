/*
 * Sends the purchase request to the orderBuyV2 endpoint and returns its wrapped HttpResponse
 * without unwrapping it; errors from the call reach the caller.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 动态二维码购票 - [HttpResponse] OrderByResponse
 */
internal suspend fun fetchOrderResponse(order: OrderBuyRequest): HttpResponse<OrderByResponse> {
    return customBusApiService.orderBuyV2(order)
}
