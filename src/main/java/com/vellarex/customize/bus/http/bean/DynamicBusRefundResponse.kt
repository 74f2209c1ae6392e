/*
 * Extension on the trip fragment that builds a refund request for the current order and sends it
 * to the custom-bus API.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.smart.model.custom.bus.modular.order.trip.UserDynamicTripFragment
import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun UserDynamicTripFragment.dynamicBusRefundResponse(): HttpResponse<Any> {
    // Throws before sending if the order has no UUID; the second field always goes out as an empty
    // string.
    val request = DynamicBusRefundRequest(order.orderUuid!!, "")
    return customBusApiService.dynamicBusRefund(request)
}
