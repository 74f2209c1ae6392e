/*
 * Passes the request straight to getDynamicConnectionAreaStation and returns its HttpResponse
 * unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest

/**
 * This call is not wrapped in safeRequest, so any exception propagates to the caller.
 */
internal suspend fun requestLineStationResponse(request: DynamicConnectionAreaStationRequest): HttpResponse<List<Station>> =
    getCustomBusApiService().getDynamicConnectionAreaStation(request)
