/*
 * Suspends while the custom bus API service predicts fixed-line bus times for the request, then
 * returns that service's response wrapper as is, without checking or unwrapping it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.FixedLineBusTimePredictRequest
import com.vellarex.ibd.base.domain.response.FixedLineBusTimePredict

suspend fun fetchFixedLineBusTimePredict(request: FixedLineBusTimePredictRequest): HttpResponse<FixedLineBusTimePredict> {
    return customBusApiService.fixedLineBusTimePredict(request)
}
