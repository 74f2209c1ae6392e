/*
 * Requests the stations of a dynamic connection area and returns the raw HttpResponse, leaving
 * error handling to the caller's safeRequest wrapper.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest

suspend fun lineStationSafeRequest(request: DynamicConnectionAreaStationRequest): HttpResponse<List<Station>> {
    return customBusApiService.getDynamicConnectionAreaStation(request)
}
