/*
 * Fetches the bookable lines near the user by forwarding the request to customBusApiService.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest

/**
 * 附近可预约线路信息
 * */
suspend fun nearDynamicLineInfoResponse(params: NearDynamicLineRequest): HttpResponse<NearDynamicLineResponse> {
    // The request is passed through unchanged, and the HttpResponse is returned as received.
    return customBusApiService.getNearDynamicLine(params)
}
