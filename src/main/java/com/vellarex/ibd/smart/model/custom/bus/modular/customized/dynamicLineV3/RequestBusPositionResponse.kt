/*
 * Wraps lineUuid in a LineUuidRequest, calls dynamicBusPosition, and returns its HttpResponse
 * unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * If lineUuid is null, !! throws NullPointerException before any request is sent.
 */
internal suspend fun requestBusPositionResponse(lineUuid: String?): HttpResponse<List<DynamicBusPosition>> =
    getCustomBusApiService().dynamicBusPosition(
        LineUuidRequest(lineUuid!!)
    )
