/*
 * Fetches a user's dynamic order details by wrapping the order UUID in an OrderInfoRequest,
 * returning the service's HttpResponse unchanged, with no error handling here.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun fetchUserDynamicOrderDetails(orderUuid: String): HttpResponse<DynamicOrderDetails> =
    customBusApiService.getUserDynamicOrderDetails(OrderInfoRequest(orderUuid))
