/*
 * Suspends while it fetches the details of one charter car order by its id, and returns the
 * service response to the caller as is.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.CharterCarOrderDetails
import com.vellarex.customize.bus.http.bean.CharterCarOrderDetailsRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun charteredOrderInfo(orderId: String): HttpResponse<CharterCarOrderDetails> {
    return customBusApiService.getCharterCarOrderDetails(CharterCarOrderDetailsRequest(
        orderId
    ))
}
