/*
 * Submits a dynamic-bus refund for one order by UUID and returns an HttpResponse<Any>, so any body
 * comes back untyped for the caller to handle.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun requestDynamicBusRefund(orderUuid: String): HttpResponse<Any> =
    customBusApiService.dynamicBusRefund(
        DynamicBusRefundRequest(
            orderUuid,
            ""
        )
    )
