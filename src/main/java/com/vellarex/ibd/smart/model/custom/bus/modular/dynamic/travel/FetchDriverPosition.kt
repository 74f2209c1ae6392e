/*
 * Requests the shift order status for one order by wrapping its UUID in an OrderInfoRequest,
 * returning the HttpResponse as is without checking its code.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.response.ShiftOrderStatusResponse

suspend fun fetchDriverPosition(orderUuid: String): HttpResponse<ShiftOrderStatusResponse> =
    customBusApiService.getShiftOrderStatus(OrderInfoRequest(orderUuid))
