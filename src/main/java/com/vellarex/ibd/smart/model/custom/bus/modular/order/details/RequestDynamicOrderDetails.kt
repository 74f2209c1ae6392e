/*
 * Fetches one order's dynamic details from the shared bus API service, suspending the caller until
 * the response arrives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun requestDynamicOrderDetails(orderUuid: String)
        : HttpResponse<DynamicOrderDetails> {
    // The UUID is wrapped unchanged, so blank values are sent as given.
    val request = OrderInfoRequest(orderUuid)
    return customBusApiService.getUserDynamicOrderDetails(request)
}
