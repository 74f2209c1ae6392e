/*
 * Fetches refund details for one order by UUID; checkUserOrderCreatedByAdmin calls it through
 * safeRequest and reads only its isCreateByAdmin field.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.response.UserOrderRefundResponse

suspend fun fetchUserOrderRefund(orderUuid: String): HttpResponse<UserOrderRefundResponse> =
    customBusApiService.getUserOrderRefund(OrderInfoRequest(orderUuid))
