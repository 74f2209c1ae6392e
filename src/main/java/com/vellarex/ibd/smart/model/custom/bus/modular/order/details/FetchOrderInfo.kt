/*
 * Fetches order information for one order id and returns the raw HttpResponse to the caller.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun OrderDetailManagerFragment.fetchOrderInfo(orderUuid: String): HttpResponse<OrderInfoResponse> {
    // The call is not wrapped in safeRequest, so the caller gets orderInfo's result, or anything
    // it throws, unchanged.
    return customBusApiService.orderInfo(OrderInfoRequest(orderUuid))
}
