/*
 * Extension on the trip fragment that requests the current order's dynamic bus track data from the
 * custom-bus API.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.smart.model.custom.bus.modular.order.trip.UserDynamicTripFragment
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun UserDynamicTripFragment.dynamicBusOrderTrackResponse(): HttpResponse<String> {
    // If the order has no UUID, this throws before any request is sent.
    val request = OrderInfoRequest(order.orderUuid!!)
    return customBusApiService.dynamicBusOrderTrack(request)
}
