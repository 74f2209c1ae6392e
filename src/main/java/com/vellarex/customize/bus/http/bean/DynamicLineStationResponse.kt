/*
 * Fetches a line's station nodes by passing the request straight to customBusApiService.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest

/**
 * 获取线路节点
 */
suspend fun dynamicLineStationResponse(params: DynamicConnectionAreaStationRequest): HttpResponse<List<Station>> {
    // The request is forwarded as given, and the HttpResponse of stations is returned without
    // filtering or checks.
    return customBusApiService.getDynamicConnectionAreaStation(params)
}
