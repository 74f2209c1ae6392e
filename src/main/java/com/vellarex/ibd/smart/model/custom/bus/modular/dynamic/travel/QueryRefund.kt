/*
 * Queries refund status for an order by sending its UUID in a RefundQuery, returning the
 * HttpResponse without checking its code or data.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RefundQuery
import com.vellarex.customize.bus.http.bean.RefundQueryResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun queryRefund(orderUuid: String): HttpResponse<RefundQueryResponse> =
    customBusApiService.refundQuery(RefundQuery(orderUuid))
